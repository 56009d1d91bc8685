package app.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fennolix.app.view.RulerView;

/**
 * Marks the ruler's fling as ended once the animator finishes, then requests a redraw, which
 * snaps the ruler to a tick.
 */
public class RulerAnimationEndListener extends AnimatorListenerAdapter {
    public final RulerView ruler;

    public RulerAnimationEndListener(RulerView ruler) {
        this.ruler = ruler;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        RulerView.setFlingEnded(ruler, true);
        ruler.invalidate();
    }
}
