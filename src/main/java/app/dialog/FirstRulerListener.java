/*
 * Routes both scroll and final-choice events of the first ruler to
 * RulerPickerDialog.dispatchFirstValue, so the labels update live while scrolling. The dialog's
 * two value views are read at each event and must already be set by onCreate.
 */
package app.dialog;

import com.fennolix.app.view.RulerView;

public class FirstRulerListener implements RulerView.OnChooseResulterListener {

    public final RulerPickerDialog dialog;

    public FirstRulerListener(RulerPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onValueChosen(String value) {
        RulerPickerDialog.dispatchFirstValue(dialog, value, RulerPickerDialog.getFirstValueView(dialog), RulerPickerDialog.getSecondValueView(dialog));
    }

    @Override
    public void onValueScrolled(String value) {
        RulerPickerDialog.dispatchFirstValue(dialog, value, RulerPickerDialog.getFirstValueView(dialog), RulerPickerDialog.getSecondValueView(dialog));
    }

}
