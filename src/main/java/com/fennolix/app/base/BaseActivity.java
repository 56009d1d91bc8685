/*
 * Base activity that keeps the screen portrait, throttles activity launches, and owns one loading
 * dialog and one RxJava disposable. Every launch helper checks and then marks the same Once tag,
 * so a launch through any helper blocks them all for startActivityInterval. onStop drops the
 * dialog. onDestroy also disposes the subscription, removes the activity from the shared
 * ActivityStack list and clears Glide's memory cache.
 */
package com.fennolix.app.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.fennolix.app.MainActivity;
import app.common.ActivityStack;
import app.dialog.LoadingDialog;

import io.reactivex.disposables.Disposable;
import jonathanfinerty.once.Once;

public class BaseActivity extends AppCompatActivity {

    public Disposable disposable;
    /**
     * Once tags are global, so every activity that keeps this default tag shares one launch
     * throttle; a subclass can give itself a separate throttle by changing the tag.
     */
    public String startActivityTag = "startActivity";
    /**
     * Time span in milliseconds passed to Once.beenDone; a launch inside this span after the last
     * marked one is dropped.
     */
    public long startActivityInterval = 500;

    public String clickTag = "clickStart";
    public long clickInterval = 500;

    /**
     * Returns false without launching while the last marked launch is within the interval. Example
     * with interval 500: taps at 0 and 200 ms return true and then false. markDone comes after
     * startActivity, so a start that throws leaves the throttle unmarked.
     */
    public boolean startActivitySafely(Intent intent) {
        if (!Once.beenDone(startActivityInterval, startActivityTag)) {
            startActivity(intent);
            Once.markDone(startActivityTag);
            return true;
        } else {
            // Too fast lunch.
            return false;
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);   //竖屏显示
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after dismissing so a later showLoadingDialog builds a new dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The size check skips the remove when the shared list is empty.
        if (ActivityStack.activities.size() > 0 && !equals(MainActivity.class)) {
            ActivityStack.activities.remove(this);
        }
        // Glide's memory cache is app-wide, so the destruction of any subclass clears every cached
        // image.
        Glide.get(this).clearMemory();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Dismissing on stop means no dialog stays up while the activity is in the background.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public LoadingDialog loadingDialog;

    /**
     * Builds the dialog on first use and reuses it afterwards; a call while it is already showing
     * does nothing.
     */
    public void showLoadingDialog() {

        if (loadingDialog == null) {

            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
        } else if (!loadingDialog.isShowing()) {

            loadingDialog.show();
        }
    }

    /**
     * setCancelable(true) is applied only to an existing hidden dialog; a newly created one is
     * shown twice in a row and keeps whatever cancelability LoadingDialog gives it.
     */
    public void showCancelableLoadingDialog() {

        if (loadingDialog == null) {

            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
        } else if (!loadingDialog.isShowing()) {

            loadingDialog.setCancelable(true);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Unlike hideLoadingDialog, this keeps the dialog reference, so a later showLoadingDialog
     * shows the same dismissed instance again.
     */
    public void releaseResources() {
        if (loadingDialog != null) loadingDialog.dismiss();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Only this overload adds the activity to ActivityStack; StatusWhileActivity registers from
     * onCreate(Bundle) instead.
     */
    @Override
    public void onCreate( Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        ActivityStack.activities.add(this);
    }

    /**
     * True when some installed activity can handle the intent.
     */
    public boolean isIntentAvailable(Intent intent) {
        return !getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * Does nothing when throttled and, unlike startActivitySafely, reports no result.
     */
    public void openActivity(Context context, Class<?> clazz) {
        if (!Once.beenDone(startActivityInterval, startActivityTag)) {
            startActivity(new Intent(context, clazz));
            Once.markDone(startActivityTag);
        }
    }

    /**
     * A throttled call starts nothing, so no result ever arrives for that requestCode.
     */
    public void openActivityForResult(Context context, Class<?> clazz, int requestCode) {
        if (!Once.beenDone(startActivityInterval, startActivityTag)) {
            Intent intent = new Intent(context, clazz);
            startActivityForResult(intent, requestCode);
            Once.markDone(startActivityTag);
        }
    }

    public void openIntentForResult(Intent intent, int requestCode) {
        if (!Once.beenDone(startActivityInterval, startActivityTag)) {

            startActivityForResult(intent, requestCode);
            Once.markDone(startActivityTag);
        }
    }

    /**
     * Same throttle as openActivity, with one string extra added before the launch.
     */
    public void openActivityWithExtra(Context context, Class<?> clazz, String key, String value) {
        if (!Once.beenDone(startActivityInterval, startActivityTag)) {
            Intent intent = new Intent(context, clazz);
            intent.putExtra(key, value);
            startActivity(intent);
            Once.markDone(startActivityTag);
        }
    }

    /**
     * Both string extras go on the intent before the single throttle check marks the launch.
     */
    public void openActivityWithExtras(Context context, Class<?> clazz, String key1, String value1, String key2, String value2) {
        if (!Once.beenDone(startActivityInterval, startActivityTag)) {
            Intent intent = new Intent(context, clazz);
            intent.putExtra(key1, value1);
            intent.putExtra(key2, value2);
            startActivity(intent);
            Once.markDone(startActivityTag);
        }
    }

    /**
     * Same as openActivityWithExtra but stores an int extra.
     */
    public void openActivityWithIntExtra(Context context, Class<?> clazz, String key, int value) {
        if (!Once.beenDone(startActivityInterval, startActivityTag)) {
            Intent intent = new Intent(context, clazz);
            intent.putExtra(key, value);
            startActivity(intent);
            Once.markDone(startActivityTag);
        }
    }
}
