/*
 * Drives the customer-service WebView's page lifecycle for its activity. Starting a page makes the
 * web view visible, and finishing one hides the activity's loading dialog. A load error on the
 * main frame hides the web view again, so a failed page shows nothing, while errors on
 * sub-resources leave it visible. Links whose text starts with "http" load in the same WebView,
 * and any other scheme is handed to the system as an ACTION_VIEW intent.
 */
package app.ui.callback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennolix.app.activity.CustomerServiceActivity;

public class CustomerServiceWebClient extends WebViewClient {
    public final CustomerServiceActivity activity;

    public CustomerServiceWebClient(CustomerServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        activity.hideLoadingDialog();
        TextUtils.isEmpty(webView.getTitle());
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // Visibility is reset at every start, so a view hidden by an earlier main-frame error
        // reappears when a new page loads.
        CustomerServiceActivity.getWebView(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if (webResourceRequest.isForMainFrame()) {
            CustomerServiceActivity.getWebView(activity).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Both "http:" and "https:" URLs match this prefix and stay in the WebView, while a "tel:"
        // or "mailto:" URL goes to the system instead.
        if (str.startsWith("http")) {
            webView.loadUrl(str);
            return false;
        }
        try {
            // A failure such as no app handling the scheme is caught and printed, and true is
            // still returned so the WebView does not load that URL itself.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        // Pages with an invalid certificate are not loaded.
        sslErrorHandler.cancel();
    }
}
