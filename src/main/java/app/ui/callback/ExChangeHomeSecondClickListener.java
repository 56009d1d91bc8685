package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennolix.app.activity.ExChangeHomeActivity;
import com.fennolix.app.activity.ExChangeHomeActivity_ViewBinding;

/**
 * This is a debounced binding for the second view. It forwards to onViewClicked, which branches on
 * the view, and viewBinding is not kept.
 */
public class ExChangeHomeSecondClickListener extends DebouncingOnClickListener {
    public final ExChangeHomeActivity activity;
    public ExChangeHomeSecondClickListener(ExChangeHomeActivity_ViewBinding viewBinding, ExChangeHomeActivity exChangeHomeActivity) {
        this.activity = exChangeHomeActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
