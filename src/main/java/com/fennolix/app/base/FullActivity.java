/*
 * Gives subclassed screens one start-up order and a set of extra launch names. onCreate runs the
 * parent's setup, sets the layout the subclass returns, lets the subclass bind its views, and only
 * then adds the screen to the shared ActivityStack list. Each launcher here ends in a call to an
 * inherited method and keeps no state of its own, so how a launch behaves is decided there.
 */
package com.fennolix.app.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import app.common.ActivityStack;

/**
 * Base of most screens: registers itself in ActivityStack, shows getLayoutId() and then calls
 * initView(). The launchers below are BaseActivity's throttled ones under the names the screens
 * call.
 */
public abstract class FullActivity extends BaseActivity {

    public long clickDelay = 500;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView, so the views of getLayoutId() exist when the subclass
        // looks them up.
        setContentView(getLayoutId());
        initView();
        // Registered after initView, so a screen that finishes the stacked screens there (Main,
        // Login) does not finish itself.
        ActivityStack.activities.add(this);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    // Lays the content out under a transparent status bar.
    public void initWindow() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    protected boolean checkIntent(Intent intent) {
        return isIntentAvailable(intent);
    }

    public void showLoading() {
        showLoadingDialog();
    }

    public void dismissLoading() {
        hideLoadingDialog();
    }

    /**
     * Returns the inherited startActivitySafely result, while launch below drops it.
     */
    public boolean openActivity(Intent intent) {
        return startActivitySafely(intent);
    }

    public void openActivity(Intent intent, int requestCode) {
        openIntentForResult(intent, requestCode);
    }

    public void openActivity(Context context, Class<?> clazz, String key, String value) {
        openActivityWithExtra(context, clazz, key, value);
    }

    public void openActivity(Context context, Class<?> clazz, String key, int value) {
        openActivityWithIntExtra(context, clazz, key, value);
    }

    // Static forms for the observers, which hold the screen.
    public static void openActivity(FullActivity activity, Context context, Class<?> clazz) {
        // The launch runs on the given screen through its inherited two-argument openActivity, not
        // on the caller.
        activity.openActivity(context, clazz);
    }

    public static void openActivity(FullActivity activity, Context context, Class<?> clazz, String key, String value) {
        activity.openActivityWithExtra(context, clazz, key, value);
    }

    public static void openActivity(FullActivity activity, Context context, Class<?> clazz, String key, int value) {
        activity.openActivityWithIntExtra(context, clazz, key, value);
    }

    /**
     * Takes an int despite its name; it sits beside the inherited String overload, so the value's
     * static type picks which one runs.
     */
    public void openActivityWithExtra(Context context, Class<?> clazz, String key, int value) {
        openActivityWithIntExtra(context, clazz, key, value);
    }

    /**
     * Plural name but one key and value; the six-argument form that launchWithExtras calls is the
     * inherited one.
     */
    public void openActivityWithExtras(Context context, Class<?> clazz, String key, String value) {
        openActivityWithExtra(context, clazz, key, value);
    }

    public void openActivityForResult(Intent intent, int requestCode) {
        openIntentForResult(intent, requestCode);
    }

    public void startActivityDebounced(Context context, Class<?> clazz) {
        openActivity(context, clazz);
    }

    public void navigate(Context context, Class<?> clazz) {
        openActivity(context, clazz);
    }

    public void launch(Intent intent) {
        startActivitySafely(intent);
    }

    public void launchWithExtras(Context context, Class<?> clazz, String key1, String value1, String key2, String value2) {
        openActivityWithExtras(context, clazz, key1, value1, key2, value2);
    }
}
