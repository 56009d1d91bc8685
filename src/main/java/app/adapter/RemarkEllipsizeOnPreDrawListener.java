/*
 * Collapses a remark's text to two lines ending in an ellipsis, and shows the expand control, when
 * the first layout reveals more than two lines.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.fennolix.app.adapter.RemarkSchoolAdapter;

public class RemarkEllipsizeOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final TextView contentView;
    public final TextView expandView;

    public RemarkEllipsizeOnPreDrawListener(RemarkSchoolAdapter adapter, TextView contentView, TextView expandView) {
        this.contentView = contentView;
        this.expandView = expandView;
    }

    @Override
    public boolean onPreDraw() {
        // Line count is only known after layout, hence the pre-draw hook; removing the listener
        // first makes the check run once per registration.
        contentView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (contentView.getLineCount() > 2) {
            contentView.setEllipsize(TextUtils.TruncateAt.END);
            contentView.setMaxLines(2);
            expandView.setVisibility(View.VISIBLE);
        }
        // Returning false cancels this frame's draw, so the view draws again with the collapsed or
        // unchanged layout.
        return false;
    }
}
