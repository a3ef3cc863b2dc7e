/*
 * Holds one competition report as strings (brand, name, explanation, photos and report time) with
 * plain getters and setters.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.entities;

public class CompetitionReportBean {


    /**
     * No field has a default or a check, so each reads as null until its setter runs.
     */
    private String brand;
    private String competition_report_time;
    private String explain;
    private String name;
    private String photos;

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
