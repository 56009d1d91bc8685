/*
 * Drives the home screen: a grid of shortcut applications, a grid of report items used for daily
 * check-in, an advert banner, notice text and unread counters. Each of these is filled by a
 * CommonDao request whose observer writes back through the static accessors at the bottom.
 * onCreateView finds the views, then setupLists binds the step-counting service, wires both grids,
 * and starts continuous AMap location updates and pull-to-refresh. Only then are the first
 * requests sent, because they need the adapters setupLists creates. Returning with request code
 * 191 re-reads today's report and check-in status, while code 192 reloads the application grid.
 */
package app.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ReportAdapter;
import app.dialog.VersionDialog;
import app.dialog.TwoButtonDialog;
import app.ui.ImageLoader;
import app.ui.PrefsUtil;
import app.fragment.BaseFragment;
import sport.step.SportStepInterface;
import io.reactivex.disposables.Disposable;
import jonathanfinerty.once.Once;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jianfei.todaystepcounter.TodayStepService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.DbModel.Json2DrawableBean;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.activity.EquipmentListActivity;
import com.fennolix.app.activity.FriendActivity;
import com.fennolix.app.activity.HealthAssessActivity;
import com.fennolix.app.activity.HealthuClockDetailActivity;
import com.fennolix.app.activity.HealthyClockActivity;
import com.fennolix.app.activity.ImproveInfoActivity;
import com.fennolix.app.activity.MoreApplicationActivity;
import com.fennolix.app.activity.MyEquipmentActivity;
import com.fennolix.app.activity.NoticeMessageActivity;
import com.fennolix.app.activity.PhysicalExaminationAppointmentActivity;
import com.fennolix.app.activity.home_more.FaceTestActivity;
import com.fennolix.app.adapter.MoreApplicationActAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.model.AdvertiseBannerBean;
import com.fennolix.app.model.ReportItemListBean;
import com.fennolix.app.model.UserProfileDetailsBean;
import com.fennolix.app.view.MarqueeTextView;
import com.youth.banner.Banner;

import java.util.Date;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    public RecyclerView menuGrid, applicationGrid;
    public Banner banner;
    public ImageView headerImage, noticeIcon;
    public TextView messageUnread, noticeText;
    public MarqueeTextView marqueeText;
    public SmartRefreshLayout refreshLayout;

    public ReportAdapter reportAdapter;
    public MoreApplicationActAdapter applicationAdapter;
    public Intent serviceIntent;
    public StepServiceConnection serviceConnection;
    /**
     * Null until the step service connection reports in; other classes read it through
     * getStepService.
     */
    public SportStepInterface stepService;

    public List<AdvertiseBannerBean> banners;
    /**
     * Current banner page index, read and written through getBannerIndex and setBannerIndex.
     */
    public int currentBannerPos = 0;
    /**
     * Stays -1 until setReportId stores an id; both updateReport and createReport send whatever
     * value it holds.
     */
    public int reportId = -1;
    /**
     * Today's check-in key, null until checkCompleteStatus first builds it; getTodayKey returns
     * it.
     */
    public String localDate = null;
    public boolean initialized;
    /**
     * Gates check-in: the clock icon and report items open their screens only when this is true
     * and the user is certified, otherwise they offer the profile completion screen.
     */
    public boolean canCheckIn = false;
    public UserProfileDetailsBean profile;
    /**
     * Both unread counters are zeroed by refreshUnread before their requests go out, and are read
     * and set through the static accessors.
     */
    public int messageUnreadCount;
    public int noticeUnreadCount;

    /*高德定位*/
    public AMapLocationListener locationListener = new LocationListener(this);
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        menuGrid = view.findViewById(R.id.grid_menu_frag);
        applicationGrid = view.findViewById(R.id.grid_application_frag);
        banner = view.findViewById(R.id.banner_home);
        noticeIcon = view.findViewById(R.id.img_notice);
        noticeText = view.findViewById(R.id.text_notice);
        LinearLayout layout = view.findViewById(R.id.layout_notice);
        marqueeText = view.findViewById(R.id.marqueeText);
        headerImage = view.findViewById(R.id.img_header_home);
        refreshLayout = view.findViewById(R.id.layout_refresh);
        messageUnread = view.findViewById(R.id.text_unread_message);

        view.findViewById(R.id.img_clock).setOnClickListener(this);
        view.findViewById(R.id.img_message).setOnClickListener(this);
        view.findViewById(R.id.img_friend).setOnClickListener(this);
        view.findViewById(R.id.img_device).setOnClickListener(this);
        // setupLists must run after the lookups above because it uses the grids, banner and
        // refresh layout, and before the requests below, since loadApplications fills the adapter
        // it creates.
        setupLists();

        CommonDao.getInstance().reportItemList(getActivity(), new ReportListObserver(this, getActivity(), true));
        loadNotices();
        checkCompleteStatus();
        loadApplications();
        return view;
    }

    /**
     * The step service is both started and bound: starting keeps it running apart from this
     * binding, and binding with BIND_AUTO_CREATE yields stepService through StepServiceConnection
     * once connected.
     */
    public void setupLists() {
        serviceIntent = new Intent(getActivity(), TodayStepService.class);
        getActivity().startService(serviceIntent);
        serviceConnection = new StepServiceConnection();
        getActivity().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        applicationGrid.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // The five-column grid starts with no data; loadApplications supplies it.
        applicationAdapter = new MoreApplicationActAdapter(null);
        applicationGrid.setAdapter(applicationAdapter);
        applicationAdapter.setOnItemClickListener((adapter, view, position) -> {
            Json2DrawableBean bean = (Json2DrawableBean) adapter.getItem(position);
            // Items are dispatched by their display text, so an entry's text must match one of
            // these cases exactly; any other text shows the version dialog.
            switch (bean.getText()) {
                case "面部检测":
                    startActivityDebounced(new Intent(getActivity(), FaceTestActivity.class));
                    break;
                case "体检预约":
                    startActivityDebounced(new Intent(getActivity(), PhysicalExaminationAppointmentActivity.class));
                    break;
                case "健康评估":
                    startActivityDebounced(new Intent(getActivity(), HealthAssessActivity.class));
                    break;
                case "更多应用":
                    // Request code 192 makes onActivityResult rebuild the grid from ImageLoader's
                    // list when the user comes back.
                    startActivityForResultDebounced(new Intent(getActivity(), MoreApplicationActivity.class), 192);
                    break;
                case "云尚互联":
                    startActivityDebounced(new Intent(getActivity(), EquipmentListActivity.class));
                    break;
                default:
                    new VersionDialog(getActivity()).show();
                    break;
            }
        });

        reportAdapter = new ReportAdapter(getActivity());
        menuGrid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        menuGrid.setAdapter(reportAdapter);
        reportAdapter.setOnItemClickListener(position -> {
            ReportItemListBean bean = reportAdapter.getItem(position);
            // Clicks that yield no item are ignored.
            if (bean == null)
                return;
            // Certified users who may check in get the detail screen, with the item serialized to
            // JSON under "json", and code 191 refreshes today's report and check-in status on
            // return. Everyone else gets a dialog whose button leads to the profile completion
            // screen under the same code.
            if (MyApp.currentUser.isCertify() && canCheckIn) {
                Intent intent = new Intent(getActivity(), HealthuClockDetailActivity.class);
                intent.putExtra("json", JSON.toJSONString(bean));
                startActivityForResultDebounced(intent, 191);
            } else {
                TwoButtonDialog dialog = new TwoButtonDialog(getActivity());
                dialog.show();
                dialog.setOnClickListener(view -> startActivityForResultDebounced(new Intent(getContext(), ImproveInfoActivity.class), 191));
            }
        });

        banner.addOnPageChangeListener(new StepPageListener(this));

        /*定位*/
        if (locationClient != null)
            locationClient.onDestroy();
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        // The options are filled in before being handed to the client; the protocol is set through
        // a static method of the options class rather than on this instance.
        locationOption = new AMapLocationClientOption();
        // 低功耗定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置网络请求超时时间，毫秒为单位
        locationOption.setHttpTimeOut(30000);
        // 定位请求间隔，单位为毫秒
        locationOption.setInterval(2000);
        //设置是否返回详细地址信息
        locationOption.setNeedAddress(true);
        //设置是否单次定位
        locationOption.setOnceLocation(false);
        //设置是否等待设备wifi刷新
        locationOption.setOnceLocationLatest(false);
        // 设置定位协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        // 设置是否使用传感器
        locationOption.setSensorEnable(false);
        // 设置是否开启wifi扫描
        locationOption.setWifiScan(true);
        // 设置是否开启定位缓存机制
        locationOption.setLocationCacheEnable(true);
        // 设置逆地理信息的语言
        locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
        locationClient.setLocationOption(locationOption);
        // Updates keep arriving until stopLocationNow or onDestroy stops the client.
        locationClient.startLocation();

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The spinner closes after a fixed 500 ms delay rather than when the requests below
            // finish; the four refreshes then complete independently.
            refreshLayout.finishRefresh(500);
            refreshProfile();
            loadNotices();
            refreshUnread();
            CommonDao.getInstance().reportItemList(getActivity(), new ReportListObserver(this, getActivity(), true));
        });
        // Pull-up loading is turned off because neither grid is paged.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the page is shown again after being hidden through a fragment transaction, it
        // refetches its unread counts.
        if (!hidden)
            refreshUnread();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_clock:
                // Same gate as the report items: certified and allowed to check in, or else the
                // profile completion dialog.
                if (MyApp.currentUser.isCertify() && canCheckIn)
                    startActivityForResultDebounced(new Intent(getActivity(), HealthyClockActivity.class), 191);
                else {
                    TwoButtonDialog dialog = new TwoButtonDialog(getActivity());
                    dialog.show();
                    dialog.setOnClickListener(view -> startActivityForResultDebounced(new Intent(getActivity(), ImproveInfoActivity.class), 191));
                }

                break;
            case R.id.img_message:
                // Code 192 also reloads the applications when returning from the messages screen,
                // which in turn refreshes the unread counts.
                startActivityForResultDebounced(new Intent(getActivity(), NoticeMessageActivity.class), 192);
                break;
            case R.id.img_friend:
                startActivity(new Intent(getActivity(), FriendActivity.class));
                break;
            case R.id.img_device:
                startActivityDebounced(new Intent(getActivity(), MyEquipmentActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile gate is re-evaluated each time the page returns to the foreground.
        refreshProfile();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner autoplay starts here and stops in onStop, so it runs only while the page is
        // visible.
        banner.start();
    }

    /**
     * canCheckIn is cleared first, then set at once from a cached profile whose
     * getRequiredComplete() is at least 10, with no request. For example, a cached value of 10
     * gives true immediately, while 9 or no profile leaves it false and asks the server for the
     * profile through UserProfileObserver.
     */
    public final void refreshProfile() {
        canCheckIn = false;
        if (profile != null && profile.getRequiredComplete() >= 10) {
            canCheckIn = true;
            return;
        }
        CommonDao.getInstance().improveInfo(this.getActivity(), new UserProfileObserver(this, getActivity()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 191 follows the check-in related screens and 192 the application and message screens;
        // other codes are ignored.
        if (requestCode == 191) {
            reportTodayData2();
            checkCompleteStatus();
        } else if (requestCode == 192) {
            loadApplications();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The inherited loading dialog is dismissed and dropped when the page stops, and the
        // banner is paused.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        banner.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both fields are set in setupLists; unbinding and then stopping the service ends the one
        // started there.
        if (serviceConnection != null)
            getActivity().unbindService(serviceConnection);
        if (serviceIntent != null)
            getActivity().stopService(serviceIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        banner.destroy();
        // Nulling the client makes a later stopLocationNow do nothing.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Today's key is the ImageLoader prefix plus the formatted date. It is rebuilt on each check so
     * it follows the current date. When the stored "Clock_Success" value equals it, today's
     * check-in is already recorded and the server check is skipped.
     */
    public final void checkCompleteStatus() {
        String today = ImageLoader.getDatePrefix() + ImageLoader.formatDate(new Date());
        // localDate is replaced only when the key changes, so it carries today's key across calls
        // and into getTodayKey.
        if (!today.equals(localDate)) {
            getActivity();
            localDate = today;
        }
        String clockStatus = PrefsUtil.getPreference("Clock_Success");
        if (!clockStatus.equals(localDate)) {
            CommonDao.getInstance().isCompleteCheck(getActivity(), new CheckCompleteObserver(this, getActivity()));
        }
    }

    public final void loadApplications() {
        // The more-applications entry is appended to ImageLoader's list so it sits last in the
        // grid, after every saved application; setNewData then replaces the adapter's contents.
        List<Json2DrawableBean> list = ImageLoader.getApplications();
        list.add(new Json2DrawableBean("更多应用", 0));
        applicationAdapter.setNewData(list);
        // Unread counts are refreshed together with each grid reload.
        refreshUnread();
    }

    public final void loadNotices() {
        // Only the first page of notices is requested.
        CommonDao.getInstance().NoticeList(getActivity(), 1, new NoticeObserver(this, getActivity()));
    }

    public void refreshUnread() {
        // Both counters are zeroed before the two requests, so values from an earlier refresh are
        // cleared while the new ones arrive.
        messageUnreadCount = 0;
        noticeUnreadCount = 0;
        CommonDao.getInstance().messageUreadNum(getActivity(), new MessageCountObserver(this, getActivity()));
        CommonDao.getInstance().notidyUnreadNum(getActivity(), new NoticeCountObserver(this, getActivity()));
    }

    class StepServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Converts the binder into the step interface through its generated stub.
            HomeFragment.this.stepService = SportStepInterface.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    public final void reportTodayData2() {
        // Called after a 191 result and through callReportTodayData; ReportTodayObserver handles
        // the reply.
        CommonDao.getInstance().reportTodayData(getActivity(), new ReportTodayObserver(this, getActivity()));
    }

    public final void loadBanners(String type) {
        // Logs the base URL used for requests, then asks for adverts of the given type; setCityId
        // passes a city id as that type.
        Log.i("test", "Api.getBaseUrl() " + ImageLoader.baseUrl);
        CommonDao.getInstance().advertisBanners(getActivity(), type, new AdvertiseObserver(this, getActivity()));
    }

    public final void updateReport(String report) {
        // Once.beenDone with a 3000 ms span drops any call made within three seconds of the last
        // recorded one: a call at 0 s is sent, one at 2 s is dropped and one at 4 s is sent. The
        // mark is recorded after the request is issued, whatever its outcome.
        if (Once.beenDone(3000L, "update_clock"))
            return;
        CommonDao.getInstance().reportDataUpdate(getActivity(), reportId, report, new RefreshObserver(this, getActivity()));
        Once.markDone("update_clock");
    }

    public final void createReport(String report) {
        // Uses its own tag, so a create is throttled separately from an update; both send the
        // current reportId.
        if (Once.beenDone(3000L, "create_clock"))
            return;
        CommonDao.getInstance().reportDataCreate(getActivity(), reportId, report, new SaveObserver(this, getActivity()));
        Once.markDone("create_clock");
    }

    // 观察者和监听器经由这些静态方法访问本页的字段
    public static List<AdvertiseBannerBean> getBanners(HomeFragment f) {
        return f.banners;
    }

    public static void setBanners(HomeFragment f, List<AdvertiseBannerBean> banners) {
        f.banners = banners;
    }

    public static ImageView getNoticeIcon(HomeFragment f) {
        return f.noticeIcon;
    }

    /**
     * Returns null until checkCompleteStatus has run.
     */
    public static String getTodayKey(HomeFragment f) {
        return f.localDate;
    }

    /**
     * Stops updates without destroying the client, and does nothing once onDestroy has nulled it.
     */
    public static void stopLocationNow(HomeFragment f) {
        if (f.locationClient != null)
            f.locationClient.stopLocation();
    }

    /**
     * The city id is used as the banner type, so each call issues a new banner request.
     */
    public static void setCityId(HomeFragment f, String cityId) {
        f.loadBanners(cityId);
    }

    public static int getMessageUnread(HomeFragment f) {
        return f.messageUnreadCount;
    }

    public static void setMessageUnread(HomeFragment f, int count) {
        f.messageUnreadCount = count;
    }

    public static int getNoticeUnread(HomeFragment f) {
        return f.noticeUnreadCount;
    }

    public static void setNoticeUnread(HomeFragment f, int count) {
        f.noticeUnreadCount = count;
    }

    public static void callReportTodayData(HomeFragment f) {
        f.reportTodayData2();
    }

    public static int getReportId(HomeFragment f) {
        return f.reportId;
    }

    public static void setReportId(HomeFragment f, int id) {
        f.reportId = id;
    }

    public static boolean isInitialized(HomeFragment f) {
        return f.initialized;
    }

    public static void setInitialized(HomeFragment f, boolean initialized) {
        f.initialized = initialized;
    }

    public static UserProfileDetailsBean getProfile(HomeFragment f) {
        return f.profile;
    }

    public static void setProfile(HomeFragment f, UserProfileDetailsBean profile) {
        f.profile = profile;
    }

    /**
     * Returns canCheckIn, the same flag that gates the clock icon and report items.
     */
    public static boolean isProfileComplete(HomeFragment f) {
        return f.canCheckIn;
    }

    public static void setProfileComplete(HomeFragment f, boolean complete) {
        f.canCheckIn = complete;
    }

    public static SportStepInterface getStepService(HomeFragment f) {
        return f.stepService;
    }

    public static int getBannerIndex(HomeFragment f) {
        return f.currentBannerPos;
    }

    public static void setBannerIndex(HomeFragment f, int index) {
        f.currentBannerPos = index;
    }

    public static void updateReportNow(HomeFragment f, String report) {
        f.updateReport(report);
    }

    public static void createReportNow(HomeFragment f, String report) {
        f.createReport(report);
    }

    /**
     * Forwards to the inherited startActivityWithTwoExtras with both key/value pairs.
     */
    public static void startActivityNow(HomeFragment f, Context context, Class<?> clazz, String key1, String value1, String key2, String value2) {
        f.startActivityWithTwoExtras(context, clazz, key1, value1, key2, value2);
    }

    /**
     * Every disposable setter here writes the same inherited disposables field, so each newer
     * subscription replaces the one held before.
     */
    public static void setAdvertiseDisposable(HomeFragment f, Disposable d) {
        f.disposables = d;
    }

    public static void setNoticeListDisposable(HomeFragment f, Disposable d) {
        f.disposables = d;
    }

    public static void setNoticeDisposable(HomeFragment f, Disposable d) {
        f.disposables = d;
    }

    public static void setBannerDisposable(HomeFragment f, Disposable d) {
        f.disposables = d;
    }

    public static void setClockDisposable(HomeFragment f, Disposable d) {
        f.disposables = d;
    }

    public static void setTodayDisposable(HomeFragment f, Disposable d) {
        f.disposables = d;
    }

    public static void setReportDisposable(HomeFragment f, Disposable d) {
        f.disposables = d;
    }

    public static void callReportTodayDataDisposable(HomeFragment f, Disposable d) {
        f.disposables = d;
    }

    public static void setUnreadDisposable(HomeFragment f, Disposable d) {
        f.disposables = d;
    }

    public static void setStepDisposable(HomeFragment f, Disposable d) {
        f.disposables = d;
    }
}
