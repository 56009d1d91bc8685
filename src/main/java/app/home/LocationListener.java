package app.home;

import android.util.Log;

import app.common.CityDataHolder;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LocationListener implements AMapLocationListener {
        final HomeFragment host;

        LocationListener(HomeFragment homeFragment) {
            this.host = homeFragment;
        }

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Log.i("test111", "location " + JSON.toJSONString(aMapLocation));
            HomeFragment.stopLocationNow(this.host);
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    this.host.noticeText.setText(aMapLocation.getCity());
                    List<CustomCityData> list = CityDataHolder.cities;
                    if (list == null) {
                        list = new ArrayList();
                    }
                    if (!list.isEmpty()) {
                        Iterator<CustomCityData> it = list.iterator();
                        search:
                        while (it.hasNext()) {
                            for (CustomCityData cityData : it.next().getList()) {
                                if (aMapLocation.getCity().contains(cityData.getName())) {
                                    HomeFragment.setCityId(this.host, cityData.getId());
                                    break search;
                                }
                            }
                        }
                    }
                } else {
                    HomeFragment.setCityId(this.host, null);
                    this.host.noticeText.setText("");
                }
            } else {
                this.host.noticeText.setText("");
            }
        }
    }
