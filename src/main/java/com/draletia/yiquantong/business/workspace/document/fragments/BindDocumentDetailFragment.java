/*
 * Detail screen for one bid document, from which the user signs up or opens their agreement.
 * onCreateView looks up each required child view and builds the binding. initUI then reads the
 * document id and channel, wires both buttons and loads the detail through
 * BindDocumentDetailSubscriber. The same subscriber class, given the tags 1 and 2, also handles
 * the toolbar-right collect request and the user-info request fired by onBindClick. The detail
 * field is not assigned in this class, and onBindClick does nothing while it is null.
 */
package com.draletia.yiquantong.business.workspace.document.fragments;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.DisplayWebView;
import com.draletia.yiquantong.business.workspace.contract.fragments.ContractDetailFragment;
import com.draletia.yiquantong.business.workspace.document.entities.BindDocumentDetailBean;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentBindDocumentDetailBinding;

import document.BidDocumentApiProvider;
import app.document.bind.BindDocumentClickListener;
import app.document.bind.BindDocumentDetailSubscriber;
import helper.BundleUtil;
import io.reactivex.Observable;
import app.util.ToastUtils;

/**
 * description ：我要投标
 */
public class BindDocumentDetailFragment extends ToolBarCompatFragment {
    public static final int REQUEST_CODE = 0;
    /**
     * Set from the "id" argument; -1 marks a missing id and closes the screen.
     */
    public int documentId;
    public AlertDialogFragment dialog;
    public FragmentBindDocumentDetailBinding binding;
    public BindDocumentDetailBean detail;

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.bind_document_detail);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_bind_document_detail;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Each lookup reuses id, so when a view is missing the exception names exactly that one;
        // for example, a missing tv_time leaves id at R.id.tv_time.
        int id = R.id.btn_auth;
        Button btnAuth = (Button) ViewBindings.findChildViewById(content, id);
        if (btnAuth != null) {
            id = R.id.button;
            Button button = (Button) ViewBindings.findChildViewById(content, id);
            if (button != null) {
                id = R.id.tip_auth;
                LinearLayoutCompat tipAuth = (LinearLayoutCompat) ViewBindings.findChildViewById(content, id);
                if (tipAuth != null) {
                    id = R.id.tv_time;
                    TextView tvTime = (TextView) ViewBindings.findChildViewById(content, id);
                    if (tvTime != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(content, id);
                        if (tvTitle != null) {
                            id = R.id.web_view;
                            DisplayWebView webView = (DisplayWebView) ViewBindings.findChildViewById(content, id);
                            if (webView != null) {
                                // The root is cast to ConstraintLayout, so the layout's top-level
                                // element must be one.
                                binding = new FragmentBindDocumentDetailBinding((ConstraintLayout) content, btnAuth,
                                        button, tipAuth, tvTime, tvTitle, webView);
                                return view;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name makes the failure message
        // readable.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // The default of -1 tells an absent id apart from a real one.
            this.documentId = arguments.getInt("id", -1);
            String title = arguments.getString("title");
            if (!TextUtils.isEmpty(title)) {
                // The toolbar shows the given title followed by the app_detail string.
                setToolTitle(BundleUtil.builderOf(title)
                        .append(getString(R.string.app_detail))
                        .toString());
            }

            if (documentId == -1) {
                // An invalid id pops the screen and returns before any listener or request is set
                // up.
                pop();
                ToastUtils.showErrorResDelayed(R.string.illegal_bind_document);
                return;
            }

            // An absent info_id is sent as channel 0.
            int channelId = arguments.getInt("info_id", 0);

            // Tag 0 marks the main button and tag 1 the auth button for the shared listener class.
            binding.button.setOnClickListener(new BindDocumentClickListener(this, 0));
            binding.btnAuth.setOnClickListener(new BindDocumentClickListener(this, 1));

            // 标书详情
            Observable<CommonEntity<BindDocumentDetailBean>> detailRequest = BidDocumentApiProvider.api.getBindDocumentDetail(documentId, channelId);

            Helpers.withLoading(_mActivity, detailRequest).compose(bindToLifecycle())
                    .subscribe(new BindDocumentDetailSubscriber(this, _mActivity, 0));
        }
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        // Sends collectDocument for the current documentId and reports through the detail
        // subscriber with tag 1.
        Observable<CommonEntity<Object>> deleteRequest = BidDocumentApiProvider.api.collectDocument(documentId);
        Helpers.withLoading(_mActivity, deleteRequest).compose(bindToLifecycle())
                .subscribe(new BindDocumentDetailSubscriber(this, _mActivity, 1));
    }

    @Override
    public final void onDestroyView() {
        // Tear down the dialog before the view goes away, and drop the reference so it is not
        // touched later.
        if (dialog != null) {
            dialog.onDestroyView();
            dialog = null;
        }
        super.onDestroyView();
    }

    /**
     * Static, taking the fragment as an argument; it checks the auth tip first, then routes on
     * whether the user has already applied.
     */
    public static void onBindClick(BindDocumentDetailFragment fragment) {
        // A visible auth tip blocks signing up, and only the real-name authentication message is
        // shown.
        if (fragment.binding.tipAuth.getVisibility() == View.VISIBLE) {
            //实名认证
            ToastUtils.showErrorResDelayed(R.string.bind_auth_tip);
        } else {
            if (fragment.detail != null) {
                // If already applied, open the agreement for detail.getContractId; otherwise fetch
                // user info and let the subscriber with tag 2 continue.
                if (fragment.detail.isApply()) {
                    // 已报名 查看我的协议
                    UrlRouter.start(fragment, ContractDetailFragment.newInstance(fragment.detail.getContractId(), "协议"));
                } else {
                    // 报名
                    Observable requestObservable = BusinessRequestFactory.getUserInfo();

                    Helpers.withLoading(fragment._mActivity, requestObservable)
                            .compose(fragment.bindToLifecycle())
                            .subscribe(new BindDocumentDetailSubscriber(fragment, fragment._mActivity, 2));
                }
            }
        }
    }

}
