/*
 * Tests for NoticeMessageActivity, which shows notices at index 0 and messages at index 1. A row
 * tap starts NotifyMsgDetailActivity, and that screen is built from the same intent to check the
 * title, content and date. Pausing and resuming the list screen reloads it, and the opened item
 * then has status 1. The last test points the client at a closed port during load-more, then
 * restores the server and checks that a second load-more succeeds.
 */
package com.fennolix.app.shell;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.home.MessageFragment;
import app.home.NoticeFragment;

import com.fennolix.app.AppHarness;
import com.fennolix.app.R;
import com.fennolix.app.activity.NoticeMessageActivity;
import com.fennolix.app.activity.NotifyMsgDetailActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Notices, messages, each read in its detail screen and marked read on the server. */
public class NoticeMessageTest extends AppHarness {

    @Test
    public void noticeReadInDetailAndMarkedRead() {
        signIn("13900000040");
        ActivityController<NoticeMessageActivity> c = Robolectric.buildActivity(NoticeMessageActivity.class).setup();
        // getFragments gives the pager's fragments in tab order.
        NoticeFragment notices = (NoticeFragment) NoticeMessageActivity.getFragments(c.get()).get(0);
        RecyclerView list = notices.getView().findViewById(R.id.mRecycle);
        // The test waits for the two notices in the data and also for two bound rows, so the view
        // holder at position 0 exists for the click.
        await(() -> notices.noticeList.size() == 2 && list.getChildCount() == 2);
        String title = notices.noticeList.get(0).getTitle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent open = shadowOf(c.get()).getNextStartedActivity();
        NotifyMsgDetailActivity detail = Robolectric.buildActivity(NotifyMsgDetailActivity.class, open).setup().get();
        assertEquals(title, text(detail, R.id.detail_main_title));
        assertEquals(notices.noticeList.get(0).getContent(), text(detail, R.id.detail_text));
        assertEquals(notices.noticeList.get(0).getStartTime(), text(detail, R.id.detail_data));

        // back from the detail: the list reloads with the notice read
        pause(300);
        c.pause().resume();
        // A status of 1 marks the notice as read after the reload.
        await(() -> notices.noticeList.get(0).getStatus() == 1);
    }

    @Test
    public void messageReadInDetailAndMarkedRead() {
        signIn("13900000041");
        ActivityController<NoticeMessageActivity> c = Robolectric.buildActivity(NoticeMessageActivity.class,
                new Intent().putExtra("CurrentItem", 1)).setup();
        MessageFragment messages = (MessageFragment) NoticeMessageActivity.getFragments(c.get()).get(1);
        // The messages fragment's view may not exist right after setup, so its presence is part of
        // the wait.
        await(() -> messages.getView() != null && messages.messages.size() == 1);
        RecyclerView list = messages.getView().findViewById(R.id.rv_message_center);
        await(() -> list.getChildCount() == 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent open = shadowOf(c.get()).getNextStartedActivity();
        NotifyMsgDetailActivity detail = Robolectric.buildActivity(NotifyMsgDetailActivity.class, open).setup().get();
        // The title of a message appears in the action bar, not in the detail title used for
        // notices.
        assertEquals(messages.messages.get(0).getTitle(), text(detail, R.id.action_bar_tvTitle));
        assertEquals(messages.messages.get(0).getContent(), text(detail, R.id.detail_text));

        pause(300);
        c.pause().resume();
        await(() -> messages.messages.get(0).getStatus() == 1);
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() throws Exception {
        signIn("13900000042");
        // Ten extra notices fill the first page, so load-more has a second page to fetch. With the
        // notices the account already has, the total is 12.
        for (int i = 0; i < 10; i++) {
            server.postNotice("公告" + i, "内容" + i);
        }
        ActivityController<NoticeMessageActivity> c = Robolectric.buildActivity(NoticeMessageActivity.class).setup();
        NoticeFragment notices = (NoticeFragment) NoticeMessageActivity.getFragments(c.get()).get(0);
        await(() -> notices.noticeList.size() == 10);

        // the network drops while the second page loads
        String up = System.getProperty("app.server");
        // Port 0 takes a free port. The socket closes when the try block ends, so connections to
        // that port are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("app.server", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        // The finally block restores the real server address even if the wait fails, so later
        // tests and the retry below reach it.
        try {
            notices.refreshLayout.autoLoadMore();
            await(() -> "服务连接失败，请稍后重试!".equals(lastToast()));
        } finally {
            System.setProperty("app.server", up);
        }
        // Two seconds let the refresh layout finish its failed load-more and settle; it must be
        // back in None before another load-more can start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, notices.refreshLayout.getState());
        notices.refreshLayout.autoLoadMore();
        // 12 = the 10 notices already shown plus the 2 on the next page.
        await(() -> notices.noticeList.size() == 12);
    }
}
