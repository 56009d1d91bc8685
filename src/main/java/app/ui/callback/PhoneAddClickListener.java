/*
 * Adds the number typed in the activity's query field to its phone list when it passes the
 * mobile-number check, then refreshes the adapter. A number that fails the check shows a toast and
 * leaves the list unchanged.
 */
package app.ui.callback;

import android.view.View;
import android.widget.Toast;

import app.ui.ImageLoader;

import com.fennolix.app.activity.CreateFriendActivity;
import com.fennolix.app.adapter.CreateFriendActAdapter;

public class PhoneAddClickListener implements View.OnClickListener {
    public final CreateFriendActivity activity;
    public final CreateFriendActAdapter adapter;

    public PhoneAddClickListener(CreateFriendActivity activity, CreateFriendActAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (!ImageLoader.isMobileNumber(activity.queryTv.getText().toString().trim())) {
            Toast.makeText(activity, "请输入正确手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The text is trimmed again so the stored value matches the one just validated; the list
        // is not searched first, so a repeated number is added again.
        activity.phoneList.add(activity.queryTv.getText().toString().trim());
        adapter.notifyDataSetChanged();
    }
}
