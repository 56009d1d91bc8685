package com.lljjcoder.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 * Stand-in for citypickerview's helper (com.lljjcoder, not served by the registry): dims or
 * restores the activity window behind a picker.
 */
public class utils {
    public static void setBackgroundAlpha(Context context, float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }
}
