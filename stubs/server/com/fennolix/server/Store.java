package com.fennolix.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * In-memory state of the server stand-in: users, tokens, codes, wallets, trades and records.
 * Records are plain maps whose keys are the JSON keys the app reads; "uid" marks the owner.
 */
final class Store {
    static final SecureRandom RANDOM = new SecureRandom();
    static final BigDecimal ZERO = BigDecimal.ZERO;
    static final String[] REPORT_ITEMS = {"运动", "睡眠", "心率", "体温", "体重", "血压"};
    static final String[] REQUIRED = {"realname", "gender", "birthday", "height", "weight", "bloodType",
            "marriageStatus", "education", "career", "currentCityName"};
    static final String[] PROFILE_KEYS = {"height", "weight", "bloodType", "marriageStatus", "education", "career",
            "birthday", "expectWeight", "currentCityCode", "currentCityName"};

    static final class User {
        int id, parentId, certify, credit = 7, creditNum, partner;
        String username, passHash, pinHash, nickname, avatar, inviteCode, realname, idCardNo;
        boolean feePaid;
        long registerTime = System.currentTimeMillis();
        final Map<String, Object> profile = new HashMap<>();
        BigDecimal digital = ZERO, virtual = ZERO, frozenIn = ZERO, frozenOut = ZERO;
    }

    static final class Trade {
        int id, releaseUserId, receiveUserId, tradeQuantity, tradeStatus = 10;
        String tradeNo, tradePrice, tradeAmount, account, accountType, bankName;
        long releaseAt = System.currentTimeMillis(), receiveAt, releaseConfirmAt, receiveConfirmAt, successAt, cancelAt;
    }

    final String base;
    final JsonObject content;
    int seq;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final List<String> used = new ArrayList<>();
    final Map<Integer, Trade> trades = new LinkedHashMap<>();
    final List<Map<String, Object>> assets = new ArrayList<>(), credits = new ArrayList<>(), exchanges = new ArrayList<>(),
            accounts = new ArrayList<>(), gifts = new ArrayList<>(), giftOrders = new ArrayList<>(),
            addresses = new ArrayList<>(), complaints = new ArrayList<>(), messages = new ArrayList<>(),
            notices = new ArrayList<>(), reports = new ArrayList<>(), banners = new ArrayList<>();
    final Set<String> noticeReads = new HashSet<>(), likes = new HashSet<>(), collects = new HashSet<>();
    final Map<String, List<String>> searchHistory = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Map<String, Object> appUpdate = new LinkedHashMap<>();
    String minPrice = "0.50", maxPrice = "1.50";

    Store(String base) {
        this.base = base;
        content = JsonParser.parseString(readData().replace("{base}", base)).getAsJsonObject();
        User root = new User();
        root.username = "13800000000";
        root.passHash = hash(token());
        root.nickname = "root";
        root.inviteCode = "ROOT0000";
        root.certify = 1;
        add(root);
        files.put("seed.png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        fileTypes.put("seed.png", "image/png");
        gifts.add(m("id", 1, "name", "养生茶礼盒", "price", "30", "image", base + "files/seed.png"));
        gifts.add(m("id", 2, "name", "电子体温计", "price", "45.5", "image", base + "files/seed.png"));
        gifts.add(m("id", 3, "name", "体脂秤", "price", "120", "image", base + "files/seed.png"));
        notice("系统公告", "集市交易时间为09:00-21:00，请按时完成交易。");
        notice("健康打卡", "每日完成六项健康打卡，积累元气值。");
        banners.add(m("imageUrl", base + "files/seed.png", "openMethod", 3, "openTarget", base + "article/301", "position", 1, "priority", 1));
        banners.add(m("imageUrl", base + "files/seed.png", "openMethod", 1, "openTarget", base + "article/302", "position", 1, "priority", 2));
        appUpdate.putAll(m("new_version_code", 1, "new_version", "1.0", "update", "No",
                "apk_file_url", base + "apk/app-1.apk", "update_log", "", "constraint", false));
    }

    private static String readData() {
        try {
            Path p = Paths.get("stubs/server/content.json");
            if (!Files.exists(p)) {
                p = Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI())
                        .resolve("../../stubs/server/content.json").normalize();
            }
            return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("stubs/server/content.json not found", e);
        }
    }

    // --- helpers ---

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static String fmt(long ms) {
        return ms == 0 ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String now() {
        return fmt(System.currentTimeMillis());
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String plain(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String code() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    static String hash(String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        return Base64.getEncoder().encodeToString(salt) + ":" + pbkdf2(password, salt);
    }

    static boolean verify(String password, String stored) {
        if (password == null || stored == null) return false;
        String[] p = stored.split(":");
        return pbkdf2(password, Base64.getDecoder().decode(p[0])).equals(p[1]);
    }

    private static String pbkdf2(String password, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            return Base64.getEncoder().encodeToString(
                    SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> page(List<?> all, int page, int size) {
        size = size <= 0 ? 10 : size;
        return m("page", page, "size", size, "totalElements", all.size(),
                "totalPages", (all.size() + size - 1) / size, "content", slice(all, page, size));
    }

    static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> list, Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> out = list.stream().filter(keep).collect(Collectors.toList());
        java.util.Collections.reverse(out);
        return out;
    }

    static Err err(int code) {
        return new Err(code);
    }

    static final class Err extends RuntimeException {
        final int code;

        Err(int code) {
            super("code " + code, null, false, false);
            this.code = code;
        }
    }

    // --- users ---

    int next() {
        return ++seq;
    }

    void add(User u) {
        u.id = next();
        users.put(u.id, u);
    }

    User byName(String username) {
        return users.values().stream().filter(u -> u.username.equals(username)).findFirst().orElse(null);
    }

    User byInvite(String code) {
        return code == null ? null : users.values().stream().filter(u -> code.equalsIgnoreCase(u.inviteCode)).findFirst().orElse(null);
    }

    String newInviteCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", c;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
            c = sb.toString();
        } while (byInvite(c) != null);
        return c;
    }

    User register(String mobile, String password, User parent) {
        User u = new User();
        u.username = mobile;
        u.passHash = hash(password);
        u.inviteCode = newInviteCode();
        u.parentId = parent.id;
        add(u);
        message(u, "欢迎加入", "注册成功，完善健康档案并实名认证后即可使用钱包与集市。");
        return u;
    }

    void sms(String mobile, String kind) {
        String c = code();
        codes.put(mobile + "|" + kind, new String[]{c, String.valueOf(System.currentTimeMillis())});
        lastSms.put(mobile, c);
        System.out.println("[stand-in] SMS to " + mobile + " (" + kind + "): " + c);
    }

    /** Checks a code sent within the last 10 minutes (4005 otherwise); it is used up when the call succeeds. */
    void useCode(String mobile, String kind, String given) {
        String[] c = codes.get(mobile + "|" + kind);
        if (c == null || given == null || !c[0].equals(given.trim())
                || System.currentTimeMillis() - Long.parseLong(c[1]) > 600000) throw err(4005);
        used.add(mobile + "|" + kind);
    }

    void checkPin(User u, String pin) {
        if (u.pinHash == null) throw err(9001);
        if (!verify(pin, u.pinHash)) throw err(6023);
    }

    List<User> children(User u) {
        return users.values().stream().filter(c -> c.parentId == u.id && c != u).collect(Collectors.toList());
    }

    List<User> team(User u) {
        List<User> out = new ArrayList<>();
        for (User c : children(u)) {
            out.add(c);
            out.addAll(team(c));
        }
        return out;
    }

    int growth(User u) {
        return 100 * (int) children(u).stream().filter(c -> c.certify == 1).count();
    }

    /** 0 uncertified; certified users rise with growth: 200 / 1000 / 2000 / 5000. */
    int level(User u) {
        if (u.certify != 1) return 0;
        int g = growth(u);
        return g >= 5000 ? 5 : g >= 2000 ? 4 : g >= 1000 ? 3 : g >= 200 ? 2 : 1;
    }

    static BigDecimal rate(int level) {
        return new BigDecimal(new String[]{"1.50", "1.50", "1.35", "1.31", "1.28", "1.25"}[level]);
    }

    /** Angel level: 1 with three certified direct invitees, n+1 with three direct invitees at level n. */
    int teamLevel(User u) {
        if (u.certify != 1) return 0;
        int level = 0;
        while (level < 4) {
            final int l = level;
            long n = children(u).stream().filter(c -> l == 0 ? c.certify == 1 : teamLevel(c) >= l).count();
            if (n < 3) break;
            level++;
        }
        return level;
    }

    int upgradeTeamNum(User u) {
        int l = teamLevel(u);
        return l >= 4 ? 0 : (int) Math.max(0, 3 - children(u).stream().filter(c -> l == 0 ? c.certify == 1 : teamLevel(c) >= l).count());
    }

    int reportDays(User u) {
        return (int) reports.stream().filter(r -> r.get("uid").equals(u.id)).map(r -> r.get("day")).distinct().count();
    }

    int required(User u) {
        int n = 0;
        for (String k : REQUIRED) {
            Object v = "realname".equals(k) ? u.realname : u.profile.get(k);
            if (v != null && !"".equals(v)) n++;
        }
        return n;
    }

    // --- records ---

    void asset(User u, String type, int direction, BigDecimal amount, String text) {
        assets.add(m("uid", u.id, "assetsType", type, "changeType", Integer.parseInt(type), "direction", direction,
                "variable", plain(amount), "changeText", text, "changeTime", now(), "createAt", now(), "invalid", 0));
    }

    void credit(User u, int direction, int amount, String remark, int tradeId) {
        u.credit += direction == 1 ? amount : -amount;
        credits.add(m("uid", u.id, "changeType", direction, "createAt", now(), "direction", direction,
                "remark", remark, "tradeId", tradeId, "variable", amount));
    }

    void message(User u, String title, String text) {
        messages.add(m("id", next(), "uid", u.id, "title", title, "content", text, "sendTime", now(), "status", 0));
    }

    void notice(String title, String text) {
        notices.add(m("id", next(), "title", title, "content", text, "startTime", now()));
    }

    // --- trades ---

    boolean open(Trade t) {
        return t.tradeStatus == 10 || t.tradeStatus == 20 || t.tradeStatus == 30 || t.tradeStatus == 40;
    }

    Trade unfinished(User u) {
        return trades.values().stream().filter(t -> open(t) && (t.releaseUserId == u.id || t.receiveUserId == u.id))
                .findFirst().orElse(null);
    }

    /** Payment window (20) and receipt window (30) are one hour each: unpaid orders cancel, unconfirmed ones complete. */
    void sweep() {
        long now = System.currentTimeMillis();
        for (Trade t : trades.values()) {
            if (t.tradeStatus == 20 && now - t.receiveAt > 3600000) cancel(t, "超时未付款");
            else if (t.tradeStatus == 30 && now - t.releaseConfirmAt > 3600000) complete(t);
        }
    }

    void cancel(Trade t, String reason) {
        if (t.tradeStatus == 20) {
            User r = users.get(t.receiveUserId);
            BigDecimal q = BigDecimal.valueOf(t.tradeQuantity);
            r.frozenOut = r.frozenOut.subtract(q);
            r.virtual = r.virtual.add(q);
            credit(users.get(t.releaseUserId), 2, 1, reason, t.id);
        }
        t.tradeStatus = 90;
        t.cancelAt = System.currentTimeMillis();
    }

    void complete(Trade t) {
        User seller = users.get(t.receiveUserId), buyer = users.get(t.releaseUserId);
        BigDecimal q = BigDecimal.valueOf(t.tradeQuantity);
        seller.frozenOut = seller.frozenOut.subtract(q);
        buyer.frozenIn = buyer.frozenIn.subtract(q);
        buyer.virtual = buyer.virtual.add(q);
        t.tradeStatus = 60;
        t.receiveConfirmAt = t.successAt = System.currentTimeMillis();
    }

    Map<String, Object> view(Trade t) {
        User rel = users.get(t.releaseUserId), rec = users.get(t.receiveUserId);
        return m("id", t.id, "tradeNo", t.tradeNo, "tradeStatus", t.tradeStatus, "tradeType", 1,
                "tradePrice", t.tradePrice, "tradeQuantity", t.tradeQuantity, "tradeAmount", t.tradeAmount,
                "releaseUserId", t.releaseUserId, "releaseUsername", rel.username, "releaseRealname", str(rel.realname),
                "receiveUserId", t.receiveUserId, "receiveUsername", rec == null ? "" : rec.username,
                "receiveRealname", rec == null ? "" : str(rec.realname),
                "account", t.account, "accountType", t.accountType, "bankName", t.bankName,
                "releaseTime", fmt(t.releaseAt), "receiveTime", fmt(t.receiveAt), "releaseConfirmTime", fmt(t.releaseConfirmAt),
                "receiveConfirmTime", fmt(t.receiveConfirmAt), "tradeSuccessTime", fmt(t.successAt), "cancelTime", fmt(t.cancelAt));
    }

    static String str(String s) {
        return s == null ? "" : s;
    }

    static long dayStart() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
