package com.draletia.yiquantong.business.entities;

/**
 * 代理账户已申请的合同。调用方不读取其中的字段。
 */
public class AgentAccountAppliedContractEntity {
}
