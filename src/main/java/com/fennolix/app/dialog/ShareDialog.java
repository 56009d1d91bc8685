/*
 * A bottom sheet offering four share targets in a four-column grid. Two of them send a bitmap to
 * WeChat chats or Moments through the WeChat OpenSDK. One copies text to the clipboard, and one
 * writes the bitmap as a JPEG into the public DCIM folder and registers it with MediaStore.
 * Callers supply the content beforehand through setShareText and setShareView, which fill the
 * shareText and bmp fields that the click handler reads at tap time. Every tap dismisses the
 * dialog, and onDetachedFromWindow detaches the SDK handle and drops the bitmap reference.
 */
package com.fennolix.app.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fennolix.app.DbModel.Json2DrawableBean;
import com.fennolix.app.R;
import com.fennolix.app.adapter.ShareDialogAdapter;
import app.ui.ToastUtil;
import com.fennolix.app.utils.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ShareDialog extends Dialog {
    /**
     * App id passed both when creating the API handle and when registering it, on every send.
     */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private Context context;
    private String shareText;
    /**
     * A new handle is created on each WeChat send, replacing the previous one;
     * onDetachedFromWindow detaches only the latest.
     */
    private IWXAPI  api;
    /**
     * Snapshot taken by setShareView; read by both WeChat image scenes and by the download action,
     * which each toast and return when it is null.
     */
    private Bitmap bmp;
    public ShareDialog(@NonNull Context context) {
        super(context, R.style.photo_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);

        Window window =  getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogStyle);
        // Full width and content height, combined with bottom gravity, make the window a bottom
        // sheet; the changed attributes take effect once they are written back with setAttributes.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        RecyclerView mRecyclerView = findViewById(R.id.dialog_share_recycler);

        findViewById(R.id.dialog_share_cancel).setOnClickListener(v -> dismiss());

        mRecyclerView.setLayoutManager(new GridLayoutManager(context,4));

        // The labels double as action keys: the click handler switches on these exact strings, so
        // a label changed here but not in the switch maps to -1, and tapping it only dismisses.
        ArrayList<Json2DrawableBean> list = new ArrayList<>();
        list.add(new Json2DrawableBean("微信", R.drawable.shape_dialog_wechat));
        list.add(new Json2DrawableBean("朋友圈", R.drawable.shape_dialog_moments));
        list.add(new Json2DrawableBean("复制链接", R.drawable.shape_dialog_link));
        list.add(new Json2DrawableBean("下载", R.drawable.shape_dialog_download));

        ShareDialogAdapter mAdapter = new ShareDialogAdapter(list);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((a,v,p)->{
            Json2DrawableBean item = (Json2DrawableBean) a.getItem(p);
            // -1 matches no case in the second switch, so an unrecognised label falls through to
            // dismiss.
            int type = -1;
            switch (item.getText()){
                case "微信":
                    type = 0;
                    break;
                case "朋友圈":
                    type = 1;
                    break;
                case "复制链接":
                    type = 2;
                    break;
                case "下载":
                    type = 3;
                    break;
                default:
                    break;
            }
            switch (type){
                case 0:
                    wechatImg(SendMessageToWX.Req.WXSceneSession);
                    break;
                case 1:
                    wechatImg(SendMessageToWX.Req.WXSceneTimeline);
                    break;
                case 2:
                    // Null or empty text skips the copy silently, with no toast, unlike the image
                    // actions.
                    if (!TextUtils.isEmpty(shareText)){
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("simple text", shareText);
                        cm.setPrimaryClip(clipData);
                        ToastUtil.showToast("已复制到粘贴板");
                    }
                    break;
                case 3:
                    saveImageToGallery(bmp);
                    break;
            }
            // Runs after every branch, including the ones that returned early with an
            // empty-content toast.
            dismiss();
        });

    }

    /**
     * Builds a text message for the given scene constant; a null shareText toasts and stops before
     * any SDK handle is created.
     */
    private void wechatText(int type){
        if(shareText == null){
            ToastUtil.showToast("分享内容为空");
            return;
        }
        // Registering right after creation prepares the fresh handle before sendReq is called on
        // it.
        api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID,true);
        api.registerApp(WECHAT_APP_ID);
        WXTextObject textObj= new WXTextObject();
        textObj.text = shareText;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject= textObj;
        msg.description = shareText;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Prefix plus current millis gives requests sent in different milliseconds distinct
        // transaction ids.
        req.transaction = "text" + System.currentTimeMillis();
        req.message = msg;
        req.scene = type;
        api.sendReq(req);
    }

    /**
     * Sends bmp as an image message; type is a SendMessageToWX.Req scene constant copied straight
     * into req.scene.
     */
    private void wechatImg(int type){
        if(bmp == null){
            ToastUtil.showToast("分享内容为空");
            return;
        }
        api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID,true);
        api.registerApp(WECHAT_APP_ID);
        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject= imgObj;
        // The thumbnail is always rescaled to a fixed 100x100, ignoring aspect ratio, so a 400x200
        // source is squashed into a square before it is turned into bytes for thumbData.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = type;
        api.sendReq(req);
    }

    /**
     * Returns the view's drawing cache, so the bitmap shows the view as it was when setShareView
     * ran; later changes to the view are not captured.
     */
    private Bitmap createBitmapFromView(View view) {
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Read by the copy action at tap time; null or empty turns copying into a no-op.
     */
    public void setShareText(String shareText){
        this.shareText = shareText;
    }

    /**
     * A null view returns early, leaving any earlier bitmap in place.
     */
    public void setShareView(View shareView){
        if(shareView == null){
            return;
        }
        this.bmp = createBitmapFromView(shareView);
    }

    /**
     * 保存图片到本地相册
     * @param bitmap Bitmap 图片
     */
    public void saveImageToGallery(Bitmap bitmap) {
        // Checks run in order: missing bitmap, then unmounted storage, each with its own toast and
        // early return.
        if(bitmap == null){
            ToastUtil.showToast("分享内容为空");
            return;
        }
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtil.showToast("sdcard未使用");
            return;
        }
        //获取外部存储相册目录
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
        //创建目录
        if (!path.exists()) {
            path.mkdir();
        }

        // A millisecond-timestamp name keeps saves made at different moments from overwriting each
        // other.
        String filename = System.currentTimeMillis() + ".jpg";
        File file = new File(path, filename);
        //声明输出流
        FileOutputStream fileOutputStream = null;
        // Any exception while writing the JPEG at quality 100 toasts a failure and returns before
        // the MediaStore insert and the broadcast; finally still closes the stream.
        try {
            //获取文件输出流
            fileOutputStream = new FileOutputStream(file);
            //将图片压缩到流中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            //输出流输出
            fileOutputStream.flush();
            //关闭输出流
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("保存失败");
            return;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        //将图片插入系统相册
        try {
            // Registers the written file with MediaStore under the title filename. A
            // FileNotFoundException is only logged, and the scan broadcast and success toast still
            // follow.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), filename, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //发送一个广播通知图库数据更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        //提示保存完毕
        ToastUtil.showToast( "下载成功，请到相册查看");
    }


    /**
     * Once the window goes away, the bitmap is cleared, so a dialog shown again has nothing to
     * share until setShareView is called again.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(api != null){
            api.detach();
        }
        if(bmp != null){
            bmp = null;
        }
    }
}
