/*
 * Debounced click binding that forwards the clicked view to the activity's onViewClicked, which
 * tells the views apart; the view binding argument is accepted but not kept.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennolix.app.activity.ExChangeHomeActivity;
import com.fennolix.app.activity.ExChangeHomeActivity_ViewBinding;

public class ExChangeHomeThirdClickListener extends DebouncingOnClickListener {
    public final ExChangeHomeActivity activity;
    public ExChangeHomeThirdClickListener(ExChangeHomeActivity_ViewBinding viewBinding, ExChangeHomeActivity exChangeHomeActivity) {
        this.activity = exChangeHomeActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class drops rapid repeat clicks before doClick runs, so each burst of taps
        // reaches onViewClicked once.
        activity.onViewClicked(view);
    }
}
