package com.fennolix.app.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolix.app.AppHarness;
import com.fennolix.app.MainActivity;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.activity.shopping.MarketHomeActivity;
import com.fennolix.app.activity.shopping.MyWalletActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import jonathanfinerty.once.Once;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Area B: users behind the purchase gate, trades made by other users over HTTP, and steps through the screens. */
public abstract class ShopHarness extends AppHarness {

    protected static final String PIN = "123456";

    /** A valid ID number of its own for each mobile (the stand-in checks the check digit and that no one else has it). */
    protected static String idCard(String mobile) {
        int n = Integer.parseInt(mobile.substring(6));
        String base = "110101" + LocalDate.of(1990, 1, 1).plusDays(n / 1000).format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%03d", n % 1000);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (base.charAt(i) - '0') * w[i];
        return base + "10X98765432".charAt(sum % 11);
    }

    /** Signs in a user whose certification fee is paid, certified, with a full profile, a trade password and an Alipay payee account. */
    protected String trader(String mobile) {
        String token = signIn(mobile);
        server.markFeePaid(mobile);
        server.makeTrader(mobile, "张三", idCard(mobile), PIN);
        return token;
    }

    /** Releases a buy order for the token's user; returns its id. */
    protected static int release(String token, String price, int quantity) {
        return call(token, "api/release/create", "{\"price\":" + price + ",\"quantity\":" + quantity + ",\"credentials\":\"" + PIN + "\"}")
                .getAsJsonObject("data").get("id").getAsInt();
    }

    /** Gives the user 灵芝碎片 the way the app does: 元气晶 granted, then exchanged (level 1, rate 1.5) with the SMS code. */
    protected static void fragments(String mobile, String token, int amount) {
        server.grantCrystal(mobile, String.valueOf(amount * 3 / 2));
        call(token, "api/trade/captcha/send", "{\"pin\":\"" + PIN + "\"}");
        call(token, "api/assets/exchange", "{\"virtualCoin\":" + amount + ",\"captcha\":\"" + server.lastSmsCode(mobile)
                + "\",\"identity\":\"" + idCard(mobile) + "\"}");
    }

    /** Accepts the order as the token's user, with its first payee account. */
    protected static void accept(String mobile, String token, int tradeId) {
        JsonObject accounts = call(token, "api/user/assets/account/list", "{}");
        int account = accounts.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        call(token, "api/trade/captcha/send", "{\"pin\":\"" + PIN + "\"}");
        call(token, "api/release/receive", "{\"id\":" + tradeId + ",\"userAssetsAccountId\":" + account
                + ",\"captcha\":\"" + server.lastSmsCode(mobile) + "\"}");
    }

    /** The user (signed in last) cancels two orders after another accepted them: one credit point each, 7 to 5. */
    protected String lowerCredit(String mobile, String other) {
        String b = trader(other);
        String a = trader(mobile);
        fragments(other, b, 10);
        for (int i = 0; i < 2; i++) {
            int id = release(a, "1.00", 10);
            accept(other, b, id);
            call(a, "api/release/cancel", "{\"id\":" + id + "}");
        }
        return b;
    }

    protected JsonObject wallet(String mobile) {
        return server.state(mobile).getAsJsonObject("wallet");
    }

    /** The app as the launcher leaves it with a saved token: MainActivity, once the user's details have arrived. */
    protected static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !MyApp.currentUser.getUserName().isEmpty());
        return main;
    }

    /** Opens the Shop tab, whose checks refresh the user's flags on resume. */
    protected static MainActivity shopTab() {
        MainActivity main = main();
        click(main, R.id.tab_four);
        await(() -> MyApp.currentUser.isImproveInfo() && MyApp.currentUser.isAddAccount() && MyApp.currentUser.isTradePwd());
        return main;
    }

    /** Opens the market, the wallet or my orders from the Shop tab. */
    protected static <T extends Activity> T open(Class<T> screen) {
        MainActivity main = shopTab();
        click(main, screen == MarketHomeActivity.class ? R.id.fragment_shopping_shop_market
                : screen == MyWalletActivity.class ? R.id.fragment_shopping_wallet : R.id.fragment_shopping_order);
        return next(main);
    }

    /** The row view at position of a screen's list, once laid out. */
    protected static View row(RecyclerView list, int position) {
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row (childId 0) or a child of a row. */
    protected static void tap(RecyclerView list, int position, int childId) {
        View row = row(list, position);
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    /** Builds the screen the given one started last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent[] started = new Intent[1];
        // runtime permission requests (no component) are passed over
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null && started[0].getComponent() != null);
        Intent intent = started[0];
        Once.clearDone("startActivity");
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void click(Activity activity, int id) {
        await(() -> activity.findViewById(id) != null);
        activity.findViewById(id).performClick();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    protected static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return lastToast();
    }

    /** Sends the trade SMS code from a CaptchaDialog, sees the resend countdown, and types the code in. */
    protected static void enterCode(Dialog captcha, String mobile) {
        type(captcha, R.id.passwordInput, PIN);
        click(captcha, R.id.sendCodeView);
        awaitCountdown(captcha.findViewById(R.id.sendCodeView));
        type(captcha, R.id.codeInput, server.lastSmsCode(mobile));
    }

    /** Waits for the code's answer, then lets the clock run until the resend label shows the first second. */
    protected static void awaitCountdown(TextView label) {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return label.getText().toString().equals("60s后重发");
        });
    }

    /** Lets a second pass on the main looper's clock (countdowns tick once a second). */
    protected static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
