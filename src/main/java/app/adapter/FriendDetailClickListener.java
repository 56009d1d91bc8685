/*
 * Opens the friend detail screen on click, with no extras. The intent is built from one context
 * supplied by the adapter and started from another.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.fennolix.app.activity.FirendDetailActivity;
import com.fennolix.app.adapter.FriendActAdapter;

public class FriendDetailClickListener implements View.OnClickListener {
    public final FriendActAdapter adapter;

    public FriendDetailClickListener(FriendActAdapter friendActAdapter) {
        this.adapter = friendActAdapter;
    }

    @Override
    public void onClick(View view) {
        FriendActAdapter.getChatContext(adapter).startActivity(new Intent(FriendActAdapter.getAdapterContext(adapter), FirendDetailActivity.class));
    }
}
