/*
 * Lets many unrelated screens share one HttpSubscriber: the int given at construction picks which
 * fragment class the stored target is cast to and what the response does to it. onSuccess(Object)
 * forwards the paged types (19, 20, 23 to 26 and 28) to onSuccess(PageWrapBean), which hands pages
 * to list screens. The other types update views, fields or the user session themselves. onFail
 * uses the same numbering to choose between a toast, a dialog or a screen's own loadDataFail.
 * Caller and subscriber share the target's public state, such as loading flags, authorized,
 * bindings and adapters. The target must match the class expected for its type, or the cast throws
 * ClassCastException.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.LaborInfoEntity;
import com.draletia.yiquantong.business.entities.ListDTO;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.entities.ServiceProtocolEntity;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.profile.security.beans.SetPayPasswordBean;
import com.draletia.yiquantong.business.profile.security.fragment.ChangePayPwdFragment;
import com.draletia.yiquantong.business.profile.security.fragment.ChangePwdFragment;
import com.draletia.yiquantong.business.profile.security.fragment.ModifyPhoneFragment;
import com.draletia.yiquantong.business.profile.security.fragment.ModifyPhoneHistoryFragment;
import com.draletia.yiquantong.business.profile.security.fragment.PayPasswordCenterFragment;
import com.draletia.yiquantong.business.profile.security.fragment.TakePayPwdStep1Fragment;
import com.draletia.yiquantong.business.profile.security.fragment.TakePayPwdStep2Fragment;
import com.draletia.yiquantong.business.profile.site.entity.ChangeInfoBean;
import com.draletia.yiquantong.business.profile.site.enums.SiteCheckStatus;
import com.draletia.yiquantong.business.profile.site.fragments.AreaChangeAuthResultFragment;
import com.draletia.yiquantong.business.profile.site.fragments.AreaChangeListFragment;
import com.draletia.yiquantong.business.workspace.client.ClientDetailFragment;
import com.draletia.yiquantong.business.workspace.client.ClientListFragment;
import com.draletia.yiquantong.business.workspace.client.ClientSearchFragment;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionDetailFragment;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityDetailFragment;
import com.draletia.yiquantong.business.workspace.contract.fragments.ContractTypeFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.BidSearchFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.MineBindDealFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.NewestBidFragment;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.FacilitatingOrdersBean;
import com.draletia.yiquantong.business.workspace.financial.activity.fragments.FacilitatingOrdersFragment;
import com.draletia.yiquantong.business.workspace.financial.activity.fragments.FinancialSettlementListFragment;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerDetailBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.event.NamedEvent;
import app.event.ResetEvent;
import app.areachange.callbacks.AreaChangeAuthListener;
import event.AreaChangeEvent;
import org.greenrobot.eventbus.EventBus;
import event.ConclusionEvent;
import events.ConferenceChangedEvent;
import app.callback2.AlertDialogBuilder;
import app.glide.ImageLoader;
import app.event.RefreshEvent;
import app.session.UserSession;
import app.util.ToastUtils;

public final class MultiTypeSubscriber extends HttpSubscriber {
    /**
     * Request kind, from 0 to 28 in the branches shown. Any other value falls to the default
     * branches: in onSuccess(Object) that means the financial.actual orders screen.
     */
    public final int type;
    /**
     * Held as Object so one class can serve every screen; each branch casts it to the fragment
     * class its type expects.
     */
    public final Object target;

    public MultiTypeSubscriber(Object target, FragmentActivity context, int type) {
        super(context);
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFail(int code, String error) {
        // Failure dispatch: most types only toast the message, list screens show it through their
        // own loadDataFail, and a few also reset input state.
        switch (type) {
            case 13:
                ToastUtils.showDelayedMessage(error);
                // After the toast, the phone layout is reset so the screen is back in its idle
                // state.
                TakePayPwdStep1Fragment fragment = (TakePayPwdStep1Fragment) target;
                fragment.mBinding.layoutPhone.reset();
                break;
            case 12:
                ToastUtils.showError(error);
                break;
            case 11:
                // List screens report the error through loadDataFail rather than a toast.
                ModifyPhoneHistoryFragment fragment1 = (ModifyPhoneHistoryFragment) target;
                fragment1.loadDataFail(error);
                break;
            case 10:
                ToastUtils.showDelayedMessage(error);
                // The same pattern as type 13, but it resets the phone-code widget of the
                // modify-phone screen.
                ModifyPhoneFragment fragment2 = (ModifyPhoneFragment) target;
                fragment2.mBinding.phoneCode.reset();
                break;
            case 9:
                ToastUtils.showError(error);
                break;
            case 8:
                ToastUtils.showError(error);
                break;
            case 7:
                ToastUtils.showDelayedMessage(error);
                break;
            case 6:
                ToastUtils.showDelayedMessage(error);
                break;
            case 5:
                ToastUtils.showDelayedMessage(error);
                break;
            case 4:
                ToastUtils.showDelayedMessage(error);
                break;
            case 3:
                ToastUtils.showDelayedMessage(error);
                break;
            case 2:
                ToastUtils.showDelayedMessage(error);
                break;
            case 1:
                ToastUtils.showDelayedMessage(error);
                break;
            case 0:
                // Type 0 does the same thing on failure as on success: it clears the stored user,
                // closes the settings screen and posts ResetEvent, so the local session ends
                // whatever the server answered.
                UserSession.getInstance().clearUser();
                SettingFragment fragment3 = (SettingFragment) target;
                fragment3.pop();
                EventBus.getDefault().post(new ResetEvent());
                break;
            // Types 14, 15 and 16 share one toast on failure.
            case 14:
            case 15:
            case 16:
                ToastUtils.showDelayedMessage(error);
                break;
            case 17:
                ((AreaChangeListFragment) target).loadDataFail(error);
                break;
            case 18:
                ToastUtils.showDelayedMessage(error);
                break;
            case 19:
                ((ClientListFragment) target).loadDataFail(error);
                break;
            case 20:
                ((ClientSearchFragment) target).loadDataFail(error);
                break;
            case 21:
                // 删除的时候用提示
                if (error.contains("删除失败")) {
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = "提示";
                    builder.content = error;
                    builder.positive = "知道了";
                    builder.needNegative = false;
                    builder.show(((ConclusionDetailFragment) target).getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(error);
                }
                break;
            case 22:
                // 删除的时候用提示
                if (error.contains("删除失败")) {
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = "提示";
                    builder.content = error;
                    builder.positive = "知道了";
                    builder.needNegative = false;
                    builder.show(((ConferencePublicityDetailFragment) target).getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(error);
                }
                break;
            case 23:
                ((ContractTypeFragment) target).loadDataFail(error);
                break;
            case 24:
                BidSearchFragment fragment4 = (BidSearchFragment) target;
                fragment4.loadDataFail(error);
                // Clears the search screen's in-flight flag on failure. The success path clears it
                // too, so either outcome lets a new search start.
                fragment4.loading = false;
                break;
            case 25:
                ((MineBindDealFragment) target).loadDataFail(error);
                break;
            case 26:
                ((NewestBidFragment) target).loadDataFail(error);
                break;

            case 27:
                ToastUtils.showDelayedMessage(error);
                break;
            case 28:
                ((FinancialSettlementListFragment) target).loadDataFail(error);
                break;
            default:
                ToastUtils.showDelayedMessage(error);
                break;
        }
    }

    public final void onSuccess(PageWrapBean bean) {
        switch (type) {
            case 24:
                BidSearchFragment fragment = (BidSearchFragment) target;
                // Clears the loading flag before showing results, so code running inside
                // showPageResult already sees the search as finished.
                fragment.loading = false;
                fragment.showPageResult(bean);
                break;
                /*
                 * 财务包装
                 *
                 * */
            default:
                ((FinancialSettlementListFragment) target).loadDataFinish(bean.getData());
                break;
            case 26:
                ((NewestBidFragment) target).loadDataFinish(bean);
                break;
            case 25:
                ((MineBindDealFragment) target).loadDataFinish(bean.getData());
                break;
            case 23:
                ((ContractTypeFragment) target).loadDataFinish(bean.getData());
                break;
            case 20:
                ((ClientSearchFragment) target).showPageResult(bean);
                break;
            case 19:
                ((ClientListFragment) target).loadDataFinish(bean);
                break;
        }
    }

    @Override
    public final void onSuccess(Object bean) {
        // Success dispatch. Paged types cast the bean to PageWrapBean and forward it; all other
        // types cast it to their own response class.
        switch (type) {
            case 28:
                onSuccess((PageWrapBean) bean);
                break;
            case 27:
                // Type 27 uses the financial.activity classes. The header gets the whole bean and
                // the list gets only its order list.
                FacilitatingOrdersBean data = (FacilitatingOrdersBean) bean;
                ((FacilitatingOrdersFragment) target).header.setData(data);
                ((FacilitatingOrdersFragment) target).loadDataFinish(data.getFinanceOrderLists());
                break;
            case 26:
                onSuccess((PageWrapBean) bean);
                break;
            case 25:
                onSuccess((PageWrapBean) bean);
                break;
            case 24:
                onSuccess((PageWrapBean) bean);
                break;
            case 23:
                onSuccess((PageWrapBean) bean);
                break;
            case 22:
                // After a delete, the change event is posted before the detail screen closes.
                ToastUtils.showDelayedTip("删除成功");
                EventBus.getDefault().post(new ConferenceChangedEvent());
                ((ConferencePublicityDetailFragment) target).pop();
                break;
            case 21:
                EventBus.getDefault().post(new ConclusionEvent());
                ((ConclusionDetailFragment) target).pop();
                break;
            case 20:
                onSuccess((PageWrapBean) bean);
                break;
            case 19:
                onSuccess((PageWrapBean) bean);
                break;
            case 18:
                CustomerDetailBean detailBean = (CustomerDetailBean) bean;
                // A null response skips all binding and leaves the client detail screen as it was.
                if (detailBean != null) {
                    ClientDetailFragment fragment = (ClientDetailFragment) target;
                    // A source of 1 selects the first label and any other value the second. The
                    // view is hidden on the next line, so the text is set but not displayed.
                    fragment.binding.sourceText.setText(detailBean.getSource() == 1 ? "医全通" : "全药通");
                    fragment.binding.sourceText.setVisibility(View.GONE); // 隐藏
                    fragment.binding.headerView.setVisitInfo(detailBean.getCorporateName(),
                            detailBean.getContacts(),
                            detailBean.getContactNumber(),
                            detailBean.getAddress(),
                            detailBean.getTypeName(),
                            null);
                    fragment.binding.corporateNameText.setText(detailBean.getCorporateName());
                    fragment.binding.addressText.setText(detailBean.getAddress());
                    fragment.binding.contactsText.setText(detailBean.getContacts());
                    fragment.binding.contactNumberText.setText(detailBean.getContactNumber());
                    // The business licence arrives as a JSON string. An empty value, or the
                    // two-character string made of two quote marks, counts as no image and hides
                    // the licence view.
                    String addJson = detailBean.getBusinessLicense();
                    fragment.binding.licenseNumberText.setText(detailBean.getLicenseNumber());
                    if (TextUtils.isEmpty(addJson) || "\"\"".equals(addJson)) {
                        fragment.binding.licenseImage.setVisibility(View.GONE);
                    } else {
                        // Otherwise the JSON is parsed into an UploadingImageEntity. Its image URL
                        // is loaded into the view and also stored as the view's tag.
                        UploadingImageEntity addBusiness = (UploadingImageEntity) com.alibaba.fastjson.asm.Helpers.parseJson(addJson,
                                UploadingImageEntity.class);
                        fragment.binding.licenseImage.setVisibility(View.VISIBLE);
                        ImageLoader.loadImageFromActivity(ClientDetailFragment.getActivityOf(fragment),
                                fragment.binding.licenseImage, addBusiness.getImageUrl());
                        fragment.binding.licenseImage.setTag(addBusiness.getImageUrl());
                    }
                    // The visit log list replaces the adapter's contents.
                    fragment.adapter.setList(detailBean.getLogs());
                }
                break;
            case 17:
                AreaChangeListFragment fragment1 = (AreaChangeListFragment) target;
                // Raw List cast; the element type is left to the area-change list screen.
                fragment1.loadDataFinish((List) bean);
                break;
            case 16:
                // Posts AreaChangeEvent and toasts, then pops the fragment held by the
                // AreaChangeAuthListener target, not the target itself.
                EventBus.getDefault().post(new AreaChangeEvent());
                ToastUtils.showDelayedMessage("撤销区域变更成功~");
                ((AreaChangeAuthListener) target).fragment.pop();
                break;
            case 15:
                ChangeInfoBean changeInfoBean = (ChangeInfoBean) bean;
                AreaChangeAuthResultFragment fragment2 = (AreaChangeAuthResultFragment) target;
                SiteCheckStatus auditState = changeInfoBean.getAuditState();
                // authorized starts as false for every response. Only the NORMAL state sets it
                // back to true, so SUCCESS, CANCEL, FAIL and unlisted states all leave it false.
                fragment2.authorized = false;
                // Title, creation time, province-change sentence and state name are filled before
                // the switch, so they show for every audit state.
                fragment2.binding.titleView.setText("提交变更信息");
                fragment2.binding.createdAtView.setText(changeInfoBean.getCreatedAt());
                fragment2.binding.contentView.setText(String.format("您已提交申请由%1$s区域变更为%2$s。",
                        changeInfoBean.getOldProvinceName(), changeInfoBean.getNewProvinceName()));
                fragment2.binding.auditStateView.setText(changeInfoBean.getAuditStateName());
                // Switching on a null enum throws NullPointerException, so getAuditState() must
                // not return null here.
                switch (auditState) {
                    // Finished states (SUCCESS, CANCEL) get the success icon, a filled dot and the
                    // result message with update time. No toolbar action is set for them.
                    case SUCCESS:
                    case CANCEL:
                        fragment2.binding.resultDotView.setImageResource(R.drawable.circle_4477ff);
                        fragment2.binding.resultStatusView.setCompoundDrawablesWithIntrinsicBounds(0,
                                R.mipmap.ic_payment_voucher_success, 0, 0);
                        fragment2.binding.pendingMessageView.setVisibility(View.GONE);
                        fragment2.binding.resultMessageView.setVisibility(View.VISIBLE);
                        fragment2.binding.updatedAtView.setVisibility(View.VISIBLE);
                        fragment2.binding.resultMessageView.setText(changeInfoBean.getErrMsg());
                        fragment2.binding.updatedAtView.setText(changeInfoBean.getUpdatedAt());
                        break;
                    // FAIL shows the fail icon and result message and offers a resubmit action in
                    // the toolbar.
                    case FAIL:
                        fragment2.setToolRightText("重新提交");
                        fragment2.binding.resultStatusView.setCompoundDrawablesWithIntrinsicBounds(0,
                                R.mipmap.ic_payment_voucher_fail, 0, 0);
                        fragment2.binding.pendingMessageView.setVisibility(View.GONE);
                        fragment2.binding.resultMessageView.setVisibility(View.VISIBLE);
                        fragment2.binding.resultDotView.setImageResource(R.drawable.circle_4477ff);
                        fragment2.binding.updatedAtView.setVisibility(View.VISIBLE);
                        fragment2.binding.resultMessageView.setText(changeInfoBean.getErrMsg());
                        fragment2.binding.updatedAtView.setText(changeInfoBean.getUpdatedAt());
                        break;
                    // NORMAL is the pending state: pending message shown, hollow dot, result views
                    // hidden, a cancel-request action in the toolbar, and authorized set to true.
                    case NORMAL:
                        fragment2.binding.resultStatusView.setCompoundDrawablesWithIntrinsicBounds(0,
                                R.mipmap.ic_area_change, 0, 0);
                        fragment2.binding.pendingMessageView.setVisibility(View.VISIBLE);
                        fragment2.binding.pendingMessageView.setText(changeInfoBean.getErrMsg());
                        fragment2.binding.resultDotView.setImageResource(R.drawable.circle_white_stroke_4477ff);
                        fragment2.binding.resultMessageView.setVisibility(View.GONE);
                        fragment2.binding.updatedAtView.setVisibility(View.GONE);
                        fragment2.setToolRightText("撤销申请");
                        fragment2.authorized = true;
                        break;
                    default:
                        break;
                }
                break;
            // Returns to the existing SettingFragment; false is passed as the second popTo
            // argument.
            case 14:
                ((TakePayPwdStep2Fragment) target).popTo(SettingFragment.class, false);
                break;
            case 13:
                ToastUtils.showDelayedTip("发送验证码成功");
                break;
            case 12:
                // One flag drives three views: the divider and the forgot-password entry are shown
                // only when a pay password exists, and the main entry reads as change rather than
                // set.
                boolean setPayPwd = ((SetPayPasswordBean) bean).isSetPayPwd();
                PayPasswordCenterFragment centerFragment = (PayPasswordCenterFragment) target;
                centerFragment.mBinding.line.setVisibility(setPayPwd ? View.VISIBLE : View.GONE);
                centerFragment.mBinding.tvPayPwdForget.setVisibility(setPayPwd ? View.VISIBLE : View.GONE);
                centerFragment.mBinding.tvPayPwdSetting.setText(setPayPwd ? "修改支付密码" : "设置支付密码");
                centerFragment.mBinding.tvPayPwdForget.setText("忘记支付密码");
                break;
            case 11:
                // The history screen receives only the list inside the ListDTO.
                ListDTO dataList = (ListDTO) bean;
                ((ModifyPhoneHistoryFragment) target).loadDataFinish(dataList.getList());
                break;
            case 10:
                ToastUtils.showDelayedTip("发送验证码成功");
                break;
            case 9:
                // After the info toast, the change-password screen pops with a delay of 500 given
                // to popDelay.
                ToastUtils.showInfo("修改成功");
                ((ChangePwdFragment) target).popDelay(500);
                break;
            case 8:
                // After a pay-password change, the screen returns to the existing SettingFragment
                // instead of popping one level.
                ToastUtils.showInfo("修改成功");
                ChangePayPwdFragment payPwdFragment = (ChangePayPwdFragment) target;
                payPwdFragment.popTo(SettingFragment.class, false);
                break;
            case 7:
                ToastUtils.showDelayedTip("配置成功");
                // The NamedEvent carries the result fragment's class name, so it can be matched by
                // that name.
                EventBus.getDefault().post(new NamedEvent(YearServiceScopeResultFragment.class.getName())); // 广播
                ((YearServiceFeeScopeFragment) target).pop();
                break;
            case 6:
                ToastUtils.showDelayedTip("提交成功");
                // RefreshEvent is posted before the pay screen closes.
                EventBus.getDefault().post(new RefreshEvent());
                ((YearServiceFeeRatePayFragment) target).pop();
                break;
            case 5:
                // Image tags are cleared before the null check, so a null response still removes
                // tags left from an earlier load.
                ServiceProtocolEntity protocolEntity = (ServiceProtocolEntity) bean;
                ((ViewInvoiceFragment) target).imageTags.clear();
                if (protocolEntity != null) {
                    ViewInvoiceFragment.bindInvoiceInfo((ViewInvoiceFragment) target, protocolEntity);
                }
                break;
            case 4:
                // Type 4 clears the user and posts ResetEvent, but unlike type 0 it does not pop
                // any screen.
                UserSession.getInstance().clearUser();
                EventBus.getDefault().post(new ResetEvent());
                break;
            case 3:
                StaffSubAccountFragment fragment3 = (StaffSubAccountFragment) target;
                // Reloads the sub-account data, passing false.
                fragment3.loadAccountInfo(false);
                break;
            // Sets fragment result code -1 with no data, posts an unnamed NamedEvent, then pops.
            // The result is set before pop.
            case 2:
                ((StaffEditFragmentMultiFragment) target).setFragmentResult(-1, null);
                EventBus.getDefault().post(new NamedEvent());
                ((StaffEditFragmentMultiFragment) target).pop();
                break;
            case 1:
                // The response is cast to LaborInfoEntity and bound through a static helper on the
                // detail fragment.
                StaffCooperationDetailFragment.bindDetail((StaffCooperationDetailFragment) target, (LaborInfoEntity) bean);
                break;
            case 0:
                // Same steps as type 0 in onFail.
                UserSession.getInstance().clearUser();
                SettingFragment fragment4 = (SettingFragment) target;
                fragment4.pop();
                EventBus.getDefault().post(new ResetEvent());
                break;
            default:
                // The fallback for any unlisted type uses the financial.actual and
                // financial.common classes, unlike type 27. The header is set from the bean and
                // the list is loaded from its page wrapper.
                com.draletia.yiquantong.business.workspace.financial.common.entities.FacilitatingOrdersBean ordersBean =
                        (com.draletia.yiquantong.business.workspace.financial.common.entities.FacilitatingOrdersBean) bean;
                com.draletia.yiquantong.business.workspace.financial.actual.fragments.FacilitatingOrdersFragment ordersFragment =
                        (com.draletia.yiquantong.business.workspace.financial.actual.fragments.FacilitatingOrdersFragment) target;
                ordersFragment.headerView.setData(ordersBean);
                ordersFragment.loadDataFinish(ordersBean.getPageWrap());
                break;
        }
    }
}
