package app.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fennolix.app.view.RulerView;

/**
 * Sets the ruler's animating flag once the animator finishes, then requests a redraw.
 */
public class RulerAnimationEndListener extends AnimatorListenerAdapter {
    public final RulerView ruler;

    public RulerAnimationEndListener(RulerView ruler) {
        this.ruler = ruler;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        RulerView.setAnimating(ruler, true);
        ruler.invalidate();
    }
}
