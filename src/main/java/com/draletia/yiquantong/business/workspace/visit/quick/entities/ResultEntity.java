/*
 * Holds a visit's id together with its arrive, begin and end times as strings.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.entities;

public class ResultEntity {

    /**
     * The three times are separate strings with no ordering check, so nothing here ensures that
     * arrive, begin and end come in sequence; unset times read as null.
     */
    private String arrive_visit_time;
    private String begin_visit_time;
    private String end_visit_time;
    private int id;

    public String getArrive_visit_time() {
        return arrive_visit_time;
    }

    public String getBegin_visit_time() {
        return begin_visit_time;
    }

    public String getEnd_visit_time() {
        return end_visit_time;
    }

    /**
     * id is an int, so an unset id reads as 0 rather than null.
     */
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
