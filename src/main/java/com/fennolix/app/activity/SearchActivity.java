/*
 * Runs the search screen. onCreate binds the views, gives each result list its own adapter and
 * reads the "type" extra into searchType. It then requests the home list through CommonDao, and
 * observer and listener classes from app.ui.callback handle the replies and clicks. Those classes
 * reach back in through the static and instance accessors, so the list fields are shared state:
 * the adapters read them and the show methods change them in place. Pressing the keyboard's search
 * key for type "0" or "1" swaps the suggestion panel for the result panel and requests the tab
 * bar. Information is loaded by category id in onResume, on pull-to-refresh, or by any caller of
 * loadInformation.
 */
package com.fennolix.app.activity;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.SearchResultItemClickListener;
import app.ui.callback.SearchInfoItemClickListener;
import app.ui.callback.SearchClassRoomItemClickListener;
import app.ui.callback.SearchItemNoOpListener;
import app.ui.callback.SchoolSearchCallback;
import app.ui.callback.BusinessSchoolItemNoOpListener;
import app.ui.callback.RoomClassItemNoOpListener;
import app.ui.callback.SearchHomeObserver;
import app.ui.callback.DeleteHistoryObserver;
import app.ui.callback.SearchResultObserver;
import app.ui.callback.SearchTabObserver;
import app.ui.callback.SearchTabSelectListener;
import app.ui.callback.SearchInfoObserver;
import app.ui.callback.SearchButtonClickListener;
import app.ui.callback.SearchKeywordClickListener;
import app.ui.callback.SearchHistoryClickListener;
import app.ui.callback.SearchCancelClickListener;
import app.ui.callback.SearchActionClickListener;
import app.ui.callback.SearchTextWatcher;
import app.ui.callback.SearchQueryClickListener;
import app.ui.callback.SearchItemClickListener;
import app.ui.ToastUtil;
import app.ui.ImageLoader;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.adapter.BusinessSchoolAdapter;
import com.fennolix.app.adapter.RemarkRoomAdapter;
import com.fennolix.app.adapter.RemarkSchoolAdapter;
import com.fennolix.app.adapter.RoomClassAdapter;
import com.fennolix.app.adapter.SearchMiddleAdapter;
import com.fennolix.app.adapter.SearchRandowAdapter;
import com.fennolix.app.adapter.keywordSearchAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.BaseActivity;
import com.fennolix.app.model.BusinessSchool;
import com.fennolix.app.model.ClassRoomEntry;
import com.fennolix.app.model.InformationMenuBar;
import com.fennolix.app.model.ReInformationListBean;
import com.fennolix.app.model.SearchHomeList;
import com.fennolix.app.model.informationForsearch;
import com.fennolix.app.view.flowlayout.FlowLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：搜索
 */
public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener {
	public RecyclerView randomRecycler;
	public RecyclerView middleList;
	public RecyclerView remarkRoomList;
	public RemarkRoomAdapter remarkRoomAdapter;
	public RecyclerView remarkSchoolList;
	public RemarkSchoolAdapter remarkSchoolAdapter;
	public RecyclerView businessSchoolList;
	public BusinessSchoolAdapter businessSchoolAdapter;
	public RecyclerView roomClassList;
	public RoomClassAdapter roomClassAdapter;
	public SearchRandowAdapter searchRandomAdapter;
	public SearchMiddleAdapter searchMiddleAdapter;
	public FlowLayout historyLayout;
	public FlowLayout hotLayout;
	public List<String> hotKeywords;
	public List<String> historyKeywords;
	public EditText searchInput;
	public LinearLayout historyPanel;
	public LinearLayout suggestPanel;
	public LinearLayout resultPanel;
	public TextView cancelButton;
	public TextView filterText;
	public TabLayout tabLayout;
	public TextView clearHistoryView;
	/**
	 * Starts true. onEditorAction sets it false once a search is submitted, and callback classes
	 * read and change it through isShowHistory and setShowHistory.
	 */
	public boolean showHistory = true;
	public String keyword;
	public RecyclerView keywordList;
	public keywordSearchAdapter keywordAdapter;
	/**
	 * pageNumber and pageSize are only read through the static accessors; nothing in this class
	 * changes them.
	 */
	public int pageNumber = 1;
	public int pageSize = 10;
	public SmartRefreshLayout refreshLayout;
	/**
	 * Null until the first loadMenuBars call. The refresh handler checks for null and checks the
	 * size before indexing it with tabIndex.
	 */
	public List<InformationMenuBar> menuBars;
	/**
	 * The empty default is replaced in onCreate by the "type" extra, which is null when the intent
	 * lacks it. It is sent with the home-list, history-delete, keyword and tab-bar requests, but
	 * not with the information request.
	 */
	public String searchType = "";
	public List<String> keywordItems = null;
	public List<informationForsearch.InformationListBean> informationItems;
	public List<ReInformationListBean> randomItems;
	public List<BusinessSchool> businessSchoolItems;
	public List<InformationMenuBar> roomClassItems;
	public List<BusinessSchool> remarkSchools;
	public List<ClassRoomEntry> remarkRooms;
	public RelativeLayout emptyLayout;
	public ImageView loadingView;
	/**
	 * Category id used by the onResume load. It starts as "1" and changes only through
	 * setCategoryId.
	 */
	public String categoryId = "1";
	/**
	 * Selected tab position. loadMenuBars receives it, and the refresh handler uses it to pick the
	 * id from menuBars.
	 */
	public int tabIndex = 0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		historyLayout = findViewById(R.id.layout_search_history);
		hotLayout = findViewById(R.id.layout_search_hot);
		searchInput = findViewById(R.id.search_input);
		historyPanel = findViewById(R.id.layout_history_init);
		suggestPanel = findViewById(R.id.keyword_show_layout);
		resultPanel = findViewById(R.id.layout_history_clear);
		cancelButton = findViewById(R.id.search_cancel_text);
		filterText=findViewById(R.id.tv_filter);
		tabLayout = findViewById(R.id.tl_search);
		randomRecycler = findViewById(R.id.search_random_recycler);
		clearHistoryView=findViewById(R.id.search_delete_history);
		businessSchoolList = findViewById(R.id.search_business_recycler);
		middleList = findViewById(R.id.search_middle_recycler);
		remarkRoomList = findViewById(R.id.select_applet_recycler);
		remarkSchoolList = findViewById(R.id.search_remark_recycler);
		roomClassList = findViewById(R.id.room_class_recycler);
		keywordList = findViewById(R.id.search_keyword_list);
		emptyLayout = findViewById(R.id.relative_empty);
		refreshLayout = findViewById(R.id.refreshLayout);
		loadingView = findViewById(R.id.loading_image);
		cancelButton.setText("取消");
		hotKeywords = new ArrayList<>();
		keywordItems = new ArrayList<>();
		historyKeywords = new ArrayList<>();
		informationItems = new ArrayList<>();
		randomItems = new ArrayList<>();
		businessSchoolItems = new ArrayList<>();
		roomClassItems = new ArrayList<>();
		remarkSchools = new ArrayList<>();
		remarkRooms = new ArrayList<>();
		if (getIntent() != null) {
			searchType = getIntent().getStringExtra("type");
		}
		LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		layout.setOrientation(LinearLayoutManager.VERTICAL);
		keywordList.setLayoutManager(layout);
		// keywordItems is handed to its adapter here and filled elsewhere. This class never
		// reassigns the list fields after onCreate; it only changes their contents, as
		// showRandomResults does before notifying its adapter.
		keywordAdapter = new keywordSearchAdapter(R.layout.adapter_search_history_layout, keywordItems);
		keywordList.setAdapter(keywordAdapter);
		keywordAdapter.setOnItemClickListener(new SearchItemClickListener(this));

		middleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		searchMiddleAdapter = new SearchMiddleAdapter(informationItems);
		middleList.setAdapter(searchMiddleAdapter);
		searchMiddleAdapter.setOnItemClickListener(new SearchResultItemClickListener(this));

		randomRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		searchRandomAdapter = new SearchRandowAdapter(R.layout.adapter_search_history_layout_bottom, randomItems);
		randomRecycler.setAdapter(searchRandomAdapter);
		searchRandomAdapter.setOnItemClickListener(new SearchInfoItemClickListener(this));

		remarkRoomList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		remarkRoomAdapter = new RemarkRoomAdapter(R.layout.adapter_search_remark_room, remarkRooms);
		remarkRoomList.setAdapter(remarkRoomAdapter);
		remarkRoomAdapter.setOnItemClickListener(new SearchClassRoomItemClickListener(this));

		remarkSchoolList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		remarkSchoolAdapter = new RemarkSchoolAdapter(R.layout.adapter_search_remark_school, remarkSchools);
		remarkSchoolList.setAdapter(remarkSchoolAdapter);
		remarkSchoolAdapter.setOnItemClickListener(new SearchItemNoOpListener(this));

		businessSchoolList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		// Of the adapters set up here, only this one also takes a callback (SchoolSearchCallback),
		// in addition to its item click listener.
		businessSchoolAdapter = new BusinessSchoolAdapter(R.layout.adapter_search_remark_school, businessSchoolItems,new SchoolSearchCallback(this));
		businessSchoolList.setAdapter(businessSchoolAdapter);
		businessSchoolAdapter.setOnItemClickListener(new BusinessSchoolItemNoOpListener(this));

		roomClassList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		roomClassAdapter= new RoomClassAdapter(R.layout.adapter_search_remark_room, roomClassItems);
		roomClassList.setAdapter(roomClassAdapter);
		roomClassAdapter.setOnItemClickListener(new RoomClassItemNoOpListener(this));
		findViewById(R.id.searchbar_left_image).setOnClickListener(new SearchButtonClickListener(this));
		findViewById(R.id.search_delete).setOnClickListener(new SearchCancelClickListener(this));
		cancelButton.setOnClickListener(new SearchActionClickListener(this));
		showCancelableLoadingDialog();
		// MyApp.currentUser is dereferenced without a check, so it must be set before this screen
		// opens. The same holds for every request method below.
		CommonDao.getInstance().getSearchHomeList(this, MyApp.currentUser.getUserId(), searchType, new SearchHomeObserver(this, this));
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		searchInput.setOnEditorActionListener(this);
		clearHistoryView.setOnClickListener(new SearchQueryClickListener(this));
		// The refresh animation is ended after 500 ms whether or not the request has finished.
		// Then information is reloaded with the current keyword and the current tab's id. If
		// menuBars is null or tabIndex is out of range (for example tabIndex 2 with two tabs),
		// nothing is reloaded.
		refreshLayout.setOnRefreshListener(refreshLayout -> {
			refreshLayout.finishRefresh(500);
			if (menuBars != null && tabIndex < menuBars.size()) {
				loadInformation(keyword,menuBars.get(tabIndex).getId());
			}
		});
		refreshLayout.setEnableLoadMore(false);
	}
	/**
	 * Acts only on the IME search action, and only when searchType is "0" or "1"; both branches
	 * take the same steps. It returns true for every action, so the editor's default handling
	 * never runs for this field.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			if(searchType.equals("0")){
				showHistory = false;
				suggestPanel.setVisibility(View.GONE);
				resultPanel.setVisibility(View.VISIBLE);
				hideKeyboard();
				tabLayout.setVisibility(View.VISIBLE);
				// No results are fetched here; loadMenuBars passes tabIndex on to
				// SearchTabObserver along with the tab-bar request.
				loadMenuBars(tabIndex);
			}else if(searchType.equals("1")){
				showHistory = false;
				suggestPanel.setVisibility(View.GONE);
				resultPanel.setVisibility(View.VISIBLE);
				hideKeyboard();
				tabLayout.setVisibility(View.VISIBLE);
				loadMenuBars(tabIndex);
			}
		}
		return true;
	}

	/**
	 * Runs after onCreate and again each time the screen returns, reloading with keyword and
	 * categoryId. keyword starts null and categoryId starts as "1" until callbacks change them.
	 */
	@Override
	public void onResume() {
		super.onResume();

		loadInformation(keyword, categoryId);
	}
	//隐藏软键盘
	public void hideKeyboard() {
		InputMethodManager inputMethodManager = (InputMethodManager)
				getSystemService(INPUT_METHOD_SERVICE);
		// peekDecorView returns null if the window's decor view does not exist yet. In that case
		// there is no window token to hide the keyboard from, so the call is skipped.
		View view = getWindow().peekDecorView();
		if (view != null) {
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * Asks the server to delete this user's search history for searchType. This method leaves
	 * historyLayout and historyKeywords as they are.
	 */
	public final void deleteHistory() {

		CommonDao.getInstance().DeleteHistoryList(this,MyApp.currentUser.getUserId(),searchType,new DeleteHistoryObserver(this, this));
	}

	/**
	 * Requests keyword suggestions for the typed content and searchType. Replies go to
	 * SearchResultObserver; this method changes no list itself.
	 */
	public final void loadKeywordList(String content) {
		CommonDao.getInstance().getkeywordList(this, content, searchType, new SearchResultObserver(this, this));
	}

	/**
	 * Replaces the contents of randomItems with radList and refreshes the adapter; an empty
	 * radList clears the list and shows a no-data toast. Both non-empty branches leave randomItems
	 * equal to radList, so 3 old items and 5 new ones leave exactly the 5. radList must be
	 * non-null, because its size is read first.
	 */
	public final void showRandomResults(List<ReInformationListBean> radList) {
		Log.e("tag", "radList" + radList.size());
		if (radList.size() == 0) {
			randomItems.clear();
			searchRandomAdapter.notifyDataSetChanged();
			ToastUtil.showToast("暂无数据");
		} else {
			if (randomItems.size() == 0) {
				randomItems.addAll(radList);
			} else {
				randomItems.clear();
				randomItems.addAll(radList);
			}
			searchRandomAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Appends each hot search's keyword to hotKeywords. Then every entry in hotKeywords, not just
	 * the new ones, becomes a tag view added to hotLayout.
	 */
	public final void showHotSearches(List<SearchHomeList.HotSearchesBean> hotSearches) {
		for (int i = 0; i < hotSearches.size(); i++) {
			hotKeywords.add(hotSearches.get(i).getKeyword());
		}
		if (hotKeywords.size() > 0) {
			for (String keyword : hotKeywords) {
				TextView tagView = createTagView(keyword);
				hotLayout.addView(tagView);
				hotLayout.setChildSpacing(15);
			}
		}

		// Listeners are attached in a separate pass over every child of hotLayout. Each child,
		// including any added earlier, gets a new SearchKeywordClickListener.
		for (int i = 0; i < hotLayout.getChildCount(); i++) {
			hotLayout.getChildAt(i).setOnClickListener(new SearchKeywordClickListener(this));
		}
	}

	/**
	 * Follows the same steps as showHotSearches, but for historyKeywords, historyLayout and
	 * SearchHistoryClickListener.
	 */
	public final void showHistoryKeywords(List<SearchHomeList.SearchHistoriesBean> searchHistories) {

		for (int i = 0; i < searchHistories.size(); i++) {
			historyKeywords.add(searchHistories.get(i).getKeyword());
		}
		if (historyKeywords.size() > 0) {
			for (String keyword : historyKeywords) {
				TextView tagView = createTagView(keyword);
				historyLayout.addView(tagView);
				historyLayout.setChildSpacing(15);
			}
		}

		for (int i = 0; i < historyLayout.getChildCount(); i++) {
			historyLayout.getChildAt(i).setOnClickListener(new SearchHistoryClickListener(this));
		}
	}

	/**
	 * Resets menuBars to an empty list, so the refresh handler has no tab to reload until the list
	 * is filled again. The tab listener is set on every call, and setOnTabSelectedListener
	 * replaces any earlier listener rather than adding a second one.
	 */
	public final void loadMenuBars(int index) {
		menuBars = new ArrayList<>();
		CommonDao.getInstance().getSearchMenuBar(this,searchType,new SearchTabObserver(this,this,index));
		tabLayout.setOnTabSelectedListener(new SearchTabSelectListener(this));
	}

	/**
	 * Shows loadingView with the image named by R.string.loading_gif, then requests information
	 * for content under category id. content may be null, as on the first onResume. This method
	 * does not hide loadingView again; getLoadingView exposes it.
	 */
	public final void loadInformation(String content, String id) {
		Log.e("tag", "cateId" + id + "---keyword" + content + "---Uid--"+MyApp.currentUser.getUserId());
		loadingView.setVisibility(View.VISIBLE);
		ImageLoader.loadImage(this, getString(R.string.loading_gif), loadingView, 5);
		CommonDao.getInstance().getInformationForSearch(this, content, id, new SearchInfoObserver(this, this));
	}

	/**
	 * Builds one keyword tag with 12sp text and 16dp horizontal and 8dp vertical padding,
	 * converted to pixels by ImageLoader.dp2px. The tag has no click listener; the show methods
	 * attach listeners afterwards.
	 */
	public final TextView createTagView(String text) {
		TextView tagView = new TextView(this);
		tagView.setText(text);
		tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		tagView.setTextColor(getResources().getColor(R.color.gray_on_yellow));
		tagView.setPadding(ImageLoader.dp2px(this, 16), ImageLoader.dp2px(this, 8), ImageLoader.dp2px(this, 16), ImageLoader.dp2px(this, 8));
		tagView.setGravity(Gravity.CENTER);
		tagView.setBackgroundResource(R.drawable.search_history_bg);
		return tagView;
	}

	// 回调类取用的静态形式
	public static TextView getCancelButton(SearchActivity activity) {
		return activity.cancelButton;
	}

	public static String getCategoryId(SearchActivity activity) {
		return activity.categoryId;
	}

	public static LinearLayout getHistoryPanel(SearchActivity activity) {
		return activity.historyPanel;
	}

	public static List<informationForsearch.InformationListBean> getInformationItems(SearchActivity activity) {
		return activity.informationItems;
	}

	public static String getKeyword2(SearchActivity activity) {
		return activity.keyword;
	}

	public static int getPageNumber(SearchActivity activity) {
		return activity.pageNumber;
	}

	public static int getPageSize(SearchActivity activity) {
		return activity.pageSize;
	}

	public static List<ReInformationListBean> getRandomItems(SearchActivity activity) {
		return activity.randomItems;
	}

	public static RemarkRoomAdapter getRemarkRoomAdapter(SearchActivity activity) {
		return activity.remarkRoomAdapter;
	}

	public static List<ClassRoomEntry> getRemarkRooms(SearchActivity activity) {
		return activity.remarkRooms;
	}

	public static RemarkSchoolAdapter getRemarkSchoolAdapter(SearchActivity activity) {
		return activity.remarkSchoolAdapter;
	}

	public static List<BusinessSchool> getRemarkSchools(SearchActivity activity) {
		return activity.remarkSchools;
	}

	public static LinearLayout getResultPanel(SearchActivity activity) {
		return activity.resultPanel;
	}

	public static EditText getSearchInput(SearchActivity activity) {
		return activity.searchInput;
	}

	public static String getSearchType(SearchActivity activity) {
		return activity.searchType;
	}

	public static LinearLayout getSuggestPanel(SearchActivity activity) {
		return activity.suggestPanel;
	}

	public static int getTabIndex(SearchActivity activity) {
		return activity.tabIndex;
	}

	public static TabLayout getTabLayout(SearchActivity activity) {
		return activity.tabLayout;
	}

	public static boolean isShowHistory(SearchActivity activity) {
		return activity.showHistory;
	}

	public static void setShowHistory(SearchActivity activity, boolean showHistory) {
		activity.showHistory = showHistory;
	}

	public static void setKeyword(SearchActivity activity, String keyword) {
		activity.keyword = keyword;
	}

	public static void setDisposable(SearchActivity activity, Disposable d) {
		// setDisposable and setDisposable2 write the same inherited disposable field, as do
		// setDisposable3 to setDisposable7. Whichever runs last is the only Disposable this
		// activity keeps.
		activity.disposable = d;
	}

	public static void setDisposable2(SearchActivity activity, Disposable d) {
		activity.disposable = d;
	}

	// 回调类取用的实例形式
	public String getCategoryId() {
		return categoryId;
	}

	public RelativeLayout getEmptyLayout() {
		return emptyLayout;
	}

	public TextView getFilterText() {
		return filterText;
	}

	public List<String> getHistoryKeywords() {
		return historyKeywords;
	}

	public FlowLayout getHistoryLayout() {
		return historyLayout;
	}

	public LinearLayout getHistoryPanel() {
		return historyPanel;
	}

	public List<informationForsearch.InformationListBean> getInformationItems() {
		return informationItems;
	}

	public String getKeyword2() {
		return keyword;
	}

	public keywordSearchAdapter getKeywordAdapter() {
		return keywordAdapter;
	}

	public List<String> getKeywordItems() {
		return keywordItems;
	}

	public ImageView getLoadingView() {
		return loadingView;
	}

	/**
	 * Returns null before the first loadMenuBars call.
	 */
	public List<InformationMenuBar> getMenuBars() {
		return menuBars;
	}

	public RecyclerView getMiddleList() {
		return middleList;
	}

	public RecyclerView getRandomRecycler() {
		return randomRecycler;
	}

	public LinearLayout getResultPanel() {
		return resultPanel;
	}

	public EditText getSearchInput() {
		return searchInput;
	}

	public SearchMiddleAdapter getSearchMiddleAdapter() {
		return searchMiddleAdapter;
	}

	public LinearLayout getSuggestPanel() {
		return suggestPanel;
	}

	public int getTabIndex() {
		return tabIndex;
	}

	public TabLayout getTabLayout() {
		return tabLayout;
	}

	/**
	 * Affects only the next load that reads categoryId, such as onResume; setting it sends no
	 * request.
	 */
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	/**
	 * Used by the next refresh and the next search-key press; setting it reloads nothing.
	 */
	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}

	public void setDisposable3(Disposable d) {
		disposable = d;
	}

	public void setDisposable4(Disposable d) {
		disposable = d;
	}

	public void setDisposable5(Disposable d) {
		disposable = d;
	}

	public void setDisposable6(Disposable d) {
		disposable = d;
	}

	public void setDisposable7(Disposable d) {
		disposable = d;
	}
}
