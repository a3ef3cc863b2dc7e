/*
 * Holds the detail bean and the site configuration together as one result, which
 * SettlementResultSubscriber reads in mode 2.
 */
package app.callbacks;

import com.draletia.yiquantong.business.entities.SiteConfigBean;
import com.draletia.yiquantong.business.workspace.financial.actual.entities.ACTFinancialDetailBean;

public final class SettlementDetailData {
    public ACTFinancialDetailBean detail;
    public SiteConfigBean siteConfig;
    public SettlementDetailData(int i) {
        this();
    }

    private SettlementDetailData() {
    }
}
