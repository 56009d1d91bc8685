/*
 * Static pass-throughs to common.util.StringUtils for reading a TextView's text and for setting
 * its color from a color resource.
 */
package app.common.text.util;

import android.content.Context;
import android.widget.TextView;

public class StringUtils {

    public static String textOf(TextView view) {
        return common.util.StringUtils.getText(view);
    }

    public static void setTextColor(Context context, int colorRes, TextView view) {
        common.util.StringUtils.setTextColor(context, colorRes, view);
    }
}
