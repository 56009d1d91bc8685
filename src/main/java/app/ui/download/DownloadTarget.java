/*
 * Empty marker type for download listeners, which the callback casts to DownloadListener.
 */
package app.ui.download;

public interface DownloadTarget {
}
