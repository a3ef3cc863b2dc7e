/*
 * Maps the integer audit codes used in the site and area change payloads to named states; valuesOf
 * is the lookup that the bean getters call.
 */
package com.draletia.yiquantong.business.profile.site.enums;

public enum SiteCheckStatus {
    /**
     * 未填写
     */
    NORMAL(0),
    /**
     * 审核成功
     */
    SUCCESS(1),
    /**
     * 审核失败
     */
    FAIL(2),
    /**
     * 作废
     */
    CANCEL(3);

    private int auditState;

    SiteCheckStatus(int auditState) {
        this.auditState = auditState;
    }

    /**
     * An unknown code, for example 9, resolves to NORMAL instead of null, so this never returns
     * null.
     */
    public static SiteCheckStatus valuesOf(int auditState) {
        for (SiteCheckStatus status : SiteCheckStatus.values()) {
            if (status.auditState == auditState) {
                return status;
            }
        }
        return NORMAL;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }
}
