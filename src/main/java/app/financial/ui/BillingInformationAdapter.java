/*
 * Binds each AgentInfoBean of the billing list into a card row and styles the row by the bean's
 * CheckState ordinal. Text fields are filled first. The ordinal then picks the text colours,
 * whether the action button and the cancel icon show, the button text and which
 * BillingInfoClickListener mode handles the tap. Colours are looked up through the owning
 * fragment's requireContext(), so binding needs that fragment attached.
 */
package app.financial.ui;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.AgentInfoBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialBillingInformationFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.Locale;

public final class BillingInformationAdapter extends BaseAdapter {

    /**
     * Owning screen: used here for colour lookup, and by the click listener as the host it opens
     * fragments and dialogs from.
     */
    public final FinancialBillingInformationFragment fragment;

    public BillingInformationAdapter(FinancialBillingInformationFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_billing_information;
    }

    @Override
    public void getView(BaseViewHolder holder, Object dataSource, int position) {
        AgentInfoBean itemData = (AgentInfoBean) dataSource;
        // Only a CardView root is bound; any other root view is left untouched, with no text,
        // colours or listener set.
        if (holder.itemView instanceof CardView) {
            // %1.2f always prints two decimals in the default locale, so 1234.5 becomes 1234.50,
            // and the decimal mark follows the device locale.
            String format = String.format(Locale.getDefault(), "开票金额：%1.2f元", itemData.getInvoiceAmount());

            holder.setTextString(R.id.tv_invoice_amount, format);

            // Type code 1 picks the first label; every other value, 0 included, picks the second.
            String invoiceType = itemData.getInvoiceType() == 1 ? "增值税普通发票" : "增值税专用发票";
            holder.setTextString(R.id.tv_invoice_type, invoiceType);
            holder.setTextString(R.id.tv_tax_deposit_required,
                    String.format(Locale.getDefault(), "%1.2f元", itemData.getTaxReserveAmount()));

            holder.setTextString(R.id.tv_billing_month, itemData.getInvoiceDate());

            holder.setTextString(R.id.tv_account_status, itemData.getStatusName());
            holder.setTextString(R.id.tv_application_time, itemData.getApplicationTime());

            // The cases below match ordinals 0 to 7 directly. An ordinal above 7 matches no case,
            // so this bind leaves the colours, visibility, button text and listener unchanged.
            AgentInfoBean.CheckState mode = itemData.getStatus();
            // switch on the CheckState ordinal
            switch (mode.ordinal()) {
                // Ordinal 0 puts the account status in red. The button shows only when
                // isRevokeType() is true, and a tap goes through mode 0, the cancel dialog path.
                case 0 -> {
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_invoice_amount, R.color.black);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_invoice_type, R.color.black);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_tax_deposit_required, R.color.black);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_billing_month, R.color.black);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_account_status, R.color.color_ff4444);
                    holder.setViewVisibility(R.id.btn_invoice_info, itemData.isRevokeType() ? View.VISIBLE : View.GONE);
                    holder.setViewVisibility(R.id.iv_tax_cancel, View.GONE);
                    holder.setTextString(R.id.btn_invoice_info, "撤销代账");
                    holder.setClickListener(R.id.btn_invoice_info, new BillingInfoClickListener(this, itemData, 0));
                }
                // Ordinals 1 to 4 share one style: all text black, and a button whose tap opens
                // invoice details through mode 1.
                case 1, 2, 3, 4 -> {
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_invoice_amount, R.color.black);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_invoice_type, R.color.black);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_tax_deposit_required, R.color.black);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_billing_month, R.color.black);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_account_status, R.color.black);
                    holder.setTextString(R.id.btn_invoice_info, "发票信息");

                    // The button shows only for these three states. For the other states reaching
                    // this case the listener is still attached, but the button is GONE, so it
                    // cannot be tapped.
                    boolean isEnableOpenInvoiceDetail = itemData.getStatus() == AgentInfoBean.CheckState.INVOICE_WAIT_SIGN ||
                            itemData.getStatus() == AgentInfoBean.CheckState.INVOICE_SIGN_PART ||
                            itemData.getStatus() == AgentInfoBean.CheckState.INVOICE_SIGNED;
                    holder.setViewVisibility(R.id.btn_invoice_info, (isEnableOpenInvoiceDetail ?
                            View.VISIBLE : View.GONE));
                    holder.setClickListener(R.id.btn_invoice_info, new BillingInfoClickListener(this, itemData, 1));
                    holder.setViewVisibility(R.id.iv_tax_cancel, View.GONE);
                }
                // Ordinal 5 looks like ordinal 0 except that the status text is black and the
                // listener uses mode 2, which the listener handles the same way as mode 0.
                case 5 -> {
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_invoice_amount, R.color.black);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_invoice_type, R.color.black);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_tax_deposit_required, R.color.black);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_billing_month, R.color.black);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_account_status, R.color.black);
                    holder.setViewVisibility(R.id.btn_invoice_info, itemData.isRevokeType() ? View.VISIBLE : View.GONE);
                    holder.setViewVisibility(R.id.iv_tax_cancel, View.GONE);
                    holder.setTextString(R.id.btn_invoice_info, "撤销代账");
                    holder.setClickListener(R.id.btn_invoice_info, new BillingInfoClickListener(this, itemData, 2));
                }
                // Ordinal 6 shows the status in red and hides both the button and the cancel icon;
                // no listener is set here.
                case 6 -> {
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_invoice_amount, R.color.black);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_invoice_type, R.color.black);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_tax_deposit_required, R.color.black);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_billing_month, R.color.black);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_account_status, R.color.color_ff4444);
                    holder.setViewVisibility(R.id.btn_invoice_info, View.GONE);
                    holder.setViewVisibility(R.id.iv_tax_cancel, View.GONE);
                }
                // Ordinal 7 is the only case that shows the cancel icon; every text is greyed with
                // color_686B72 and the button is hidden.
                case 7 -> {
                    holder.setViewVisibility(R.id.btn_invoice_info, View.GONE);
                    holder.setViewVisibility(R.id.iv_tax_cancel, View.VISIBLE);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_invoice_amount, R.color.color_686B72);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_invoice_type, R.color.color_686B72);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_tax_deposit_required, R.color.color_686B72);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_billing_month, R.color.color_686B72);
                    holder.setTextColorResource(fragment.requireContext(), R.id.tv_account_status, R.color.color_686B72);
                }
            }
        }

    }

}
