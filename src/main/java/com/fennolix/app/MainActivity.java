/*
 * Hosts the home screen: a bottom bar whose tabs swap fragments inside frame_container, plus a
 * center button that opens a version dialog. initView runs first. It finishes a duplicate launch,
 * parses the bundled city list once into a shared static holder, starts the step counter service,
 * binds the tab views and then calls initData. initData builds the fragment list, shows index 0
 * and fires the permission, user detail and update requests. switchFragment keeps each visited
 * fragment added and only hides or shows it, while currentFragment tracks the visible one.
 */
package com.fennolix.app;

import androidx.fragment.app.FragmentTransaction;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.activity.UpdateObserver;
import app.activity.UserInfoObserver;
import app.common.ActivityStack;
import app.common.CityDataHolder;
import app.dialog.VersionDialog;
import app.home.HeaderFragment;
import app.home.HomeFragment;
import app.home.MineFragment;
import app.home.ShopHomeFragment;
import app.home.WebFragment;
import app.ui.ImageLoader;
import app.ui.ToastUtil;

import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.disposables.Disposable;
import jonathanfinerty.once.Once;

import com.alibaba.fastjson.JSON;
import com.jianfei.todaystepcounter.TodayStepService;
import com.lljjcoder.bean.CustomCityData;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.model.CityBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class MainActivity extends FullActivity implements View.OnClickListener {
    /**
     * Bottom bar icons and labels that onClick restyles; the center add button has no entry here.
     */
    public ImageView tabOneIcon;
    public ImageView tabTwoIcon;

    public ImageView tabFourIcon;
    public ImageView tabFiveIcon;

    public TextView tabOneLabel;
    public TextView tabTwoLabel;

    public TextView tabFourLabel;
    public TextView tabFiveLabel;

    // fragment容器
    public ArrayList<Fragment> fragments;

    //当前显示的Fragment
    public Fragment currentFragment;

    //退出时的时间
    public long lastBackPressTime = 0;

    @Override
    public int getLayoutId() {
        return (R.layout.activity_main);
    }

    /**
     * Stores the subscription in the activity's inherited disposable field, replacing whatever it
     * held before.
     */
    public static void addDisposable(MainActivity activity, Disposable disposable) {
        activity.disposable = disposable;
    }

    public void checkUpdate() {
        // Asks the server about a newer APK; handling the reply is left to UpdateObserver.
        CommonDao.getInstance().updateApk(this, new UpdateObserver(this, this));
    }

    public void initData() {
        ActivityStack.finishAllExceptMain();
        // List order fixes the indices that onClick passes to switchFragment: 0 home, 1 web, 3
        // shop, 4 mine, with HeaderFragment at index 2.
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new WebFragment());
        fragments.add(new HeaderFragment());
        fragments.add(new ShopHomeFragment());
        fragments.add(new MineFragment());
        switchFragment(0);  // 默认显示第一个页面
        RxPermissions rxPermissions = new RxPermissions(this);
        String[] permissions;
        // ACTIVITY_RECOGNITION is a runtime permission only from API 29 (Q), so it is asked for
        // only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION};
        }
        // The grant results are not used here; the request only raises the system prompts.
        rxPermissions.request(permissions).subscribe(result -> {});
        // Requests the user detail; UserInfoObserver handles the reply.
        CommonDao.getInstance().userDetail(this, new UserInfoObserver(this, this));
        checkUpdate();
        // Warms the image cache with the two default avatars and the square logo, whose addresses
        // are string resources.
        ImageLoader.preload(this, getString(R.string.avatar_default_male));
        ImageLoader.preload(this, getString(R.string.avatar_default_female));
        ImageLoader.preload(this, getString(R.string.ic_app_logo_square));
    }

    @Override
    public void initView() {
        // If the launching intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, this instance finishes
        // at once and none of the setup below runs.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // The parsed list lives in a static holder, so only the first instance in the process
        // reads and converts the asset; later ones reuse it.
        if (CityDataHolder.cities == null) {
            StringBuilder city = new StringBuilder();
            AssetManager assManager = getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assManager.open("city.json")))) {
                String line;
                // Lines are joined without separators, which JSON accepts because line breaks only
                // act as whitespace between tokens.
                while ((line = bf.readLine()) != null) {
                    city.append(line);
                }
            } catch (IOException e) {
                // On a read error the text gathered so far is still parsed below.
                e.printStackTrace();
            }
            List<CityBean> cityBeans = JSON.parseArray(city.toString(), CityBean.class);
            ArrayList<CustomCityData> cities = new ArrayList<>();
            // Each CityBean becomes one named group listing its cities; for example a group named
            // A holding city id 12 named B yields CustomCityData A whose list is
            // [CustomCityData("12", "B")].
            for (int i = 0; i < cityBeans.size(); i++) {
                CityBean cityBean = cityBeans.get(i);
                ArrayList<CustomCityData> sampleCities = new ArrayList<>();
                for (int j = 0; j < cityBean.getCity().size(); j++) {
                    CityBean.CityItemBean cityItemBean = cityBean.getCity().get(j);
                    sampleCities.add(new CustomCityData(String.valueOf(cityItemBean.getId()), cityItemBean.getName()));
                }
                CustomCityData categoryList = new CustomCityData();
                categoryList.setName(cityBean.getName());
                categoryList.setList(sampleCities);
                cities.add(categoryList);
            }
            CityDataHolder.cities = cities;
        }
        // 步数
        Application application = getApplication();
        // Failure to start the service is only logged, so the screen still finishes its setup.
        try {
            Intent startIntent = new Intent(application, TodayStepService.class);
            // On API 26 and above the step service is started through ContextCompat.startForegroundService; below that a plain
            // startService is used.
            if (Build.VERSION.SDK_INT >= 26) {
                androidx.core.content.ContextCompat.startForegroundService(application, startIntent);
            } else {
                application.startService(startIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All five buttons share this activity as listener; onClick tells them apart by view id.
        findViewById(R.id.tab_one).setOnClickListener(this);
        findViewById(R.id.tab_two).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
        findViewById(R.id.tab_four).setOnClickListener(this);
        findViewById(R.id.tab_five).setOnClickListener(this);

        tabOneIcon = findViewById(R.id.tab_one_icon);
        tabTwoIcon = findViewById(R.id.tab_two_icon);
        tabFourIcon = findViewById(R.id.tab_four_icon);
        tabFiveIcon = findViewById(R.id.tab_five_icon);

        tabOneLabel = findViewById(R.id.tab_one_label);
        tabTwoLabel = findViewById(R.id.tab_two_label);
        tabFourLabel = findViewById(R.id.tab_four_label);
        tabFiveLabel = findViewById(R.id.tab_five_label);

        // Called last, once the tab views are bound.
        initData();
    }

    @Override
    public void onClick(View v) {
        // Throttles taps: if clickTag was marked within the last clickInterval the tap is dropped,
        // and marking it afresh starts a new window, so a burst of taps acts once.
        if (Once.beenDone(clickInterval, clickTag)) {
            return;
        }
        Once.markDone(clickTag);
        // Unless the add button was tapped, every tab is first drawn in the unselected style; the
        // case below then highlights only the chosen one.
        if (v.getId() != R.id.btn_add) {
            tabOneIcon.setImageResource(R.drawable.news);
            tabOneLabel.setTextColor(getResources().getColor(R.color.mainStatus));
            tabTwoIcon.setImageResource(R.drawable.asistent);
            tabTwoLabel.setTextColor(getResources().getColor(R.color.mainStatus));

            tabFourIcon.setImageResource(R.drawable.market);
            tabFourLabel.setTextColor(getResources().getColor(R.color.mainStatus));
            tabFiveIcon.setImageResource(R.drawable.me2);
            tabFiveLabel.setTextColor(getResources().getColor(R.color.mainStatus));
        }
        // The add button opens VersionDialog without switching fragments, so the previous tab
        // stays highlighted.
        switch (v.getId()) {
            case R.id.tab_one:
                switchFragment(0);
                tabOneIcon.setImageResource(R.drawable.news2);
                tabOneLabel.setTextColor(getResources().getColor(R.color.mainColor));
                break;
            case R.id.tab_two:
                switchFragment(1);
                tabTwoIcon.setImageResource(R.drawable.asistent2);
                tabTwoLabel.setTextColor(getResources().getColor(R.color.mainColor));
                break;
            case R.id.btn_add:
                new VersionDialog(MainActivity.this).show();
                break;
            case R.id.tab_four:
                switchFragment(3);
                tabFourIcon.setImageResource(R.drawable.market2);
                tabFourLabel.setTextColor(getResources().getColor(R.color.mainColor));
                break;
            case R.id.tab_five:
                switchFragment(4);
                tabFiveIcon.setImageResource(R.drawable.me);
                tabFiveLabel.setTextColor(getResources().getColor(R.color.mainColor));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the image picker library's cache directory files once the activity is gone.
        PictureFileUtils.deleteAllCacheDirFile(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("test", "keyCode " + keyCode + "  event " + event.toString());
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A press counts as the second one only within 2000 ms of the last recorded press. For
            // example, a press at 10000 ms shows the toast and records 10000. A press at 11500 ms
            // (1500 apart) closes every activity, while one at 12500 ms (2500 apart) shows the
            // toast again. Because the field starts at 0, the first press always toasts.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtil.showToast("再按一次退出应用");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ActivityStack.finishAll();
                finish();
            }
            // Returning true consumes the back key, so the default back behaviour never runs here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 切换Fragment
     *
     * @param position 下表索引值
     */
    public final void switchFragment(int position) {
        Fragment targetFragment;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A null list or a position at or past its size does nothing; choosing the fragment
        // already visible returns early too.
        if (fragments != null && fragments.size() > position && (targetFragment = fragments.get(position)) != null) {
            if (targetFragment == currentFragment) {
                return;
            }
            // Fragments are hidden instead of removed or replaced, so each keeps its view and
            // state and a later show is cheap.
            if (currentFragment != null) {
                // A fragment not yet added is put into frame_container; an added one goes through
                // show instead of being added again.
                if (!targetFragment.isAdded()) {
                    fragmentTransaction.hide(currentFragment).add(R.id.frame_container, targetFragment).commit();
                } else {
                    fragmentTransaction.hide(currentFragment).show(targetFragment).commit();
                }
            } else {
                // First switch: nothing is showing yet, so only add or show is needed.
                if (!targetFragment.isAdded()) {
                    fragmentTransaction.add(R.id.frame_container, targetFragment).commit();
                } else {
                    fragmentTransaction.show(targetFragment).commit();
                }
            }
            currentFragment = targetFragment;
        }
    }
}
