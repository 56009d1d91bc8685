package app.home;

import android.content.Context;

import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.ReportItemListBean;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

public class ReportListObserver extends BaseObserver {
    final HomeFragment host;

    final boolean refresh;

    @Override
    public void onError(Throwable th) {
        super.onError(th);
    }

    ReportListObserver(HomeFragment homeFragment, Context context, boolean z) {
        super(context);
        this.host = homeFragment;
        this.refresh = z;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        super.onNext(baseResponse);
        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
            List list = (List) baseResponse.getData();

            this.host.reportAdapter.setNewData(list);
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    ReportItemListBean reportItemListBean = (ReportItemListBean) it.next();
                    if (reportItemListBean.getTitle().contains("运动")) {

                        HomeFragment.setReportId(this.host, reportItemListBean.getId());
                        break;
                    }
                } else {
                    break;
                }
            }

            if (this.refresh) {
                HomeFragment.callReportTodayData(this.host);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        HomeFragment.setReportDisposable(this.host, disposable);
    }

}
