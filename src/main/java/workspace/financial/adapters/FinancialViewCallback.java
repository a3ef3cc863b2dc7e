package workspace.financial.adapters;

/**
 * 账单卡片的回调，持有卡片所在的列表和卡片的数据，按钮点击时由 FinancialViewClickListener 读取。
 */
public interface FinancialViewCallback {
}
