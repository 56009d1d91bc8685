package app.ui.widgets;

import android.app.Dialog;
import android.content.Context;

/**
 * A Dialog whose int argument is passed to Dialog's theme resource parameter.
 */
public class ThemedDialog extends Dialog {

    public ThemedDialog(Context context,int layout) {
        super(context, layout);
    }
}
