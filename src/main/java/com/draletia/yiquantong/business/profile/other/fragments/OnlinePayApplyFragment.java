/*
 * Shows the status and reason of the member's online payment opening application, and lets the
 * user apply again. It reads the "id" and "record_bean" arguments built by
 * OnlinePayRecordFragment.openApplyPage and loads the detail by member id through
 * OnlinePayApplySubscriber. The toolbar's right action asks for confirmation before submitApply
 * sends the site id and bankAccountNumber. onCreateView has to find every required view, or it
 * throws before any of this runs.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UserBankInfoBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.AccountPublicRecordComponentView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentOnlinePayApplyBinding;
import app.callback2.AlertDialogBuilder;
import app.callback2.FragmentHttpSubscriber;
import app.session.UserSession;
import io.reactivex.Observable;

/**
 * 在线支付申请记录查看页面
 */
public class OnlinePayApplyFragment extends ToolBarCompatFragment {
    /**
     * Set only in onCreateView, after every required view is found; it stays null if that method
     * throws.
     */
    public FragmentOnlinePayApplyBinding binding;
    public static final int DEFAULT_TYPE = 0;

    public UserBankInfoBean bankInfo;
    public String bankAccountNumber;
    public String memberId;

    @Override
    public final String getToolbarTitle() {
        return "开通线上支付";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // Expects the bundle from OnlinePayRecordFragment.openApplyPage: "id" holds the member id
        // that requestData loads by, and "record_bean" holds the parcelled record. When no
        // arguments were set, getArguments() returns null and this line throws.
        Bundle arguments = getArguments();
        memberId = arguments.getString("id");
        bankInfo = arguments.getParcelable("record_bean");
        requestData();
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_online_pay_apply;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout, and getContent() returns the view the binding is
        // built from; that view must be a ConstraintLayout for the cast below.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 逐个查找布局中的控件，缺少时抛出异常
        int id = R.id.component_view;
        // id is reassigned before each lookup, so if a lookup fails it still holds the ID of the
        // missing view when the message below is built.
        AccountPublicRecordComponentView componentView = ViewBindings.findChildViewById(content, id);
        if (componentView != null) {
            // label_reason and label_status are only checked for presence; the binding keeps the
            // component view and the two value TextViews.
            id = R.id.label_reason;
            if (ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.label_status;
                if (ViewBindings.findChildViewById(content, id) != null) {
                    id = R.id.tv_reason;
                    TextView tvReason = ViewBindings.findChildViewById(content, id);
                    if (tvReason != null) {
                        id = R.id.tv_status;
                        TextView tvStatus = ViewBindings.findChildViewById(content, id);
                        if (tvStatus != null) {
                            binding = new FragmentOnlinePayApplyBinding((ConstraintLayout) content, componentView,
                                    tvReason, tvStatus);
                            return rootView;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tv_status is absent, id equals
        // R.id.tv_status and its full resource name goes into the message.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        // The positive button runs submitApply on this fragment; the negative button closes the
        // dialog without sending any request.
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "重新申请前请确认您已更新认证信息";
        builder.callback = new app.callback2.ConfirmCallback() {
            @Override
            public void positive() {
                submitApply(OnlinePayApplyFragment.this);
            }

            @Override
            public void negative() {
            }
        };
        // Shown through the child fragment manager, so the dialog belongs to this fragment and not
        // to the activity.
        builder.show(getChildFragmentManager());
    }

    /**
     * 提交重新申请
     */
    public static void submitApply(OnlinePayApplyFragment applyFragment) {
        // This class never assigns bankAccountNumber, so the value sent is whatever the field holds when
        // the user confirms.
        Observable by = BusinessRequestFactory.applyAllinpayOpen(UserSession.getInstance().getSiteIdString(), applyFragment.bankAccountNumber);
        // bindToLifecycle ends the subscription when this fragment's lifecycle ends. The response
        // goes to FragmentHttpSubscriber with this fragment and the constant 25.
        Helpers.withLoading(applyFragment._mActivity, by)
                .compose(applyFragment.bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(applyFragment._mActivity, applyFragment, 25));
    }

    /**
     * 获取通联在线支付详情
     */
    public final void requestData() {
        // Loads by the member id from the arguments, not by bankAccountNumber.
        Helpers.withLoading(_mActivity, BusinessRequestFactory.getAllinpayOpenInfo(memberId))
                .compose(bindToLifecycle())
                .subscribe(new OnlinePayApplySubscriber(this, _mActivity));
    }
}
