/*
 * A bottom sheet that pairs a RulerView with a four-column grid of measuring sites shown under an
 * inflated header. Ruler scroll and end reports update a highlighted readout and resultData
 * together. Grid taps keep a single site selected, with the first preselected. The confirm button
 * dismisses first, then reports the ruler value and the selected site's text through the listener
 * from setOnParamClickListener, but only once a value has been chosen.
 */
package com.fennolix.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.input.StringPairListener;
import app.ui.ImageLoader;

import com.fennolix.app.R;
import com.fennolix.app.adapter.TemperatureSelectDialogAdapter;
import com.fennolix.app.model.TextSelectBean;
import com.fennolix.app.view.CustomGridLayoutManager;
import com.fennolix.app.view.RulerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for picking a temperature on the ruler and a measuring site from the grid. Both
 * values are reported through StringPairListener.
 */
public class TemperatureSelectDialog extends Dialog {
    private Context mContext;
    private StringPairListener listener;
    /**
     * Last non-empty ruler value; while it is null, the confirm button reports nothing.
     */
    private String resultData;
    /**
     * Assigned in onCreate; the confirm handler checks it for null before reading the data.
     */
    private TemperatureSelectDialogAdapter mAdapter;

    public void setOnParamClickListener(StringPairListener listener) {
        this.listener = listener;
    }

    public TemperatureSelectDialog(@NonNull Context context) {
        super(context, R.style.photo_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_temperature_select);


        Window window =  getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogStyle);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        TextView tvDate = findViewById(R.id.dialog_temperature_select_tv_date);
        findViewById(R.id.dialog_temperature_select_iv_close).setOnClickListener(v -> dismiss());
        TextView tvSelectValue = findViewById(R.id.dialog_temperature_select_tv_select_value);
        RulerView rulerView = findViewById(R.id.temperature_rulerView);
        rulerView.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {

            @Override
            public void onEndResult(String result) {
                if (result != null && !result.isEmpty()) {
                    // Appends the one-character ℃ unit and passes indices spanning just that unit:
                    // "36.5" becomes "36.5℃" with the range 4 to 5.
                    tvSelectValue.setText(ImageLoader.highlight(mContext, result + "℃", R.style.text_12_578DF6, result.length(), result.length() + 1));
                    resultData = result;
                }
            }
            @Override
            public void onScrollResult(String result) {
                // Same update as onEndResult, so the readout and resultData follow the ruler
                // during scrolling too.
                if (result != null && !result.isEmpty()) {
                    tvSelectValue.setText(ImageLoader.highlight(mContext,result + "℃", R.style.text_12_578DF6, result.length(), result.length() + 1));
                    resultData = result;
                }
            }
        });
        findViewById(R.id.dialog_temperature_select_tv_ok).setOnClickListener(v -> {
            // Dismisses before any check, so the dialog closes even when nothing is reported.
            dismiss();
            TextSelectBean wantedOne = null;
            if (resultData == null || listener == null || mAdapter == null) {
                return;
            }
            List<TextSelectBean> data = mAdapter.getData();
            // Takes the first selected entry; the tap handler leaves at most one selected, and the
            // entry at index 0 is selected from the start.
            for (TextSelectBean value : data) {
                if (value.isSelect()) {
                    wantedOne = value;
                    break;
                }
            }
            if (wantedOne != null) {
                listener.onResult(resultData,wantedOne.getText());
            }
        });

        RecyclerView mRecyclerView = findViewById(R.id.dialog_temperature_select_recycler);
        CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(mContext, 4);
        mRecyclerView.setLayoutManager(customGridLayoutManager);
        ArrayList<TextSelectBean> list = new ArrayList<>();
        // Starting with the first site selected lets a confirm without touching the grid still
        // report a site.
        list.add(new TextSelectBean("额头",true));
        list.add(new TextSelectBean("口腔"));
        list.add(new TextSelectBean("腋窝"));
        list.add(new TextSelectBean("直肠"));
        mAdapter = new TemperatureSelectDialogAdapter(list);
        mRecyclerView.setAdapter(mAdapter);
        // The header is inflated without a parent view and added above the grid items.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.view_temperature_select_dialog, null);
        mAdapter.addHeaderView(headerView);
        mAdapter.setOnItemClickListener((a,v,p)->{
            List<TextSelectBean> data = (List<TextSelectBean>) a.getData();
            // Sets the entry whose index equals p as selected and clears every other one, then
            // redraws the whole grid.
            for(int i=0;i<data.size();i++){
                TextSelectBean value = data.get(i);
                value.setSelect(i==p);
            }
            a.notifyDataSetChanged();
        });

    }
}
