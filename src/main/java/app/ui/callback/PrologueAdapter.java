/*
 * Pages the prologue guide images, one page per entry in the activity's guide list, each loaded
 * into the image view of an inflated layout. The page object is the inflated view itself. That is
 * why isViewFromObject compares by identity and destroyItem removes the same view from the
 * container.
 */
package app.ui.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.ui.ImageLoader;

import com.fennolix.app.R;
import com.fennolix.app.activity.PrologueActivity;

public class PrologueAdapter extends PagerAdapter {

    public final PrologueActivity activity;

    public PrologueAdapter(PrologueActivity activity) {

        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The page count follows the list's current size, so the list must not shrink while pages
        // for higher indices exist.
        return PrologueActivity.getGuideTitles(activity).size();
    }

    @Override
    public boolean isViewFromObject(final View v, final Object o) {
        return v == o;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Inflated without a parent and then added to the container by hand, since PagerAdapter
        // leaves adding the page view to the adapter.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_prologue_item,
                null, false);
        ImageView guideView = view.findViewById(R.id.guide_view);

        ImageLoader.loadImage(activity, PrologueActivity.getGuideTitles(activity).get(position), guideView);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }
}
