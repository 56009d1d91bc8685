/*
 * Lists friends. initView loads a header image, sets up a vertical list backed by FriendActAdapter
 * with an empty-state view, and wires the scan, door and back rows; getLayoutId supplies
 * activity_friend to the base class.
 */
package com.fennolix.app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.VersionDialog;
import app.ui.ImageLoader;

import com.fennolix.app.R;
import com.fennolix.app.adapter.FriendActAdapter;
import com.fennolix.app.base.FullActivity;

public class FriendActivity extends FullActivity {

    @Override
    public void initView() {
        ImageView image = findViewById(R.id.header);
        ImageLoader.load(this, getString(R.string.header_image_url), image);
        //friend里的各个recycleView
        RecyclerView recyclerView = findViewById(R.id.friend_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created without data, so the empty view set below is what shows until
        // items are added.
        FriendActAdapter adapter= new FriendActAdapter();
        recyclerView.setAdapter(adapter);
        //没有数据时显示的页面
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        TextView emptyTextView = empty.findViewById(R.id.text);
        emptyTextView.setText("暂无好友");
        // The arguments are left, top, right and bottom, so the hint image sits above the text.
        emptyTextView.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.drawable.empty_hint),null, null);
        adapter.setEmptyView(empty);

      // Each tap on either row builds and shows a new VersionDialog; the two rows behave the same.
      findViewById(R.id.scan_ll).setOnClickListener(v -> new VersionDialog(this).show());
      findViewById(R.id.door_ll).setOnClickListener(v -> new VersionDialog(this).show());
        //返回
      findViewById(R.id.friend_back).setOnClickListener(v -> finish());
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_friend;
    }
}
