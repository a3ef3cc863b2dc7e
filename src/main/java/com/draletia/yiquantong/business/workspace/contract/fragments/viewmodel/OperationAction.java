package com.draletia.yiquantong.business.workspace.contract.fragments.viewmodel;

/**
 * The action an operation item triggers when chosen.
 */
public enum OperationAction {
    AGREE_PROTOCOL,//同意合作协议
    DISAGREE_PROTOCOL,//不同意合作协议
    AGREE_ABORT_PROTOCOL,//同意终止协议
    DISAGREE_ABORT_PROTOCOL,//不同意终止协议
    PLATFORM,
    DISAGREE_PROTOCOL_CONTINUE,//不同意续签协议
    AGREE_PROTOCOL_CONTINUE,//同意续签协议
    APPLY_ABORT_PROTOCOL,//协商终止
    CANCEL_APPLY_ABORT_PROTOCOL,//撤销终止
    APPLY_PROTOCOL_CONTINUE,//申请续签
}
