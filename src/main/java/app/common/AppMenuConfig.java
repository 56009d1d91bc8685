/*
 * Seeds two lists of menu entries, a longer "more" list and a four-entry home list, and saves each
 * to preferences as a fastjson string. The keys are moreApplictionJson and homeApplictionJson.
 * Each list is rebuilt only when ImageLoader reports it empty, or when updateOnly is true.
 */
package app.common;

import app.ui.ImageLoader;
import app.ui.PrefsUtil;

import com.alibaba.fastjson.JSON;
import com.fennolix.app.DbModel.Json2DrawableBean;

import java.util.ArrayList;
import java.util.List;

public class AppMenuConfig {

    /**
     * Passing true overwrites both saved lists even when they already hold entries, which resets
     * any stored order. Passing false seeds only a list that comes back empty, so an existing list
     * is kept.
     */
    public void populateApplications(boolean updateOnly) {
        if (ImageLoader.getMoreApplications().isEmpty() || updateOnly) {
            List<Json2DrawableBean> moreApps = new ArrayList<>();
            // Only the label and the last three numbers differ between entries. The first and
            // sixth entries carry a middle value of 1 and 2 where the others carry 0. The last
            // value is 1 for the first five entries and 2 from the sixth on. List order is the
            // order saved.
            moreApps.add(new Json2DrawableBean(null, "可以按住拖动调整类目位置", 0, 1, 2));
            moreApps.add(new Json2DrawableBean(null, "面部检测", 0, 0, 1));
            moreApps.add(new Json2DrawableBean(null, "体检预约", 0, 0, 1));
            moreApps.add(new Json2DrawableBean(null, "VIP服务", 0, 0, 1));
            moreApps.add(new Json2DrawableBean(null, "云尚互联", 0, 0, 1));
            moreApps.add(new Json2DrawableBean(null, "以上应用将在首页展示", 0, 2, 2));
            moreApps.add(new Json2DrawableBean(null, "健康评估", 0, 0, 2));
            moreApps.add(new Json2DrawableBean(null, "在线医生", 0, 0, 2));
            moreApps.add(new Json2DrawableBean(null, "预约挂号", 0, 0, 2));
            moreApps.add(new Json2DrawableBean(null, "健康计划", 0, 0, 2));
            moreApps.add(new Json2DrawableBean(null, "远程问诊", 0, 0, 2));
            moreApps.add(new Json2DrawableBean(null, "健康报表", 0, 0, 2));
            moreApps.add(new Json2DrawableBean(null, "用药提醒", 0, 0, 2));
            moreApps.add(new Json2DrawableBean(null, "急救中心", 0, 0, 2));
            moreApps.add(new Json2DrawableBean(null, "疾病百科", 0, 0, 2));
            moreApps.add(new Json2DrawableBean(null, "重症指南", 0, 0, 2));
            moreApps.add(new Json2DrawableBean(null, "饮食健康", 0, 0, 2));
            // The whole list is written as one JSON string, and PrefsUtil applies it
            // asynchronously.
            PrefsUtil.savePreference("moreApplictionJson", JSON.toJSONString(moreApps));
        }
        // This check is independent of the first, so either list can be reseeded without the
        // other.
        if (ImageLoader.getHomeApplications().isEmpty() || updateOnly) {
            List<Json2DrawableBean> homeApps = new ArrayList<>();
            homeApps.add(new Json2DrawableBean(null, "面部检测", 0, 0, 1));
            homeApps.add(new Json2DrawableBean(null, "健康评估", 0, 0, 1));
            homeApps.add(new Json2DrawableBean(null, "体检预约", 0, 0, 1));
            homeApps.add(new Json2DrawableBean(null, "云尚互联", 0, 0, 1));
            PrefsUtil.savePreference("homeApplictionJson", JSON.toJSONString(homeApps));
        }
    }
}
