/*
 * Plain holder for one framework record: ids, ordering, titles, icon paths, URIs, permission text
 * and timestamps, with one getter and setter per field and no logic. Timestamps are kept as raw
 * strings, so any date parsing or comparison happens outside this class. FrameworkWrapEntity holds
 * one of these next to its menu lists.
 */
package com.draletia.yiquantong.business.entities;

public class FrameworkInfoEntity {

    /**
     * chk_icon sits beside icon, but the class never chooses between them; deciding which one to
     * show is left to the caller.
     */
    private String chk_icon;
    private String created_at;
    private String extra_uri;
    private String icon;
    private int    id;
    private int    menu_type;
    private String option;
    /**
     * Stored as given; nothing here sorts by it.
     */
    private int    order;
    /**
     * Because this is an int, a missing value reads as 0 rather than null, so callers cannot tell
     * an absent parent from an id of 0.
     */
    private int    parent_id;
    private String permission;
    private int    platform;
    private String title;
    private String updated_at;
    private String uri;

    public String getChk_icon() {
        return chk_icon;
    }

    public void setChk_icon(String chk_icon) {
        this.chk_icon = chk_icon;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getExtra_uri() {
        return extra_uri;
    }

    public void setExtra_uri(String extra_uri) {
        this.extra_uri = extra_uri;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMenu_type() {
        return menu_type;
    }

    public void setMenu_type(int menu_type) {
        this.menu_type = menu_type;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
