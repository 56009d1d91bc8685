/*
 * Opens SeeBigImgActivity when one of a remark's thumbnails is tapped. It passes the remark's full
 * image list under "img_list" and the tapped index under "position", building the intent with one
 * adapter-supplied context and starting it from another.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.fennolix.app.activity.SeeBigImgActivity;
import com.fennolix.app.adapter.RemarkSchoolAdapter;
import com.fennolix.app.model.BusinessSchool;

import java.util.ArrayList;

public class RemarkImageItemClickListener implements ImageListAdapter.OnItemClickListener {
    public final RemarkSchoolAdapter adapter;
    public final BusinessSchool school;

    public RemarkImageItemClickListener(RemarkSchoolAdapter adapter, BusinessSchool school) {
        this.adapter = adapter;
        this.school = school;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(RemarkSchoolAdapter.getIntentContext(adapter), SeeBigImgActivity.class);
        // The cast needs getImgList to return an ArrayList at runtime; any other List type throws
        // ClassCastException here.
        intent.putStringArrayListExtra("img_list", (ArrayList<String>) school.getImgList());
        intent.putExtra("position", position);
        RemarkSchoolAdapter.getLaunchContext(adapter).startActivity(intent);
    }
}
