/*
 * Shows a titled text input with cancel and confirm buttons. Confirm removes every space from the
 * input, passes the result to the listener set through setonEditTextDialogInter, clears the field
 * and dismisses the dialog. The title, hint, text and input-type setters act only on views found
 * in onCreate, so they must be called after the dialog is shown. An empty or null hint or text
 * leaves the current one in place.
 */
package com.fennolix.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fennolix.app.R;

public class EditTextDialog extends Dialog {
    private Context context;
    private EditText editText;
    private TextView tvTitle;
    private onEditTextDialogInter listener;

    public EditTextDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_edittext);
        editText = (EditText) findViewById(R.id.dialog_edittext_ed);
        tvTitle = (TextView) findViewById(R.id.dialog_edittext_tvtitle);
        findViewById(R.id.dialog_edittext_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_edittext_tv_confrim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // replaceAll(" ", "") removes only the space character, so "a b c" becomes "abc"
                // while tabs and line breaks are kept.
                String content = editText.getText().toString().replaceAll(" ","");
                // A listener must be registered before the user can confirm, because it is invoked
                // directly here.
                listener.onConfrim(content);
                // The field is cleared after the callback, so showing the same instance again
                // starts empty unless setEditText is called again.
                editText.setText("");
                dismiss();
            }
        });
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setHintText(String msg){
        if (tvTitle != null){
            tvTitle.setText(msg);
        }
    }

    public void setMaxLength(int len){
    }

    public void setHintEdit(String msg){
        if (editText != null){
            if (msg != null && !msg.isEmpty()){
                editText.setHint(msg);
            }
        }
    }
    public void setEditText(String msg){
        if (editText != null){
            if (msg != null && !msg.isEmpty()){
                editText.setText(msg);
            }
        }
    }

    public void showNumber(boolean isNumber){
        if (isNumber){
            if (editText != null){
                // This replaces the whole input type, so when it is combined with
                // showNumberDecimal the last call wins. Passing false leaves the current type
                // unchanged.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
    }

    public void showNumberDecimal(boolean isNumber){
        if (isNumber){
            if (editText != null){
                editText.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
        }
    }

    public void setonEditTextDialogInter(onEditTextDialogInter listener){
        this.listener = listener;
    }

    public interface onEditTextDialogInter{
        void onConfrim(String content);
    }
}
