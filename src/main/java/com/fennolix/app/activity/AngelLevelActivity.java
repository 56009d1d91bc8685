/*
 * Builds the angel-level screen: a tab strip and a ViewPager2 that both show the same five fixed
 * level names, header views for the current user, and a team-detail request whose observer fills
 * those views. AngelLevelTabListener handles tab selection and AngelLevelPageCallback handles page
 * changes. Both receive this activity and reach its views through the static getters, so initView
 * must bind the fields before those callbacks or AngelLevelObserver use them. The page callback is
 * kept in a field so that onDestroy can unregister it.
 */
package com.fennolix.app.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.callback.AngelLevelObserver;
import app.ui.callback.AngelLevelPageCallback;
import app.ui.callback.AngelLevelTabListener;
import app.ui.ImageLoader;

import com.google.android.material.tabs.TabLayout;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.adapter.AngelLevelActAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class AngelLevelActivity extends FullActivity {

    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public TextView levelNameView,nameView,subtitleView,descView,levelView,countView;
    public ImageView avatarView;
    public ViewPager2.OnPageChangeCallback pageCallback;

    //供回调类访问
    public static ViewPager2 getViewPager(AngelLevelActivity activity) {
        return activity.viewPager;
    }

    public static TabLayout getTabLayout(AngelLevelActivity activity) {
        return activity.tabLayout;
    }

    public static TextView getLevelNameView(AngelLevelActivity activity) {
        return activity.levelNameView;
    }

    public static TextView getSubtitleView(AngelLevelActivity activity) {
        return activity.subtitleView;
    }

    public static TextView getDescView(AngelLevelActivity activity) {
        return activity.descView;
    }

    public static TextView getLevelView(AngelLevelActivity activity) {
        return activity.levelView;
    }

    public static ImageView getAvatarView(AngelLevelActivity activity) {
        return activity.avatarView;
    }

    public static TextView getNameView(AngelLevelActivity activity) {
        return activity.nameView;
    }

    public static TextView getCountView(AngelLevelActivity activity) {
        return activity.countView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_angel_level;
    }

    @Override
    public void initView() {
        TextView titleTv = findViewById(R.id.toolbarTitle);
        titleTv.setText("天使等级");

        findViewById(R.id.toolbarBack).setOnClickListener((v ) -> {
            finish();
        });

        levelNameView = findViewById(R.id.level_name);
        nameView = findViewById(R.id.name);
        levelView = findViewById(R.id.level);
        ImageView headView = findViewById(R.id.percent_bg);

        if(MyApp.currentUser.getHeadUrl() != null){
            if(MyApp.currentUser.getHeadUrl().startsWith("http")){
                ImageLoader.load(this, MyApp.currentUser.getHeadUrl(), headView, R.mipmap.icon_default_head);
            }else {
                ImageLoader.load(this, "http://" + MyApp.currentUser.getHeadUrl(), headView, R.mipmap.icon_default_head);
            }
        }

        avatarView = findViewById(R.id.avatar);
        subtitleView = findViewById(R.id.angel_sub_title);
        descView = findViewById(R.id.angel_desc);
        countView = findViewById(R.id.count);
        tabLayout = findViewById(R.id.angel_tab);
        viewPager = findViewById(R.id.pager);

        // The same list is added as tabs and given to the adapter, so tab position n and page
        // position n always name the same level. The tab listener and the page callback can
        // therefore map positions one to one.
        ArrayList<String> levelNames = new ArrayList<>();
        levelNames.add("普通用户");
        levelNames.add("天使");
        levelNames.add("大天使");
        levelNames.add("炽天使");
        levelNames.add("智天使");
        for (String level : levelNames) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(level);
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new AngelLevelTabListener(this));

        AngelLevelActAdapter adapter = new AngelLevelActAdapter();
        viewPager.setAdapter(adapter);

        pageCallback = new AngelLevelPageCallback(this);
        viewPager.registerOnPageChangeCallback(pageCallback);

        adapter.setNewData(levelNames);

        // AngelLevelObserver receives this activity twice, as context and as target. It can keep
        // its subscription through setDisposable.
        CommonDao.getInstance().assetsTeamDetial(this,new AngelLevelObserver(this,this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks keep onDestroy from throwing if the activity is destroyed before
        // initView has set both fields.
        if(viewPager != null && pageCallback != null)
            viewPager.unregisterOnPageChangeCallback(pageCallback);
    }

    //供回调类保存订阅
    public static Disposable setDisposable(AngelLevelActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }
}
