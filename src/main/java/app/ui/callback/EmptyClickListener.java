/*
 * Shared no-op click listener; the private constructor makes instance the only object of this
 * class.
 */
package app.ui.callback;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    public static final EmptyClickListener instance = new EmptyClickListener();

    private EmptyClickListener() {}

    @Override
    public final void onClick(View v) {
    }
}
