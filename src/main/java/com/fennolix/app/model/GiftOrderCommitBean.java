/*
 * Wraps a single int id, which is 0 when absent.
 */
package com.fennolix.app.model;

public class GiftOrderCommitBean {
    public int id;

    public int getId() {
        return id;
    }
}
