/*
 * Switches the toolbar title of WalletAssetsActivity between the plain title and the title
 * followed by "明细" as the app bar scrolls, using the offset passed to onOffsetChanged.
 */
package app.shopping.observer;

import com.google.android.material.appbar.AppBarLayout;
import com.fennolix.app.activity.shopping.WalletAssetsActivity;

// 资产明细 - 根据 AppBarLayout 偏移控制标题显示
public class WalletTitleOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final WalletAssetsActivity activity;

    public WalletTitleOffsetListener(WalletAssetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The offset i is zero or negative while collapsing; for "元气晶" the detail title shows once
        // height + i <= 0, e.g. 300 + (-300); for "灵芝碎片" it shows sooner by the empty layout's
        // height, e.g. 300 - 80 + (-220) = 0; any other title never shows it.
        boolean isShow = WalletAssetsActivity.getTitle(activity).equals("元气晶") ? appBarLayout.getHeight() + i <= 0 : (WalletAssetsActivity.getTitle(activity).equals("灵芝碎片") ? appBarLayout.getHeight() - WalletAssetsActivity.getEmptyLayout(activity).getHeight() + i <= 0 : false);

        if (isShow) {
            WalletAssetsActivity.getTitleView(activity).setText(WalletAssetsActivity.getTitle(activity) + "明细");
        } else {
            WalletAssetsActivity.getTitleView(activity).setText(WalletAssetsActivity.getTitle(activity));
        }
    }

}
