/*
 * Moves a RulerView by a per-frame offset taken from an integer animator, keeping the value within
 * the ruler's range, then updates the position and redraws.
 */
package app.ui.widgets;

import android.animation.ValueAnimator;

import com.fennolix.app.view.RulerView;

public class RulerAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RulerView ruler;

    public RulerAnimationUpdateListener(RulerView ruler) {
        this.ruler = ruler;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated Integer is added to the current value, so the animator supplies steps
        // rather than absolute values.
        RulerView.setValue(ruler, RulerView.getValue(ruler) + (Integer) animation.getAnimatedValue());
        // The upper bound is half of maxValue. For example, with a max of 200, a value of 95 plus
        // a step of 10 is cut to 100.
        if (RulerView.getValue(ruler) >= RulerView.getMaxValue(ruler) / 2) {
            RulerView.setValue(ruler, RulerView.getMaxValue(ruler) / 2);
        } else if (RulerView.getValue(ruler) <= RulerView.clampValue(ruler, RulerView.getMinValue(ruler))) {
            RulerView.setValue(ruler, RulerView.clampValue(ruler, RulerView.getMinValue(ruler)));
        }
        RulerView.updatePosition(ruler, RulerView.getValue(ruler));
        ruler.invalidate();
    }
}
