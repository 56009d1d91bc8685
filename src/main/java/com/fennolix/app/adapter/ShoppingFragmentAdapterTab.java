/*
 * Same image and name binding as the hot items, in the tab layout.
 */
package com.fennolix.app.adapter;

import com.fennolix.app.R;
import com.fennolix.app.model.DrawableTextBean;

import java.util.List;

/**
 * 商城设备分类：图标和名称
 */
public class ShoppingFragmentAdapterTab extends ShoppingFragmentAdapterHot {

    public ShoppingFragmentAdapterTab(List<DrawableTextBean> data) {
        super(R.layout.item_shopping_tab, data);
    }
}
