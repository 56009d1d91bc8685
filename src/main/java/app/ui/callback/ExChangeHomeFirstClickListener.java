package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennolix.app.activity.ExChangeHomeActivity;
import com.fennolix.app.activity.ExChangeHomeActivity_ViewBinding;

/**
 * This is a debounced binding that hands the clicked view to onViewClicked, where the activity
 * tells views apart. viewBinding is not kept.
 */
public class ExChangeHomeFirstClickListener extends DebouncingOnClickListener {
    public final ExChangeHomeActivity activity;
    public ExChangeHomeFirstClickListener(ExChangeHomeActivity_ViewBinding viewBinding, ExChangeHomeActivity exChangeHomeActivity) {
        this.activity = exChangeHomeActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
