/*
 * Shows a fixed three-row security list (login password, transaction password, payment account)
 * under a title bar whose back button finishes the screen.
 */
package com.fennolix.app.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.VersionDialog;

import com.fennolix.app.R;
import com.fennolix.app.adapter.SettingActAdapter;
import com.fennolix.app.base.FullActivity;

import java.util.ArrayList;
import java.util.List;

public class SecurityInfoActivity extends FullActivity {
	@Override
	public int getLayoutId() {
		return R.layout.activity_security_info;
	}

	@Override
	public void initView() {
		TextView title = (TextView) findViewById(R.id.top_bar_title);
		title.setText("安全信息");
		findViewById(R.id.lt_back).setOnClickListener(v -> finish());
		List<String> settingLists = new ArrayList<>();
		settingLists.add("登录密码");
		settingLists.add("交易密码");
		settingLists.add("收款账户");
		RecyclerView settingRecycler = findViewById(R.id.security_info_recycler);
		settingRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		SettingActAdapter mSettActAdapter = new SettingActAdapter(settingLists);
		settingRecycler.setAdapter(mSettActAdapter);
		mSettActAdapter.setOnItemClickListener((adapter1, view, position) -> {
			// Row 0 has no case, so tapping it does nothing. Rows 1 and 2 both open a
			// VersionDialog.
			switch (position) {
				case 1:
					new VersionDialog(SecurityInfoActivity.this).show();
					break;
				case 2:
					VersionDialog dialog = new VersionDialog(SecurityInfoActivity.this);
					dialog.show();
					break;

			}
		});
	}
}
