package app.home;

import android.view.View;

import c.m.a.a.a.j;

public class ScrollCheck implements j {
    final WebFragment webFragment;

    @Override
    public boolean a(View view) {
        return webFragment.atTop;
    }

    @Override
    public boolean b(View view) {
        return false;
    }

    public ScrollCheck(WebFragment webFragment) {
        this.webFragment = webFragment;
    }

}
