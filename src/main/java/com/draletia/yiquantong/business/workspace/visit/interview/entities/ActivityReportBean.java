/*
 * Holds one activity report as plain strings: start and end times, theme, a fee entry,
 * description, attached material and a creation time. Each field has only a getter and a setter,
 * with no validation, parsing or defaults, so every field stays null until it is set.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.entities;

public class ActivityReportBean {
    //		开始时间
    private String startTime;
    //		结束时间
    private String endTime;
    //     活动主题
    private String theme;
    //     费用
    private String type;
    //     描述
    private String describe;
    //     资料
    private String photos;
    //    创建时间
    private String activity_report_time;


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

    /**
     * Start and end times are unparsed strings, so nothing here checks that the start comes before
     * the end; a caller comparing them must parse them first, and either may be null.
     */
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
