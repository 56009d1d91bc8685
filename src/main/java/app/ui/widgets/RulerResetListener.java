/*
 * When an animation finishes, sets the ruler's speed to -1.0 so that later code reading the speed
 * sees the reset value.
 */
package app.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fennolix.app.view.RulerView;

public class RulerResetListener extends AnimatorListenerAdapter {
    public final RulerView ruler;

    public RulerResetListener(RulerView ruler) {
        this.ruler = ruler;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The adapter's default handling runs before the speed is reset.
        super.onAnimationEnd(animation);
        RulerView.setSpeed(ruler, -1.0F);
    }
}
