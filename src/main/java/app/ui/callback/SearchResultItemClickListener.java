/*
 * Opens InfoForWebActivity for a tapped search result, passing its url, collectFlag, id, title and
 * imgUrl as extras. The item is read from SearchActivity.getInformationItems(activity) at the
 * adapter position, not from the adapter itself. That list must therefore hold InformationListBean
 * entries in the same order the adapter shows them, or the index or the cast fails.
 */
package app.ui.callback;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennolix.app.activity.InfoForWebActivity;
import com.fennolix.app.activity.SearchActivity;
import com.fennolix.app.model.informationForsearch;

//搜索页面内容的点击事件
public class SearchResultItemClickListener implements OnItemClickListener {

    public final SearchActivity activity;

    public SearchResultItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The same list element is fetched and cast five times, once for each extra.
        activity.startActivity(new Intent(activity, InfoForWebActivity.class)
                .putExtra("url", ((informationForsearch.InformationListBean) SearchActivity.getInformationItems(activity).get(position)).getToDetailUrl())
                .putExtra("collectFlag", ((informationForsearch.InformationListBean) SearchActivity.getInformationItems(activity).get(position)).getCollectFlag())
                .putExtra("id", ((informationForsearch.InformationListBean) SearchActivity.getInformationItems(activity).get(position)).getId())
                .putExtra("title", ((informationForsearch.InformationListBean) SearchActivity.getInformationItems(activity).get(position)).getTitle())
                .putExtra("imgUrl", ((informationForsearch.InformationListBean) SearchActivity.getInformationItems(activity).get(position)).getImgUrl()));

    }

}
