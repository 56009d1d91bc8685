package app.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;


import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.activity.ClassroomActivity;
import com.fennolix.app.activity.ImproveInfoActivity;
import com.fennolix.app.activity.TeamActivity;
import com.fennolix.app.activity.TraderPasswordActivity;
import com.fennolix.app.activity.WebViewActivity;
import com.fennolix.app.view.CustomWebView;

import common.security.SignatureUtils;
import app.fragment.BaseFragment;
import app.dialog.TwoButtonDialog;
import app.ui.ImageLoader;

import java.util.UUID;

public class WebFragment extends BaseFragment {

    public CustomWebView webView;

    public String url;

    public SmartRefreshLayout refreshLayout;

    public boolean atTop = true;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.activity_home_web_view, viewGroup, false);
        this.webView = inflate.findViewById(R.id.web_view);
        this.refreshLayout = inflate.findViewById(R.id.refresh_layout);
        setupWebView();
        this.refreshLayout.setEnableLoadMore(false);
        this.refreshLayout.setEnableRefresh(true);
        this.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(500);
            webView.reload();
            pushUserInfoToJs();
        });
        this.refreshLayout.setScrollBoundaryDecider(new ScrollCheck(this));

        return inflate;
    }

    @Override
    public void onPause() {
        CustomWebView webView;
        super.onPause();
        if ((webView = this.webView) != null) {
            webView.onPause();
            this.webView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        CustomWebView webView;
        super.onResume();
        if ((webView = this.webView) != null && this.url != null) {
            webView.onResume();
            this.webView.resumeTimers();
        }
    }

    // Hands the auth token, the signed device info and its nonce to the page's javaCallback
    // when the loaded page belongs to the home site.
    public final void pushUserInfoToJs() {
        String str = "Bearer " + ImageLoader.getToken();
        String replaceAll = UUID.randomUUID().toString().replaceAll("-", "");
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("imei", ImageLoader.getImei(this.getActivity()));
        arrayMap.put("meid", ImageLoader.getMeid(this.getActivity()));
        arrayMap.put("androidId", ImageLoader.getAndroidId(this.getActivity()));
        arrayMap.put("systemPlatform", "android");
        arrayMap.put("SystemVersion", Build.VERSION.RELEASE);
        arrayMap.put("SystemModel", Build.MODEL);
        arrayMap.put("DeviceBrand", Build.BRAND);
        arrayMap.put("timestamp", System.currentTimeMillis());
        arrayMap.put("nonce", replaceAll);
        String i = SignatureUtils.sign(JSON.toJSONString(arrayMap));
        try {
            if (this.webView == null) {
                return;
            }
            if (!isHomeOrigin(this.webView.getUrl())) {
                return;
            }
            this.webView.evaluateJavascript("javascript:javaCallback('" + str + "','" + i + "','" + replaceAll + "')", new JsResultCallback(WebFragment.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class JsBridge {
        public TwoButtonDialog nameAuthDialog;

        JsBridge() {
        }

        @JavascriptInterface
        public void clickGoUserCenter() {
            Intent intent = new Intent(WebFragment.this.getActivity(), TraderPasswordActivity.class);
            intent.putExtra("user_mobile", MyApp.currentUser.getUserName());
            launchActivity(intent);
        }

        @JavascriptInterface
        public void clickGoNameAuth() {
            WebFragment.this.getActivity().runOnUiThread(() -> {
                if (this.nameAuthDialog == null) {
                    this.nameAuthDialog = new TwoButtonDialog(WebFragment.this.getActivity());
                }
                this.nameAuthDialog.show();
                this.nameAuthDialog.setOnClickListener(view -> {
                    Intent intent = new Intent(WebFragment.this.getContext(), ImproveInfoActivity.class);
                    launchActivity(intent);
                });
            });
        }

        @JavascriptInterface
        public void clickFunGoDescription() {
            startActivityWithExtras(
                    WebFragment.this.getActivity(),
                    WebViewActivity.class,
                    "title", "元气晶说明",
                    "url", WebFragment.this.getString(R.string.webview_about)
            );
        }

        @JavascriptInterface
        public void clickFun() {
            Intent intent = new Intent(WebFragment.this.getActivity(), TeamActivity.class);
            launchActivity(intent);
        }

        @JavascriptInterface
        public void clickFunGoBusinessSchool() {
            Intent intent = new Intent(WebFragment.this.getActivity(), ClassroomActivity.class).putExtra("index", "0");
            launchActivity(intent);
        }

        @JavascriptInterface
        public void onScrollTop(int i) {
            if (i == 0) {
                WebFragment.this.atTop = true;
                WebFragment.this.refreshLayout.setEnableRefresh(true);
                return;
            }
            WebFragment.this.atTop = false;
            WebFragment.this.refreshLayout.setEnableRefresh(false);
        }

        @JavascriptInterface
        public void refresh() {
            if (WebFragment.this.webView == null || WebFragment.this.url == null) {
                return;
            }
            WebFragment.this.getActivity().runOnUiThread(() -> {
                WebFragment.this.webView.loadUrl(WebFragment.this.url);
            });
        }
    }

    private boolean isHomeOrigin(String pageUrl) {
        if (pageUrl == null || this.url == null) {
            return false;
        }
        if (pageUrl.startsWith("file:///android_asset/empty_content/")) {
            return true;
        }
        Uri page = Uri.parse(pageUrl);
        Uri home = Uri.parse(this.url);
        return home.getScheme() != null && home.getScheme().equalsIgnoreCase(page.getScheme())
                && home.getHost() != null && home.getHost().equalsIgnoreCase(page.getHost())
                && home.getPort() == page.getPort();
    }

    public void setupWebView() {
        showLoading();
        this.url = ImageLoader.webHomeUrl;
        CustomWebView customWebView = this.webView;
        if (customWebView == null) {
            return;
        }
        customWebView.loadUrl(this.url);
        this.webView.setWebViewClient(new WebPageClient(
                WebFragment.this));
        this.webView.addJavascriptInterface(new JsBridge(), "inJs");
    }
}
