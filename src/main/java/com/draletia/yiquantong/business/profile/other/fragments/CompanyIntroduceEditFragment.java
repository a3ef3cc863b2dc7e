/*
 * Edit form for the company introduction. initUI attaches CompanyIntroduceClickListener to the
 * logo, label, scale and submit controls, each with its own code, and prefills the form through
 * CompanyIntroduceCallback. Label and scale options are fetched on first tap by
 * CompanyIntroduceEditSubscriber (codes 2 and 1) into typeList and scaleList. The choice dialogs
 * then preselect typeIndex or scaleIndex and report the pick to CompanyIntroduceOptionListener.
 * submit reads the text fields, tags and logo URL and sends them with the button disabled while
 * the request runs.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.ConfigInfoEntity;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCompanyIntroduceEditBinding;

import java.util.ArrayList;

import app.network.client.ViewDisabler;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

/**
 * 编辑公司简介: logo, scale and label (picked from the server's option lists) and the four
 * descriptions. Saving posts ProfileUpdateEvent (see CompanyIntroduceEditSubscriber).
 */
public class CompanyIntroduceEditFragment extends ToolBarCompatFragment {

    public static final int DEFAULT_VALUE = 0;
    public static final int LOGO_SELECT_LISTENER = 0;

    public FragmentCompanyIntroduceEditBinding binding;
    /**
     * An empty list means the options have not been fetched yet; the show methods fetch them
     * before any dialog opens.
     */
    public final ArrayList<ConfigInfoEntity> scaleList = new ArrayList<>();
    public final ArrayList<ConfigInfoEntity> typeList = new ArrayList<>();
    /**
     * -1 means nothing has been picked. The value is passed to SingleChooseDialog as the
     * preselected position.
     */
    public int scaleIndex = -1;
    public int typeIndex = -1;
    /**
     * Holds the most recently opened choice dialog; each open replaces it.
     */
    public SingleChooseDialog chooseDialog;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding wraps getContent(), which exists only after super.onCreateView has returned.
        binding = FragmentCompanyIntroduceEditBinding.bind(getContent());
        return view;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // The logo upload view keeps a reference to this fragment.
        binding.uploadLogo.fragment = this;
        // Each control gets a distinct code in CompanyIntroduceClickListener: 3, 1, 2 and 0.
        binding.uploadLogo.setOnClickListener(new CompanyIntroduceClickListener(this, 3));
        binding.flLabel.setOnClickListener(new CompanyIntroduceClickListener(this, 1));
        binding.flScale.setOnClickListener(new CompanyIntroduceClickListener(this, 2));
        binding.btnSubmit.setOnClickListener(new CompanyIntroduceClickListener(this, 0));
        // Loads the saved description to prefill the form.
        Helpers.withLoading(_mActivity, BusinessRequestFactory.getUserCommerceDesc())
                .compose(bindToLifecycle())
                .subscribe(new CompanyIntroduceCallback(this, _mActivity));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_company_introduce_edit;
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.menu_company_introduce);
    }

    /**
     * The company description is required; label and scale go as the ids kept in their tags.
     */
    public static void submit(CompanyIntroduceEditFragment fragment) {
        // The text is trimmed, so whitespace-only input counts as empty and only shows the hint
        // toast.
        String companyDesc = fragment.binding.etCompanyDesc.getText().trim();
        if (TextUtils.isEmpty(companyDesc)) {
            ToastUtils.showDelayedMessage(fragment.getString(R.string.company_desc_hint));
            return;
        }
        // The other three descriptions may be empty. The label and scale tags are cast to String,
        // so a tag that was never set is sent as null. ViewDisabler keeps btnSubmit disabled
        // during the request, which prevents a second submit while the first is pending. The
        // result goes to CompanyIntroduceEditSubscriber with code 0.
        Helpers.withLoading(fragment._mActivity, BusinessRequestFactory.addOrEditUserCommerceDesc(companyDesc,
                        fragment.binding.etGoodsDesc.getText().trim(),
                        fragment.binding.etResourceDesc.getText().trim(),
                        fragment.binding.etCompetitionDesc.getText().trim(),
                        (String) fragment.binding.flLabel.getTag(),
                        (String) fragment.binding.flScale.getTag(),
                        fragment.binding.uploadLogo.getImgUrl()))
                .compose(ViewDisabler.disable(fragment.binding.btnSubmit))
                .compose(fragment.bindToLifecycle())
                .subscribe(new CompanyIntroduceEditSubscriber(fragment, fragment._mActivity, 0));
    }

    /**
     * The label options are fetched once; later picks reuse them.
     */
    public static void showTypeDialog(CompanyIntroduceEditFragment fragment) {
        // On first use this only starts the fetch and returns without a dialog. What happens once
        // the options arrive is handled by CompanyIntroduceEditSubscriber with code 2.
        if (fragment.typeList.isEmpty()) {
            Helpers.withLoading(fragment._mActivity, RequestHelper.getConfigInfoByName("company_label"))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new CompanyIntroduceEditSubscriber(fragment, fragment._mActivity, 2));
            return;
        }
        fragment.chooseDialog = SingleChooseDialog.newInstance(fragment.typeList, fragment.typeIndex, false, false, false);
        // Label picks go to the option listener with code 1; scale picks use code 0.
        fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(), new CompanyIntroduceOptionListener(fragment, 1));
    }

    /**
     * Same flow as showTypeDialog, but for the "company_scale" options, with subscriber code 1 and
     * option listener code 0.
     */
    public static void showScaleDialog(CompanyIntroduceEditFragment fragment) {
        if (fragment.scaleList.isEmpty()) {
            Helpers.withLoading(fragment._mActivity, RequestHelper.getConfigInfoByName("company_scale"))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new CompanyIntroduceEditSubscriber(fragment, fragment._mActivity, 1));
            return;
        }
        fragment.chooseDialog = SingleChooseDialog.newInstance(fragment.scaleList, fragment.scaleIndex, false, false, false);
        fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(), new CompanyIntroduceOptionListener(fragment, 0));
    }

    public final void pickLogo() {
        openPictureSelector();
    }

    public final void openPictureSelector() {
        // The chosen image is delivered to CompanyImageSelectListener.
        PictureSelectorHelper.openGallery2(_mActivity).forResult(new CompanyImageSelectListener(this));
    }
}
