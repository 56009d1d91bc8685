/*
 * Shows a fixed catalogue of five health devices in a two-column grid. Tapping any device opens a
 * VersionDialog.
 */
package com.fennolix.app.activity;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.VersionDialog;

import com.fennolix.app.R;
import com.fennolix.app.adapter.ShoppingFragmentAdapterCommend;
import com.fennolix.app.base.StatusWhileActivity;
import com.fennolix.app.model.DrawableTextBean;
import com.fennolix.app.view.CustomGridLayoutManager;

import java.util.ArrayList;

public class MyEquipmentActivity extends StatusWhileActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_equipment;
    }

    @Override
    public void initView() {
        findViewById(R.id.action_bar_iv_back).setOnClickListener(v ->{
            finish();
        });

        // The entries are hard-coded. Each one gets a name, a short description, a drawable and
        // two empty strings.
        ArrayList<DrawableTextBean> list=new ArrayList<>();

        list.add(new DrawableTextBean("悦安智能手环","彩屏心率运动手环50米防水高...", R.drawable.health_bracelet,"",""));

        list.add(new DrawableTextBean("悦安电子测温枪","家用测温仪非接触式高精度红...", R.drawable.health_clock,"",""));
        list.add(new DrawableTextBean("悦安血糖仪","家用血糖仪瞬感动态血糖仪套装...", R.drawable.health_glucose,"",""));
        list.add(new DrawableTextBean("悦安血压仪,","电子血压计家用上臂式 全自动...", R.drawable.health_pressure,"",""));
        list.add(new DrawableTextBean("悦安智能体重秤","家用健康秤电子秤高精度，分析...", R.drawable.health_weight,"",""));

        RecyclerView rcv=findViewById(R.id.rcv_equipment);
        // Two columns, so the five devices fill three rows and the last row holds one.
        rcv.setLayoutManager(new CustomGridLayoutManager(this, 2));
        ShoppingFragmentAdapterCommend adapter=new ShoppingFragmentAdapterCommend(list);
        rcv.setAdapter(adapter);
        // The position is ignored, so every item opens the same dialog, and each tap creates a new
        // dialog instance.
        adapter.setOnItemClickListener((adapter1, view, position)->{
            VersionDialog test=new VersionDialog(MyEquipmentActivity.this);
            test.show();
        });
    }
}
