/*
 * Holds the 8192-byte chunk size for the download copy loop.
 */
package app.ui.download;

public class DownloadConfig {

    public static int bufferSize = 8192;
}
