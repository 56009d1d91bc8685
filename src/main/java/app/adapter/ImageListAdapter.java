/*
 * Shows a list of image URLs as RecyclerView rows loaded with Glide and reports taps through
 * OnItemClickListener. The listener field is read only when a view holder is created, so it must
 * be set before the RecyclerView creates its rows. Holders made earlier keep the value they saw.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fennolix.app.R;

import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> imageUrls;
    public Context context;
    public OnItemClickListener listener;

    public ImageListAdapter(List<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder v, int i) {
        ImageViewHolder viewHolder = (ImageViewHolder) v;
        // Glide links the load to the context's lifecycle and drops any pending load on a recycled
        // ImageView before starting this one.
        Glide.with(context).load(imageUrls.get(i)).into(viewHolder.imageView);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_big_img_layout, viewGroup, false);
        // The holder receives the listener as it is now; assigning the field later does not reach
        // this holder.
        return new ImageViewHolder(view, listener);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView;
        public OnItemClickListener listener;

        public ImageViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            imageView = itemView.findViewById(R.id.distribs_img);
            this.listener = listener;
            // The whole row is the click target, not only the image.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored when the holder was created with no listener.
            if (null != listener) {
                // The position is read at tap time, so it matches the item the row shows now.
                listener.onItemClick(v, getPosition());
            }
        }
    }

}
