/*
 * Process-wide setup: holds the shared current user and the app instance and enables multidex
 * first. onCreate then prepares the click throttle store, image and web base URLs, crash handling
 * and RPVerify, and a static block sets the default refresh header and footer.
 */
package com.fennolix.app;

import android.app.Application;
import android.content.Context;

import app.lib.core.ui.CrashHandler;
import app.ui.ImageLoader;

import com.alibaba.security.realidentity.RPVerify;
import com.lljjcoder.style.citypickerview.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.fennolix.app.model.User;

import androidx.multidex.MultiDex;

import jonathanfinerty.once.Once;

public class MyApp extends Application {

    public static User currentUser = new User();

    /**
     * Swaps in a blank User instead of clearing fields, so code holding the old object keeps its
     * values.
     */
    public static void resetUser() {
        currentUser = new User();
    }

    public static MyApp instance;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run in attachBaseContext, before onCreate, so classes from secondary dex files can
        // load.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Set in Application.onCreate, before any activity is created.
        Once.initialise(this);
        // Chained assignments give each pair of ImageLoader fields the same value.
        ImageLoader.baseUrl = ImageLoader.BASE_URL = "https://api.service.example/";
        ImageLoader.h5Url = ImageLoader.webHomeUrl = "https://h5.service.example";
        ImageLoader.gardenUrl = "https://garden.service.example";
        ImageLoader.certifyUrl = "https://certify.service.example/index.html";
        // Uncaught exceptions from any thread lacking its own handler go to CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance(this));
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        RPVerify.init(this);
    }

    static {
        // Runs once when the class loads, before any refresh layout is built; R here is the city
        // picker library's class.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.white, android.R.color.black);
            return new ClassicsHeader(context, null);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context, null).setDrawableSize(20.0F));
    }

}
