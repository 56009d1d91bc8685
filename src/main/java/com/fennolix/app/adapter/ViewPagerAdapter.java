/*
 * Pages through a list of image strings. Each page is an inflated PhotoView that Glide fills from
 * the string at its position. Each page's view is also the key object the pager tracks, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.fennolix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;
import com.fennolix.app.R;

import java.util.List;

public class ViewPagerAdapter  extends PagerAdapter {
    private Context context;
    private List<String> imgList;

    public ViewPagerAdapter(Context context,List<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View imgView = getItemView(R.layout.view_pager_img);

        PhotoView imgIv = imgView.findViewById(R.id.img_iv);
        Glide.with(context).load(imgList.get(position)).into(imgIv);

        container.addView(imgView);
        return imgView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private View getItemView(@LayoutRes int layout) {
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and rebuild every page after
        // notifyDataSetChanged, so a changed list is redrawn.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view) == object;
    }
}
