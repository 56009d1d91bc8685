package app.home;

import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public class ScrollCheck implements ScrollBoundaryDecider {
    final WebFragment webFragment;

    @Override
    public boolean canRefresh(View view) {
        return webFragment.atTop;
    }

    @Override
    public boolean canLoadMore(View view) {
        return false;
    }

    public ScrollCheck(WebFragment webFragment) {
        this.webFragment = webFragment;
    }

}
