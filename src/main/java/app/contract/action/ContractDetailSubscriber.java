/*
 * Turns responses to contract requests into LiveData updates on a ContractViewModel. The type
 * given at construction picks the path: 0 handles a PDFEntity response, any other value a
 * ContractDetailBean. For a detail, onSuccess stores the bean on the view model, then works out,
 * in this order, the operation buttons, the contract file URL, the service-fee description rows,
 * the status label and the status marks, and posts each to its own LiveData. The description list
 * is posted only after the status step, because that step can append renewal notes to it. Failures
 * go either to a toast or to detailLiveData as a Result2 carrying the message.
 */
package app.contract.action;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.PDFEntity;
import com.draletia.yiquantong.business.workspace.contract.entities.ContractDetailBean;
import com.draletia.yiquantong.business.workspace.contract.entities.ContractDetailDescribeBean;
import com.draletia.yiquantong.business.workspace.contract.entities.ServiceSettlementInfoBean;
import com.draletia.yiquantong.business.workspace.contract.entities.StatusMarkBean;
import com.draletia.yiquantong.business.workspace.contract.enums.ContractExtensionStatus;
import com.draletia.yiquantong.business.workspace.contract.fragments.viewmodel.ContractViewModel;
import com.draletia.yiquantong.business.workspace.contract.fragments.viewmodel.OperationAction;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;

/**
 * 详情订阅
 */
public final class ContractDetailSubscriber extends HttpSubscriber {

    /**
     * Selects the expected response shape: 0 means data is a PDFEntity, any other value means a
     * ContractDetailBean. The cast in onSuccess throws ClassCastException if type and data
     * disagree.
     */
    public final int type;
    /**
     * Receives every posted result, and also supplies contextRef for string resources and
     * roundingTips for the rounding note.
     */
    public final ContractViewModel viewModel;

    public ContractDetailSubscriber(ContractViewModel viewModel, Context context, int type) {
        super(context);
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onFail(int code, String msg) {
        // Type 0 failures only show the message as a toast and leave detailLiveData untouched.
        // Every other type posts a Result2 holding the message, so the detail observer gets the
        // error.
        switch (type) {
            default:
                viewModel.detailLiveData.postValue(new Result2(msg));
                break;
            case 0:
                ToastUtils.showDelayedMessage(msg);
                break;
        }
    }

    @Override
    public final void onSuccess(Object data) {
        switch (type) {
            default:
                final ContractDetailBean detailBean = (ContractDetailBean) data;
                viewModel.detailLiveData.postValue(new Result2(detailBean));
                viewModel.contractDetail = detailBean;
                viewModel.roundingIndex = detailBean.getBid();
                // 操作权限
                final MutableLiveData operationsLiveData = viewModel.operationsLiveData;
                // Posting null first clears the previous button list. For a locked contract the
                // later post is skipped, so observers are left with null.
                operationsLiveData.postValue(null);
                // 被锁定禁止操作
                if (!detailBean.isLocked()) {
                    final ArrayList actions = new ArrayList<>();
                    // Buttons by status: OUT_DATE gets renewal actions, SIGN gets renewal then
                    // termination actions, and UN_SIGN gets an agree/refuse pair. REJECT and one
                    // END case get a single 申请调整中 entry. Any other status gives an empty list.
                    switch (detailBean.getStatus()) {
                        case OUT_DATE:
                            ContractViewModel.addRenewalActions(detailBean, actions);
                            break;
                        case SIGN:
                            ContractViewModel.addRenewalActions(detailBean, actions);
                            ContractViewModel.addTerminationActions(detailBean, actions);
                            break;
                        case END:
                            // A termination application by either side takes precedence; for
                            // example, demand status APPLY adds the termination actions. The break
                            // below leaves the whole status switch, so the renewal checks never
                            // run.
                            if (detailBean.getDemandApplyTerminationStatus() != ContractExtensionStatus.NORMAL
                                    || detailBean.getServerApplyTerminationStatus() != ContractExtensionStatus.NORMAL) {
                                // 申请的是终止
                                ContractViewModel.addTerminationActions(detailBean, actions);
                                break;
                            }
                            // 申请的是续签
                            if (TextUtils.isEmpty(detailBean.getRefuseReason())
                                    || detailBean.getServerApplyRenewalStatus() != ContractExtensionStatus.NORMAL
                                    || detailBean.getDemandApplyRenewalStatus() != ContractExtensionStatus.NORMAL
                                    || !TextUtils.isEmpty(detailBean.getRefuseTime())) {
                                break;
                            }
                            // 申请调整中
                            ContractViewModel.addAction("申请调整中", null, actions);
                            break;
                        case UN_SIGN:
                            final Context context = viewModel.contextRef.get();
                            // A positive old contract id selects the renewal pair, whose labels
                            // are literal strings. Zero or a negative id selects the first-signing
                            // pair, whose labels come from string resources through the view
                            // model's context. In both pairs only the refusing button gets the
                            // negative style.
                            if (detailBean.getOldContractId() > 0) {
                                ContractViewModel.addAction("同意续签", OperationAction.AGREE_PROTOCOL_CONTINUE, actions);
                                ContractViewModel.addActionWithStyle("拒绝续签", OperationAction.DISAGREE_PROTOCOL_CONTINUE, R.style.Button_Style_Negative, actions);
                                break;
                            } else {
                                ContractViewModel.addAction(context.getString(R.string.contract_confirm), OperationAction.AGREE_PROTOCOL, actions);
                                ContractViewModel.addActionWithStyle(context.getString(R.string.button_disagree_contract), OperationAction.DISAGREE_PROTOCOL, R.style.Button_Style_Negative, actions);
                                break;
                            }
                        case REJECT:
                            ContractViewModel.addAction("申请调整中", null, actions);
                            break;
                        default:
                            break;
                    }
                    // An empty list is still posted and replaces the null. An unlocked contract in
                    // an unlisted status therefore ends with an empty list rather than null.
                    operationsLiveData.postValue(actions);
                }
                // Only signed, expired or ended contracts publish their contract URL. For other
                // statuses contractFileLiveData keeps whatever it held before.
                switch (detailBean.getStatus()) {
                    case SIGN:
                    case OUT_DATE:
                    case END:
                        viewModel.contractFileLiveData.postValue(detailBean.getAxqContractUrl());
                        break;
                }
                // 服务费
                final ArrayList<ContractDetailDescribeBean> descriptionList = new ArrayList<>();
                // The service setting type picks the fee rows. 1 gives a detailed breakdown, 2 and
                // 3 a fixed text, 4 the activity cost and period, and 5 a fixed text plus the
                // service-standard PDF URL. Other values add no rows. Types 1, 3, 4 and 5 add rows
                // only when settlement info is present.
                switch (detailBean.getServiceSettingType()) {
                    case 1:
                        final ServiceSettlementInfoBean beanStandardRate1 = detailBean.getServiceSettlementInfo();
                        if (beanStandardRate1 != null) {
                            // 结算方案
                            descriptionList.add(new ContractDetailDescribeBean("服务费方案：", beanStandardRate1.getTypeName()));
                            // 全年服务费预计
                            if (!TextUtils.isEmpty(beanStandardRate1.getEstimatedServiceCharge()))
                                descriptionList.add(new ContractDetailDescribeBean("全年服务费预计：", String.format("%1$s元（预计服务费，具体根据实际产生的业务情况核算）", beanStandardRate1.getEstimatedServiceCharge())));
                            // 基础服务费
                            descriptionList.add(new ContractDetailDescribeBean("基础服务费：", String.format("%1$s元/%2$s", beanStandardRate1.getBaseServiceFee(), beanStandardRate1.getContractBasicServiceFeeName())));
                            String baseServiceFeeType = null;
                            // Codes 1 to 4 each select a settlement string resource. Any other
                            // code leaves the type null, and the 结算方式 row below is skipped.
                            switch (beanStandardRate1.getBaseServiceFeeSettleType()) {
                                case 1:
                                    baseServiceFeeType = viewModel.contextRef.get().getString(R.string.txt_settlement_month);
                                    break;
                                case 2:
                                    baseServiceFeeType = viewModel.contextRef.get().getString(R.string.txt_settlement_quarterly);
                                    break;
                                case 4:
                                    baseServiceFeeType = viewModel.contextRef.get().getString(R.string.txt_settlement_year);
                                    break;
                                case 3:
                                    baseServiceFeeType = viewModel.contextRef.get().getString(R.string.txt_settlement_half_year);
                                    break;
                            }
                            if (!TextUtils.isEmpty(baseServiceFeeType))
                                // 结算方式
                                descriptionList.add(new ContractDetailDescribeBean("结算方式：", baseServiceFeeType));
                            // 说明
                            descriptionList.add(new ContractDetailDescribeBean(1, "协议有效期内结算完成，若提前终止协议则根据实际服务时间进行结算已提供服务的费用"));
                            //提取比例变动服务费用
                            String providedServiceFeeType = null;
                            // Same code-to-resource mapping as the base fee, using the procure
                            // variants. The commission row itself is added whatever the code.
                            switch (beanStandardRate1.getCommissionFeeSettleType()) {
                                case 1:
                                    providedServiceFeeType = viewModel.contextRef.get().getString(R.string.txt_settlement_month_procure);
                                    break;
                                case 2:
                                    providedServiceFeeType = viewModel.contextRef.get().getString(R.string.txt_settlement_quarterly_procure);
                                    break;
                                case 3:
                                    providedServiceFeeType = viewModel.contextRef.get().getString(R.string.txt_settlement_half_year_procure);
                                    break;
                                case 4:
                                    providedServiceFeeType = viewModel.contextRef.get().getString(R.string.txt_settlement_year_procure);
                                    break;
                            }
                            // %% yields a literal percent sign, so a commission fee of 5 gives
                            // "促成交易金额的5%".
                            descriptionList.add(new ContractDetailDescribeBean("提取比例变动服务费：", String.format("促成交易金额的%1$s%%", beanStandardRate1.getCommissionFee())));
                            if (!TextUtils.isEmpty(providedServiceFeeType))
                                // 结算方式
                                descriptionList.add(new ContractDetailDescribeBean("结算方式：", providedServiceFeeType));
                            // 说明
                            descriptionList.add(new ContractDetailDescribeBean(1, "协议有效期内按自然月结算，若提前终止协议则根据实际服务时间进行结算已提供服务的费用。"));
                            // Method 1 adds nothing. Any other value is used directly as an index
                            // into roundingTips, so it must lie within that array's bounds. The
                            // tip becomes a row with a null value.
                            if (beanStandardRate1.getZeroSettlementMethod() != 1) {
                                //小数结算方式
                                descriptionList.add(new ContractDetailDescribeBean(viewModel.roundingTips[beanStandardRate1.getZeroSettlementMethod()], null));
                            }
                            break;
                        }
                        break;
                    case 2:
                        // 由甲方根据乙方实际服务情况核算服务费用，乙方确认后进行结算。
                        descriptionList.add(new ContractDetailDescribeBean("服务费结算：", "由甲方根据乙方实际服务情况核算服务费用，乙方确认后进行结算。"));
                        break;
                    case 3:
                        final ServiceSettlementInfoBean beanTask = detailBean.getServiceSettlementInfo();
                        if (beanTask != null) {
                            descriptionList.add(new ContractDetailDescribeBean("服务费结算：", "乙方需按甲方任务目标执行并完成任务，服务费的结算根据乙方任务完成情况由甲方进行考评后核算实际费用，乙方确认后进行结算"));
                        }
                        break;
                    case 4:
                        final ServiceSettlementInfoBean beanActivity = detailBean.getServiceSettlementInfo();
                        if (beanActivity != null) {
                            // The format_rmb resource serves as the format string, with the
                            // activity cost as its only argument.
                            descriptionList.add(new ContractDetailDescribeBean("活动费用：", String.format(viewModel.contextRef.get().getString(R.string.format_rmb), beanActivity.getActivityCosts())));
                            descriptionList.add(new ContractDetailDescribeBean("活动周期：", String.format("%1$s ~ %2$s", beanActivity.getDurationEventBegin(), beanActivity.getDurationEventEnd())));
                        }
                        break;
                    case 5:
                        // The PDF URL is posted even when settlement info is null; only the text
                        // row depends on that info.
                        viewModel.serviceStandardFileLiveData.postValue(detailBean.getServiceStandardConfigPdfUrl());
                        final ServiceSettlementInfoBean beanEnterprise = detailBean.getServiceSettlementInfo();
                        if (beanEnterprise != null) {
                            descriptionList.add(new ContractDetailDescribeBean("服务费结算：", "服务费结算将根据甲方的【企业服务标准】以及乙方通过平台业务留痕的信息系统自动计算服务费用账单，双方分别对账单进行核对确认后结算"));
                        }
                        break;
                }
                // Statuses not listed here post nothing, so the label keeps its earlier value.
                switch (detailBean.getStatus()) {
                    case SIGN:
                        final MutableLiveData<String> statusLabelLiveData = viewModel.statusLabelLiveData;
                        // Any termination status at PASS gives 已终止. Otherwise any at APPLY gives
                        // 协商终止, and with none the label is not posted. For example, demand APPLY
                        // with platform and server NORMAL gives 协商终止.
                        if (detailBean.getDemandApplyTerminationStatus() != ContractExtensionStatus.PASS
                                && detailBean.getPlatformServerTermStatus() != ContractExtensionStatus.PASS
                                && detailBean.getServerApplyTerminationStatus() != ContractExtensionStatus.PASS) {
                            if (detailBean.getDemandApplyTerminationStatus() == ContractExtensionStatus.APPLY
                                    || detailBean.getPlatformServerTermStatus() == ContractExtensionStatus.APPLY
                                    || detailBean.getServerApplyTerminationStatus() == ContractExtensionStatus.APPLY)
                                statusLabelLiveData.postValue("协商终止");
                            break;
                        }
                        statusLabelLiveData.postValue("已终止");
                        break;
                    case OUT_DATE:
                        viewModel.statusLabelLiveData.postValue("协议过期");
                        break;
                    case END:
                        final MutableLiveData<String> submitLiveData2 = viewModel.statusLabelLiveData;
                        // 协商终止 is the default for END, and later posts in this branch replace it.
                        // Because postValue hands values to the main thread, observers may only
                        // see the last value posted.
                        submitLiveData2.postValue("协商终止");
                        // When neither side applied for termination (both NORMAL), this branch runs
                        // and the 已终止 check below is skipped.
                        if (detailBean.getDemandApplyTerminationStatus() == ContractExtensionStatus.NORMAL
                                && detailBean.getServerApplyTerminationStatus() == ContractExtensionStatus.NORMAL) {
                            // Renewal notes are appended to descriptionList here, which is why it
                            // is posted after this switch. Server renewal not NORMAL adds 乙方申请续签.
                            // Server NORMAL with demand not NORMAL adds 甲方申请续签. Both NORMAL add
                            // nothing.
                            if (!TextUtils.isEmpty(detailBean.getRefuseReason())) {
                                if (detailBean.getServerApplyRenewalStatus() == ContractExtensionStatus.NORMAL) {
                                    if (detailBean.getDemandApplyRenewalStatus() != ContractExtensionStatus.NORMAL)
                                        descriptionList.add(new ContractDetailDescribeBean(1, "甲方申请续签"));
                                } else {
                                    descriptionList.add(new ContractDetailDescribeBean(1, "乙方申请续签"));
                                }
                                if (!TextUtils.isEmpty(detailBean.getRefuseTime()))
                                    submitLiveData2.postValue("协商失败");
                            }
                            break;
                        }
                        // A termination applied for but not yet at PASS keeps 协商终止. For example,
                        // demand APPLY with server NORMAL stays 协商终止, while demand PASS gives 已终止.
                        if (detailBean.getDemandApplyTerminationStatus() == ContractExtensionStatus.PASS
                                || detailBean.getPlatformServerTermStatus() == ContractExtensionStatus.PASS
                                || detailBean.getServerApplyTerminationStatus() == ContractExtensionStatus.PASS)
                            // 申请的是终止
                            submitLiveData2.postValue("已终止");
                        break;
                    case UN_SIGN:
                    case REJECT:
                        viewModel.statusLabelLiveData.postValue("协议待签");
                        break;
                    case WAIT_SIGN:
                        viewModel.statusLabelLiveData.postValue("协商条款");
                        break;
                }
                viewModel.descriptionLiveData.postValue(descriptionList);
                // Marks are posted only when statusMark is positive and the array is non-empty;
                // otherwise statusMarkLiveData keeps its previous value.
                if (detailBean.getStatusMark() > 0) {
                    List<StatusMarkBean> statusMarkArray = detailBean.getStatusMarkArrayNew();
                    final ArrayList<ContractDetailDescribeBean> markList = new ArrayList<>();
                    if (statusMarkArray != null && !statusMarkArray.isEmpty()) {
                        for (StatusMarkBean statusMark : statusMarkArray) {
                            // Each mark becomes a row with "：" appended to its name; for example,
                            // name A with value B gives label "A：" and value B.
                            markList.add(new ContractDetailDescribeBean(statusMark.getName() + "：", statusMark.getValue()));
                        }
                        viewModel.statusMarkLiveData.postValue(markList);
                    }
                }
                break;
            case 0:
                // Type 0 sends the PDF path through contractFileLiveData, the same channel that carries
                // the contract URL.
                final PDFEntity entity = (PDFEntity) data;
                viewModel.contractFileLiveData.postValue(entity.getPdfPath());
                break;
        }
    }
}
