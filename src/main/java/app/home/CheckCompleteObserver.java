package app.home;

import android.content.Context;

import app.dialog.DismissDialog;
import app.ui.PrefsUtil;

import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.CheckCompleteBean;

import io.reactivex.disposables.Disposable;

public class CheckCompleteObserver extends BaseObserver {
    final HomeFragment host;

    @Override
    public void onError(Throwable th) {
        super.onError(th);
    }

    CheckCompleteObserver(HomeFragment homeFragment, Context context) {
        super(context);
        this.host = homeFragment;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        super.onNext(baseResponse);
        if (baseResponse.isSuccess() && baseResponse.getData() != null && ((CheckCompleteBean) baseResponse.getData()).isResult()) {
            PrefsUtil.savePreference("Clock_Success", HomeFragment.getTodayKey(this.host));

            DismissDialog dismissDialog = new DismissDialog(this.host.getActivity());
            dismissDialog.show();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        HomeFragment.setNoticeListDisposable(this.host, disposable);
    }

}
