/*
 * Binds each string in the list to one row of the health-assessment layout. The string becomes the
 * row's label, and convert picks the left icon by matching the string exactly against five fixed
 * category names. The add icon is hidden on every bind and shown again only for the last category.
 */
package com.fennolix.app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;

import java.util.List;

public class healthAssessAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public healthAssessAdapter(List<String> data) {
        super(R.layout.health_assess_view_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText (R.id.health_assess_name,item);
        ImageView leftImg = helper.getView (R.id.health_assess_img);
        // Views are recycled, so the add icon is reset on each bind. Otherwise a row reused from
        // the last category would keep showing it.
        helper.getView (R.id.Health_add_img).setVisibility(View.GONE);
        if (item.equals ("饮食习惯")) {
            leftImg.setImageDrawable (getContext().getResources ().getDrawable (R.mipmap.icon_health_eating_habits));
        } else if (item.equals ("运动状况")) {
            leftImg.setImageDrawable (getContext().getResources ().getDrawable (R.mipmap.icon_health_sport));
        } else if (item.equals ("吸烟饮酒")) {
            leftImg.setImageDrawable (getContext().getResources ().getDrawable (R.mipmap.icon_health_smoke));
        } else if (item.equals ("精神/睡眠")) {
            leftImg.setImageDrawable (getContext().getResources ().getDrawable (R.mipmap.icon_health_sleep));
        } else if (item.equals ("体检指标")) {
            leftImg.setImageDrawable (getContext().getResources ().getDrawable (R.mipmap.icon_health_check));
            helper.getView (R.id.Health_add_img).setVisibility(View.VISIBLE);
        }
    }
}
