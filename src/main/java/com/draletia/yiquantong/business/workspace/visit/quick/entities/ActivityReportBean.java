/*
 * Holds one activity report as plain strings (theme, type, description, start and end times,
 * photos and report time) with a getter and setter for each and no checks.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.entities;

public class ActivityReportBean {

    /**
     * Every field is a String, the times included, so nothing here parses or validates them, and
     * any field never set reads as null.
     */
    private String activity_report_time;
    private String describe;
    private String endTime;
    /**
     * photos is a single String, not a collection.
     */
    private String photos;
    private String startTime;
    private String theme;
    private String type;

    public String getActivity_report_time() {
        return activity_report_time;
    }

    public String getDescribe() {
        return describe;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPhotos() {
        return photos;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTheme() {
        return theme;
    }

    public String getType() {
        return type;
    }

    public void setActivity_report_time(String activity_report_time) {
        this.activity_report_time = activity_report_time;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setType(String type) {
        this.type = type;
    }
}
