package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The paths of requests and orders: consultations, applications, pre-reviews, voucher orders.
 * An order (seed "orders") has the fields of the app's OrderEntry plus serverOrderType (1 application
 * or purchase, 2 consultation, 3 pre-review), companyId, parkId, policyId, thirdServerId; its
 * applyStatus is 1 waiting (待分配/待接单, 审核中, 待处理), 2 done (已接单, 已完成, 已处理), 3 rejected
 * (已拒单, 已驳回), 4 cancelled; checkRecords hold the decisions. Voucher service orders (seed
 * "serviceOrders", state 0 待审核 .. 7 确认驳回) and voucher allocation orders (seed "voucherOrders",
 * state 8 待分配, 9 请完善订单, 4 已取消) belong to a company and a park. Every order belongs to the
 * company of the account that calls. "files/..." images in the seed are served by the backend.
 */
public class OrderRoutes {

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static void register(Backend b) {
        // the files the seeded orders show: an image and a PDF
        b.files.put("seed-payroll.jpg", png());
        b.files.put("seed-contract.jpg", png());
        b.files.put("seed-report.pdf", pdf());
        // a new order of the caller's company, or (with its id) a rejected pre-review resubmitted
        b.secured.put("serverOrder/createOrUpdate", call -> {
            JsonObject company = approvedCompany(call);
            if (call.num("companyId", 0) != company.get("id").getAsInt()) throw new Backend.Fail(0, "无权为该企业提交");
            int type = call.num("serverOrderType", 0);
            if (type < 1 || type > 3) throw new Backend.Fail(0, "订单类型错误");
            int parkId = call.num("parkId", 0);
            if (!call.account.getAsJsonArray("parkIds").contains(new com.google.gson.JsonPrimitive(parkId))) {
                throw new Backend.Fail(0, "该账号不属于当前园区");
            }
            String remark = call.str("remark");
            if (remark == null || remark.trim().isEmpty()) throw new Backend.Fail(0, "需求描述不能为空");
            String image = call.str("image");
            if (type == 3 && (image == null || image.isEmpty())) throw new Backend.Fail(0, "请上传附件");
            int institutionId = call.num("institutionId", 0);
            if (institutionId != 0 && institution(b, institutionId) == null) throw new Backend.Fail(0, "服务机构不存在");
            String now = now();
            JsonObject order;
            if (call.num("id", 0) != 0) {
                order = own(b, call, call.num("id", 0));
                if (order.get("serverOrderType").getAsInt() != 3 || order.get("applyStatus").getAsInt() != 3) {
                    throw new Backend.Fail(0, "该订单当前状态不可修改");
                }
            } else {
                int id = 0;
                for (JsonObject o : Backend.objects(b.list("orders"))) id = Math.max(id, o.get("id").getAsInt());
                order = new JsonObject();
                order.addProperty("id", id + 1);
                order.addProperty("orderNumber", "SO" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", id + 1));
                order.addProperty("serverOrderType", type);
                order.add("companyId", company.get("id"));
                order.addProperty("parkId", parkId);
                order.addProperty("serverOrderSource", call.num("serverOrderSource", 0));
                order.addProperty("institutionId", institutionId);
                if (call.num("thirdServerId", 0) != 0) order.addProperty("thirdServerId", call.num("thirdServerId", 0));
                order.addProperty("createTime", now);
                order.add("checkRecords", new JsonArray());
                b.list("orders").add(order);
            }
            if (call.num("policyId", 0) != 0) order.addProperty("policyId", call.num("policyId", 0));
            order.addProperty("name", call.str("name"));
            order.addProperty("remark", remark.trim());
            order.addProperty("image", image == null ? "" : image);
            order.addProperty("applyStatus", 1);
            order.addProperty("updateTime", now);
            return view(b, order);
        });
        // the caller's orders of one type in the park, newest first, paged
        b.secured.put("serverOrder/orderList", call -> {
            long companyId = company(call).get("id").getAsLong();
            if (call.str("companyId") != null && Long.parseLong(call.str("companyId")) != companyId) {
                throw new Backend.Fail(0, "无权查看该企业订单");
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : Backend.objects(b.list("orders"))) {
                if (o.get("companyId").getAsLong() == companyId && o.get("parkId").getAsInt() == call.num("parkId", 0)
                        && o.get("serverOrderType").getAsInt() == call.num("serverOrderType", 0)) {
                    found.add(o);
                }
            }
            found.sort(Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed());
            JsonArray page = new JsonArray();
            for (JsonObject o : Backend.slice(found, call.num("page", 1), call.num("pagesize", 10))) page.add(view(b, o));
            return page;
        });
        b.secured.put("serverOrder/detail", call -> view(b, own(b, call, call.num("id", 0))));
        // only a waiting order can be cancelled
        b.secured.put("serverOrder/cancle/", call -> {
            JsonObject order = own(b, call, idAfter(call, "serverOrder/cancle/"));
            if (order.get("applyStatus").getAsInt() != 1) throw new Backend.Fail(0, "订单当前状态不可取消");
            order.addProperty("applyStatus", 4);
            order.addProperty("updateTime", now());
            return new JsonObject();
        });
        // the institutions that serve a policy (type 1) or a third-party service (other types)
        b.open.put("institution/institutionListByPolicyId", call -> {
            String links = call.num("type", 0) == 1 ? "policyIds" : "thirdServiceIds";
            JsonArray list = new JsonArray();
            for (JsonObject i : Backend.objects(b.list("orderInstitutions"))) {
                if (i.getAsJsonArray(links).contains(new com.google.gson.JsonPrimitive(call.num("policyId", 0)))) {
                    list.add(institution(b, i.get("id").getAsInt()));
                }
            }
            return list;
        });
        // whether the park has innovation vouchers
        b.open.put("v1/park/get/simple/", call -> {
            JsonObject park = AccountRoutes.park(b, idAfter(call, "v1/park/get/simple/"));
            if (park == null) throw new Backend.Fail(0, "园区不存在");
            JsonObject simple = new JsonObject();
            simple.add("parkId", park.get("parkId"));
            simple.add("parkName", park.get("parkName"));
            simple.addProperty("innovationVouchersPark", park.has("innovationVouchersPark") ? park.get("innovationVouchersPark").getAsInt() : 0);
            return simple;
        });
        // voucher service orders of the caller's company in the park, newest first, paged
        b.secured.put("iv/order/list", call -> {
            List<JsonObject> found = ofCompany(b.list("serviceOrders"), company(call), call.num("parkId", 0), null);
            found.sort(Comparator.comparingInt((JsonObject o) -> o.get("orderId").getAsInt()).reversed());
            JsonArray page = new JsonArray();
            for (JsonObject o : Backend.slice(found, call.num("page", 1), call.num("pagesize", 10))) page.add(o);
            return page;
        });
        b.secured.put("iv/order/detail/", call -> ownService(b, call, idAfter(call, "iv/order/detail/")));
        b.secured.put("iv/order/orderCanael", call -> {
            JsonObject order = ownService(b, call, call.num("orderId", 0));
            if (order.get("state").getAsInt() != 0) throw new Backend.Fail(0, "订单当前状态不可取消");
            order.addProperty("state", 4);
            order.addProperty("cancelInfo", call.str("info"));
            return new JsonObject();
        });
        // the company confirms the work the institution reports done
        b.secured.put("iv/order/confirm/", call -> {
            JsonObject order = ownService(b, call, idAfter(call, "iv/order/confirm/"));
            if (order.get("state").getAsInt() != 6) throw new Backend.Fail(0, "订单当前状态不可确认");
            order.addProperty("state", 3);
            return new JsonObject();
        });
        // one rating of a finished order: four scores of 1 to 5 stars and a text
        b.secured.put("iv/order/evaluate", call -> {
            JsonObject order = ownService(b, call, call.num("orderId", 0));
            if (order.get("state").getAsInt() != 3) throw new Backend.Fail(0, "订单未完成，不能评价");
            if (order.has("evaluation")) throw new Backend.Fail(0, "该订单已评价");
            JsonObject evaluation = new JsonObject();
            for (String star : new String[]{"starFee", "starEffect", "starLevel", "starIntegrity"}) {
                int n = call.num(star, 0);
                if (n < 1 || n > 5) throw new Backend.Fail(0, "请为每一项评分");
                evaluation.addProperty(star, n);
            }
            evaluation.addProperty("evaluateContent", call.str("evaluateContent"));
            evaluation.addProperty("createTime", now());
            order.add("evaluation", evaluation);
            return new JsonObject();
        });
        // voucher allocation orders of the caller's company in the park, of the states asked, paged
        b.secured.put("v1/innovation/vouchers/order/company/list/", call -> {
            JsonElement states = call.body.get("state");
            List<JsonObject> found = ofCompany(b.list("voucherOrders"), company(call),
                    idAfter(call, "v1/innovation/vouchers/order/company/list/"), states == null || states.isJsonNull() ? null : states.getAsJsonArray());
            found.sort(Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed());
            JsonArray page = new JsonArray();
            for (JsonObject o : Backend.slice(found, call.num("page", 1), call.num("pagesize", 10))) page.add(o);
            return page;
        });
    }

    /**
     * The newest orders of the account's company in the park, as the dashboard's order list reads
     * them (IndexOrderEntry: id, serverOrderType, orderNumber, institutionId, name, createTime).
     */
    public static JsonArray latest(Backend b, JsonObject account, int parkId, int count) {
        List<JsonObject> found = new ArrayList<>();
        long companyId = account.getAsJsonObject("company").get("id").getAsLong();
        for (JsonObject o : Backend.objects(b.list("orders"))) {
            if (o.get("companyId").getAsLong() == companyId && o.get("parkId").getAsInt() == parkId) found.add(o);
        }
        found.sort(Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject o : Backend.slice(found, 1, count)) list.add(view(b, o));
        return list;
    }

    /** The order as the backend now holds it, or null: for tests. */
    public static JsonObject order(int id) throws java.io.IOException {
        for (JsonObject o : Backend.objects(Backend.shared().list("orders"))) {
            if (o.get("id").getAsInt() == id) return o;
        }
        return null;
    }

    /** The orders of the company, oldest first: for tests. */
    public static List<JsonObject> ordersOf(long companyId) throws java.io.IOException {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : Backend.objects(Backend.shared().list("orders"))) {
            if (o.get("companyId").getAsLong() == companyId) found.add(o);
        }
        return found;
    }

    /** The voucher service order as the backend now holds it: for tests. */
    public static JsonObject serviceOrder(int orderId) throws java.io.IOException {
        for (JsonObject o : Backend.objects(Backend.shared().list("serviceOrders"))) {
            if (o.get("orderId").getAsInt() == orderId) return o;
        }
        return null;
    }

    /** The order with its company's name and contacts, its institution's name, and full file URLs. */
    private static JsonObject view(Backend b, JsonObject order) {
        JsonObject view = order.deepCopy();
        for (JsonObject a : b.accounts.values()) {
            JsonObject c = a.getAsJsonObject("company");
            if (c != null && c.get("id").getAsLong() == order.get("companyId").getAsLong()) {
                view.add("companyName", c.get("companyName"));
                view.add("contactPerson", c.get("contacts"));
                view.add("contactPhone", c.get("contactsPhone"));
                if (c.has("contactAddress")) view.add("contactAddress", c.get("contactAddress"));
            }
        }
        JsonObject institution = institution(b, order.get("institutionId") == null ? 0 : order.get("institutionId").getAsInt());
        if (institution != null) view.add("institutionName", institution.get("institutionName"));
        if (order.has("image") && !order.get("image").getAsString().isEmpty()) {
            List<String> urls = new ArrayList<>();
            for (String url : order.get("image").getAsString().split(",")) urls.add(url.startsWith("files/") ? b.url() + url : url);
            view.addProperty("image", String.join(",", urls));
        }
        return view;
    }

    /** An institution by id: the services part's institutions when it has them, else this part's seed. */
    static JsonObject institution(Backend b, int id) {
        for (String list : new String[]{"institutions", "orderInstitutions"}) {
            if (b.list(list) == null) continue;
            for (JsonObject i : Backend.objects(b.list(list))) {
                if (i.get("id").getAsInt() == id) {
                    JsonObject entry = new JsonObject();
                    entry.add("id", i.get("id"));
                    entry.add("institutionName", i.get("institutionName"));
                    if (i.has("logo")) entry.add("logo", i.get("logo"));
                    return entry;
                }
            }
        }
        return null;
    }

    private static JsonObject company(Backend.Call call) throws Backend.Fail {
        JsonObject company = call.account.getAsJsonObject("company");
        if (company == null) throw new Backend.Fail(0, "该账号没有企业");
        return company;
    }

    /** The caller's company when it may order: data approved (applyStatus 2) and not moved out. */
    private static JsonObject approvedCompany(Backend.Call call) throws Backend.Fail {
        JsonObject company = company(call);
        boolean movedOut = company.has("isMoveOut") && company.get("isMoveOut").getAsBoolean();
        if (company.get("applyStatus").getAsInt() != 2 || movedOut) throw new Backend.Fail(0, "企业资料未审核通过，暂不能提交");
        return company;
    }

    private static JsonObject own(Backend b, Backend.Call call, int id) throws Backend.Fail {
        long companyId = company(call).get("id").getAsLong();
        for (JsonObject o : Backend.objects(b.list("orders"))) {
            if (o.get("id").getAsInt() == id && o.get("companyId").getAsLong() == companyId) return o;
        }
        throw new Backend.Fail(0, "订单不存在");
    }

    private static JsonObject ownService(Backend b, Backend.Call call, int orderId) throws Backend.Fail {
        long companyId = company(call).get("id").getAsLong();
        for (JsonObject o : Backend.objects(b.list("serviceOrders"))) {
            if (o.get("orderId").getAsInt() == orderId && o.get("companyId").getAsLong() == companyId) return o;
        }
        throw new Backend.Fail(0, "订单不存在");
    }

    private static List<JsonObject> ofCompany(JsonArray orders, JsonObject company, int parkId, JsonArray states) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : Backend.objects(orders)) {
            if (o.get("companyId").getAsLong() == company.get("id").getAsLong() && o.get("parkId").getAsInt() == parkId
                    && (states == null || states.contains(o.get("state")))) {
                found.add(o);
            }
        }
        return found;
    }

    private static int idAfter(Backend.Call call, String prefix) throws Backend.Fail {
        try {
            return Integer.parseInt(call.path.substring(prefix.length()));
        } catch (NumberFormatException e) {
            throw new Backend.Fail(0, "参数错误");
        }
    }

    private static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    private static byte[] png() {
        try {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] pdf() {
        return "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"
                .getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }
}
