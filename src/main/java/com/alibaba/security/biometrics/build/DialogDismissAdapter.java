/*
 * Dismisses whichever Dialog is passed to onDismiss; the stored DialogHolder plays no part in that
 * call.
 */
package com.alibaba.security.biometrics.build;

import android.app.Dialog;

public class DialogDismissAdapter implements DialogManager.DialogDismissListener {
    public final DialogHolder owner;

    public DialogDismissAdapter(DialogHolder h) {
        owner = h;
    }

    @Override
    public void onDismiss(Dialog d) {
        d.dismiss();
    }
}
