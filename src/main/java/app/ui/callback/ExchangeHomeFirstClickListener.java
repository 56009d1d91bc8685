/*
 * A debounced click listener for ExChangeHomeActivity. Each click that passes ButterKnife's
 * debounce filter goes to the activity's onViewClicked, and the binding argument is not kept.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennolix.app.activity.ExChangeHomeActivity;
import com.fennolix.app.activity.ExChangeHomeActivity_ViewBinding;

public class ExchangeHomeFirstClickListener extends DebouncingOnClickListener {
    public final ExChangeHomeActivity activity;

    public ExchangeHomeFirstClickListener(ExChangeHomeActivity_ViewBinding extendedDate, ExChangeHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
