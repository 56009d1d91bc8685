/*
 * Lists shipping addresses, each with its name line, full address line and default badge.
 */
package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.ShipiingAddressListBean;

/**
 * Shipping addresses; the row, its edit and its delete button report as child clicks.
 */
public class ShippingAddressActAdapter extends BaseQuickAdapter<ShipiingAddressListBean, BaseViewHolder> {

    public ShippingAddressActAdapter() {
        super(R.layout.item_shipping_address, null);
        // The row, the edit button and the delete button are all child clicks, so the screen tells
        // them apart by view id.
        addChildClickViewIds(R.id.ll_address, R.id.tv_address_edit, R.id.tv_delete);
    }

    @Override
    public void convert(BaseViewHolder helper, ShipiingAddressListBean item) {
        // The name and mobile number are joined with two spaces.
        helper.setText(R.id.address_name_view, item.getAddressee() + "  " + item.getMobile());
        // Province, city, county and street are joined with single spaces in that order.
        helper.setText(R.id.address_detail_view, item.getProvince() + " " + item.getCity() + " " + item.getCounty() + " " + item.getAddress());
        // Only defaultFlag 1 shows the default badge. setGone removes the badge from the layout
        // for every other value.
        helper.setGone(R.id.address_default_view, item.getDefaultFlag() != 1);
    }
}
