package app.home;

import android.content.Context;
import android.view.ViewGroup;

import app.adapter.BannerImageAdapter;
import app.ui.ImageLoader;

import com.fennolix.app.R;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.AdvertiseBannerBean;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AdvertiseObserver extends BaseObserver {
    final HomeFragment host;

    @Override
    public void onError(Throwable th) {
        super.onError(th);
    }

    AdvertiseObserver(HomeFragment homeFragment, Context context) {
        super(context);
        this.host = homeFragment;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        super.onNext(baseResponse);
        if (baseResponse.isSuccess()) {
            HomeFragment.setBanners(this.host, (List<AdvertiseBannerBean>) baseResponse.getData());
            if (HomeFragment.getBanners(this.host) != null && !HomeFragment.getBanners(this.host).isEmpty()) {
                ArrayList arrayList = new ArrayList();
                for (AdvertiseBannerBean advertiseBannerBean : (List<AdvertiseBannerBean>) HomeFragment.getBanners(this.host)) {
                    String imageUrl = advertiseBannerBean.getImageUrl();
                    if (imageUrl.startsWith("http")) {
                        arrayList.add(imageUrl);
                    } else {
                        arrayList.add("http://" + imageUrl);
                    }
                }
                if (arrayList.size() > 1) {
                    HomeFragment.getNoticeIcon(this.host).setVisibility(0);
                    ViewGroup.LayoutParams layoutParams = HomeFragment.getNoticeIcon(this.host).getLayoutParams();
                    layoutParams.height = ImageLoader.dp2px(this.host.getActivity(), 12.0f);
                    layoutParams.width = ImageLoader.dp2px(this.host.getActivity(), (float) (arrayList.size() * 14));
                    HomeFragment.getNoticeIcon(this.host).setLayoutParams(layoutParams);
                    HomeFragment.getNoticeIcon(this.host).setBackgroundResource(R.drawable.home_banner_r6);
                }
                BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(this.host.getActivity(), arrayList);
                host.banner.addBannerLifecycleObserver(host.getActivity()).setAdapter(bannerImageAdapter).setIndicator(new CircleIndicator(this.host.getActivity())).start();
                bannerImageAdapter.setOnBannerListener(new BannerClickListener(this));
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        HomeFragment.setAdvertiseDisposable(this.host, disposable);
    }

}
