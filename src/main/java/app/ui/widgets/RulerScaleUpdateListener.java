/*
 * Drives a RulerView to the absolute Float values of a scaling animation, updating its position
 * and redrawing on each frame.
 */
package app.ui.widgets;

import android.animation.ValueAnimator;

import com.fennolix.app.view.RulerView;

public class RulerScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RulerView ruler;

    public RulerScaleUpdateListener(RulerView ruler) {
        this.ruler = ruler;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value is replaced, not added to. The cast needs a float animator; an integer one
        // would throw ClassCastException.
        RulerView.setValue(ruler, (Float) animation.getAnimatedValue());
        RulerView.updatePosition(ruler, RulerView.getValue(ruler));
        ruler.invalidate();
    }
}
