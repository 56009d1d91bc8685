/*
 * Toggles a disease item's selection in the medical-history list and keeps the activity's list of
 * selected texts in step. Selecting adds the item's text, and deselecting removes matching
 * entries. The "其他" item also shows or hides the other-disease hint and input field.
 */
package app.ui.callback;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fennolix.app.R;
import com.fennolix.app.activity.MedicalHistoryActivity;
import com.fennolix.app.model.DiseaseBean;

/**
 * 就诊人病史记录 - 子栏位点击事件回调
 */
public class MedicalHistoryItemClickListener implements OnItemChildClickListener{

    public final MedicalHistoryActivity activity;

    public MedicalHistoryItemClickListener(MedicalHistoryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
        DiseaseBean item = (DiseaseBean) adapter.getItem(pos);
        // The flag is flipped and the row redrawn before the selected list is updated, so the
        // branch below reads the new state.
        item.setSelect(!item.isSelect());
        adapter.notifyItemChanged(pos);

        if (!item.isSelect()){       //选中后点击就是要把它从已选数组中删除
            int k = 0;
            // Walks the selected texts by index and removes each entry equal to the item's text at
            // position k, then advances k.
            while (k < MedicalHistoryActivity.getSelectedItems(activity).size()){
                if(MedicalHistoryActivity.getSelectedItems(activity).get(k).equals(item.getText())){
                    MedicalHistoryActivity.getSelectedItems(activity).remove(k);
                }
                k++;
                // For "其他", the hint and input are hidden inside the loop, so this happens only
                // when the selected list is non-empty at the start.
                if (item.getText().equals("其他")){
                    activity.findViewById(R.id.otherDiseaseHint).setVisibility(View.GONE);
                    activity.findViewById(R.id.otherDiseaseEditText).setVisibility(View.GONE);
                }
            }
            String check = "删除后数据组" + MedicalHistoryActivity.getSelectedItems(activity).toString();
            Log.e("tag",check);

        } else {                     //之前未选中，则把点击的项添加到已选数组中
            // No duplicate check is made; the text is appended each time the item becomes
            // selected.
            MedicalHistoryActivity.getSelectedItems(activity).add(item.getText());           //添加当前点击选中的内容

            String check = "添加后的数据组" + MedicalHistoryActivity.getSelectedItems(activity).toString();
            Log.e("tag",check);
            if (item.getText().equals("其他")){
                activity.findViewById(R.id.otherDiseaseHint).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.otherDiseaseEditText).setVisibility(View.VISIBLE);
            }
        }
    }

}
