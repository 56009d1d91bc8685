/*
 * Makes every link navigation load inside the same WebView instead of leaving it, by loading the
 * URL itself and reporting the load as handled.
 */
package app.ui.widgets;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennolix.app.view.CustomWebView;

public class CustomWebViewClient extends WebViewClient {
    public CustomWebViewClient(CustomWebView webView) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loadUrl stops the WebView's default handling, so each URL is loaded
        // exactly once here.
        view.loadUrl(url);
        return true;
    }
}
