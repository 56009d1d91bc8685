/*
 * Shows a list of images in a RecyclerView, loading each string in the list through Glide into the
 * row's image view. Taps on a row are passed, with the row's position, to a MyItemClickListener.
 */
package com.fennolix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fennolix.app.R;

import java.util.List;

public class SchoolImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> mData;
    private Context mContext;


    public SchoolImageListAdapter(List<String> datas, Context context) {
        mData = datas;

        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_school_image_list, parent, false);


        // The listener is handed to each holder when the holder is created. setOnItemClickListener
        // must therefore be called before rows are first created, or those holders will not
        // receive it.
        return new ViewHolder(view,mItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast is needed because the adapter is declared over the base holder type, while
        // every holder it creates is this ViewHolder.
        Glide.with(mContext).load(mData.get(position)).into(((ViewHolder) holder).imgHead);


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public ImageView imgHead;
        private MyItemClickListener mListener;

        public ViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.item_firend_image_list);
            mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // If no listener was given when the holder was created, taps are ignored.
            if (mListener != null){
                mListener.onItemClick(v,getPosition());
            }
        }
    }


    public interface MyItemClickListener{
        public void onItemClick(View view,int postion);
    }

    public void setOnItemClickListener(MyItemClickListener listener){
        this.mItemClickListener = listener;
    }

    private MyItemClickListener mItemClickListener;


}
