/*
 * Callback that hands two string results back together to its caller.
 */
package app.input;

public interface StringPairListener {
    void onResult(String value1, String value2);
}
