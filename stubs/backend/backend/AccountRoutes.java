package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * The paths of accounts: login, register, password, phone, tokens, captcha and SMS codes.
 * An account (seed "accounts") is: phone, password, userId, parkIds, avatar, parkId (the park it
 * last logged into, set by login) and company (the fields of the app's CompanyInfoResponse: id,
 * companyName, companyType, applyStatus 0 to fill in / 1 in review / 2 settled / 3 rejected, ...).
 * The image captcha and the SMS code are a random code per phone, kept until used: a test or a run
 * reads them with imageCode(phone) and smsCode(phone); a run also sees them printed.
 */
public class AccountRoutes {

    /** An access token older than this is answered 40001 (refresh it); an unknown one 40002. */
    static final long ACCESS_LIFETIME = 2 * 60 * 60 * 1000L;
    private static final Random RANDOM = new SecureRandom();
    private static final Map<String, String> imageCodes = new ConcurrentHashMap<>();
    /** The last SMS code of each phone and what it was sent for: smsType 1 register, 2 reset, 3 new phone. */
    private static final Map<String, String[]> smsCodes = new ConcurrentHashMap<>();
    private static final Map<String, Long> issued = new ConcurrentHashMap<>();
    private static final Map<String, String> refreshTokens = new ConcurrentHashMap<>();

    /** The image captcha last drawn for the phone, until it is used. */
    public static String imageCode(String phone) {
        return imageCodes.get(phone);
    }

    /** The SMS code last sent to the phone, until it is used. */
    public static String smsCode(String phone) {
        String[] sent = smsCodes.get(phone);
        return sent == null ? null : sent[0];
    }

    /** The account of the phone as the backend now holds it, or null. */
    public static JsonObject account(String phone) throws IOException {
        return Backend.shared().accounts.get(phone);
    }

    /** Ages an access token past its lifetime, as time would. */
    public static void expire(String token) {
        issued.put(token, 0L);
    }

    /** Whether the access token has outlived ACCESS_LIFETIME. */
    public static boolean expired(String token) {
        Long at = issued.get(token);
        return at != null && System.currentTimeMillis() - at > ACCESS_LIFETIME;
    }

    static void register(Backend b) {
        System.setProperty("java.awt.headless", "true");
        // a new captcha for the phone, drawn as a PNG
        b.open.put("captchaImage/imageCaptcha", call -> {
            String phone = call.str("phone");
            if (phone == null || phone.isEmpty()) throw new Backend.Fail(0, "手机号不能为空");
            String code = digits(4);
            imageCodes.put(phone, code);
            System.out.println("[backend] image captcha for " + phone + ": " + code);
            return new Backend.Raw(draw(code), "image/png");
        });
        // an SMS code for the phone, once its captcha is right (code 4 when not)
        b.open.put("userLogin/validPhoneGetCode", call -> {
            String phone = call.str("phone");
            String type = call.str("smsType");
            if (phone == null || phone.length() != 11) throw new Backend.Fail(0, "请输入正确的手机号码");
            if (!useImageCode(phone, call.str("imageCode"))) throw new Backend.Fail(4, "图形验证码错误");
            if ("2".equals(type) && !b.accounts.containsKey(phone)) throw new Backend.Fail(0, "该手机号未注册");
            if (!"2".equals(type) && b.accounts.containsKey(phone)) throw new Backend.Fail(0, "该手机号已注册");
            String code = digits(6);
            smsCodes.put(phone, new String[]{code, type});
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return true;
        });
        b.open.put("userLogin/validPhoneCode", call -> {
            checkSms(call.str("phone"), call.str("smsType"), call.str("phoneCode"), false);
            return true;
        });
        b.open.put("userLogin/adminLogin", call -> {
            String phone = call.str("username");
            if (!useImageCode(phone, call.str("imageCode"))) throw new Backend.Fail(0, "图形验证码错误");
            JsonObject account = phone == null ? null : b.accounts.get(phone);
            if (account == null || !account.get("password").getAsString().equals(call.str("password"))) {
                throw new Backend.Fail(0, "账号或密码错误");
            }
            JsonElement parkId = call.body.get("parkId");
            if (parkId == null || !account.getAsJsonArray("parkIds").contains(parkId)) {
                throw new Backend.Fail(0, "该账号不属于当前园区");
            }
            account.add("parkId", parkId);
            return login(b, account, newRefreshToken(phone));
        });
        // a company account: the SMS code sent for registering, the account and its company (to fill in)
        b.open.put("userLogin/createCompany", call -> {
            String phone = call.str("username");
            if (phone == null || phone.length() != 11) throw new Backend.Fail(0, "请输入正确的手机号码");
            if (b.accounts.containsKey(phone)) throw new Backend.Fail(0, "该手机号已注册");
            String password = call.str("password");
            if (password == null || password.isEmpty() || !password.equals(call.str("confirmPwd"))) {
                throw new Backend.Fail(0, "两次密码不一致");
            }
            if (call.str("companyName") == null || call.str("companyName").isEmpty()) throw new Backend.Fail(0, "请输入企业名称");
            int parkId = call.num("parkId", 0);
            if (park(b, parkId) == null) throw new Backend.Fail(0, "请先选择园区");
            checkSms(phone, "1", call.str("verifyCode"), true);
            int userId = 0;
            long companyId = 0;
            for (JsonObject a : b.accounts.values()) {
                userId = Math.max(userId, a.get("userId").getAsInt());
                if (a.has("company")) companyId = Math.max(companyId, a.getAsJsonObject("company").get("id").getAsLong());
            }
            JsonObject company = new JsonObject();
            company.addProperty("id", companyId + 1);
            company.addProperty("companyName", call.str("companyName"));
            company.addProperty("companyType", call.str("companyType"));
            company.addProperty("applyStatus", 0);
            company.addProperty("companySource", call.num("companySource", 0));
            company.addProperty("contacts", call.str("contactPerson"));
            company.addProperty("contactsPhone", call.str("contactPhone"));
            JsonObject account = new JsonObject();
            account.addProperty("phone", phone);
            account.addProperty("password", password);
            account.addProperty("userId", userId + 1);
            JsonArray parkIds = new JsonArray();
            parkIds.add(parkId);
            account.add("parkIds", parkIds);
            account.addProperty("parkId", parkId);
            account.add("company", company);
            b.accounts.put(phone, account);
            b.list("accounts").add(account);
            return login(b, account, newRefreshToken(phone));
        });
        b.open.put("userLogin/forgetResetPassword", call -> {
            String phone = call.str("phone");
            JsonObject account = phone == null ? null : b.accounts.get(phone);
            if (account == null) throw new Backend.Fail(0, "该手机号未注册");
            String password = call.str("password");
            if (password == null || password.isEmpty() || !password.equals(call.str("confirmPwd"))) {
                throw new Backend.Fail(0, "两次密码不一致");
            }
            checkSms(phone, "2", call.str("verifyCode"), true);
            account.addProperty("password", password);
            revoke(b, phone);
            return null;
        });
        b.secured.put("userLogin/appUpdatePassword", call -> {
            if (call.num("userId", 0) != call.account.get("userId").getAsInt()) throw new Backend.Fail(0, "无权修改该账号");
            if (!call.account.get("password").getAsString().equals(call.str("oldPassword"))) throw new Backend.Fail(0, "原密码错误");
            String password = call.str("newPassword");
            if (password == null || password.isEmpty() || !password.equals(call.str("confirmPwd"))) {
                throw new Backend.Fail(0, "两次密码不一致");
            }
            call.account.addProperty("password", password);
            revoke(b, call.account.get("phone").getAsString());
            return null;
        });
        // the account moves to the new phone (its SMS code, the account's password); its logins end
        b.secured.put("userLogin/appUpdateNumber", call -> {
            String old = call.account.get("phone").getAsString();
            String phone = call.str("phone");
            if (call.num("userId", 0) != call.account.get("userId").getAsInt()) throw new Backend.Fail(0, "无权修改该账号");
            if (!call.account.get("password").getAsString().equals(call.str("password"))) throw new Backend.Fail(0, "密码错误");
            if (phone == null || b.accounts.containsKey(phone)) throw new Backend.Fail(0, "该手机号已注册");
            checkSms(phone, "3", call.str("phoneCode"), true);
            revoke(b, old);
            b.accounts.remove(old);
            call.account.addProperty("phone", phone);
            b.accounts.put(phone, call.account);
            return true;
        });
        // false when the userId is not the caller's own
        b.secured.put("userLogin/logoffAccount", call -> {
            if (call.num("userId", 0) != call.account.get("userId").getAsInt()) return false;
            String phone = call.account.get("phone").getAsString();
            revoke(b, phone);
            b.accounts.remove(phone);
            b.list("accounts").remove(call.account);
            return true;
        });
        // a new access token for the refresh token the call carries in its header
        b.open.put("userLogin/getRefreshToken", call -> {
            String refresh = call.headers.getFirst("refreshToken");
            String phone = refresh == null ? null : refreshTokens.get(refresh);
            if (phone == null || !b.accounts.containsKey(phone)) throw new Backend.Fail(40002, "登录已过期");
            return login(b, b.accounts.get(phone), refresh);
        });
        b.secured.put("userLogin/getLoginDataToken", call -> userInfo(b, call.account));
    }

    /** The user as the app's UserInfo reads it: userId, parkId, parkName, avatar, user (the same) and extra (park, companyInfo). */
    public static JsonObject userInfo(Backend b, JsonObject account) {
        JsonObject user = new JsonObject();
        JsonElement parkId = account.has("parkId") ? account.get("parkId") : account.getAsJsonArray("parkIds").get(0);
        JsonObject park = park(b, parkId.getAsInt());
        user.add("userId", account.get("userId"));
        user.add("parkId", parkId);
        JsonObject entry = new JsonObject();
        if (park != null) {
            user.add("parkName", park.get("parkName"));
            entry.add("name", park.get("parkName"));
            for (String key : new String[]{"province", "city", "area"}) {
                if (park.has(key)) entry.add(key, park.get(key));
            }
        }
        if (account.has("avatar")) user.add("avatar", account.get("avatar"));
        JsonObject extra = new JsonObject();
        extra.add("park", entry);
        extra.add("companyInfo", account.get("company"));
        JsonObject info = user.deepCopy();
        info.add("user", user);
        info.add("extra", extra);
        return info;
    }

    private static JsonObject login(Backend b, JsonObject account, String refresh) {
        String token = b.issueToken(account.get("phone").getAsString());
        issued.put(token, System.currentTimeMillis());
        JsonObject info = userInfo(b, account);
        JsonObject model = new JsonObject();
        model.add("user", info.get("user"));
        model.add("extra", info.get("extra"));
        model.addProperty("access_token", token);
        model.addProperty("refresh_token", refresh);
        return model;
    }

    private static String newRefreshToken(String phone) {
        String refresh = UUID.randomUUID().toString();
        refreshTokens.put(refresh, phone);
        return refresh;
    }

    /** Ends every login of the phone: its access and refresh tokens. */
    private static void revoke(Backend b, String phone) {
        b.tokens.values().removeIf(phone::equals);
        refreshTokens.values().removeIf(phone::equals);
    }

    static JsonObject park(Backend b, int parkId) {
        for (JsonObject park : Backend.objects(b.list("parks"))) {
            if (park.get("parkId").getAsInt() == parkId) return park;
        }
        return null;
    }

    /** A right captcha is used up; a wrong one stays for another try. */
    private static boolean useImageCode(String phone, String code) {
        return phone != null && code != null && imageCodes.remove(phone, code);
    }

    /** The SMS code sent to the phone for this purpose; used up when the step it guards is done. */
    private static void checkSms(String phone, String type, String code, boolean use) throws Backend.Fail {
        String[] sent = phone == null ? null : smsCodes.get(phone);
        if (sent == null || !sent[0].equals(code) || !sent[1].equals(type)) throw new Backend.Fail(0, "验证码错误");
        if (use) smsCodes.remove(phone);
    }

    private static String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(RANDOM.nextInt(10));
        return s.toString();
    }

    /** The code in seven-segment digits (no fonts needed), over two noise lines. */
    static byte[] draw(String code) throws IOException {
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF2F4F7));
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(0xC8CDD6));
        g.drawLine(0, RANDOM.nextInt(40), 100, RANDOM.nextInt(40));
        g.drawLine(0, RANDOM.nextInt(40), 100, RANDOM.nextInt(40));
        g.setColor(new Color(0x5771E6));
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        for (int i = 0; i < code.length(); i++) {
            int s = segments[code.charAt(i) - '0'], x = 12 + i * 22, y = 6, w = 14, h = 28, t = 3;
            if ((s & 1) != 0) g.fillRect(x, y, w, t);
            if ((s & 2) != 0) g.fillRect(x + w - t, y, t, h / 2);
            if ((s & 4) != 0) g.fillRect(x + w - t, y + h / 2, t, h / 2);
            if ((s & 8) != 0) g.fillRect(x, y + h - t, w, t);
            if ((s & 16) != 0) g.fillRect(x, y + h / 2, t, h / 2);
            if ((s & 32) != 0) g.fillRect(x, y, t, h / 2);
            if ((s & 64) != 0) g.fillRect(x, y + (h - t) / 2, w, t);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
