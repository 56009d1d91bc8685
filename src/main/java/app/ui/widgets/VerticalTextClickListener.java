/*
 * Forwards every click on a VerticalTextview to that class's static doNothing method with the
 * bound view.
 */
package app.ui.widgets;

import android.view.View;

import com.fennolix.app.view.VerticalTextview;

public class VerticalTextClickListener implements View.OnClickListener {
    public final VerticalTextview textView;

    public VerticalTextClickListener(VerticalTextview textview) {
        this.textView = textview;
    }

    @Override
    public void onClick(View v) {
        VerticalTextview.doNothing(textView);
    }
}
