package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The paths of the Mine tab: the park's service phone, company data and its review (details,
 * drafts, submitting for review, the option lists and the building/floor/room pickers), employees,
 * messages, share addresses and feedback. A company is the "company" of its account (see
 * AccountRoutes); submitting it puts it in review (applyStatus 1) and drops its draft. Seed lists
 * (mine.json): parkSettings, params, industries, buildings, floors, rooms, employees, messages,
 * shareAddresses, drafts, feedbacks.
 */
public class MineRoutes {

    /** Orders its common characters by Pinyin. */
    private static final Charset GB2312 = Charset.forName("GB2312");
    /** Fields of a company that only the park's review sets, never the company's own edit. */
    private static final List<String> REVIEWED = java.util.Arrays.asList("id", "applyStatus", "isSettled", "isMoveOut", "companyCheckRecords", "companyMoveRecordVOS");

    /** What the backend holds for the account in a list: its company's employees, its messages, its feedback. */
    public static List<JsonObject> of(String list, String phone) throws java.io.IOException {
        Backend b = Backend.shared();
        return mine(b, list, b.accounts.get(phone));
    }

    static void register(Backend b) {
        for (JsonObject e : Backend.objects(b.list("employees"))) {
            e.addProperty("standingInitial", initial(e.get("userName").getAsString()));
        }
        // the phone of the park's enterprise service
        b.open.put("content/setting/getPhone/", call -> {
            JsonObject setting = byField(b, "parkSettings", "parkId", lastSegment(call));
            if (setting == null) throw new Backend.Fail(0, "该园区未设置服务电话");
            return setting.get("phone");
        });

        // --- company data and review
        b.secured.put("companyBase/getCompanyBase/detail", call -> {
            JsonObject company = ownCompany(call);
            String id = call.str("companyBaseId");
            if (id != null && !id.isEmpty() && Long.parseLong(id) != company.get("id").getAsLong()) {
                throw new Backend.Fail(0, "无权查看该企业");
            }
            JsonObject detail = company.deepCopy();
            for (String list : new String[]{"companyRooms", "companyCheckRecords", "companyMoveRecordVOS"}) {
                if (!detail.has(list)) detail.add(list, new JsonArray());
            }
            return detail;
        });
        b.secured.put("companyBase/draft/detail", call -> {
            JsonObject draft = draft(b, ownCompany(call).get("id").getAsLong());
            return draft == null ? null : draft.get("draft");
        });
        b.secured.put("companyBase/draft/save", call -> {
            JsonObject company = ownCompany(call);
            if (call.body.get("companyId") == null || call.body.get("companyId").getAsLong() != company.get("id").getAsLong()) {
                throw new Backend.Fail(0, "无权修改该企业");
            }
            JsonObject draft = draft(b, company.get("id").getAsLong());
            if (draft == null) {
                draft = new JsonObject();
                draft.add("companyId", company.get("id"));
                b.list("drafts").add(draft);
            }
            draft.add("draft", call.body.get("draft"));
            return null;
        });
        // the company as sent, for the park to review; its draft is done with
        b.secured.put("companyBase/updateCompanyBase", call -> {
            JsonObject company = ownCompany(call);
            JsonObject sent = call.body;
            if (sent.get("id") == null || sent.get("id").getAsLong() != company.get("id").getAsLong()) {
                throw new Backend.Fail(0, "无权修改该企业");
            }
            if (company.get("applyStatus").getAsInt() == 1) throw new Backend.Fail(0, "审核中，暂不能操作");
            if (company.has("isMoveOut") && company.get("isMoveOut").getAsBoolean()) throw new Backend.Fail(0, "企业已迁出，不能修改信息");
            for (String field : new String[]{"companyName", "contacts", "contactsPhone"}) {
                if (blank(sent, field)) throw new Backend.Fail(0, "请填写企业名称、联系人和联系人电话");
            }
            if ("2".equals(str(sent, "companyType")) && incubator(b, call.account, str(sent, "incubatorId")) == null) {
                throw new Backend.Fail(0, "请选择所属孵化器");
            }
            // the record is replaced by what was sent, but for what the review keeps
            for (String field : new ArrayList<>(company.keySet())) {
                if (!REVIEWED.contains(field)) company.remove(field);
            }
            for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
                if (!REVIEWED.contains(e.getKey())) company.add(e.getKey(), e.getValue());
            }
            company.addProperty("applyStatus", 1);
            JsonObject draft = draft(b, company.get("id").getAsLong());
            if (draft != null) b.list("drafts").remove(draft);
            return null;
        });
        // the incubation platforms of the caller's park that a company can belong to
        b.secured.put("companyBase/selectCompanyName/list", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject account : b.accounts.values()) {
                JsonObject c = account.getAsJsonObject("company");
                if (c != null && incubator(b, call.account, c.get("id").getAsString()) != null) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("id", c.get("id").getAsString());
                    entry.add("companyName", c.get("companyName"));
                    list.add(entry);
                }
            }
            return list;
        });
        // the options of one kind (street, capital, park/town, financing stage, incubator type) of a park
        b.open.put("param/list", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : Backend.objects(b.list("params"))) {
                if (p.get("paramKey").getAsString().equals(call.str("paramKey")) && p.get("parkId").getAsInt() == call.num("parkId", 0)) {
                    list.add(p);
                }
            }
            return list;
        });
        // the industry tree of a park
        b.open.put("systemParam/getTreeList", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : Backend.objects(b.list("industries"))) {
                if (p.get("paramKey").getAsString().equals(call.str("paramKey")) && p.get("parkId").getAsInt() == call.num("parkId", 0)) {
                    list.add(p);
                }
            }
            return list;
        });
        b.open.put("park/manage/building/list/", call -> below(b, "buildings", "streetId", lastSegment(call)));
        b.open.put("park/manage/floor/manage/list/", call -> below(b, "floors", "buildingId", lastSegment(call)));
        b.open.put("park/manage/room/select/list/", call -> below(b, "rooms", "floorId", lastSegment(call)));

        // --- employees of the caller's company in Pinyin order, a page at a time
        b.secured.put("employee/app/search", call -> {
            String name = call.str("userName");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject e : mine(b, "employees", call.account)) {
                if (name == null || name.isEmpty() || e.get("userName").getAsString().contains(name)) found.add(e);
            }
            found.sort(Comparator.comparing((JsonObject e) -> e.get("standingInitial").getAsString())
                    .thenComparing(e -> new String(e.get("userName").getAsString().getBytes(GB2312), java.nio.charset.StandardCharsets.ISO_8859_1)));
            return Backend.array(Backend.slice(found, call.num("page", 1), call.num("pageSize", 10)));
        });
        // adds an employee, or with an id edits one
        b.secured.put("employee/addOrUodate", call -> {
            JsonObject sent = call.body;
            if (blank(sent, "userName")) throw new Backend.Fail(0, "姓名不能为空");
            if (blank(sent, "contactPhone") || !str(sent, "contactPhone").matches("1\\d{10}")) throw new Backend.Fail(0, "请输入正确的手机号");
            JsonObject employee;
            if (sent.has("id") && !sent.get("id").isJsonNull()) {
                employee = own(b, "employees", call.account, sent.get("id").getAsInt(), "员工不存在");
            } else {
                employee = new JsonObject();
                employee.addProperty("id", nextId(b, "employees"));
                employee.add("companyId", ownCompany(call).get("id"));
                b.list("employees").add(employee);
            }
            for (String field : new String[]{"userName", "sex", "age", "job", "contactPhone"}) {
                if (sent.has(field)) employee.add(field, sent.get(field));
            }
            employee.addProperty("standingInitial", initial(employee.get("userName").getAsString()));
            return null;
        });
        b.secured.put("employee/delete/", call -> {
            b.list("employees").remove(own(b, "employees", call.account, (int) lastSegment(call), "员工不存在"));
            return null;
        });

        // --- messages of the caller, newest first
        b.secured.put("message/list", call -> {
            List<JsonObject> found = mine(b, "messages", call.account);
            found.sort(Comparator.comparing((JsonObject m) -> m.get("time").getAsLong()).reversed());
            return Backend.array(Backend.slice(found, call.num("page", 1), call.num("pagesize", 10)));
        });
        b.secured.put("message/detail/", call -> own(b, "messages", call.account, (int) lastSegment(call), "消息不存在"));
        b.secured.put("message/read/all", call -> {
            for (JsonObject m : mine(b, "messages", call.account)) m.addProperty("state", 1);
            return null;
        });
        b.secured.put("message/read/", call -> {
            own(b, "messages", call.account, (int) lastSegment(call), "消息不存在").addProperty("state", 1);
            return null;
        });
        b.secured.put("message/delete/", call -> {
            b.list("messages").remove(own(b, "messages", call.account, (int) lastSegment(call), "消息不存在"));
            return null;
        });

        // the address, title, text and logo an item (or the app, type 5) is shared with; none set gives null
        b.open.put("appDetail/getInformationShareAddress", call -> {
            for (JsonObject s : Backend.objects(b.list("shareAddresses"))) {
                if (s.get("appName").getAsString().equals(call.str("appName")) && s.get("type").getAsInt() == call.num("type", 0)) {
                    JsonObject address = s.deepCopy();
                    address.addProperty("shareUrl", b.url() + s.get("shareUrl").getAsString().replace("{id}", String.valueOf(call.num("id", 0))));
                    return address;
                }
            }
            return null;
        });

        // feedback with the URLs of its uploaded pictures
        b.secured.put("appFeedBack/add/feedBack", call -> {
            if (blank(call.body, "feedBack")) throw new Backend.Fail(0, "请输入反馈内容");
            JsonObject feedback = call.body.deepCopy();
            int id = nextId(b, "feedbacks");
            feedback.addProperty("id", id);
            feedback.add("userId", call.account.get("userId"));
            feedback.addProperty("createTime", System.currentTimeMillis());
            b.list("feedbacks").add(feedback);
            return id;
        });
    }

    /** The caller's company, which every company path works on. */
    private static JsonObject ownCompany(Backend.Call call) throws Backend.Fail {
        JsonObject company = call.account.getAsJsonObject("company");
        if (company == null) throw new Backend.Fail(0, "该账号没有企业");
        return company;
    }

    /** The company of that id when it is a settled incubation platform of the caller's park. */
    private static JsonObject incubator(Backend b, JsonObject caller, String id) {
        if (id == null) return null;
        int park = caller.has("parkId") ? caller.get("parkId").getAsInt() : caller.getAsJsonArray("parkIds").get(0).getAsInt();
        for (JsonObject account : b.accounts.values()) {
            JsonObject c = account.getAsJsonObject("company");
            if (c != null && c.get("id").getAsString().equals(id) && "3".equals(str(c, "companyType"))
                    && c.get("applyStatus").getAsInt() == 2 && !(c.has("isMoveOut") && c.get("isMoveOut").getAsBoolean())
                    && account.getAsJsonArray("parkIds").contains(new com.google.gson.JsonPrimitive(park))) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject draft(Backend b, long companyId) {
        for (JsonObject d : Backend.objects(b.list("drafts"))) {
            if (d.get("companyId").getAsLong() == companyId) return d;
        }
        return null;
    }

    /** The items of a list that belong to the caller: employees by company, messages and feedback by user. */
    private static List<JsonObject> mine(Backend b, String list, JsonObject account) {
        boolean byCompany = list.equals("employees");
        List<JsonObject> found = new ArrayList<>();
        if (byCompany && !account.has("company")) return found;
        JsonElement owner = byCompany ? account.getAsJsonObject("company").get("id") : account.get("userId");
        for (JsonObject o : Backend.objects(b.list(list))) {
            if (o.get(byCompany ? "companyId" : "userId").getAsLong() == owner.getAsLong()) found.add(o);
        }
        return found;
    }

    private static JsonObject own(Backend b, String list, JsonObject account, int id, String missing) throws Backend.Fail {
        for (JsonObject o : mine(b, list, account)) {
            if (o.get("id").getAsInt() == id) return o;
        }
        throw new Backend.Fail(0, missing);
    }

    private static JsonArray below(Backend b, String list, String parent, long id) {
        JsonArray found = new JsonArray();
        for (JsonObject o : Backend.objects(b.list(list))) {
            if (o.get(parent).getAsLong() == id) found.add(o);
        }
        return found;
    }

    private static JsonObject byField(Backend b, String list, String field, long value) {
        for (JsonObject o : Backend.objects(b.list(list))) {
            if (o.get(field).getAsLong() == value) return o;
        }
        return null;
    }

    private static int nextId(Backend b, String list) {
        int max = 0;
        for (JsonObject o : Backend.objects(b.list(list))) max = Math.max(max, o.get("id").getAsInt());
        return max + 1;
    }

    private static long lastSegment(Backend.Call call) throws Backend.Fail {
        try {
            return Long.parseLong(call.path.substring(call.path.lastIndexOf('/') + 1));
        } catch (NumberFormatException e) {
            throw new Backend.Fail(0, "参数错误");
        }
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(JsonObject o, String field) {
        String s = str(o, field);
        return s == null || s.trim().isEmpty();
    }

    /** The Pinyin initial of a name's first character (GB2312 orders its common characters by Pinyin), or "#". */
    static String initial(String name) {
        if (name.isEmpty()) return "#";
        char c = name.charAt(0);
        if (c < 128) return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
        byte[] gb = String.valueOf(c).getBytes(GB2312);
        if (gb.length != 2) return "#";
        int code = (gb[0] & 0xff) << 8 | (gb[1] & 0xff);
        int[] starts = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC,
                0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
        String letters = "ABCDEFGHJKLMNOPQRSTWXYZ";
        if (code < starts[0] || code >= starts[starts.length - 1]) return "#";
        for (int i = letters.length() - 1; i >= 0; i--) {
            if (code >= starts[i]) return String.valueOf(letters.charAt(i));
        }
        return "#";
    }
}
