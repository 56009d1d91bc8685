package app.home;

import android.os.RemoteException;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class StepPageListener implements OnPageChangeListener {
        public void onPageScrollStateChanged(int i) {
        }

        public void onPageScrolled(int i, float f, int i2) {
        }

        final HomeFragment host;

        StepPageListener(HomeFragment homeFragment) {
            this.host = homeFragment;
        }

        public void onPageSelected(int i) {
            if (HomeFragment.getStepService(this.host) != null) {
                int steps = 0;
                try {
                    steps = HomeFragment.getStepService(this.host).getStepCount();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                if (steps != 0 && steps > HomeFragment.getBannerIndex(this.host) && HomeFragment.isProfileComplete(this.host)) {
                    HomeFragment.setBannerIndex(this.host, steps);
                    if (HomeFragment.getReportId(this.host) != -1) {
                        List arrayList = new ArrayList();
                        ArrayMap arrayMap = new ArrayMap();
                        arrayMap.put("titile", "今日步数");
                        arrayMap.put("value", String.valueOf(steps));
                        arrayMap.put("unit", "步");
                        arrayList.add(arrayMap);
                        ArrayMap arrayMap2 = new ArrayMap();
                        arrayMap2.put("titile", "距离");
                        arrayMap2.put("value", String.format("%.1f", Double.valueOf((((double) steps) * 0.75d) / 1000.0d)));
                        arrayMap2.put("unit", "km");
                        arrayList.add(arrayMap2);
                        if (HomeFragment.isInitialized(this.host)) {
                            HomeFragment.updateReportNow(this.host, JSON.toJSONString(arrayList));
                        } else {
                            HomeFragment.createReportNow(this.host, JSON.toJSONString(arrayList));
                        }
                    }
                }
            }
        }
    }
