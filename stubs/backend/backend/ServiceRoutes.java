package backend;

/** The paths of services and institutions. */
class ServiceRoutes {

    static void register(Backend b) {
    }
}
