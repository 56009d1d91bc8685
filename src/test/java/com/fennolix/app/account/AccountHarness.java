package com.fennolix.app.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.MineFragment;
import app.ui.ToastUtil;

import com.fennolix.app.AppHarness;
import com.fennolix.app.MainActivity;
import com.fennolix.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import jonathanfinerty.once.Once;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Area C: the Mine tab and the screens it leads to, followed as the system would start them. */
abstract class AccountHarness extends AppHarness {

    protected ActivityController<MainActivity> mainScreen;

    /** Main on the Mine tab of the signed-in user, once the user detail has been shown. */
    protected MainActivity openMine() {
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        tap(main.findViewById(R.id.tab_five));
        await(() -> mine(main).userDetail != null);
        return main;
    }

    /** Back on Main from another screen: the Mine tab reloads the user detail. */
    protected MineFragment backToMine() {
        MineFragment mine = mine(mainScreen.get());
        mine.userDetail = null;
        mainScreen.pause().resume();
        await(() -> mine.userDetail != null);
        return mine;
    }

    protected static MineFragment mine(MainActivity main) {
        return (MineFragment) main.fragments.get(4);
    }

    /** A tap after the app's 500 ms launch guard has passed. */
    protected static void tap(View view) {
        Once.clearAll();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static void tap(Dialog dialog, int id) {
        tap(dialog.findViewById(id));
    }

    /** Confirms the picker (an alert dialog) that was shown last. */
    protected static void confirmPicker() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen that was launched last, checking that it is the expected one. */
    protected static <T extends Activity> T follow(Class<T> screen) {
        Intent intent = nextScreen();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen of this app that was launched (runtime permission requests are passed over), or null. */
    protected static Intent nextScreen() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String toast() {
        return ToastUtil.messageView == null ? null : ToastUtil.messageView.getText().toString();
    }

    /** Pulls the list down and waits until the refresh it started has ended. */
    protected static void pullToRefresh(SmartRefreshLayout layout) {
        boolean[] refreshing = {false};
        layout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                refreshing[0] |= newState == RefreshState.Refreshing;
            }
        });
        layout.autoRefresh();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refreshing[0] && layout.getState() == RefreshState.None;
        });
    }

    /** A valid ID card number, born 1980-01-01 (n: 0-999 tells them apart), for certifying stand-in users. */
    protected static String idCard(int n) {
        String head = String.format("11010119800101%03d", n);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (head.charAt(i) - '0') * w[i];
        }
        return head + "10X98765432".charAt(sum % 11);
    }

    /** The row at position after a layout pass of the list. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
