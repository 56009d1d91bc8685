/*
 * Picks a pair of numbers on two rulers in a bottom-anchored dialog and hands them to a
 * StringPairListener. Each ruler's listener calls a static dispatch method, which formats the
 * value into a highlighted label, stores it and recolors a companion label by range. The first
 * ruler's events fill firstValue and the second ruler's fill secondValue. The enter button reports
 * only once both are set; the other confirm button just closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.input.StringPairListener;
import app.ui.ImageLoader;

import com.fennolix.app.R;
import com.fennolix.app.view.RulerView;

import common.util.StringUtils;

public class RulerPickerDialog extends Dialog {

    public StringPairListener paramListener;
    public TextView firstValueView, secondValueView;
    /**
     * Both stay null until the matching ruler reports a value, and until then the enter button is
     * inactive.
     */
    public String firstValue, secondValue;

    public Context context;

    public RulerPickerDialog(Context context) {
        super(context, R.style.RulerPickDialog);
        this.context = context;
    }

    public static TextView getFirstValueView(RulerPickerDialog dialog) {
        return dialog.firstValueView;
    }

    public static TextView getSecondValueView(RulerPickerDialog dialog) {
        return dialog.secondValueView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_dialog_ruler_pick);
        // 全局样式
        Window w = getWindow();
        // Anchors the window at the bottom at full width and content height, with the picker
        // animation.
        w.setGravity(Gravity.BOTTOM);
        w.setWindowAnimations(R.style.PickerDialogAnim);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

        findViewById(R.id.confirm_ruler_btn).setOnClickListener((v) -> {
            dismiss();
        });

        firstValueView = findViewById(R.id.first_value);
        secondValueView = findViewById(R.id.second_value);

        RulerView firstRuler = findViewById(R.id.first_ruler);
        firstRuler.setOnChooseResulterListener(new FirstRulerListener(this));

        TextView firstTextView = findViewById(R.id.first_text);
        TextView secondTextView = findViewById(R.id.second_text);
        RulerView secondRuler = findViewById(R.id.second_ruler);
        // The second ruler's listener gets the text labels directly, while the first ruler's
        // listener reads the value views from the dialog.
        secondRuler.setOnChooseResulterListener(new LabelledRulerListener(this, firstTextView, secondTextView));

        findViewById(R.id.ruler_btn_enter).setOnClickListener((v) -> {
            // Dismisses before reporting, and only when a listener and both values exist;
            // otherwise the tap is ignored.
            if (paramListener != null && firstValue != null && secondValue != null) {
                dismiss();
                paramListener.onResult(firstValue, secondValue);
            }
        });
    }

    public void setOnParamClickListener(StringPairListener listener) {
        this.paramListener = listener;
    }

    /**
     * Forwards to showSecondValue, which stores into firstValue and applies the bands from 120 to
     * 180.
     */
    public static void dispatchFirstValue(RulerPickerDialog dialog , String value, TextView view, TextView next) {
        dialog.showSecondValue(value, view, next);
    }

    /**
     * Forwards to showFirstValue, which stores into secondValue and applies the bands from 80 to
     * 110.
     */
    public static void dispatchSecondValue(RulerPickerDialog dialog , String value, TextView view, TextView next) {
        dialog.showFirstValue(value, view, next);
    }

    public final void showFirstValue(String value, TextView view, TextView next) {
        if (value != null && !value.isEmpty()) {
            // Parses the reading (non-numeric text throws), shows the formatted value in the large
            // style and keeps it as secondValue.
            double v = Double.parseDouble(value);
            String val = String.format("", v);
            SpannableString sp = ImageLoader.highlight(context, StringUtils.orDefault(val, ""), R.style.AppTextLargeStyle, val.length(), val.length() + 4);
            view.setText(sp);

            this.secondValue = val;
            // The band is chosen on the rounded value, so 109.5 becomes 110 and takes dark red. A
            // value that rounds below 40 matches no branch and leaves next unchanged.
            v = Math.round(v);

            // Bands: 110 and up dark red, 100–109 red, 90–99 orange, 80–89 yellow, 40–79 green.
            if (v >= 110) {
                next.setText("");
                next.setTextColor(context.getResources().getColor(R.color.colorDarkRed));
            } else if (v >= 100 && v <= 109) {
                next.setTextColor(context.getResources().getColor(R.color.colorRed));
                next.setText("");
            } else if (v >= 90 && v <= 99) {
                next.setText("");
                next.setTextColor(context.getResources().getColor(R.color.colorOrange));
            } else if (v >= 80 && v <= 89) {
                next.setTextColor(context.getResources().getColor(R.color.colorYellow));
                next.setText("");
            } else if (v >= 40 && v <= 79) {
                next.setText("");
                next.setTextColor(context.getResources().getColor(R.color.colorGreen));
            }

        }
    }

    public final void showSecondValue(String value, TextView view, TextView next) {
        if (value != null && !value.isEmpty()) {
            double v = Double.parseDouble(value);
            String val = String.format("", v);
            SpannableString sp = ImageLoader.highlight(context, StringUtils.orDefault(val, ""), R.style.AppTextLargeStyle, val.length(), val.length() + 4);
            view.setText(sp);

            // Kept as firstValue, the first argument passed to the listener on enter.
            this.firstValue = val;
            // Same rounding rule with wider bands: 180 and up dark red, 160–179 red, 140–159
            // orange, 120–139 yellow, 40–119 green. For example, 139.6 rounds to 140 and turns
            // orange.
            v = Math.round(v);

            if (v >= 180) {
                next.setText("");
                next.setTextColor(context.getResources().getColor(R.color.colorDarkRed));
            } else if (v >= 160 && v <= 179) {
                next.setText("");
                next.setTextColor(context.getResources().getColor(R.color.colorRed));
            } else if (v >= 140 && v <= 159) {
                next.setText("");
                next.setTextColor(context.getResources().getColor(R.color.colorOrange));
            } else if (v >= 120 && v <= 139) {
                next.setText("");
                next.setTextColor(context.getResources().getColor(R.color.colorYellow));
            } else if (v >= 40 && v <= 119) {
                next.setText("");
                next.setTextColor(context.getResources().getColor(R.color.colorGreen));
            }

        }
    }

}
