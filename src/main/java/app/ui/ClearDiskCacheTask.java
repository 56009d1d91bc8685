/*
 * Runnable that clears Glide's disk cache for a context; Glide requires this call off the main
 * thread.
 */
package app.ui;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class ClearDiskCacheTask implements Runnable {

    public final Context context;

    public ClearDiskCacheTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Glide.get(context).clearDiskCache();
    }
}
