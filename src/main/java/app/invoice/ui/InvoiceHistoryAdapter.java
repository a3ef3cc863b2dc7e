/*
 * Binds one invoice history row per InvoiceBean: each text field is a labelled string built with
 * String.format, the audit status goes to an AuthResultImageView, and the delete and detail
 * buttons get click dispatchers that carry the adapter and the bean.
 */
package app.invoice.ui;

import android.text.TextUtils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.workspace.invoice.entity.InvoiceBean;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceHistoryFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ClickDispatcher;

public final class InvoiceHistoryAdapter extends BaseAdapter {
    public final InvoiceHistoryFragment fragment;

    public InvoiceHistoryAdapter(InvoiceHistoryFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final int setLayoutId() {
        return R.layout.recycler_item_invoice_history;
    }

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final void getView(BaseViewHolder holder, Object data, int position) {
        InvoiceBean invoiceBean = (InvoiceBean) data;
        holder.setTextString(R.id.tv_cooperation, String.format("合作标方：%s", invoiceBean.getDemand()));
        holder.setTextString(R.id.tv_protocol, String.format("中标协议：%s", invoiceBean.getContractName()));
        holder.setTextString(R.id.tv_create, String.format("创建人：%s", invoiceBean.getName()));
        // String.format renders a null name as "null", so the creator line is hidden when the name
        // is null or empty instead of showing a label with no real value.
        holder.setViewVisibility(R.id.tv_create, TextUtils.isEmpty(invoiceBean.getName()) ? View.GONE : View.VISIBLE);
        holder.setTextString(R.id.tv_title, String.format("发票类型：%s", invoiceBean.getType()));
        holder.setTextString(R.id.tv_time, String.format("服务日期：%s", invoiceBean.getServiceDate()));
        AuthResultImageView view = (AuthResultImageView) holder.getView(R.id.iv_auth_status);
        view.setData(invoiceBean.getAuditStatus());
        // The delete dispatcher also gets the row position and code 28, the detail one code 8; the
        // second ClickDispatcher is fully qualified because the simple name already refers to the
        // imported app.callback2 class.
        holder.setClickListener(R.id.tv_delete, new ClickDispatcher(this, invoiceBean, position, 28));
        holder.setClickListener(R.id.tv_detail, new app.listener.click.ClickDispatcher(8, this, invoiceBean));
    }
}
