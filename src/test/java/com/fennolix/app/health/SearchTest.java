package com.fennolix.app.health;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ImageView;

import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.activity.ClassroomActivity;
import com.fennolix.app.activity.InfoForWebActivity;
import com.fennolix.app.activity.SearchActivity;

import org.junit.Test;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Searching from the business school, recommended results, and reading an article. */
public class SearchTest extends HealthHarness {
    static final String ARTICLE = "夏季养生小贴士";

    /** 商学院 › 搜索, after an earlier search for 睡眠 by this user (recorded by the server as the history). */
    SearchActivity search() {
        ClassroomActivity c = school();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url()
                + "search/keywordSearch1?page=1&pageSize=10&keyword=睡眠&uid=" + MyApp.currentUser.getUserId()).build()).execute()) {
            assertEquals(200, r.code());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        c.findViewById(R.id.btnSearch).performClick();
        return follow(c, SearchActivity.class);
    }

    /** Types 养生, taps the suggestion 夏季养生小贴士 and waits for the results. */
    static void find养生(SearchActivity s) {
        s.searchInput.setText("养生");
        awaitText(s.keywordList, ARTICLE);
        clickRow(s.keywordList, ARTICLE);
        awaitText(s.middleList, ARTICLE);
    }

    /** Opens the article found by 养生. */
    InfoForWebActivity article() {
        SearchActivity s = search();
        find养生(s);
        clickRow(s.middleList, ARTICLE);
        return follow(s, InfoForWebActivity.class);
    }

    // History and hot tags, typed suggestions, then results in the category tab
    @Test
    public void searchWithHistoryAndSuggestions() {
        SearchActivity s = search();
        awaitText(s.historyLayout, "睡眠");
        awaitText(s.hotLayout, "血压");
        find养生(s);
        assertEquals("新手课堂", s.tabLayout.getTabAt(0).getText().toString());
    }

    // Clearing the history removes its tags (and the server's record)
    @Test
    public void clearHistory() {
        SearchActivity s = search();
        awaitText(s.historyLayout, "睡眠");
        s.findViewById(R.id.searchbar_left_image).performClick();
        await(() -> s.historyLayout.getChildCount() == 0);
        assertEquals("删除成功", toast());
    }

    // 换一批 after a search lists recommended lessons and posts
    @Test
    public void recommended() {
        SearchActivity s = search();
        find养生(s);
        s.findViewById(R.id.search_delete_history).performClick();
        awaitText(s.remarkRoomList, "如何完成健康打卡");
        awaitText(s.remarkSchoolList, POST);
    }

    // A result opens as a web article
    @Test
    public void readArticle() {
        InfoForWebActivity a = article();
        assertEquals(server.url() + "article/303", shadowOf(a.webView).getLastLoadedUrl());
    }

    // Collect, then uncollect the article
    @Test
    public void collect() {
        InfoForWebActivity a = article();
        ImageView icon = a.findViewById(R.id.info_web_collect_icon);
        icon.performClick();
        await(() -> "已收藏".equals(toast()));
        icon.performClick();
        await(() -> "已取消收藏".equals(toast()));
    }

    // Share › 复制链接 copies the article's link
    @Test
    public void shareLink() {
        InfoForWebActivity a = article();
        a.findViewById(R.id.info_web_share_icon).performClick();
        clickRow(dialog().findViewById(R.id.dialog_share_recycler), "复制链接");
        idle();
        assertEquals(server.url() + "article/303", ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
    }
}
