/*
 * Forwards a tap on a remark's praise icon to RemarkSchoolAdapter.praise, passing the remark's id,
 * the remark itself and the icon view it was created with.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.fennolix.app.adapter.RemarkSchoolAdapter;
import com.fennolix.app.model.BusinessSchool;

public class RemarkPraiseClickListener implements View.OnClickListener {
    public final RemarkSchoolAdapter adapter;
    public final BusinessSchool school;
    public final ImageView iconView;

    public RemarkPraiseClickListener(RemarkSchoolAdapter adapter, BusinessSchool school, ImageView view) {
        this.adapter = adapter;
        this.school = school;
        this.iconView = view;
    }

    @Override
    public void onClick(View v) {
        RemarkSchoolAdapter.praise(adapter, school.getId(), school, iconView);
    }
}
