package com.lljjcoder.style.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for citypickerview's toast helper (com.lljjcoder, not served by the registry).
 */
public class ToastUtils {
    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
