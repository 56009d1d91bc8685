/*
 * Used as the item listener of an ImageListAdapter. It opens the image viewer on the post's full
 * image list, with the tapped position as the starting page. For example, tapping the third
 * thumbnail passes position 2. The same static context accessors of the adapter supply the
 * intent's context and the starter.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.fennolix.app.activity.SeeBigImgActivity;
import com.fennolix.app.adapter.BusinessSchoolAdapter;
import com.fennolix.app.model.BusinessSchool;

import java.util.ArrayList;

public class BigImageItemClickListener implements ImageListAdapter.OnItemClickListener {
    public final BusinessSchoolAdapter adapter;
    public final BusinessSchool school;

    public BigImageItemClickListener(BusinessSchoolAdapter businessSchoolAdapter, BusinessSchool school) {
        this.adapter = businessSchoolAdapter;
        this.school = school;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(BusinessSchoolAdapter.getImageContext(adapter), SeeBigImgActivity.class);
        intent.putStringArrayListExtra("img_list", (ArrayList) school.getImgList());
        intent.putExtra("position", position);
        BusinessSchoolAdapter.getLikeContext(adapter).startActivity(intent);
    }
}
