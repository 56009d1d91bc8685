package com.fennolix.app.health;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.fennolix.app.R;
import com.fennolix.app.activity.ClassroomActivity;
import com.fennolix.app.activity.ImageLongActivity;
import com.fennolix.app.activity.SeeBigImgActivity;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The business school opened from the Web tab's page. */
public class SchoolTest extends HealthHarness {
    // The post feed (tab 0) lists the posts with author and counts
    @Test
    public void feed() {
        ClassroomActivity c = school();
        assertEquals(2, c.schoolList.size());
        assertEquals("商圈动态", c.tabLayout.getTabAt(0).getText().toString());
        assertEquals("3", ((TextView) row(c.schoolListView, POST).findViewById(R.id.likeCount)).getText().toString());
    }

    // Like a post: count +1; again: back to 3
    @Test
    public void like() {
        ClassroomActivity c = school();
        View post = row(c.schoolListView, POST);
        TextView count = post.findViewById(R.id.likeCount);
        post.findViewById(R.id.likeView).performClick();
        await(() -> count.getText().toString().equals("4"));
        post.findViewById(R.id.likeView).performClick();
        await(() -> count.getText().toString().equals("3"));
    }

    // A post's picture opens the picture viewer
    @Test
    public void bigPicture() {
        ClassroomActivity c = school();
        row(c.schoolListView, POST).findViewById(R.id.bigImageView).performClick();
        SeeBigImgActivity viewer = follow(c, SeeBigImgActivity.class);
        assertEquals(1, viewer.adapter.getCount());
        assertEquals(server.url() + "files/seed.png", SeeBigImgActivity.getCurrentImage(viewer));
    }

    // Sharing a post saves its pictures to /sdcard/com.healthy/data and copies its text (the gallery
    // insert and the share sheet need a device's MediaStore)
    @Test
    public void savePicturesForSharing() {
        ClassroomActivity c = school();
        row(c.schoolListView, POST).findViewById(R.id.shareView).performClick();
        File dir = new File(Environment.getExternalStorageDirectory(), "com.healthy/data");
        await(() -> dir.listFiles() != null && dir.listFiles().length == 1 && dir.listFiles()[0].length() > 0);
        assertEquals(POST, ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }

    // Tab 新手课堂 lists the lessons; a lesson opens as a long picture page
    @Test
    public void lesson() {
        ClassroomActivity c = school();
        c.tabLayout.getTabAt(1).select();
        clickRow(c.listView, "如何完成健康打卡");
        ImageLongActivity lesson = follow(c, ImageLongActivity.class);
        assertEquals("如何完成健康打卡", ((TextView) lesson.findViewById(R.id.image_long_title)).getText().toString());
        assertEquals(server.url() + "files/seed.png", shadowOf(lesson.webView).getLastLoadedUrl());
    }
}
