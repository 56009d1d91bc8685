/*
 * Shows the monitoring management screen. onCreate inflates the layout, binds its views through
 * ButterKnife and then sets the title, and the back arrow's click handler closes the activity.
 */
package com.fennolix.app.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennolix.app.R;

public class MonitoringManagerActivity extends AppCompatActivity {
    @BindView(R.id.action_bar_tvTitle)
    public TextView actionBarTvTitle;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitoring_manager);
        // Binding has to come after setContentView because the view lookups search the inflated
        // layout. Until this call, actionBarTvTitle stays null.
        ButterKnife.bind(this);
        actionBarTvTitle.setText("监控管理");

    }
    @OnClick(R.id.action_bar_iv_back)
    public void onViewClicked() {
        finish();

    }

}
