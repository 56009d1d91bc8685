/*
 * Passes a tap on a post's image area to the adapter's callback, along with the post's image list,
 * its text and the row's adapter position. The position is read at click time, so it follows the
 * row if earlier rows have moved. It is NO_POSITION (-1) while the row is not bound to a position.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.adapter.BusinessSchoolAdapter;
import com.fennolix.app.model.BusinessSchool;

public class SchoolImageClickListener implements View.OnClickListener {
    public final BusinessSchoolAdapter adapter;
    public final BusinessSchool school;
    public final BaseViewHolder holder;

    public SchoolImageClickListener(BusinessSchoolAdapter businessSchoolAdapter, BusinessSchool item, BaseViewHolder helper) {
        this.adapter = businessSchoolAdapter;
        this.school = item;
        this.holder = helper;
    }

    @Override
    public void onClick(View view) {
        BusinessSchoolAdapter.getCallback(adapter).onImageSelected(school.getImgList(), school.getText(), holder.getAdapterPosition());
    }
}
