/*
 * Inflates the header layout and stretches a placeholder view to the height of the system status
 * bar so the content starts below it. Of the views it looks up, only the banner is kept in a
 * field. onStop pauses the banner and drops any inherited loading dialog, and onDestroy releases
 * the banner, so both rely on onCreateView having run first.
 */
package app.home;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.R;
import com.youth.banner.Banner;

import app.fragment.BaseFragment;

public class HeaderFragment extends BaseFragment {

    public Banner banner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_header, container, false);
        TabLayout tabLayout = view.findViewById(R.id.tab);
        RecyclerView informationGrid = view.findViewById(R.id.grid_information);
        RecyclerView applicationGrid = view.findViewById(R.id.grid_application);
        RecyclerView menuGrid = view.findViewById(R.id.grid_menu);
        FrameLayout informationLay = view.findViewById(R.id.frame_information);
        banner = view.findViewById(R.id.banner);
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.layout_refresh);
        FrameLayout messageLayout = view.findViewById(R.id.frame_message_center);
        FrameLayout friendLayout = view.findViewById(R.id.frame_family_friends);
        ImageView headerImage = view.findViewById(R.id.img_header);
        /*状态栏高度占位*/
        Resources resources = getActivity().getResources();
        // Reads the platform's own status_bar_height dimension, converted to pixels for this
        // device.
        int statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
        View statusBar = view.findViewById(R.id.temp);
        // The cast requires the placeholder's parent to be a LinearLayout; the placeholder's
        // height is then set to the status bar height.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) statusBar.getLayoutParams();
        lp.weight = -1;
        lp.height = statusBarHeight;
        statusBar.setLayoutParams(lp);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        banner.destroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Nulling the dialog after dismissing it means a second onStop skips this block.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        banner.stop();
    }
}
