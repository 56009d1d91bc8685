/*
 * Shows a rounded banner and a two-column grid of four fixed checkup packages; tapping any package
 * opens a VersionDialog.
 */
package com.fennolix.app.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.VersionDialog;
import app.ui.ImageLoader;

import com.fennolix.app.R;
import com.fennolix.app.adapter.PhysicalExaminationAppointmentAdapter;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.model.DrawableTextBean;

import java.util.ArrayList;

/**
 * 体检预约
 */

public class PhysicalExaminationAppointmentActivity extends FullActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_physical_examination_appointment;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv)).setText("体检预约");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        ImageView iv = findViewById(R.id.iv);
        // The final argument, 5, is passed to ImageLoader.loadRounded as the corner value.
        ImageLoader.loadRounded(this, R.drawable.ic_physical_examination_banner, iv, 5);

        // The entries are hard-coded: four packages, each with text, an empty second field, its
        // own drawable, then "99.00" and "99".
        ArrayList<DrawableTextBean> beans = new ArrayList<>();
        beans.add(new DrawableTextBean("青禾体检A套餐 晨光医疗携手美年对身体健康数据多一份了解 298.00     已售0份", "", R.drawable.ic_physical_examination_a, "99.00", "99"));
        beans.add(new DrawableTextBean("青禾体检B套餐 晨光医疗携手美年对身体健康数据多一份了解 598.00     已售0份", "", R.drawable.ic_physical_examination_b, "99.00", "99"));
        beans.add(new DrawableTextBean("青禾体检C套餐 晨光医疗携手美年对身体健康数据多一份了解 998.00     已售0份", "", R.drawable.ic_physical_examination_c, "99.00", "99"));
        beans.add(new DrawableTextBean("青禾体检D套餐 晨光医疗携手美年对身体健康数据多一份了解 1598.00    已售0份", "", R.drawable.ic_physical_examination_d, "99.00", "99"));

        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        PhysicalExaminationAppointmentAdapter adapter = new PhysicalExaminationAppointmentAdapter(beans);
        recyclerView.setAdapter(adapter);
        // The clicked position is ignored; every package opens the same dialog.
        adapter.setOnItemClickListener((adapter13, view, position) -> {
                    // 预约
                    new VersionDialog(this).show();
                }
        );

    }
}
