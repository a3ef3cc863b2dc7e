/*
 * Shows the user's electronic-signature account, with its authorization state, signer details and
 * legal-representative details loaded from the Anxin account endpoints. onCreateView verifies
 * every expected child view and builds the binding. initUI registers with EventBus, reads the "id"
 * and "title" arguments, and then fetches either user info (when there is no id) or the account
 * for that id. The static requestAuthStatus and requestSignStatus helpers run further requests on
 * a given fragment's lifecycle, and a NamedEvent carrying this class's name reloads the account.
 * The toolbar's right action opens ReElectronicSignatureFragment with the same title.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.CircleImageView;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentElectronicSignatureBinding;

import org.greenrobot.eventbus.Subscribe;

import helper.BundleUtil;
import io.reactivex.Observable;
import app.event.NamedEvent;
import org.greenrobot.eventbus.EventBus;

public class ElectronicSignatureFragment extends ToolBarCompatFragment {

    /**
     * Built in onCreateView; initUI dereferences it to set up the two buttons, so onCreateView
     * must have succeeded first.
     */
    public FragmentElectronicSignatureBinding binding;

    /**
     * Account id from the "id" argument. When it is empty, initUI fetches user info instead, and
     * requestData passes whatever value it holds, null included.
     */
    public String signatureId;
    /**
     * Kept so the toolbar's right action can pass the same title on to
     * ReElectronicSignatureFragment.
     */
    public String title;

    /**
     * Flag handed to ElectronicSignatureStatusSubscriber for the user-info request in initUI;
     * requestAuthStatus passes 1 to the same subscriber type instead.
     */
    public final static int DEFAULT_FLAG = 0;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_electronic_signature;
    }

    @Override
    public final String getToolbarTitle() {
        return "电子签章";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the returned view; the lookups below search only getContent, which
        // becomes the binding's root ConstraintLayout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Bind the content views; the first missing id is reported
        int id;
        missingId: {
            id = R.id.btn_auth;
            Button btnAuth = ViewBindings.findChildViewById(content, id);
            if (btnAuth == null) break missingId;
            id = R.id.btn_electronic_signature;
            Button btnElectronicSignature = ViewBindings.findChildViewById(content, id);
            if (btnElectronicSignature == null) break missingId;
            id = R.id.card_content;
            // Cards, labels and divider lines are looked up only to prove they exist; none of them
            // is kept in the binding.
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.card_electronic_signature;
            NestedScrollView cardElectronicSignature = ViewBindings.findChildViewById(content, id);
            if (cardElectronicSignature == null) break missingId;
            id = R.id.content_electronic_signature;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.iv_electronic_signature;
            CircleImageView ivElectronicSignature = ViewBindings.findChildViewById(content, id);
            if (ivElectronicSignature == null) break missingId;
            id = R.id.label_describe;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.label_describe2;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.label_electronic_signature_company;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.label_electronic_signature_name;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.label_electronic_signature_no_id;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.label_electronic_signature_phone;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.label_electronic_signature_social_code;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.label_have_auth;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.label_legal_company;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.label_legal_name;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.label_legal_no_id;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.label_legal_phone;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.label_social_code;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.label_un_auth;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.line1;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.line2;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.line3;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.line4;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.line5;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.line6;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.line7;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.line8;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.line9;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.tv_electronic_signature_company;
            TextView tvElectronicSignatureCompany = ViewBindings.findChildViewById(content, id);
            if (tvElectronicSignatureCompany == null) break missingId;
            id = R.id.tv_electronic_signature_name;
            TextView tvElectronicSignatureName = ViewBindings.findChildViewById(content, id);
            if (tvElectronicSignatureName == null) break missingId;
            id = R.id.tv_electronic_signature_no_id;
            TextView tvElectronicSignatureNoId = ViewBindings.findChildViewById(content, id);
            if (tvElectronicSignatureNoId == null) break missingId;
            id = R.id.tv_electronic_signature_phone;
            TextView tvElectronicSignaturePhone = ViewBindings.findChildViewById(content, id);
            if (tvElectronicSignaturePhone == null) break missingId;
            id = R.id.tv_electronic_signature_social_code;
            TextView tvElectronicSignatureSocialCode = ViewBindings.findChildViewById(content, id);
            if (tvElectronicSignatureSocialCode == null) break missingId;
            id = R.id.tv_legal_company;
            TextView tvLegalCompany = ViewBindings.findChildViewById(content, id);
            if (tvLegalCompany == null) break missingId;
            id = R.id.tv_legal_name;
            TextView tvLegalName = ViewBindings.findChildViewById(content, id);
            if (tvLegalName == null) break missingId;
            id = R.id.tv_legal_no_id;
            TextView tvLegalNoId = ViewBindings.findChildViewById(content, id);
            if (tvLegalNoId == null) break missingId;
            id = R.id.tv_legal_phone;
            TextView tvLegalPhone = ViewBindings.findChildViewById(content, id);
            if (tvLegalPhone == null) break missingId;
            id = R.id.tv_social_code;
            TextView tvSocialCode = ViewBindings.findChildViewById(content, id);
            if (tvSocialCode == null) break missingId;
            id = R.id.view_no_auth;
            ConstraintLayout viewNoAuth = ViewBindings.findChildViewById(content, id);
            if (viewNoAuth == null) break missingId;
            id = R.id.view_no_electronic_signature;
            ConstraintLayout viewNoElectronicSignature = ViewBindings.findChildViewById(content, id);
            if (viewNoElectronicSignature == null) break missingId;
            // Sixteen views are kept: the two buttons, the scroll card, the circular image, ten
            // detail text views, and the view_no_auth and view_no_electronic_signature layouts.
            binding = new FragmentElectronicSignatureBinding((ConstraintLayout) content,
                    btnAuth, btnElectronicSignature, cardElectronicSignature, ivElectronicSignature,
                    tvElectronicSignatureCompany, tvElectronicSignatureName, tvElectronicSignatureNoId,
                    tvElectronicSignaturePhone, tvElectronicSignatureSocialCode, tvLegalCompany,
                    tvLegalName, tvLegalNoId, tvLegalPhone, tvSocialCode, viewNoAuth,
                    viewNoElectronicSignature);
            return view;
        }
        // Reached only through a break, with id holding the first missing view; getResourceName
        // turns it into a readable resource name for the exception message.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // onDestroy calls l(this) only when EventBus.getDefault().isRegistered(this) returns true.
        EventBus.getDefault().register(this);
        // Arguments are optional; without them both fields stay null and the user-info branch
        // below is taken.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            signatureId = arguments.getString("id");
            title = arguments.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
        }
        // For a null or empty id, user info is loaded through the status subscriber in
        // DEFAULT_FLAG mode; otherwise the account for that id is loaded directly.
        if (TextUtils.isEmpty(signatureId)) {
            Observable observable = BusinessRequestFactory.getUserInfo();
            // bindToLifecycle ties the subscription to this fragment's lifecycle, so a late
            // response is not delivered after the fragment is gone.
            Helpers.withLoading(_mActivity, observable)
                    .compose(bindToLifecycle())
                    .subscribe(new ElectronicSignatureStatusSubscriber(this, _mActivity, DEFAULT_FLAG));
        } else {
            requestData();
        }
        // Both buttons share one listener class; the second argument, 0 for btn_auth and 1 for
        // btn_electronic_signature, tells them apart.
        binding.btnAuth.setOnClickListener(new ElectronicSignatureClickListener(this, 0));
        binding.btnElectronicSignature.setOnClickListener(new ElectronicSignatureClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The guard keeps unregister from running when registration never happened, for example
        // when initUI was not reached.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSubscribe(NamedEvent params) {
        // Only events whose name equals this class's fully qualified name trigger a reload.
        // NamedEvent posted for other screens are ignored here.
        if (ElectronicSignatureFragment.class.getName().equals(params.name)) {
            requestData();
        }
    }

    /**
     * Opens ReElectronicSignatureFragment from the parent with only the title argument; the title
     * is null if this screen got no arguments.
     */
    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        Bundle bundle = BundleUtil.stringBundle("title", title);
        ReElectronicSignatureFragment fragment = new ReElectronicSignatureFragment();
        fragment.setArguments(bundle);
        UrlRouter.startFragmentOnParent(this, fragment);
    }

    /**
     * Loads the account for signatureId, showing a loading state, and hands the result to
     * AnxinAccountSubscriber. It is called from initUI when an id exists and again for every
     * matching NamedEvent.
     */
    public final void requestData() {
        Observable observable = BusinessRequestFactory.getUserAnxinAccountInfo(signatureId);
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new AnxinAccountSubscriber(this, _mActivity));
    }

    /**
     * Static, so code holding a fragment reference can start it. It sends addAnxinAccount and
     * reports through ElectronicSignatureStatusSubscriber with flag 1, bound to that fragment's
     * lifecycle.
     */
    public static void requestAuthStatus(ElectronicSignatureFragment fragment) {
        Observable observable = BusinessRequestFactory.addAnxinAccount();
        Helpers.withLoading(fragment._mActivity, observable)
                .compose(fragment.bindToLifecycle())
                .subscribe(new ElectronicSignatureStatusSubscriber(fragment, fragment._mActivity, 1));
    }

    /**
     * Follows the same pattern as requestAuthStatus, but requests getUserAuthenticateInfo and
     * hands the result to UserCommerceSubscriber.
     */
    public static void requestSignStatus(ElectronicSignatureFragment fragment) {
        Observable observable = BusinessRequestFactory.getUserAuthenticateInfo();
        Helpers.withLoading(fragment._mActivity, observable)
                .compose(fragment.bindToLifecycle())
                .subscribe(new UserCommerceSubscriber(fragment, fragment._mActivity));
    }
}
