package app.ui.callback;

import com.fennolix.app.activity.ExChangeHomeActivity;
import com.fennolix.app.activity.ExChangeHomeActivity_ViewBinding;

/**
 * This is a debounced binding that hands the clicked view to onViewClicked, where the activity
 * tells views apart, as ExchangeHomeFirstClickListener does. viewBinding is not kept.
 */
public class ExChangeHomeFirstClickListener extends ExchangeHomeFirstClickListener {

    public ExChangeHomeFirstClickListener(ExChangeHomeActivity_ViewBinding viewBinding, ExChangeHomeActivity exChangeHomeActivity) {
        super(viewBinding, exChangeHomeActivity);
    }
}
