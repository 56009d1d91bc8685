/*
 * Lists health report records in a RecyclerView. Each row shows a title, a record time, a summary
 * built from a JSON structure string and an icon chosen by title. Data comes in through
 * setNewData, which refills the adapter's own list. Row taps report the position to the
 * IntResultListener set with setOnItemClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fennolix.app.R;
import com.fennolix.app.model.ReportItemListBean;
import com.fennolix.app.model.StructureDataBean;

import java.util.ArrayList;
import java.util.List;

import app.input.IntResultListener;
import app.ui.ImageLoader;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder> {
    public Context context;
    /**
     * The adapter owns this list: setNewData copies the caller's elements into it, so later
     * changes to the caller's list do not reach the adapter.
     */
    public List<ReportItemListBean> items = new ArrayList<>();
    public IntResultListener listener;

    public ReportAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns null for an index at or past the end instead of throwing. A negative index still
     * throws from List.get.
     */
    public ReportItemListBean getItem(int i) {
        if (items.size() > i) {
            return items.get(i);
        }
        return null;
    }

    /**
     * Returns the live list; changing it without a notify call leaves the screen out of date.
     */
    public List<ReportItemListBean> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An empty list is ignored, so this cannot clear the adapter and the old rows stay. A null
     * list throws NullPointerException.
     */
    public void setNewData(List<ReportItemListBean> list) {
        if (!list.isEmpty()) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(IntResultListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_layout, parent, false);
        return new ReportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {
        ReportItemListBean bean = items.get(position);
        String title = bean.getTitle();
        // A null title shows as empty text and also takes the default path of the icon switch
        // below.
        holder.titleView.setText(title == null ? "" : title);
        holder.timeView.setText(bean.getRecordTime());
        String structure = bean.getStructure();
        // The text is cleared first so a recycled row does not keep the last record's summary when
        // this record has none.
        holder.structureView.setText("");
        if (structure != null) {
            // Each value is followed by its unit, and the parts are joined with no separator. For
            // example, [{"value":"120","unit":"mmHg"},{"value":"","unit":"bpm"}] gives
            // "120mmHg--bpm", and a null unit appends "null".
            List<StructureDataBean> structureDatas = JSON.parseArray(structure, StructureDataBean.class);
            if (structureDatas != null && !structureDatas.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (StructureDataBean dataBean : structureDatas) {
                    builder.append((dataBean.getValue() == null || dataBean.getValue().isEmpty()) ? "--" : dataBean.getValue()).append(dataBean.getUnit());
                }
                holder.structureView.setText(builder);
            }
        }
        // The lambda keeps the position given to this bind and passes it to the listener when
        // tapped.
        holder.containerView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onResult(position);
            }
        });
        // The icon is chosen by exact title match: blood pressure, heart rate, temperature,
        // weight, sleep and exercise, where both exercise titles share one icon. For any other
        // title the icon view is left as it is.
        switch (title == null ? "" : title) {
            case "血压":
                ImageLoader.load(context, R.mipmap.home_icon_xin, holder.iconView);
                break;
            case "心率":
                ImageLoader.load(context, R.mipmap.home_icon_xinlv, holder.iconView);
                break;
            case "体温":
                ImageLoader.load(context, R.mipmap.home_icon_wendu, holder.iconView);
                break;
            case "体重":
                ImageLoader.load(context, R.mipmap.home_icon_tizhong, holder.iconView);
                break;
            case "睡眠":
                ImageLoader.load(context, R.mipmap.home_icon_shuimian, holder.iconView);
                break;
            case "运动":
            case "运动记录":
                ImageLoader.load(context, R.mipmap.home_icon_yundong, holder.iconView);
                break;

        }
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView titleView;
        public TextView structureView;
        public FrameLayout containerView;
        public ImageView iconView;

        public ReportViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_record_view);
            iconView = itemView.findViewById(R.id.image);
            timeView = itemView.findViewById(R.id.time);
            structureView = itemView.findViewById(R.id.structure_view);
            containerView = itemView.findViewById(R.id.container_layout);
        }
    }
}
