package app.home;

import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebPageClient extends WebViewClient {
    final WebFragment webFragment;

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.webFragment.dismissLoading();
        this.webFragment.pushUserInfoToJs();
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        Log.i("test", "error " + webResourceError.getErrorCode());
        if (!webResourceRequest.isForMainFrame()) return;
        webView.loadUrl("about:blank");
        webView.loadUrl("file:///android_asset/empty_content/index.html");
    }

    public WebPageClient(WebFragment webFragment) {
        this.webFragment = webFragment;
    }

}
