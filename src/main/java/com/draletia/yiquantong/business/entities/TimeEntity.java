/*
 * Holds one time value in three forms: microtime as a String, msectime as a long and time as an
 * int. Fields that are never set keep the Java defaults of null, 0L and 0.
 */
package com.draletia.yiquantong.business.entities;

public class TimeEntity {

    private String microtime;
    private long msectime;
    private int time;

    public String getMicrotime() {
        return microtime;
    }

    public void setMicrotime(String microtime) {
        this.microtime = microtime;
    }

    public long getMsectime() {
        return msectime;
    }

    public void setMsectime(long msectime) {
        this.msectime = msectime;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
