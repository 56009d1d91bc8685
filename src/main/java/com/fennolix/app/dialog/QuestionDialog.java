/*
 * Shows the text passed to the constructor in a dialog with cancel and submit buttons. Both
 * buttons only dismiss the dialog, and no result is reported to the caller. The text is applied in
 * onCreate, so it stays fixed for the life of the instance.
 */
package com.fennolix.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fennolix.app.R;

public class QuestionDialog extends Dialog {
    private Context context;
    private String strContent;


    public QuestionDialog(@NonNull Context context, String strContent) {
        super(context, R.style.dialog_main_shortcut_operate);
          this.context = context;
          this.strContent = strContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_question);
        TextView tv_content = findViewById(R.id.tv_content);
        // A null strContent is shown as empty text, since TextView treats null as an empty string.
        tv_content.setText(strContent);
        findViewById(R.id.btn_cancle).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit behaves the same as cancel, so nothing besides dismissal follows either
                // choice.
                dismiss();
            }
        });
    }

}
