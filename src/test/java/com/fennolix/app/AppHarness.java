package com.fennolix.app;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;
import android.widget.Toast;

import app.common.ActivityStack;
import app.ui.ToastUtil;

import app.ui.PrefsUtil;

import com.fennolix.server.StandInServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the server stand-in (reset before each test), a signed-in user, and waiting for the
 * replies that the app's observers receive on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    public static final String ROOT_INVITE = "ROOT0000";
    public static final String PASSWORD = "abc12345";

    protected static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void freshState() {
        server.reset();
        // statics that outlive one test's application
        PrefsUtil.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        MyApp.resetUser();
        ActivityStack.activities.clear();
        ToastUtil.context = RuntimeEnvironment.getApplication();
        ToastUtil.toast = null;
        ToastUtil.toastView = null;
        ToastUtil.messageView = null;
        // the user granted the runtime permissions before: no request screens come between the app's own
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.READ_PHONE_STATE);
    }

    /** Lets real time pass (the app's click guards count wall-clock milliseconds). */
    protected static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Text of the last toast shown through ToastUtil (its own layout), or null. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_toastmessage)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Registers mobile on the stand-in (password PASSWORD, invited by the root) and stores its token as a login does. */
    protected String signIn(String mobile) {
        server.createUser(mobile, PASSWORD, ROOT_INVITE);
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/authentication/password")
                .post(new FormBody.Builder().add("username", mobile).add("password", PASSWORD).build()).build()).execute()) {
            String token = JsonParser.parseString(r.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("token").getAsString();
            PrefsUtil.savePreference("UserName", mobile);
            PrefsUtil.savePreference("token", token);
            MyApp.currentUser.setToken(token);
            return token;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A call another client of the server (or another user's app) would make; the answer must be a success. */
    protected static JsonObject call(String token, String path, String json) {
        Request.Builder b = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) b.header("Authorization", "Bearer " + token);
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
            assertEquals(o.toString(), 1, o.get("code").getAsInt());
            return o;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until cond holds: requests run on other threads and answer on the main one. */
    protected static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
