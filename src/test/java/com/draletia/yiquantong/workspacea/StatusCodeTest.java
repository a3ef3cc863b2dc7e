/*
 * Checks how contract and application status codes map to enum constants through statusOf and
 * stateOf, including codes that are not consecutive and codes that match no listed status.
 */
package com.draletia.yiquantong.workspacea;

import static org.junit.Assert.assertEquals;

import com.draletia.yiquantong.business.workspace.contract.enums.ContractStatus;
import com.draletia.yiquantong.business.workspace.document.enums.ApplyStatus;

import org.junit.Test;

/**
 * The server's status codes of contracts and bid applications, and what an unknown code is read as.
 */
public class StatusCodeTest {

    @Test
    public void contractCodesWithGapsAndUnknownCodesAreUnsigned() {
        // Contract codes are not consecutive: 6, 62 and 68 each name their own status.
        assertEquals(ContractStatus.END, ContractStatus.statusOf(6));
        assertEquals(ContractStatus.CONSULT_ABORT, ContractStatus.statusOf(62));
        assertEquals(ContractStatus.OVERDUE, ContractStatus.statusOf(68));
        // 7 matches none of the codes above and comes back as UN_SIGN.
        assertEquals(ContractStatus.UN_SIGN, ContractStatus.statusOf(7));
    }

    @Test
    public void applicationCodesAndUnknownCodesAreStillApplying() {
        assertEquals(ApplyStatus.FAIL, ApplyStatus.stateOf(1));
        assertEquals(ApplyStatus.CANCEL, ApplyStatus.stateOf(4));
        // 0 is read as APPLYING.
        assertEquals(ApplyStatus.APPLYING, ApplyStatus.stateOf(0));
    }
}
