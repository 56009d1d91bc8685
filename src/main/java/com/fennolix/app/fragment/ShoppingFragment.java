/*
 * Lays out a shop screen with three grids: category shortcuts, hot items and recommended items.
 * Each grid is filled from fixed lists built in main, and every tap in any of them only shows a
 * WaitDialog. ShoppingFragment_ binds the three RecyclerView fields from the fragment_shopping
 * layout and then calls main, so main runs only after the views exist. The two request methods
 * pass page to CommonDao and leave the replies to BaseObserver.
 */
package com.fennolix.app.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolix.app.R;
import com.fennolix.app.adapter.ShoppingFragmentAdapterCommend;
import com.fennolix.app.adapter.ShoppingFragmentAdapterHot;
import com.fennolix.app.adapter.ShoppingFragmentAdapterTab;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.BaseFragment;
import com.fennolix.app.dialog.WaitDialog;
import com.fennolix.app.model.DrawableTextBean;
import com.fennolix.app.view.CustomGridLayoutManager;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * The view fields stay package-visible so that ShoppingFragment_ can assign them before calling
 * main.
 */
@EFragment(R.layout.fragment_shopping)
public class ShoppingFragment extends BaseFragment {
    @ViewById(R.id.fragment_shopping_recycler_tab)
    RecyclerView mRecycer;
    @ViewById(R.id.fragment_shopping_recycler_hot)
    RecyclerView hotRecycler;
    @ViewById(R.id.fragment_shopping_recycler_recommend)
    RecyclerView recommendRecycler;
    /**
     * Page number passed to both list requests; nothing shown here changes it from 1.
     */
    private int page = 1;

    /**
     * Called by ShoppingFragment_ each time the view is created, so it rebuilds all three lists
     * and adapters with each new view.
     */
    @AfterViews
    void main() {
        ArrayList<DrawableTextBean> list = new ArrayList<>();
        list.add(new DrawableTextBean("手环", R.drawable.shopping_bracelet));
        list.add(new DrawableTextBean("体重秤", R.drawable.shopping_weighing_scale));
        list.add(new DrawableTextBean("体温计", R.drawable.shopping_thermometer));
        list.add(new DrawableTextBean("血糖仪", R.drawable.shopping_blood_glucose_meter));
        list.add(new DrawableTextBean("全部设备", R.drawable.shopping_more));
        // Five columns for five entries keeps the shortcuts in a single row.
        mRecycer.setLayoutManager(new CustomGridLayoutManager(getActivity(), 5));
        ShoppingFragmentAdapterTab tabAdapter = new ShoppingFragmentAdapterTab(list);
        mRecycer.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            new WaitDialog(getActivity()).show();
        });

        ArrayList<DrawableTextBean> hotList = new ArrayList<>();
        hotList.add(new DrawableTextBean("耀健康智能手环", "", R.drawable.shouhuan));
        hotList.add(new DrawableTextBean("耀健康电子测温枪", "", R.drawable.cewenqiang));
        hotList.add(new DrawableTextBean("耀健康血糖仪", "", R.drawable.xuetanyi));
        // Three columns with three items make one row.
        hotRecycler.setLayoutManager(new CustomGridLayoutManager(getActivity(), 3));
        ShoppingFragmentAdapterHot hotAdapter = new ShoppingFragmentAdapterHot(hotList);
        hotRecycler.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            new WaitDialog(getActivity()).show();
        });

        ArrayList<DrawableTextBean> recommendList = new ArrayList<>();
        recommendList.add(new DrawableTextBean("耀健康智能手环", "彩屏心率运动手环50米防水高...", R.drawable.shouhuan, "", ""));
        recommendList.add(new DrawableTextBean("耀健康电子测温枪", "家用测温仪非接触式高精度红...", R.drawable.cewenqiang, "", ""));
        recommendList.add(new DrawableTextBean("耀健康血糖仪", "家用血糖仪瞬感动态血糖仪套装...", R.drawable.xuetanyi, "", ""));
        recommendList.add(new DrawableTextBean("耀健康血压仪,", "电子血压计家用上臂式 全自动...", R.drawable.xueyayi, "", ""));
        recommendList.add(new DrawableTextBean("耀健康智能体重秤", "家用健康秤电子秤高精度，分析...", R.drawable.tizhongcheng, "", ""));
        // Two columns give the five recommended items three rows, the last one holding a single
        // item.
        recommendRecycler.setLayoutManager(new CustomGridLayoutManager(getActivity(), 2));
        ShoppingFragmentAdapterCommend recommendAdapter = new ShoppingFragmentAdapterCommend(recommendList);
        recommendRecycler.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            new WaitDialog(getActivity()).show();
        });
    }



    /**
     * Asks for the hot list at the current page; the reply goes only to the base observer and
     * fills no adapter.
     */
    private void hotsList() {
        CommonDao.getInstance().HoneHots(getActivity(), page, new BaseObserver<BaseResponse>(getActivity()) {
            @Override
            public void onNext(BaseResponse response) {
                super.onNext(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Asks for the recommended list at the current page; as with hotsList, the reply is only
     * passed to the base observer.
     */
    private void honeRecommends() {
        CommonDao.getInstance().honeRecommends(getActivity(), page, new BaseObserver<BaseResponse>(getActivity()) {
            @Override
            public void onNext(BaseResponse response) {
                super.onNext(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void initImmersionBar() {

    }
}
