package backend;

/** The paths of requests and orders: consultations, applications, pre-reviews, voucher orders. */
class OrderRoutes {

    static void register(Backend b) {
    }
}
