/*
 * Shows a tax-agent usage agreement for signing or in look mode. The arguments carry the bean and
 * two flags, and onCreateView builds the binding by hand. When the bean has a memo, initUI passes
 * party A company info and party B individual info to the sign view. It also sets up the PDF
 * label, whose tag holds the link. Static helpers send the check request and open or download the
 * PDF, and back is consumed unless in look mode.
 */
package com.draletia.yiquantong.business.profile.other;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.TaxAgentAgreementInfoBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.DisplayWebView;
import com.draletia.yiquantong.business.workspace.contract.entities.SignInfoBean;
import com.draletia.yiquantong.business.workspace.contract.entities.SignPersonInfoBean;
import com.draletia.yiquantong.business.workspace.contract.view.SignView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentTaxAgentAgentmentInfoBinding;

import app.network.DownloadUtil;
import app.network.FileOpener;
import app.util.ToastUtils;
import app.cancellation.ActionCallback;

import io.reactivex.Observable;

import java.io.File;
import java.util.Objects;

/**
 * 医全通使用协议(税务代理)
 */
public class TaxAgentAgreementInfoFragment extends ToolBarCompatFragment {
    /**
     * Set only by onCreateView; initUI and both static helpers dereference it.
     */
    public FragmentTaxAgentAgentmentInfoBinding binding;
    /**
     * Filled from arguments in initUI; signAgreement reads its id.
     */
    public TaxAgentAgreementInfoBean agreementBean;
    public boolean lookMode;

    /**
     * Sends the check request for the bean's id, tied to the fragment lifecycle, to a
     * TaxAgentAgreementPdfSubscriber in mode 1.
     */
    public static void signAgreement(TaxAgentAgreementInfoFragment fragment) {
        Observable request = BusinessRequestFactory.checkAgreement(fragment.agreementBean.getId())
                .compose(fragment.bindToLifecycle());
        com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, request)
                .subscribe(new TaxAgentAgreementPdfSubscriber(fragment, fragment._mActivity, 1));
    }

    /**
     * Same lookup as the merchant screen: the tag link names a file in the cache contract folder,
     * which is opened if present and downloaded otherwise, with an ActionCallback built from code
     * 4.
     */
    public static void openContractFile(TaxAgentAgreementInfoFragment fragment) {
        try {
            String linkUrl = (String) fragment.binding.tvFileName.getTag();
            File EXTERNAL_PATH = fragment._mActivity.getApplicationContext().getExternalCacheDir();
            // A null cache directory becomes an exception that the general catch reports as a
            // toast.
            Objects.requireNonNull(EXTERNAL_PATH);
            String dir = EXTERNAL_PATH.getAbsolutePath() + "/contract";
            File dirFile = new File(dir);
            if (!dirFile.exists()) {
                boolean mkdirs = dirFile.mkdirs();
                if (!mkdirs) {
                    throw new IllegalArgumentException("创建文件夹失败");
                }
            }
            if (!TextUtils.isEmpty(linkUrl)) {
                String name = DownloadUtil.getInstance().getFileName(linkUrl);
                File file = new File(dir, name);
                if (file.exists()) {
                    //可以通过命令进行安装/打开
                    FileOpener.openFile(fragment._mActivity, new File(dir, name));
                } else {
                    DownloadUtil.getInstance().download(fragment, linkUrl, dir, new ActionCallback(fragment, 4));
                }
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showDelayedMessage("无法打开附件，请确认系统已安装办公软件");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showDelayedMessage("无法打开附件");
        }
    }

    public static FragmentActivity getHostActivity(TaxAgentAgreementInfoFragment fragment) {
        return fragment._mActivity;
    }

    /**
     * Here the caller decides whether the sign block shows, unlike the merchant factory, which
     * always sets it.
     */
    public static TaxAgentAgreementInfoFragment newInstance(TaxAgentAgreementInfoBean bean, boolean needSign, boolean lookMode) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        bundle.putBoolean("needSignView", needSign);
        bundle.putBoolean("lookMode", lookMode);
        TaxAgentAgreementInfoFragment fragment = new TaxAgentAgreementInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final String getToolbarTitle() {
        return "医全通";
    }

    @Override
    public final boolean onBackPressedSupport() {
        // Outside look mode the back press is consumed.
        if (lookMode) {
            return super.onBackPressedSupport();
        }
        return true;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_tax_agent_agentment_info;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // 从内容布局中逐个查找子视图并创建绑定
        View content = getContent();
        // id tracks the last lookup, so the exception names the first missing view.
        int id = R.id.button_agree;
        Button buttonAgree = (Button) ViewBindings.findChildViewById(content, id);
        if (buttonAgree != null) {
            id = R.id.protocol_layout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.sing_view;
                SignView singView = (SignView) ViewBindings.findChildViewById(content, id);
                if (singView != null) {
                    id = R.id.tv_file_name;
                    TextView tvFileName = (TextView) ViewBindings.findChildViewById(content, id);
                    if (tvFileName != null) {
                        id = R.id.web_view;
                        DisplayWebView webView = (DisplayWebView) ViewBindings.findChildViewById(content, id);
                        if (webView != null) {
                            binding = new FragmentTaxAgentAgentmentInfoBinding((NestedScrollView) content, buttonAgree,
                                    singView, tvFileName, webView);
                            return view;
                        }
                    }
                }
            }
        }
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Arguments are not null-checked here, so the fragment must come from newInstance or this
        // line throws.
        agreementBean = bundle.getParcelable("bean");
        lookMode = bundle.getBoolean("lookMode");
        binding.webView.loadDataWithBaseURL(null, agreementBean.getDesc(), "text/HTML", "UTF-8", null);
        if (!lookMode) {
            hideBack();
        }
        binding.buttonAgree.setOnClickListener(new TaxAgentAgreementClickListener(this, 0));

        TaxAgentAgreementInfoBean.MemoBean memoBean = agreementBean.getMemoBean();
        // Without a memo the sign view stays unfilled, but needSignView may still show it.
        if (memoBean != null) {
            SignPersonInfoBean 涉税人个人信息 = new SignPersonInfoBean();
            涉税人个人信息.setSignTime(memoBean.getPartyBSignDate());
            涉税人个人信息.setServerIdNo(memoBean.getPartyBIdCardNo());
            涉税人个人信息.setServerMobile(memoBean.getPartyBMobile());
            涉税人个人信息.setServerRealName(memoBean.getPartyBPersonalName());;

            //集团公司
            SignInfoBean 集团公司 = new SignInfoBean();
            集团公司.setSignTime(memoBean.getPartyASignDate());
            集团公司.setEleChapter(memoBean.getPartyACompanySealUrl());
            集团公司.setEnterprise(memoBean.getPartyACompanyName());
            集团公司.setLegalPerson(memoBean.getPartyAPersonalName());

            // The middle argument is null; only a company party A and an individual party B are
            // passed.
            binding.singView.bindSignInfo(集团公司, null, 涉税人个人信息);
        }

        // Example: name Y gives Y.pdf; a null name throws.
        binding.tvFileName.setText(agreementBean.getName().concat(".pdf"));
        String pdfUrl = agreementBean.getPdfUrl();
        // Look mode without a link requests the PDF by check-record id; unlike the merchant
        // screen, there is no isPdf case that hides the label.
        if (lookMode) {
            if (TextUtils.isEmpty(pdfUrl)) {
                Observable request = BusinessRequestFactory.downCheckAgreementPdf(agreementBean.getUserAgreementCheckRecordsId());
                com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, request).compose(bindToLifecycle())
                        .subscribe(new TaxAgentAgreementPdfSubscriber(this, _mActivity, 0));
            } else {
                binding.tvFileName.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvFileName.setVisibility(View.GONE);
        }
        // openContractFile reads this tag, even when it is empty.
        binding.tvFileName.setTag(pdfUrl);
        binding.tvFileName.setOnClickListener(new TaxAgentAgreementClickListener(this, 1));

        binding.buttonAgree.setVisibility(lookMode ? View.GONE : View.VISIBLE);
        // True shows the sign block.
        boolean noSignView = bundle.getBoolean("needSignView");
        binding.singView.setVisibility(noSignView ? View.VISIBLE : View.GONE);
    }
}
