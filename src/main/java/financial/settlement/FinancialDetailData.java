/*
 * Carries a settlement detail and its site configuration together as the single result that
 * FinancialDetailHttpCallback type 2 consumes. Both fields stay null until assigned.
 */
package financial.settlement;

import com.draletia.yiquantong.business.entities.SiteConfigBean;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.ATYFinancialDetailBean;

public final class FinancialDetailData {

    public ATYFinancialDetailBean detail;
    public SiteConfigBean siteConfig;

    public FinancialDetailData(int ignored) {
        this();
    }

    private FinancialDetailData() {
    }
}
