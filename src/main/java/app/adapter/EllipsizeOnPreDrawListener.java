/*
 * Runs once, just before the content text is first drawn, when its line count is known. Text
 * longer than three lines is cut to three with an ending ellipsis, and the "more" button is shown.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.fennolix.app.adapter.BusinessSchoolAdapter;

public class EllipsizeOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final TextView moreView;
    public final TextView textView;

    public EllipsizeOnPreDrawListener(BusinessSchoolAdapter businessSchoolAdapter, TextView contentView, TextView moreButton) {
        this.textView = contentView;
        this.moreView = moreButton;
    }

    @Override
    public boolean onPreDraw() {
        // The listener removes itself first so it fires only once. Setting max lines causes
        // another layout pass that would otherwise call it again.
        textView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (textView.getLineCount() > 3) {
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxLines(3);
            moreView.setVisibility(View.VISIBLE);
        }
        // Returning false cancels this frame's draw, so the next frame draws the text already cut.
        return false;
    }
}
