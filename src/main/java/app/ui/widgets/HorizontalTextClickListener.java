/*
 * Forwards every click on a HorizontalTextView to that class's static doNothing method with the
 * bound view.
 */
package app.ui.widgets;

import android.view.View;

import com.fennolix.app.view.HorizontalTextView;

public class HorizontalTextClickListener implements View.OnClickListener {
    public final HorizontalTextView textView;

    public HorizontalTextClickListener(HorizontalTextView view) {
        textView = view;
    }

    @Override
    public void onClick(View v) {
        HorizontalTextView.doNothing(textView);
    }
}
