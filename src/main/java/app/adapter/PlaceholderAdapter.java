/*
 * Reports Integer.MAX_VALUE items to a RecyclerView. Each item is a row inflated from the banner
 * item layout, and binding sets no data, so every row shows what the layout itself defines. The
 * list therefore scrolls through the same banner row almost without end.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolix.app.R;

public class PlaceholderAdapter extends RecyclerView.Adapter {

    public PlaceholderAdapter(Context applicationContext) {
        WindowManager wm = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) holder;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, not the context passed to the constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_base_banner, parent, false);
        return new PlaceholderViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // There is no backing list; this count alone sets how far the list can scroll, and no
        // position carries its own data.
        return Integer.MAX_VALUE;
    }

    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(@NonNull View itemView) {
            super(itemView);
            ImageView image = itemView.findViewById(R.id.image);
        }
    }
}
