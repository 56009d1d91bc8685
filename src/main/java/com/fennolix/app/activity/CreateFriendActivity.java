/*
 * Creates a friends circle: shows phone numbers in a RecyclerView, starting with three fixed
 * entries. The add button goes to PhoneAddClickListener together with the adapter.
 */
package com.fennolix.app.activity;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.PhoneAddClickListener;

import com.fennolix.app.R;
import com.fennolix.app.adapter.CreateFriendActAdapter;
import com.fennolix.app.base.FullActivity;

import java.util.ArrayList;

public class CreateFriendActivity extends FullActivity {

    public ArrayList<String> phoneList;
    public EditText queryTv;
    @Override
    public int getLayoutId() {
        return R.layout.act_create_friend;
    }

    @Override
    public void initView() {
        findViewById(R.id.btnBack).setOnClickListener((v) -> {
            finish();
        });
        // queryTv is public and is assigned before the add listener is created.
        queryTv = findViewById(R.id.query);

        TextView titleTv = findViewById(R.id.headTitle);
        titleTv.setText("创建亲友圈");
        RecyclerView listView = findViewById(R.id.lv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);

        listView.setLayoutManager(layoutManager);
        CreateFriendActAdapter adapter = new CreateFriendActAdapter();
        listView.setAdapter(adapter);

        phoneList = new ArrayList<>();
        phoneList.add("13000000001");
        phoneList.add("13000000002");
        phoneList.add("13000000003");
        // The adapter is a local variable, so after this point only PhoneAddClickListener, which
        // receives it, can change the shown list.
        adapter.setNewData(phoneList);

        findViewById(R.id.add).setOnClickListener(new PhoneAddClickListener(this, adapter));

    }


}
