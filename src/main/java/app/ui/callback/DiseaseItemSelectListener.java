/*
 * Flips the selection flag of the clicked disease item and refreshes that row. The change is
 * mirrored in the activity's selected-text list, which gains the item's text when it becomes
 * selected and loses entries equal to it when it becomes unselected.
 */
package app.ui.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fennolix.app.activity.MedicalHistoryActivity;
import com.fennolix.app.model.DiseaseBean;

public class DiseaseItemSelectListener implements OnItemChildClickListener {
    public final MedicalHistoryActivity activity;

    public DiseaseItemSelectListener(MedicalHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DiseaseBean bean = (DiseaseBean) adapter.getItem(position);
        // The flag is flipped first, so the branch below reads the new state.
        bean.setSelect(!bean.isSelect());
        adapter.notifyItemChanged(position);
        if (!bean.isSelect()) {
            // Entries are compared by text with equals, so they are matched by value and not by
            // reference to the bean.
            for (int i = 0; i < MedicalHistoryActivity.getSelectedItems(activity).size(); i++) {
                if (((String) MedicalHistoryActivity.getSelectedItems(activity).get(i)).equals(bean.getText())) {
                    MedicalHistoryActivity.getSelectedItems(activity).remove(i);
                }
            }
        } else {
            MedicalHistoryActivity.getSelectedItems(activity).add(bean.getText());
        }
    }
}
