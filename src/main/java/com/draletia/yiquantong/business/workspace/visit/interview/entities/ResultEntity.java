/*
 * Pairs a numeric id with three visit timestamps kept as unparsed strings in snake_case fields,
 * exposed through plain getters and setters.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.entities;

public class ResultEntity {
    /**
     * As an int, id is 0 until set, while the three time strings stay null; no order between those
     * times is checked.
     */
    private int id;
    private String arrive_visit_time;
    private String begin_visit_time;
    private String end_visit_time;

    public String getArrive_visit_time() {
        return arrive_visit_time;
    }

    public String getBegin_visit_time() {
        return begin_visit_time;
    }

    public String getEnd_visit_time() {
        return end_visit_time;
    }

    public int getId() {
        return id;
    }

    public void setArrive_visit_time(String arrive_visit_time) {
        this.arrive_visit_time = arrive_visit_time;
    }

    public void setBegin_visit_time(String begin_visit_time) {
        this.begin_visit_time = begin_visit_time;
    }

    public void setEnd_visit_time(String end_visit_time) {
        this.end_visit_time = end_visit_time;
    }

    public void setId(int id) {
        this.id = id;
    }
}
