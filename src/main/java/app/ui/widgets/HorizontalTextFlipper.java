/*
 * Advances a HorizontalTextView to its next text and schedules itself to run again, cycling
 * through the view's text list for as long as the list is not empty.
 */
package app.ui.widgets;

import com.fennolix.app.view.HorizontalTextView;

public class HorizontalTextFlipper implements Runnable {
    public final HorizontalTextView textView;

    public HorizontalTextFlipper(HorizontalTextView view) {
        textView = view;
    }

    @Override
    public void run() {
        // An empty list stops the cycle, since nothing is posted again.
        if (HorizontalTextView.getTextList(textView).size() > 0) {
            HorizontalTextView.getAndIncrementIndex(textView);
            textView.setText(HorizontalTextView.getTextList(textView).get(
                    HorizontalTextView.getCurrentIndex(textView) % HorizontalTextView.getTextList(textView).size()));
            // Posts the view's own switch runnable after its delay, which keeps the rotation
            // going.
            HorizontalTextView.getMessageHandler(textView).postDelayed(HorizontalTextView.getSwitchRunnable(textView), HorizontalTextView.getDelayMillis(textView));
        }
    }
}
