/*
 * Shows the first ruler's reading on a RulerPickDialog. Each scroll or final choice is parsed as a
 * number, formatted, highlighted in the middle text style, written to the dialog's first view and
 * stored as its first value. Both callbacks run the same steps, so the stored value tracks the
 * last reported position.
 */
package app.dialog;

import android.text.SpannableString;

import app.ui.ImageLoader;

import com.fennolix.app.R;
import com.fennolix.app.view.RulerView;

import common.util.StringUtils;

public class FirstTextRulerListener implements RulerView.OnChooseResulterListener {

    public final RulerPickDialog dialog;

    public FirstTextRulerListener(RulerPickDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onValueChosen(String value) {
        if (value != null && !value.isEmpty()) {
            // Null or empty readings are ignored; any other reading must be numeric, because
            // Double.parseDouble throws on other text.
            double v = Double.parseDouble(value);
            String s = String.format("", v);
            // The highlight range starts at the end of the formatted text and is three characters
            // long.
            SpannableString sp = ImageLoader.highlight(RulerPickDialog.getHostContext(dialog), StringUtils.orDefault(s, ""), R.style.AppTextMiddleStyle, s.length(), s.length() + 3);
            RulerPickDialog.getFirstView(dialog).setText(sp);

            RulerPickDialog.setFirstValue(dialog, s);
        }
    }

    @Override
    public void onValueScrolled(String value) {
        if (value != null && !value.isEmpty()) {
            double v = Double.parseDouble(value);
            String s = String.format("", v);
            SpannableString sp = ImageLoader.highlight(RulerPickDialog.getHostContext(dialog), StringUtils.orDefault(s, ""), R.style.AppTextMiddleStyle, s.length(), s.length() + 3);
            RulerPickDialog.getFirstView(dialog).setText(sp);

            RulerPickDialog.setFirstValue(dialog, s);
        }
    }

}
