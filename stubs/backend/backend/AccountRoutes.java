package backend;

/** The paths of accounts: login, register, password, phone, tokens, captcha and SMS codes. */
class AccountRoutes {

    static void register(Backend b) {
    }
}
