/*
 * Pages through the image paths in the "img_list" extra. The static helpers let other classes read
 * the list, read the path on screen, and refresh after changing the list. A refresh closes the
 * screen once the list is empty.
 */
package com.fennolix.app.activity;

import androidx.viewpager.widget.ViewPager;

import app.adapter.PhotoPagerAdapter;

import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览：左右滑动查看 "img_list" 中的图片，从 "position" 开始。
 */
public class SeeBigImgActivity extends FullActivity {

    public List<String> imageList;
    public ViewPager viewPager;
    public PhotoPagerAdapter adapter;

    public static List<String> getImageList(SeeBigImgActivity activity) {
        return activity.imageList;
    }

    public static String getCurrentImage(SeeBigImgActivity activity) {
        // Precondition: the list is non-empty. The pager's current index is used directly as the
        // list index.
        return activity.imageList.get(activity.viewPager.getCurrentItem());
    }

    // 列表变化后刷新页面，删空时关闭
    public static void refreshImages(SeeBigImgActivity activity) {
        activity.adapter.notifyDataSetChanged();
        if (activity.imageList.isEmpty()) {
            activity.finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_see_big_img;
    }

    @Override
    public void initView() {
        imageList = getIntent().getStringArrayListExtra("img_list");
        // A missing extra becomes an empty list, so the adapter and the helpers never receive
        // null.
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        viewPager = findViewById(R.id.see_big_img_pager);
        adapter = new PhotoPagerAdapter(this, imageList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
