package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The paths the app's jobs call, and the work each does on the backend's state. */
class Routes {

    static void register(Backend b) {
        AccountRoutes.register(b);
        HomeRoutes.register(b);
        PolicyRoutes.register(b);
        ServiceRoutes.register(b);
        OrderRoutes.register(b);
        MineRoutes.register(b);
        // an uploaded file is kept and answered with the URL that serves it
        b.secured.put("file/upload", call -> {
            byte[] bytes = call.parts.get("file");
            if (bytes == null || bytes.length == 0) throw new Backend.Fail(0, "no file");
            String name = java.util.UUID.randomUUID() + "-" + call.fileNames.get("file");
            b.files.put(name, bytes);
            JsonObject url = new JsonObject();
            url.addProperty("url", b.url() + "files/" + name);
            url.addProperty("fileSize", bytes.length / 1024f);
            return url;
        });
        b.open.put("files/", call -> {
            byte[] bytes = b.files.get(call.path.substring("files/".length()));
            if (bytes == null) throw new Backend.Fail(404, "no such file");
            return new Backend.Raw(bytes, call.path.endsWith(".pdf") ? "application/pdf" : "image/jpeg");
        });
        // the parks of this app; with a phone, only the parks that phone's account belongs to
        b.open.put("userLogin/getPark", call -> {
            JsonObject account = call.str("phone") == null ? null : b.accounts.get(call.str("phone"));
            JsonArray parks = new JsonArray();
            for (JsonObject park : Backend.objects(b.list("parks"))) {
                boolean ofApp = call.str("appName") == null || call.str("appName").equals(park.get("appName").getAsString());
                boolean ofPhone = call.str("phone") == null
                        || account != null && account.getAsJsonArray("parkIds").contains(park.get("parkId"));
                if (ofApp && ofPhone) parks.add(park);
            }
            return parks;
        });
        // the latest version of the named app when it is newer than the version the app sends (else no data),
        // with the URL that serves its file
        b.open.put("appDetail/getAppDetailByName", call -> {
            JsonObject latest = null;
            for (JsonObject app : Backend.objects(b.list("appVersions"))) {
                if (app.get("appName").getAsString().equals(call.str("appName"))
                        && (latest == null || compareVersions(app.get("appVersion").getAsString(), latest.get("appVersion").getAsString()) > 0)) {
                    latest = app;
                }
            }
            if (latest == null) throw new Backend.Fail(0, "no such app");
            String current = call.str("appVersion");
            if (current != null && !current.isEmpty() && compareVersions(latest.get("appVersion").getAsString(), current) <= 0) return null;
            JsonObject reply = latest.deepCopy();
            reply.addProperty("appUrl", b.url() + latest.get("appUrl").getAsString());
            return reply;
        });
        // the installer file of a version, a byte file made from its name and version
        b.open.put("apk/", call -> {
            for (JsonObject app : Backend.objects(b.list("appVersions"))) {
                if (app.get("appUrl").getAsString().equals(call.path)) {
                    return new Backend.Raw(apkBytes(app), "application/vnd.android.package-archive");
                }
            }
            throw new Backend.Fail(404, "no such file");
        });
    }

    static byte[] apkBytes(JsonObject app) {
        byte[] head = ("PK" + app.get("appName").getAsString() + " " + app.get("appVersion").getAsString() + "\n")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] bytes = java.util.Arrays.copyOf(head, 64 * 1024);
        for (int i = head.length; i < bytes.length; i++) bytes[i] = (byte) (i * 31);
        return bytes;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }
}
