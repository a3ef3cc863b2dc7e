/*
 * Describes one entry of a function grid: id, name, schema string, icon URL, a sort key and an int
 * icon resource, with no logic. IndexEntity carries a list of these as main_model.
 */
package com.draletia.yiquantong.business.entities;

public class FunctionEntity {

    private int id;
    private String model_schema;
    private String icon_url;
    private int app_sort;
    private String model_name;
    /**
     * Kept beside icon_url so an entry can hold a local int resource as well as a remote URL; the
     * class itself never picks between them.
     */
    private int icon_res;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getModel_schema() {
        return model_schema;
    }

    public void setModel_schema(String model_schema) {
        this.model_schema = model_schema;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public int getApp_sort() {
        return app_sort;
    }

    public void setApp_sort(int app_sort) {
        this.app_sort = app_sort;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public int getIcon_res() {
        return icon_res;
    }

    public void setIcon_res(int icon_res) {
        this.icon_res = icon_res;
    }
}
