/*
 * A bottom-sheet picker that pairs a ruler value with one selected label from a four-column grid.
 * TemperatureRulerListener writes the ruler's value into selectedValue and the data text view.
 * Grid taps keep exactly one entry selected. Save closes the dialog and reports the value and the
 * selected label through StringPairListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.input.StringPairListener;

import com.fennolix.app.adapter.TemperatureSelectDialogAdapter;
import com.fennolix.app.model.TextSelectBean;
import com.fennolix.app.view.CustomGridLayoutManager;
import com.fennolix.app.view.RulerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 体温选择对话框
 */
public class TemperaturePickerDialog extends Dialog {
    public Context context;
    public TemperatureSelectDialogAdapter adapter;
    public StringPairListener listener;
    /**
     * Null until the ruler reports a non-empty value, and the save callback is blocked until then.
     */
    public String selectedValue;

    public TemperaturePickerDialog(Context context) {
        super(context, 2131821249);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427492);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(2131821243);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        TextView titleTxt = findViewById(2131231435);
        findViewById(2131231433).setOnClickListener((view) -> dismiss());

        // 数据显示
        TextView dataTxt = findViewById(2131231437);
        // 温度尺
        RulerView rulerView = findViewById(2131232079);
        // The listener writes straight into this dialog's selectedValue field and reads its
        // context.
        rulerView.setOnChooseResulterListener(new TemperatureRulerListener(this, dataTxt));

        View saveView = findViewById(2131231436);
        // Dismissal happens first, so the dialog closes even if nothing is reported. The loop
        // passes the first selected entry's text; with none selected, no callback fires.
        saveView.setOnClickListener((view) -> {
            dismiss();
            if (selectedValue != null && listener != null && adapter != null) {
                List<TextSelectBean> list = adapter.getData();
                for (TextSelectBean mode : list) {
                    if (mode.isSelect()) {
                        listener.onResult(selectedValue, mode.getText());
                        break;
                    }
                }
            }
        });

        RecyclerView recyclerView = findViewById(2131231434);
        // 一行四列
        recyclerView.setLayoutManager(new CustomGridLayoutManager(context, 4));
        List<TextSelectBean> arrayList = new ArrayList<>();
        // Only the first entry starts selected, so saving without a grid tap reports the first
        // label.
        arrayList.add(new TextSelectBean("", true));
        arrayList.add(new TextSelectBean(""));
        arrayList.add(new TextSelectBean(""));
        arrayList.add(new TextSelectBean(""));
        adapter = new TemperatureSelectDialogAdapter(arrayList);
        recyclerView.setAdapter(adapter);
        // A header view is placed above the grid items in the adapter.
        adapter.addHeaderView(LayoutInflater.from(context).inflate(2131427686, null));
        // Every entry's flag is rewritten so that only the index equal to the tapped position
        // stays selected; for example, position 2 leaves false, false, true, false. The whole list
        // is then redrawn.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<TextSelectBean> list = (List<TextSelectBean>) adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(i == position);
            }
            adapter.notifyDataSetChanged();
        });
    }

    public void setOnParamClickListener(StringPairListener listener) {
        this.listener = listener;
    }
}
