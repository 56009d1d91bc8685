/*
 * Binds String items to conversation rows. It loads only a placeholder avatar and attaches a
 * FriendDetailClickListener to the user layout; the item text is never shown.
 */
package com.fennolix.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.adapter.FriendDetailClickListener;
import app.ui.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;

public class FriendActAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Both static getters return the same adapter context.
     */
    public static Context getAdapterContext(FriendActAdapter adapter) {
        return adapter.getContext();
    }

    public static Context getChatContext(FriendActAdapter adapter) {
        return adapter.getContext();
    }

    public FriendActAdapter() {
        super(R.layout.item_conversation, null);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView avatar = helper.getView(R.id.avatar);
        ImageLoader.loadAvatar(getContext(), R.drawable.ic_placeholder, avatar);

        // The listener is built with only the adapter, so nothing passed to it identifies this
        // row's item.
        helper.getView(R.id.userLayout).setOnClickListener(new FriendDetailClickListener(this));

    }

}
