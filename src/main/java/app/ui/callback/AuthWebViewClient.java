package app.ui.callback;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennolix.app.activity.AuthenticationWebViewActivity;

public class AuthWebViewClient extends WebViewClient {

    private final AuthenticationWebViewActivity activity;
    private final String certifyId;
    private final String certName;
    private final String certNo;

    public AuthWebViewClient(AuthenticationWebViewActivity activity, String certifyId, String certName, String certNo) {
        super();
        this.activity = activity;
        this.certifyId = certifyId;
        this.certName = certName;
        this.certNo = certNo;
    }

    // 转义参数，避免破坏js字符串
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are escaped first so the backslashes added for quotes and line breaks are
        // not doubled again; a'b becomes a\'b. A null value stays null, and string concatenation
        // in onPageFinished then writes the text null between the quotes.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs on every finished page load, so getToken is called again after each navigation; any
        // exception is printed and swallowed.
        try {
            if (AuthenticationWebViewActivity.getWebView(activity) == null) {
                return;
            }
            //通过js将参数传递给网页
            AuthenticationWebViewActivity.getWebView(activity).evaluateJavascript("javascript:getToken('" + escapeJs(certifyId) + "','" + escapeJs(certName) + "','" + escapeJs(certNo) + "')", new JsTokenCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            if (url.startsWith("alipays://")) {
                //跳转支付宝APP
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
                Intent intent2 = new Intent();
                intent2.putExtra("certifyId", AuthenticationWebViewActivity.getCertifyId(activity));
                intent2.putExtra("certName", AuthenticationWebViewActivity.getCertSign(activity));
                intent2.putExtra("certNo", AuthenticationWebViewActivity.getCertToken(activity));
                activity.setResult(111, intent2);
                activity.finish();
                return true;
            }
        } catch (Exception e) {
            // If starting the intent throws or url is null, returning false lets the WebView load
            // the URL itself.
            return false;
        }
        // Every other URL is loaded into the activity's WebView explicitly, and returning true
        // keeps navigation on this screen.
        AuthenticationWebViewActivity.getWebView(activity).loadUrl(url);

        return true;
    }
}
