package com.fennolix.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands in for the app's backend, which can't be had: a small in-memory HTTP server on a free
 * loopback port, started once per JVM by the start command and the tests. It sets the system
 * property {@code app.server} to its address, which points the app's HTTP clients at it.
 * Routing is by path only. Envelope {code, msg, data}; code 1 is success on every path.
 * Calls without a valid {@code Authorization: Bearer <token>} get HTTP 401, except register,
 * login, SMS code, password reset, app update, the content paths and served files.
 *
 * Seeded: root user 13800000000 with invite code ROOT0000 (lets the first registration happen);
 * day's price range 0.50-1.50; three gifts; two notices; two banners; app update record at
 * version code 1 ("update":"No"); content from stubs/server/content.json.
 * SMS codes are random, printed to System.out and readable through {@link #lastSmsCode}.
 */
public final class StandInServer {
    interface Route {
        Object run(Req r) throws Exception;
    }

    private static StandInServer instance;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final String url;
    final Map<String, Route> routes = new HashMap<>();
    Store st;

    private StandInServer() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        st = new Store(url);
        AccountRoutes.add(this);
        MarketRoutes.add(this);
        InfoRoutes.add(this);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server once per JVM and sets app.server to its address. */
    public static synchronized StandInServer start() {
        if (instance == null) {
            try {
                instance = new StandInServer();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.out.println("[stand-in] listening on " + instance.url);
        }
        System.setProperty("app.server", instance.url);
        return instance;
    }

    /** Base address, e.g. http://127.0.0.1:38081/. */
    public String url() {
        return url;
    }

    /** Drops all state (users, tokens, trades, records) and seeds it afresh. */
    public synchronized void reset() {
        st = new Store(url);
    }

    /** Last SMS code (registration, reset, trade) sent to this mobile, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return st.lastSms.get(mobile);
    }

    /** Marks the user's certification fee paid (what the Alipay payment would do). */
    public synchronized void markFeePaid(String mobile) {
        user(mobile).feePaid = true;
    }

    /** Creates a user as registration would (inviter code required); returns the new invite code. */
    public synchronized String createUser(String mobile, String password, String inviterInviteCode) {
        Store.User parent = st.byInvite(inviterInviteCode);
        if (parent == null || st.byName(mobile) != null) throw new IllegalArgumentException("inviter or mobile");
        return st.register(mobile, password, parent).inviteCode;
    }

    /** Certifies the user with this ID number, fills the health profile, sets the trade password and an Alipay payee account. */
    public synchronized void makeTrader(String mobile, String realname, String idCardNo, String tradePassword) {
        Store.User u = user(mobile);
        AccountRoutes.certify(st, u, realname, idCardNo);
        for (String k : new String[]{"height", "weight", "bloodType", "marriageStatus", "education", "career"}) {
            u.profile.put(k, k.equals("height") ? 170 : k.equals("weight") ? 60 : 1);
        }
        u.profile.put("currentCityCode", 110100);
        u.profile.put("currentCityName", "北京市");
        u.pinHash = Store.hash(tradePassword);
        st.accounts.add(Store.m("id", st.next(), "uid", u.id, "accountType", 1, "account", mobile, "realname", realname));
    }

    /** Makes the user the partner of a city (its code, as in city.json), as the operator would. */
    public synchronized void makePartner(String mobile, int cityCode) {
        user(mobile).partner = cityCode;
    }

    /** Adds 元气晶 (digitalCoin) to the user's wallet, as a reward from outside would. */
    public synchronized void grantCrystal(String mobile, String amount) {
        Store.User u = user(mobile);
        u.digital = u.digital.add(new BigDecimal(amount));
        st.asset(u, "4", 1, new BigDecimal(amount), "奖励");
    }

    /** Publishes a newer app version (update "Yes") whose APK this server serves. */
    public synchronized void publishVersion(int versionCode, String versionName, boolean force) {
        st.appUpdate.putAll(Store.m("new_version_code", versionCode, "new_version", versionName, "update", "Yes",
                "apk_file_url", url + "apk/app-" + versionCode + ".apk", "update_log", "新版本 " + versionName, "constraint", force));
    }

    /** Posts a notice to everyone. */
    public synchronized void postNotice(String title, String content) {
        st.notice(title, content);
    }

    /** Posts a message to one user. */
    public synchronized void postMessage(String mobile, String title, String content) {
        st.message(user(mobile), title, content);
    }

    /** Moves all of a trade's times back, so its client countdown (and server window) has run out. */
    public synchronized void ageTrade(int tradeId, int minutes) {
        Store.Trade t = st.trades.get(tradeId);
        long d = minutes * 60000L;
        t.releaseAt -= d;
        if (t.receiveAt > 0) t.receiveAt -= d;
        if (t.releaseConfirmAt > 0) t.releaseConfirmAt -= d;
    }

    /** Snapshot of a user's server state (profile, certification, wallet, credit) as JSON. */
    public synchronized JsonObject state(String mobile) {
        Store.User u = user(mobile);
        JsonObject o = GSON.toJsonTree(AccountRoutes.detail(st, u)).getAsJsonObject();
        o.add("wallet", GSON.toJsonTree(MarketRoutes.assets(st, u)));
        o.addProperty("feePaid", u.feePaid);
        o.addProperty("requiredComplete", st.required(u));
        return o;
    }

    private Store.User user(String mobile) {
        Store.User u = st.byName(mobile);
        if (u == null) throw new IllegalArgumentException("no user " + mobile);
        return u;
    }

    // --- HTTP ---

    private static boolean isPublic(String p) {
        return p.equals("api/user/register") || p.equals("api/authentication/password") || p.equals("api/captcha/send")
                || p.equals("api/auth/password/setting") || p.endsWith(".json") || p.startsWith("commercialCircle/")
                || p.startsWith("information/") || p.startsWith("search/");
    }

    private void handle(HttpExchange ex) {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            Req r = new Req(ex);
            if (path.startsWith("files/") || path.startsWith("apk/") || path.startsWith("article/")) {
                serveFile(ex, path);
                return;
            }
            Route route = null;
            String key = path;
            while (!key.isEmpty() && (route = routes.get(key)) == null) {
                key = key.contains("/") ? key.substring(key.indexOf('/') + 1) : "";
            }
            if (route == null) {
                send(ex, 404, Store.m("code", 404, "msg", "not found"));
                return;
            }
            Object data;
            int code = 1;
            synchronized (this) {
                st.sweep();
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                Integer uid = auth == null ? null : st.tokens.get(auth.replaceFirst("(?i)^Bearer\\s+", ""));
                r.user = uid == null ? null : st.users.get(uid);
                if (r.user == null && !isPublic(key)) {
                    send(ex, 401, Store.m("code", 401, "msg", "unauthorized"));
                    System.out.println("[stand-in] " + ex.getRequestMethod() + " " + path + " -> 401");
                    return;
                }
                try {
                    st.used.clear();
                    data = route.run(r);
                    st.used.forEach(st.codes::remove);
                } catch (Store.Err e) {
                    data = null;
                    code = e.code;
                }
            }
            System.out.println("[stand-in] " + ex.getRequestMethod() + " " + path + " -> " + code);
            send(ex, 200, Store.m("code", code, "msg", code == 1 ? "success" : "error " + code, "data", data));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, Store.m("code", 500, "msg", String.valueOf(e)));
        }
    }

    private void serveFile(HttpExchange ex, String path) throws Exception {
        byte[] body;
        String type;
        synchronized (this) {
            if (path.startsWith("apk/")) {
                body = apk(path);
                type = "application/vnd.android.package-archive";
            } else if (path.startsWith("article/")) {
                String page = InfoRoutes.article(st, path.substring(8));
                body = page == null ? null : page.getBytes(StandardCharsets.UTF_8);
                type = "text/html;charset=utf-8";
            } else {
                body = st.files.get(path.substring(6));
                type = st.fileTypes.get(path.substring(6));
            }
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The package of the published version: a zip holding its version record. */
    private byte[] apk(String path) throws Exception {
        if (!path.equals("apk/app-" + st.appUpdate.get("new_version_code") + ".apk")) return null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.json"));
            zip.write(GSON.toJson(st.appUpdate).getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    private static void send(HttpExchange ex, int status, Object body) {
        try {
            byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(status, b.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(b);
            }
        } catch (Exception e) {
            ex.close();
        }
    }

    /** One request: query, form or JSON fields, multipart parts, and the token's user. */
    static final class Req {
        final Map<String, String> fields = new HashMap<>();
        JsonObject json = new JsonObject();
        final List<Part> parts = new ArrayList<>();
        Store.User user;

        Req(HttpExchange ex) throws Exception {
            decode(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            if (type.contains("json") && body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) json = e.getAsJsonObject();
            } else if (type.contains("x-www-form-urlencoded")) {
                decode(new String(body, StandardCharsets.UTF_8));
            } else if (type.contains("multipart/")) {
                multipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
            }
        }

        private void decode(String s) throws Exception {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                fields.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] body, String type) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!bm.find()) return;
            byte[] sep = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length + 2;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = headEnd < 0 ? -1 : indexOf(body, sep, headEnd + 4);
                if (next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                parts.add(new Part(find(head, "(?:^|;)\\s*name=\"([^\"]*)\""), find(head, "filename=\"([^\"]*)\""),
                        find(head, "(?im)^content-type:\\s*(\\S+)"), Arrays.copyOfRange(body, headEnd + 4, next - 2)));
                pos = next;
            }
        }

        private static String find(String s, String regex) {
            Matcher m = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE).matcher(s);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }

        /** A field from the JSON body, the form or the query; null when absent. */
        String s(String key) {
            JsonElement e = json.get(key);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return fields.get(key);
        }

        String need(String key) {
            String v = s(key);
            if (v == null || v.trim().isEmpty()) throw Store.err(4000);
            return v.trim();
        }

        int i(String key, int def) {
            String v = s(key);
            try {
                return v == null || v.isEmpty() ? def : new BigDecimal(v.trim()).intValue();
            } catch (NumberFormatException e) {
                throw Store.err(4001);
            }
        }

        BigDecimal d(String key) {
            try {
                return new BigDecimal(need(key));
            } catch (NumberFormatException e) {
                throw Store.err(4001);
            }
        }

        boolean has(String key) {
            return json.has(key) || fields.containsKey(key);
        }
    }

    static final class Part {
        final String name, filename, type;
        final byte[] data;

        Part(String name, String filename, String type, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.data = data;
        }
    }
}
