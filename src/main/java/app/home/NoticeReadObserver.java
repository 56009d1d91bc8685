package app.home;

import android.content.Context;

import com.fennolix.app.api.http.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Reply of marking a notice read; the list reloads when the detail closes.
 */
public class NoticeReadObserver extends BaseObserver {
    public final NoticeFragment fragment;

    public NoticeReadObserver(NoticeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        fragment.disposables = disposable;
    }
}
