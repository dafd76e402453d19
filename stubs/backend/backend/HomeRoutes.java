package backend;

/** The paths of the home tab: dashboard, search, news, notices, new-town showcase. */
class HomeRoutes {

    static void register(Backend b) {
    }
}
