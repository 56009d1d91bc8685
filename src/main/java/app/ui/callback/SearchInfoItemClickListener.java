/*
 * Item-click handler on the search screen that opens the web detail screen for an info result. The
 * clicked position is looked up in the activity's random-items list, and that entry's URL, collect
 * flag, id, title and image URL are passed as intent extras.
 */
package app.ui.callback;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennolix.app.activity.InfoForWebActivity;
import com.fennolix.app.activity.SearchActivity;

public class SearchInfoItemClickListener implements OnItemClickListener {
    public final SearchActivity activity;
    public SearchInfoItemClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes getRandomItems directly, so that list must match the adapter's data
        // in order and size. A position past its end throws IndexOutOfBoundsException. The list is
        // read once per extra.
        activity.startActivity(
                new Intent(activity, InfoForWebActivity.class)
                        .putExtra("url",  SearchActivity.getRandomItems(activity).get(position).getToDetailUrl())
                        .putExtra("collectFlag", SearchActivity.getRandomItems(activity).get(position).getCollectFlag())
                        .putExtra("id", SearchActivity.getRandomItems(activity).get(position).getId())
                        .putExtra("title", SearchActivity.getRandomItems(activity).get(position).getTitle())
                        .putExtra("imgUrl", SearchActivity.getRandomItems(activity).get(position).getImgUrl())
        );
    }
}
