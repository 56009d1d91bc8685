/*
 * Opens the full-screen image viewer on a post's image list, starting at the first image. The
 * context used to build the intent and the context that starts it both come from static accessors
 * on the adapter.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.fennolix.app.activity.SeeBigImgActivity;
import com.fennolix.app.adapter.BusinessSchoolAdapter;
import com.fennolix.app.model.BusinessSchool;

import java.util.ArrayList;

public class BigImageClickListener implements View.OnClickListener {
    public final BusinessSchoolAdapter adapter;
    public final BusinessSchool school;

    public BigImageClickListener(BusinessSchoolAdapter businessSchoolAdapter, BusinessSchool school) {
        this.adapter = businessSchoolAdapter;
        this.school = school;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(BusinessSchoolAdapter.getPreviewContext(adapter), SeeBigImgActivity.class);
        // The raw cast needs getImgList to return an ArrayList; any other List type throws
        // ClassCastException here.
        intent.putStringArrayListExtra("img_list", (ArrayList) school.getImgList());
        intent.putExtra("position", 0);
        BusinessSchoolAdapter.getShareContext(adapter).startActivity(intent);
    }
}
