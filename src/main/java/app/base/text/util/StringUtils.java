/*
 * Static pass-throughs to common.util.StringUtils that pass each argument unchanged and return its
 * result.
 */
package app.base.text.util;

public class StringUtils {

    public static StringBuilder newBuilder(String s) {
        return common.util.StringUtils.builder(s);
    }

    public static String concat(String s, String suffix) {
        return common.util.StringUtils.orDefault(s, suffix);
    }
}
