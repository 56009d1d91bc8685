/*
 * Opens the customer-service chat from the Mine tab and checks its web page and photo upload. The
 * second test plays the page's part in a file chooser request: it calls the chrome client's
 * onShowFileChooser with a single-image request and picks the first entry of the dialog that
 * appears. It then answers the gallery intent with a small cached file and checks that the
 * callback received that file's Uri.
 */
package com.fennolix.app.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fennolix.app.R;
import com.fennolix.app.activity.CustomerServiceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer-service chat page, sending it a photo from the gallery. */
public class CustomerServiceTest extends AccountHarness {

    private CustomerServiceActivity openChat(String mobile) {
        signIn(mobile);
        tap(openMine(), R.id.tv_menu_customer_service);
        return follow(CustomerServiceActivity.class);
    }

    @Test
    public void chatPageLoadsWithItsBridge() {
        CustomerServiceActivity chat = openChat("13911110111");
        WebView page = chat.findViewById(R.id.webview);
        // The page loads the activity's own serviceurl, has JavaScript on and has an object
        // registered under the name Android.
        assertEquals(chat.serviceurl, shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        assertTrue(bridge != null);
    }

    @Test
    public void galleryPictureIsHandedToThePage() throws Exception {
        CustomerServiceActivity chat = openChat("13911110112");
        // Granting storage read access up front keeps the flow from stopping at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        WebView page = chat.findViewById(R.id.webview);
        Uri[][] handed = new Uri[1][];
        ValueCallback<Uri[]> callback = uris -> handed[0] = uris;
        // A minimal chooser request: open one file, images only, no capture. The remaining members
        // return null.
        WebChromeClient.FileChooserParams single = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
        // A true return means the client kept the callback and will answer it later.
        assertTrue(shadowOf(page).getWebChromeClient().onShowFileChooser(page, callback, single));
        // Item 0 of the source dialog leads to the gallery intent read next.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        Intent gallery = shadowOf(chat).getNextStartedActivityForResult().intent;
        // One byte is enough, since only the file's Uri is compared, not its content.
        File picture = new File(chat.getCacheDir(), "chat.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(1);
        }
        shadowOf(chat).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(Uri.fromFile(picture), handed[0][0]);
    }
}
