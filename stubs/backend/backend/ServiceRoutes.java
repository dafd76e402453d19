package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The paths of services and institutions: third-party service types and services (finance
 * products among them), their details and read counts; institution types, institutions, their
 * services and strengths (qualifications, cases, team).
 */
class ServiceRoutes {

    static void register(Backend b) {
        // the service types of a park; isValidate asks for the types in use only
        b.open.put("thirdServiceType/list", call -> {
            boolean onlyValid = Boolean.parseBoolean(call.str("isValidate"));
            JsonArray types = new JsonArray();
            for (JsonObject t : Backend.objects(b.list("thirdServiceTypes"))) {
                if (t.get("parkId").getAsInt() == call.num("parkId", 0) && (!onlyValid || t.get("validate").getAsBoolean())) {
                    types.add(t);
                }
            }
            return types;
        });
        // the services of a park, newest first, by type and name, one page in "records"
        b.open.put("thirdService/list", call -> {
            Integer typeId = call.str("serviceTypeId") == null ? null : call.num("serviceTypeId", 0);
            boolean onlyPublished = Boolean.parseBoolean(call.str("publish"));
            String name = call.str("serviceName");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject s : Backend.objects(b.list("thirdServices"))) {
                if (s.get("parkId").getAsInt() == call.num("parkId", 0)
                        && (typeId == null || s.get("serviceTypeId").getAsInt() == typeId)
                        && (!onlyPublished || s.get("publish").getAsBoolean())
                        && (name == null || name.isEmpty() || s.get("serviceName").getAsString().contains(name))) {
                    JsonObject row = s.deepCopy();
                    row.remove("serviceContent");
                    row.addProperty("serviceTypeName", typeName(b, s.get("serviceTypeId").getAsInt()));
                    found.add(row);
                }
            }
            found.sort(Comparator.comparing((JsonObject s) -> s.get("createTime").getAsString()).reversed());
            return Backend.page(found, call.num("page", 1), call.num("pageSize", 10));
        });
        // one published service of the park
        b.open.put("thirdService/detail", call -> {
            JsonObject s = thirdService(b, call.num("id", 0));
            if (s == null || !s.get("publish").getAsBoolean() || s.get("parkId").getAsInt() != call.num("parkId", 0)) {
                throw new Backend.Fail(0, "该服务不存在");
            }
            JsonObject detail = s.deepCopy();
            detail.addProperty("serviceTypeName", typeName(b, s.get("serviceTypeId").getAsInt()));
            return detail;
        });
        // one more read of a service; answers the new count
        b.open.put("thirdService/incrReadCount", call -> {
            JsonObject s = thirdService(b, call.num("thirdServiceId", 0));
            if (s == null) throw new Backend.Fail(0, "该服务不存在");
            s.addProperty("readCount", s.get("readCount").getAsInt() + 1);
            return s.get("readCount").getAsInt();
        });
        // the institution types of a park, by kind and state
        b.open.put("serverType/serverTypeList", call -> {
            JsonArray types = new JsonArray();
            for (JsonObject t : Backend.objects(b.list("serverTypes"))) {
                if (t.get("parkId").getAsInt() == call.num("parkId", 0)
                        && t.get("type").getAsInt() == call.num("type", 0)
                        && t.get("state").getAsInt() == call.num("state", 0)) {
                    types.add(t);
                }
            }
            return types;
        });
        // the valid institutions serving a park, of one type if given, a page of them
        b.open.put("institution/listValidServer", call -> {
            String type = call.str("serverType");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject i : Backend.objects(b.list("institutions"))) {
                if (i.get("valid").getAsBoolean() && i.getAsJsonArray("parkIds").contains(new JsonPrimitive(call.num("parkId", 0)))
                        && (type == null || type.isEmpty() || i.getAsJsonArray("serverTypeIds").contains(new JsonPrimitive(call.num("serverType", 0))))) {
                    JsonObject row = i.deepCopy();
                    row.addProperty("serverTypeName", serverTypeNames(b, i));
                    found.add(row);
                }
            }
            return Backend.page(found, call.num("page", 1), call.num("pagesize", 10)).get("records");
        });
        // an institution's profile
        b.open.put("institution/detail/", call -> {
            JsonObject i = byId(b.list("institutions"), Integer.parseInt(call.path.substring("institution/detail/".length())));
            if (i == null) return null;
            JsonObject detail = i.deepCopy();
            detail.addProperty("serverTypeName", serverTypeNames(b, i));
            return detail;
        });
        // the services institutions offer in a park; institution 0 or apply status 0 means any
        b.open.put("server/serverList", call -> {
            int institutionId = call.num("institutionId", 0), applyStatus = call.num("applyStatus", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject s : Backend.objects(b.list("institutionServices"))) {
                if (s.get("parkId").getAsInt() == call.num("parkId", 0)
                        && (institutionId == 0 || s.get("institutionId").getAsInt() == institutionId)
                        && (applyStatus == 0 || s.get("applyStatus").getAsInt() == applyStatus)) {
                    found.add(s);
                }
            }
            return Backend.page(found, call.num("page", 1), call.num("pagesize", 10)).get("records");
        });
        // an institution's strengths of one kind: 1 qualifications, 2 cases, 3 team
        b.open.put("lptown/strength/list", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject s : Backend.objects(b.list("strengths"))) {
                if (s.get("institutionId").getAsInt() == call.num("institutionId", 0)
                        && s.get("strengthType").getAsInt() == call.num("strengthType", 0)) {
                    found.add(s);
                }
            }
            return Backend.page(found, call.num("page", 1), call.num("pagesize", 10)).get("records");
        });
    }

    static JsonObject thirdService(Backend b, int id) {
        return byId(b.list("thirdServices"), id);
    }

    static JsonObject byId(JsonArray list, int id) {
        for (JsonObject o : Backend.objects(list)) {
            if (o.get("id").getAsInt() == id) return o;
        }
        return null;
    }

    static String typeName(Backend b, int typeId) {
        JsonObject t = byId(b.list("thirdServiceTypes"), typeId);
        return t == null ? null : t.get("serviceTypeName").getAsString();
    }

    /** An institution's types, comma separated, as its cards show them as tags. */
    static String serverTypeNames(Backend b, JsonObject institution) {
        List<String> names = new ArrayList<>();
        for (JsonElement id : institution.getAsJsonArray("serverTypeIds")) {
            JsonObject t = byId(b.list("serverTypes"), id.getAsInt());
            if (t != null && !names.contains(t.get("name").getAsString())) names.add(t.get("name").getAsString());
        }
        return String.join(",", names);
    }

}
