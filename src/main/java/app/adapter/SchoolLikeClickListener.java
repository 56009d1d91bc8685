/*
 * Starts a like toggle for a post. It logs the post id and the current user id, then passes the
 * post id, the post and its like icon and count views to the adapter's static callSetLike.
 */
package app.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennolix.app.MyApp;
import com.fennolix.app.adapter.BusinessSchoolAdapter;
import com.fennolix.app.model.BusinessSchool;

public class SchoolLikeClickListener implements View.OnClickListener {
    public final BusinessSchoolAdapter adapter;
    public final BusinessSchool school;
    public final ImageView likeView;
    public final TextView countView;

    public SchoolLikeClickListener(BusinessSchoolAdapter businessSchoolAdapter, BusinessSchool item, ImageView likeIcon, TextView likeCount) {
        this.adapter = businessSchoolAdapter;
        this.school = item;
        this.likeView = likeIcon;
        this.countView = likeCount;
    }

    @Override
    public void onClick(View view) {
        // MyApp.currentUser must be non-null here, or building this log line throws
        // NullPointerException.
        Log.e("tag", "id" + school.getId() + ("userid----" + MyApp.currentUser.getUserId()));
        BusinessSchoolAdapter.callSetLike(adapter, school.getId(), school, likeView, countView);
    }
}
