/*
 * Pairs a settlement detail with the site configuration so one HTTP result carries both.
 * SettlementDetailSubscriber in mode 2 reads both fields.
 */
package app.financial.ui;

import com.draletia.yiquantong.business.entities.SiteConfigBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.TRFinancialDetailBean;

public final class SettlementDetailHolder {

    public TRFinancialDetailBean detailBean;
    public SiteConfigBean siteConfig;

    public SettlementDetailHolder(int i) {
        this();
    }

    private SettlementDetailHolder() {
    }
}
