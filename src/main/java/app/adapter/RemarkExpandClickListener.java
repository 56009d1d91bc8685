/*
 * Expands a collapsed remark when tapped by hiding the expand control and raising the line limit.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.fennolix.app.adapter.RemarkSchoolAdapter;

public class RemarkExpandClickListener implements View.OnClickListener {
    public final TextView contentView;
    public final TextView expandView;

    public RemarkExpandClickListener(RemarkSchoolAdapter adapter, TextView expandView, TextView contentView) {
        this.expandView = expandView;
        this.contentView = contentView;
    }

    @Override
    public void onClick(View v) {
        expandView.setVisibility(View.GONE);
        // The limit is raised to 100 lines, not removed, so text longer than that still stops at
        // 100 lines.
        contentView.setMaxLines(100);
    }
}
