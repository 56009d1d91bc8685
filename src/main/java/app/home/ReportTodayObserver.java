package app.home;

import android.content.Context;

import app.ui.ImageLoader;

import com.fennolix.app.R;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.ReportItemListBean;
import com.fennolix.app.model.ReportTodayDataBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ReportTodayObserver extends BaseObserver {
    final HomeFragment host;

    @Override
    public void onError(Throwable th) {
        super.onError(th);
    }

    ReportTodayObserver(HomeFragment homeFragment, Context context) {
        super(context);
        this.host = homeFragment;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        super.onNext(baseResponse);
        if (baseResponse.isSuccess() && baseResponse.getData() != null && !((List) baseResponse.getData()).isEmpty()) {
            List<ReportItemListBean> data = this.host.reportAdapter.getData();
            List<ReportTodayDataBean> list = (List) baseResponse.getData();
            for (ReportItemListBean reportItemListBean : data) {
                for (ReportTodayDataBean reportTodayDataBean : list) {
                    if (reportItemListBean.getId() == reportTodayDataBean.getReportId()) {
                        reportItemListBean.setStructure(reportTodayDataBean.getStructureData());
                        reportItemListBean.setRecordTime(reportTodayDataBean.getRecordTime());
                    }
                    if (reportTodayDataBean.getTitle().contains("运动")) {
                        HomeFragment.setInitialized(this.host, true);
                    }
                }
            }
            this.host.reportAdapter.notifyDataSetChanged();
            switch (((List) baseResponse.getData()).size()) {
                case 1:
                    ImageLoader.loadImage(this.host.getContext(), R.drawable.header_shot_cry, this.host.headerImage);
                    return;
                case 2:
                    ImageLoader.loadImage(this.host.getContext(), R.drawable.header_shot_angry, this.host.headerImage);
                    return;
                case 3:
                    ImageLoader.loadImage(this.host.getContext(), R.drawable.header_shot_ashamed, this.host.headerImage);
                    return;
                case 4:
                case 5:
                case 6:
                    ImageLoader.loadImage(this.host.getContext(), R.drawable.header_shot_love, this.host.headerImage);
                    return;
                default:
                    ImageLoader.loadImage(this.host.getContext(), R.drawable.header_shot_laughing, this.host.headerImage);
                    return;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        HomeFragment.callReportTodayDataDisposable(this.host, disposable);
    }

}
