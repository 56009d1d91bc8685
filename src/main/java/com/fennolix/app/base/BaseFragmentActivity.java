/*
 * Abstract FragmentActivity base that tears down a loading dialog and one RxJava disposable.
 * onStop dismisses and drops the dialog, and onDestroy does the same and also disposes the
 * subscription if it is still active. Subclasses assign both public fields.
 */
package com.fennolix.app.base;

import androidx.fragment.app.FragmentActivity;

import app.dialog.LoadingDialog;

import io.reactivex.disposables.Disposable;

public abstract class BaseFragmentActivity extends FragmentActivity {

    public Disposable disposable;

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public LoadingDialog loadingDialog;
}
