/*
 * Click handler on the friend-detail screen that shows a delete-friend toast and closes the
 * activity; it makes no request of its own.
 */
package app.ui.callback;

import android.view.View;

import app.ui.ToastUtil;

import com.fennolix.app.activity.FirendDetailActivity;

public class DeleteFriendClickListener implements View.OnClickListener {
    public final FirendDetailActivity activity;

    public DeleteFriendClickListener(FirendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ToastUtil.showToast("删除好友");
        activity.finish();
    }
}
