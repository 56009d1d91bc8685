/*
 * Handles the "more" button: it hides the button and raises the content's line limit to 100,
 * undoing the three-line cut made by EllipsizeOnPreDrawListener. The ellipsize setting stays as it
 * was.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.fennolix.app.adapter.BusinessSchoolAdapter;

public class ExpandTextClickListener implements View.OnClickListener {
    public final TextView contentView;
    public final TextView expandButton;

    public ExpandTextClickListener(BusinessSchoolAdapter businessSchoolAdapter, TextView moreButton, TextView contentView) {
        this.expandButton = moreButton;
        this.contentView = contentView;
    }

    @Override
    public void onClick(View view) {
        expandButton.setVisibility(View.GONE);
        contentView.setMaxLines(100);
    }
}
