/*
 * Fills a ViewPager with one zoomable PhotoView page per image URL. It inflates a new page on each
 * instantiateItem and loads the image with Glide.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;
import com.fennolix.app.R;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {
    public List<String> imageUrls;
    public Context context;

    public PhotoPagerAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        // The page is inflated without a parent and then added to the container by hand, because
        // PagerAdapter expects instantiateItem to add its own page.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_big_img, null, false);
        PhotoView photoView = view.findViewById(R.id.big_img);
        Glide.with(context).load(imageUrls.get(i)).into(photoView);
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged recreate every page, so a changed URL
        // list appears without stale pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page view is the key object returned by instantiateItem, so the match is by
        // identity.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
