/*
 * Runs real-name verification inside a WebView page. loadCertifyPage builds a signed device
 * descriptor, loads the certify URL, gives the bearer token, the signature and the nonce to
 * AuthWebViewClient, and exposes JsBridge to page script as "AndroidJs". The page uses JsBridge to
 * fetch a fresh signature or to send the certify id, sign and token. These values are stored in
 * fields that the callback classes read and write through the static accessors. Caching is off
 * while the page is in use, and the cache is cleared on destroy.
 */
package com.fennolix.app.activity;

import android.util.ArrayMap;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.TextView;

import app.ui.callback.AuthWebViewClient;
import app.ui.ImageLoader;
import common.security.SignatureUtils;

import com.alibaba.fastjson.JSON;
import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.view.CustomWebView;

import java.util.UUID;

/**
 * 实名认证，基于h5和java交互
 */
public class AuthenticationWebViewActivity extends FullActivity {

    public CustomWebView webView;
    /**
     * These stay null until the page calls getCertMessage or a callback class uses a setter.
     */
    public String certifyId,certSign,certToken;

    //供回调类访问
    public static String getCertToken(AuthenticationWebViewActivity activity) {
        return activity.certToken;
    }

    public static String getCertifyId(AuthenticationWebViewActivity activity) {
        return activity.certifyId;
    }

    public static String getCertSign(AuthenticationWebViewActivity activity) {
        return activity.certSign;
    }

    public static CustomWebView getWebView(AuthenticationWebViewActivity activity) {
        return activity.webView;
    }

    public static String setCertToken(AuthenticationWebViewActivity activity, String certToken) {
        activity.certToken = certToken;
        return certToken;
    }

    public static String setCertifyId(AuthenticationWebViewActivity activity, String certifyId) {
        activity.certifyId = certifyId;
        return certifyId;
    }

    public static String setCertSign(AuthenticationWebViewActivity activity, String certSign) {
        activity.certSign = certSign;
        return certSign;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_authentication_webview;
    }

    @Override
    public void initView() {
        TextView titleTv = findViewById(R.id.headTitle);
        titleTv.setText("实名认证");
        findViewById(R.id.btnBack).setOnClickListener((v) -> {
            finish();
        });

        webView = findViewById(R.id.web_view);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        loadCertifyPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clearCache(true) also deletes disk cache files, so no cached data from the verification
        // page outlasts the activity.
        if(webView != null)
            webView.clearCache(true);
    }

    //加载h5实名认证
    public void loadCertifyPage(){
        if(webView == null) return;
        // The nonce is a random UUID with its dashes removed, so
        // "123e4567-e89b-12d3-a456-426614174000" becomes "123e4567e89b12d3a456426614174000", 32
        // hex characters.
        String nonce = UUID.randomUUID().toString().replaceAll("-","");

        String token =  "Bearer "+ImageLoader.getToken();

        // The signed text is the JSON of this map. Adding, removing, renaming or changing the case
        // of a key changes the signature the server has to match.
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("imei",ImageLoader.getImei(this));
        params.put("meid", ImageLoader.getMeid(this));
        params.put("androidId",ImageLoader.getAndroidId(this));
        params.put("systemPlatform","android");
        params.put("SystemVersion",android.os.Build.VERSION.RELEASE);
        params.put("SystemModel", android.os.Build.MODEL);
        params.put("DeviceBrand",  android.os.Build.BRAND);
        // The timestamp is in milliseconds since the epoch, and a new value is taken on each call.
        params.put("timestamp",  System.currentTimeMillis());
        params.put("nonce",  nonce);

        String info = JSON.toJSONString(params);
        String sign = SignatureUtils.sign(info);
        webView.loadUrl(ImageLoader.certifyUrl);
        // The client receives the same nonce that went into the signed JSON, so it can send both
        // together.
        webView.setWebViewClient( new AuthWebViewClient(this,token,sign,nonce));
        //js交互
        webView.addJavascriptInterface(new JsBridge(), "AndroidJs");

    }

    //JS交互接口
    public class JsBridge{
        @JavascriptInterface
        public void getCertMessage(String _certifyId,String _certSign,String _certToken,String _sign){
            Log.i("test","getCertMessage");
            certifyId  = _certifyId;
            certSign = _certSign;
            certToken = _certToken;

        }

        //获取client
        @JavascriptInterface
        public String getClient(){
            // Builds the same descriptor as loadCertifyPage with a new nonce and time. It returns
            // "signature,nonce" so the page can split the two at the comma.
            String nonce = UUID.randomUUID().toString().replaceAll("-","");

            ArrayMap<String,Object> params = new ArrayMap<>();
            params.put("imei",ImageLoader.getImei(AuthenticationWebViewActivity.this));
            params.put("meid", ImageLoader.getMeid(AuthenticationWebViewActivity.this));
            params.put("androidId",ImageLoader.getAndroidId(AuthenticationWebViewActivity.this));
            params.put("systemPlatform","android");
            params.put("SystemVersion",android.os.Build.VERSION.RELEASE);
            params.put("SystemModel", android.os.Build.MODEL);
            params.put("DeviceBrand",  android.os.Build.BRAND);
            params.put("timestamp",  System.currentTimeMillis());
            params.put("nonce",  nonce);

            String info = JSON.toJSONString(params);
            String sign = SignatureUtils.sign(info);
            return sign+","+nonce;
        }

    }
}
