/*
 * Runs the business-school screen: a tab strip of menu bars plus two lists, classrooms and
 * schools, of which only one is shown at a time. onCreate reads the optional "index" extra, sets
 * up views and adapters, then calls loadMenuBars, which requests the menu bar for
 * ClassroomTabsObserver and adds a ClassroomTabSelectListener. The static loadSchools and
 * loadClassRooms switch which list is visible, show the cover image and request data through
 * observers that receive this activity. The callback classes reach page, index, the lists and the
 * adapters through many static accessors. Pull to refresh resets page to 1 and reloads the tabs.
 */
package com.fennolix.app.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ClassroomBackClickListener;
import app.ui.callback.ClassroomHandler;
import app.ui.callback.ClassroomItemClickListener;
import app.ui.callback.SchoolItemClickListener;
import app.ui.callback.ClassroomListObserver;
import app.ui.callback.ClassroomNoOpClickListener;
import app.ui.callback.ClassroomObserver;
import app.ui.callback.ClassroomSearchClickListener;
import app.ui.callback.ClassroomTabSelectListener;
import app.ui.callback.ClassroomTabsObserver;
import app.ui.callback.SchoolImageSelectListener;
import app.ui.ImageLoader;
import app.ui.TabPaddingFixer;


import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.R;
import com.fennolix.app.adapter.BusinessSchoolAdapter;
import com.fennolix.app.adapter.RoomClassAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.BaseActivity;
import com.fennolix.app.model.BusinessSchool;
import com.fennolix.app.model.InformationMenuBar;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 商校-教室
 */
public class ClassroomActivity extends BaseActivity {

    public RecyclerView listView;
    public RoomClassAdapter roomAdapter;
    public List<InformationMenuBar> roomMenuList;
    public BusinessSchoolAdapter schoolAdapter;
    public List<BusinessSchool> schoolList;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView schoolListView;
    public ImageView coverView;
    /**
     * page counts from 1 and goes back to 1 on refresh. index holds the selected tab as an int and
     * starts from tabIndex.
     */
    public int page = 1,pageSize = 10, index = 0;
    public TabLayout tabLayout;
    /**
     * Kept as a string because it comes from a string extra. "0" selects the first tab by default.
     */
    public String tabIndex = "0";
    public List<InformationMenuBar> menuBarList;
    /**
     * The handler is built with this activity so that its messages can reach it.
     */
    public Handler handler = new ClassroomHandler(this);
    public List<String> photoPaths = new ArrayList<>();
    public ArrayList<Uri> imageUris = new ArrayList<>();

    //供回调类访问
    public static ArrayList getImageUris(ClassroomActivity activity) {
        return activity.imageUris;
    }

    public static List getPhotoPaths(ClassroomActivity activity) {
        return activity.photoPaths;
    }

    public static int getPage(ClassroomActivity activity) {
        return activity.page;
    }

    public static int getPageSize(ClassroomActivity activity) {
        return activity.pageSize;
    }

    public static ImageView getCoverView(ClassroomActivity activity) {
        return activity.coverView;
    }

    public static List getSchools(ClassroomActivity activity) {
        return activity.schoolList;
    }

    public static BusinessSchoolAdapter getSchoolAdapter(ClassroomActivity activity) {
        return activity.schoolAdapter;
    }

    public static SmartRefreshLayout getRefreshLayout(ClassroomActivity activity) {
        return activity.refreshLayout;
    }

    public static RoomClassAdapter getRoomAdapter(ClassroomActivity activity) {
        return activity.roomAdapter;
    }

    public static List getRoomMenus(ClassroomActivity activity) {
        return activity.roomMenuList;
    }

    public static Handler getHandler(ClassroomActivity activity) {
        return activity.handler;
    }

    public static List<InformationMenuBar> getMenuBars(ClassroomActivity activity) {
        return activity.menuBarList;
    }

    public static TabLayout getTabLayoutOf(ClassroomActivity activity) {
        return activity.tabLayout;
    }

    public static int getIndex(ClassroomActivity activity) {
        return activity.index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_business_classroom);

        // Integer.valueOf throws NumberFormatException on a non-numeric extra. For example, "2"
        // sets index to 2, but "abc" makes onCreate throw.
        if(getIntent() != null && getIntent().getStringExtra("index") != null) {
            tabIndex = getIntent().getStringExtra("index");
            index = Integer.valueOf(tabIndex);
        }

        coverView = findViewById(R.id.bg);
        tabLayout = findViewById(R.id.sub_tab_menu);
        // post delays TabPaddingFixer until the tab layout has been attached and laid out.
        tabLayout.post(new TabPaddingFixer(tabLayout));

        listView = findViewById(R.id.room_list);
        schoolListView = findViewById(R.id.school_list);

        refreshLayout = findViewById(R.id.refreshLayout);

        // These lists are created before the adapters because the adapters are built with these
        // exact instances. Replacing a field later would cut it off from its adapter.
        menuBarList = new ArrayList<>();
        roomMenuList = new ArrayList<>();
        schoolList = new ArrayList<>();

        findViewById(R.id.ivBack).setOnClickListener(new ClassroomBackClickListener(this));
        findViewById(R.id.create).setOnClickListener(new ClassroomNoOpClickListener(this));
        findViewById(R.id.btnSearch).setOnClickListener(new ClassroomSearchClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        listView.setLayoutManager(layoutManager);
        roomAdapter = new RoomClassAdapter(R.layout.list_item_room_class,roomMenuList);
        listView.setAdapter(roomAdapter);
        //设置点击事件
        roomAdapter.setOnItemClickListener(new ClassroomItemClickListener(this));

        //学校
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        schoolListView.setLayoutManager(layoutManager2);
        // The adapter gets SchoolImageSelectListener as a third argument in addition to the usual
        // item click listener.
        schoolAdapter = new BusinessSchoolAdapter(R.layout.list_item_business_class_school,schoolList, new SchoolImageSelectListener(this));
        schoolListView.setAdapter(schoolAdapter);
        schoolAdapter.setOnItemClickListener(new SchoolItemClickListener(this));

        refreshLayout.setOnRefreshListener(refreshLayout->{
            // The spinner stops after 500 ms whatever happens to the requests below.
            refreshLayout.finishRefresh(500);
            page = 1;
            // getIndex(this) reads this.index, so the refresh reloads the tab that was last
            // stored.
            index = getIndex(this);

            CommonDao.getInstance().getBusinessSchoolMenuBar(this,new ClassroomTabsObserver(this,this,index));
            // Clearing first stops a new ClassroomTabSelectListener from piling up on each
            // refresh. This one is built with loadMore false.
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.addOnTabSelectedListener(new ClassroomTabSelectListener(this,false));
        });
        refreshLayout.setEnableLoadMore(false);//是否上拉加载

        // The first load uses tabIndex, which equals index whenever the extra was present.
        loadMenuBars(Integer.valueOf(tabIndex),false);

    }

    //供回调类保存订阅
    public static Disposable setDisposable(ClassroomActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable putDisposable(ClassroomActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable saveDisposable(ClassroomActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    /**
     * Wraps the inherited isIntentAvailable so static callers can use it.
     */
    public static boolean checkIntent(ClassroomActivity activity, Intent intent) {
        return activity.isIntentAvailable(intent);
    }

    public static int setIndex(ClassroomActivity activity, int index) {
        activity.index = index;
        return index;
    }

    /**
     * Adds a tab listener without removing existing ones, unlike the refresh path, which clears
     * them first.
     */
    public final void loadMenuBars(int _index,boolean loadMore){
        //加载菜单数据
        CommonDao.getInstance().getBusinessSchoolMenuBar(this,new ClassroomTabsObserver(this,this,_index));
        tabLayout.addOnTabSelectedListener(new ClassroomTabSelectListener(this,loadMore));
    }

    /**
     * Shows the school list, hides the room list and loads the cover. tabId, index and _page go
     * into the request, and loadMore goes to ClassroomObserver.
     */
    public static void loadSchools(ClassroomActivity activity, String tabId, int index, int _page, boolean loadMore){

        activity.schoolListView.setVisibility(View.VISIBLE);
        activity.listView.setVisibility(View.GONE);
        activity.coverView.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(activity,activity.getString(R.string.business_school_img1),activity.coverView,5);
        CommonDao.getInstance().getBusinessSchool(activity,tabId, index, _page,new ClassroomObserver(activity,activity,loadMore));
    }
    /**
     * Shows the room list, hides the school list and shows the same cover. This request has no
     * page argument.
     */
    public static void loadClassRooms(ClassroomActivity activity, String tabId) {

        activity.schoolListView.setVisibility(View.GONE);
        activity.listView.setVisibility(View.VISIBLE);
        activity.coverView.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(activity,activity.getString(R.string.business_school_img1),activity.coverView,5);
        //根据教室、Id获取班级
        CommonDao.getInstance().getClassRoom(activity,tabId,new ClassroomListObserver(activity,activity));
    }


    public static Uri insertImage(Context context, File file){
        String absolutePath = file.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{absolutePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            // _ID is the only column asked for, so its index is 0.
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // 如果图片不在手机的共享图片数据库，就先把它插入。
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, absolutePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * Returns tabId unchanged; the activity argument is not used.
     */
    public static String tabIdOf(ClassroomActivity activity, String tabId) {
        return tabId;
    }

    // 观察者取用的实例形式
    public ImageView getCoverView() {
        return coverView;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public List<BusinessSchool> getSchools() {
        return schoolList;
    }

    public BusinessSchoolAdapter getSchoolAdapter() {
        return schoolAdapter;
    }

    public List<InformationMenuBar> getRoomMenus() {
        return roomMenuList;
    }

    public RoomClassAdapter getRoomAdapter() {
        return roomAdapter;
    }

    // 打开搜索等页面，无可处理的页面时不打开
    public void handleIntent(Intent intent) {
        if (checkIntent(this, intent)) {
            startActivity(intent);
        }
    }

    // 分享图片前把动态正文复制到剪贴板，便于粘贴
    public static void identity(ClassroomActivity activity, String text) {
        // setPrimaryClip replaces whatever the clipboard held before. "text" is only the clip's
        // label.
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("text", text));
    }

}
