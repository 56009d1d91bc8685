/*
 * Sends both scroll and final-choice events of the second ruler to
 * RulerPickerDialog.dispatchSecondValue, together with the two label views fixed at construction.
 * The first view then shows the formatted value, and the second is recolored by range.
 */
package app.dialog;

import android.widget.TextView;

import com.fennolix.app.view.RulerView;

public class LabelledRulerListener implements RulerView.OnChooseResulterListener {

    public final RulerPickerDialog dialog;
    public final TextView firstView, secondView;

    public LabelledRulerListener(RulerPickerDialog dialog, TextView firstView, TextView secondView) {
        this.dialog = dialog;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onValueChosen(String value) {
        RulerPickerDialog.dispatchSecondValue(dialog, value, firstView, secondView);
    }

    @Override
    public void onValueScrolled(String value) {
        RulerPickerDialog.dispatchSecondValue(dialog, value, firstView, secondView);
    }

}
