/*
 * Wrapper whose info field carries one MarketDetailBean, paired with JSON key info.
 */
package com.draletia.yiquantong.business.workspace.market.entity;

public class MarketDTO {

    private MarketDetailBean info;

    public MarketDetailBean getInfo() {
        return info;
    }

    public void setInfo(MarketDetailBean info) {
        this.info = info;
    }
}
