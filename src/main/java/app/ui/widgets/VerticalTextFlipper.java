/*
 * Shows a VerticalTextview's next text and reschedules itself, rotating through the view's text
 * list until the list is empty.
 */
package app.ui.widgets;

import com.fennolix.app.view.VerticalTextview;

public class VerticalTextFlipper implements Runnable {
    public final VerticalTextview textView;

    public VerticalTextFlipper(VerticalTextview textview) {
        this.textView = textview;
    }

    @Override
    public void run() {
        // An empty list ends the rotation, because nothing is posted again.
        if (VerticalTextview.getTextList(textView).size() > 0) {
            VerticalTextview.getAndIncrementIndex(textView);
            textView.setText(VerticalTextview.getTextList(textView).get(
                    VerticalTextview.getCurrentIndex(textView) % VerticalTextview.getTextList(textView).size()));
            // Re-posts the view's switch runnable after its delay.
            VerticalTextview.getMessageHandler(textView).postDelayed(VerticalTextview.getSwitchRunnable(textView), VerticalTextview.getDelayMillis(textView));
        }
    }
}
