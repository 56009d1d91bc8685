/*
 * Shows an information page whose tabs come from a menu-bar request. The tab at position zero
 * shows a banner carousel, a horizontal hot list and a today-recommend list, all from one combined
 * request; every other tab loads a single list for that menu item's id into a separate recycler.
 * SetTabLayout rebuilds the tabs and selects the tab at cateId, and the selection listener stores
 * the position in cateId and calls getData or ChoiceMenuForData. Both loaders first hide every
 * section with setGone, then show only their own views plus a looping GIF that the response or
 * error hides again. Pull-to-refresh and onResume reload the section for the current cateId, and
 * each item or banner click opens InfoForWebActivity with the same five extras.
 */
package com.fennolix.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.R;
import com.fennolix.app.activity.InfoForWebActivity;
import com.fennolix.app.activity.SearchActivity;
import com.fennolix.app.adapter.MiddleFragmentHotAdapter;
import com.fennolix.app.adapter.MiddleFragmentMiddleAdapter;
import com.fennolix.app.adapter.MiddleMenuAdapter;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.BaseFragment;
import com.fennolix.app.model.InformationAll;
import com.fennolix.app.model.InformationForMenu;
import com.fennolix.app.model.InformationMenuBar;
import com.fennolix.app.utils.ImageUtil;
import com.fennolix.app.utils.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_middle)
public class MiddleFragment extends BaseFragment implements OnBannerListener {

    /**
     * Position of the selected tab, not a server id. Zero means the combined view; other values
     * index listForBar to find the menu id. It is kept across refreshes and onResume so the same
     * tab is reloaded.
     */
    private int cateId = 0;

    @ViewById(R.id.banner_indicator_container)
    Banner mBanner;

    @ViewById(R.id.fragment_middle_tablayout)
    TabLayout mTablayout;

    @ViewById(R.id.fragment_middle_recycler_not)
    RecyclerView notRecycler;

    @ViewById(R.id.fragment_middle_recycler_remiddle)
    RecyclerView remiddleRecycler;

    @ViewById(R.id.fragment_middle_recycler_different)
    RecyclerView differentRecycler;

    @ViewById(R.id.frame_search)
    FrameLayout frame_search;

    @ViewById(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @ViewById(R.id.frame_hot)
    FrameLayout FrameHot;

    @ViewById(R.id.frame_middle)
    FrameLayout FrameMiddle;

    @ViewById(R.id.img_gif)
    ImageView imgGif;

    private MyImageLoader mMyImageLoader;

    /**
     * Menu items in tab order. Index i holds the item shown by tab i, which the tab listener and
     * onResume rely on.
     */
    private List<InformationMenuBar> listForBar;
    /**
     * Copy of the last carousel list, kept so OnBannerClick can map a banner index back to its
     * item.
     */
    private List<InformationAll.CarouseListBean> carouseList = null;
    /**
     * Single list handed to the menu-item adapter. It is cleared and refilled on each load rather
     * than replaced, so the click listener's captured reference always sees the current rows.
     */
    private List<InformationForMenu> otherData;

    /**
     * Parallel lists built by SetBannerMsg: index i of each comes from carousel item i.
     */
    private List<String> listForTitle, urlList;

    @Override
    public void initImmersionBar() {
    }

    @AfterViews
    void main() {
        listForBar = new ArrayList<>();
        carouseList = new ArrayList<>();
        otherData = new ArrayList<>();
        // Starts the loading GIF before the menu request returns.
        ImageUtil.ImageloadGifForNum(getContext(), R.drawable.icon_recyclerview, imgGif, 5);
        // cateId is still zero here, so the first load selects the combined tab.
        SetTabLayout(cateId);

        frame_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAty(new Intent(getContext(), SearchActivity.class).putExtra("type", "0"));
            }
        });

        // Reloads the tabs for the remembered cateId. finishRefresh(500) closes the refresh header
        // after 500 ms whether or not the request has finished.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(500);
            Log.e("tag", "cateId---" + cateId);
            SetTabLayout(cateId);
        });


        // Only pull-down refresh is used; there is no paging.
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Loads the combined view: banner, hot list and today-recommend list all come from one
     * response, while the menu-item recycler stays hidden.
     */
    private void getData() {
        setGone();
        imgGif.setVisibility(View.VISIBLE);
        mBanner.setVisibility(View.VISIBLE);
        FrameHot.setVisibility(View.VISIBLE);
        FrameMiddle.setVisibility(View.VISIBLE);
        notRecycler.setVisibility(View.VISIBLE);
        remiddleRecycler.setVisibility(View.VISIBLE);
        ImageUtil.ImageloadGifForNum(getContext(), R.drawable.icon_recyclerview, imgGif, 5);
        //获取全部数据接口
        CommonDao.getInstance().getInformationAll(getContext(), new BaseObserver<BaseResponse<InformationAll>>(getContext()) {
            @Override
            public void onNext(BaseResponse<InformationAll> value) {
                super.onNext(value);
                // The view fields are set to null when the view is destroyed, so a response
                // arriving after that must not touch them.
                if (imgGif != null) {
                    imgGif.setVisibility(View.GONE);
                }
                // Code 1 is treated as success. Any other code only shows the server message and
                // leaves the lists as they were.
                if (value.getCode() == 1) {
                    //设置轮播图数据
                    SetBannerMsg(value.getData().getCarouseList());
                    //设置今日推荐
                    setMiddleMsg(value.getData().getTodayRecommend().getInformationList());
                    //设置热点关注
                    setHotMsg(value.getData().getHotInformation().getInformationList());
                } else {
                    ToastUtil.show(value.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (imgGif != null) {
                    imgGif.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 设置tablayout
     */
    private void SetTabLayout(int position) {
        // Fetches the menu items, rebuilds one tab per item in server order, then selects the tab
        // at position so its listener loads the matching content. The listener below is attached
        // in this same call, so it is in place when tabs are selected in onNext.
        CommonDao.getInstance().getInformationMenuBar(getContext(),
                new BaseObserver<BaseResponse<List<InformationMenuBar>>>(getContext()) {
                    @Override
                    public void onNext(BaseResponse<List<InformationMenuBar>> value) {
                        super.onNext(value);
                        // Returns early if the view was destroyed before the response arrived.
                        if (mTablayout == null) return;
                        if (value.getData() != null) {
                            if (value.getData().size() != 0) {
                                mTablayout.removeAllTabs();
                                listForBar.clear();
                                listForBar.addAll(value.getData());
                                mTablayout.removeAllTabs();

                                // Tab i gets item i's name, keeping tab positions and listForBar
                                // indices aligned.
                                for (int i = 0; i < listForBar.size(); i++) {
                                    TabLayout.Tab tab = mTablayout.newTab();
                                    tab.setText(listForBar.get(i).getName());
                                    mTablayout.addTab(tab);
                                }
                                // When position is 0, TabLayout has already selected the first
                                // added tab, which fires onTabSelected as the tabs are added. For
                                // other positions this call triggers the load. An empty or null
                                // list only shows a toast and keeps the old tabs.
                                mTablayout.getTabAt(position).select();
                            } else {
                                ToastUtil.show("暂无数据");
                            }
                        } else {
                            ToastUtil.show("请求异常");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // setOnTabSelectedListener replaces the listener from any earlier call, so repeated
        // refreshes do not stack listeners.
        mTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: selecting the third tab sets cateId to 2 and loads the list for
                // listForBar.get(2).getId().
                cateId = tab.getPosition();
                if (tab.getPosition() == 0) {
                    getData();
                } else {
                    Log.e("tag", "--------" + listForBar.get(tab.getPosition()).getId());
                    ChoiceMenuForData(listForBar.get(tab.getPosition()).getId());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


    }

    /**
     * 根据菜单id获取子项接口
     */
    private void ChoiceMenuForData(String id) {
        // Shows only the menu-item recycler and the loading GIF; the banner and both combined-view
        // lists stay hidden.
        setGone();
        differentRecycler.setVisibility(View.VISIBLE);
        imgGif.setVisibility(View.VISIBLE);
        ImageUtil.ImageloadGifForNum(getContext(), R.drawable.icon_recyclerview, imgGif, 5);
        CommonDao.getInstance().getInformationForMenu(getContext(), id,
                new BaseObserver<BaseResponse<List<InformationForMenu>>>(getContext()) {
                    @Override
                    public void onNext(BaseResponse<List<InformationForMenu>> value) {
                        super.onNext(value);
                        if (imgGif != null) {
                            imgGif.setVisibility(View.GONE);
                        }
                        Log.e("tag", "返回数据----" + value.getData());
                        // A null or empty list still rebinds an empty adapter, so rows from the
                        // previously selected tab are cleared. A null list shows the server
                        // message; an empty one shows a fixed no-data toast.
                        if (value.getData() == null) {
                            ToastUtil.show(value.getMsg());
                            otherData.clear();
                            setDifferentForMenu(otherData);
                        } else {
                            if (value.getData().size() == 0) {
                                ToastUtil.show("暂无数据");
                                otherData.clear();
                                setDifferentForMenu(otherData);
                            } else {
                                otherData.clear();
                                otherData.addAll(value.getData());
                                setDifferentForMenu(otherData);
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (imgGif != null) {
                            imgGif.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 点击tablayout显示子项内容
     */
    private void setDifferentForMenu(List<InformationForMenu> data) {
        if (differentRecycler == null) return;
        // A fresh layout manager and adapter are set on every load. The click handler reads data
        // at click time, and data is the shared otherData list.
        differentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        MiddleMenuAdapter mAdapter = new MiddleMenuAdapter(data);
        differentRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail page receives the url, collect flag, id, title and image url; the
                // same five extras are sent from every list and from the banner.
                startActivity(new Intent(getContext(), InfoForWebActivity.class)
                        .putExtra("url", data.get(position).getToDetailUrl())
                        .putExtra("collectFlag", data.get(position).getCollectFlag())
                        .putExtra("id", data.get(position).getId())
                        .putExtra("title", data.get(position).getTitle())
                        .putExtra("imgUrl", data.get(position).getImgUrl()));
            }
        });
    }

    /**
     * 设置今日推荐
     */
    private void setMiddleMsg(List<InformationAll.TodayRecommendBean.InformationListBean> todays) {
        if (remiddleRecycler == null) return;
        remiddleRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        MiddleFragmentMiddleAdapter mAdapter = new MiddleFragmentMiddleAdapter(todays);
        remiddleRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getContext(), InfoForWebActivity.class)
                        .putExtra("url", todays.get(position).getToDetailUrl())
                        .putExtra("collectFlag", todays.get(position).getCollectFlag())
                        .putExtra("id", todays.get(position).getId())
                        .putExtra("title", todays.get(position).getTitle())
                        .putExtra("imgUrl", todays.get(position).getImgUrl()));
            }
        });
    }

    /**
     * 设置热点关注
     */
    private void setHotMsg(List<InformationAll.HotInformationBean.InformationListBeanX> noteData) {
        if (notRecycler == null) return;
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // Hot items scroll horizontally, unlike the two vertical lists.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        notRecycler.setLayoutManager(manager);
        MiddleFragmentHotAdapter noteAdapter = new MiddleFragmentHotAdapter(noteData);
        notRecycler.setAdapter(noteAdapter);
        noteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getContext(), InfoForWebActivity.class)
                        .putExtra("url", noteData.get(position).getToDetailUrl())
                        .putExtra("collectFlag", noteData.get(position).getCollectFlag())
                        .putExtra("id", noteData.get(position).getId())
                        .putExtra("title", noteData.get(position).getTitle())
                        .putExtra("imgUrl", noteData.get(position).getImgUrl()));

            }
        });

    }

    /**
     * 设置轮播图信息
     */
    private void SetBannerMsg(List<InformationAll.CarouseListBean> list) {
        // carouseList is refilled rather than replaced, so OnBannerClick indexes the same order as
        // the banner images.
        carouseList.clear();
        carouseList.addAll(list);
        listForTitle = new ArrayList<>();
        urlList = new ArrayList<>();
        // Example: three carousel items produce three titles and three image urls, so banner page
        // 1 shows item 1's image and title.
        for (int i = 0; i < list.size(); i++) {
            listForTitle.add(list.get(i).getTitle());
            urlList.add(list.get(i).getImgUrl());
        }
        mMyImageLoader = new MyImageLoader();
        // Stops here if the view was destroyed; carouseList has already been updated.
        if (mBanner == null) return;
        mBanner.setBannerStyle(4);
        mBanner.setImageLoader(mMyImageLoader);
        mBanner.setBannerAnimation(Transformer.ZoomOutSlide);
        mBanner.setBannerTitles(listForTitle);
        // Pages advance automatically every 3000 ms. The style and gravity values are passed
        // straight to the banner library.
        mBanner.setDelayTime(3000);
        mBanner.isAutoPlay(true);
        mBanner.setIndicatorGravity(6);
        // start is called last, after the loader, titles and images are set, since it builds the
        // pages from them.
        mBanner.setImages(urlList).setOnBannerListener(this).start();
    }

    /**
     * 轮播图点击监听
     */
    @Override
    public void OnBannerClick(int i) {
        // i is the banner page index, which matches carouseList order from SetBannerMsg.
        startAty(new Intent(getContext(), InfoForWebActivity.class)
                .putExtra("url", carouseList.get(i).getToDetailUrl())
                .putExtra("collectFlag", carouseList.get(i).getCollectFlag())
                .putExtra("id", carouseList.get(i).getId())
                .putExtra("title", carouseList.get(i).getTitle())
                .putExtra("imgUrl", carouseList.get(i).getImgUrl()));
    }

    /**
     * Hides every section, including the loading GIF; each loader then re-shows only what it
     * needs.
     */
    private void setGone() {
        mBanner.setVisibility(View.GONE);
        FrameHot.setVisibility(View.GONE);
        FrameMiddle.setVisibility(View.GONE);
        notRecycler.setVisibility(View.GONE);
        remiddleRecycler.setVisibility(View.GONE);
        imgGif.setVisibility(View.GONE);
        differentRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a detail page refreshes the current tab.
        // cateId 0 loads the combined view.
        if (cateId == 0) {
            getData();
        } else {
            // Example: with three menu items, cateId 2 passes (3 - 1 >= 2) and reloads. If
            // listForBar is shorter than cateId + 1, nothing is loaded.
            if (listForBar.size() - 1 >= cateId) {
                ChoiceMenuForData(listForBar.get(cateId).getId());
            }
        }

    }

    /**
     * Banner image loader backed by Glide. It uses the application context, so loads are bound to
     * the application's lifecycle rather than the fragment's.
     */
    private class MyImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context.getApplicationContext()) // 传入 Application
                    .load(path)
                    .into(imageView);
        }
    }


}
