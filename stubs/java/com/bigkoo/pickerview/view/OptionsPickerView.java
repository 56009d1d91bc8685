/*
 * This stub shows the option lists as plain NumberPicker columns in an AlertDialog instead of the
 * library's wheel views. It also always passes null as the listener's View argument.
 */
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Stand-in for Android-PickerView's options picker (not served by the registry): a dialog with up
 * to three linked columns; the second and third follow the rows picked before them. Confirming
 * hands the picked positions to the options listener.
 */
public class OptionsPickerView<T> {
    private final PickerOptions options;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private int option1;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void setSelectOptions(int option1) {
        this.option1 = option1;
    }

    public void show() {
        LinearLayout row = new LinearLayout(options.context);
        NumberPicker first = PickerDialog.column(row);
        NumberPicker second = options2Items == null ? null : PickerDialog.column(row);
        NumberPicker third = options3Items == null ? null : PickerDialog.column(row);
        PickerDialog.fill(first, options1Items, option1);
        fillSecond(first, second, third);
        first.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(first, second, third));
        if (second != null) {
            second.setOnValueChangedListener((picker, oldVal, newVal) -> fillThird(first, second, third));
        }
        PickerDialog.show(options.context, row, () -> options.optionsSelectListener.onOptionsSelect(first.getValue(),
                second == null ? 0 : second.getValue(), third == null ? 0 : third.getValue(), null));
    }

    private void fillSecond(NumberPicker first, NumberPicker second, NumberPicker third) {
        if (second != null) {
            int p = first.getValue();
            PickerDialog.fill(second, p < options2Items.size() ? options2Items.get(p) : null, 0);
            fillThird(first, second, third);
        }
    }

    private void fillThird(NumberPicker first, NumberPicker second, NumberPicker third) {
        if (third != null) {
            int p = first.getValue();
            List<List<T>> cities = p < options3Items.size() ? options3Items.get(p) : null;
            int c = second.getValue();
            PickerDialog.fill(third, cities != null && c < cities.size() ? cities.get(c) : null, 0);
        }
    }
}
