package backend;

/** The paths of policies: types, lists, details, matching. */
class PolicyRoutes {

    static void register(Backend b) {
    }
}
