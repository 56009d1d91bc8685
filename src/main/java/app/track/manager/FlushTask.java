/*
 * Flushes pending records, then replaces any queued flush message with a new one ten seconds out,
 * so the periodic flush cycle keeps going.
 */
package app.track.manager;

public class FlushTask implements Runnable {
    public final TrackManager manager;

    public FlushTask(TrackManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        TrackManager.flush(manager);
        manager.flushHandler.removeMessages(1);
        manager.flushHandler.sendEmptyMessageDelayed(1, 10000);
    }
}
