/*
 * Binds String items to rows using the exchange and re-exchange detail layout, but convert sets
 * nothing, so each row shows only its layout content.
 */
package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;

public class AssetsDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AssetsDetailAdapter() {
        super(R.layout.item_exchange_reexchange_detail, null);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

    }
}
