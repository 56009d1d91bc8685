/*
 * After a drag ends in the more-applications grid, recomputes the edit flag of each type-0 item
 * from where it sits relative to type-2 items, then redraws the whole adapter. Drag start and move
 * events are ignored.
 */
package app.ui.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.fennolix.app.DbModel.Json2DrawableBean;
import com.fennolix.app.activity.MoreApplicationActivity;

import java.util.List;

// 拖拽监听
public class ItemDragListener implements OnItemDragListener {
    public final MoreApplicationActivity activity;

    public ItemDragListener(MoreApplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        // 拖拽结束后刷新数据
        int edit = 1;
        List<Json2DrawableBean> data = MoreApplicationActivity.getAdapter(activity).getData();
        for (int i = 0; i < data.size(); i++) {
            Json2DrawableBean bean = data.get(i);
            if (bean.getItemType() == 2) {
                edit = 2;
            }
            if (bean.getItemType() == 0) {
                bean.setEdit(edit);
            }
        }

        MoreApplicationActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
