/*
 * Checks the web tab of the main screen. The H5 home page loads, and the signed-in token is handed
 * to its script once the page finishes. The page's JS bridge, registered as inJs, starts native
 * screens. openWebTab builds the main activity, switches to the second tab and keeps the activity
 * in main, so the tests can read the intents it started.
 */
package com.fennolix.app.shell;

import android.content.Intent;

import app.home.WebFragment;
import app.ui.ImageLoader;

import com.fennolix.app.AppHarness;
import com.fennolix.app.MainActivity;
import com.fennolix.app.R;
import com.fennolix.app.activity.ClassroomActivity;
import com.fennolix.app.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web tab (H5 home page, token hand-off, JS bridge), the 元气晶 description. */
public class WebTabTest extends AppHarness {

    /**
     * Set by openWebTab and read by both tests to get the activities the bridge started.
     */
    private MainActivity main;

    private WebFragment openWebTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pause(600); // the tabs' click guard
        main.findViewById(R.id.tab_two).performClick();
        // Once the current fragment is visible it is the web tab's page, hence the cast to
        // WebFragment.
        await(() -> main.currentFragment.isVisible());
        return (WebFragment) main.currentFragment;
    }

    @Test
    public void homePageGetsTokenAndBridgeOpensScreens() {
        String token = signIn("13900000030");
        WebFragment web = openWebTab();
        ShadowWebView page = shadowOf(web.webView);
        assertEquals(ImageLoader.webHomeUrl, page.getLastLoadedUrl());
        // The page-finished callback is fired by hand. The script it evaluates calls javaCallback
        // with the Bearer-prefixed token as its first argument.
        page.getWebViewClient().onPageFinished(web.webView, ImageLoader.webHomeUrl);
        assertTrue(page.getLastEvaluatedJavascript().startsWith("javascript:javaCallback('Bearer " + token + "','"));

        ((WebFragment.JsBridge) page.getJavascriptInterface("inJs")).clickFunGoBusinessSchool();
        // clickFunGoBusinessSchool opens the classroom screen with the index extra "0".
        Intent school = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassroomActivity.class.getName(), school.getComponent().getClassName());
        assertEquals("0", school.getStringExtra("index"));
    }

    @Test
    public void descriptionOpensCrystalPage() {
        signIn("13900000031");
        WebFragment web = openWebTab();
        ((WebFragment.JsBridge) shadowOf(web.webView).getJavascriptInterface("inJs")).clickFunGoDescription();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("元气晶说明", page.getStringExtra("title"));
        // The description page is titled 元气晶说明 and takes its URL from the webview_about string
        // resource.
        assertEquals(main.getString(R.string.webview_about), page.getStringExtra("url"));
    }
}
