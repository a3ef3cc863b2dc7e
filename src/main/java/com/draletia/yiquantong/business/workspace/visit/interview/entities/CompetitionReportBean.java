/*
 * Holds one competing product report as plain strings: brand, product name, photos or material, an
 * explanation and a creation time. Nothing is validated or derived, and each field stays null
 * until set.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.entities;

public class CompetitionReportBean {
    //		竞品品牌
    private String brand;
    //		竞品名称
    private String name;
    //		资料/图片
    private String photos;
    //		说明
    private String explain;
    //    创建时间
    private String competition_report_time;

    public String getBrand() {
        return brand;
    }

    public String getCompetition_report_time() {
        return competition_report_time;
    }

    public String getExplain() {
        return explain;
    }

    public String getName() {
        return name;
    }

    /**
     * Photos or material sit in one String; this class does not split it into separate items.
     */
    public String getPhotos() {
        return photos;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCompetition_report_time(String competition_report_time) {
        this.competition_report_time = competition_report_time;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }
}
