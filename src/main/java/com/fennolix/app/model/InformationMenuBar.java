/*
 * Holds a menu entry's id, name and dis text; each getter returns an empty string for a missing
 * value.
 */
package com.fennolix.app.model;

public class InformationMenuBar {
    public String id;
    public String name;
    public String dis;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getDis() {
        return dis == null ? "" : dis;
    }
}
