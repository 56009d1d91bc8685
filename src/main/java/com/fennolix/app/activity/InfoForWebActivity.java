/*
 * Shows one article in a WebView and lets the user toggle its favourite state and share its link
 * through the IWXAPI client. onCreate reads the url, favourite flag, id, title and image url from
 * the intent, then sets the favourite icon and loads the page. It also attaches close, favourite
 * and share click listeners, each of which receives this activity. shareToWeChat builds a webpage
 * message from the stored url and title plus a bitmap supplied by the caller, and
 * requestCollectFlag asks the server for the favourite state. The handler, getters and setDialog
 * expose state to those callback classes.
 */
package com.fennolix.app.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import app.ui.callback.InfoWebHandler;
import app.ui.callback.WebCloseClickListener;
import app.ui.callback.WebActionClickListener;
import app.ui.callback.ErrorPageWebClient;
import app.ui.callback.PickerClickListener;
import app.ui.callback.CollectObserver;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.BaseActivity;

import io.reactivex.disposables.Disposable;

public class InfoForWebActivity extends BaseActivity {
    public WebView webView;
    public ImageView collectIcon;
    public ImageView shareIcon;
    public IWXAPI wxApi;
    /**
     * "0" means not favourited and "1" means favourited, as the icon choice in onCreate shows. Any
     * other value leaves the layout's default icon.
     */
    public String collectFlag = "0";
    public String webUrl;
    public String articleId = "";
    public String title = "";
    public String imgUrl = "";
    /**
     * Created along with the activity; onDestroy sets this reference to null.
     */
    public Handler handler = new InfoWebHandler(this);

    public final void requestCollectFlag() {
        // Needs MyApp.currentUser to be set. It also uses articleId, which is null when the intent
        // had no "id" extra. CollectObserver receives the result.
        CommonDao.getInstance().setIsCollectFlag(this, MyApp.currentUser.getUserId(), articleId, new CollectObserver(this, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_for_web);

        // The client is registered with the same id it was created with, and onDestroy detaches
        // it, so shareToWeChat works only between these two points.
        wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        wxApi.registerApp("WX_APP_ID_PLACEHOLDER");

        if (getIntent() != null) {
            webUrl = getIntent().getStringExtra("url");
            String flagExtra = getIntent().getStringExtra("collectFlag");
            if (flagExtra != null) {
                collectFlag = flagExtra;
            }
            // getStringExtra returns null for a missing extra, so these three replace their ""
            // defaults with null in that case. collectFlag differs because its null case is
            // guarded.
            articleId = getIntent().getStringExtra("id");
            title = getIntent().getStringExtra("title");
            imgUrl = getIntent().getStringExtra("imgUrl");

            webView = findViewById(R.id.info_web);
            collectIcon = findViewById(R.id.info_web_collect_icon);
            shareIcon = findViewById(R.id.info_web_share_icon);

            // collectFlag is taken from the intent extra and keeps its default "0" when the
            // caller does not pass "collectFlag".
            if (collectFlag.equals("0")) {
                collectIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collectnot));
            } else if (collectFlag.equals("1")) {
                collectIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sc));
            }
        }

        //初始化webview部分
        webView = findViewById(R.id.info_web);
        // The views are looked up again outside the intent block, so they and their listeners are
        // set even when getIntent() returns null.
        collectIcon = findViewById(R.id.info_web_collect_icon);
        shareIcon = findViewById(R.id.info_web_share_icon);

        findViewById(R.id.info_web_close_icon).setOnClickListener(new WebCloseClickListener(this));
        collectIcon.setOnClickListener(new WebActionClickListener(this));

        // A null or empty url falls back to a fixed default address before loading.
        if (webUrl == null || webUrl.equals("")) {
            webUrl = "www.baidu.com";
        }
        Log.e("tag", "咨询网址展示" + webUrl);

        //初始化默认url
        webView.loadUrl(webUrl);
        //WebViewClient主要帮助WebView处理各种通知、请求事件
        // 监听页面加载、错误信息等  setWebViewClient
        // WebChromeClient
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new ErrorPageWebClient(this));

        //获取WebView设置属性
        WebSettings settings = webView.getSettings();
        //开启js支持
        settings.setJavaScriptEnabled(true);
        // A wide viewport together with overview mode lays the page out at its full width and then
        // zooms out to fit the screen.
        settings.setUseWideViewPort(true); // 适应屏幕
        settings.setLoadWithOverviewMode(true); // 适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //支持多窗口
        settings.supportMultipleWindows();
        settings.setSupportMultipleWindows(true);

        shareIcon.setOnClickListener(new PickerClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        wxApi.detach();
        if (handler != null) {
            handler = null;
        }
    }

    /**
     * Takes the activity explicitly. flag is used as the request scene exactly as given, and
     * bitmap becomes the thumbnail. If the app is not installed, only a toast is shown and nothing
     * is sent.
     */
    public static void shareToWeChat(InfoForWebActivity activity, int flag, Bitmap bitmap) {
        if (!activity.wxApi.isWXAppInstalled()) {
            Toast.makeText(activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            // 初始化一个WXWebpageObject对象
            WXWebpageObject webpage = new WXWebpageObject();
            // 填写网页的url
            webpage.webpageUrl = activity.webUrl;
            // 用WXWebpageObject对象初始化一个WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage(webpage);
            // 填写网页标题、描述、位图
            msg.title = activity.title;
            msg.description = "耀健康提醒广大好友";
            msg.setThumbImage(bitmap);
            // 构建一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the transaction id, so two shares in the
            // same millisecond get the same id.
            req.transaction = String.valueOf(System.currentTimeMillis()); // transaction字段用于唯一标识一个请求（非必要）
            req.message = msg;
            // 分享到好友会话 / 朋友圈 / 收藏
            req.scene = flag;
            // 调用api接口，发送数据到微信
            activity.wxApi.sendReq(req);
        }
    }

    // 回调类取用
    public static String getImgUrl(InfoForWebActivity activity) {
        return activity.imgUrl;
    }

    public Handler getHandler() {
        return handler;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public ImageView getCollectIcon() {
        return collectIcon;
    }

    public void setDialog(Disposable d) {
        disposable = d;
    }
}
