/*
 * Sets a RulerView to each absolute Float value of an animation, then moves its position and
 * redraws on every frame.
 */
package app.ui.widgets;

import android.animation.ValueAnimator;

import com.fennolix.app.view.RulerView;

public class RulerValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RulerView ruler;

    public RulerValueUpdateListener(RulerView ruler) {
        this.ruler = ruler;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Overwrites the value each frame, and the cast needs an animator that produces Float
        // values.
        RulerView.setValue(ruler, (Float) animation.getAnimatedValue());
        RulerView.updatePosition(ruler, RulerView.getValue(ruler));
        ruler.invalidate();
    }
}
