/*
 * Recomputes whether a form's submit button is enabled after each text change, choosing the form
 * by an integer code fixed at construction. Some codes check fields on the fragment's binding
 * inline, either as non-empty text or through a widget's isValid; the rest call the fragment's own
 * update or check method. Each case downcasts to one concrete fragment class, so the code and the
 * fragment passed in must match or the first edit throws ClassCastException. Codes 0 to 25 each
 * have a case, and any other value falls to the smart visit describe screen.
 */
package app.terminaldisplay.callbacks;

import android.text.Editable;
import android.text.TextUtils;

import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisPlayUploadFragment;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.BillNegotiateApplyFragment;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.InvoiceTaxApplyFragment;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowUploadFragment;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryUploadFragment;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceUploadFragment;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordFragment;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSFragment;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketUploadFragment;
import com.draletia.yiquantong.business.workspace.meeting.fragments.CongressOrgUploadFragment;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoTakingFragment;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireFragment;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.AddCustomerFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitActivityReportFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitDescribeFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitOrderAssociationFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitProductDisplaysFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitProductReportFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitActivityReportFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitDescribeFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitOrderAssociationFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitProductDisplaysFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitProductReportFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.AddSmartCustomerFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.VisitDescribeFragment;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCongressOrgBinding;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitActivityReportBinding;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitOrderAssociationBinding;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitProductDisplayBinding;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitProductReportBinding;
import com.draletia.yiquantong.databinding.FragmentInvoiceUploadBinding;
import com.draletia.yiquantong.databinding.FragmentPhotoTakingBinding;
import paging.TextChangeListener;

/**
 * 绑定提交按钮是否启用的文本变化监听器
 */
public final class SubmitButtonWatcher extends TextChangeListener {

    // 分派类型
    public final int type;
    /**
     * Held as the common base type; afterTextChanged casts it to whichever subclass the type code
     * names.
     */
    public final ToolBarCompatFragment fragment;

    public SubmitButtonWatcher(ToolBarCompatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * The edited text s is never read: every case rereads all its fields from the binding, so the
     * result depends on the whole form and not on which field changed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        switch (type) {
            case 10: // 拍照
                PhotoTakingFragment phFragment = (PhotoTakingFragment) fragment;
                FragmentPhotoTakingBinding phBinding = phFragment.binding;
                // TextUtils.isEmpty is true for both null and "", so an unset field keeps Complete
                // disabled just like a cleared one.
                phBinding.btnComplete.setEnabled(!TextUtils.isEmpty(phBinding.listTicket.getText())
                        && !TextUtils.isEmpty(phBinding.formTime.getText()) && !TextUtils.isEmpty(phBinding.formTarget.getText())
                        && !TextUtils.isEmpty(phBinding.formProtocol.getText()));
                break;
            case 9:
                // 会议组织上传
                CongressOrgUploadFragment coFragment = (CongressOrgUploadFragment) fragment;
                FragmentCongressOrgBinding coBinding = coFragment.binding;
                // All five fields must hold text. For example, if every field is filled except the
                // address, the whole expression is false and Submit stays disabled.
                coBinding.btnSubmit.setEnabled(!TextUtils.isEmpty(coBinding.formCooperation.getText()) && !TextUtils.isEmpty(coBinding.formData.getText())
                        && !TextUtils.isEmpty(coBinding.formContact.getText()) && !TextUtils.isEmpty(coBinding.formAddress.getText())
                        && !TextUtils.isEmpty(coBinding.formMeetingEffect.getText()));
                break;
            case 8:
                // 营销方案上传页
                MarketUploadFragment.updateSubmitState((MarketUploadFragment) fragment);
                break;
            case 7:
                // LUS
                LUSFragment.updateSubmitEnabled((LUSFragment) fragment);
                break;
            case 6:
                // 服务记录
                ServiceRecordFragment.updateSubmitState((ServiceRecordFragment) fragment);
                break;
            case 5:
                // 发票上传
                InvoiceUploadFragment uploadFragment = (InvoiceUploadFragment) fragment;
                FragmentInvoiceUploadBinding uploadFragmentBinding = uploadFragment.binding;
                // Ticket type, date, target and protocol must all be non-empty.
                uploadFragmentBinding.btnComplete.setEnabled(!TextUtils.isEmpty(uploadFragmentBinding.listTicket.getText()) &&
                        !TextUtils.isEmpty(uploadFragmentBinding.formTime.getText()) &&
                        !TextUtils.isEmpty(uploadFragmentBinding.formTarget.getText()) &&
                        !TextUtils.isEmpty(uploadFragmentBinding.formProtocol.getText()));
                break;
            case 4:
                // 进销存
                InventoryUploadFragment.updateSubmitButton((InventoryUploadFragment) fragment);
                break;
            case 3:
                // 分销数据上传
                FlowUploadFragment.updateSubmitState((FlowUploadFragment) fragment);
                break;
            case 2:
                // 开票申请
                InvoiceTaxApplyFragment itaFragment = (InvoiceTaxApplyFragment) fragment;
                // 可开金额为负且输入框为空时，自动补上负号
                if (itaFragment.maxInvoiceAmount != null && itaFragment.maxInvoiceAmount.doubleValue() < 0
                        && itaFragment.binding.etCurrentInvoiceFee.getText().toString().isEmpty()) {
                    // For example, with a maximum of -120.5 and the user clearing the field, the
                    // text becomes "-". In that pass refreshAmounts is not called.
                    itaFragment.binding.etCurrentInvoiceFee.setText("-");
                    // Puts the cursor after the inserted sign (offset 1), so further typing lands
                    // after the minus.
                    itaFragment.binding.etCurrentInvoiceFee.setSelection(1);
                } else {
                    // Any other state, including a non-negative or null maximum, or a field that
                    // already has text, recomputes the amounts through the fragment's static
                    // helper.
                    InvoiceTaxApplyFragment.refreshAmounts(itaFragment);
                }
                break;
            case 1:
                // 账单协商
                BillNegotiateApplyFragment nbApplyFragment = (BillNegotiateApplyFragment) fragment;
                // Unlike the inline cases, this fragment decides its own submit state through an
                // instance method; cases 14, 21, 25, 16 and 11 do the same.
                nbApplyFragment.refreshSubmitState();
                break;
            case 14:
                // 添加客户
                AddCustomerFragment addCustomerFragment = (AddCustomerFragment) fragment;
                addCustomerFragment.updateSubmitEnabled();
                break;
            case 17:
                // 拜访上传
                CustomerVisitOrderAssociationFragmentV2 orderAssociationFragmentV2 = (CustomerVisitOrderAssociationFragmentV2) fragment;
                FragmentCustomerVisitOrderAssociationBinding fragmentCustomerVisitOrderAssociationBinding = orderAssociationFragmentV2.binding;
                // Cases 15, 17, 20 and 22 share one rule: both watched fields must be non-empty.
                fragmentCustomerVisitOrderAssociationBinding.submitButton.setEnabled(!TextUtils.isEmpty(fragmentCustomerVisitOrderAssociationBinding.platformField.getText())
                        && !TextUtils.isEmpty(orderAssociationFragmentV2.binding.orderIdField.getText()));
                break;
            case 15:
                // 拜访上传
                CustomerVisitActivityReportFragmentV2 activityReportFragmentV2 = (CustomerVisitActivityReportFragmentV2) fragment;
                FragmentCustomerVisitActivityReportBinding fragmentCustomerVisitActivityReportBinding = activityReportFragmentV2.binding;
                // As in case 17, the local binding and activityReportFragmentV2.binding name the
                // same object.
                fragmentCustomerVisitActivityReportBinding.btnSubmit.setEnabled(!TextUtils.isEmpty(fragmentCustomerVisitActivityReportBinding.formType.getText())
                        && !TextUtils.isEmpty(activityReportFragmentV2.binding.formTheme.getText()));
                break;
            case 18:
                // 拜访上传
                CustomerVisitProductDisplaysFragmentV2 displaysFragmentV2 = (CustomerVisitProductDisplaysFragmentV2) fragment;
                FragmentCustomerVisitProductDisplayBinding fragmentCustomerVisitProductDisplayBinding = displaysFragmentV2.binding;
                // The product, price and effect text must all be non-empty.
                fragmentCustomerVisitProductDisplayBinding.submitButton.setEnabled(!TextUtils.isEmpty(fragmentCustomerVisitProductDisplayBinding.productField.getText())
                        && !TextUtils.isEmpty(displaysFragmentV2.binding.priceField.getText())
                        && !TextUtils.isEmpty(displaysFragmentV2.binding.effectField.getText()));
                break;
            case 19:
                // 拜访上传
                CustomerVisitProductReportFragmentV2 reportFragmentV2 = (CustomerVisitProductReportFragmentV2) fragment;
                FragmentCustomerVisitProductReportBinding fragmentCustomerVisitProductReportBinding = reportFragmentV2.binding;
                // Cases 19 and 24 require both productField and brandField.
                fragmentCustomerVisitProductReportBinding.submitButton.setEnabled(!TextUtils.isEmpty(fragmentCustomerVisitProductReportBinding.productField.getText())
                        && !TextUtils.isEmpty(reportFragmentV2.binding.brandField.getText()));
                break;
            case 20:
                // 拜访上传
                CustomerVisitActivityReportFragment activityReportFragment = (CustomerVisitActivityReportFragment) fragment;
                // Same two-field rule as case 15, applied to the non-V2 activity report fragment.
                activityReportFragment.binding.btnSubmit.setEnabled(!TextUtils.isEmpty(activityReportFragment.binding.formType.getText())
                        && !TextUtils.isEmpty(activityReportFragment.binding.formTheme.getText()));
                break;
            case 21:
                // 拜访上传
                CustomerVisitDescribeFragment customerVisitDescribeFragment = (CustomerVisitDescribeFragment) fragment;
                customerVisitDescribeFragment.checkSubmit();
                break;
            case 22:
                // 拜访上传
                CustomerVisitOrderAssociationFragment orderAssociationFragment = (CustomerVisitOrderAssociationFragment) fragment;
                orderAssociationFragment.binding.submitButton.setEnabled(!TextUtils.isEmpty(orderAssociationFragment.binding.platformField.getText())
                        && !TextUtils.isEmpty(orderAssociationFragment.binding.orderIdField.getText()));
                break;
            case 24:
                // 拜访上传
                CustomerVisitProductReportFragment productReportFragment = (CustomerVisitProductReportFragment) fragment;
                // The non-V2 twin of case 19; the button is disabled while either the product or
                // the brand is blank.
                productReportFragment.binding.submitButton.setEnabled(!TextUtils.isEmpty(productReportFragment.binding.productField.getText())
                        && !TextUtils.isEmpty(productReportFragment.binding.brandField.getText()));
                break;
            case 23:
                // 拜访上传
                CustomerVisitProductDisplaysFragment productDisplaysFragment = (CustomerVisitProductDisplaysFragment) fragment;
                // Unlike case 18, the product and feedback fields use the widgets' own isValid
                // checks, not their text.
                productDisplaysFragment.binding.submitButton.setEnabled(productDisplaysFragment.binding.productField.isValid()
                        && !TextUtils.isEmpty(productDisplaysFragment.binding.priceField.getText())
                        && productDisplaysFragment.binding.describeField.isValid()
                        && !TextUtils.isEmpty(productDisplaysFragment.binding.effectField.getText()));
                break;
            case 25:
                // 智慧拜访添加客户
                AddSmartCustomerFragment addSmartCustomerFragment = (AddSmartCustomerFragment) fragment;
                addSmartCustomerFragment.updateSubmitState();
                break;
            case 16:
                // 拜访上传
                CustomerVisitDescribeFragmentV2 describeFragmentV2 = (CustomerVisitDescribeFragmentV2) fragment;
                describeFragmentV2.checkSubmit();
                break;
            case 12:
                // 答题页面
                QuestionnaireFragment.updateSubmitEnabled((QuestionnaireFragment) fragment);
                break;
            case 11:
                // 计划上传
                PlanUploadFragment uFragment = (PlanUploadFragment) fragment;
                uFragment.checkSubmit();
                break;
            case 0:
                // 终端陈列
                TerminalDisPlayUploadFragment.updateSubmitState((TerminalDisPlayUploadFragment) fragment);
                break;
            case 13:
                // ts
                TSFragment.updateSubmitState((TSFragment) fragment);
                break;
            default:
                // 智慧拜访上传
                VisitDescribeFragment.updateSubmitState((VisitDescribeFragment) fragment);
                break;
        }
    }
}
