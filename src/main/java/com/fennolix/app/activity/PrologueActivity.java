/*
 * Runs the first-launch guide. It builds the app menu configuration, requests runtime permissions,
 * and fills a ViewPager with three title strings. PrologueAdapter and ProloguePageListener read
 * the titles and the start button through the static getters. go() sends the user to the main
 * screen if a token is stored, or to login if not, and then closes the guide.
 */
package com.fennolix.app.activity;

import android.Manifest;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.callback.PrologueAdapter;
import app.ui.callback.ProloguePageListener;
import app.common.AppMenuConfig;
import app.ui.ImageLoader;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.fennolix.app.MainActivity;
import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;

import java.util.ArrayList;
import java.util.List;

public class PrologueActivity extends FullActivity {
    public ViewPager viewPager;
    public View startView;
    /**
     * Filled in initView before the adapter is set, so the adapter sees all three titles.
     */
    public List<String> menus = new ArrayList<>();

    public static List<String> getGuideTitles(PrologueActivity activity) {
        return activity.menus;
    }

    public static View getStartButtonView(PrologueActivity activity) {
        return activity.startView;
    }

    public void go(View view) {
        String token = ImageLoader.getToken();
        // A null or empty token counts as logged out and leads to the login screen.
        if (token != null && !token.isEmpty()) {
            navigate(this, MainActivity.class);
        } else {
            navigate(this, LoginActivity.class);
        }
        // Finishing removes the guide from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_prologue;
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.vp);
        TextView tv = findViewById(R.id.tvPrologue);
        startView = findViewById(R.id.tvStart);
        new AppMenuConfig().populateApplications(false);

        // ACTIVITY_RECOGNITION is added only on Android 10 (API 29) and above, where it is a
        // runtime permission.
        String[] perms = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION} :
                new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION};
        RxPermissions
                permissionHelper = new RxPermissions(this);
        // The grant result is not acted on; the guide carries on whether or not permissions are
        // given.
        permissionHelper.request(perms).subscribe(ensuredPermission -> {
        });

        menus.add(getString(R.string.text_sample_prologue1));
        menus.add(getString(R.string.text_sample_prologue2));
        menus.add(getString(R.string.text_sample_prologue3));

        viewPager.setAdapter(new PrologueAdapter(this));
        viewPager.addOnPageChangeListener(new ProloguePageListener(PrologueActivity.this));
    }
}
