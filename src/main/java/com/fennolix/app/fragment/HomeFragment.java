/*
 * Builds the home screen: it binds a step-counter service, runs a banner carousel, fills two grids
 * (health check-in records and shortcut apps), shows a notice marquee with an unread badge, and
 * shows the current city from a one-shot location lookup. Check-in records are loaded from a local
 * query, and initHealthTaskDot then merges the server's task list into them and remembers the
 * exercise record. Step counts read from the service overwrite that record's indicator value and
 * set isUpdateClock, and healthyClock later uploads the steps and clears the flag on success.
 * userDetailInfo arrives asynchronously and gates both the step updates and navigation to the
 * check-in screens. onResume reloads the local lists and re-issues the network requests, and
 * onDestroyView stops polling and unbinds the service.
 */
package com.fennolix.app.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jianfei.todaystepcounter.TodayStepService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.today.step.lib.ISportStepInterface;
import com.fennolix.app.DbModel.Json2DrawableBean;
import com.fennolix.app.DbModel.Record;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.activity.FriendActivity;
import com.fennolix.app.activity.HealthAssessActivity;
import com.fennolix.app.activity.HealthuClockDetailActivity;
import com.fennolix.app.activity.HealthyClockActivity_;
import com.fennolix.app.activity.ImproveInfoActivity;
import com.fennolix.app.activity.MoreApplicationActivity;
import com.fennolix.app.activity.MyEquipmentActivity;
import com.fennolix.app.activity.NoticeMessageActivity;
import com.fennolix.app.activity.PhysicalExaminationAppointmentActivity;
import com.fennolix.app.adapter.HomeAdapter;
import com.fennolix.app.adapter.MoreApplicationActAdapter;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.BaseFragment;
import com.fennolix.app.dialog.ClockSuccessDialog;
import com.fennolix.app.dialog.GoImproveInfoDialog;
import com.fennolix.app.dialog.WaitDialog;
import com.fennolix.app.manager.GlideImageLoader;
import com.fennolix.app.model.HealthTaskDot;
import com.fennolix.app.model.MyInfoDetailBean;
import com.fennolix.app.model.SBBean;
import com.fennolix.app.sql_operation.Queries;
import com.fennolix.app.utils.AesUtil;
import com.fennolix.app.utils.DateUtil;
import com.fennolix.app.utils.ImageUtil;
import com.fennolix.app.utils.SharedPreferencesUtils;
import com.fennolix.app.utils.SpUtils;
import com.fennolix.app.view.MarqueeTextView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own click listener for four header views, and onClick dispatches on the view id.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener{
    Banner mBanner ;
    TextView fragment_home_city;
    LinearLayout fragment_home_ll_notify;
    MarqueeTextView mMarqueeView;
    SmartRefreshLayout refreshLayout;
    ImageView speed_progress;
    private final String TAG = "HomeFragment";

    /**
     * Uses TodayStepCounterCall as its callback, so every message posted here, including the
     * REFRESH_STEP_WHAT poll, is handled there on the Looper of the thread that constructs the
     * fragment.
     */
    private Handler mDelayHandler = new Handler(new TodayStepCounterCall());

    /**
     * The only message code that TodayStepCounterCall acts on; any other what value is ignored.
     */
    private final int REFRESH_STEP_WHAT = 0;

    /**
     * Kept so that onDestroyView can unbind the same connection; it is reset to null afterwards,
     * so a second teardown skips the unbind.
     */
    private ServiceConnection stepConnection;

    //  循环取当前时刻的步数中间的间隔时间
    private long TIME_INTERVAL_REFRESH = 200;
    /**
     * recordList is the same list instance that is handed to HomeAdapter, so it is only ever
     * mutated in place (clear, addAll, setters) and followed by notifyDataSetChanged, never
     * reassigned.
     */
    HomeAdapter adapter;
    List<Record> recordList;
    HealthTaskDot data;
    RecyclerView recycler;
    RecyclerView moreAppRecycler;
    private MoreApplicationActAdapter moreAppAdapter;
    TextView tvMsgCount;
    @Override
    public void initImmersionBar() {

    }

    /**
     * Resolves every view and wires the header clicks before calling main(), because main() uses
     * these fields right away.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        recycler = view.findViewById(R.id.recycler);
        moreAppRecycler = view.findViewById(R.id.fragment_home_more_application_recycler);
        mBanner = view.findViewById(R.id.mBanner);
        fragment_home_city = view.findViewById(R.id.fragment_home_city);
        fragment_home_ll_notify = view.findViewById(R.id.fragment_home_ll_notify);
        mMarqueeView = view.findViewById(R.id.mMarqueeView);
        speed_progress = view.findViewById(R.id.speed_progress);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        tvMsgCount = view.findViewById(R.id.fragment_home_messageCount);
        view.findViewById(R.id.healthy).setOnClickListener(this);
        view.findViewById(R.id.fragment_home_iv_notify).setOnClickListener(this);
        view.findViewById(R.id.fragment_home_ll_friend).setOnClickListener(this);
        view.findViewById(R.id.fragment_home_ll_my_equipment).setOnClickListener(this);
        main();
        return view;
    }

    /**
     * One-time setup for the view: the step service, the banner, both grids and their click
     * handlers, the first notice fetch, location, and pull-to-refresh.
     */
    void main(){
        AesUtil.test();
        // Starting the service keeps it running independently of this binding, and
        // BIND_AUTO_CREATE lets the bind itself create the service and deliver the binder to
        // onServiceConnected.
        Intent intent = new Intent(getActivity(), TodayStepService.class);
        getActivity().startService(intent);
        getActivity().bindService(intent, stepConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // On connect it reads the steps once, pushes them into the exercise record, and
                // then starts the polling loop.
                iSportStepInterface = ISportStepInterface.Stub.asInterface(iBinder);
                try {
                    mStepSum = iSportStepInterface.getCurrentTimeSportStep();
                    updateHealthyClock();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // Schedules the first poll 200 ms later; TodayStepCounterCall only keeps
                // rescheduling while no positive step count has been read.
                mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        }, Context.BIND_AUTO_CREATE);

        // Three bundled drawables rotate every 3000 ms; autoplay is also paused and resumed in
        // onStop and onStart.
        List<Integer> images = new ArrayList<>();
        images.add(R.drawable.banner1);
        images.add(R.drawable.banner2);
        images.add(R.drawable.banner3);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(images);
        mBanner.setDelayTime(3000);
        mBanner.start();
        // Five columns; the adapter starts with null data and is filled by setNewData in onResume.
        moreAppRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        moreAppAdapter = new MoreApplicationActAdapter(null);
        moreAppRecycler.setAdapter(moreAppAdapter);

        // Dispatches on the item's display text: three known labels open screens, and any other
        // label just shows a WaitDialog. The "更多应用" item is the one that onResume appends.
        moreAppAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (((Json2DrawableBean) adapter.getItem(position)).getText()) {
                case "更多应用":
                    startAty(new Intent(getActivity(), MoreApplicationActivity.class));
                    break;
                case "体检预约":
                    startAty(new Intent(getActivity(), PhysicalExaminationAppointmentActivity.class));
                    break;
                case "健康评估":
                    startActivity(new Intent(getActivity(), HealthAssessActivity.class));
                    break;
                default:
                    WaitDialog dialog = new WaitDialog(getActivity());
                    dialog.show();
                    break;
            }
        });

        //首页打卡
        recordList = new ArrayList<>();
        // Same local query (argument 1) that onResume repeats, so the list is loaded twice when
        // the fragment first appears.
        recordList.addAll(Queries.getInstance(MyApp.app).getConnectList(1));
        adapter = new HomeAdapter(getContext(), recordList);
        recycler.setLayoutManager(new GridLayoutManager(getContext(),3));
        recycler.setAdapter(adapter);

        // Before opening a record, the profile must be complete: the check fails if userDetailInfo
        // is null (not loaded yet, or the request failed), if name, birthday or city is null or
        // empty, if sex is null, if height or weight is not positive, or if any coded field is
        // negative. Unlike the header health button, certification is not required here.
        adapter.setOnItemClickListener(position -> {

            Record bean = recordList.get(position);
            if (bean == null) {
                return;
            }
            if (userDetailInfo == null || userDetailInfo.getName() == null || userDetailInfo.getName().isEmpty() ||
                    userDetailInfo.getBirthday() == null || userDetailInfo.getBirthday().isEmpty() ||
                    userDetailInfo.getSex() == null || userDetailInfo.getCityId() == null ||
                    userDetailInfo.getCityId().isEmpty() || userDetailInfo.getHeight() <= 0 ||
                    userDetailInfo.getBloodType() < 0 || userDetailInfo.getWeight() <= 0 ||
                    userDetailInfo.getMarried() < 0 || userDetailInfo.getEducation() < 0 ||
                    userDetailInfo.getCareer() < 0) {

                GoImproveInfoDialog dialog = new GoImproveInfoDialog(getActivity());
                dialog.show();
                dialog.setOnClickListener(view -> {
                    startAty(new Intent(getContext(), ImproveInfoActivity.class));
                });
            } else {

                // Only records matched by initHealthTaskDot have a healthTaskById; unmatched
                // records ignore the tap. The whole Record is passed as JSON under the "json"
                // extra.
                if (bean.getHealthTaskById() != null && !bean.getHealthTaskById().isEmpty()) {
                    Intent intent_daka = new Intent(getActivity(), HealthuClockDetailActivity.class);
                    intent_daka.putExtra("json", JSON.toJSONString(bean));
                    startAty(intent_daka);
                }
            }

        });

        // Each banner page change (every 3 s while autoplay runs) doubles as a step poll. When the
        // count has changed, it updates the exercise record and calls healthyClock, which is the
        // only path that uploads steps.
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Until the service connects, the interface is null, so page changes do nothing.
                if (iSportStepInterface != null) {
                    int step = 0;
                    try {
                        step = iSportStepInterface.getCurrentTimeSportStep();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    if (mStepSum != step) {
                        mStepSum = step;
                        updateHealthyClock();
                        healthyClock();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Only the notice list is fetched here; user info and the task list are first requested
        // from onResume.
        getSbList();

        initLocation();


        // The indicator closes after 500 ms whatever the requests return; the three fetches update
        // the views when their responses arrive.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            //刷新完成
            refreshlayout.finishRefresh(500);
            getSbList();
            getTHealthTaskList();
            getUserDetailInfo();
        });
        //关闭加载更多
        refreshLayout.setEnableLoadMore(false);
    }



    /**
     * Null until getUserDetailInfo gets a response, and overwritten by each response's data, which
     * may itself be null.
     */
    MyInfoDetailBean userDetailInfo;
    /**
     * Fetches the system notice and the unread message count for the header marquee and badge.
     */
    public void getSbList(){
        CommonDao.getInstance().sb(getActivity(), new BaseObserver<BaseResponse<SBBean>>(getActivity()) {
            @Override
            public void onNext(BaseResponse<SBBean> response) {
                super.onNext(response);

                // A null or unsuccessful response leaves the notice bar and the badge exactly as
                // they were.
                if (response==null || !response.isSuccess()) {
                    return;
                }
                SBBean bean = response.getData();
                if (bean!=null) {
                    //判断内容以及显示
                    if (bean.getVSysNoticement()!=null) {
                        if (fragment_home_ll_notify!=null) {
                            fragment_home_ll_notify.setVisibility(View.VISIBLE);
                        }
                        if (mMarqueeView!=null) {
                            mMarqueeView.setText(bean.getVSysNoticement().getTargetObjContent());
                        }

                        //消息数量
                        if (tvMsgCount!=null) {
                            // A null or zero count hides the badge; a count of 3, for example,
                            // shows "3".
                            if (bean.getMessageCount()!=null&&bean.getMessageCount()>0) {
                                tvMsgCount.setText(String.valueOf(bean.getMessageCount()));
                                tvMsgCount.setVisibility(View.VISIBLE);
                            } else {
                                tvMsgCount.setVisibility(View.GONE);
                            }

                        }
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Requests today's task check-ins, keyed by the DateUtil.getTime string of the current date,
     * then caches the result in data and applies it to the grid.
     */
    void getTHealthTaskList() {
        CommonDao.getInstance().getTHealthTaskList(getActivity(), DateUtil.getTime(new Date()), new BaseObserver<BaseResponse<HealthTaskDot>>(getActivity()) {
            @Override
            public void onNext(BaseResponse<HealthTaskDot> response) {
                super.onNext(response);
                if (response.isSuccess()) {
                    data = response.getData();
                    initHealthTaskDot(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Chooses the progress image from the completion degree, may show the daily success dialog,
     * and copies server task fields onto matching local records.
     */
    void initHealthTaskDot(HealthTaskDot bean) {
        if (bean == null) {
            return;
        }

        //进度条
        if (bean.getTaskCompleteDegree() != null) {
            Double taskComplete = bean.getTaskCompleteDegree();
            // Thresholds are tested from the top down: 0.72 gives bg_4, 0.55 gives bg_3, 0.35
            // gives bg_2, 0.2 gives bg_1, and 0.1 gives bg_0. A null degree leaves the image
            // unchanged.
            if (taskComplete >= 0.6) {
                //接近完成
                ImageUtil.Imageload(getContext(), R.drawable.ic_home_progress_bg_4, speed_progress);
                //弹框(每天出现一次该弹框)


                String str = SharedPreferencesUtils.getUserName(getActivity()) + DateUtil.getTime(new Date());
                // The key is the user name plus the DateUtil.getTime string. The dialog shows only
                // when the stored "Clock_Success" value differs, and the new key is stored first,
                // so repeated refreshes with the same user and date string show it once.
                if (!SpUtils.getString("Clock_Success").equals(str)) {
                    SpUtils.putString("Clock_Success", str);
                    ClockSuccessDialog dialog = new ClockSuccessDialog(getActivity());
                    dialog.show();
                }


            } else if (taskComplete >= 0.5) {

                ImageUtil.Imageload(getContext(), R.drawable.ic_home_progress_bg_3, speed_progress);
            } else if (taskComplete >= 0.3) {

                ImageUtil.Imageload(getContext(), R.drawable.ic_home_progress_bg_2, speed_progress);
            } else if (taskComplete >= 0.16) {

                ImageUtil.Imageload(getContext(), R.drawable.ic_home_progress_bg_1, speed_progress);
            } else {

                ImageUtil.Imageload(getContext(), R.drawable.ic_home_progress_bg_0, speed_progress);
            }
        }

        //普通数据处理
        for (Record b : recordList) {
            for (HealthTaskDot.RowsBean rb : bean.getRows()) {
                if (b.getName().equals(rb.getTaskDefName()) || b.getName().contains(rb.getTaskDefName())) {
                    // The row's check-in value, range and time are copied, and the row id becomes
                    // healthTaskById, which the click handler and healthyClock both require.
                    b.setIndicatorValue(rb.getTHealthTaskDotVo().getIndicatorValue());

                    b.setIndicatorValueRangeFrom(rb.getTHealthTaskDotVo().getIndicatorValueRangeFrom());
                    b.setIndicatorValueRangeTo(rb.getTHealthTaskDotVo().getIndicatorValueRangeTo());


                    b.setHealthTaskById(rb.getId());
                    b.setDispatchAt(rb.getTHealthTaskDotVo().getDotAt());

                    //后台实际值
                    b.setTaskDefId(rb.getTaskDefId());
                    b.setTaskDefName(rb.getTaskDefName());
                    // Remembers the exercise record so that step updates and healthyClock can
                    // write to it without searching the list again.
                    if (b.getName().equals("运动") || b.getName().equals("运动记录")) {
                        motionRecord = b;//转化运动数据
                    }
                }
            }
        }

        // One full refresh after all the in-place edits.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading from the local query replaces the records, which drops the server fields and
        // the step value merged earlier until getTHealthTaskList responds again.
        if (recordList != null) {
            recordList.clear();
            recordList.addAll(Queries.getInstance(MyApp.app).getConnectList(1));
            adapter.notifyDataSetChanged();
        }
        List<Json2DrawableBean> moreApplications = Queries.getInstance(MyApp.app).getMoreApplicationList(1);
        // Appended after the local entries, so the "更多应用" cell is always last in the grid.
        moreApplications.add(new Json2DrawableBean("更多应用", 0));
        moreAppAdapter.setNewData(moreApplications);
        getUserDetailInfo();
        getTHealthTaskList();
        getSbList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_home_iv_notify:
                //消息列表
                startAty(new Intent(getActivity(), NoticeMessageActivity.class));
                break;
            case R.id.fragment_home_ll_friend:
                //好友列表
                startActivity(new Intent(getActivity(), FriendActivity.class));
                break;
            case R.id.healthy:
                //判断用户信息是否完善
                if (userDetailInfo ==null || !userDetailInfo.isCertified()|| userDetailInfo.getName() == null || userDetailInfo.getName().isEmpty() ||
                        userDetailInfo.getBirthday() == null || userDetailInfo.getBirthday().isEmpty() ||
                        userDetailInfo.getSex() == null || userDetailInfo.getCityId() == null ||
                        userDetailInfo.getCityId().isEmpty() || userDetailInfo.getHeight() <= 0 ||
                        userDetailInfo.getBloodType() < 0 || userDetailInfo.getWeight() <= 0 ||
                        userDetailInfo.getMarried() < 0 || userDetailInfo.getEducation() < 0 ||
                        userDetailInfo.getCareer() < 0) {

                    GoImproveInfoDialog dialog = new GoImproveInfoDialog(getActivity());
                    dialog.show();
                    dialog.setOnClickListener(v -> {
                        startAty(new Intent(getContext(), ImproveInfoActivity.class));
                    });
                }
                else {
                    startAty(new Intent(getContext(), HealthyClockActivity_.class));
                }
                break;
            case R.id.fragment_home_ll_my_equipment:
                //我的设备
                startAty(new Intent(getActivity(), MyEquipmentActivity.class));
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because banner page changes also poll the step count, stopping autoplay in onStop pauses
        // that polling while the fragment is not visible.
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending poll messages are removed before unbinding, so handleMessage cannot run again
        // against a torn-down view.
        mDelayHandler.removeCallbacksAndMessages(null);
        if (stepConnection != null) {
            getActivity().unbindService(stepConnection);
            stepConnection = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
       // The location client is released in onDestroy, not onDestroyView.
       destroyLocation();
    }

    public void getUserDetailInfo() {
        // Uses the user id and token from MyApp.getUser_2(); the result is only stored here and is
        // read later by the click checks and updateHealthyClock.
        CommonDao.getInstance().myInfoDetail(getActivity(), MyApp.getUser_2().getUserId(), MyApp.getUser_2().getToken(), new BaseObserver<BaseResponse<MyInfoDetailBean>>(getActivity()) {
            @Override
            public void onNext(BaseResponse<MyInfoDetailBean> response) {
                super.onNext(response);
                userDetailInfo = response.getData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    //声明定位回调监听器
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            stopLocation();
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    fragment_home_city.setText(location.getCity());
                } else {
                    //定位失败
                    fragment_home_city.setText("");
                }
            } else {
                fragment_home_city.setText("");
            }
        }
    };

    /**
     * Destroys any previous client first, so calling this again never leaves two clients running.
     */
    private void initLocation()  {
        destroyLocation();
        //初始化client
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        startLocation();
    }

    //默认的定位参数
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);//可选，设置定位模式
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言
        return mOption;
    }

    //启动
    private void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }
    //停止定位

    private void stopLocation() {
        locationClient.stopLocation();
    }
    //销毁定位

    private void destroyLocation() {
        // The null check makes teardown repeatable; both initLocation and onDestroy call it.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Drives the startup step poll posted from onServiceConnected.
     */
    class TodayStepCounterCall implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_STEP_WHAT: {
                    //定时获取计步数据刷新UI
                    if (null != iSportStepInterface) {
                        int step = 0;
                        try {
                            step = iSportStepInterface.getCurrentTimeSportStep();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }

                        if (mStepSum != step) {
                            mStepSum = step;
                            updateHealthyClock();
                        }
                        // Reschedules only while no positive count has been read: a reading of 0
                        // polls again in 200 ms, while a reading of 1200 updates the record and
                        // ends the loop. After that, changes are picked up only through banner
                        // page changes.
                        if (mStepSum <= 0) {
                            // 尚未取到步数时继续轮询
                            mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            // Returning false lets Handler also call its own handleMessage, which does nothing for
            // a plain Handler.
            return false;
        }
    }

    /**
     * The last step count read from the service; it stays 0 until the service reports a reading.
     */
    private int mStepSum;
    private ISportStepInterface iSportStepInterface;


    /**
     * Set by initHealthTaskDot to the record named "运动" or "运动记录" that matched a server row.
     */
    private Record motionRecord;
    /**
     * Uploads the current step count as the exercise check-in. It returns early unless the
     * exercise record is known, the steps are positive, an update is pending, and the server ids
     * are present.
     */
    private void healthyClock() {
        if (motionRecord == null || mStepSum <= 0) {
            return;
        }
        if (!isUpdateClock) {
            return;
        }
        if (motionRecord.getHealthTaskById() == null || motionRecord.getTaskDefId() == null ||
                motionRecord.getTaskDefName() == null || motionRecord.getHealthTaskById() == null) {
            return;
        }

        // dotAt is the current DateUtil.getTime string; id and taskIndicatorId both carry
        // healthTaskById; a count of 3500 is sent as "3500".
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("dotAt", DateUtil.getTime(new Date()));
        params.put("id", motionRecord.getHealthTaskById() != null ? motionRecord.getHealthTaskById() : "");//健康打卡id
        params.put("indicatorValue", String.valueOf(mStepSum));//运动步数
        params.put("taskDefId", motionRecord.getTaskDefId() != null ? motionRecord.getTaskDefId() : "");//实际的健康打卡任务编号
        params.put("taskDefName", motionRecord.getTaskDefName() != null ? motionRecord.getTaskDefName() : "");//实际的健康打卡任务编号名称
        params.put("taskIndicatorId", motionRecord.getHealthTaskById() != null ? motionRecord.getHealthTaskById() : "");//实际的健康打卡id
        params.put("note", "我是备注");

        Log.i("text1", "我是备注" +" "+ JSON.toJSONString(params));

        CommonDao.getInstance().healthTaskDotSave(getActivity(), params,
                new BaseObserver<BaseResponse>(getActivity()) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (!response.isSuccess()) {
                            return;
                        }
                        // The flag is cleared only on success. After a failure or an error it
                        // stays set, so the next page change with a new count uploads again.
                        isUpdateClock = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //当步数变化时调用
    private void updateHealthyClock() {
        // Runs on service connect, on each startup poll with a changed count, and on banner page
        // changes. It writes the steps into the first exercise-named record and marks the upload
        // as pending. If userDetailInfo has not arrived or the user is not certified, the update
        // is skipped until the next change.
        if (mStepSum <= 0) {
            return;
        }
        if (recordList == null) {
            return;
        }
        if (userDetailInfo == null || !userDetailInfo.isCertified()) {
            return;
        }
        for (Record record : recordList) {
            if (record.getName().equals("运动") || record.getName().equals("运动记录")) {
                record.setIndicatorValue((double) mStepSum);
                break;
            }
        }
        isUpdateClock = true;
        adapter.notifyDataSetChanged();
    }





    /**
     * True from a step update until a successful upload; healthyClock does nothing while it is
     * false.
     */
    private boolean isUpdateClock = false;
}
