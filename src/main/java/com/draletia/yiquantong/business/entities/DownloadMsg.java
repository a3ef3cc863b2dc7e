/*
 * Carries a current length and a content length as two longs and is Serializable under a fixed
 * serialVersionUID. No ratio is computed here, so a caller dividing currentLen by contentLen must
 * handle a contentLen of 0.
 */
package com.draletia.yiquantong.business.entities;

import java.io.Serializable;

public class DownloadMsg implements Serializable {
    private static final long serialVersionUID = 7269931754558452394L;
    private long currentLen;
    private long contentLen;

    public DownloadMsg(long currentLen, long contentLen) {
        this.currentLen = currentLen;
        this.contentLen = contentLen;
    }

    public long getContentLen() {
        return contentLen;
    }

    public long getCurrentLen() {
        return currentLen;
    }

    public void setContentLen(long contentLen) {
        this.contentLen = contentLen;
    }

    public void setCurrentLen(long currentLen) {
        this.currentLen = currentLen;
    }
}
