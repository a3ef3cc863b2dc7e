package com.draletia.yiquantong.business.workspace.contract.entities;

/**
 * One row of a contract's description list. Type 0 is a label with its value; type 1 is a
 * description line of its own (only the label is shown).
 */
public class ContractDetailDescribeBean {
    private final int type;
    private final String label;
    private final String value;

    public ContractDetailDescribeBean(String label, String value) {
        this.type = 0;
        this.label = label;
        this.value = value;
    }

    public ContractDetailDescribeBean(int type, String label) {
        this.type = type;
        this.label = label;
        this.value = null;
    }

    public int getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
