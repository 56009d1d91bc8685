/*
 * Hosts a customer-service web page in a WebView and connects the page's file uploads to native
 * pickers. initView configures the WebView, exposes JsBridge to page scripts as "Android", and
 * installs the web and chrome clients. When the page asks for a file, chooseFiles stores the
 * WebView's callback and either shows an album/camera dialog or starts a multi-file picker.
 * onActivityResult answers the stored callback with the chosen URIs, or with null on cancel or
 * failure, and cancelFileChooser sends null when the dialog is dismissed. The static accessors let
 * the separate callback classes read and write the WebView, camera intent and camera URI kept on
 * this activity.
 */
package com.fennolix.app.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.common.PreferenceHelper;
import app.ui.ImageLoader;
import app.ui.UriUtils;
import app.ui.callback.CustomerServicePhotoClickListener;
import app.ui.callback.CustomerServiceWebClient;
import app.ui.widgets.CustomWebChromeClient;

import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 在线客服界面
 */
public class CustomerServiceActivity extends FullActivity implements CustomWebChromeClient.FileChooserCallback{
    /**
     * Loaded once by initView; the query parameter tells the page it runs on Android.
     */
    public String serviceurl = "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/1?device=android";//53指尖客服
    public WebView webView;
    /**
     * Kept so request code 0 in onActivityResult can pass it to ImageLoader.getCameraPath to
     * locate the photo.
     */
    public Intent cameraIntent;//拍照的intent
    /**
     * Used by request code 2 as the single result when that result comes back with no intent.
     */
    public Uri cameraUri;//拍照后产生的uri
    /**
     * Single-URI callback, answered by request code 2 and by cancelFileChooser, which clear it
     * afterwards.
     */
    public ValueCallback<Uri> uriCallback;
    /**
     * Set by chooseFiles; the WebView expects one onReceiveValue per request, with null meaning
     * nothing was chosen.
     */
    public ValueCallback<Uri[]> filePathCallback;

    //供回调类访问
    public static WebView getWebView(CustomerServiceActivity activity) {
        return activity.webView;
    }

    /**
     * Setters return the value they store, so a caller can assign it and use it in one expression.
     */
    public static Intent setCameraIntent(CustomerServiceActivity activity, Intent intent) {
        activity.cameraIntent = intent;
        return intent;
    }

    public static Intent getCameraIntent(CustomerServiceActivity activity) {
        return activity.cameraIntent;
    }

    public static Uri setCameraUri(CustomerServiceActivity activity, Uri uri) {
        activity.cameraUri = uri;
        return uri;
    }

    public static Uri getCameraUri(CustomerServiceActivity activity) {
        return activity.cameraUri;
    }

    /**
     * Exposes the private cancelFileChooser so an outside listener can send the null result.
     */
    public static void cancelFileChooser(CustomerServiceActivity activity) {
        activity.cancelFileChooser();
    }
    /**
     * h5与native交互的接口
     */
    class JsBridge {
        public Context context;
        public PreferenceHelper prefs;
        public JsBridge(Context context) {
            this.context = context;
        }

        /**
         * 返回给h5数据
         */
        @JavascriptInterface
        public String giveInformation(String wxPay) {
            // Creates the shared PreferenceHelper singleton if nothing has created it yet, so the
            // bridge works even when it runs first.
            if (PreferenceHelper.instance == null) {
                PreferenceHelper.instance = new PreferenceHelper(context);
            }
            prefs = PreferenceHelper.instance;
            // Returns the string last saved by writeData under key "js", or "" if none was saved;
            // the wxPay argument is not read.
            String str=prefs.getDefaultPrefs().getString("js", "");
            return str;
        }

        @JavascriptInterface
        public void openAndroid(String orderId) {
            // Closes the whole activity; orderId is not read.
            finish();
        }

        /**
         * 存数据
         */
        @JavascriptInterface
        public void writeData(String key){
            if (PreferenceHelper.instance == null) {
                PreferenceHelper.instance = new PreferenceHelper(context);
            }
            prefs = PreferenceHelper.instance;
            // commit writes synchronously, replacing any earlier "js" value that giveInformation
            // would return.
            prefs.getDefaultPrefs().edit().putString("js",key).commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initView() {
        initWindow();
        LinearLayout ll_service = findViewById(R.id.tv_service);
        //h5
        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        //开启混合模式加载
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);// 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setSupportZoom(true); // 支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true); // 设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setDisplayZoomControls(true); // 显示原生的缩放控件
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 关闭webview中缓存
        settings.setAllowFileAccess(true);// 设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true);// 支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        // Registered before loadUrl so the page's scripts can see window.Android from the first
        // load.
        webView.addJavascriptInterface(new JsBridge(this), "Android");//h5交互
        webView.setWebViewClient(new CustomerServiceWebClient(this));
        webView.loadUrl(serviceurl);//H5
        // The chrome client is given this activity, which implements its FileChooserCallback, so
        // page file requests reach chooseFiles.
        webView.setWebChromeClient(new CustomWebChromeClient(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {//Result
        // Request code 1 is the multi-file picker started by chooseFiles; 0 resolves a camera shot
        // through cameraIntent; 2 reads URIs straight from the result intent.
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as backing out of a picker, answers both callbacks with
        // null; the fields themselves are not cleared here.
        if (resultCode != RESULT_OK) {
            if (uriCallback != null) {
                uriCallback.onReceiveValue(null);
            }
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            return;
        }
        switch (requestCode) {
            case 0: {
                try {
                    if (filePathCallback == null) {
                        return;
                    }
                    // The file is passed on only if the path is non-empty and exists on disk;
                    // otherwise the page receives null.
                    String path = ImageLoader.getCameraPath(this, cameraIntent, data);
                    if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                        Uri uri = Uri.fromFile(new File(path));
                        filePathCallback.onReceiveValue(new Uri[]{uri});
                    } else {
                        filePathCallback.onReceiveValue(null);
                    }
                } catch (Exception e) {
                    filePathCallback.onReceiveValue(null);
                    e.printStackTrace();
                }
            }
            break;
            case 1: {
                try {
                    // Only getData() is read here, so at most one file is passed on.
                    if (data.getData() != null) {
                        // Converts the returned content URI to a file path; a null path shows a
                        // toast and answers null.
                        String path = UriUtils.getPath(this, data.getData());
                        if (path == null) {
                            Toast.makeText(this, "获取文件失败", Toast.LENGTH_SHORT).show();
                            filePathCallback.onReceiveValue(null);
                            return;
                        }
                        Uri uri = Uri.fromFile(new File(path));
                        filePathCallback.onReceiveValue(new Uri[]{uri});
                    }
                } catch (Exception e) {
                    // If the path lookup throws, the page gets the original URI from the intent
                    // instead.
                    Uri uri = data.getData();
                    filePathCallback.onReceiveValue(new Uri[]{uri});
                    e.printStackTrace();
                }
            }
            break;
            case 2: {
                if (uriCallback == null && filePathCallback == null) {
                    return;
                }
                // Result for the single-URI callback: the intent's URI, or null when there is no
                // intent.
                Uri result = data != null ? data.getData() : null;
                if (filePathCallback != null) {
                    if (requestCode == 2 && filePathCallback != null) {
                        Uri[] results = null;

                        // Check that the response is a good one
                        if (resultCode == RESULT_OK) {
                            if (data == null) {
                                // If there is not data, then we may have taken a photo
                                results = new Uri[]{cameraUri};
                            } else {
                                String dataString = data.getDataString();
                                ClipData clipData = data.getClipData();

                                // ClipData takes priority: each item's URI is copied in order,
                                // e.g. three picked images give an array of three.
                                if (clipData != null) {
                                    results = new Uri[clipData.getItemCount()];
                                    for (int i = 0; i < clipData.getItemCount(); i++) {
                                        ClipData.Item item = clipData.getItemAt(i);
                                        results[i] = item.getUri();
                                    }
                                }

                                // getDataString is used only when ClipData gave nothing; if both
                                // are null, results stays null and the page receives null.
                                if (dataString != null && results == null)
                                    results = new Uri[]{Uri.parse(dataString)};
                            }
                        }

                        filePathCallback.onReceiveValue(results);
                        // Cleared after delivery so a later cancel does not answer the same
                        // request again.
                        filePathCallback = null;
                    }
                } else if (uriCallback != null) {
                    uriCallback.onReceiveValue(result);
                    uriCallback = null;
                }
            }
            break;
        }
    }


    /**
     * On API 23 and above, and only when ImageLoader.isPermissionRequired() is true, collects
     * which of write storage, read storage and camera are not yet granted and requests just those;
     * when all three are granted, nothing is requested.
     */
    public final void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.CAMERA);
            if (permissions != null && permissions.size() != 0 && ImageLoader.isPermissionRequired()) {
                List<String> needPermissions = null;
                if (permissions.size() == 0) {
                    needPermissions = null;
                } else {
                    needPermissions = new ArrayList<>();
                    for (String permission : permissions) {
                        try {
                            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                                needPermissions.add(permission);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (needPermissions != null && needPermissions.size() > 0) {
                    String[] requestPermissions = new String[needPermissions.size()];
                    needPermissions.toArray(requestPermissions);
                    // 101 is the request code the system returns with the permission result.
                    requestPermissions(requestPermissions, 101);
                }
            }
        }
    }

    @Override
    public boolean chooseFiles(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Stored before any picker opens so onActivityResult and cancelFileChooser can answer it.
        this.filePathCallback = filePathCallback;
        // Single mode shows the album/camera dialog; multiple mode opens any openable file type
        // with request code 1. Other modes start nothing but still keep the callback and return
        // true.
        if (fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN) {
            showChooserDialog();
        } else if (fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, 1);
        }
        // Returning true tells the WebView the result will be delivered later through the
        // callback.
        return true;
    }

    //取消选择相册或者拍照
    private class CancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            cancelFileChooser();
        }
    }

    public void showChooserDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setOnCancelListener(new CancelListener());
        builder.setTitle("请选择操作");
        String[] options = new String[]{"相册", "拍照",};
        // The listener gets the tapped index: 0 for album, 1 for camera.
        builder.setItems(options, new CustomerServicePhotoClickListener(this));//点击事件
        builder.show();
    }

    /**
     * Answers only one callback, preferring uriCallback, and clears it so a later result cannot
     * reuse it.
     */
    private void cancelFileChooser() {
        if (uriCallback != null) {
            uriCallback.onReceiveValue(null);
            uriCallback = null;
        } else if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

}
