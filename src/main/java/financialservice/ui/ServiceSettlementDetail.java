package financialservice.ui;

import com.draletia.yiquantong.business.entities.SiteConfigBean;
import com.draletia.yiquantong.business.workspace.financial.service.entities.ServiceFinancialDetailBean;

/**
 * 服务结算详情和站点配置，两个请求合并后的结果。
 */
public final class ServiceSettlementDetail {

    public ServiceFinancialDetailBean detail;
    public SiteConfigBean siteConfig;

    /**
     * The int is ignored. detail and siteConfig stay null until assigned.
     */
    public ServiceSettlementDetail(int ignored) {
    }
}
