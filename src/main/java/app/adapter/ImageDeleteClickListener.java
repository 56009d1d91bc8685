/*
 * Removes the image at this listener's captured position when its delete icon is tapped, then
 * redraws the whole list, which rebinds every cell with fresh listeners and updated positions.
 */
package app.adapter;

import android.view.View;

public class ImageDeleteClickListener implements View.OnClickListener {
    public final ImageSelectAdapter adapter;
    public final int position;

    public ImageDeleteClickListener(ImageSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.imageSelectListener != null) {
            adapter.data.remove(position);
            adapter.notifyDataSetChanged();
        }
    }
}
