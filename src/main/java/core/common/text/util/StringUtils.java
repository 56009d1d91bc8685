/*
 * Forwards to common.util.StringUtils: textOf gives a view's trimmed text, and builderOf gives a
 * new StringBuilder.
 */
package core.common.text.util;

import android.widget.TextView;

public class StringUtils {

    public static String textOf(TextView view) {
        return common.util.StringUtils.getText(view);
    }

    public static StringBuilder builderOf(String s) {
        return common.util.StringUtils.builder(s);
    }
}
