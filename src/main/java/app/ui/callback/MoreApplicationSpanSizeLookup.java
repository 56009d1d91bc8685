/*
 * Sets grid span sizes for the more-applications list: each type-0 item takes one span and every
 * other type takes four.
 */
package app.ui.callback;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fennolix.app.DbModel.Json2DrawableBean;
import com.fennolix.app.activity.MoreApplicationActivity;

import java.util.List;

/*
* 功能:显示列数触发
* */
public class MoreApplicationSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final List items;

    public MoreApplicationSpanSizeLookup(MoreApplicationActivity activity, List items) {
        this.items = items;
    }

    @Override
    public int getSpanSize(int position) {
        // Every element must be a Json2DrawableBean, and the position must fall within the list
        // passed to the constructor.
        Json2DrawableBean item = (Json2DrawableBean) this.items.get(position);
        return item.getItemType() == 0 ? 1 : 4;
    }
}
