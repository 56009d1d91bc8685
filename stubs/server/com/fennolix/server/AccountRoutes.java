package com.fennolix.server;

import com.fennolix.server.StandInServer.Part;
import com.fennolix.server.StandInServer.Req;
import com.fennolix.server.Store.User;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.fennolix.server.Store.err;
import static com.fennolix.server.Store.fmt;
import static com.fennolix.server.Store.m;

/** Sign-up, sign-in, profile, certification fee and result, levels, team, uploads, app update. */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static void add(StandInServer s) {
        Map<String, StandInServer.Route> on = s.routes;
        on.put("api/captcha/send", r -> {
            String mobile = mobile(r.need("username")), type = r.need("type");
            if ("1".equals(type) && s.st.byName(mobile) != null) throw err(4003);
            if (!"1".equals(type) && s.st.byName(mobile) == null) throw err(4004);
            s.st.sms(mobile, type);
            return null;
        });
        on.put("api/user/register", r -> {
            String mobile = mobile(r.need("mobile")), password = r.need("password");
            s.st.useCode(mobile, "1", r.s("verifyCode"));
            if (s.st.byName(mobile) != null) throw err(4003);
            User parent = s.st.byInvite(r.s("inviteCode"));
            if (parent == null) throw err(4006);
            s.st.register(mobile, password, parent);
            return null;
        });
        on.put("api/authentication/password", r -> {
            User u = s.st.byName(r.need("username"));
            if (u == null || !Store.verify(r.s("password"), u.passHash)) throw err(1902);
            String token = Store.token();
            s.st.tokens.put(token, u.id);
            return m("token", token, "userId", String.valueOf(u.id), "userName", u.username, "nickname", nick(u),
                    "headUrl", u.avatar, "certified", u.certify, "realname", u.realname,
                    "currentCityName", u.profile.get("currentCityName"));
        });
        on.put("api/auth/password/setting", r -> {
            User u = s.st.byName(r.need("username"));
            if (u == null) throw err(4004);
            String password = r.need("password");
            s.st.useCode(u.username, "2", r.s("captcha"));
            u.passHash = Store.hash(password);
            return null;
        });
        on.put("api/auth/pin/setting", r -> {
            if (!r.user.username.equals(r.need("username"))) throw err(1903);
            String pin = r.need("password");
            s.st.useCode(r.user.username, "2", r.s("captcha"));
            r.user.pinHash = Store.hash(pin);
            return null;
        });
        on.put("api/user/details", r -> detail(s.st, r.user));
        on.put("api/user/nickname/update", r -> {
            r.user.nickname = r.need("nickname");
            return null;
        });
        on.put("api/user/avatar/update", r -> {
            r.user.avatar = r.need("avatar");
            return null;
        });
        on.put("api/user/profile/details", r -> {
            User u = r.user;
            Map<String, Object> p = m("userId", u.id, "certify", u.certify, "requiredComplete", s.st.required(u),
                    "optionalComplete", u.profile.get("expectWeight") == null ? 0 : 1, "total", Store.REQUIRED.length + 1,
                    "reportDays", s.st.reportDays(u));
            for (String k : Store.PROFILE_KEYS) if (u.profile.get(k) != null) p.put(k, u.profile.get(k));
            return p;
        });
        on.put("api/user/profile/update", r -> {
            boolean any = false;
            for (String k : Store.PROFILE_KEYS) {
                if (!r.has(k)) continue;
                if (k.startsWith("currentCity") && r.user.profile.get("currentCityName") != null) throw err(5001);
                String v = r.s(k);
                r.user.profile.put(k, v == null || k.equals("birthday") || k.equals("expectWeight") || k.equals("currentCityName") ? v : r.i(k, -1));
                any = true;
            }
            if (!any) throw err(4000);
            return null;
        });
        on.put("api/user/city/current", r -> {
            if (r.user.profile.get("currentCityName") != null) throw err(5001);
            r.user.profile.put("currentCityCode", r.i("currentCityCode", 0));
            r.user.profile.put("currentCityName", r.need("currentCityName"));
            return null;
        });
        on.put("api/user/level/details", r -> m("userLevel", String.valueOf(s.st.level(r.user)),
                "childrenUserNum", String.valueOf(s.st.children(r.user).size()), "growth", s.st.growth(r.user)));
        on.put("api/oss/upload", r -> m("imgUrl", store(s.st, one(r, "multipartFile"))));
        on.put("api/oss/upload/batch", r -> {
            List<String> urls = new ArrayList<>();
            for (Part p : r.parts) if ("multipartFiles".equals(p.name)) urls.add(store(s.st, p));
            if (urls.isEmpty()) throw err(4000);
            return m("imgUrls", urls);
        });
        on.put("api/payment/check", r -> m("status", r.user.feePaid ? 1 : 0));
        on.put("api/payment/certify", r -> {
            if (r.user.certify == 1) throw err(6005);
            if (r.user.feePaid) throw err(6020);
            String no = "CF" + System.currentTimeMillis() + r.user.id;
            // An Alipay app-pay order string is normally signed with the merchant's key; this one
            // has app_id=0 and an empty sign, so the Alipay SDK cannot complete a payment from it,
            // and this route never sets feePaid.
            return m("body", "app_id=0&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"1.50\",\"subject\":\"实名认证手续费\"}&sign_type=RSA2&sign=");
        });
        on.put("api/financial/certify/result", r -> {
            if (r.user.certify == 1) throw err(6005);
            if (!r.user.feePaid) throw err(6006);
            certify(s.st, r.user, r.need("certName"), r.need("certNo"));
            // No identity service is asked: the pass comes only from the local checks in certify,
            // and certifyId is just echoed back as RequestId.
            return m("Code", 200, "Data", m("passed", "T"), "Message", "success", "RequestId", r.need("certifyId"));
        });
        on.put("api/certify/token", r -> {
            if (r.user.certify == 1) throw err(6005);
            return m("verifyToken", Store.token(), "bizId", "BZ" + System.currentTimeMillis() + r.user.id);
        });
        on.put("api/team/details", r -> {
            User u = r.user, parent = s.st.users.get(u.parentId);
            List<User> team = s.st.team(u);
            return m("teamLevel", String.valueOf(s.st.teamLevel(u)), "teamUserNum", String.valueOf(team.size()),
                    "certifyNum", String.valueOf(team.stream().filter(c -> c.certify == 1).count()),
                    "avatarParent", parent == null || parent == u ? "" : Store.str(parent.avatar),
                    "usernameParent", parent == null || parent == u ? "" : parent.username, "registerTime", fmt(u.registerTime));
        });
        on.put("api/team/list", r -> {
            String certify = Store.str(r.s("certify"));
            List<Map<String, Object>> rows = s.st.children(r.user).stream()
                    .filter(c -> certify.isEmpty() || certify.equals(String.valueOf(c.certify)))
                    .map(c -> m("avatar", Store.str(c.avatar), "username", c.username, "registerTime", fmt(c.registerTime),
                            "teamUserNum", String.valueOf(s.st.team(c).size()),
                            "teamBaseMachine", MarketRoutes.assets(s.st, c).get("teamBaseMachine"),
                            "userLevel", String.valueOf(s.st.level(c)), "certify", String.valueOf(c.certify)))
                    .collect(Collectors.toList());
            return Store.page(rows, r.i("page", 1), r.i("size", 10));
        });
        on.put("appUpdate.json", r -> s.st.appUpdate);
        on.put("api/upgrade/check", r -> {
            Map<String, Object> u = s.st.appUpdate;
            return m("platform", 1, "version", u.get("new_version"), "versionValue", u.get("new_version_code"),
                    "content", u.get("update_log"), "downloadUrl", u.get("apk_file_url"), "mandatoryUpdate", u.get("constraint"));
        });
    }

    static Map<String, Object> detail(Store st, User u) {
        return m("id", u.id, "username", u.username, "nickname", nick(u), "avatar", Store.str(u.avatar),
                "inviteCode", u.inviteCode, "certify", u.certify, "pin", u.pinHash == null ? 0 : 1, "realname", u.realname,
                "userLevel", st.level(u), "partner", u.partner, "gender", u.profile.get("gender"),
                "birthday", u.profile.get("birthday"), "growth", st.growth(u), "status", 0, "registerTime", fmt(u.registerTime),
                "parentId", u.parentId, "digitalCoin", Store.plain(u.digital), "currentCityCode", u.profile.get("currentCityCode"),
                "accountNum", st.accounts.stream().filter(a -> a.get("uid").equals(u.id)).count());
    }

    private static String nick(User u) {
        return u.nickname == null ? u.username : u.nickname;
    }

    private static String mobile(String m) {
        if (!m.matches("1\\d{10}")) throw err(4002);
        return m;
    }

    /** Real-name certification from an 18-character ID number: checksum, age 18..80; sets name, gender and birthday. */
    static void certify(Store st, User u, String realname, String idNo) {
        // A real-name service matches the name against the ID number; here any realname is
        // accepted, and the number is judged only by its own digits and the birth date they hold.
        idNo = idNo.trim().toUpperCase();
        if (idNo.length() == 15) throw err(6025);
        if (!idNo.matches("\\d{17}[\\dX]")) throw err(11023);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (idNo.charAt(i) - '0') * w[i];
        if ("10X98765432".charAt(sum % 11) != idNo.charAt(17)) throw err(11023);
        LocalDate birth;
        try {
            birth = LocalDate.parse(idNo.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (Exception e) {
            throw err(11023);
        }
        int age = Period.between(birth, LocalDate.now()).getYears();
        if (age < 18 || age > 80) throw err(6026);
        final String no = idNo;
        if (st.users.values().stream().anyMatch(o -> no.equals(o.idCardNo))) throw err(6018);
        u.realname = realname;
        u.idCardNo = idNo;
        u.certify = 1;
        u.feePaid = true;
        u.profile.put("gender", (idNo.charAt(16) - '0') % 2 == 1 ? 0 : 1);
        u.profile.put("birthday", birth.toString());
        User parent = st.users.get(u.parentId);
        if (parent != null && parent != u) st.asset(parent, "5", 1, new BigDecimal(100), "直推用户实名认证");
    }

    private static Part one(Req r, String name) {
        for (Part p : r.parts) if (name.equals(p.name)) return p;
        throw err(4000);
    }

    private static String store(Store st, Part p) {
        String name = st.next() + "-" + (p.filename == null || p.filename.isEmpty() ? "file" : p.filename.replaceAll("[^\\w.-]", ""));
        st.files.put(name, p.data);
        st.fileTypes.put(name, p.type);
        return st.base + "files/" + name;
    }
}
