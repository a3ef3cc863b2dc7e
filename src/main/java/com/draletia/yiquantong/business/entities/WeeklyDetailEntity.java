/*
 * Holds one weekly report: its content, its demand, the start and end of the covered period, its
 * creation and update times, and a user id. All times are kept as strings with no parsing, so
 * nothing here checks that start_time comes before end_time.
 */
package com.draletia.yiquantong.business.entities;

public class WeeklyDetailEntity {
    private String content;
    /**
     * Field names keep their underscore spelling, so a deserializer that matches names binds each
     * field to the key spelled the same way.
     */
    private String created_at;
    private String demand;
    private String end_time;
    private String start_time;
    /**
     * uid is a primitive int, so it reads 0 when never set.
     */
    private int uid;
    private String updated_at;

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDemand() {
        return demand;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
