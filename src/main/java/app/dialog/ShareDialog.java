/*
 * A bottom-sheet grid of share actions over a Bitmap and a text that the caller sets on the public
 * fields. Depending on the tapped item's label, it saves the bitmap as a JPEG into the public DCIM
 * directory and registers it with MediaStore, sends it to WeChat through shareImage with scene 0
 * or 1, or copies copyText to the clipboard. Each tap then closes the dialog. When the window
 * detaches, the WeChat API handle is detached and the bitmap reference dropped.
 */
package app.dialog;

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
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.text.util.StringUtils;
import app.ui.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fennolix.app.DbModel.Json2DrawableBean;
import com.fennolix.app.adapter.ShareDialogAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享对话框
 */
public class ShareDialog extends Dialog {
    public Context context;
    /**
     * Must be assigned before an item is tapped; null makes the download and both WeChat actions
     * show a toast instead. It is cleared on window detach, so reusing the same dialog needs it
     * set again.
     */
    public Bitmap bitmap;
    /**
     * Copying is skipped silently when this is null or empty.
     */
    public String copyText;  // 复制文本
    /**
     * Created anew on every shareImage call and detached in onDetachedFromWindow.
     */
    public IWXAPI wxApi;  // 微信分享

    public ShareDialog(Context context) {
        super(context, 2131821249);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427490);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(2131821243);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        RecyclerView recyclerView = findViewById(2131231432);
        View cancelView = findViewById(2131231431);
        cancelView.setOnClickListener((view) -> dismiss());

        // 一行四列
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        List<Json2DrawableBean> arrayList = new ArrayList<>();
        arrayList.add(new Json2DrawableBean("", 2131165817));
        arrayList.add(new Json2DrawableBean("", 2131165816));
        arrayList.add(new Json2DrawableBean("", 2131165815));
        arrayList.add(new Json2DrawableBean("", 2131165814));
        BaseQuickAdapter baseQuickAdapter = new ShareDialogAdapter(arrayList);
        recyclerView.setAdapter(baseQuickAdapter);

        // Lookup is by the item's label text, so a case runs only for an exact label match; any
        // other label just dismisses.
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            Json2DrawableBean item = (Json2DrawableBean) adapter.getItem(position);
            switch (item.getText()) {
                case "下载":
                    if (bitmap == null) {
                        ToastUtil.showToast("分享内容为空");
                    } else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        File dir = path.getAbsoluteFile();
                        // mkdir creates only the last directory level and its result is not
                        // checked. A failure shows up as the exception when the file is opened
                        // below.
                        if (!dir.exists()) dir.mkdir(); // 创建目录
                        // Naming by current milliseconds gives each save a distinct file, unless
                        // two saves fall in the same millisecond.
                        String fileName = System.currentTimeMillis() + ".jpg";
                        File imgFile = new File(dir, fileName);
                        // Quality 100 is the highest JPEG setting. Any write error prints the
                        // stack trace, closes the dialog and returns without the success toast.
                        try {
                            FileOutputStream fos = new FileOutputStream(imgFile);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                            fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismiss();
                            return;
                        }
                        try {
                            // insertImage adds the image to the media store. A
                            // FileNotFoundException here is only logged, and the broadcast and
                            // success toast still follow.
                            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                    imgFile.getAbsolutePath(), fileName, null);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // 意图  手机刷新相册
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://"));
                        context.sendBroadcast(intent);
                        ToastUtil.showToast("下载成功，请到相册查看");
                    } else {
                        ToastUtil.showToast("");
                    }
                    break;
                case "微信":
                    shareImage(0);
                    break;
                case "朋友圈":
                    shareImage(1);
                    break;
                case "复制链接":
                    // Only non-empty text reaches the clipboard; otherwise nothing happens and no
                    // toast is shown.
                    if (!TextUtils.isEmpty(copyText)) {
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setPrimaryClip(ClipData.newPlainText("simple text", copyText)); //复制
                        ToastUtil.showToast("已复制到粘贴板");
                    }
                    break;
            }
            // Runs after every case, including an unmatched label.
            dismiss();
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // detach releases the WeChat API handle. Clearing bitmap drops this dialog's reference so
        // the image can be garbage-collected.
        if (wxApi != null) wxApi.detach(); // 取消注册
        if (bitmap != null) bitmap = null;
    }

    /**
     * The scene argument becomes SendMessageToWX.Req.scene. The 微信 item passes 0 and 朋友圈 passes 1,
     * the SDK's chat-session and timeline values. A null bitmap shows a toast and returns before
     * any API call.
     */
    public final void shareImage(int scene) {
        if (bitmap == null) {
            ToastUtil.showToast("分享内容为空");
            return;
        }

        // 分享到微信（好友或朋友圈）
        wxApi = WXAPIFactory.createWXAPI(context, "", true);
        wxApi.registerApp(""); // 将该app注册到微信

        WXImageObject imageObject = new WXImageObject(bitmap); // 图片
        WXMediaMessage msg = new WXMediaMessage(); // 微信媒体
        msg.mediaObject = imageObject;

        // WeChat shows thumbData as the preview, so a 100 by 100 PNG copy is encoded to bytes. The
        // scaled bitmap is then recycled, since only the bytes are needed.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumbBmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        thumbBmp.recycle();
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        msg.thumbData = bytes;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is "img" plus the current milliseconds, so each request carries its
        // own tag for matching a response.
        req.transaction = StringUtils.newBuilder("img").append(System.currentTimeMillis())
                .toString();
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
    }

}
