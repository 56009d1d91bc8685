/*
 * Arms the start button only on the last guide page. Selecting that page sets a listener that
 * calls activity.go(null). Selecting any other page swaps in EmptyClickListener.instance, so taps
 * there do nothing.
 */
package app.ui.callback;

import androidx.viewpager.widget.ViewPager;

import com.fennolix.app.activity.PrologueActivity;

public class ProloguePageListener implements ViewPager.OnPageChangeListener {
    public final PrologueActivity activity;

    public ProloguePageListener(PrologueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        // The last index is the guide list size minus one; for example, 3 titles make page 2 the
        // last page.
        if (position == PrologueActivity.getGuideTitles(activity).size() - 1) {
            PrologueActivity.getStartButtonView(activity).setOnClickListener(v -> activity.go(null));
        } else {
            PrologueActivity.getStartButtonView(activity).setOnClickListener(EmptyClickListener.instance);
        }
    }

    @Override
    public void onPageScrollStateChanged(final int state) {

    }
}
