/*
 * Restricts text typed into a field to a short decimal: at most five characters in all and at most
 * precision digits after the point. Android calls filter for each edit. Returning an empty string
 * rejects the inserted text, and returning the source range accepts it.
 */
package app.input;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;

public class DecimalInputFilter implements InputFilter {
    public int precision = 2;

    public DecimalInputFilter(int precision) {
        this.precision = precision;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Log.i("test", "source " + source + " start " + start + " end " + end + " dest " + dest + " dstart " + dstart + " dend " + dend);
        // An insertion that would leave more than 5 characters is dropped. A deletion still goes
        // through, because its replacement is already empty.
        if (dest.length() - (dend - dstart) + (end - start) > 5)//限制了长度
            return "";
        // Deletions arrive with an empty source and are accepted as they are.
        if (end - start == 0)
            return source;
        if (source.toString().equals(".") && dstart == 0) {//首位输入.时补0
            if (dest.toString().indexOf('.', dend) >= 0) {
                return "";
            }
            return "0.";
        }
        if (!source.toString().equals(".") && dest.toString().equals("0")) {//原内容为0时只允许输入.
            return "";
        }
        int dest_length = dest.length();
        // With precision 2, typing 3 at the end of 1.2 finds the point at index 1, counts 3 - 2 +
        // 1 = 2 fraction digits and accepts. A further 4 gives 3 and is rejected.
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {//插入位置前已有.，判断小数位数
                i++;
                if (dest_length - i + (end - start) <= precision) {
                    return new SpannableStringBuilder(source, start, end);
                } else {
                    return "";
                }
            }
        }
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == '.') {//输入内容带.，判断小数位数
                if (dest.toString().indexOf('.', dend) >= 0) {
                    return "";
                }
                i++;
                if (end - i + (dest_length - dend) > precision) {
                    return "";
                }
                break;
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }
}
