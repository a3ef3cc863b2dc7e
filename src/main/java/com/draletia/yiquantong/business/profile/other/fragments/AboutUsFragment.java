package com.draletia.yiquantong.business.profile.other.fragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.makeramen.roundedimageview.RoundedImageView;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentAboutUsBinding;

import java.util.Calendar;

import app.session.UserSession;

public class AboutUsFragment extends ToolBarCompatFragment {
    public static final int DEFAULT_CODE = 0;
    public FragmentAboutUsBinding binding;


    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_about_us;
    }

    @Override
    public final String getToolbarTitle() {
        String title = getArguments().getString("title");
        return TextUtils.isEmpty(title) ? "关于" : title;
    }

    @Override
    public final void initUI(Bundle savedInstance) {
        // If the package lookup fails, the stack trace is printed and tvVersion keeps its layout
        // text; the rest of the setup still runs.
        final PackageManager packageManager = _mActivity.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(_mActivity.getPackageName(), 0);
            binding.tvVersion.setText(String.format("版本号 %1$s", packageInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        final Calendar calendar = Calendar.getInstance();
        binding.versionInfo.setText(String.format("Copyright © 2019-%1$s\n示例集团版权所有", calendar.get(Calendar.YEAR)));
        // The tax agency row and line4 appear only for a session user whose tax agency agreement
        // status is exactly 4; a null user hides both.
        UserBean user = UserSession.getInstance().getUser();
        boolean isVisible = user != null && user.getTaxAgencyAgreementStatus() == 4;
        binding.line4.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.tvTaxAgentAgreementPrivacy.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // The user is read from the session again, and the bill warning row and line5 follow the
        // same rule using the agency bill warn agreement status.
        user = UserSession.getInstance().getUser();
        isVisible = user != null && user.getAgencyBillWarnAgreementStatus() == 4;
        binding.line5.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.tvAgentBillWarnAgreementPrivacy.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // Requests the server time; the subscriber receives this fragment, its context and the
        // same calendar.
        Helpers.onMainThread(RequestHelper.getSystemTime())
                .compose(bindToLifecycle())
                .subscribe(new FragmentResponseSubscriber(this, this.getContext(), calendar, 2));
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (!bundle.getBoolean("needTitleBar", true)) {
                binding.ivLogo.setVisibility(View.GONE);
                binding.tvCheckUpdate.setVisibility(View.GONE);
                binding.tvVersion.setVisibility(View.GONE);
                binding.versionInfo.setVisibility(View.GONE);
            }
        }
        // Each row gets its own index from 0 to 4; indices 0, 2 and 3 match the ones the agreement
        // loaders below pass to AboutUsAgreementSubscriber.
        binding.tvPrivacy.setOnClickListener(new AboutUsClickListener(this, 0));
        binding.tvProtocol.setOnClickListener(new AboutUsClickListener(this, 1));
        binding.tvTaxAgentAgreementPrivacy.setOnClickListener(new AboutUsClickListener(this, 2));
        binding.tvAgentBillWarnAgreementPrivacy.setOnClickListener(new AboutUsClickListener(this, 3));
        binding.tvCheckUpdate.setOnClickListener(new AboutUsClickListener(this, 4));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view from super.onCreateView is what gets returned, while the binding is built on
        // the view from getContent(), which must be a ConstraintLayout for the cast below to
        // succeed.
        View parent = super.onCreateView(inflater, container, savedInstanceState);
        View convertView = getContent();
        // Bind every required child view; a missing one fails with its resource name
        int id = R.id.iv_logo;
        RoundedImageView ivLogo = ViewBindings.findChildViewById(convertView, id);
        if (ivLogo != null) {
            id = R.id.line1;
            if (ViewBindings.findChildViewById(convertView, id) != null) {
                id = R.id.line2;
                if (ViewBindings.findChildViewById(convertView, id) != null) {
                    id = R.id.line3;
                    if (ViewBindings.findChildViewById(convertView, id) != null) {
                        id = R.id.line4;
                        View line4 = ViewBindings.findChildViewById(convertView, id);
                        if (line4 != null) {
                            id = R.id.line5;
                            View line5 = ViewBindings.findChildViewById(convertView, id);
                            if (line5 != null) {
                                id = R.id.tv_agent_bill_warn_agreement_privacy;
                                TextView tvAgentBillWarnAgreementPrivacy = ViewBindings.findChildViewById(convertView, id);
                                if (tvAgentBillWarnAgreementPrivacy != null) {
                                    id = R.id.tv_check_update;
                                    TextView tvCheckUpdate = ViewBindings.findChildViewById(convertView, id);
                                    if (tvCheckUpdate != null) {
                                        id = R.id.tv_privacy;
                                        TextView tvPrivacy = ViewBindings.findChildViewById(convertView, id);
                                        if (tvPrivacy != null) {
                                            id = R.id.tv_protocol;
                                            TextView tvProtocol = ViewBindings.findChildViewById(convertView, id);
                                            if (tvProtocol != null) {
                                                id = R.id.tv_tax_agent_agreement_privacy;
                                                TextView tvTaxAgentAgreementPrivacy = ViewBindings.findChildViewById(convertView, id);
                                                if (tvTaxAgentAgreementPrivacy != null) {
                                                    id = R.id.tv_version;
                                                    TextView tvVersion = ViewBindings.findChildViewById(convertView, id);
                                                    if (tvVersion != null) {
                                                        id = R.id.version_info;
                                                        TextView versionInfo = ViewBindings.findChildViewById(convertView, id);
                                                        if (versionInfo != null) {
                                                            // initUI reads binding, so this assignment has to
                                                            // happen before initUI runs.
                                                            binding = new FragmentAboutUsBinding((ConstraintLayout) convertView,
                                                                    ivLogo, line4, line5, tvAgentBillWarnAgreementPrivacy,
                                                                    tvCheckUpdate, tvPrivacy, tvProtocol,
                                                                    tvTaxAgentAgreementPrivacy, tvVersion, versionInfo);
                                                            return parent;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = convertView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the toolbar background to the white color resource after the base class has handled
        // the view.
        this.setToolbarBackground(this.getResources().getColor(R.color.white));
    }

    /**
     * Static, taking the fragment as a parameter; the version records request is composed with the
     * fragment's bindToLifecycle and its result goes to AboutUsVersionCheckSubscriber along with
     * the host activity.
     */
    public static void checkUpdate(AboutUsFragment fragment) {
        Helpers.onMainThread(RequestHelper.getVersionRecords())
                .compose(fragment.bindToLifecycle())
                .subscribe(new AboutUsVersionCheckSubscriber(fragment, fragment._mActivity));
    }

    // 加载隐私权政策
    public static void loadPrivacyPolicy(AboutUsFragment fragment) {
        // Requests the agreement keyed privacy_policy and passes index 0, the same index given to
        // the privacy row's click listener.
        Helpers.onMainThread(RequestHelper.getAgreement("privacy_policy"))
                .compose(fragment.bindToLifecycle())
                .subscribe(new AboutUsAgreementSubscriber(fragment, fragment._mActivity, 0));
    }

    //税务会计中心协议
    public static void loadTaxAgencyAgreement(AboutUsFragment fragment) {
        // Same flow with the key tax_agency_agreement and index 2, matching the tax agency row.
        Helpers.onMainThread(RequestHelper.getAgreement("tax_agency_agreement"))
                .compose(fragment.bindToLifecycle())
                .subscribe(new AboutUsAgreementSubscriber(fragment, fragment._mActivity, 2));
    }

    //代账账单告警提醒
    public static void loadAgencyBillWarnAgreement(AboutUsFragment fragment) {
        // Same flow with the key agency_bill_warn_agreement and index 3, matching the bill warning
        // row.
        Helpers.onMainThread(RequestHelper.getAgreement("agency_bill_warn_agreement"))
                .compose(fragment.bindToLifecycle())
                .subscribe(new AboutUsAgreementSubscriber(fragment, fragment._mActivity, 3));
    }

    public static FragmentActivity getHostActivity(AboutUsFragment fragment) {
        // Static accessor that returns the fragment's _mActivity to callers outside this class.
        return fragment._mActivity;
    }
}
