/*
 * Web view client for the long-image screen that swaps a page whose main document fails to load
 * for a bundled empty-content page; the activity passed to the constructor is not kept.
 */
package app.ui.callback;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennolix.app.activity.ImageLongActivity;

public class ImageLongWebViewClient extends WebViewClient {
    public ImageLongWebViewClient(ImageLongActivity activity) {

    }


    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);

    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors for sub-resources such as images leave the page as it is; only a main-frame
        // failure loads about:blank and then the local asset page.
        if (request.isForMainFrame()) {
            view.loadUrl("about:blank");
            view.loadUrl("file:///android_asset/empty_content/index.html");
        }
    }
}
