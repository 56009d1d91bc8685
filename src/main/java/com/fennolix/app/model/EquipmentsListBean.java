/*
 * Holds only the nested row type; the outer class has no fields of its own. Each row is a mutable
 * name, description and resource id with plain getters and setters and no null handling.
 */
package com.fennolix.app.model;

public class EquipmentsListBean {

    /**
     * One equipment row: name, description and icon.
     */
    public static class RowsBean {
        public String name;
        public String description;
        public int res;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getRes() {
            return res;
        }

        public void setRes(int res) {
            this.res = res;
        }
    }
}
