/*
 * Pairs an AgentAccountAppliedContractEntity, held in a field named time, with an int type through
 * plain getters and setters; type is 0 until set.
 */
package com.draletia.yiquantong.business.entities;

public class AgentAccountAppliedContractWrapEntity {
    private AgentAccountAppliedContractEntity time;
    private int type;

    public AgentAccountAppliedContractEntity getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setTime(AgentAccountAppliedContractEntity time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
