package app.ui.callback;

import com.fennolix.app.activity.ExChangeHomeActivity;
import com.fennolix.app.activity.ExChangeHomeActivity_ViewBinding;

/**
 * This is a debounced binding for the second view, the same as the first: onViewClicked branches
 * on the view, and viewBinding is not kept (ExchangeHomeFirstClickListener).
 */
public class ExChangeHomeSecondClickListener extends ExchangeHomeFirstClickListener {

    public ExChangeHomeSecondClickListener(ExChangeHomeActivity_ViewBinding viewBinding, ExChangeHomeActivity exChangeHomeActivity) {
        super(viewBinding, exChangeHomeActivity);
    }
}
