/*
 * Adds one record to the shared pending list on the worker thread and flushes once the list
 * reaches the cache size; with the default of 10, the tenth record triggers an upload.
 */
package app.track.manager;

import app.track.record.TrackRecord;

public class TrackTask implements Runnable {
    public final TrackManager manager;
    public final TrackRecord record;

    public TrackTask(TrackManager manager, TrackRecord record) {
        this.manager = manager;
        this.record = record;
    }

    @Override
    public void run() {
        manager.pendingRecords.add(record);
        if (manager.pendingRecords.size() >= manager.config.getTrackCacheSize()) {
            TrackManager.flush(manager);
        }
    }
}
