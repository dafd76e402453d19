package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The paths of policies: types, lists, details, read counts and original files (a one-page PDF
 * made here for each policy whose seed names "files/<name>.pdf"), matching to a company's
 * conditions. A policy's seed "conditions" are what matching checks: "industries" (codes of the
 * Mine part's industry tree: the company's
 * industry or one of its parents must be among them), "minBusinessIncome", "minRegisterCapital",
 * "minScientificResearch", "minTaxRevenue" (in 万元, as the form asks them) and "registeredAfter",
 * "registeredBefore" (yyyy-MM-dd). A condition the request leaves out is not met; a policy with no
 * "conditions" is never matched.
 */
public class PolicyRoutes {

    /** The reads the backend now counts for a policy. */
    public static int readCount(int id) {
        try {
            return policy(Backend.shared(), id).get("readCount").getAsInt();
        } catch (java.io.IOException | Backend.Fail e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(Backend b) {
        serveFiles(b);
        // the policy types of a park; validate asks for the types in use only
        b.open.put("policyType/list", call -> {
            boolean onlyValid = Boolean.parseBoolean(call.str("validate"));
            JsonArray types = new JsonArray();
            for (JsonObject t : Backend.objects(b.list("policyTypes"))) {
                if (t.get("parkId").getAsInt() == call.num("parkId", 0) && (!onlyValid || t.get("validate").getAsBoolean())) {
                    types.add(t);
                }
            }
            return types;
        });
        // the policies of a park, newest first, by type and name, one page in "records"
        b.open.put("policy/list", call -> {
            Integer typeId = call.str("policyTypeId") == null ? null : call.num("policyTypeId", 0);
            boolean onlyPublished = Boolean.parseBoolean(call.str("publish"));
            String name = call.str("policyName");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : Backend.objects(b.list("policies"))) {
                if (p.get("parkId").getAsInt() == call.num("parkId", 0)
                        && (typeId == null || p.get("policyTypeId").getAsInt() == typeId)
                        && (!onlyPublished || p.get("publish").getAsBoolean())
                        && (name == null || name.isEmpty() || p.get("policyName").getAsString().contains(name))) {
                    found.add(row(b, p));
                }
            }
            return Backend.page(newest(found), call.num("page", 1), call.num("pageSize", 10));
        });
        // one policy, with its content and original file
        b.open.put("policy/detail", call -> {
            JsonObject p = policy(b, call.num("policyId", 0));
            JsonObject detail = p.deepCopy();
            detail.remove("conditions");
            detail.addProperty("policyTypeName", typeName(b, p.get("policyTypeId").getAsInt()));
            return detail;
        });
        // each open of a detail counts one read
        b.open.put("policy/incrReadCount", call -> {
            JsonObject p = policy(b, call.num("policyId", 0));
            p.addProperty("readCount", p.get("readCount").getAsInt() + 1);
            return p.get("readCount").getAsInt();
        });
        // the published policies of the park whose conditions the company's sent values meet, newest first, one page
        b.open.put("policy/matchPolicyByIndustryId", call -> {
            String industry = industryCode(b, call);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : Backend.objects(b.list("policies"))) {
                if (p.get("parkId").getAsInt() == call.num("parkId", 0) && p.get("publish").getAsBoolean()
                        && p.has("conditions") && meets(b, p.getAsJsonObject("conditions"), industry, call)) {
                    found.add(row(b, p));
                }
            }
            return Backend.page(newest(found), call.num("page", 1), call.num("pageSize", 10)).get("records");
        });
    }

    static JsonObject policy(Backend b, int id) throws Backend.Fail {
        for (JsonObject p : Backend.objects(b.list("policies"))) {
            if (p.get("id").getAsInt() == id) return p;
        }
        throw new Backend.Fail(0, "该政策不存在");
    }

    /** A policy as the lists show it: no content, no conditions, with its type's name. */
    private static JsonObject row(Backend b, JsonObject p) {
        JsonObject row = p.deepCopy();
        row.remove("policyContent");
        row.remove("conditions");
        row.addProperty("policyTypeName", typeName(b, p.get("policyTypeId").getAsInt()));
        return row;
    }

    private static String typeName(Backend b, int typeId) {
        for (JsonObject t : Backend.objects(b.list("policyTypes"))) {
            if (t.get("id").getAsInt() == typeId) return t.get("policyTypeName").getAsString();
        }
        return null;
    }

    private static List<JsonObject> newest(List<JsonObject> list) {
        list.sort(Comparator.comparing((JsonObject p) -> p.get("createTime").getAsString()).reversed());
        return list;
    }

    /** The codes from the industry of that id or code up to its root, in the Mine part's industry tree. */
    private static List<String> industryChain(JsonArray level, Long id, String code) {
        for (JsonObject o : Backend.objects(level)) {
            List<String> below = o.has("children") ? industryChain(o.getAsJsonArray("children"), id, code) : null;
            if (below == null && (id != null && o.get("id").getAsLong() == id || code != null && code.equals(o.get("code").getAsString()))) {
                below = new ArrayList<>();
            }
            if (below != null) {
                below.add(o.get("code").getAsString());
                return below;
            }
        }
        return null;
    }

    /** The industry the request names: the code chosen on the form, else the company's saved industry id. */
    private static String industryCode(Backend b, Backend.Call call) {
        JsonElement chosen = call.body.get("company_industry");
        if (chosen != null && chosen.isJsonArray() && chosen.getAsJsonArray().size() > 0) {
            return chosen.getAsJsonArray().get(0).getAsString();
        }
        List<String> saved = call.str("companyIndustryId") == null ? null
                : industryChain(b.list("industries"), call.body.get("companyIndustryId").getAsLong(), null);
        return saved == null ? null : saved.get(0);
    }

    private static boolean meets(Backend b, JsonObject conditions, String industry, Backend.Call call) {
        if (conditions.has("industries")) {
            boolean within = false;
            List<String> chain = industry == null ? null : industryChain(b.list("industries"), null, industry);
            for (String code : chain == null ? new ArrayList<String>() : chain) {
                within |= conditions.getAsJsonArray("industries").contains(new JsonPrimitive(code));
            }
            if (!within) return false;
        }
        String[][] amounts = {{"minBusinessIncome", "business_income"}, {"minRegisterCapital", "register_capital"},
                {"minScientificResearch", "scientific_research"}, {"minTaxRevenue", "tax_revenue"}};
        for (String[] a : amounts) {
            if (!conditions.has(a[0])) continue;
            String sent = call.str(a[1]);
            if (sent == null || new java.math.BigDecimal(sent).compareTo(conditions.get(a[0]).getAsBigDecimal()) < 0) return false;
        }
        String sentDate = call.str("register_date");
        String registered = sentDate == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(sentDate)));
        if (conditions.has("registeredAfter") && (registered == null || registered.compareTo(conditions.get("registeredAfter").getAsString()) < 0)) return false;
        if (conditions.has("registeredBefore") && (registered == null || registered.compareTo(conditions.get("registeredBefore").getAsString()) > 0)) return false;
        return true;
    }

    /** The seed's "files/<name>.pdf" originals and declaration forms as one-page PDFs, by full URL (pictures are the core's). */
    private static void serveFiles(Backend b) {
        for (JsonObject p : Backend.objects(b.list("policies"))) {
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                String ref = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
                if (!ref.startsWith("files/") || !ref.endsWith(".pdf")) continue;
                String name = ref.substring("files/".length());
                b.files.put(name, pdf("Policy " + p.get("id").getAsInt() + ": original text"));
                e.setValue(new JsonPrimitive(b.url() + "files/" + name));
            }
        }
    }

    /** A valid one-page PDF (A4-shaped, one line of Helvetica) with its cross-reference table. */
    static byte[] pdf(String line) {
        String text = "BT /F1 18 Tf 60 760 Td (" + line + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
    }
}
