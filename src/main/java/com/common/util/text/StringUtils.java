/*
 * Static pass-throughs to common.util.StringUtils. setTextColorRes maps to setTextColor and
 * newBuilder to builder, with the arguments passed on in the same order.
 */
package com.common.util.text;

import android.content.Context;
import android.widget.TextView;

public class StringUtils {

    public static String getText(TextView view) {
        return common.util.StringUtils.getText(view);
    }

    public static void setTextColorRes(Context context, int colorRes, TextView view) {
        common.util.StringUtils.setTextColor(context, colorRes, view);
    }

    public static StringBuilder newBuilder(String s) {
        return common.util.StringUtils.builder(s);
    }
}
