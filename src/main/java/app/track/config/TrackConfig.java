/*
 * Holds the record count at which pending tracking records are flushed, built either directly or
 * through the builder, which passes its one field to the constructor.
 */
package app.track.config;

import java.io.Serializable;

public class TrackConfig implements Serializable {
    public int mTrackCacheSize;

    public TrackConfig(int trackCacheSize) {
        this.mTrackCacheSize = trackCacheSize;
    }

    public int getTrackCacheSize() {
        return mTrackCacheSize;
    }

    public static class Builder implements Serializable {
        /**
         * Stays 0 if the setter is never called before build.
         */
        public int mTrackCacheSize;

        public Builder setTrackCacheSize(int trackCacheSize) {
            this.mTrackCacheSize = trackCacheSize;
            return this;
        }

        public TrackConfig build() {
            return new TrackConfig(mTrackCacheSize);
        }
    }

}
