/*
 * Submits an InputDialog2: strips spaces from the text, passes it to the callback, clears the
 * field and dismisses.
 */
package app.dialog;

import android.view.View;

public class SubmitClickListener implements View.OnClickListener {

    public final InputDialog2 dialog;

    public SubmitClickListener(InputDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Removes only plain space characters, so "12 3" becomes "123" while tabs stay.
        String inputText = InputDialog2.getInputField(dialog).getText().toString().replaceAll(" ", "");
        InputDialog2.getCallback(dialog).onInputSubmitted(inputText);
        InputDialog2.getInputField(dialog).setText("");
        dialog.dismiss();
    }

}
