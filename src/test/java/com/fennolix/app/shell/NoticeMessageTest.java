package com.fennolix.app.shell;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.home.MessageFragment;
import app.home.NoticeFragment;

import com.fennolix.app.AppHarness;
import com.fennolix.app.R;
import com.fennolix.app.activity.NoticeMessageActivity;
import com.fennolix.app.activity.NotifyMsgDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Notices, messages, each read in its detail screen and marked read on the server. */
public class NoticeMessageTest extends AppHarness {

    @Test
    public void noticeReadInDetailAndMarkedRead() {
        signIn("13900000040");
        ActivityController<NoticeMessageActivity> c = Robolectric.buildActivity(NoticeMessageActivity.class).setup();
        NoticeFragment notices = (NoticeFragment) NoticeMessageActivity.getFragments(c.get()).get(0);
        RecyclerView list = notices.getView().findViewById(R.id.mRecycle);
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
        await(() -> notices.noticeList.get(0).getStatus() == 1);
    }

    @Test
    public void messageReadInDetailAndMarkedRead() {
        signIn("13900000041");
        ActivityController<NoticeMessageActivity> c = Robolectric.buildActivity(NoticeMessageActivity.class,
                new Intent().putExtra("CurrentItem", 1)).setup();
        MessageFragment messages = (MessageFragment) NoticeMessageActivity.getFragments(c.get()).get(1);
        await(() -> messages.getView() != null && messages.messages.size() == 1);
        RecyclerView list = messages.getView().findViewById(R.id.rv_message_center);
        await(() -> list.getChildCount() == 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent open = shadowOf(c.get()).getNextStartedActivity();
        NotifyMsgDetailActivity detail = Robolectric.buildActivity(NotifyMsgDetailActivity.class, open).setup().get();
        assertEquals(messages.messages.get(0).getTitle(), text(detail, R.id.action_bar_tvTitle));
        assertEquals(messages.messages.get(0).getContent(), text(detail, R.id.detail_text));

        pause(300);
        c.pause().resume();
        await(() -> messages.messages.get(0).getStatus() == 1);
    }
}
