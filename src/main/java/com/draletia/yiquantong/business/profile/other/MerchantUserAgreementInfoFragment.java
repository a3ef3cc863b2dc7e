/*
 * Shows a platform usage agreement for a merchant from a parcelled agreement bean, either for
 * signing or in read-only look mode. newInstance packs the bean and flags into arguments, and
 * onCreateView builds the view binding by hand. initUI then loads the HTML text and fills the
 * party A and party B signing blocks, using the individual or the enterprise layout depending on
 * whether an enterprise name exists. It also sets up the PDF label, whose tag holds the link.
 * Static helpers take the fragment as an argument to send the sign request and to open or download
 * the PDF.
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
import com.draletia.yiquantong.business.entities.UserServiceFeeAgreementListDTO;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.DisplayWebView;
import com.draletia.yiquantong.business.workspace.contract.entities.SignInfoBean;
import com.draletia.yiquantong.business.workspace.contract.entities.SignPersonInfoBean;
import com.draletia.yiquantong.business.workspace.contract.view.SignViewV2;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentMerchantAgentmentInfoBinding;
import com.draletia.yiquantong.databinding.ViewSignV2Binding;

import app.glide.ImageLoader;
import app.network.DownloadUtil;
import app.network.FileOpener;
import app.util.ToastUtils;
import app.cancellation.ActionCallback;

import io.reactivex.Observable;

import java.io.File;
import java.util.Objects;

public class MerchantUserAgreementInfoFragment extends ToolBarCompatFragment {
    /**
     * Set only by onCreateView; initUI and both static helpers dereference it, so they must run
     * after view creation.
     */
    public FragmentMerchantAgentmentInfoBinding binding;
    /**
     * Filled from the arguments in initUI; signAgreement reads its service agreement id, so it
     * must not run before then.
     */
    public UserServiceFeeAgreementListDTO.AgreementInfoBean agreementInfo;
    /**
     * True when the agreement is only viewed: back works, the agree button is hidden and the PDF
     * label may appear.
     */
    public boolean lookMode;

    /**
     * Sends the sign request for this agreement, tied to the fragment lifecycle and wrapped by
     * Helpers.withLoading with the host activity. The result goes to a
     * MerchantAgreementPdfSubscriber in mode 1.
     */
    public static void signAgreement(MerchantUserAgreementInfoFragment fragment) {
        Observable request = BusinessRequestFactory.signPopUserServiceFeeAgreement(fragment.agreementInfo.getUserServiceAgreementId())
                .compose(fragment.bindToLifecycle());
        com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, request)
                .subscribe(new MerchantAgreementPdfSubscriber(fragment, fragment._mActivity, 1));
    }

    /**
     * Opens the agreement PDF from a contract folder under the app's external cache, using the
     * link stored on the file-name label's tag. DownloadUtil derives the file name from that link.
     * An existing file is opened directly; otherwise the file is downloaded into the folder with
     * an ActionCallback built from code 3. An empty or null link does nothing once the folder
     * exists.
     */
    public static void openContractFile(MerchantUserAgreementInfoFragment fragment) {
        try {
            String linkUrl = (String) fragment.binding.tvFileName.getTag();
            File EXTERNAL_PATH = fragment._mActivity.getApplicationContext().getExternalCacheDir();
            // getExternalCacheDir returns null when shared storage is unavailable; this turns that
            // into an exception that the general catch reports as a toast.
            Objects.requireNonNull(EXTERNAL_PATH);
            String dir = EXTERNAL_PATH.getAbsolutePath() + "/contract";
            File dirFile = new File(dir);
            if (!dirFile.exists()) {
                boolean mkdirs = dirFile.mkdirs();
                // A failed mkdirs throws, and the general catch below turns it into the generic
                // toast.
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
                    DownloadUtil.getInstance().download(fragment, linkUrl, dir, new ActionCallback(fragment, 3));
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

    public static FragmentActivity getHostActivity(MerchantUserAgreementInfoFragment fragment) {
        return fragment._mActivity;
    }

    /**
     * needSignView is always true from this factory, so the sign block is shown; look chooses
     * between viewing and signing.
     */
    public static MerchantUserAgreementInfoFragment newInstance(UserServiceFeeAgreementListDTO.AgreementInfoBean bean, boolean look) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        bundle.putBoolean("needSignView", true);
        bundle.putBoolean("lookMode", look);
        MerchantUserAgreementInfoFragment fragment = new MerchantUserAgreementInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final String getToolbarTitle() {
        return "医全通平台使用协议";
    }

    @Override
    public final boolean onBackPressedSupport() {
        // Returning true consumes the back press, so outside look mode back does not leave the
        // screen.
        if (lookMode) {
            return super.onBackPressedSupport();

        }
        return true;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_merchant_agentment_info;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout; getContent must return a NestedScrollView root, or
        // the cast below fails.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // 从内容布局中逐个查找子视图并创建绑定
        View content = getContent();
        // id always holds the last id looked up, so when any lookup returns null the exception
        // names exactly that missing view. protocol_layout is only checked for presence and is not
        // kept in the binding.
        int id = R.id.button_agree;
        Button buttonAgree = (Button) ViewBindings.findChildViewById(content, id);
        if (buttonAgree != null) {
            id = R.id.protocol_layout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.sing_view;
                SignViewV2 singView = (SignViewV2) ViewBindings.findChildViewById(content, id);
                if (singView != null) {
                    id = R.id.tv_file_name;
                    TextView tvFileName = (TextView) ViewBindings.findChildViewById(content, id);
                    if (tvFileName != null) {
                        id = R.id.tv_hint;
                        TextView tvHint = (TextView) ViewBindings.findChildViewById(content, id);
                        if (tvHint != null) {
                            id = R.id.web_view;
                            DisplayWebView webView = (DisplayWebView) ViewBindings.findChildViewById(content, id);
                            if (webView != null) {
                                binding = new FragmentMerchantAgentmentInfoBinding((NestedScrollView) content, buttonAgree,
                                        singView, tvFileName, tvHint, webView);
                                return view;
                            }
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
        // Without arguments the method returns early, leaving agreementInfo null and the views
        // unconfigured.
        if (bundle == null) {
            return;
        }
        // A missing bean makes the next line throw NullPointerException.
        agreementInfo = bundle.getParcelable("bean");
        this.setToolTitle(agreementInfo.getAgreementTitle());
        lookMode = bundle.getBoolean("lookMode");
        binding.webView.loadDataWithBaseURL(null, agreementInfo.getNewDesc(), "text/HTML", "UTF-8", null);
        if (!lookMode) {
            hideBack();
        }
        binding.buttonAgree.setOnClickListener(new MerchantAgreementClickListener(this, 0));
        String statusName = agreementInfo.getAgreementStatusName();
        if (!TextUtils.isEmpty(statusName)) {
            binding.tvHint.setVisibility(View.VISIBLE);
            binding.tvHint.setText(statusName);
        } else {
            binding.tvHint.setVisibility(View.GONE);
        }
        SignPersonInfoBean personInfoBean = null;
        SignInfoBean signInfoBean = null;
        // An empty or null enterprise name marks party B as an individual; otherwise party B is an
        // enterprise. Exactly one of personInfoBean and signInfoBean is therefore non-null below.
        boolean 是个人 = TextUtils.isEmpty(agreementInfo.getEnterpriseName());
        if (是个人) {
            personInfoBean = new SignPersonInfoBean();
            personInfoBean.setSignTime(agreementInfo.getSignAt());
            personInfoBean.setServerIdNo(agreementInfo.getPartyBIdCardNo());
            personInfoBean.setServerMobile(agreementInfo.getPartyBPhone());
            personInfoBean.setServerRealName(agreementInfo.getPartyBPersonalName());
        } else {
            signInfoBean = new SignInfoBean();
            signInfoBean.setSignTime(agreementInfo.getSignAt());
            signInfoBean.setEleChapter(agreementInfo.getPartyBSealUrl());
            signInfoBean.setEnterprise(agreementInfo.getEnterpriseName());
            signInfoBean.setPhone(agreementInfo.getPartyBPhone());
            signInfoBean.setIdCard(agreementInfo.getPartyBIdCardNo());
            signInfoBean.setLegalPerson(agreementInfo.getPartyBPersonalName());
        }
        // Party A is always built, entirely from the party A fields of the agreement.
        SignInfoBean signANIfoBean = new SignInfoBean();
        signANIfoBean.setSignTime(agreementInfo.getSignAt());
        signANIfoBean.setEleChapter(agreementInfo.getPartyASealUrl());
        signANIfoBean.setPhone(agreementInfo.getPartyAPhone());
        signANIfoBean.setEnterprise(agreementInfo.getPartyAName());
        signANIfoBean.setLegalPerson(agreementInfo.getPartyAPersonalName());

        //甲方
        SignViewV2 signView = binding.singView;
        ViewSignV2Binding signBinding = signView.binding;
        String partyASeal = signANIfoBean.getEleChapter();
        if (!TextUtils.isEmpty(partyASeal)) {
            // signView.lookMode still holds its earlier value here, because it is only updated
            // near the end of initUI; both seal visibilities are recomputed there.
            ImageLoader.loadImageFromContext(signView.getContext(), partyASeal, signBinding.ivSignA);
            signBinding.ivSignA.setVisibility(signView.lookMode ? View.VISIBLE : View.GONE);
        }
        signBinding.tvSignAName.setText(signANIfoBean.getEnterprise());
        signBinding.tvSignAPhone.setText(signANIfoBean.getPhone());
        signBinding.tvSignADate.setText(signANIfoBean.getSignTime());
        signBinding.tvSignALegal.setText(signANIfoBean.getLegalPerson());

        if (signInfoBean != null) {
            String partyBSeal = signInfoBean.getEleChapter();
            if (!TextUtils.isEmpty(partyBSeal)) {
                ImageLoader.loadImageFromContext(signView.getContext(), partyBSeal, signBinding.ivSignB);
                signBinding.ivSignB.setVisibility(signView.lookMode ? View.VISIBLE : View.GONE);
            }
            // Enterprise branch: the phone row hides when the phone is empty and shows with its
            // label otherwise.
            if (TextUtils.isEmpty(signInfoBean.getPhone())) {
                signBinding.labelSignBPhone.setVisibility(View.GONE);
                signBinding.tvSignBPhone.setVisibility(View.GONE);
            } else {
                signBinding.labelSignBPhone.setText("联系方式：");
                signBinding.tvSignBPhone.setText(signInfoBean.getPhone());
                signBinding.labelSignBPhone.setVisibility(View.VISIBLE);
                signBinding.tvSignBPhone.setVisibility(View.VISIBLE);
            }

            //乙方
            signBinding.labelSignBName.setText("乙方：");
            String idCard = signInfoBean.getIdCard();
            // With an ID card, the legal-person row is labelled 联系人 and the ID rows show; without
            // one, it reads 签约代表 and the ID rows hide.
            if (TextUtils.isEmpty(idCard)) {
                signBinding.labelSignBLegal.setText("签约代表：");
                signBinding.labelSignBIdCard.setVisibility(View.GONE);
                signBinding.tvSignBIdCard.setVisibility(View.GONE);
            } else {
                signBinding.labelSignBLegal.setText("联系人：");
                signBinding.tvSignBIdCard.setText(idCard);
                signBinding.labelSignBIdCard.setVisibility(View.VISIBLE);
                signBinding.tvSignBIdCard.setVisibility(View.VISIBLE);
            }

            signBinding.tvSignBName.setText(signInfoBean.getEnterprise());
            signBinding.tvSignBDate.setText(signInfoBean.getSignTime());
            signBinding.tvSignBLegal.setText(signInfoBean.getLegalPerson());
        }

        // Individual branch reuses the legal-person row to show the ID number, and it always hides
        // the party B seal.
        if (personInfoBean != null) {
            signBinding.labelSignBName.setText("乙方：");
            signBinding.labelSignBLegal.setText("身份证号码：");
            signBinding.labelSignBPhone.setText("联系方式：");
            signBinding.tvSignBName.setText(personInfoBean.getServerRealName());
            signBinding.tvSignBLegal.setText(personInfoBean.getServerIdNo());
            signBinding.tvSignBPhone.setText(personInfoBean.getServerMobile());
            signBinding.tvSignBDate.setText(personInfoBean.getSignTime());
            signBinding.labelSignBPhone.setVisibility(View.VISIBLE);
            signBinding.ivSignB.setVisibility(View.GONE);
        }
        signView.setVisibility(View.VISIBLE);


        // Example: title X gives X.pdf; a null title throws here.
        binding.tvFileName.setText(agreementInfo.getAgreementTitle().concat(".pdf"));
        String url = agreementInfo.getUrlPdfPath();

        // In look mode, a stored link shows the label. Without a link, isPdf 2 hides the label,
        // and any other value requests the PDF by record id, handled by a subscriber in mode 0.
        // Outside look mode the label is hidden.
        if (lookMode) {
            if (TextUtils.isEmpty(url)) {
                if (agreementInfo.getIsPdf() == 2) {
                    binding.tvFileName.setVisibility(View.GONE);

                } else {
                    Observable pdf = BusinessRequestFactory.downloadServiceFeeAgreementRecordPdf(String.valueOf(agreementInfo.getId()));
                    com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, pdf).compose(bindToLifecycle())
                            .subscribe(new MerchantAgreementPdfSubscriber(this, _mActivity, 0));
                }
            } else {
                binding.tvFileName.setVisibility(View.VISIBLE);
            }

        } else {
            binding.tvFileName.setVisibility(View.GONE);
        }

        // openContractFile reads this tag, which may be empty at this point.
        binding.tvFileName.setTag(url);
        binding.tvFileName.setOnClickListener(new MerchantAgreementClickListener(this, 1));
        binding.buttonAgree.setVisibility(lookMode ? View.GONE : View.VISIBLE);
        // Despite the local name, a true needSignView shows the sign block.
        boolean noSignView = bundle.getBoolean("needSignView");
        binding.singView.setVisibility(noSignView ? View.VISIBLE : View.GONE);
        // The sign view learns the look mode only after the seals were loaded above, which is why
        // the next two lines set the final seal visibility.
        signView.lookMode = lookMode;
        // Both seal images end up visible only in look mode, and only when a seal exists for them.
        signBinding.ivSignB.setVisibility(lookMode && signInfoBean != null && !TextUtils.isEmpty(signInfoBean.getEleChapter()) ? View.VISIBLE : View.GONE);
        signBinding.ivSignA.setVisibility(lookMode && !TextUtils.isEmpty(partyASeal) ? View.VISIBLE : View.GONE);

    }
}
