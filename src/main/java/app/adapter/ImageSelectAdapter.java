/*
 * Backs a grid of up to six picked images followed by an add placeholder. getItemCount and
 * onBindViewHolder agree on the layout: when fewer than six strings are held, one extra cell at
 * index data.size() shows the add icon and no delete button. Each bind attaches new add and delete
 * listeners that capture the position, and those listeners read and change the public data list
 * directly.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ImageLoader;

import com.fennolix.app.R;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectAdapter extends RecyclerView.Adapter {
    public List<String> data = new ArrayList<>();
    public ImageSelectAdapter.OnImageSelectListener imageSelectListener;
    public Activity activity;

    public List<String> getData() {
        return data;
    }

    public ImageSelectAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(2131427536, parent, false);

        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        // Empty data shows only the placeholder; with 6 images no placeholder cell exists, so
        // position 6 is never bound.
        if (data.isEmpty() || (data.size() < 6 && data.size() == position)) {//加号占位
            imageViewHolder.imageView.setImageResource(2131165648);
            imageViewHolder.deleteView.setVisibility(View.GONE);
        } else {
            imageViewHolder.deleteView.setVisibility(View.VISIBLE);
            String img = data.get(position);
            if (img.startsWith("http"))
                ImageLoader.loadImage(activity, img, imageViewHolder.imageView);
            else
                ImageLoader.loadImage(activity, "http://" + img, imageViewHolder.imageView);
        }

        // Both listeners go on every cell: the add listener acts only at the placeholder index,
        // and the delete listener acts only when a selection listener is set.
        imageViewHolder.imageView.setOnClickListener(new ImageAddClickListener(this, position));
        imageViewHolder.deleteView.setOnClickListener(new ImageDeleteClickListener(this, position));
    }

    /**
     * Appends instead of replacing; null or empty input leaves both the list and the display
     * unchanged.
     */
    public void setData(List<String> data) {
        if (data != null && !data.isEmpty()) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void setOnImageSelectListener(OnImageSelectListener imageSelectListener) {
        this.imageSelectListener = imageSelectListener;
    }

    @Override
    public int getItemCount() {
        // Cell count examples: 0 images gives 1 cell, 3 gives 4, and 6 gives 6.
        if (data.isEmpty()) {
            return 1;
        } else if (data.size() < 6) {
            return data.size() + 1;//加号的布局
        } else {
            return data.size();
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView, deleteView;

        public ImageViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_sp_pic);
            deleteView = view.findViewById(R.id.iv_sp_del);
        }
    }

    public interface OnImageSelectListener {
    }
}
