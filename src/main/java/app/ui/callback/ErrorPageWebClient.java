/*
 * Shows a bundled placeholder page when the main page of a WebView fails to load; the
 * constructor's activity argument is not kept.
 */
package app.ui.callback;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennolix.app.activity.InfoForWebActivity;

public class ErrorPageWebClient extends WebViewClient{
    public ErrorPageWebClient(InfoForWebActivity infoForWebActivity) {
        super();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view,
                                WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors for sub-resources are ignored. For the main frame, the view is first cleared with
        // about:blank and then pointed at the local empty-content asset page.
        if (request.isForMainFrame()) {

            view.loadUrl("about:blank");
            view.loadUrl("file:///android_asset/empty_content/index.html");
        }
    }
}
