/*
 * Routes the result of one HTTP request back to the screen or dialog that made it. Each instance
 * keeps an integer type and a Fragment; onFail and onSuccess switch on the type, cast the fragment
 * to the class that type belongs to, and write to its views, adapters or navigation.
 * onSuccess(Object) is the entry for successful bodies: for types 0 and 1 it casts the body to
 * List and calls onSuccess(List), and for types 9, 11 and 13 it casts to PageWrapBean and calls
 * onSuccess(PageWrapBean). Type and fragment are fixed at construction, so each type must be
 * paired with the matching fragment class or the casts throw ClassCastException.
 */
package app.callback2;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.cancellation.ActionCallback;
import app.callback3.CountDownViewTimer;
import app.event.ReloadEvent;
import app.util.ToastUtils;
import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CityPickerDialog;
import com.draletia.yiquantong.business.dialogs.CommonItemSelectDialog;
import com.draletia.yiquantong.business.dialogs.PhoneCodeDialog;
import com.draletia.yiquantong.business.dialogs.YBCityPickerDialog;
import com.draletia.yiquantong.business.entities.AuthorizeRecordsEntity;
import com.draletia.yiquantong.business.entities.BankAreaEntity;
import com.draletia.yiquantong.business.entities.CompanyAuthRecordBean;
import com.draletia.yiquantong.business.entities.CompanyAuthRecordDTO;
import com.draletia.yiquantong.business.entities.ConfigInfoEntity;
import com.draletia.yiquantong.business.entities.ElectronicSignatureRecordBean;
import com.draletia.yiquantong.business.entities.FeeAgreementDownloadPdfEntity;
import com.draletia.yiquantong.business.entities.FrameworkMenuEntity;
import com.draletia.yiquantong.business.entities.FrameworkWrapEntity;
import com.draletia.yiquantong.business.entities.ICBCInfoEntity;
import com.draletia.yiquantong.business.entities.MessageEntity;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.entities.PayServiceDTO;
import com.draletia.yiquantong.business.entities.PayeeInfoEntity;
import com.draletia.yiquantong.business.entities.PayeeInfoWrapEntity;
import com.draletia.yiquantong.business.entities.PersonIntroduceEntity;
import com.draletia.yiquantong.business.entities.ProvinceListEntity;
import com.draletia.yiquantong.business.entities.ProvinceListEntityDTO;
import com.draletia.yiquantong.business.entities.TradeListEntity;
import com.draletia.yiquantong.business.entities.UserBankInfoBean;
import com.draletia.yiquantong.business.entities.YBCityEntity;
import com.draletia.yiquantong.business.fragments.H5Fragment;
import com.draletia.yiquantong.business.fragments.HomeMainFragment;
import com.draletia.yiquantong.business.fragments.HomeClickListener;
import com.draletia.yiquantong.business.fragments.LoginFragment;
import com.draletia.yiquantong.business.fragments.MessageFragment;
import com.draletia.yiquantong.business.fragments.OrderSearchFragment;
import com.draletia.yiquantong.business.fragments.SearchVideoFragment;
import com.draletia.yiquantong.business.profile.balance.beans.BalanceFinanceDetailBean;
import com.draletia.yiquantong.business.profile.balance.beans.WithdrawDetailBean;
import com.draletia.yiquantong.business.profile.balance.fragments.BalanceDetailFragment;
import com.draletia.yiquantong.business.profile.balance.fragments.BalanceTypeRecordFragment;
import com.draletia.yiquantong.business.profile.balance.fragments.WithdrawDetailFragment;
import com.draletia.yiquantong.business.profile.balance.fragments.WithdrawRecordFragment;
import com.draletia.yiquantong.business.profile.cancellation.beans.DownUserLogoutEnforcePdfBean;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutInfoDTO;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutPaginationDTO;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationCenterFragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationFragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationRecordFragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationResultV2Fragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.SpecialCancellationResultFragment;
import com.draletia.yiquantong.business.profile.other.beans.AddressRecordDTO;
import com.draletia.yiquantong.business.profile.other.beans.AddressTreeEntity;
import com.draletia.yiquantong.business.profile.other.beans.UserCommerceBean;
import com.draletia.yiquantong.business.profile.other.dialog.AddressPickerDialog;
import com.draletia.yiquantong.business.profile.other.fragments.AccountPublicRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AddressRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AuthorizationStatementHistoryFragment;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyAuthFragmentStep1;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyAuthRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ElectronicSignatureRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.EstablishAccountResultFragment;
import com.draletia.yiquantong.business.profile.other.fragments.OnlinePayApplyFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PayServiceRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PayeeInformationFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PersonIntroduceFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ProtocolServiceFragment;
import com.draletia.yiquantong.business.widget.CountDownView;
import com.draletia.yiquantong.business.widget.OrderSearchHeaderView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import com.draletia.yiquantong.databinding.DialogHomeAddressBinding;
import helper.BundleUtil;
import org.greenrobot.eventbus.EventBus;
import ui.image.UrlImageItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// 按 type 分发各页面/弹窗的请求回调
public final class FragmentHttpSubscriber extends HttpSubscriber {
    /**
     * Picks the branch in every callback. Values 0 to 28 have their own cases in onFail and
     * onSuccess(Object); any other value reaches the default branches, which in onFail is a toast
     * and in onSuccess(Object) is the fee agreement download.
     */
    public final int type;
    /**
     * The screen that receives the result. Each type casts it to a different concrete class and
     * then reads that class's binding, adapter or header fields directly; only case 17 checks its
     * binding for null before use.
     */
    public final Fragment fragment;

    /**
     * Handles an error reply with the server code and message. Most types just show msg as a
     * delayed toast. Others also undo state that the request set up, such as a running countdown
     * or a loading flag, or pass msg to the screen's loadDataFail so the list can show its own
     * failure state.
     */
    @Override
    public final void onFail(int code, String msg) {
        int type = this.type;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                ToastUtils.showDelayedMessage(msg);
                return;
            case 1:
                ToastUtils.showDelayedMessage(msg);
                return;
            case 2: {
                // 失败提示并复位倒计时
                ToastUtils.showDelayedMessage(msg);
                // The countdown view belongs to the phone code dialog's binding; its timer field
                // is read twice, once to test and once to cancel.
                CountDownView countDownView = ((PhoneCodeDialog) fragment).binding.phoneCode.countDown;
                CountDownViewTimer countDownViewTimer = countDownView.timer;
                // A null timer means no countdown is running, so there is nothing to reset.
                // Otherwise onFinish is run by hand before cancel, so the view goes through its
                // finish step even though the time did not run out.
                if (countDownViewTimer != null) {
                    countDownViewTimer.onFinish();
                    countDownView.timer.cancel();
                }
                return;
            }
            case 3:
                ToastUtils.showDelayedMessage(msg);
                return;
            case 4:
                ToastUtils.showDelayedMessage(msg);
                return;
            case 5: {
                // The home page shows its error layout with msg as the text, and the retry button
                // is set up according to the code.
                HomeMainFragment homeMainFragment = (HomeMainFragment) fragment;
                homeMainFragment.binding.layoutError.setVisibility(View.VISIBLE);
                homeMainFragment.binding.tvErrorMessage.setText(msg);
                // Server code 80001 gets a button labelled to fetch the latest version with
                // HomeClickListener argument 0; any other code gets a refresh button with argument
                // 1. Both listeners receive this subscriber, so the click handler can see the same
                // type and fragment.
                if (code == 80001) {
                    homeMainFragment.binding.btnRetry.setText("获取最新版本");
                    homeMainFragment.binding.btnRetry.setOnClickListener(new HomeClickListener(this, 0));
                    return;
                } else {
                    homeMainFragment.binding.btnRetry.setText("刷新");
                    homeMainFragment.binding.btnRetry.setOnClickListener(new HomeClickListener(this, 1));
                    return;
                }
            }
            case 6:
                ToastUtils.showDelayedMessage(msg);
                ((LoginFragment) fragment).binding.phoneCode.reset();
                return;
            case 7:
                ((MessageFragment) fragment).loadDataFail(msg);
                return;
            case 8:
                ((OrderSearchFragment) fragment).loadDataFail(msg);
                return;
            case 9: {
                SearchVideoFragment searchVideoFragment = (SearchVideoFragment) fragment;
                searchVideoFragment.loadDataFail(msg);
                // loading is cleared on both the failure and the success path. Missing either
                // would leave it true after the request ends.
                searchVideoFragment.loading = false;
                return;
            }
            case 10:
                ToastUtils.showDelayedMessage(msg);
                return;
            case 11:
                ((BalanceTypeRecordFragment) fragment).loadDataFail(msg);
                return;
            // A failure for type 12 is dropped with no toast, and the withdraw detail page keeps
            // whatever it already shows.
            case 12:
                return;
            case 13:
                ((WithdrawRecordFragment) fragment).loadDataFail(msg);
                return;
            // Type 15 shows the toast and then falls through into case 14, whose return ends the
            // call. Type 14 by itself shows nothing on failure.
            case 15:
                ToastUtils.showDelayedMessage(msg);
            case 14:
                return;
            case 16:
                ToastUtils.showDelayedMessage(msg);
                return;
            case 17: {
                // The progress indicator is hidden only when the dialog's binding is not null; the
                // toast is shown in both cases.
                AddressPickerDialog addressPickerDialog = (AddressPickerDialog) fragment;
                DialogHomeAddressBinding dialogHomeAddressBinding = addressPickerDialog.binding;
                if (dialogHomeAddressBinding != null) {
                    dialogHomeAddressBinding.progress.setVisibility(View.GONE);
                }
                ToastUtils.showDelayedMessage(msg);
                return;
            }
            case 18:
                ((AccountPublicRecordFragment) fragment).loadDataFail(msg);
                return;
            case 19:
                ((AddressRecordFragment) fragment).loadDataFail(msg);
                return;
            case 20:
                ((AuthorizationStatementHistoryFragment) fragment).loadDataFail(msg);
                return;
            case 21:
                ToastUtils.showDelayedMessage(msg);
                return;
            case 22:
                ((CompanyAuthRecordFragment) fragment).loadDataFail(msg);
                return;
            case 23: {
                ElectronicSignatureRecordFragment electronicSignatureRecordFragment = (ElectronicSignatureRecordFragment) fragment;
                // Code 40008 is handled apart from other errors: loadDataFail gets null instead of
                // msg, and msg is shown in a dialog instead. The dialog has a notice title, no
                // negative button and a single got-it button whose callback is ActionCallback with
                // argument 11.
                if (code == 40008) {
                    electronicSignatureRecordFragment.loadDataFail(null);
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                    alertDialogBuilder.content = msg;
                    alertDialogBuilder.needNegative = false;
                    alertDialogBuilder.positive = "知道了";
                    alertDialogBuilder.callback = new ActionCallback(this, 11);
                    alertDialogBuilder.title = "提示";
                    // The dialog is shown through the fragment's child fragment manager, so it is
                    // tied to this screen and not to the activity.
                    alertDialogBuilder.show(electronicSignatureRecordFragment.getChildFragmentManager());
                    return;
                }
                electronicSignatureRecordFragment.loadDataFail(msg);
                return;
            }
            case 24:
                ToastUtils.showDelayedMessage(msg);
                return;
            case 25:
                ToastUtils.showDelayedMessage(msg);
                return;
            case 26:
                ToastUtils.showDelayedMessage(msg);
                return;
            case 27:
                ToastUtils.showDelayedMessage(msg);
                return;
            case 28:
                ToastUtils.showDelayedMessage(msg);
                return;
            // Any type below 0 or above 28 falls back to a toast of msg.
            default:
                ToastUtils.showDelayedMessage(msg);
                return;
        }
    }

    /**
     * Delivers a paged body. onSuccess(Object) calls it for types 9, 11 and 13: 9 goes to the
     * video search screen, 11 to the balance record list, and every other type to the withdraw
     * record list. A type outside these three therefore casts the fragment to
     * WithdrawRecordFragment.
     */
    public final void onSuccess(PageWrapBean pageWrapBean) {
        int i = this.type;
        Fragment fragment = this.fragment;
        switch (i) {
            case 9: {
                SearchVideoFragment searchVideoFragment = (SearchVideoFragment) fragment;
                searchVideoFragment.showPageResult(pageWrapBean);
                searchVideoFragment.loading = false;
                return;
            }
            case 11:
                ((BalanceTypeRecordFragment) fragment).loadDataFinish(pageWrapBean);
                return;
            default:
                ((WithdrawRecordFragment) fragment).loadDataFinish(pageWrapBean);
                return;
        }
    }

    /**
     * Receives the decoded body of a successful reply and switches on type. Each branch casts obj
     * to the entity its request returns. Cases 10, 12, 22, 28 and the default test obj for null
     * and then leave the screen unchanged; the other branches call getters on obj directly.
     */
    @Override
    public final void onSuccess(Object obj) {
        int type = this.type;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                // Types 0 and 1 return plain lists and go on to onSuccess(List), which picks the
                // city picker for type 0 and the item select dialog for type 1.
                onSuccess((List) obj);
                return;
            case 1:
                onSuccess((List) obj);
                return;
            case 2:
                // Only a success toast. The countdown started for the send keeps running; onFail
                // is where it is reset.
                ToastUtils.showDelayedTip("发送验证码成功");
                return;
            case 3:
                // The region list is stored on the dialog's areaList field first, and that same
                // field is then given to the adapter, so both refer to the same list.
                YBCityEntity yBCityEntity = (YBCityEntity) obj;
                YBCityPickerDialog yBCityPickerDialog = (YBCityPickerDialog) fragment;
                yBCityPickerDialog.areaList = yBCityEntity.getRegionsList();
                yBCityPickerDialog.adapter.setList(yBCityPickerDialog.areaList);
                return;
            case 4:
                ToastUtils.showDelayedTip("绑定成功");
                ((H5Fragment) fragment).pop();
                return;
            case 5: {
                // Tabs are built from the menu list plus the self menu, and the menu titles are
                // cached through a static method.
                FrameworkWrapEntity frameworkWrapEntity = (FrameworkWrapEntity) obj;
                List<FrameworkMenuEntity> menuList = frameworkWrapEntity.getMenuList();
                HomeMainFragment homeMainFragment = (HomeMainFragment) fragment;
                HomeMainFragment.setupTabs(homeMainFragment, menuList, frameworkWrapEntity.getSelfMenu());
                HomeMainFragment.cacheMenuTitles(frameworkWrapEntity.getMenuList());
                // The error layout that onFail may have shown is hidden last, so a retry that
                // succeeds removes it.
                homeMainFragment.binding.layoutError.setVisibility(View.GONE);
                return;
            }
            case 6:
                ToastUtils.showDelayedTip("发送验证码成功");
                return;
            case 7:
                // Only the data list inside MessageEntity is passed to loadDataFinish.
                MessageEntity messageEntity = (MessageEntity) obj;
                MessageFragment messageFragment = (MessageFragment) fragment;
                List<MessageEntity.DataBean> data = messageEntity.getData();
                int i = MessageFragment.defaultPage;
                messageFragment.loadDataFinish(data);
                return;
            case 8: {
                // After the list loads, the header shows a sentence holding the order count and
                // the total trade amount, each coloured with R.color.color_4477ff.
                TradeListEntity tradeListEntity = (TradeListEntity) obj;
                OrderSearchFragment orderSearchFragment = (OrderSearchFragment) fragment;
                orderSearchFragment.loadDataFinish(tradeListEntity);
                OrderSearchHeaderView orderSearchHeaderView = orderSearchFragment.headerView;
                // A count of zero or less is shown as 0, and a null amount is shown as 0元.
                int total = tradeListEntity.getTotal();
                BigDecimal total_amount = tradeListEntity.getTotal_amount();
                String valueOf = total > 0 ? String.valueOf(total) : "0";
                // The amount goes through doubleValue before formatting, so a BigDecimal of 12.50
                // becomes 12.5 and the text is 12.5元.
                String str = total_amount != null ? String.format("%1$s元", Double.valueOf(total_amount.doubleValue())) : "0元";
                // The prefix is five characters long, so after appending a count of 3 the builder
                // length is 6.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("当前共促成");
                spannableStringBuilder.append(valueOf);
                // The span start is the current length minus the count's length: with the prefix
                // and a count of 3 that is 6 minus 1, which is 5. The middle phrase is passed
                // separately, so the start index is taken before that phrase is added.
                Helpers.spanAndAppend(spannableStringBuilder, new ForegroundColorSpan(orderSearchHeaderView.getResources().getColor(R.color.color_4477ff)), spannableStringBuilder.length() - valueOf.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "笔订单，完成交易额：");
                spannableStringBuilder.append(str);
                // The amount span runs from length minus str length to the end, so it covers only
                // the amount: for 12.5元 that is the last 5 characters.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(orderSearchHeaderView.getResources().getColor(R.color.color_4477ff)), spannableStringBuilder.length() - str.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                orderSearchHeaderView.binding.tvAmount.setText(spannableStringBuilder);
                return;
            }
            case 9:
                // Type 9 bodies are paged and go on to onSuccess(PageWrapBean); types 11 and 13
                // below do the same.
                onSuccess((PageWrapBean) obj);
                return;
            case 10: {
                BalanceFinanceDetailBean balanceFinanceDetailBean = (BalanceFinanceDetailBean) obj;
                // A null body is ignored and the page keeps its current content. The settlement
                // fields are filled only when the fragment's type is 2. layoutCashier is shown only
                // when isFinish() is true.
                if (balanceFinanceDetailBean != null) {
                    BalanceDetailFragment balanceDetailFragment = (BalanceDetailFragment) fragment;
                    balanceDetailFragment.binding.balanceView.setData(balanceFinanceDetailBean);
                    balanceDetailFragment.adapter.setList(balanceFinanceDetailBean.getRecordLists());
                    if (balanceDetailFragment.type == 2) {
                        balanceDetailFragment.binding.tvDate.setText(balanceFinanceDetailBean.getSettlementCycle());
                        balanceDetailFragment.binding.tvAmount.setText(String.format("%s元", balanceFinanceDetailBean.getAmount()));
                        balanceDetailFragment.binding.tvPayFrom.setText(String.format("付款方：%s", balanceFinanceDetailBean.getPayUserEnterprise()));
                        balanceDetailFragment.binding.tvPayDate.setText(String.format("付款日期：%s", balanceFinanceDetailBean.getPayTime()));
                        balanceDetailFragment.binding.tvCashierDate.setText(String.format("到账日期：%s", balanceFinanceDetailBean.getFinishTime()));
                        balanceDetailFragment.binding.layoutCashier.setVisibility(balanceFinanceDetailBean.isFinish() ? View.VISIBLE : View.GONE);
                        return;
                    }
                    return;
                }
                return;
            }
            case 11:
                onSuccess((PageWrapBean) obj);
                return;
            case 12: {
                // As in case 10, a null body leaves the page as it is. Otherwise the balance view
                // and record list are filled, with no settlement fields for this screen.
                WithdrawDetailBean withdrawDetailBean = (WithdrawDetailBean) obj;
                if (withdrawDetailBean != null) {
                    WithdrawDetailFragment withdrawDetailFragment = (WithdrawDetailFragment) fragment;
                    withdrawDetailFragment.binding.balanceView.setData(withdrawDetailBean);
                    withdrawDetailFragment.adapter.setList(withdrawDetailBean.getRecordLists());
                    return;
                }
                return;
            }
            case 13:
                onSuccess((PageWrapBean) obj);
                return;
            case 14: {
                // The last logout request decides where to go. When there is no last request, or
                // its isEnd value is not 2, the center is replaced by a new CancellationFragment.
                // When isEnd is 2, it is replaced by the result page for that request's id, passed
                // as a string.
                UserLogoutInfoDTO userLogoutInfoDTO = (UserLogoutInfoDTO) obj;
                UserLogoutInfoBean lastUserLogoutInfo = userLogoutInfoDTO.getLastUserLogoutInfo();
                if (lastUserLogoutInfo == null || lastUserLogoutInfo.getIsEnd() != 2) {
                    CancellationCenterFragment cancellationCenterFragment = (CancellationCenterFragment) fragment;
                    // requireArguments throws IllegalStateException if the center was opened
                    // without arguments. The title is copied so the new page keeps the same title.
                    String string = cancellationCenterFragment.requireArguments().getString("title");
                    int i2 = CancellationFragment.REQUEST_CODE;
                    Bundle bundle = BundleUtil.of("title", string);
                    CancellationFragment cancellationFragment = new CancellationFragment();
                    cancellationFragment.setArguments(bundle);
                    cancellationCenterFragment.startWithPop(cancellationFragment);
                    return;
                }
                ((CancellationCenterFragment) fragment).startWithPop(CancellationResultV2Fragment.newInstance(String.valueOf(lastUserLogoutInfo.getId())));
                return;
            }
            case 15:
                // Only the list inside the pagination DTO is passed to loadDataFinish.
                UserLogoutPaginationDTO userLogoutPaginationDTO = (UserLogoutPaginationDTO) obj;
                ((CancellationRecordFragment) fragment).loadDataFinish(userLogoutPaginationDTO.getList());
                return;
            case 16: {
                DownUserLogoutEnforcePdfBean downUserLogoutEnforcePdfBean = (DownUserLogoutEnforcePdfBean) obj;
                SpecialCancellationResultFragment specialCancellationResultFragment = (SpecialCancellationResultFragment) fragment;
                // The logout application URL is stored as the submit button's tag, and
                // openContract is called right after. The tag is the only place where this method
                // hands the URL to the fragment.
                specialCancellationResultFragment.binding.btnSubmit.setTag(downUserLogoutEnforcePdfBean.getLogoutApplicationUrl());
                specialCancellationResultFragment.openContract();
                return;
            }
            case 17: {
                // Each province becomes an AddressTreeEntity whose numeric id is turned into a
                // string, so id 11 becomes "11" and the name is copied as is.
                ArrayList arrayList = new ArrayList();
                for (ProvinceListEntity provinceListEntity : ((ProvinceListEntityDTO) obj).getProvinceList()) {
                    AddressTreeEntity addressTreeEntity = new AddressTreeEntity();
                    addressTreeEntity.setId(String.valueOf(provinceListEntity.getId()));
                    addressTreeEntity.setName(provinceListEntity.getName());
                    arrayList.add(addressTreeEntity);
                }
                AddressPickerDialog addressPickerDialog = (AddressPickerDialog) fragment;
                // items is cleared before addAll, so a repeated reply replaces the province list
                // instead of adding to it.
                addressPickerDialog.items.clear();
                addressPickerDialog.items.addAll(arrayList);
                DialogHomeAddressBinding dialogHomeAddressBinding = addressPickerDialog.binding;
                if (dialogHomeAddressBinding != null) {
                    dialogHomeAddressBinding.progress.setVisibility(View.GONE);
                }
                // When provinceAdapter is null, the items are stored but not shown and the confirm
                // button is not refreshed. Otherwise the adapter gets the same items list, and
                // refreshConfirmButton runs after the list is set.
                BaseAdapter baseAdapter = addressPickerDialog.provinceAdapter;
                if (baseAdapter != null) {
                    baseAdapter.setList(addressPickerDialog.items);
                    addressPickerDialog.refreshConfirmButton();
                    return;
                }
                return;
            }
            case 18:
                // tipMessage and canAdd are stored on the fragment before the toolbar text is
                // chosen, so a later tap can read them.
                UserBankInfoBean userBankInfoBean = (UserBankInfoBean) obj;
                AccountPublicRecordFragment accountPublicRecordFragment = (AccountPublicRecordFragment) fragment;
                List<UserBankInfoBean> bankcardLists = userBankInfoBean.getBankcardLists();
                int i3 = AccountPublicRecordFragment.defaultValue;
                accountPublicRecordFragment.loadDataFinish(bankcardLists);
                accountPublicRecordFragment.tipMessage = userBankInfoBean.getAddMsg();
                boolean isCanAdd = userBankInfoBean.isCanAdd();
                accountPublicRecordFragment.canAdd = isCanAdd;
                // The condition comes down to canAdd being true or tipMessage being non-empty.
                // canAdd false with an empty tip leaves the toolbar unchanged, while canAdd false
                // with a tip still shows the add text. Nothing here clears a text that was set
                // earlier.
                if (isCanAdd || (!isCanAdd && !TextUtils.isEmpty(accountPublicRecordFragment.tipMessage))) {
                    accountPublicRecordFragment.setToolRightText("添加");
                }
                accountPublicRecordFragment.headerView.setData(userBankInfoBean);
                return;
            case 19:
                // The list is loaded first, and the add button's label is chosen afterwards from
                // the adapter's contents.
                AddressRecordDTO addressRecordDTO = (AddressRecordDTO) obj;
                AddressRecordFragment addressRecordFragment = (AddressRecordFragment) fragment;
                addressRecordFragment.loadDataFinish(addressRecordDTO.getList());
                // The size is read through peekAdapter after loadDataFinish: any entry gives the
                // change-address label, and none gives the add-address label.
                addressRecordFragment.addButton.setText(AddressRecordFragment.peekAdapter(addressRecordFragment).getList().size() > 0 ? "变更地址" : "添加地址");
                return;
            case 20: {
                AuthorizeRecordsEntity authorizeRecordsEntity = (AuthorizeRecordsEntity) obj;
                AuthorizationStatementHistoryFragment authorizationStatementHistoryFragment = (AuthorizationStatementHistoryFragment) fragment;
                List<AuthorizeRecordsEntity.UserAuthorizeRecordsBean> userAuthorizeRecords = authorizeRecordsEntity.getUserAuthorizeRecords();
                int i5 = AuthorizationStatementHistoryFragment.defaultPage;
                authorizationStatementHistoryFragment.loadDataFinish(userAuthorizeRecords);
                return;
            }
            case 21:
                // A success toast is shown, a ReloadEvent is posted and then the step screen pops.
                UserCommerceBean userCommerceBean = (UserCommerceBean) obj;
                ToastUtils.showDelayedTip("提交成功");
                // The ReloadEvent is posted on the default EventBus before pop, so screens
                // registered there receive it while this step closes.
                EventBus.getDefault().post(new ReloadEvent());
                ((CompanyAuthFragmentStep1) fragment).pop();
                return;
            case 22: {
                // A null DTO leaves the page as it is. Otherwise the list goes to loadDataFinish,
                // and the info part fills the header.
                CompanyAuthRecordDTO companyAuthRecordDTO = (CompanyAuthRecordDTO) obj;
                if (companyAuthRecordDTO != null) {
                    CompanyAuthRecordFragment companyAuthRecordFragment = (CompanyAuthRecordFragment) fragment;
                    List<CompanyAuthRecordBean> list = companyAuthRecordDTO.getList();
                    int i6 = CompanyAuthRecordFragment.defaultValue;
                    companyAuthRecordFragment.loadDataFinish(list);
                    companyAuthRecordFragment.headerView.setData(companyAuthRecordDTO.getInfo());
                    return;
                }
                return;
            }
            case 23: {
                // There is no null check here. The record bean gives the list through
                // getRecordBeans, and the whole bean is also passed to headerView.setData.
                ElectronicSignatureRecordBean electronicSignatureRecordBean = (ElectronicSignatureRecordBean) obj;
                ElectronicSignatureRecordFragment electronicSignatureRecordFragment = (ElectronicSignatureRecordFragment) fragment;
                List<ElectronicSignatureRecordBean> recordBeans = electronicSignatureRecordBean.getRecordBeans();
                int i7 = ElectronicSignatureRecordFragment.DEFAULT_CODE;
                electronicSignatureRecordFragment.loadDataFinish(recordBeans);
                electronicSignatureRecordFragment.headerView.setData(electronicSignatureRecordBean);
                return;
            }
            case 24:
                ICBCInfoEntity iCBCInfoEntity = (ICBCInfoEntity) obj;
                EstablishAccountResultFragment establishAccountResultFragment = (EstablishAccountResultFragment) fragment;
                // Province and city are joined with a single space, so province A and city B show
                // as "A B".
                establishAccountResultFragment.binding.tvRegion.setText(String.format("%1$s %2$s", iCBCInfoEntity.getProvince(), iCBCInfoEntity.getCity()));
                establishAccountResultFragment.binding.tvBankName.setText(iCBCInfoEntity.getBank_name());
                establishAccountResultFragment.binding.tvSubBank.setText(iCBCInfoEntity.getSub_bank());
                // The account and application numbers go through String.valueOf before being set
                // as text.
                establishAccountResultFragment.binding.tvBasicAccount.setText(String.valueOf(iCBCInfoEntity.getBasic_account()));
                establishAccountResultFragment.binding.tvBasicApplNo.setText(String.valueOf(iCBCInfoEntity.getBasic_appl_no()));
                establishAccountResultFragment.binding.tvNormalAccount.setText(String.valueOf(iCBCInfoEntity.getNormal_account()));
                establishAccountResultFragment.binding.tvNormalApplNo.setText(String.valueOf(iCBCInfoEntity.getNormal_appl_no()));
                return;
            case 25:
                OnlinePayApplyFragment onlinePayApplyFragment = (OnlinePayApplyFragment) fragment;
                int i8 = OnlinePayApplyFragment.DEFAULT_TYPE;
                // On success the apply screen calls requestData again to reload its data from the
                // server.
                onlinePayApplyFragment.requestData();
                return;
            case 26:
                PayServiceDTO payServiceDTO = (PayServiceDTO) obj;
                ((PayServiceRecordFragment) fragment).loadDataFinish(payServiceDTO.getUserServiceFeeRecordsList());
                return;
            case 27: {
                // Only the payee info inside the wrapper is checked; if it is null, the four
                // labels keep their current text.
                PayeeInfoEntity payee_info = ((PayeeInfoWrapEntity) obj).getPayee_info();
                if (payee_info != null) {
                    PayeeInformationFragment payeeInformationFragment = (PayeeInformationFragment) fragment;
                    payeeInformationFragment.payeeBinding.tvCompany.setText(payee_info.getCompany_name());
                    payeeInformationFragment.payeeBinding.tvBank.setText(payee_info.getName());
                    payeeInformationFragment.payeeBinding.tvBankBranch.setText(payee_info.getSub_name());
                    payeeInformationFragment.payeeBinding.tvBankId.setText(payee_info.getCode());
                    return;
                }
                return;
            }
            case 28: {
                PersonIntroduceEntity personIntroduceEntity = (PersonIntroduceEntity) obj;
                if (personIntroduceEntity != null) {
                    // Each text field falls back to 暂无 when it is null or empty, because
                    // TextUtils.isEmpty covers both.
                    String individual_resume = personIntroduceEntity.getIndividual_resume();
                    PersonIntroduceFragment personIntroduceFragment = (PersonIntroduceFragment) fragment;
                    if (TextUtils.isEmpty(individual_resume)) {
                        individual_resume = "暂无";
                    }
                    personIntroduceFragment.binding.tvPersonDesc.setText(individual_resume);
                    String work_experience = personIntroduceEntity.getWork_experience();
                    if (TextUtils.isEmpty(work_experience)) {
                        work_experience = "暂无";
                    }
                    personIntroduceFragment.binding.tvWorkExperience.setText(work_experience);
                    String ability = personIntroduceEntity.getAbility();
                    if (TextUtils.isEmpty(ability)) {
                        ability = "暂无";
                    }
                    personIntroduceFragment.binding.tvWorkSkill.setText(ability);
                    String hobbies = personIntroduceEntity.getHobbies();
                    personIntroduceFragment.binding.tvSpecialty.setText(TextUtils.isEmpty(hobbies) ? "暂无" : hobbies);
                    List<String> certify_file_arr = personIntroduceEntity.getCertify_file_arr();
                    // A null or empty certificate list is treated as an empty list, so the adapter
                    // is cleared and the empty placeholder is shown.
                    if (certify_file_arr == null || certify_file_arr.isEmpty()) {
                        certify_file_arr = new ArrayList<>();
                    }
                    // Each certificate URL becomes a UrlImageItem with 3 as its second argument,
                    // kept in the same order as the server list.
                    ArrayList arrayList2 = new ArrayList();
                    Iterator<String> it = certify_file_arr.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(new UrlImageItem(it.next(), 3));
                    }
                    personIntroduceFragment.adapter.setList(arrayList2);
                    // The empty view and the list switch visibility based on the converted list,
                    // so only one of them is visible after each reply.
                    if (arrayList2.isEmpty()) {
                        personIntroduceFragment.binding.emptyList.setVisibility(View.VISIBLE);
                        personIntroduceFragment.binding.recyclerList.setVisibility(View.GONE);
                        return;
                    } else {
                        personIntroduceFragment.binding.emptyList.setVisibility(View.GONE);
                        personIntroduceFragment.binding.recyclerList.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                return;
            }
            // Types outside 0 to 28 are handled as the fee agreement download. A non-null body
            // opens its file URL through ProtocolServiceFragment.openAttachment.
            default:
                FeeAgreementDownloadPdfEntity feeAgreementDownloadPdfEntity = (FeeAgreementDownloadPdfEntity) obj;
                if (feeAgreementDownloadPdfEntity != null) {
                    ProtocolServiceFragment.openAttachment((ProtocolServiceFragment) fragment, feeAgreementDownloadPdfEntity.getFile_url());
                    return;
                }
                return;
        }
    }

    /**
     * Handles list bodies that onSuccess(Object) forwards for types 0 and 1. Type 0 fills the city
     * picker according to its current level, and any other type fills the item select dialog.
     */
    public final void onSuccess(List list) {
        int i = this.type;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0: {
                CityPickerDialog cityPickerDialog = (CityPickerDialog) fragment;
                // Level 2 caches the list under provinceName, marks the entry matching the current
                // city and shows the list as it is. Level 1 rebuilds cityList and marks the
                // current province. Any other level leaves the dialog unchanged.
                int i2 = cityPickerDialog.level;
                if (i2 == 2) {
                    cityPickerDialog.cache.put(cityPickerDialog.provinceName, list);
                    if (cityPickerDialog.city != null) {
                        // The loop stops at the first entry whose name equals the selected city's
                        // name, so at most one entry is marked. If no entry matches, none is
                        // marked.
                        Iterator it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            BankAreaEntity bankAreaEntity = (BankAreaEntity) it.next();
                            if (cityPickerDialog.city.getName().equals(bankAreaEntity.getName())) {
                                bankAreaEntity.setSelect(true);
                                break;
                            }
                        }
                    }
                    cityPickerDialog.adapter.setList(list);
                    return;
                }
                if (i2 == 1) {
                    // cityList is cleared before the new entries are added, so a repeated reply
                    // replaces it. The adapter is then bound to cityList, not to list.
                    cityPickerDialog.cityList.clear();
                    if (cityPickerDialog.province != null) {
                        Iterator it2 = list.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            BankAreaEntity bankAreaEntity2 = (BankAreaEntity) it2.next();
                            // Names are compared with equals against the province that was
                            // selected before, and only the first match is marked.
                            if (cityPickerDialog.province.getName().equals(bankAreaEntity2.getName())) {
                                bankAreaEntity2.setSelect(true);
                                break;
                            }
                        }
                    }
                    cityPickerDialog.cityList.addAll(list);
                    cityPickerDialog.adapter.setList(cityPickerDialog.cityList);
                    return;
                }
                return;
            }
            default:
                // A leading entry whose value is defaultMenu is created to go ahead of the server
                // items.
                ConfigInfoEntity configInfoEntity = new ConfigInfoEntity();
                CommonItemSelectDialog commonItemSelectDialog = (CommonItemSelectDialog) fragment;
                configInfoEntity.setValue(commonItemSelectDialog.defaultMenu);
                commonItemSelectDialog.items.add(configInfoEntity);
                // items is not cleared here. The default entry and the server list are added after
                // whatever items already holds, and setupList then builds the view from it.
                commonItemSelectDialog.items.addAll(list);
                commonItemSelectDialog.setupList();
                return;
        }
    }

    /**
     * Binds a request to its target. Context goes to HttpSubscriber, and type and fragment decide
     * every later dispatch; both are final, so one instance always serves one screen.
     */
    public FragmentHttpSubscriber(Context context, Fragment fragment, int i) {
        super(context);
        this.type = i;
        this.fragment = fragment;
    }
}
