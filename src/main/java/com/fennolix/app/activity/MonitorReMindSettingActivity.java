/*
 * Builds the monitoring-reminder settings screen: a back button, a reminder check box, a second
 * check box and a five-item icon grid, each handing its events to a listener class that receives
 * this activity, plus a vertical list of six text rows. The two static helpers let such listeners
 * run the inherited checkIntent and open the inherited screen only when that check passes.
 */
package com.fennolix.app.activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.CheckBoxSyncListener;
import app.ui.callback.MonitorManagerOpenListener;
import app.ui.callback.ThresholdSettingItemClickListener;

import com.fennolix.app.R;
import com.fennolix.app.DbModel.Json2DrawableBean;
import com.fennolix.app.adapter.MonitorRemindSettingAct2Adapter;
import com.fennolix.app.adapter.MonitorRemindSettingActAdapter;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.view.CustomGridLayoutManager;

import java.util.ArrayList;

//监测提醒设置

public class MonitorReMindSettingActivity extends FullActivity {

    // 供外部监听器调用父类的受保护方法
    public static boolean callCheckIntent(MonitorReMindSettingActivity activity, Intent intent) {
        // Returns the inherited checkIntent result unchanged.
        return activity.checkIntent(intent);
    }

    // 供外部监听器打开阀值设置页
    public static void handleIntent(MonitorReMindSettingActivity activity, Intent intent) {
        // When the check returns false the intent is dropped silently and no screen opens.
        if (callCheckIntent(activity, intent)) {
            activity.openActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monitor_remind_setting;
    }

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(view -> finish());
        // 标题
        ((TextView) findViewById(R.id.title)).setText("");
        CheckBox checkBox = findViewById(R.id.mrl_remind_checkBox);
        // The sync listener receives the check box itself along with the activity, and it reacts
        // to every checked-state change, including ones made in code.
        checkBox.setOnCheckedChangeListener(new CheckBoxSyncListener(MonitorReMindSettingActivity.this, checkBox));
        // A click listener rather than a checked-change listener, so it fires only on taps and not
        // when setChecked is called in code.
        findViewById(R.id.mr_monitor_remind_checkBox).setOnClickListener(new MonitorManagerOpenListener(MonitorReMindSettingActivity.this));
        RecyclerView gridView = findViewById(R.id.mrl_remind_set_grid);
        // The grid manager is created with 5, matching the five beans added below.
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(this, 5);
        gridView.setLayoutManager(gridLayoutManager);
        MonitorRemindSettingActAdapter gridAdatper = new MonitorRemindSettingActAdapter();
        gridView.setAdapter(gridAdatper);
        ArrayList<Json2DrawableBean> gridBeanList = new ArrayList<>();
        // Each bean pairs a text literal with a grey drawable resource; their order sets the grid
        // positions that ThresholdSettingItemClickListener receives.
        gridBeanList.add(new Json2DrawableBean("", R.drawable.blood_suger_grey));
        gridBeanList.add(new Json2DrawableBean("", R.drawable.size_grey));
        gridBeanList.add(new Json2DrawableBean("", R.drawable.fat_grey));
        gridBeanList.add(new Json2DrawableBean("", R.drawable.pressure_grey));
        gridBeanList.add(new Json2DrawableBean("", R.drawable.sport_grey));
        gridAdatper.setNewData(gridBeanList);
        gridAdatper.setOnItemClickListener(new ThresholdSettingItemClickListener(MonitorReMindSettingActivity.this));
        RecyclerView listView = findViewById(R.id.mrl_remind_set_list);
        // Vertical and not reversed, so the six rows appear in insertion order from the top.
        LinearLayoutManager listLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(listLayoutManager);
        MonitorRemindSettingAct2Adapter listAdatper = new MonitorRemindSettingAct2Adapter();
        listView.setAdapter(listAdatper);
        ArrayList<String> listBeanList = new ArrayList<>();
        listBeanList.add("");
        listBeanList.add("");
        listBeanList.add("");
        listBeanList.add("");
        listBeanList.add("");
        listBeanList.add("");
        listAdatper.setNewData(listBeanList);
    }
}
