package financialservice;

import android.content.Intent;
import android.net.Uri;

import com.draletia.yiquantong.business.workspace.financial.service.fragments.ServiceFinancialSettlementDetailFragment;

import java.net.URLDecoder;

import app.callback2.ConfirmCallback;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;
import app.workspace.steps.ActionCallback;

/**
 * Listener of a service settlement's detail: its progress steps hand their actions, links and
 * pictures here, and its "refresh the bill?" dialog hands its answer here.
 */
public final class ServiceSettlementActionListener implements ConfirmCallback, ActionCallback {
    public final ServiceFinancialSettlementDetailFragment fragment;

    public ServiceSettlementActionListener(ServiceFinancialSettlementDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Refreshing was confirmed: the bill is synchronised again.
     */
    @Override
    public void positive() {
        ServiceFinancialSettlementDetailFragment.fetchDetail(fragment);
    }

    @Override
    public void negative() {
    }

    @Override
    public void onActionSelected(String action, String relationId, String financeOrder) {
        ServiceFinancialSettlementDetailFragment.handleAction(fragment, action, relationId, financeOrder);
    }

    @Override
    public void onOpen(String url) {
        // The link arrives percent-encoded; a link that cannot be decoded or opened only shows a
        // toast.
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URLDecoder.decode(url, "UTF-8"))));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showDelayedMessage("无法打开链接地址");
        }
    }

    @Override
    public void onPreview(String url) {
        PictureSelectorHelper.previewImage(fragment, url);
    }
}
