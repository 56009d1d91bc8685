/*
 * Shows a short toast with a custom layout, placed at the bottom 61 dp up. One Toast, inflated
 * view and message TextView are kept in static fields and reused; each call only replaces the text
 * and shows again.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fennolix.app.MyApp;
import com.fennolix.app.R;

public class ToastUtil {
    public static Toast toast;
    /**
     * Read at class load, so MyApp.instance must already exist.
     */
    public static Context context = MyApp.instance;
    public static View toastView;
    public static TextView messageView;

    public static void showToast(String msg) {
        if (toast == null) {
            toast = new Toast(context);
            toast.setGravity(Gravity.BOTTOM, 0, ImageLoader.dp2px(context, 61));
        }
        if (toastView == null) {
            // Inflated with a null parent because a toast view has no container.
            toastView = LayoutInflater.from(context).inflate(R.layout.toast_msglayout, null);
        }
        if (messageView == null) {
            messageView = (TextView) toastView.findViewById(R.id.toast_toastmessage);
        }
        messageView.setText(msg);
        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
