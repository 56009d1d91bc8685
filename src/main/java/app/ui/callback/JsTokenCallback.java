/*
 * Receives the result of the page's getToken script call and ignores it.
 */
package app.ui.callback;

import android.webkit.ValueCallback;

public class JsTokenCallback implements ValueCallback {

    public JsTokenCallback(AuthWebViewClient client) {
    }

    @Override
    public void onReceiveValue(Object value) {
    }
}
