/*
 * Shows a health-assessment menu of five fixed categories in a vertical list; tapping one of the
 * first four opens AnswerActivity, passing the tapped label under the "title" key.
 */
package com.fennolix.app.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolix.app.R;
import com.fennolix.app.adapter.healthAssessAdapter;
import com.fennolix.app.base.FullActivity;

import java.util.ArrayList;

public class HealthAssessActivity extends FullActivity {

    @Override
    public void initView() {
        TextView title = findViewById(R.id.title);
        title.setText("健康评估");
        //返回
        findViewById(R.id.backbtn).setOnClickListener(v -> finish());
        // The order matters because click positions index this list: position 0 is diet and
        // position 4 is the checkup indicators.
        ArrayList<String> list = new ArrayList<>();
        //饮食,运动,吸烟饮酒,精神睡眠,体检指标
        list.add("饮食习惯");
        list.add("运动状况");
        list.add("吸烟饮酒");
        list.add("精神/睡眠");
        list.add("体检指标");
        RecyclerView healthRecycler = findViewById(R.id.health_assess);
        healthRecycler.setLayoutManager(new LinearLayoutManager(HealthAssessActivity.this,LinearLayoutManager.VERTICAL,false));
        healthAssessAdapter adapter= new healthAssessAdapter(list);
        healthRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // 体检指标 has no questionnaire.
            if (position < 4) {
                openActivity(HealthAssessActivity.this, AnswerActivity.class, "title", list.get(position));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_all_assess;
    }
}
