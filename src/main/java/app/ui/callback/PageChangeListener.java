package app.ui.callback;

import androidx.viewpager.widget.ViewPager;

import com.fennolix.app.activity.InviteFriendsActivity;

/**
 * Keeps InviteFriendsActivity.currentPage on the card in view, so sharing captures that card.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final InviteFriendsActivity activity;

    public PageChangeListener(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;
    }
}
