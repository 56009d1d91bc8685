/*
 * Toggles a disease item on a child-view click, keeps the activity's selected-text list in step
 * and logs the list after each change. The item whose text is "其他" also controls a free-text input
 * and its label. Selecting that item shows both views, and deselecting it hides them. The adapter
 * is notified of the changed row so its state is redrawn.
 */
package app.ui.callback;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fennolix.app.R;
import com.fennolix.app.activity.MedicalHistoryActivity;
import com.fennolix.app.model.DiseaseBean;

public class DiseaseOtherItemClickListener implements OnItemChildClickListener {
    public final MedicalHistoryActivity activity;

    public DiseaseOtherItemClickListener(MedicalHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DiseaseBean bean = (DiseaseBean) adapter.getItem(position);
        bean.setSelect(!bean.isSelect());
        adapter.notifyItemChanged(position);
        if (!bean.isSelect()) {
            for (int i = 0; i < MedicalHistoryActivity.getSelectedItems(activity).size(); i++) {
                if (((String) MedicalHistoryActivity.getSelectedItems(activity).get(i)).equals(bean.getText())) {
                    MedicalHistoryActivity.getSelectedItems(activity).remove(i);
                }
                // This check sits inside the loop, so it runs once per list entry and not at all
                // when the list is empty.
                if (bean.getText().equals("其他")) {
                    activity.findViewById(R.id.et_other_disease).setVisibility(View.GONE);
                    activity.findViewById(R.id.tv_other_disease_text).setVisibility(View.GONE);
                }
            }
            // Logged at error level under the tag "tag", printing the list after removal.
            Log.e("tag", "删除后数据组" + MedicalHistoryActivity.getSelectedItems(activity).toString());
        } else {
            // The text is appended to the end of the list, so entries keep the order in which
            // items were selected.
            MedicalHistoryActivity.getSelectedItems(activity).add(bean.getText());
            Log.e("tag", "添加后的数据组" + MedicalHistoryActivity.getSelectedItems(activity).toString());
            if (bean.getText().equals("其他")) {
                activity.findViewById(R.id.et_other_disease).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.tv_other_disease_text).setVisibility(View.VISIBLE);
            }
        }
    }
}
