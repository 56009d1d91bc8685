/*
 * WebView subclass whose constructors all pass the context through wrapContext. Below API 23,
 * wrapContext swaps the context for one made by createConfigurationContext with an empty
 * Configuration. Only the (Context, AttributeSet) constructor, the one layout inflation calls,
 * installs the CustomWebViewClient and applies the settings for JavaScript, window opening, file
 * access, zoom, viewport, DOM storage, geolocation, caching and mixed content. The other
 * constructors keep WebView's defaults.
 */
package com.fennolix.app.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.widgets.CustomWebViewClient;

/**
 * Description:重写关于webview
 */
public class CustomWebView extends WebView {
    
    /**
     * A field initializer runs after the superclass constructor, so it exists before
     * setWebViewClient below. Each constructor creates one, but only the two-argument constructor
     * installs it.
     */
    public WebViewClient webViewClient = new CustomWebViewClient(this);
    
    public CustomWebView(Context context) {
        super(wrapContext(context));
    }
    
    /**
     * Static so it can run inside the super(...) argument, before the instance exists. From API 23
     * on, the context passes through unchanged.
     */
    public static Context wrapContext(final Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Configuration config = new Configuration();
            return context.createConfigurationContext(config);
        } else {
            return context;
        }
    }
    
    public CustomWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
        
        setWebViewClient(webViewClient);
        WebSettings w = getSettings();
        
        //支持javascript
        w.setJavaScriptEnabled(true);
        //js可以自动打开窗口
        w.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许访问文件
        w.setAllowFileAccess(true);
        //布局算法
        w.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //支持缩放, 默认为true。是下面那个的前提。
        w.setSupportZoom(false);
        //设置内置的缩放控件。若为false，则不可缩放
        w.setBuiltInZoomControls(false);
        //缩放至屏幕的大小
        w.setUseWideViewPort(true);
        //支持多窗口
        w.setSupportMultipleWindows(true);
        //禁用缓存
        w.setAppCacheEnabled(false);
        //开启DOM storage API功能
        w.setDomStorageEnabled(true);
        w.setGeolocationEnabled(true);
        // A size of 0 goes together with the application cache being turned off above.
        w.setAppCacheMaxSize(0);
        // 插件按需加载
        w.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // LOAD_DEFAULT follows normal HTTP cache headers. Turning off the application cache does
        // not disable this.
        w.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets https pages load some http subresources. The setting exists
            // only from API 21.
            w.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }
    
    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
    }
    
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(wrapContext(context), attrs, defStyleAttr, defStyleRes);
    }
    
    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(wrapContext(context), attrs, defStyleAttr, privateBrowsing);
    }
}
