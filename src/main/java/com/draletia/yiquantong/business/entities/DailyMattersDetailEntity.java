/*
 * Holds one detail record as plain fields bound by name: two int ids, created and updated times,
 * title, demand and describe texts, a user id and name, and a list of strings named img_url. There
 * is no logic beyond getters and setters.
 */
package com.draletia.yiquantong.business.entities;

import java.util.List;

public class DailyMattersDetailEntity {
    /**
     * Timestamps stay Strings; nothing here parses them, so their format is whatever the sender
     * used.
     */
    private String created_at;
    /**
     * d_id and id are separate ints; both read 0 when missing.
     */
    private int d_id;
    private String demand;
    private String describe;
    private int id;
    /**
     * May be null when absent and may be empty. The getter returns the list itself, so a caller
     * that changes it changes this entity.
     */
    private List<String> img_url;
    private String title;
    private String updated_at;
    private int user_id;
    private String user_name;

    public String getCreated_at() {
        return created_at;
    }

    public int getD_id() {
        return d_id;
    }

    public String getDemand() {
        return demand;
    }

    public String getDescribe() {
        return describe;
    }

    public int getId() {
        return id;
    }

    public List<String> getImg_url() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setD_id(int d_id) {
        this.d_id = d_id;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg_url(List<String> img_url) {
        this.img_url = img_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
