/*
 * Small helpers for TextView text and colours and for building strings.
 */
package common.util;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Text helpers; the other StringUtils classes call these.
 */
public class StringUtils {

    // The view's text, trimmed.
    public static String getText(TextView view) {
        return view.getText().toString().trim();
    }

    public static void setTextColor(Context context, int colorRes, TextView view) {
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public static StringBuilder builder(String s) {
        return new StringBuilder(s);
    }

    public static String orDefault(String s, String suffix) {
        // Plain concatenation: suffix is always appended, and a null s gives "null" followed by
        // suffix.
        return s + suffix;
    }
}
