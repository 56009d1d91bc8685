package app.home;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.NoticeListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NoticeObserver extends BaseObserver {
    final HomeFragment host;

    @Override
    public void onError(Throwable th) {
        super.onError(th);
        SmartRefreshLayout smartRefreshLayout = this.host.refreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            host.refreshLayout.finishLoadMore();
        }
    }

    NoticeObserver(HomeFragment homeFragment, Context context) {
        super(context);
        this.host = homeFragment;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        super.onNext(baseResponse);
        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
            List list = (List) baseResponse.getData();
            if (!list.isEmpty()) {
                String title = ((NoticeListBean) list.get(0)).getTitle();
                String content = ((NoticeListBean) list.get(0)).getContent();
                host.marqueeText.setText(title + "  " + content);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        HomeFragment.setClockDisposable(this.host, disposable);
    }

}
