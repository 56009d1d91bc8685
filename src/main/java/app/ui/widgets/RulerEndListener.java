/*
 * Reports a RulerView's end value to its registered end listener when an animation finishes.
 */
package app.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fennolix.app.view.RulerView;

public class RulerEndListener extends AnimatorListenerAdapter {
    public final RulerView ruler;

    public RulerEndListener(RulerView ruler) {
        this.ruler = ruler;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Nothing is reported when no end listener is set.
        if (RulerView.getEndListener(ruler) != null) {
            RulerView.getEndListener(ruler).onRulerEnd(RulerView.getEndValue(ruler));
        }
    }
}
