/*
 * Handler that runs InfoForWebActivity's share and copy actions on the looper of the thread that
 * created it, choosing the action by msg.what.
 */
package app.ui.callback;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.fennolix.app.activity.InfoForWebActivity;

public class InfoWebHandler extends Handler {

    public final InfoForWebActivity activity;

    public InfoWebHandler(InfoForWebActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A what of 0 or 1 is passed through as the shareToWeChat mode, with msg.obj cast to
        // Bitmap; 2 copies the page URL to the clipboard; any other value does nothing.
        switch (msg.what) {
            case 0:
                InfoForWebActivity.shareToWeChat(activity, 0, (Bitmap) msg.obj);
                break;
            case 1:
                InfoForWebActivity.shareToWeChat(activity, 1, (Bitmap) msg.obj);
                break;
            case 2:
                ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setText(activity.getWebUrl()); // 复制
                break;
        }
    }
}
