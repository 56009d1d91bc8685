/*
 * Shows each string of the list as the text of one row; the caller picks the row layout, which
 * must contain a view with the keyword_search_name id.
 */
package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;

import java.util.List;

public class keywordSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public keywordSearchAdapter(int layoutResId, List<String> data) {
        super (layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText (R.id.keyword_search_name,item);
    }
}
