package app.home;

import android.content.Intent;
import android.net.Uri;

import com.fennolix.app.activity.WebViewActivity;
import com.fennolix.app.model.AdvertiseBannerBean;
import com.youth.banner.listener.OnBannerListener;

public class BannerClickListener implements OnBannerListener {
        final AdvertiseObserver observer;

        BannerClickListener(AdvertiseObserver advertiseObserver) {
            this.observer = advertiseObserver;
        }

        @Override
        public void OnBannerClick(Object obj, int i) {
            if (HomeFragment.getBanners(this.observer.host) != null && HomeFragment.getBanners(this.observer.host).size() > i) {
                AdvertiseBannerBean advertiseBannerBean = (AdvertiseBannerBean) HomeFragment.getBanners(this.observer.host).get(i);
                if (advertiseBannerBean.getOpenMethod() == 3 && advertiseBannerBean.getOpenTarget() != null) {
                    HomeFragment.startActivityNow(observer.host, BannerClickListener.this.observer.host.getActivity(), WebViewActivity.class, "title", "", "url", advertiseBannerBean.getOpenTarget());
                } else if (advertiseBannerBean.getOpenMethod() == 1 && advertiseBannerBean.getOpenTarget() != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(advertiseBannerBean.getOpenTarget()));
                    BannerClickListener.this.observer.host.startActivity(intent);
                }
            }
        }
    }
