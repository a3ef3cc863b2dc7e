/*
 * Holds two strings, a visit start time and a visit detail id, with plain accessors; both stay
 * text with no parsing or format check.
 */
package com.draletia.yiquantong.business.entities;

public class CustomerVisitSubmitEntity {
    private String begin_visit_time;
    private String visit_detail_id;

    public String getBegin_visit_time() {
        return begin_visit_time;
    }

    public String getVisit_detail_id() {
        return visit_detail_id;
    }

    public void setBegin_visit_time(String begin_visit_time) {
        this.begin_visit_time = begin_visit_time;
    }

    public void setVisit_detail_id(String visit_detail_id) {
        this.visit_detail_id = visit_detail_id;
    }
}
