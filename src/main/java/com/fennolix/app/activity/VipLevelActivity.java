/*
 * Displays the current user's level page: the avatar is loaded from MyApp.currentUser, then one
 * userLevelDetail request is made whose VipLevelObserver is given this activity and can reach the
 * level, name, experience, rank, progress bar and level grid through the public getters. The
 * top-right "明细" label opens VipLevelListDetailActivity.
 */
package com.fennolix.app.activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.VipLevelObserver;
import app.ui.ImageLoader;

import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.adapter.VipLevelActAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;

import io.reactivex.disposables.Disposable;

public class VipLevelActivity extends FullActivity {

    /**
     * headImage1 is a second avatar view exposed through getHeadImage; the avatar loaded in
     * initView is the local head_image view.
     */
    public ImageView headImage1, levelIcon;
    public TextView nextLevelView, levelView, nameView, expView, expTotalView, rankView;
    public ProgressBar progressBar;
    public VipLevelActAdapter levelAdapter;

    public int level;

    //供回调类访问
    public void setDetailCallback(Disposable disposable) {
        this.disposable = disposable;
    }

    public TextView getLevelView() {
        return levelView;
    }

    public TextView getNameView() {
        return nameView;
    }

    public TextView getRankView() {
        return rankView;
    }

    public TextView getExpView() {
        return expView;
    }

    public ImageView getHeadImage() {
        return headImage1;
    }

    public ImageView getLevelIcon() {
        return levelIcon;
    }

    public TextView getNextLevelView() {
        return nextLevelView;
    }

    public TextView getExpTotalView() {
        return expTotalView;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public VipLevelActAdapter getLevelAdapter() {
        return levelAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.vip_level_layout;
    }

    @Override
    public void initView() {
        findViewById(R.id.top_bar_back).setOnClickListener(v -> finish());
        ((TextView)findViewById(R.id.top_bar_text)).setText("我的等级");
        TextView textView = findViewById(R.id.top_bar_right);
        textView.setText("明细");
        textView.setOnClickListener(v -> {
            openActivity(VipLevelActivity.this, VipLevelListDetailActivity.class);
        });

        levelView = findViewById(R.id.level);
        nameView = findViewById(R.id.name);
        expView = findViewById(R.id.exp);
        ImageView headImage = findViewById(R.id.head_image);
        if (MyApp.currentUser.getHeadUrl() != null) {
            if (MyApp.currentUser.getHeadUrl().startsWith("http")) {
                ImageLoader.loadImage(VipLevelActivity.this, MyApp.currentUser.getHeadUrl(), headImage, R.mipmap.logo_bg2);
            } else {
                ImageLoader.loadImage(VipLevelActivity.this, "http://" + MyApp.currentUser.getHeadUrl(), headImage, R.mipmap.logo_bg2);
            }
        }
        nextLevelView = findViewById(R.id.next_level);
        headImage1 = findViewById(R.id.head_image1);
        expTotalView = findViewById(R.id.exp_total);
        levelIcon = findViewById(R.id.level_icon);
        rankView = findViewById(R.id.rank);
        progressBar = findViewById(R.id.progress_bar);

        RecyclerView recyclerView = findViewById(R.id.level_list);
        // Three columns per row for the level grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        levelAdapter = new VipLevelActAdapter();
        recyclerView.setAdapter(levelAdapter);

        // Issued last, so every view field above is already bound before the observer is handed
        // this activity.
        CommonDao.getInstance().userLevelDetail(VipLevelActivity.this, new VipLevelObserver(VipLevelActivity.this, VipLevelActivity.this));

    }
}
