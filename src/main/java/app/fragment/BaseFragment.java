/*
 * Base for fragments that share one loading dialog and one RxJava Disposable, plus helpers that
 * start activities behind a time-based debounce. showLoading creates or reshows the dialog and
 * dismissLoading drops it. onStop and onDestroy also dismiss and clear the dialog, and onDestroy
 * disposes the held subscription. Every launch helper checks and marks the same Once tag, so one
 * launch blocks the others for clickIntervalMs.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.dialog.LoadingDialog;

import io.reactivex.disposables.Disposable;

import jonathanfinerty.once.Once;

public abstract class BaseFragment extends Fragment {
    public LoadingDialog loadingDialog;
    public Disposable disposables;

    /**
     * The null checks make repeat calls do nothing once the dialog is cleared, and nulling the
     * reference makes the next showLoading build a fresh dialog.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    /**
     * An existing dialog is reused and shown only if it is not already showing, so repeated calls
     * do not stack dialogs; when none exists, a new one is built from getContext().
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.show();
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.show();
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Only one Disposable is held; disposing it here ends that subscription along with the
        // fragment, and one that is already disposed is skipped.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Because the dialog is cleared on stop, a loader shown before the fragment left view does
        // not reappear when it returns; callers must call showLoading again.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    // region 防抖点击工具方法
    public long clickIntervalMs = 500; // 防抖间隔
    /**
     * Every launch helper below uses this one tag, and Once keeps tag state app-wide, so with the
     * default value a launch from one fragment also blocks launches from another within the
     * interval.
     */
    public String clickTag = "startActivity"; // 防抖tag

    /**
     * Once.beenDone reports whether the tag was marked within the last clickIntervalMs, and the
     * launch runs and re-marks the tag only when it was not. With 500 ms, taps at 0, 300 and 600
     * ms launch at 0 and 600 only, since the blocked tap at 300 does not re-mark.
     */
    public void startActivityDebounced(android.content.Intent intent) {
        boolean huiying = Once.beenDone(clickIntervalMs, clickTag);
        if (!huiying) {
            startActivity(intent);
            // The tag is marked after startActivity, so if launching throws, the tag stays
            // unmarked and the next tap tries again.
            Once.markDone(clickTag);
        }
    }

    public void startActivityDebounced(android.content.Context ctx, Class<?> clazz) {
        boolean huiying = Once.beenDone(clickIntervalMs, clickTag);
        if (!huiying) {
            startActivity(new android.content.Intent(ctx, clazz));
            Once.markDone(clickTag);
        }
    }

    /**
     * Same guard as the plain launch, so a blocked tap starts nothing and yields no result for
     * requestCode.
     */
    public void startActivityForResultDebounced(android.content.Intent intent, int requestCode) {
        boolean huiying = Once.beenDone(clickIntervalMs, clickTag);
        if (!huiying) {
            startActivityForResult(intent, requestCode);
            Once.markDone(clickTag);
        }
    }

    /**
     * Puts only String extras; int values go through startActivityWithIntExtra, which uses the
     * same guard.
     */
    public void startActivityWithExtra(android.content.Context ctx, Class<?> clazz, String key, String value) {
        boolean huiying = Once.beenDone(clickIntervalMs, clickTag);
        if (!huiying) {
            android.content.Intent intent = new android.content.Intent(ctx, clazz);
            intent.putExtra(key, value);
            startActivity(intent);
            Once.markDone(clickTag);
        }
    }

    public void startActivityWithTwoExtras(android.content.Context ctx, Class<?> clazz, String key1, String value1, String key2, String value2) {
        boolean huiying = Once.beenDone(clickIntervalMs, clickTag);
        if (!huiying) {
            android.content.Intent intent = new android.content.Intent(ctx, clazz);
            intent.putExtra(key1, value1);
            intent.putExtra(key2, value2);
            startActivity(intent);
            Once.markDone(clickTag);
        }
    }

    /**
     * Alias of startActivityDebounced that shares its debounce window.
     */
    public void launchActivity(android.content.Intent intent) {
        startActivityDebounced(intent);
    }

    /**
     * Delegates to startActivityWithTwoExtras with the same arguments, so both names behave
     * identically.
     */
    public void startActivityWithExtras(android.content.Context ctx, Class<?> clazz, String key1, String value1, String key2, String value2) {
        startActivityWithTwoExtras(ctx, clazz, key1, value1, key2, value2);
    }

    public void startActivityWithIntExtra(android.content.Context ctx, Class<?> clazz, String key, int value) {
        boolean huiying = Once.beenDone(clickIntervalMs, clickTag);
        if (!huiying) {
            android.content.Intent intent = new android.content.Intent(ctx, clazz);
            intent.putExtra(key, value);
            startActivity(intent);
            Once.markDone(clickTag);
        }
    }

}
// endregion
