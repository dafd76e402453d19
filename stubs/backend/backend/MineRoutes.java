package backend;

/** The paths of the Mine tab: company data and review, employees, messages, sharing, feedback. */
class MineRoutes {

    static void register(Backend b) {
    }
}
