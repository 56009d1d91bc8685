/*
 * Callback that hands a single int result back to its caller.
 */
package app.input;

public interface IntResultListener {
    void onResult(int value);
}
