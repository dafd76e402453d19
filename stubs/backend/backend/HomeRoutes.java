package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * The paths of the home tab: dashboard, search, news and notices (information), new-town showcase.
 * Information items of informTypeId 1 are news, 2 notices (the declaration notices are among them).
 */
class HomeRoutes {

    static void register(Backend b) {
        // the dashboard of the park; when logged in, the newest orders of the caller's company there
        b.open.put("content/setting/app/index", call -> {
            int park = call.num("parkId", 0);
            JsonObject data = new JsonObject();
            data.add("appBanner", Backend.array(ofPark(b, "appBanners", park, o -> true)));
            data.add("advertisement", Backend.array(sorted(ofPark(b, "advertisements", park, o -> true), "sort")));
            data.add("quickEnterList", Backend.array(sorted(ofPark(b, "quickEntries", park, o -> true), "sort")));
            data.add("recommend", Backend.array(sorted(ofPark(b, "recommendedInstitutions", park, o -> true), "sort")));
            List<JsonObject> notices = newest(ofPark(b, "information", park, o -> current(o, 2)), "createTime");
            data.add("noticeList", Backend.array(notices.subList(0, Math.min(5, notices.size()))));
            List<JsonObject> news = ofPark(b, "information", park, o -> current(o, 1));
            news.sort(Comparator.comparingInt((JsonObject o) -> o.get("readCount").getAsInt() + o.get("originReadCount").getAsInt()).reversed());
            data.add("hotNews", Backend.array(news.subList(0, Math.min(3, news.size()))));
            boolean login = "true".equals(call.str("login")) && call.account != null && call.account.has("company");
            data.add("order", login ? OrderRoutes.latest(b, call.account, park, 3) : new JsonArray());
            return data;
        });
        // a page of the park's information of one type, newest first
        b.open.put("information/list", call -> {
            int type = call.num("informTypeId", 0);
            String overdue = call.str("isOverdue");
            List<JsonObject> all = newest(ofPark(b, "information", call.num("parkId", 0), o ->
                    (type == 0 || o.get("informTypeId").getAsInt() == type)
                            && (!"true".equals(call.str("publish")) || o.get("publish").getAsBoolean())
                            && (overdue == null || o.get("isOverdue").getAsString().equals(overdue))), "createTime");
            return Backend.page(all, call.num("page", 1), call.num("pageSize", 10));
        });
        b.open.put("information/detail", call -> find(b, "information", call.num("id", 0), "资讯不存在"));
        // each open of a detail counts one read
        b.open.put("information/incrReadCount", call -> {
            JsonObject item = find(b, "information", call.num("informId", 0), "资讯不存在");
            item.addProperty("readCount", item.get("readCount").getAsInt() + 1);
            return item.get("readCount").getAsInt();
        });
        // the park's items whose title holds the keyword, across kinds (newsType 1 news, 2 notices,
        // 3 policies, 4 third-party services, 5 showcase items), newest first
        b.open.put("hyqElasticSearch/search", call -> {
            String keyword = call.str("keyWords") == null ? "" : call.str("keyWords").trim();
            int park = call.num("parkId", 0);
            List<JsonObject> found = new ArrayList<>();
            if (keyword.isEmpty()) return Backend.array(found);
            for (JsonObject o : ofPark(b, "information", park, o -> o.get("publish").getAsBoolean())) {
                hit(found, o, "informName", "createTime", o.get("informTypeId").getAsInt() == 1 ? 1 : 2);
            }
            for (JsonObject o : ofPark(b, "policies", park, HomeRoutes::published)) hit(found, o, "policyName", "createTime", 3);
            for (JsonObject o : ofPark(b, "thirdServices", park, HomeRoutes::published)) hit(found, o, "serviceName", "createTime", 4);
            for (JsonObject o : ofPark(b, "townStyles", park, o -> shownType(b, o.get("styleType").getAsInt()))) {
                hit(found, o, "titleName", "createDate", 5);
            }
            found.removeIf(o -> !o.get("title").getAsString().contains(keyword));
            List<JsonObject> all = newest(found, "createTime");
            return Backend.page(all, call.num("page", 1), call.num("pageSize", 10)).get("records");
        });
        // the showcase: its types, the items of a type, the top images, an item
        b.open.put("newTownStyle/getStyleList", call -> {
            int numberType = call.num("numberType", 0);
            String show = call.str("isShow");
            return Backend.array(sorted(ofPark(b, "townStyleTypes", call.num("parkId", 0), o ->
                    (numberType == 0 || o.get("numberType").getAsInt() == numberType)
                            && (show == null || o.get("isShow").getAsString().equals(show))), "sort"));
        });
        b.open.put("newTownStyle/selectTownStyleList", call -> {
            int numberType = call.num("numberType", 0);
            int style = call.num("styleType", 0);
            List<JsonObject> all = newest(ofPark(b, "townStyles", call.num("parkId", 0), o ->
                    (numberType == 0 || o.get("numberType").getAsInt() == numberType)
                            && (style == 0 || o.get("styleType").getAsInt() == style)), "createDate");
            return Backend.page(all, call.num("page", 1), call.num("pageSize", 10)).get("records");
        });
        b.open.put("newTownStyle/selectTopImageList", call -> Backend.array(ofPark(b, "townTopImages", call.num("parkId", 0),
                o -> call.str("type") == null || call.str("type").equals(o.get("type").getAsString()))));
        b.open.put("newTownStyle/selectById", call -> find(b, "townStyles", call.num("id", 0), "风采不存在"));
    }

    private static boolean current(JsonObject o, int type) {
        return o.get("informTypeId").getAsInt() == type && o.get("publish").getAsBoolean() && o.get("isOverdue").getAsInt() == 0;
    }

    private static boolean published(JsonObject o) {
        return !o.has("publish") || o.get("publish").getAsBoolean();
    }

    private static boolean shownType(Backend b, int typeId) {
        for (JsonObject t : Backend.objects(b.list("townStyleTypes"))) {
            if (t.get("id").getAsInt() == typeId) return t.get("isShow").getAsBoolean();
        }
        return false;
    }

    private static void hit(List<JsonObject> found, JsonObject o, String title, String time, int newsType) {
        if (!o.has(title)) return;
        JsonObject hit = new JsonObject();
        hit.addProperty("id", o.get("id").getAsInt());
        hit.addProperty("title", o.get(title).getAsString());
        hit.addProperty("createTime", text(o, time));
        hit.addProperty("newsType", newsType);
        found.add(hit);
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static List<JsonObject> ofPark(Backend b, String list, int park, Predicate<JsonObject> keep) {
        List<JsonObject> found = new ArrayList<>();
        if (b.list(list) == null) return found;
        for (JsonObject o : Backend.objects(b.list(list))) {
            if (o.has("parkId") && o.get("parkId").getAsInt() == park && keep.test(o)) found.add(o);
        }
        return found;
    }

    private static JsonObject find(Backend b, String list, int id, String missing) throws Backend.Fail {
        for (JsonObject o : Backend.objects(b.list(list))) {
            if (o.get("id").getAsInt() == id) return o;
        }
        throw new Backend.Fail(0, missing);
    }

    private static List<JsonObject> sorted(List<JsonObject> list, String field) {
        list.sort(Comparator.comparingInt(o -> o.get(field).getAsInt()));
        return list;
    }

    private static List<JsonObject> newest(List<JsonObject> list, String field) {
        list.sort(Comparator.comparing((JsonObject o) -> text(o, field)).reversed());
        return list;
    }

}
