/*
 * Shows the saved history of one health record type and lets the user add new readings to it. The
 * screen gets its record item as JSON in the "json" intent extra, and initView parses it. initView
 * then builds one adapter with its own header view for each record type, and the item's title
 * picks which adapter the list shows and what the add button does. Each add action wraps the
 * reading in a JSON list of maps and passes it to submitCreate or submitUpdate, chosen by the
 * updating flag. loadHistory pages through saved entries. Request results go to observer objects
 * that receive this activity and can reach its state through the public getters and setters below.
 */
package com.fennolix.app.activity;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ImageLoader;
import app.ui.callback.ClockDetailHistoryObserver;
import app.ui.callback.ClockDetailLoadObserver;
import app.ui.callback.ClockDetailObserver;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.R;
import com.fennolix.app.adapter.HealthyDetailBloodPressureAdapter;
import com.fennolix.app.adapter.HealthyDetailHeartRateAdapter;
import com.fennolix.app.adapter.HealthyDetailSleepAdapter;
import com.fennolix.app.adapter.HealthyDetailTemperatureAdapter;
import com.fennolix.app.adapter.HealthyDetailWeightAdapter;
import com.fennolix.app.adapter.HealthyDetailmMtionAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.dialog.BloodPressureSelectDialog;
import com.fennolix.app.dialog.HealthyClockDialog;
import com.fennolix.app.dialog.HeartRateSelectDialog;
import com.fennolix.app.dialog.TemperatureSelectDialog;
import com.fennolix.app.dialog.WeightSelectDialog;
import com.fennolix.app.model.ReportItemListBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HealthuClockDetailActivity extends FullActivity{

    public TextView addButton;
    public FrameLayout bottomLayout;
    /**
     * Parsed from the launching intent in initView; stays null when the extra is missing or
     * unparsable, and then nothing else on the screen is wired.
     */
    public ReportItemListBean reportItem;
    /**
     * Current history page, starting at 1; loadHistory resets it to 1 on refresh and adds one per
     * load-more.
     */
    public int page=1;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * initView builds all six adapters, but only the one matching the item's title is attached to
     * the list; the getters below expose each of them.
     */
    public HealthyDetailBloodPressureAdapter bloodPressureAdapter;
    public HealthyDetailTemperatureAdapter temperatureAdapter;
    public HealthyDetailSleepAdapter sleepAdapter;
    public HealthyDetailHeartRateAdapter heartRateAdapter;
    public HealthyDetailmMtionAdapter motionAdapter;

    public HealthyDetailWeightAdapter weightAdapter;
    /**
     * Header views of the motion adapter, rewritten whenever a motion entry reports its value and
     * unit.
     */
    public TextView headerValueView;
    public TextView headerUnitView;

    // Set once a record has been submitted; later entries are sent as updates
    public boolean updating;

    @Override
    public int getLayoutId() {
        return R.layout.activity_healthy_clock_detail;
    }

    @Override
    public void initView() {
        String json = getIntent().getStringExtra("json");

        // Without the extra, or when it parses to null, initView returns before any view is bound,
        // so no listener is set and loadHistory is never called.
        if (json == null) return;
        reportItem = JSON.parseObject(json, ReportItemListBean.class);
        if(reportItem == null ) return;

        TextView headerTitle = findViewById(R.id.header_title);
        headerTitle.setText(reportItem.getTitle());

        findViewById(R.id.header_back).setOnClickListener(v-> finish());

        refreshLayout = findViewById(R.id.refresh_layout);
        // Pull-to-refresh reloads from page 1, while load-more asks for the next page.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadHistory(false));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadHistory(true));

        // One vertical layout manager serves whichever adapter the title switch attaches below.
        recyclerView = findViewById(R.id.morning_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        addButton = findViewById(R.id.add_button);
        bottomLayout = findViewById(R.id.bottom_layout);

        // Inflated with no parent because the adapter takes it as a header, rather than it being
        // attached to this layout.
        View headerView = LayoutInflater.from(HealthuClockDetailActivity.this).inflate(R.layout.item_clock_header, null);
        headerValueView = headerView.findViewById(R.id.clock_value);
        headerUnitView = headerView.findViewById(R.id.clock_unit);
        motionAdapter = new HealthyDetailmMtionAdapter();

        motionAdapter.addHeaderView(headerView);
        // Tapping a motion entry copies its value, highlighted, and its unit into the list header.
        motionAdapter.setOnParamClickListener((value, unit) -> {
            headerValueView.setText(ImageLoader.highlightText(HealthuClockDetailActivity.this, value + "", R.style.light_text, value.length(), value.length()+ 1));
            headerUnitView.setText(unit);
        });

        weightAdapter = new HealthyDetailWeightAdapter();
        View header1View = LayoutInflater.from(HealthuClockDetailActivity.this)
                .inflate(R.layout.item_weight_header, null);

        TextView weghtheader = header1View.findViewById(R.id.weight_value);
        weightAdapter.addHeaderView(header1View);

        header1View.findViewById(R.id.btn_add).setOnClickListener(v -> {
            HealthyClockDialog dialog = new HealthyClockDialog(HealthuClockDetailActivity.this);
            dialog.show();
            dialog.setText("","");
            dialog.setOnParamClickListener(value -> {
            });
        });

        // The other adapters get fixed headers; none of these header views is kept in a field.
        temperatureAdapter = new HealthyDetailTemperatureAdapter();
        View temperatureheader = LayoutInflater.from(HealthuClockDetailActivity.this).inflate(R.layout.item_temperature_header, null);
        temperatureAdapter.addHeaderView(temperatureheader);

        heartRateAdapter = new HealthyDetailHeartRateAdapter();
        View heartRateHeader = LayoutInflater.from(HealthuClockDetailActivity.this)
                .inflate(R.layout.item_heart_rate_header, null);
        heartRateAdapter.addHeaderView(heartRateHeader);

        View bloodPressureHeader = LayoutInflater.from(HealthuClockDetailActivity.this)
                .inflate(R.layout.item_blood_pressure_header, null);
        bloodPressureAdapter = new HealthyDetailBloodPressureAdapter();
        bloodPressureAdapter.addHeaderView(bloodPressureHeader);

        View sleepHeader = LayoutInflater.from(HealthuClockDetailActivity.this)
                .inflate(R.layout.item_sleep_header, null);
        sleepAdapter = new HealthyDetailSleepAdapter();
        sleepAdapter.addHeaderView(sleepHeader);

        // The title decides the list adapter and the add action. A title that matches no case
        // leaves the list without an adapter and the add button without a listener.
        switch (reportItem.getTitle()){
            // Both motion titles use the motion adapter and hide the add button and the bottom
            // bar.
            case "运动":
            case "运动记录":
                recyclerView.setAdapter(motionAdapter);
                addButton.setText("");
                addButton.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                addButton.setOnClickListener(v-> {
                    HealthyClockDialog dialog = new HealthyClockDialog(HealthuClockDetailActivity.this);
                    dialog.show();
                    dialog.setText("请输入运动步数","");
                    dialog.setOnParamClickListener(value -> {
                        // A reading is sent as a JSON array holding one map with the keys titile,
                        // value and unit.
                        List<Map<String, String>> sourceValue = new ArrayList<>();
                        Map<String, String> map = new ArrayMap<>();
                        map.put("titile", "");
                        map.put("value", value);
                        map.put("unit", "");
                        sourceValue.add(map);
                        // The first entry goes through submitCreate. Because both submit methods
                        // set updating, later entries go through submitUpdate unless setUpdating
                        // clears the flag.
                        if(updating) {
                            submitUpdate(JSON.toJSONString(sourceValue));
                        } else {
                            submitCreate(JSON.toJSONString(sourceValue));
                        }
                    });
                });
                break;
            case "睡眠":
                recyclerView.setAdapter(sleepAdapter);
                addButton.setText("");
                // Sleep readings come from a separate screen, and its result arrives in
                // onActivityResult under request code 102.
                addButton.setOnClickListener(v->
                        openActivityForResult(HealthuClockDetailActivity.this, SleepManualInputActivity.class, 102));
                break;
            case "心率":
                recyclerView.setAdapter(heartRateAdapter);
                addButton.setText("");
                addButton.setOnClickListener(v-> {
                    HeartRateSelectDialog dialog = new HeartRateSelectDialog(HealthuClockDetailActivity.this);
                    dialog.show();
                    dialog.setOnParamClickListener((value1, value2) -> {
                        List<Map<String, String>> sourceValue = new ArrayList<>();
                        Map<String, String> map = new ArrayMap<>();
                        map.put("titile", "");
                        // The two picker values are joined with a tilde, so 60 and 100 are stored
                        // as "60~100".
                        map.put("value", value1 + "~" +value2);
                        map.put("unit", "");
                        sourceValue.add(map);
                        if(updating) {
                            submitUpdate(JSON.toJSONString(sourceValue));
                        } else {
                            submitCreate(JSON.toJSONString(sourceValue));
                        }
                    });
                });
                break;
            case "体温":
                recyclerView.setAdapter(temperatureAdapter);
                addButton.setText("");
                addButton.setOnClickListener(v-> {
                    TemperatureSelectDialog dialog = new TemperatureSelectDialog(HealthuClockDetailActivity.this);
                    dialog.show();
                    dialog.setOnParamClickListener((value1, value2) -> {
                        List<Map<String, String>> sourceValue = new ArrayList<>();
                        Map<String, String> map = new ArrayMap<>();
                        map.put("titile", "");
                        // For temperature, only the first picker value is put in the map.
                        map.put("value", value1);
                        map.put("unit", "");
                        sourceValue.add(map);
                        if(updating) {
                            submitUpdate(JSON.toJSONString(sourceValue));
                        } else {
                            submitCreate(JSON.toJSONString(sourceValue));
                        }
                    });
                });
                break;
            case "体重":
                recyclerView.setAdapter(weightAdapter);
                addButton.setText("");
                addButton.setOnClickListener(v-> {
                    WeightSelectDialog dialog = new WeightSelectDialog(HealthuClockDetailActivity.this);
                    dialog.show();
                    dialog.setOnParamClickListener(value -> {
                        List<Map<String, String>> sourceValue = new ArrayList<>();
                        Map<String, String> map = new ArrayMap<>();
                        map.put("titile", "");
                        map.put("value", value);
                        map.put("unit", "");
                        sourceValue.add(map);
                        if(updating) {
                            submitUpdate(JSON.toJSONString(sourceValue));
                        } else {
                            submitCreate(JSON.toJSONString(sourceValue));
                        }
                    });
                });
                break;
            case "血压":
                recyclerView.setAdapter(bloodPressureAdapter);
                addButton.setText("");
                addButton.setOnClickListener(v-> {
                    BloodPressureSelectDialog dialog = new BloodPressureSelectDialog(HealthuClockDetailActivity.this);
                    dialog.show();
                    dialog.setOnParamClickListener((value1, value2) -> {
                        List<Map<String, String>> sourceValue = new ArrayList<>();
                        Map<String, String> map = new ArrayMap<>();
                        map.put("titile", "");
                        // Blood pressure uses the same tilde form, so 120 and 80 give "120~80".
                        map.put("value", value1 + "~" +value2);
                        map.put("unit", "");
                        sourceValue.add(map);
                        if(updating) {
                            submitUpdate(JSON.toJSONString(sourceValue));
                        } else {
                            submitCreate(JSON.toJSONString(sourceValue));
                        }
                    });
                });
                break;
        }

        if (reportItem.getTitle().equals("") || reportItem.getTitle().equals("") ) {
            addButton.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }

        // Loads page 1 of the history after setup; this line runs only when reportItem was parsed.
        loadHistory(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 102, from the sleep input screen, is handled here; other codes stop
        // after the superclass call.
        switch (requestCode) {
            case 102:
                if(resultCode ==RESULT_OK) {
                    String date = data.getStringExtra("date");
                    String startTime = data.getStringExtra("mm");
                    String endTime = data.getStringExtra("ss");

                    // All three extras must be present or the result is dropped. The date is
                    // checked but not sent; the start time and end time become two entries, in
                    // that order.
                    if(startTime != null && date != null && endTime != null) {
                        List<Map<String, String>> sourceValue = new ArrayList<>();
                        Map<String, String> map = new ArrayMap<>();
                        map.put("titile", "");
                        map.put("value", startTime);
                        map.put("unit", "");

                        Map<String, String> map2 = new ArrayMap<>();
                        map2.put("titile", "");
                        map2.put("value", endTime);
                        map2.put("unit", "");

                        sourceValue.add(map);
                        sourceValue.add(map2);

                        if(updating) {
                            submitUpdate(JSON.toJSONString(sourceValue));
                        } else {
                            submitCreate(JSON.toJSONString(sourceValue));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Sends the JSON as an update of this item's data, and ClockDetailLoadObserver handles the
     * reply.
     */
    public final void submitUpdate(String json) {
        this.updating = true;
        CommonDao.getInstance().reportDataUpdate(this,
                reportItem.getId(), json, new ClockDetailLoadObserver(this, this));
    }

    /**
     * Sends the JSON as new data for this item, and ClockDetailObserver handles the reply.
     */
    public final void submitCreate(String json) {
        // The flag is set before the reply arrives, so even if this request fails, any later entry
        // is sent through submitUpdate.
        this.updating = true;
        CommonDao.getInstance().reportDataCreate(this,
                reportItem.getId(), json, new ClockDetailObserver(this, this));
    }

    /**
     * Example: after a refresh the page is 1, two load-mores request pages 2 and 3, and the next
     * refresh goes back to 1. The page grows before the request, so a failed load-more still
     * leaves it advanced. The load-more flag goes to the observer together with the page.
     */
    public final void loadHistory(boolean isLoadMore) {
        if(isLoadMore){
            this.page++;
        }else {
            this.page = 1;
        }
        CommonDao.getInstance().reportItehistory(this, reportItem.getId(), page,new ClockDetailHistoryObserver(this,this,isLoadMore));
    }

    // 观察者取用
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Lets outside code set or clear the flag; once it is cleared, the next entry goes back
     * through submitCreate.
     */
    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    public ReportItemListBean getReportItem() {
        return reportItem;
    }

    public HealthyDetailmMtionAdapter getMotionAdapter() {
        return motionAdapter;
    }

    public HealthyDetailSleepAdapter getSleepAdapter() {
        return sleepAdapter;
    }

    public HealthyDetailHeartRateAdapter getHeartRateAdapter() {
        return heartRateAdapter;
    }

    public HealthyDetailTemperatureAdapter getTemperatureAdapter() {
        return temperatureAdapter;
    }

    public HealthyDetailWeightAdapter getWeightAdapter() {
        return weightAdapter;
    }

    public HealthyDetailBloodPressureAdapter getBloodPressureAdapter() {
        return bloodPressureAdapter;
    }

    /**
     * Each of these three setters stores the Disposable in the inherited disposable field and
     * replaces whatever it held.
     */
    public void setDialog(Disposable d) {
        disposable = d;
    }

    public void setDialogAlt(Disposable d) {
        disposable = d;
    }

    public void setDialogBackup(Disposable d) {
        disposable = d;
    }
}
