/*
 * Builds the shop home screen: it inflates the shopping layout, sizes a status-bar spacer, loads a
 * rounded banner, wires three entry buttons and fills three product lists from fixed local data.
 * The wallet and market buttons read flags on the global current user and stop at the first
 * missing step, opening a dialog that leads to the screen for that step. onResume issues a server
 * query for each of those flags that is still false, through observers tied to this fragment.
 * Every product and tab click opens the same version dialog.
 */
package app.home;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.fragment.BaseFragment;
import app.dialog.AccountChoiceDialog;
import app.dialog.MessageDialog;
import app.dialog.TwoButtonDialog;
import app.dialog.VersionDialog;
import app.ui.ImageLoader;

import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.activity.AgreementActivity;
import com.fennolix.app.activity.ImproveInfoActivity;
import com.fennolix.app.activity.MarketAccountActivity;
import com.fennolix.app.activity.TraderPasswordActivity;
import com.fennolix.app.activity.shopping.MarketHomeActivity;
import com.fennolix.app.activity.shopping.MarketOrderListActivity;
import com.fennolix.app.activity.shopping.MyWalletActivity;
import com.fennolix.app.adapter.ShoppingFragmentAdapterCommend;
import com.fennolix.app.adapter.ShoppingFragmentAdapterHot;
import com.fennolix.app.adapter.ShoppingFragmentAdapterTab;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.model.DrawableTextBean;
import com.fennolix.app.view.CustomGridLayoutManager;

import java.util.ArrayList;

public class ShopHomeFragment extends BaseFragment {
    /**
     * These are looked up in onCreateView, so setupRecyclers must not run before the view is
     * inflated.
     */
    public RecyclerView tabRecycler;
    public RecyclerView hotRecycler;
    public RecyclerView commendRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping, container, false);
        tabRecycler = (RecyclerView) view.findViewById(R.id.recycler_view_tab);
        hotRecycler = (RecyclerView) view.findViewById(R.id.recycler_view_hot);
        commendRecycler = (RecyclerView) view.findViewById(R.id.recycler_view_commend);

        Resources res = getActivity().getResources();
        // Reads the platform's own status_bar_height dimen so the spacer below matches the system
        // bar height in pixels.
        int bar_height = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"));
        View statusBar = view.findViewById(R.id.status_bar);
        // The cast requires the spacer's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusBar.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = bar_height;
        statusBar.setLayoutParams(params);

        ImageView headerView = view.findViewById(R.id.fragment_shopping_header);
        // Passes 10 as the rounding argument to the shared image loader for the banner.
        ImageLoader.loadRoundedImage(getActivity(), R.drawable.banner_main, headerView, 10);

        // An uncertified user gets the certification dialog, and a certified user without
        // completed info gets the info dialog. Only a user passing both checks reaches the wallet.
        view.findViewById(R.id.fragment_shopping_wallet).setOnClickListener(v -> {
            // MyApp.currentUser is read on each tap, so a flag changed elsewhere takes effect on
            // the next click.
            if (!MyApp.currentUser.isCertify()){
                TwoButtonDialog dialog = new TwoButtonDialog(getActivity());
                dialog.show();
                dialog.setFirstText("您还没有实名认证，马上去认证。");
                dialog.setSecondText("实名认证");
                dialog.setOnClickListener(v1 -> {
                    // Opens the agreement screen with int extra type set to 2.
                    startActivityWithIntExtra(getActivity(), AgreementActivity.class, "type", 2);
                });
                return;
            }
            if (!MyApp.currentUser.isImproveInfo()) {
                // No texts are set on this dialog, so it shows its own defaults; its button leads
                // to the info-completion screen.
                TwoButtonDialog dialog = new TwoButtonDialog(getActivity());
                dialog.show();
                dialog.setOnClickListener(v12 -> {
                   startActivityDebounced(getActivity(), ImproveInfoActivity.class);
                });
                return;
            }
            startActivityDebounced(getActivity(), MyWalletActivity.class);
        });
        // Checks run in order: certification, completed info, then trade password and receiving
        // account. For example, a certified user with completed info and a trade password but no
        // account passes the first three checks and gets the account message dialog.
        view.findViewById(R.id.fragment_shopping_shop_market).setOnClickListener(v -> {
            if (!MyApp.currentUser.isCertify()) {
                TwoButtonDialog dialog = new TwoButtonDialog(getActivity());
                dialog.show();
                dialog.setFirstText("您还没有实名认证，马上去认证。");
                dialog.setSecondText("实名认证");
                dialog.setOnClickListener(v1 -> {
                    startActivityWithIntExtra(getActivity(), AgreementActivity.class, "type", 2);
                });
                return;
            }
            if (!MyApp.currentUser.isImproveInfo()) {
                TwoButtonDialog dialog = new TwoButtonDialog(getActivity());
                dialog.show();
                dialog.setOnClickListener(v12 -> {
                    startActivityDebounced(getActivity(), ImproveInfoActivity.class);
                });
                return;
            }
            // When both the trade password and the account are missing, one choice dialog covers
            // them instead of the two separate messages below.
            if (!MyApp.currentUser.isTradePwd() && !MyApp.currentUser.isAddAccount()) {
                AccountChoiceDialog choiceDialog = new AccountChoiceDialog(getActivity());
                choiceDialog.show();
                return;
            }
            if (!MyApp.currentUser.isTradePwd()) {
                MessageDialog dialog = new MessageDialog(getActivity());
                dialog.show();
                dialog.setTitleText("请先完善交易密码，在进行操作");
                dialog.setOnClickListener(v1 -> {
                    startActivityDebounced(getActivity(), TraderPasswordActivity.class);
                });
                return;
            }
            if (!MyApp.currentUser.isAddAccount()) {
                MessageDialog dialog = new MessageDialog(getActivity());
                dialog.show();
                // Only this message is centred; the trade-password message keeps the dialog's
                // default title gravity.
                dialog.setTitleGravity(Gravity.CENTER);
                dialog.setTitleText("请先完善收款账户，在进行操作");
                dialog.setOnClickListener(v1 -> {
                    startActivityDebounced(getActivity(), MarketAccountActivity.class);
                });
                return;
            }
            startActivityDebounced(getActivity(), MarketHomeActivity.class);
        });
        // Orders open without any user checks.
        view.findViewById(R.id.fragment_shopping_order).setOnClickListener(v -> {
                startActivityDebounced(getActivity(), MarketOrderListActivity.class);
        });
        // Runs after the recycler fields are assigned above.
        setupRecyclers();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each of the three queries runs only while its flag on the current user is false, so a
        // user who has completed every step triggers no requests.
        if (!MyApp.currentUser.isImproveInfo()) {
            CommonDao.getInstance().improveInfo(getActivity(), new ShopUserProfileObserver(this, getActivity()));
        }
        if (!MyApp.currentUser.isAddAccount()) {
            CommonDao.getInstance().userAccountLlist(getActivity(), new AddAccountObserver(this, getActivity()));
        }
        if (!MyApp.currentUser.isTradePwd()) {
            CommonDao.getInstance().userDetail(getActivity(), new UserSecurityObserver(this, getActivity()));
        }
    }

    /**
     * Fills the three lists from fixed local data; nothing here comes from the server.
     */
    public void setupRecyclers() {
        // top bar
        ArrayList<DrawableTextBean> tab_data = new ArrayList<>();
        tab_data.add(new DrawableTextBean("手环", R.drawable.ic_tab_bracelet));
        tab_data.add(new DrawableTextBean("体重秤", R.drawable.ic_tab_weighing));
        tab_data.add(new DrawableTextBean("体温计", R.drawable.ic_tab_temperature));
        tab_data.add(new DrawableTextBean("血糖仪", R.drawable.ic_tab_blood_sugar));
        tab_data.add(new DrawableTextBean("全部设备", R.drawable.ic_tab_more));
        // The grid manager gets the item count, 5, as its second argument, and the hot grid below
        // likewise gets 3.
        CustomGridLayoutManager tab_layout = new CustomGridLayoutManager(getActivity(), tab_data.size());
        tabRecycler.setLayoutManager(tab_layout);
        ShoppingFragmentAdapterTab tab_adapter = new ShoppingFragmentAdapterTab(tab_data);
        tabRecycler.setAdapter(tab_adapter);
        // Every tab, whatever its position, opens the version dialog; the hot and recommended
        // lists do the same.
        tab_adapter.setOnItemClickListener((adapter, view, position) -> {
            new VersionDialog(getActivity()).show();
        });

        // hot
        ArrayList<DrawableTextBean> hot_data = new ArrayList<>();
        hot_data.add(new DrawableTextBean("星禾智能手环", "", R.drawable.img_shop_new_bracelet));
        hot_data.add(new DrawableTextBean("星禾电子测温枪", "", R.drawable.img_thermometer ));
        hot_data.add(new DrawableTextBean("星禾血糖仪", "", R.drawable.img_blood_sugar_meter));
        CustomGridLayoutManager hot_layout = new CustomGridLayoutManager(getActivity(), hot_data.size());
        hotRecycler.setLayoutManager(hot_layout);
        ShoppingFragmentAdapterHot hot_adapter = new ShoppingFragmentAdapterHot(hot_data);
        hotRecycler.setAdapter(hot_adapter);
        hot_adapter.setOnItemClickListener((adapter, view, position) -> {
            new VersionDialog(getActivity()).show();
        });

        // Recommended items carry a name, a short description, an image, an empty string and the
        // string "0".
        ArrayList<DrawableTextBean> commend_data = new ArrayList<>();
        commend_data.add(new DrawableTextBean(
                "星禾智能手环",
                "彩屏心率运动手环50米防水高...",
                R.drawable.img_shop_new_bracelet,
                "",
                "0"));
        commend_data.add(new DrawableTextBean(
                "星禾电子测温枪",
                "家用测温仪非接触式高精度红...",
                R.drawable.img_thermometer,
                "",
                "0"));
        commend_data.add(new DrawableTextBean(
                "星禾血糖仪",
                "家用血糖仪瞬感动态血糖仪套装...",
                R.drawable.img_blood_sugar_meter,
                "",
                "0"));
        commend_data.add(new DrawableTextBean(
                "星禾血压仪,",
                "电子血压计家用上臂式 全自动...",
                R.drawable.img_blood_pressure_meter,
                "",
                "0"));
        commend_data.add(new DrawableTextBean(
                "星禾智能体重秤",
                "家用健康秤电子秤高精度，分析...",
                R.drawable.img_weighing,
                "",
                "0"));
        // Two vertical staggered columns hold the five recommended items.
        StaggeredGridLayoutManager commend_layout = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        commendRecycler.setLayoutManager(commend_layout);
        ShoppingFragmentAdapterCommend commend_adapter = new ShoppingFragmentAdapterCommend(commend_data);
        commendRecycler.setAdapter(commend_adapter);
        commend_adapter.setOnItemClickListener((adapter, view, position) -> {
            new VersionDialog(getActivity()).show();
        });

    }
}
