/*
 * Click listener whose kind selects one of several unrelated screen actions, with owner, extra and
 * extra2 holding the objects that action needs; they are cast on click. Kind 0 opens a special
 * cancellation result, 1 requests an online payment for a bank-account row, 2 runs single-choice
 * selection in a form view, and 3 runs a contract operation. Any other kind opens a date picker
 * for a questionnaire time option. The contract branch disables the clicked view and shows button
 * progress first. It then subscribes a ContractOperationSubscriber to a ContractApi request, or
 * opens a dialog or a follow-up screen.
 */
package app.cancellation;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.fragment.app.FragmentManager;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.entities.UserBankInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.beans.SpecialUserLogoutInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationResultV2Fragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.SpecialCancellationResultFragment;
import com.draletia.yiquantong.business.profile.other.fragments.OnlinePayRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.OnlinePayRecordAdapter;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.business.widget.ProgressButton;
import com.draletia.yiquantong.business.workspace.contract.entities.ContractDetailBean;
import com.draletia.yiquantong.business.workspace.contract.fragments.ConsultAbortContractFragment;
import com.draletia.yiquantong.business.workspace.contract.fragments.ContractDetailFragment;
import com.draletia.yiquantong.business.workspace.contract.fragments.viewmodel.ContractViewModel;
import com.draletia.yiquantong.business.workspace.contract.fragments.viewmodel.OperationAction;
import com.draletia.yiquantong.business.workspace.questionnaire.view.QSTimeView;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.Objects;

import app.callback2.AlertDialogBuilder;
import app.callback3.AreaPickListener;
import app.contract.action.ContractOperationSubscriber;
import app.contract.action.OperationItem;
import app.listeners.MultiTypeListener;
import api.ContractApi;
import contract.ui.ContractSignatureListener;
import questionnaire.model.Option;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * Cast on click to the screen, adapter or view that acts for this kind.
     */
    public final Object owner;
    /**
     * Per-kind data: the special logout bean, bank info, the clicked option, the ProgressButton or
     * the questionnaire Option.
     */
    public final Object extra;
    /**
     * Second per-kind value: the logout bean, the row's view holder, the OperationItem or the
     * FragmentManager. Kind 2 leaves it unused.
     */
    public final Object extra2;

    public ClickHandler(Object obj, int i, Object extra, Object extra2) {
        this.kind = i;
        this.owner = obj;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i3;
        int i = this.kind;
        Object obj = this.extra2;
        Object obj2 = this.extra;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                CancellationResultV2Fragment cancellationResultV2Fragment = (CancellationResultV2Fragment) obj3;
                SpecialUserLogoutInfoBean specialUserLogoutInfoBean = (SpecialUserLogoutInfoBean) obj2;
                UserLogoutInfoBean userLogoutInfoBean = (UserLogoutInfoBean) obj;
                // Both logout beans travel as parcelables, and site_id is passed as a string. The
                // result screen is pushed from the V2 fragment.
                String valueOf = String.valueOf(cancellationResultV2Fragment.siteId);
                Bundle bundle = new Bundle();
                bundle.putParcelable("infoBean", specialUserLogoutInfoBean);
                bundle.putString("site_id", valueOf);
                bundle.putParcelable("logoutInfoBean", userLogoutInfoBean);
                SpecialCancellationResultFragment specialCancellationResultFragment = new SpecialCancellationResultFragment();
                specialCancellationResultFragment.setArguments(bundle);
                cancellationResultV2Fragment.start(specialCancellationResultFragment);
                return;
            case 1:
                OnlinePayRecordAdapter onlinePayRecordAdapter = (OnlinePayRecordAdapter) obj3;
                UserBankInfoBean userBankInfoBean = (UserBankInfoBean) obj2;
                BaseViewHolder baseViewHolder = (BaseViewHolder) obj;
                onlinePayRecordAdapter.getClass();
                // The tapped row's bank account number and its R.id.button view are handed to
                // requestOnlinePay on the fragment that owns the adapter.
                String bankAccountNumber = userBankInfoBean.getBankAccountNumber();
                View view2 = baseViewHolder.getView(R.id.button);
                OnlinePayRecordFragment onlinePayRecordFragment = onlinePayRecordAdapter.fragment;
                OnlinePayRecordFragment.requestOnlinePay(onlinePayRecordFragment, bankAccountNumber, view2);
                return;
            case 2:
                FormSingleChooseView formSingleChooseView = (FormSingleChooseView) obj3;
                CheckedTextView checkedTextView = (CheckedTextView) obj2;
                int i2 = FormSingleChooseView.INITIAL_VALUE;
                // Disabled views ignore clicks. Otherwise every option is unchecked first and then
                // the clicked one is checked, so only it stays checked. For example, with A
                // checked and C tapped, A, B and C are cleared and then only C is set. The
                // callback, if one is set, is told after the change.
                if (formSingleChooseView.isEnabled()) {
                    for (CheckedTextView checkedTextView2 : formSingleChooseView.options) {
                        checkedTextView2.setChecked(false);
                    }
                    checkedTextView.setChecked(true);
                    AreaPickListener areaPickListener = formSingleChooseView.callback;
                    if (areaPickListener != null) {
                        areaPickListener.onItemChecked();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ContractDetailFragment contractDetailFragment = (ContractDetailFragment) obj3;
                ProgressButton progressButton = (ProgressButton) obj2;
                OperationItem operationItem = (OperationItem) obj;
                int i4 = ContractDetailFragment.DEFAULT_ID;
                contractDetailFragment.getClass();
                // Progress is shown and the tapped view is disabled before any branch runs, so it
                // takes no further clicks while a request or dialog is pending. Within this
                // switch, only APPLY_ABORT_PROTOCOL re-enables it.
                progressButton.setProgressVisible(true);
                OperationAction operationAction = operationItem.action;
                view.setEnabled(false);
                // Every case here returns, so control never falls into the outer default.
                switch (operationAction) {
                    case AGREE_PROTOCOL:
                        ContractDetailBean contractDetailBean = contractDetailFragment.viewModel.contractDetail;
                        // requireNonNull throws NullPointerException if no contract detail is
                        // loaded. If isAxqSign is false, an alert is shown with a
                        // ContractSignatureListener, the dialog is kept in dialogFragment, and no
                        // request is sent.
                        Objects.requireNonNull(contractDetailBean);
                        if (!contractDetailBean.isAxqSign()) {
                            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                            alertDialogBuilder.content = "您还没有领取电子签章，无法签订电子协议。";
                            alertDialogBuilder.title = "";
                            alertDialogBuilder.positive = "";
                            alertDialogBuilder.negative = "";
                            alertDialogBuilder.callback = new ContractSignatureListener(contractDetailFragment);
                            contractDetailFragment.dialogFragment = alertDialogBuilder.show(contractDetailFragment.getChildFragmentManager());
                            return;
                        }
                        ContractViewModel contractViewModel = contractDetailFragment.viewModel;
                        // The action here is read from the clicked view's tag rather than from
                        // operationItem, so the tag must hold an OperationAction or the cast
                        // fails.
                        OperationAction operationAction2 = (OperationAction) view.getTag();
                        // The signProtocol call is wrapped by Helpers.onMainThread and subscribed
                        // with a ContractOperationSubscriber built from the view model, its
                        // context reference and the action. Each request branch passes its own
                        // integer code: 1 here, then 8, 0, 6 and 7 below.
                        com.alibaba.fastjson.asm.Helpers.onMainThread(ContractApi.signProtocol(contractViewModel.contractType, "", false, null)).subscribe(new ContractOperationSubscriber(contractViewModel, contractViewModel.contextRef.get(), operationAction2, 1));
                        return;
                    case APPLY_PROTOCOL_CONTINUE:
                        ContractViewModel contractViewModel2 = contractDetailFragment.viewModel;
                        contractViewModel2.getClass();
                        com.alibaba.fastjson.asm.Helpers.onMainThread(ContractApi.service.applyProtocolContinue(contractViewModel2.contractType)).subscribe(new ContractOperationSubscriber(contractViewModel2, contractViewModel2.contextRef.get(), operationAction, 8));
                        return;
                    case DISAGREE_PROTOCOL:
                        // Disagree-type actions open a reason dialog with a per-action title
                        // string, along with the view and the action. DISAGREE_PROTOCOL and
                        // PLATFORM pass "".
                        contractDetailFragment.showDisagreeDialog("", view, operationAction);
                        return;
                    case DISAGREE_PROTOCOL_CONTINUE:
                        contractDetailFragment.showDisagreeDialog("不同意续签原因", view, operationAction);
                        return;
                    case DISAGREE_ABORT_PROTOCOL:
                        contractDetailFragment.showDisagreeDialog("不同意终止原因", view, operationAction);
                        return;
                    case APPLY_ABORT_PROTOCOL:
                        ContractDetailBean contractDetailBean2 = contractDetailFragment.viewModel.contractDetail;
                        // With no contract detail loaded, the click ends and the view stays
                        // disabled. Otherwise the view is re-enabled and its progress hidden,
                        // since this branch opens a screen instead of sending a request.
                        // ConsultAbortContractFragment is then started for result with request
                        // code 1 and the contract id.
                        if (contractDetailBean2 == null) {
                            return;
                        }
                        view.setEnabled(true);
                        if (view instanceof ProgressButton) {
                            ((ProgressButton) view).setProgressVisible(false);
                        }
                        int id = contractDetailBean2.getId();
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("contractId", id);
                        ConsultAbortContractFragment consultAbortContractFragment = new ConsultAbortContractFragment();
                        consultAbortContractFragment.setArguments(bundle2);
                        contractDetailFragment.startForResult(consultAbortContractFragment, 1);
                        return;
                    case CANCEL_APPLY_ABORT_PROTOCOL:
                        ContractViewModel contractViewModel3 = contractDetailFragment.viewModel;
                        contractViewModel3.getClass();
                        com.alibaba.fastjson.asm.Helpers.onMainThread(ContractApi.service.cancelApplyAbortProtocol(contractViewModel3.contractType)).subscribe(new ContractOperationSubscriber(contractViewModel3, contractViewModel3.contextRef.get(), operationAction, 0));
                        return;
                    case AGREE_ABORT_PROTOCOL:
                        ContractViewModel contractViewModel4 = contractDetailFragment.viewModel;
                        contractViewModel4.getClass();
                        com.alibaba.fastjson.asm.Helpers.onMainThread(ContractApi.service.agreeAbortProtocol(contractViewModel4.contractType)).subscribe(new ContractOperationSubscriber(contractViewModel4, contractViewModel4.contextRef.get(), operationAction, 6));
                        return;
                    case AGREE_PROTOCOL_CONTINUE:
                        ContractViewModel contractViewModel5 = contractDetailFragment.viewModel;
                        com.alibaba.fastjson.asm.Helpers.onMainThread(ContractApi.signProtocol(contractViewModel5.contractType, "", false, null)).subscribe(new ContractOperationSubscriber(contractViewModel5, contractViewModel5.contextRef.get(), operationAction, 7));
                        return;
                    case PLATFORM:
                        contractDetailFragment.showDisagreeDialog("", view, operationAction);
                        return;
                    default:
                        return;
                }
            default:
                QSTimeView qSTimeView = (QSTimeView) obj3;
                Option option = (Option) obj2;
                FragmentManager fragmentManager = (FragmentManager) obj;
                int i5 = QSTimeView.DEFAULT_VALUE;
                qSTimeView.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                boolean z = false;
                // The option's time type picks the dialog mode: 1 gives 5, 2 gives 4, 4 gives 0
                // and any other value gives 2. For example, type 3 fails the tests for 1, 2 and 4,
                // so i6 becomes 2.
                int optionTypeTime = option.getOptionTypeTime();
                int i6 = 4;
                if (optionTypeTime != 1) {
                    if (optionTypeTime != 2) {
                        i6 = optionTypeTime != 4 ? 2 : 0;
                    }
                    i3 = i6;
                } else {
                    i3 = 5;
                }
                // The dialog gets z as false, "", that mode and the current time. It is shown on
                // the passed FragmentManager with a MultiTypeListener of kind 13 bound to this
                // view and option.
                DateChooseDialog newInstance = DateChooseDialog.newInstance(z, "", i3, currentTimeMillis);
                newInstance.showDialog(fragmentManager, new MultiTypeListener(13, qSTimeView, option));

                return;
        }
    }
}
