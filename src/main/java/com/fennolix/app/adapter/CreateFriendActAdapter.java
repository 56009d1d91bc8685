/*
 * Binds phone-number strings to friend-request rows. Each row shows a placeholder avatar, the
 * number as formatted by ImageLoader.formatPhone, and either a create button or an agree button.
 */
package com.fennolix.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.AcceptFriendClickListener;
import app.ui.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;

public class CreateFriendActAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Static form of the inherited context getter, for code outside the class.
     */
    public static Context getContext(CreateFriendActAdapter adapter) {
        return adapter.getContext();
    }

    public CreateFriendActAdapter() {
        super(R.layout.item_create_friend, null);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView avatar = helper.getView(R.id.avatar);
        TextView username = helper.getView(R.id.username);
        Button create = helper.getView(R.id.create);
        Button agree = helper.getView(R.id.agree);
        ImageLoader.loadAvatar(getContext(), R.drawable.ic_placeholder, avatar);

        // Only this exact string shows agree; every other item shows create. Each branch sets both
        // visibilities, so a recycled row never keeps the other state.
        if (item.equals("13000000000")) {
            create.setVisibility(View.GONE);
            agree.setVisibility(View.VISIBLE);
        } else {
            create.setVisibility(View.VISIBLE);
            agree.setVisibility(View.GONE);
        }

        // Only create gets a listener, and it is constructed with the adapter alone, not the row's
        // item.
        create.setOnClickListener(new AcceptFriendClickListener(this));
        username.setText(ImageLoader.formatPhone(item));
    }
}
