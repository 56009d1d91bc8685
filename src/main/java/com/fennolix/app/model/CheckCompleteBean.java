/*
 * Wraps one boolean result, which is false when the field is absent.
 */
package com.fennolix.app.model;

public class CheckCompleteBean {
    public boolean result;

    public boolean isResult() {
        return result;
    }
}
