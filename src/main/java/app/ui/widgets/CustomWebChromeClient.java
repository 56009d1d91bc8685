/*
 * Handles WebView chrome events: it cancels JavaScript alerts without showing them, and hands
 * file-chooser requests to a FileChooserCallback supplied by the caller, which decides how files
 * are picked and must report the result through filePathCallback.
 */
package app.ui.widgets;

import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class CustomWebChromeClient extends WebChromeClient {
    public FileChooserCallback fileChooser;

    public CustomWebChromeClient(FileChooserCallback callback) {
        // The callback is used on every file-chooser request, so it must not be null.
        fileChooser = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Cancelling the result and returning true tells the WebView the alert was handled, so no
        // dialog appears and the page's alert call returns at once.
        result.cancel();
        return true;
    }
    
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        fileChooserParams.getAcceptTypes();
        // The callback's return value is passed straight back; true means it has taken charge of
        // calling filePathCallback.
        return fileChooser.chooseFiles(webView, filePathCallback, fileChooserParams);
    }

    public interface FileChooserCallback {
        boolean chooseFiles(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
    }
}
