/*
 * Pairs a settlement detail bean with the site config so one result can carry both; the type 2
 * success path of FinancialHttpSubscriber reads each field.
 */
package app.listeners;

import com.draletia.yiquantong.business.entities.SiteConfigBean;
import com.draletia.yiquantong.business.workspace.financial.task.entities.TAFinancialDetailBean;

public final class FinancialDetailWrapper {
    public TAFinancialDetailBean detail;
    public SiteConfigBean siteConfig;

    /**
     * The int argument is ignored.
     */
    public FinancialDetailWrapper(int i) {
        this();
    }

    private FinancialDetailWrapper() {
    }
}
