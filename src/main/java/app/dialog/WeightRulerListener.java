/*
 * Relays RulerView values to the weight dialog: each non-empty value is shown with a style span
 * and stored as the dialog's selectedValue. It works like the temperature listener but uses its
 * own style resource and a two-character span.
 */
package app.dialog;

import android.widget.TextView;

import app.base.text.util.StringUtils;
import app.ui.ImageLoader;

import com.fennolix.app.view.RulerView;

/**
 * 体重尺计数器监听器
 */
public class WeightRulerListener implements RulerView.OnChooseResulterListener {
    public final WeightPickerDialog dialog;
    public final TextView textView;

    public WeightRulerListener(WeightPickerDialog dialog, TextView textView) {
        this.dialog = dialog;
        this.textView = textView;
    }

    @Override
    public void onScrollResult(String value) {
        if (value != null && !value.isEmpty()) {
            // The span covers the two characters after the number; for "60.5" it runs from 4 to 6.
            // Null or empty values leave the text and selectedValue unchanged.
            textView.setText(ImageLoader.getStyledText(dialog.context,
                    StringUtils.concat(value, ""), 2131821257, value.length(), value.length() + 2));
            dialog.selectedValue = value;
        }
    }

    @Override
    public void onEndResult(String value) {
        // Scroll and end results are treated alike, so saving mid-scroll reports the last scrolled
        // value.
        if (value != null && !value.isEmpty()) {
            textView.setText(ImageLoader.getStyledText(dialog.context,
                    StringUtils.concat(value, ""), 2131821257, value.length(), value.length() + 2));
            dialog.selectedValue = value;
        }
    }
}
