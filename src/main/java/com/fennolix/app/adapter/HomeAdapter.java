/*
 * Binds health records to home-screen cards, one card per Record. The record's name picks the icon
 * and how its numbers are formatted. Single values come from getIndicatorValue and paired values
 * from the range-from and range-to getters. A missing or non-positive value shows dashes in place
 * of the number. Names outside the listed ones get no icon and no data text. A tap on a card
 * reports its position to the OnItemClickListener when one is set.
 */
package com.fennolix.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolix.app.DbModel.Record;
import com.fennolix.app.R;
import com.fennolix.app.inter.OnItemClickListener;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    List<Record> list;
    private OnItemClickListener listener;
    private Context mContext;


    public HomeAdapter(Context context, List<Record> data) {
        this.list = data;
        this.mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_fragment, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Record record = list.get(position);
        holder.text_name.setText(record.getName());
        // The time is written when non-empty and cleared otherwise.
        if (!TextUtils.isEmpty(record.getDispatchAt())) {
            holder.time.setText(record.getDispatchAt());
        } else {
            // Clearing rather than skipping keeps a recycled card from showing the previous
            // record's time.
            holder.time.setText("");
        }

        if(record.getName().equals("运动记录")||record.getName().equals("运动")) {
            holder.image.setImageResource(R.mipmap.ic_home_step);
            if (record.getIndicatorValue() != null && record.getIndicatorValue() > 0) {
                // %.0f rounds to a whole number, so 1234.6 is shown as 1235 followed by the step
                // unit.
                String s = String.format("%.0f", record.getIndicatorValue());
                holder.data.setText(s + "步");
            } else {
                holder.data.setText("--步");
            }
        } else if (record.getName().equals("睡眠")) {
            holder.image.setImageResource(R.mipmap.ic_home_sleep);
            // Range-from holds the hours and range-to the minutes. A zero hour count counts as
            // missing but zero minutes is allowed, so from 8 and to 0 show 8 hours 0 minutes.
            if (record.getIndicatorValueRangeFrom()==null || record.getIndicatorValueRangeFrom()<=0 || record.getIndicatorValueRangeTo()==null || record.getIndicatorValueRangeTo()<0){
                holder.data.setText("--小时--分钟");
            }else {
                String s = String.format("%.0f", record.getIndicatorValueRangeFrom());
                String s1 = String.format("%.0f", record.getIndicatorValueRangeTo());
                holder.data.setText(s + "小时" + s1 + "分钟");
            }
        } else if (record.getName().equals("心率")) {
            holder.image.setImageResource(R.mipmap.ic_home_rate);
            if (record.getIndicatorValueRangeFrom()==null || record.getIndicatorValueRangeFrom()<=0) {
                holder.data.setText("--次/分钟");
            }
                else {
                    String s = String.format("%.0f", record.getIndicatorValueRangeFrom());
                    // A missing upper bound keeps the lower value and shows dashes for the other,
                    // so from 60 and to null give 60~--.
                    String s1 = record.getIndicatorValueRangeTo() == null ? "--" : String.format("%.0f", record.getIndicatorValueRangeTo());
                    holder.data.setText(s + "~" + s1 + "次/分钟");
                }
        } else if (record.getName().equals("体重")) {
            holder.image.setImageResource(R.mipmap.ic_home_weight);
            if (record.getIndicatorValue()==null || record.getIndicatorValue()<=0) {
                holder.data.setText("--kg");
            }
            else {
                // Weight keeps one decimal, so 65.24 is shown as 65.2 followed by kg.
                String s = String.format("%.1f", record.getIndicatorValue());
                holder.data.setText(s + "kg");
            }
        } else if (record.getName().equals("血压")) {
            holder.image.setImageResource(R.mipmap.ic_home_pressure);
            if (record.getIndicatorValueRangeFrom()==null || record.getIndicatorValueRangeFrom()<=0) {
                holder.data.setText("--mmbg");
            }
            else {
                String s = String.format("%.0f", record.getIndicatorValueRangeFrom());
                // Range-from and range-to are joined with a slash, so 120 and 80 give 120/80
                // followed by the unit.
                String s1 = record.getIndicatorValueRangeTo() == null ? "--" : String.format("%.0f", record.getIndicatorValueRangeTo());
                holder.data.setText(s + "/" + s1 + " mmbg");
            }
        } else if (record.getName().equals("体温")) {
            holder.image.setImageResource(R.mipmap.ic_home_temperature);
            if (record.getIndicatorValue()==null || record.getIndicatorValue()<=0) {
                holder.data.setText("--℃");
            }
            else {
                // Temperature also keeps one decimal, so 36.54 shows as 36.5.
                String s = String.format("%.1f", record.getIndicatorValue());
                holder.data.setText(s + "℃");
            }
        } else {
            // Unknown names clear both the icon and the data, so a recycled card shows nothing
            // left over from an earlier record.
            holder.image.setImageDrawable(null);
            holder.data.setText("");
        }
        // The position captured here is the one at bind time. The listener is checked for null on
        // each tap, so it may be set after the rows are bound.
        holder.itemfl.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the card's views, looked up once per inflated layout so that binding does not search
     * the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_name;
        ImageView image;
        TextView time;
        TextView data;
        FrameLayout itemfl;

        public ViewHolder(View view) {
            super(view);
            text_name = (TextView) view.findViewById(R.id.text_name);
            image = (ImageView) view.findViewById(R.id.image);
            time = (TextView) view.findViewById(R.id.time);
            data = (TextView) view.findViewById(R.id.data);
            itemfl = (FrameLayout) view.findViewById(R.id.item_home_fragment_rl);
        }
    }
}
