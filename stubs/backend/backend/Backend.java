/*
 * Stand-in for the app's server, which cannot be had: a small working replacement on 127.0.0.1,
 * holding its state in memory and seeded from seed.json beside it. It answers the paths the app's
 * jobs call in the envelope the app reads ({"code":1,"msg":...,"data":...}; 1 is success).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Backend {

    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** One request: its path, query, JSON body and the account its token names (or null). */
    public static class Call {
        public String path;
        public Map<String, String> query = new HashMap<>();
        public JsonObject body = new JsonObject();
        public JsonObject account;
        public com.sun.net.httpserver.Headers headers;
        /** Parts of a multipart body by name, and their file names. */
        public Map<String, byte[]> parts = new HashMap<>();
        public Map<String, String> fileNames = new HashMap<>();

        public String str(String name) {
            String q = query.get(name);
            if (q != null) return q;
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public int num(String name, int def) {
            String s = str(name);
            return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
        }
    }

    /** A reply that is not the JSON envelope: a file, an image. */
    public static class Raw {
        final byte[] bytes;
        final String type;

        public Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** A reply other than success: the code and message the app shows. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Gson GSON = new Gson();
    /** The seed data, one file per part of the app; arrays of the same name are joined. */
    static final String[] SEEDS = {"seed.json", "account.json", "home.json", "policy.json", "service.json", "order.json", "mine.json"};
    private static Backend shared;

    final HttpServer server;
    final JsonObject seed;
    final Map<String, Route> open = new HashMap<>();
    final Map<String, Route> secured = new HashMap<>();
    /** Accounts by phone, and the phone each issued token belongs to. */
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** Files the app uploaded, by name. */
    final Map<String, byte[]> files = new HashMap<>();

    public Backend() throws IOException {
        seed = new JsonObject();
        for (String name : SEEDS) {
            InputStream in = Backend.class.getResourceAsStream(name);
            if (in == null) continue;
            JsonObject part = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                if (seed.has(e.getKey()) && e.getValue().isJsonArray()) seed.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                else seed.add(e.getKey(), e.getValue());
            }
        }
        for (JsonElement a : seed.getAsJsonArray("accounts")) {
            accounts.put(a.getAsJsonObject().get("phone").getAsString(), a.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        Routes.register(this);
        servePictures();
        server.start();
    }

    /** One server per JVM: the app reads its base URL once. */
    public static synchronized Backend shared() throws IOException {
        if (shared == null) shared = new Backend();
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String issueToken(String phone) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        return token;
    }

    JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    private void serve(HttpExchange ex) throws IOException {
        Call call = new Call();
        call.headers = ex.getRequestHeaders();
        call.path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String kv : rawQuery.split("&")) {
                String[] p = kv.split("=", 2);
                call.query.put(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
            }
        }
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            readParts(call, raw, "--" + type.substring(type.indexOf("boundary=") + 9));
        } else {
            String text = new String(raw, StandardCharsets.UTF_8);
            if (text.startsWith("{")) call.body = JsonParser.parseString(text).getAsJsonObject();
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        int status = 200;
        try {
            Route route = find(open, call.path);
            String known = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
            if (known != null) call.account = accounts.get(known);
            if (route == null) {
                route = find(secured, call.path);
                if (route == null) throw new Fail(404, "no such path: " + call.path);
                String token = ex.getRequestHeaders().getFirst("Authorization");
                String phone = token == null ? null : tokens.get(token);
                if (phone == null || !accounts.containsKey(phone)) throw new Fail(40002, "登录已过期");
                if (AccountRoutes.expired(token)) throw new Fail(40001, "令牌已过期");
                call.account = accounts.get(phone);
            }
            Object data = route.handle(call);
            if (data instanceof Raw) {
                ex.getResponseHeaders().set("Content-Type", ((Raw) data).type);
                ex.sendResponseHeaders(200, ((Raw) data).bytes.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(((Raw) data).bytes);
                }
                return;
            }
            reply.put("code", 1);
            reply.put("msg", "success");
            reply.put("data", data);
        } catch (Fail f) {
            if (f.code == 404) status = 404;
            reply.put("code", f.code);
            reply.put("msg", f.getMessage());
        } catch (Exception e) {
            status = 500;
            reply.put("code", 500);
            reply.put("msg", String.valueOf(e));
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The route of the path; a route whose name ends in "/" takes any path below it (an id). */
    private static Route find(Map<String, Route> routes, String path) {
        if (routes.containsKey(path)) return routes.get(path);
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            if (e.getKey().endsWith("/") && path.startsWith(e.getKey())) return e.getValue();
        }
        return null;
    }

    private static void readParts(Call call, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            call.parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            if (file.find()) call.fileNames.put(name.group(1), file.group(1));
            else call.query.putIfAbsent(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    /**
     * The seed names its pictures "files/<name>#rrggbb" (a comma-separated list for several): each
     * becomes a small PNG of that colour, kept with the uploaded files and named by its full URL.
     */
    private void servePictures() throws IOException {
        for (Map.Entry<String, JsonElement> list : seed.entrySet()) {
            if (!list.getValue().isJsonArray()) continue;
            for (JsonElement item : list.getValue().getAsJsonArray()) {
                if (!item.isJsonObject()) continue;
                for (Map.Entry<String, JsonElement> e : item.getAsJsonObject().entrySet()) {
                    if (!e.getValue().isJsonPrimitive() || !e.getValue().getAsString().startsWith("files/")) continue;
                    List<String> urls = new ArrayList<>();
                    for (String ref : e.getValue().getAsString().split(",")) {
                        if (!ref.contains("#")) continue;
                        String name = ref.substring("files/".length(), ref.indexOf('#'));
                        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
                        java.awt.Graphics2D g = image.createGraphics();
                        g.setColor(new java.awt.Color(Integer.parseInt(ref.substring(ref.indexOf('#') + 1), 16)));
                        g.fillRect(0, 0, 16, 16);
                        g.dispose();
                        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                        javax.imageio.ImageIO.write(image, "png", png);
                        files.put(name, png.toByteArray());
                        urls.add(url() + "files/" + name);
                    }
                    if (!urls.isEmpty()) e.setValue(new com.google.gson.JsonPrimitive(String.join(",", urls)));
                }
            }
        }
    }

    /** One page (from 1) of the list. */
    static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject o : list) array.add(o);
        return array;
    }

    /** One page (from 1) as the app's paged beans read it: records, total, size, current, pages. */
    static JsonObject page(List<JsonObject> all, int page, int size) {
        JsonObject p = new JsonObject();
        p.add("records", array(slice(all, page, size)));
        p.addProperty("total", all.size());
        p.addProperty("size", size);
        p.addProperty("current", page);
        p.addProperty("pages", size <= 0 ? 0 : (all.size() + size - 1) / size);
        return p;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }
}
