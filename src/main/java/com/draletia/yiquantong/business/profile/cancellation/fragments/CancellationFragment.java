/*
 * Runs the account cancellation form. After onCreateView binds the views, onLazyInitView sets up
 * the bill and logout-type lists and the two buttons, then either shows a non-cancelable
 * authentication prompt or calls loadBusinessInfo. bindData is static and takes the fragment; it
 * turns a LogoutBusinessInfoBean into the screen and stores selectedSiteId, showSpecial,
 * billFinish and showLogoutVoucher on the fragment. updateButtonState, submit and submitCancel
 * read those fields, so they act on whatever bindData last stored. submit checks the chosen type
 * and the reason, then either calls submitCancel directly or first requests special info through
 * CancelSubmitSubscriber; submitCancel sends applyLogout.
 */
package com.draletia.yiquantong.business.profile.cancellation.fragments;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.cancellation.beans.LogoutBusinessInfoBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCancellationBinding;

import io.reactivex.Observable;

import app.bridge.ActionDispatcher;
import app.callback2.AlertDialogBuilder;
import app.callback2.ViewClickDispatcher;
import logout.CancelSubmitSubscriber;
import logout.CancellationClickListener;
import app.cancellation.LogoutBillAdapter;
import logout.LogoutLayoutManager;
import logout.LogoutSubscriber;
import app.cancellation.LogoutTypeAdapter;
import app.session.UserSession;
import app.util.ToastUtils;

import helper.BundleUtil;

import java.util.ArrayList;
import java.util.List;

public class CancellationFragment extends MultiUploadImageCompatFragment {
    public static final int REQUEST_CODE = 0;

    /**
     * Site id of the selected business entity. bindData overwrites it from the response, and
     * requestData, the special-info request and applyLogout all send it. Each commerce row is
     * checked by comparing String.valueOf of its site id with this value.
     */
    public String selectedSiteId;
    /**
     * When true, the tip and the cancel button are shown and the submit label changes. submit also
     * requests special info before any cancellation is applied.
     */
    public boolean showSpecial;
    /**
     * Decides whether the voucher upload view is shown. On the special path it also decides
     * whether submit can be enabled.
     */
    public boolean showLogoutVoucher;
    /**
     * When true, the upload view is hidden and submit is always enabled. submit also skips the
     * reason check and submits with an empty list.
     */
    public boolean billFinish;
    /**
     * Chosen logout type. It starts at 0, and submit and submitCancel both treat 0 or any lower
     * value as no selection.
     */
    public int selectedLogoutTypeId;
    /**
     * Assigned in onCreateView and used by every later method, so those methods rely on
     * onCreateView having completed.
     */
    public FragmentCancellationBinding binding;
    public LogoutBillAdapter billAdapter;
    public LogoutTypeAdapter logoutTypeAdapter;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_cancellation;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout and its view is what this method returns. The bound
        // children are looked up under getContent() instead.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Binds the content views; the first missing one is reported by its resource name
        int id = R.id.btn_cancel;
        // id always holds the view being looked up, so after a break it names the first missing
        // one. For example, if input_reason is absent the block exits with id = R.id.input_reason,
        // and the message ends in that resource's full package:id/input_reason name.
        missing:
        {
            Button btnCancel = ViewBindings.findChildViewById(content, id);
            if(btnCancel == null) {
                break missing;
            }
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(content, id);
            if(btnSubmit == null) {
                break missing;
            }
            // button and content_layout are only checked for presence; they are not passed to the
            // binding.
            id = R.id.button;
            if(ViewBindings.findChildViewById(content, id) == null) {
                break missing;
            }
            id = R.id.content_layout;
            if(ViewBindings.findChildViewById(content, id) == null) {
                break missing;
            }
            id = R.id.input_reason;
            FormInputView inputReason = ViewBindings.findChildViewById(content, id);
            if(inputReason == null) {
                break missing;
            }
            id = R.id.label_radio_group;
            TextView labelRadioGroup = ViewBindings.findChildViewById(content, id);
            if(labelRadioGroup == null) {
                break missing;
            }
            id = R.id.label_recycler;
            TextView labelRecycler = ViewBindings.findChildViewById(content, id);
            if(labelRecycler == null) {
                break missing;
            }
            id = R.id.layout_business;
            LinearLayoutCompat layoutBusiness = ViewBindings.findChildViewById(content, id);
            if(layoutBusiness == null) {
                break missing;
            }
            id = R.id.layout_not_business;
            LinearLayoutCompat layoutNotBusiness = ViewBindings.findChildViewById(content, id);
            if(layoutNotBusiness == null) {
                break missing;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(content, id);
            if(progress == null) {
                break missing;
            }
            id = R.id.radio_group;
            LinearLayoutCompat radioGroup = ViewBindings.findChildViewById(content, id);
            if(radioGroup == null) {
                break missing;
            }
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(content, id);
            if(recyclerList == null) {
                break missing;
            }
            id = R.id.recyclerview_cancel_choice;
            RecyclerView recyclerviewCancelChoice = ViewBindings.findChildViewById(content, id);
            if(recyclerviewCancelChoice == null) {
                break missing;
            }
            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(content, id);
            if(tip == null) {
                break missing;
            }
            id = R.id.upload_image;
            MultiUploadImageView uploadImage = ViewBindings.findChildViewById(content, id);
            if(uploadImage == null) {
                break missing;
            }
            // content must be a NestedScrollView, or the cast throws ClassCastException. The views
            // are passed to the binding constructor in this fixed order.
            binding = new FragmentCancellationBinding((NestedScrollView) content,
                    btnCancel, btnSubmit, inputReason, labelRadioGroup, labelRecycler,
                    layoutBusiness, layoutNotBusiness, progress, radioGroup, recyclerList,
                    recyclerviewCancelChoice, tip, uploadImage);
            return view;
        }
        String resourceName = content.getResources().getResourceName(id);
        // Throwing here, instead of returning, keeps the fragment from running with a partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // This right-hand toolbar text is what onToolbarRightClick responds to by opening the
        // history list.
        setToolRightText("历史记录");
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Adapters and layout managers are attached before any data arrives, so bindData only
        // needs to call setList on them.
        billAdapter = new LogoutBillAdapter(this, _mActivity);
        binding.recyclerList.setLayoutManager(new LogoutLayoutManager(_mActivity, RecyclerView.HORIZONTAL));
        // Animations are locked before the adapter is attached, and the same is done for both
        // lists.
        billAdapter.setAnimationsLocked(true);
        binding.recyclerList.setAdapter(billAdapter);

        logoutTypeAdapter = new LogoutTypeAdapter(this, _mActivity);
        binding.recyclerviewCancelChoice.setLayoutManager(new LogoutLayoutManager(_mActivity, RecyclerView.VERTICAL));
        logoutTypeAdapter.setAnimationsLocked(true);
        binding.recyclerviewCancelChoice.setAdapter(logoutTypeAdapter);
        // One listener class serves both buttons: the second argument is 0 on submit and 1 on
        // cancel.
        binding.btnSubmit.setOnClickListener(new CancellationClickListener(this, 0));
        binding.btnCancel.setOnClickListener(new CancellationClickListener(this, 1));

        // If the session has a parent user, a prompt asks the user to authenticate and business
        // info is not loaded here. Otherwise loading starts at once.
        UserSession session = UserSession.getInstance();
        if(session.hasParentUser()) {
            final AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "认证";
            builder.content = "您还未进行用户认证，是否立即前往认证";
            builder.cancelable = false;
            builder.callback = new ActionDispatcher(this, 29);
            builder.show(getChildFragmentManager());
        } else {
            loadBusinessInfo();
        }
    }

    public final void loadBusinessInfo() {
        // Both result layouts are hidden and the progress bar is shown before the request, so no
        // earlier content stays visible while isAddUngeneratedBillFinish is pending.
        binding.layoutNotBusiness.setVisibility(View.GONE);
        binding.layoutBusiness.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
        Observable request = BusinessRequestFactory.isAddUngeneratedBillFinish();
        Helpers.onMainThread(request)
                .compose(bindToLifecycle())
                .subscribe(new LogoutSubscriber(this, _mActivity, 1));
    }

    public final void requestData() {
        // Uses the current selectedSiteId, which stays null until something assigns it.
        Observable request = BusinessRequestFactory.getUserLogoutBusinessInfo(selectedSiteId);
        Helpers.withLoading(_mActivity, request)
                .compose(bindToLifecycle())
                .subscribe(new LogoutSubscriber(this, _mActivity, 0));
    }

    /**
     * Fills the whole business layout from one response and ends with updateButtonState. That call
     * needs the flags assigned just before it.
     */
    public static void bindData(CancellationFragment fragment, LogoutBusinessInfoBean result) {
        // Contracts are listed in front of the bills
        final List<LogoutBusinessInfoBean.ContractArrBean> contractArrBeans = result.getContractArrBeans();
        final List<LogoutBusinessInfoBean.BillArrBean> arrBeans = new ArrayList<>();
        // Each contract becomes a BillArrBean: typeName goes into settleTypeName, contractId into
        // settleTypeId, and the URL and status fields are copied across. The contract list and the
        // bill list must both be non-null for this loop and for addAll.
        for(LogoutBusinessInfoBean.ContractArrBean bean : contractArrBeans) {
            LogoutBusinessInfoBean.BillArrBean newBean = new LogoutBusinessInfoBean.BillArrBean();
            newBean.setAppUrl(bean.getAppUrl());
            newBean.setSettleTypeName(bean.getTypeName());
            newBean.setStatus(bean.getStatus());
            newBean.setStatusName(bean.getStatusName());
            newBean.setSettleTypeId(bean.getContractId());
            arrBeans.add(newBean);
        }
        List<LogoutBusinessInfoBean.BillArrBean> billBeans = result.getBillArrBeans();
        // Inserting at index 0 keeps the contracts in their order ahead of the bills, and it
        // changes the response's own bill list. For example, contracts [C1, C2] and bills [B1]
        // give [C1, C2, B1].
        billBeans.addAll(0, arrBeans);

        fragment.logoutTypeAdapter.setList(result.getLogoutTypeBeans());
        // This must be assigned before the commerce loop, because each row is compared against it.
        fragment.selectedSiteId = result.getSelectedSiteId();

        final List<LogoutBusinessInfoBean.UserCommerceBean> commerceBeans = result.getCommerceBeans();
        // Cleared first so that binding again does not duplicate the rows.
        fragment.binding.radioGroup.removeAllViews();
        if(commerceBeans != null && !commerceBeans.isEmpty()) {
            fragment.binding.labelRecycler.setText("当前商事主体还有以下业务未完结");
            for(LogoutBusinessInfoBean.UserCommerceBean bean : commerceBeans) {
                CheckedTextView textView = new CheckedTextView(fragment._mActivity);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(lp);
                textView.setTextColor(fragment.getResources().getColor(R.color.black));
                textView.setTextSize(14f);

                int padding = (int) fragment.getResources().getDimension(R.dimen.x20);
                textView.setPadding(0, padding, 0, padding);
                textView.setText(bean.getEnterprise());
                textView.setCompoundDrawablePadding((int) fragment.getResources().getDimension(R.dimen.x30));
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.default_radio_style,
                        0, 0, 0);
                // Each row carries its site id as its tag.
                textView.setTag(bean.getSiteId());
                // For example, a bean with site id 42 is checked when selectedSiteId is "42". That
                // row's enterprise name is then inserted into the tip text.
                boolean checked = String.valueOf(bean.getSiteId()).equals(fragment.selectedSiteId);
                textView.setChecked(checked);
                if(checked) {
                    String text = textView.getText().toString();
                    fragment.binding.tip.setText(String.format(
                            "您当前的商事主体【%1$s】存在未完结业务，无法进行正常注销操作，是否等业务完结后再进行注销？",
                            text));
                }
                textView.setOnClickListener(new ViewClickDispatcher(12, fragment, textView));
                fragment.binding.radioGroup.addView(textView);
                // Visibility is set on every pass, so the group and its label are shown whenever
                // at least one row was added.
                fragment.binding.radioGroup.setVisibility(View.VISIBLE);
                fragment.binding.labelRadioGroup.setVisibility(View.VISIBLE);
            }
        } else {
            // With no commerce entries, the generic label and tip texts are used and the radio
            // group and its label are hidden.
            fragment.binding.labelRecycler.setText("还有以下业务未完结");
            fragment.binding.tip.setText("您当前存在未完结业务，无法进行正常注销操作，是否等业务完结后再进行注销？");
            fragment.binding.radioGroup.setVisibility(View.GONE);
            fragment.binding.labelRadioGroup.setVisibility(View.GONE);
        }


        // The business layout is made visible here; this method does not change the progress bar.
        fragment.binding.layoutNotBusiness.setVisibility(View.GONE);
        fragment.binding.layoutBusiness.setVisibility(View.VISIBLE);

        fragment.showSpecial = result.isShowSpecial();
        fragment.billFinish = result.isBillFinish();
        fragment.showLogoutVoucher = result.isShowLogoutVoucher();
        // When billFinish is true, the upload view is hidden and no content callback is
        // registered. Otherwise the view is shown only when showLogoutVoucher is true.
        if(fragment.billFinish) {
            fragment.binding.uploadImage.setVisibility(View.GONE);
        } else {
            fragment.binding.uploadImage.setVisibility(fragment.showLogoutVoucher ? View.VISIBLE : View.GONE);
            fragment.binding.uploadImage.setContentUpdateCallback(
                    new androidx.constraintlayout.core.state.a_2(fragment, 13));
        }
        // The tip, the cancel button and the submit label all follow showSpecial.
        fragment.binding.tip.setVisibility(fragment.showSpecial ? View.VISIBLE : View.GONE);
        fragment.binding.btnCancel.setVisibility(fragment.showSpecial ? View.VISIBLE : View.GONE);
        fragment.binding.btnSubmit.setText(fragment.showSpecial ? "继续注销" : "注销");

        // The empty check runs on the merged list, so contracts alone keep the list visible. When
        // it is empty, the label text chosen above is hidden along with the list.
        if(billBeans.isEmpty()) {
            fragment.binding.recyclerList.setVisibility(View.GONE);
            fragment.binding.labelRecycler.setVisibility(View.GONE);
        } else {
            fragment.binding.recyclerList.setVisibility(View.VISIBLE);
            fragment.binding.labelRecycler.setVisibility(View.VISIBLE);
            fragment.billAdapter.setList(billBeans);
        }

        // Called last because it reads billFinish, showSpecial, showLogoutVoucher and the upload
        // view's image count.
        fragment.updateButtonState();
    }

    /**
     * With billFinish, the submit button is visible and enabled and has the normal background.
     * Otherwise it gets the disabled background. With showSpecial it is then visible, and enabled
     * only if showLogoutVoucher is true and at least one image is uploaded; without showSpecial it
     * is hidden. For example, billFinish false, showSpecial true and showLogoutVoucher false give
     * a visible but disabled button, however many images exist.
     */
    public final void updateButtonState() {
        if(billFinish) {
            binding.btnSubmit.setVisibility(View.VISIBLE);
            binding.btnSubmit.setBackgroundResource(R.drawable.sel_button);
            binding.btnSubmit.setEnabled(true);
        } else {
            // The disabled background stays even when the special path enables the button.
            binding.btnSubmit.setBackgroundResource(R.drawable.shape_button_disable);
            if(showSpecial) {
                binding.btnSubmit.setEnabled(showLogoutVoucher && binding.uploadImage.getDataBeans().size() > 0);
                binding.btnSubmit.setVisibility(View.VISIBLE);
            } else {
                binding.btnSubmit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Checks run in this order: a type must be selected, then billFinish submits at once with an
     * empty list, then the reason must be non-empty, then showSpecial chooses between the
     * special-info request and a direct submitCancel.
     */
    public static void submit(CancellationFragment fragment) {
        // Zero and negative ids are rejected here, as in submitCancel.
        if(fragment.selectedLogoutTypeId <= 0) {
            ToastUtils.showDelayedMessage("您还未选择注销业务");
            return;
        }

        if(fragment.billFinish) {
            fragment.submitCancel(new ArrayList<>());
            return;
        }

        if(TextUtils.isEmpty(fragment.binding.inputReason.getText())) {
            ToastUtils.showDelayedMessage("您还未填写注销原因");
            return;
        }
        if(fragment.showSpecial) {
            final String text = fragment.binding.inputReason.getText();
            // The type id is sent as a decimal string, together with the reason text and the site
            // id. The response goes to CancelSubmitSubscriber, not directly to submitCancel.
            Observable request = BusinessRequestFactory.getUserLogoutSpecialInfo(
                    String.valueOf(fragment.selectedLogoutTypeId), text, fragment.selectedSiteId);
            Helpers.withLoading(fragment._mActivity, request)
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new CancelSubmitSubscriber(fragment, fragment._mActivity));
        } else {
            fragment.submitCancel(new ArrayList<>());
        }
    }

    /**
     * result is passed unchanged to applyLogout; submit always passes a new empty list.
     */
    public final void submitCancel(List result) {
        final String text = binding.inputReason.getText();
        String typeId = String.valueOf(selectedLogoutTypeId);
        // specialOrder is true only when the bills are unfinished and showSpecial is set.
        boolean specialOrder = !billFinish && showSpecial;

        // Same check as in submit: 0 is also treated as unselected.
        if(selectedLogoutTypeId <= 0) {
            ToastUtils.showDelayedMessage("您还未选择注销业务");
            return;
        }

        // The device string is Build.BRAND followed directly by Build.PRODUCT, with no separator.
        String deviceInfo = Build.BRAND.concat(Build.PRODUCT);
        // Image paths come from the upload view as a JSON list string, and they are read even when
        // that view is hidden.
        String images = binding.uploadImage.getImageFullPathJsonListLowerCase();
        Observable request = BusinessRequestFactory.applyLogout(typeId, text, selectedSiteId,
                specialOrder, images, deviceInfo, result);
        Helpers.withLoading(_mActivity, request)
                .compose(bindToLifecycle())
                .subscribe(new LogoutSubscriber(this, _mActivity, 2));
    }

    /**
     * Static accessor for the host activity held in _mActivity.
     */
    public static FragmentActivity getHostActivity(CancellationFragment fragment) {
        return fragment._mActivity;
    }

    @Override
    public final String getToolbarTitle() {
        // The arguments must be set and hold a "title" entry; if getArguments returns null, this
        // line throws.
        Bundle arguments = getArguments();
        return arguments.getString("title");
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);

        // The record screen is started with a null title. It ignores that title, because its own
        // getToolbarTitle returns a fixed string.
        Bundle arg = BundleUtil.of("title", null);
        CancellationRecordFragment fragment = new CancellationRecordFragment();
        fragment.setArguments(arg);
        start(fragment);
    }

    @Override
    public final void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Any child result of RESULT_OK closes this screen, whatever its request code.
        if(resultCode == Activity.RESULT_OK) {
            pop();
        }
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        // Gives the bound upload view to MultiUploadImageCompatFragment; this is only valid after
        // onCreateView.
        return binding.uploadImage;
    }
}
