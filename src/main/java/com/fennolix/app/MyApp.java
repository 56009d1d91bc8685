package com.fennolix.app;

import a.u.a_2;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.lib.core.ui.CrashHandler;
import app.ui.ImageLoader;

import com.alibaba.security.realidentity.RPVerify;
import com.lljjcoder.style.citypickerview.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.fennolix.app.model.User;

import e.a.b_2;
import e.a.c_2;

import java.util.ArrayList;

public class MyApp extends Application {

    /**
     * Never null: it starts as an empty User and resetUser replaces it with a new empty one.
     */
    public static User currentUser = new User();

    public static void resetUser() {
        currentUser = new User();
    }

    public static MyApp instance;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        a_2.b(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Set in Application.onCreate, before any activity is created; c is kept if it already
        // holds a list.
        e.a.a_2.a = new b_2(this, "TagLastSeenMap");
        e.a.a_2.b = new c_2(this, "ToDoSet");
        if (e.a.a_2.c == null) {
            e.a.a_2.c = new ArrayList<>();
        }
        PackageManager pm = getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            long ts = pi.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {

        }
        // Base addresses are fixed here at startup, before any screen uses ImageLoader.
        ImageLoader.baseUrl = "https://api.service.example/";
        ImageLoader.h5Url = "https://h5.service.example";
        ImageLoader.gardenUrl = "https://garden.service.example";
        ImageLoader.certifyUrl = "https://certify.service.example/index.html";
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance(this));
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        RPVerify.init(this);
    }

    static {
        // The static block runs when MyApp is loaded, before onCreate. R here is the city picker
        // library's R, so R.color.white is resolved from that library.
        SmartRefreshLayout.b = (context, layout) -> {
            layout.a(R.color.white, android.R.color.black);
            return new ClassicsHeader(context, null);
        };
        SmartRefreshLayout.a_5 = (context, layout) -> new ClassicsFooter(context, null).a(20.0F);
    }

}
