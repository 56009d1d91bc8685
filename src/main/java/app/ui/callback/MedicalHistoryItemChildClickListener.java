/*
 * Handles taps on child views of the medical-history list. Each tap flips the tapped DiseaseBean's
 * selected flag, redraws that row, and mirrors the change in the activity's list of selected
 * texts, which both branches edit in place through getSelectedItems. The "其他" entry also shows or
 * hides the other_input and std_medical views.
 */
package app.ui.callback;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fennolix.app.R;
import com.fennolix.app.activity.MedicalHistoryActivity;
import com.fennolix.app.model.DiseaseBean;

public class MedicalHistoryItemChildClickListener implements OnItemChildClickListener {
    public final MedicalHistoryActivity activity;

    public MedicalHistoryItemChildClickListener(MedicalHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DiseaseBean item = (DiseaseBean) adapter.getItem(position);
        item.setSelect(!item.isSelect());
        adapter.notifyItemChanged(position);
        if (!item.isSelect()) {
            // Deselecting removes, by index, the entries equal to the item's text. The list size
            // is read again on each pass, so the bound shrinks as entries are removed.
            for (int i = 0; i < MedicalHistoryActivity.getSelectedItems(activity).size(); i++) {
                if (MedicalHistoryActivity.getSelectedItems(activity).get(i).equals(item.getText())) {
                    MedicalHistoryActivity.getSelectedItems(activity).remove(i);
                }
                // This check sits inside the loop, so the two views are hidden only when the
                // selected list had at least one entry.
                if (item.getText().equals("其他")) {
                    activity.findViewById(R.id.other_input).setVisibility(View.GONE);
                    activity.findViewById(R.id.std_medical).setVisibility(View.GONE);
                }

            }
            Log.e("tag","删除后数据组"+MedicalHistoryActivity.getSelectedItems(activity).toString());
        } else {
            // Selecting appends the text without checking whether it is already in the list.
            MedicalHistoryActivity.getSelectedItems(activity).add(item.getText());
            Log.e("tag","添加后的数据组"+MedicalHistoryActivity.getSelectedItems(activity).toString());
            if (item.getText().equals("其他")) {
                activity.findViewById(R.id.other_input).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.std_medical).setVisibility(View.VISIBLE);
            }
        }
    }
}
