package app.home;

import android.util.Log;
import android.webkit.ValueCallback;

public class JsResultCallback implements ValueCallback {
        @Override
        public void onReceiveValue(Object obj) {
            Log.i("test", "onReceiveValue " + ((String) obj));
        }

        public JsResultCallback(WebFragment webFragment) {
        }

}
