/*
 * The class holds only id. A response without "id" also leaves 0, which reads the same as none.
 */
package com.draletia.yiquantong.business.workspace.contract.entities;

/**
 * 待签订的补充协议；id 为 0 表示没有。
 */
public class SupplementContractResultBean {

    private int id;

    public int getId() {
        return id;
    }
}
