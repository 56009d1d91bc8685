/*
 * Shows a bottom sheet with take-photo, pick-photo and cancel buttons, and reports the choice to a
 * callback as "photograph" or "album".
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.input.StringResultListener;

import com.fennolix.app.R;

import java.util.Objects;

public class PhotoPickDialog extends Dialog {
    public PhotoPickDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    public StringResultListener pickCallback;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_actionsheet);

        // Same placement as the other bottom sheets: bottom gravity, full width and content
        // height.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // Without a callback the take and pick buttons do nothing and the sheet stays open; with
        // one, the callback runs before the dismiss.
        findViewById(R.id.takePhotoBtn).setOnClickListener(v -> {
            if (Objects.nonNull(pickCallback)) {
                pickCallback.onResult("photograph");
                PhotoPickDialog.this.dismiss();
            }
        });
        findViewById(R.id.pickPhotoBtn).setOnClickListener(v -> {
            if (Objects.nonNull(pickCallback)) {
                pickCallback.onResult("album");
                PhotoPickDialog.this.dismiss();
            }
        });
        // Cancel dismisses without calling the callback, whether or not one is set.
        findViewById(R.id.cancelPickBtn).setOnClickListener(v -> this.dismiss());

    }

    public void setOnParamClickListener(StringResultListener pickCallback) {
        this.pickCallback = pickCallback;

    }
}
