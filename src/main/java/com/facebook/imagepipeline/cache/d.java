package com.facebook.imagepipeline.cache;

import androidx.annotation.NonNull;

import com.draletia.yiquantong.databinding.DialogSingleChooseBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import adapter.AtySettlementCallback;
import app.attachment.SectionClickCallback;
import app.callback2.OnIndexSelectedListener;
import app.finance.ServiceSettlementCallback;
import app.financial.adapter.SettlementHeaderCallback;

/**
 * One instance serves many single-method interfaces. The kind passed to the constructor picks the
 * branch each method takes; b_3 is the screen or view it works on and c the value it carries.
 */
public final class d implements OnLoadMoreListener, OnIndexSelectedListener, SectionClickCallback,
        AtySettlementCallback, SettlementHeaderCallback, ServiceSettlementCallback {
    public final int a;
    public final Object b_3;
    public final Object c;

    public d(int kind, Object target, Object value) {
        this.a = kind;
        this.b_3 = target;
        this.c = value;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        switch (this.a) {
            // Kind 9: the bank list of a BankChooseDialog arrives whole, so there is no further
            // page; the load-more state ends at once.
            default:
                ((DialogSingleChooseBinding) this.c).smartRefreshLayout.finishLoadMore();
                return;
        }
    }

    @Override // app.callback2.OnIndexSelectedListener
    public final void onIndexSelected(int index) {
        switch (this.a) {
            // 12 to 17: a bank branch picked from the branch list (c) of an account or payment
            // form; the form keeps the index and shows the branch, its id in the tag.
            case 12: {
                com.draletia.yiquantong.business.profile.other.fragments.AccountPrivateFragment fragment = (com.draletia.yiquantong.business.profile.other.fragments.AccountPrivateFragment) b_3;
                fragment.selectedPosition = index;
                showBranch(fragment.binding.e, index);
                return;
            }
            case 13: {
                com.draletia.yiquantong.business.profile.other.fragments.AccountPublicFragment fragment = (com.draletia.yiquantong.business.profile.other.fragments.AccountPublicFragment) b_3;
                fragment.selectedIndex = index;
                showBranch(fragment.binding.inputBankBranch, index);
                return;
            }
            case 14: {
                com.draletia.yiquantong.business.profile.other.fragments.EstablishAccountFragment fragment = (com.draletia.yiquantong.business.profile.other.fragments.EstablishAccountFragment) b_3;
                fragment.areaIndex = index;
                com.draletia.yiquantong.business.entities.EstablishAccountSubBankEntity branch = (com.draletia.yiquantong.business.entities.EstablishAccountSubBankEntity) ((java.util.List) c).get(index);
                fragment.binding.bankBranchView.setText(branch.getSub_bank());
                fragment.binding.bankBranchView.setTag(String.valueOf(branch.getId()));
                return;
            }
            case 15: {
                com.draletia.yiquantong.business.profile.other.fragments.OfflinePayment fragment = (com.draletia.yiquantong.business.profile.other.fragments.OfflinePayment) b_3;
                fragment.selectedPosition = index;
                showBranch(fragment.binding.bankBranchView, index);
                return;
            }
            case 16: {
                com.draletia.yiquantong.business.profile.other.fragments.ReimburseApplyFragment fragment = (com.draletia.yiquantong.business.profile.other.fragments.ReimburseApplyFragment) b_3;
                fragment.areaIndex = index;
                showBranch(fragment.contentBinding.formBankBranch, index);
                return;
            }
            case 17: {
                com.draletia.yiquantong.business.profile.other.fragments.YearServiceFeePayFragment fragment = (com.draletia.yiquantong.business.profile.other.fragments.YearServiceFeePayFragment) b_3;
                fragment.bankAreaIndex = index;
                showBranch(fragment.binding.inputBankBranch, index);
                return;
            }
            // 18 to 24: a protocol picked from the protocols (c) of the demand chosen on a daily
            // service form; the form shows its name and keeps its id in the tag, which it sends.
            case 18:
                showProtocol(((com.draletia.yiquantong.business.workspace.academic.fragments.AcademicUploadFragment) b_3).binding.formProtocol, index);
                return;
            case 19:
                showProtocol(((com.draletia.yiquantong.business.workspace.brand.fragments.BrandUploadFragment) b_3).binding.formProtocol, index);
                return;
            case 20:
                showProtocol(((com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionFragment) b_3).binding.formProtocol, index);
                return;
            case 21:
                showProtocol(((com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityUploadFragment) b_3).binding.formContact, index);
                return;
            case 23:
                showProtocol(((com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkUploadFragment) b_3).binding.formProtocol, index);
                return;
            case 24:
                showProtocol(((com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisPlayUploadFragment) b_3).binding.formProtocol, index);
                return;
            default:
                return;
        }
    }

    private void showProtocol(com.draletia.yiquantong.business.widget.FormListView view, int index) {
        com.draletia.yiquantong.business.entities.ProtocolEntity protocol = (com.draletia.yiquantong.business.entities.ProtocolEntity) ((java.util.List) c).get(index);
        view.setText(protocol.getName());
        view.setTag(protocol.getId());
    }

    private void showBranch(com.draletia.yiquantong.business.widget.FormListView view, int index) {
        com.draletia.yiquantong.business.entities.SubBankEntity branch = (com.draletia.yiquantong.business.entities.SubBankEntity) ((java.util.List) c).get(index);
        view.setText(branch.getItem());
        view.setTag(String.valueOf(branch.getId()));
    }

    /**
     * Told by a ServiceItemChangeView that its section header was tapped, or (kinds 27 to 29) by
     * a settlement header that its negotiate button was pressed.
     */
    public final void c() {
        switch (this.a) {
            case 27: {
                // The negotiate button of an activity settlement's header: open the negotiation
                // form for this bill, with the header's data.
                com.draletia.yiquantong.business.workspace.financial.activity.fragments.ATYFinancialSettlementDetailFragment fragment =
                        (com.draletia.yiquantong.business.workspace.financial.activity.fragments.ATYFinancialSettlementDetailFragment) b_3;
                fragment.start(com.draletia.yiquantong.business.workspace.financial.common.fragments.BillNegotiateApplyFragment.newInstance(
                        com.draletia.yiquantong.business.workspace.financial.common.enums.BillType.TAG_ACTIVITY, fragment.financeOrder,
                        com.alibaba.fastjson.JSON.toJSONString(c)));
                return;
            }
            case 28: {
                // The same for an actual-delivery settlement.
                com.draletia.yiquantong.business.workspace.financial.actual.fragments.ACTFinancialSettlementDetailFragment fragment =
                        (com.draletia.yiquantong.business.workspace.financial.actual.fragments.ACTFinancialSettlementDetailFragment) b_3;
                fragment.start(com.draletia.yiquantong.business.workspace.financial.common.fragments.BillNegotiateApplyFragment.newInstance(
                        com.draletia.yiquantong.business.workspace.financial.common.enums.BillType.TAG_ACTUAL, fragment.financeOrder,
                        com.alibaba.fastjson.JSON.toJSONString(c)));
                return;
            }
            case 29: {
                // The same for a service settlement, which negotiates as an activity bill, as its
                // negotiation answers do.
                com.draletia.yiquantong.business.workspace.financial.service.fragments.ServiceFinancialSettlementDetailFragment fragment =
                        (com.draletia.yiquantong.business.workspace.financial.service.fragments.ServiceFinancialSettlementDetailFragment) b_3;
                fragment.start(com.draletia.yiquantong.business.workspace.financial.common.fragments.BillNegotiateApplyFragment.newInstance(
                        com.draletia.yiquantong.business.workspace.financial.common.enums.BillType.TAG_ACTIVITY, fragment.financeOrder,
                        com.alibaba.fastjson.JSON.toJSONString(c)));
                return;
            }
            case 30: {
                // A supplementary agreement's change item: show all of its service items.
                ((com.draletia.yiquantong.business.workspace.contract.fragments.SupplementaryAgreementFragment) b_3)
                        .showMoreServices((com.draletia.yiquantong.business.workspace.contract.entities.SupplementaryChangeItemBean) c);
                return;
            }
            default:
                return;
        }
    }
}
