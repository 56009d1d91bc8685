package com.fennolix.server;

import com.fennolix.server.StandInServer.Req;
import com.fennolix.server.Store.Trade;
import com.fennolix.server.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.fennolix.server.Store.err;
import static com.fennolix.server.Store.m;
import static com.fennolix.server.Store.now;
import static com.fennolix.server.Store.plain;

/** Wallet, credit, exchange, payee accounts, market trades and appeals, gifts, shipping addresses. */
final class MarketRoutes {
    private MarketRoutes() {
    }

    static void add(StandInServer s) {
        Map<String, StandInServer.Route> on = s.routes;
        on.put("api/assets/details", r -> assets(s.st, r.user));
        on.put("api/team/assets/details", r -> assets(s.st, r.user));
        on.put("api/user/team/assets/details", r -> assets(s.st, r.user));
        on.put("api/assets/history", r -> {
            String type = Store.str(r.s("assetsType"));
            return Store.page(Store.newestFirst(s.st.assets, a -> a.get("uid").equals(r.user.id)
                    && (type.equals("-1") ? !"5".equals(a.get("assetsType")) : type.equals(a.get("assetsType")))),
                    r.i("page", 1), r.i("size", 30));
        });
        on.put("api/city/assets/history", r -> {
            int city = r.i("cityId", 0);
            return Store.page(Store.newestFirst(s.st.assets, a -> Integer.valueOf(city).equals(a.get("cityId"))),
                    r.i("page", 1), r.i("size", 30));
        });
        on.put("api/trade/captcha/send", r -> {
            s.st.checkPin(r.user, r.s("pin"));
            s.st.sms(r.user.username, "trade");
            return null;
        });
        on.put("api/assets/exchange", r -> {
            User u = r.user;
            if (u.certify != 1) throw err(1021);
            BigDecimal n = r.d("virtualCoin");
            s.st.useCode(u.username, "trade", r.s("captcha"));
            if (!Store.str(r.s("identity")).trim().equalsIgnoreCase(u.idCardNo)) throw err(11023);
            if (n.signum() <= 0 || n.compareTo(BigDecimal.valueOf(10000)) > 0) throw err(11012);
            BigDecimal rate = Store.rate(s.st.level(u)), cost = n.multiply(rate);
            if (u.digital.compareTo(cost) < 0) throw err(9003);
            u.digital = u.digital.subtract(cost);
            u.virtual = u.virtual.add(n);
            s.st.asset(u, "4", 2, cost, "兑换灵芝碎片");
            s.st.exchanges.add(m("id", s.st.next(), "uid", u.id, "exchangeType", 1, "virtualCoin", plain(n),
                    "digitalCoin", plain(cost), "rate", rate.toPlainString(), "createAt", now(),
                    "changeText", "兑换灵芝碎片", "direction", 1, "variable", plain(n)));
            return null;
        });
        on.put("api/assets/ransom", r -> {
            User u = r.user;
            BigDecimal n = r.d("virtualCoin");
            s.st.checkPin(u, r.s("pin"));
            if (n.signum() <= 0 || n.compareTo(BigDecimal.valueOf(10000)) > 0) throw err(11012);
            if (u.virtual.compareTo(n) < 0) throw err(11014);
            u.virtual = u.virtual.subtract(n);
            u.digital = u.digital.add(n);
            s.st.asset(u, "4", 1, n, "灵芝碎片回兑");
            s.st.exchanges.add(m("id", s.st.next(), "uid", u.id, "exchangeType", 2, "virtualCoin", plain(n),
                    "digitalCoin", plain(n), "rate", "1", "createAt", now(),
                    "changeText", "灵芝碎片回兑", "direction", 2, "variable", plain(n)));
            return null;
        });
        on.put("api/exchange/list", r -> Store.page(mine(s.st.exchanges, r.user), r.i("page", 1), r.i("size", 10)));
        on.put("api/credit/history", r -> Store.page(mine(s.st.credits, r.user), r.i("page", 1), r.i("size", 10)));
        on.put("api/credit/recovery", r -> {
            if (r.user.credit >= 6) throw err(11009);
            if (r.user.creditNum > 0) throw err(11010);
            r.user.creditNum++;
            s.st.credit(r.user, 1, 6 - r.user.credit, "信用恢复", 0);
            return null;
        });

        on.put("api/user/assets/account/list", r -> s.st.accounts.stream().filter(a -> a.get("uid").equals(r.user.id))
                .collect(Collectors.toList()));
        on.put("api/user/assets/account/add", r -> {
            int type = r.i("accountType", 0);
            if (type != 1 && type != 2) throw err(4001);
            if (s.st.accounts.stream().anyMatch(a -> a.get("uid").equals(r.user.id) && a.get("accountType").equals(type))) throw err(4001);
            String realname = r.user.certify == 1 ? r.user.realname : r.need("realname");
            s.st.accounts.add(m("id", s.st.next(), "uid", r.user.id, "accountType", type, "account", r.need("account"),
                    "bankName", type == 2 ? r.need("bankName") : null, "realname", realname));
            return null;
        });
        on.put("api/user/assets/account/update", r -> {
            Map<String, Object> a = own(s.st.accounts, r.user, r.i("accountId", r.i("id", 0)), 11017);
            a.put("account", r.need("account"));
            if (r.s("bankName") != null) a.put("bankName", r.s("bankName"));
            return null;
        });
        on.put("api/user/assets/account/remove", r -> {
            s.st.accounts.remove(own(s.st.accounts, r.user, r.i("accountId", r.i("id", 0)), 11017));
            return null;
        });

        on.put("api/release/reference/price", r -> {
            String todayMax = s.st.trades.values().stream().filter(t -> t.releaseAt >= Store.dayStart())
                    .map(t -> new BigDecimal(t.tradePrice)).max(BigDecimal::compareTo).map(BigDecimal::toPlainString).orElse("0.00");
            return m("minPrice", s.st.minPrice, "maxPrice", s.st.maxPrice, "todayMaxPrice", todayMax);
        });
        on.put("api/matching/trade/quantity/total", r -> s.st.trades.values().stream()
                .filter(t -> t.tradeStatus == 10).mapToInt(t -> t.tradeQuantity).sum());
        on.put("api/release/list", r -> {
            int payType = r.i("quantity", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Trade t : s.st.trades.values()) {
                if (t.tradeStatus == 10 && (payType == 0 || s.st.accounts.stream()
                        .anyMatch(a -> a.get("uid").equals(t.releaseUserId) && a.get("accountType").equals(payType - 1)))) {
                    rows.add(0, s.st.view(t));
                }
            }
            return Store.page(rows, r.i("page", 1), r.i("size", 10));
        });
        on.put("api/release/search", r -> {
            String q = Store.str(r.s("username")).trim();
            return s.st.trades.values().stream().filter(t -> t.tradeStatus == 10
                    && (q.equals(t.tradeNo) || q.equals(s.st.users.get(t.releaseUserId).username)))
                    .map(s.st::view).findFirst().orElse(null);
        });
        on.put("api/unfinished/trade", r -> {
            Trade t = s.st.unfinished(r.user);
            return t == null ? m() : m("unfinishedTradeId", t.id, "tradeStatus", String.valueOf(t.tradeStatus));
        });
        on.put("api/release/create", r -> {
            User u = r.user;
            BigDecimal price = r.d("price");
            int q = r.i("quantity", 0);
            s.st.checkPin(u, r.s("credentials"));
            if (u.credit < 6) throw err(11004);
            if (s.st.unfinished(u) != null) throw err(11003);
            if (q <= 0) throw err(4001);
            if (q > 10000) throw err(11005);
            if (price.compareTo(new BigDecimal(s.st.minPrice)) < 0 || price.compareTo(new BigDecimal(s.st.maxPrice)) > 0) throw err(11000);
            Trade t = new Trade();
            t.id = s.st.next();
            t.tradeNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + t.id;
            t.releaseUserId = u.id;
            t.tradePrice = price.setScale(2, RoundingMode.HALF_UP).toPlainString();
            t.tradeQuantity = q;
            t.tradeAmount = price.multiply(BigDecimal.valueOf(q)).setScale(2, RoundingMode.HALF_UP).toPlainString();
            s.st.trades.put(t.id, t);
            return s.st.view(t);
        });
        on.put("api/release/details", r -> s.st.view(trade(s.st, r)));
        on.put("api/assets/trade/details", r -> {
            Trade t = trade(s.st, r);
            if (t.releaseUserId != r.user.id && t.receiveUserId != r.user.id) throw err(11006);
            return s.st.view(t);
        });
        on.put("api/assets/trade/list", r -> {
            int status = r.i("tradeStatus", -1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Trade t : s.st.trades.values()) {
                boolean keep = status == -1 || (status == 1 ? s.st.open(t) : status == 0 ? !s.st.open(t) : t.tradeStatus == status);
                if (keep && (t.releaseUserId == r.user.id || t.receiveUserId == r.user.id)) rows.add(0, s.st.view(t));
            }
            return Store.page(rows, r.i("page", 1), r.i("size", 10));
        });
        on.put("api/release/receive", r -> {
            User u = r.user;
            Trade t = trade(s.st, r);
            if (t.tradeStatus != 10 || t.releaseUserId == u.id) throw err(11018);
            s.st.useCode(u.username, "trade", r.s("captcha"));
            if (u.credit < 6) throw err(11004);
            if (s.st.unfinished(u) != null) throw err(11003);
            if (s.st.accounts.stream().noneMatch(a -> a.get("uid").equals(u.id))) throw err(11002);
            Map<String, Object> a = own(s.st.accounts, u, r.i("userAssetsAccountId", 0), 11017);
            BigDecimal q = BigDecimal.valueOf(t.tradeQuantity);
            if (u.virtual.compareTo(q) < 0) throw err(11014);
            u.virtual = u.virtual.subtract(q);
            u.frozenOut = u.frozenOut.add(q);
            t.receiveUserId = u.id;
            t.account = (String) a.get("account");
            t.accountType = String.valueOf(a.get("accountType"));
            t.bankName = (String) a.get("bankName");
            t.receiveAt = System.currentTimeMillis();
            t.tradeStatus = 20;
            return null;
        });
        on.put("api/release/confirm", r -> {
            Trade t = trade(s.st, r);
            if (t.tradeStatus != 20 || t.releaseUserId != r.user.id) throw err(11007);
            s.st.checkPin(r.user, r.s("credentials"));
            r.user.frozenIn = r.user.frozenIn.add(BigDecimal.valueOf(t.tradeQuantity));
            t.releaseConfirmAt = System.currentTimeMillis();
            t.tradeStatus = 30;
            return null;
        });
        on.put("api/receive/confirm", r -> {
            Trade t = trade(s.st, r);
            if (t.tradeStatus != 30 || t.receiveUserId != r.user.id) throw err(11008);
            s.st.useCode(r.user.username, "trade", r.s("captcha"));
            s.st.complete(t);
            return null;
        });
        on.put("api/release/cancel", r -> {
            Trade t = trade(s.st, r);
            boolean waited = System.currentTimeMillis() - t.releaseAt >= 600000;
            if (t.releaseUserId != r.user.id || !(t.tradeStatus == 20 || (t.tradeStatus == 10 && waited))) throw err(11011);
            s.st.cancel(t, "取消已接单订单");
            return null;
        });
        on.put("api/complain/commit", r -> {
            String no = r.need("tradeNo");
            Trade t = s.st.trades.values().stream().filter(x -> x.tradeNo.equals(no)).findFirst().orElseThrow(() -> err(11006));
            if (t.releaseUserId != r.user.id && t.receiveUserId != r.user.id) throw err(11006);
            if (s.st.complaints.stream().anyMatch(c -> no.equals(c.get("tradeNo")))) throw err(11020);
            if (t.tradeStatus != 20 && t.tradeStatus != 30) throw err(5001);
            t.tradeStatus = 40;
            s.st.complaints.add(m("id", s.st.next(), "tradeNo", no, "uid", r.user.id,
                    "releaseUserId", t.releaseUserId, "releaseUsername", s.st.users.get(t.releaseUserId).username,
                    "receiveUserId", t.receiveUserId, "receiveUsername", s.st.users.get(t.receiveUserId).username,
                    "complaintCredential", Store.str(r.s("complaintCredential")), "complaintRemark", r.need("complaintRemark"),
                    "optionalContact", r.s("optionalContact"), "complainStatus", 0, "complainType", 1,
                    "createAt", now(), "updateAt", now()));
            return null;
        });
        on.put("api/complain/details", r -> {
            String no = r.need("tradeNo");
            return s.st.complaints.stream().filter(c -> no.equals(c.get("tradeNo"))).findFirst().orElseThrow(() -> err(11019));
        });

        on.put("api/gift/list", r -> Store.slice(s.st.gifts, r.i("page", 1), r.i("size", 10)));
        on.put("api/gift/order/commit", r -> {
            User u = r.user;
            Map<String, Object> g = s.st.gifts.stream().filter(x -> x.get("id").equals(r.i("giftId", 0))).findFirst()
                    .orElseThrow(() -> err(11016));
            int q = r.i("quantity", 0);
            if (q <= 0) throw err(4001);
            String address = r.need("address"), addressee = r.need("addressee"), mobile = r.need("mobile");
            s.st.useCode(u.username, "trade", r.s("captcha"));
            BigDecimal amount = new BigDecimal((String) g.get("price")).multiply(BigDecimal.valueOf(q)).setScale(2, RoundingMode.HALF_UP);
            if (u.virtual.compareTo(amount) < 0) throw err(6031);
            u.virtual = u.virtual.subtract(amount);
            int id = s.st.next();
            s.st.giftOrders.add(m("id", id, "uid", u.id, "orderNo", "GO" + System.currentTimeMillis() + id, "giftId", g.get("id"),
                    "giftName", g.get("name"), "image", g.get("image"), "price", g.get("price"), "quantity", q,
                    "amount", plain(amount), "addressee", addressee, "mobile", mobile, "address", address,
                    "orderTime", now(), "status", 0));
            return m("id", id);
        });
        on.put("api/gift/order/list", r -> Store.page(mine(s.st.giftOrders, r.user), r.i("page", 1), r.i("size", 10)));
        on.put("api/gift/order/detail", r -> own(s.st.giftOrders, r.user, r.i("id", 0), 5000));

        on.put("api/address/list", r -> s.st.addresses.stream().filter(a -> a.get("uid").equals(r.user.id))
                .collect(Collectors.toList()));
        on.put("api/address/add", r -> {
            Map<String, Object> a = m("id", s.st.next(), "uid", r.user.id);
            address(s.st, r, a);
            s.st.addresses.add(a);
            return null;
        });
        on.put("api/address/update", r -> {
            address(s.st, r, own(s.st.addresses, r.user, r.i("id", r.i("", 0)), 5000));
            return null;
        });
        on.put("api/address/remove", r -> {
            s.st.addresses.remove(own(s.st.addresses, r.user, r.i("id", 0), 5000));
            return null;
        });
        on.put("api/default/address/set", r -> {
            Map<String, Object> a = own(s.st.addresses, r.user, r.i("id", 0), 5000);
            a.put("defaultFlag", 1);
            address(s.st, r, a);
            return null;
        });
    }

    /** Wallet and team figures; 元气值 is 10 per check-in day, plus 10% of direct invitees', team share by angel level. */
    static Map<String, Object> assets(Store st, User u) {
        int level = st.teamLevel(u);
        int base = 10 * st.reportDays(u);
        int addition = st.children(u).stream().mapToInt(c -> st.reportDays(c)).sum();
        int team = st.team(u).stream().mapToInt(c -> 10 * st.reportDays(c)).sum();
        int share = new int[]{0, 20, 15, 10, 5}[level];
        return m("userId", u.id, "virtualCoin", plain(u.virtual), "digitalCoin", plain(u.digital),
                "frozenIncome", u.frozenIn.doubleValue(), "frozenOutcome", u.frozenOut.doubleValue(),
                "credit", u.credit, "creditNum", u.creditNum, "userBaseMachine", String.valueOf(base),
                "totalAdditionMachine", String.valueOf(base + addition), "teamBaseMachine", String.valueOf(team),
                "unionMachine", String.valueOf(team * share / 100), "teamLevel", level,
                "childrenAdditionEffectiveNum", String.valueOf(st.children(u).stream().filter(c -> c.certify == 1).count()),
                "upgradeTeamNum", String.valueOf(st.upgradeTeamNum(u)));
    }

    private static Trade trade(Store st, Req r) {
        Trade t = st.trades.get(r.i("id", 0));
        if (t == null) throw err(11006);
        return t;
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> list, User u) {
        return Store.newestFirst(list, x -> x.get("uid").equals(u.id));
    }

    private static Map<String, Object> own(List<Map<String, Object>> list, User u, int id, int missing) {
        return list.stream().filter(x -> x.get("uid").equals(u.id) && x.get("id").equals(id)).findFirst()
                .orElseThrow(() -> err(missing));
    }

    private static void address(Store st, Req r, Map<String, Object> a) {
        for (String k : new String[]{"province", "city", "county", "address", "addressee", "mobile"}) {
            if (r.s(k) != null) a.put(k, r.s(k));
            if (a.get(k) == null || a.get(k).toString().trim().isEmpty()) throw err(4000);
        }
        List<Map<String, Object>> mine = st.addresses.stream().filter(x -> x.get("uid").equals(r.user.id) && x != a)
                .collect(Collectors.toList());
        int flag = r.has("defaultFlag") ? r.i("defaultFlag", 0) : (Integer) a.getOrDefault("defaultFlag", mine.isEmpty() ? 1 : 0);
        if (flag == 1) mine.forEach(x -> x.put("defaultFlag", 0));
        a.put("defaultFlag", flag);
    }
}
