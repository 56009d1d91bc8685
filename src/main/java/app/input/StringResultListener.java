/*
 * Callback that hands a single string result back to its caller.
 */
package app.input;

public interface StringResultListener {
    void onResult(String value);
}
