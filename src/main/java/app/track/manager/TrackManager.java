/*
 * Collects tracking records on a worker thread and hands them to an uploader in batches, either
 * when the pending count reaches the configured cache size or on a ten-second cycle. init starts
 * the cycle by posting message 1 to a main-looper handler; each dispatch submits a FlushTask,
 * which flushes and posts the next message. Record tasks and flushes all go through the one-thread
 * executor, so they run one at a time in submission order.
 */
package app.track.manager;

import a.z.N;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.logging.Logger;
import app.track.config.TrackConfig;
import app.track.record.TrackRecord;
import app.track.uploader.TrackUploader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TrackManager {
    public TrackConfig config;
    public TrackUploader uploader;

    public FlushHandler flushHandler = new FlushHandler(this);
    public List<TrackRecord> pendingRecords = new ArrayList<>();
    public static boolean debugEnabled = false;

    public ExecutorService executor;

    public static final class InstanceHolder {
        public static final TrackManager INSTANCE = new TrackManager();
    }

    private TrackManager() {
        // One core and one maximum thread with an unbounded queue, so tasks queue without limit
        // and run strictly one after another.
        executor = new ThreadPoolExecutor(
                1
                ,
                1,
                10L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
    }

    static class FlushHandler extends Handler {
        public final TrackManager manager;

        public FlushHandler(TrackManager manager) {
            super(Looper.getMainLooper());
            this.manager = manager;
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Each delayed message triggers a flush on the worker thread.
            manager.executor.execute(new FlushTask(manager));
        }
    }

    /**
     * Must run before any TrackTask executes, since those read config; a null config falls back to
     * a cache size of 10.
     */
    public void init(Context context, TrackConfig config) {
        this.config = config;
        if (config == null) {
            this.config = new TrackConfig.Builder()
                    .setTrackCacheSize(10)
                    .build();
        }
        flushHandler.removeMessages(1);
        flushHandler.sendEmptyMessageDelayed(1, 10000);
    }

    public void track(TrackRecord record) {
        if (debugEnabled) {
            Logger.debug("RPTrackManager", "track log: " + N.b(record));
        }
        executor.execute(new TrackTask(this, record));
    }

    public static void flush(TrackManager manager) {
        if (!manager.pendingRecords.isEmpty()) {
            if (debugEnabled) {
                Logger.debug("RPTrackManager", "upload track now: " + manager.pendingRecords.size());
            }
            // The destination list is filled with nulls up to the source size because
            // Collections.copy needs a destination at least as long as the source.
            List<TrackRecord> records = new ArrayList<>(Arrays.asList(new TrackRecord[manager.pendingRecords.size()]));
            Collections.copy(records, manager.pendingRecords);
            TrackUploader uploader = manager.uploader;
            // Without an uploader the records stay pending and keep growing until one is set.
            if (uploader != null) {
                uploader.upload(records);
                manager.pendingRecords.clear();
            }
        }
    }

    public void scheduleFlush() {
        executor.execute(new FlushTask(this));
    }
}
