package app.home;

import android.content.Context;

import com.fennolix.app.api.http.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Reply of marking a message read; the list reloads when the detail closes.
 */
public class MarkReadObserver extends BaseObserver {
    public final MessageFragment fragment;

    public MarkReadObserver(MessageFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        fragment.disposables = disposable;
    }
}
