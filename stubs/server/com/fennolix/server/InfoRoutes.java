package com.fennolix.server;

import com.fennolix.server.StandInServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.fennolix.server.Store.err;
import static com.fennolix.server.Store.m;
import static com.fennolix.server.Store.now;

/** Messages, notices, health reports, banners, and the content backend (paths without api/). */
final class InfoRoutes {
    private InfoRoutes() {
    }

    static void add(StandInServer s) {
        Map<String, StandInServer.Route> on = s.routes;
        on.put("api/notice/list", r -> Store.slice(notices(s.st, r), r.i("page", 1), r.i("size", 10)));
        on.put("api/notice/unread/num", r -> m("num", notices(s.st, r).stream().filter(n -> n.get("status").equals(0)).count()));
        on.put("api/notice/read", r -> {
            int id = r.i("noticeId", 0);
            if (s.st.notices.stream().noneMatch(n -> n.get("id").equals(id))) throw err(6011);
            s.st.noticeReads.add(r.user.id + "|" + id);
            return null;
        });
        on.put("api/message/list", r -> Store.slice(messages(s.st, r), r.i("page", 1), r.i("size", 10)));
        on.put("api/message/unread/num", r -> m("num", messages(s.st, r).stream().filter(n -> n.get("status").equals(0)).count()));
        on.put("api/message/read", r -> {
            message(s.st, r).put("status", 1);
            return null;
        });
        on.put("api/message/read/all", r -> {
            messages(s.st, r).forEach(x -> x.put("status", 1));
            return null;
        });
        on.put("api/message/remove", r -> {
            s.st.messages.remove(message(s.st, r));
            return null;
        });

        on.put("api/report/item/list", r -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = 0; i < Store.REPORT_ITEMS.length; i++) {
                Map<String, Object> last = latest(s.st, r, i + 1, x -> true);
                items.add(m("id", i + 1, "title", Store.REPORT_ITEMS[i], "structure", last == null ? null : last.get("structureData"),
                        "recordTime", last == null ? null : last.get("recordTime")));
            }
            return items;
        });
        on.put("api/report/today/data", r -> s.st.reports.stream()
                .filter(x -> x.get("uid").equals(r.user.id) && Store.today().equals(x.get("day"))).collect(Collectors.toList()));
        on.put("api/report/item/history", r -> {
            int id = r.i("reportId", 0);
            return Store.page(Store.newestFirst(s.st.reports, x -> x.get("uid").equals(r.user.id) && x.get("reportId").equals(id)),
                    r.i("page", 1), r.i("size", 10));
        });
        on.put("api/report/item/data/create", r -> {
            int id = item(r);
            String data = r.need("structureData");
            if (today(s.st, r, id) != null) throw err(6014);
            // the day's first check-in earns its 10 元气值 (recorded as a 充值, type 1)
            if (s.st.reports.stream().noneMatch(x -> x.get("uid").equals(r.user.id) && Store.today().equals(x.get("day")))) {
                s.st.asset(r.user, "1", 1, new BigDecimal(10), "健康打卡");
            }
            s.st.reports.add(m("id", s.st.next(), "uid", r.user.id, "reportId", id, "title", Store.REPORT_ITEMS[id - 1],
                    "day", Store.today(), "structureData", data, "recordTime", now()));
            return null;
        });
        on.put("api/report/item/data/update", r -> {
            int id = item(r);
            String data = r.need("structureData");
            Map<String, Object> rec = today(s.st, r, id);
            if (rec == null) throw err(6017);
            rec.put("structureData", data);
            rec.put("recordTime", now());
            return null;
        });
        on.put("api/report/complete/check", r -> {
            boolean all = true;
            for (int i = 1; i <= Store.REPORT_ITEMS.length; i++) all &= today(s.st, r, i) != null;
            return m("result", all);
        });
        on.put("api/advertise/banners", r -> {
            String city = r.s("cityCode");
            return s.st.banners.stream().filter(b -> b.get("cityCode") == null || b.get("cityCode").equals(city))
                    .collect(Collectors.toList());
        });

        on.put("commercialCircle/businessCategories", r -> s.st.content.get("businessCategories"));
        on.put("commercialCircle/newGuide", r -> filter(s.st.content.getAsJsonArray("classrooms"), "categoryId", r.s("categoryId")));
        on.put("commercialCircle/getMaterials", r -> {
            String uid = Store.str(r.s("uid"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : s.st.content.getAsJsonArray("materials")) {
                Map<String, Object> row = m();
                e.getAsJsonObject().entrySet().forEach(x -> row.put(x.getKey(), x.getValue()));
                String id = e.getAsJsonObject().get("id").getAsString();
                row.put("isLike", s.st.likes.contains(uid + "|" + id) ? "1" : "0");
                row.put("likeCount", String.valueOf(e.getAsJsonObject().get("likeCount").getAsInt()
                        + s.st.likes.stream().filter(l -> l.endsWith("|" + id)).count()));
                row.put("shareCount", e.getAsJsonObject().get("shareCount").getAsString());
                rows.add(row);
            }
            return Store.slice(rows, r.i("page", 1), r.i("pageSize", 10));
        });
        on.put("commercialCircle/isLike", r -> toggle(s.st.likes, r.need("uid") + "|" + r.need("materialId")));
        on.put("information/collectInformation", r -> toggle(s.st.collects, r.need("uid") + "|" + r.need("informationId")));
        on.put("information/informationCategories", r -> s.st.content.getAsJsonObject("searchCategories").get("0"));
        on.put("information/getInformationList", r -> articles(s.st, r, a -> a.get("categoryId").getAsString().equals(r.s("categoryId"))));
        on.put("information/todayRecommend", r -> {
            List<Map<String, Object>> all = articles(s.st, r, a -> true);
            return m("carouseList", Store.slice(all, 1, 3), "hotInformation", Store.slice(all, 1, 5), "todayRecommend", all);
        });
        on.put("search/getCategories", r -> {
            JsonElement tabs = s.st.content.getAsJsonObject("searchCategories").get(Store.str(r.s("dis")));
            return tabs == null ? new JsonArray() : tabs;
        });
        // the app reads both lists as {keyword} objects (SearchHomeList)
        on.put("search/toSearchIndex", r -> {
            List<Map<String, Object>> hot = new ArrayList<>();
            for (JsonElement e : s.st.content.getAsJsonArray("hotSearches")) hot.add(m("keyword", e.getAsString()));
            return m("searchHistories", history(s.st, r.s("uid"), r.s("cid")).stream().map(k -> m("keyword", k))
                    .collect(Collectors.toList()), "hotSearches", hot);
        });
        on.put("search/deleteHistory", r -> {
            s.st.searchHistory.remove(r.s("uid") + "|" + r.s("cid"));
            return "1";
        });
        on.put("search/keywordList", r -> {
            String k = r.need("keyword");
            List<String> out = new ArrayList<>();
            for (JsonElement e : s.st.content.getAsJsonArray("hotSearches")) if (e.getAsString().contains(k)) out.add(e.getAsString());
            for (JsonElement e : s.st.content.getAsJsonArray("articles")) {
                String t = e.getAsJsonObject().get("title").getAsString();
                if (t.contains(k) && out.size() < 10) out.add(t);
            }
            return out;
        });
        on.put("search/keywordSearch0", r -> {
            String k = r.need("keyword"), cat = Store.str(r.s("categoryId"));
            remember(s.st, r.s("uid"), "0", k);
            List<Map<String, Object>> hits = articles(s.st, r, a -> matches(a, k) && (cat.isEmpty()
                    || a.get("categoryId").getAsString().equals(cat)));
            List<Map<String, Object>> others = articles(s.st, r, a -> !matches(a, k));
            return m("informationList", hits, "reInformationList", Store.slice(others, 1, 3));
        });
        on.put("search/recommendRandom0", r -> {
            List<Map<String, Object>> all = articles(s.st, r, a -> true);
            Collections.shuffle(all, Store.RANDOM);
            return Store.slice(all, r.i("page", 1), r.i("pageSize", 10));
        });
        on.put("search/recommendRandom1", r -> school(s.st, r, ""));
        on.put("search/keywordSearch1", r -> {
            remember(s.st, r.s("uid"), "1", r.need("keyword"));
            return school(s.st, r, r.need("keyword"));
        });
    }

    private static List<Map<String, Object>> notices(Store st, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : st.notices) {
            Map<String, Object> row = m("status", st.noticeReads.contains(r.user.id + "|" + n.get("id")) ? 1 : 0);
            row.putAll(n);
            out.add(0, row);
        }
        return out;
    }

    private static List<Map<String, Object>> messages(Store st, Req r) {
        return Store.newestFirst(st.messages, x -> x.get("uid").equals(r.user.id));
    }

    private static Map<String, Object> message(Store st, Req r) {
        int id = r.i("messageId", r.i("id", 0));
        return messages(st, r).stream().filter(x -> x.get("id").equals(id)).findFirst().orElseThrow(() -> err(6010));
    }

    private static int item(Req r) {
        int id = r.i("reportId", 0);
        if (id < 1 || id > Store.REPORT_ITEMS.length) throw err(6013);
        return id;
    }

    private static Map<String, Object> latest(Store st, Req r, int id, Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> l = Store.newestFirst(st.reports, x -> x.get("uid").equals(r.user.id)
                && x.get("reportId").equals(id) && keep.test(x));
        return l.isEmpty() ? null : l.get(0);
    }

    private static Map<String, Object> today(Store st, Req r, int id) {
        return latest(st, r, id, x -> Store.today().equals(x.get("day")));
    }

    private static String toggle(java.util.Set<String> set, String key) {
        if (set.remove(key)) return "0";
        set.add(key);
        return "1";
    }

    private static JsonArray filter(JsonArray a, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (value == null || e.getAsJsonObject().get(key).getAsString().equals(value)) out.add(e);
        return out;
    }

    private static boolean matches(JsonObject a, String k) {
        return a.get("title").getAsString().contains(k) || a.get("text").getAsString().contains(k);
    }

    private static List<Map<String, Object>> articles(Store st, Req r, Predicate<JsonObject> keep) {
        String uid = Store.str(r.s("uid"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : st.content.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (!keep.test(a)) continue;
            String id = a.get("id").getAsString();
            out.add(m("id", id, "title", a.get("title").getAsString(), "imgUrl", a.get("imgUrl").getAsString(),
                    "categoryId", a.get("categoryId").getAsString(), "intro", a.get("text").getAsString(),
                    "collectFlag", st.collects.contains(uid + "|" + id) ? "1" : "0", "toDetailUrl", st.base + "article/" + id));
        }
        return out;
    }

    private static Map<String, Object> school(Store st, Req r, String k) {
        String uid = Store.str(r.s("uid")), cat = Store.str(r.s("categoryId"));
        List<Map<String, Object>> rooms = new ArrayList<>();
        for (JsonElement e : st.content.getAsJsonArray("classrooms")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("name").getAsString().contains(k) || !(cat.isEmpty() || cat.equals(a.get("categoryId").getAsString()))) continue;
            String id = a.get("id").getAsString();
            rooms.add(m("id", id, "title", a.get("name").getAsString(), "imgUrl", a.get("dis").getAsString(),
                    "collectFlag", st.collects.contains(uid + "|" + id) ? "1" : "0", "toDetailUrl", a.get("dis").getAsString()));
        }
        List<Object> materials = new ArrayList<>();
        for (JsonElement e : st.content.getAsJsonArray("materials")) {
            if (e.getAsJsonObject().get("text").getAsString().contains(k)) materials.add(e);
        }
        return m("reInformationList", rooms, "reMaterialList", materials);
    }

    private static List<String> history(Store st, String uid, String cid) {
        return st.searchHistory.getOrDefault(uid + "|" + cid, new ArrayList<>());
    }

    private static void remember(Store st, String uid, String cid, String keyword) {
        if (uid == null || uid.isEmpty()) return;
        List<String> h = st.searchHistory.computeIfAbsent(uid + "|" + cid, x -> new ArrayList<>());
        h.remove(keyword);
        h.add(0, keyword);
    }

    /** The article page an article's toDetailUrl opens. */
    static String article(Store st, String id) {
        for (JsonElement e : st.content.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("id").getAsString().equals(id)) {
                return "<html><head><meta charset=\"utf-8\"><title>" + a.get("title").getAsString() + "</title></head><body><h3>"
                        + a.get("title").getAsString() + "</h3><p>" + a.get("text").getAsString() + "</p></body></html>";
            }
        }
        return null;
    }
}
