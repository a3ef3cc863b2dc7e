/*
 * Shows the payee's company, bank, branch and account number. onCreateView binds the four value
 * TextViews into payeeBinding, and initUI requests getPayeeInfo and hands the response to
 * FragmentHttpSubscriber with this fragment. onCreateView checks the four label views and then the
 * four value views in order, throwing on the first one missing, so the layout must contain all
 * eight.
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
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentPayeeInformationBinding;
import app.callback2.FragmentHttpSubscriber;
import io.reactivex.Observable;

public class PayeeInformationFragment extends ToolBarCompatFragment {
    /**
     * Holds only the four value TextViews; the labels are checked for presence but not kept.
     */
    public FragmentPayeeInformationBinding payeeBinding;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_payee_information;
    }

    @Override
    public final String getToolbarTitle() {
        return "收款方信息";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // Here bindToLifecycle is applied before Helpers.withLoading wraps the request, the reverse of the order
        // used by the other pages in this package.
        Observable latest = BusinessRequestFactory.getPayeeInfo()
                .compose(bindToLifecycle());
        // The response goes to FragmentHttpSubscriber with this fragment and the constant 27.
        Helpers.withLoading(_mActivity, latest)
                .subscribe(new FragmentHttpSubscriber(_mActivity, this, 27));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 逐个查找布局中的控件，缺少时抛出异常
        int id = R.id.label_bank;
        // id is updated before each lookup, so the exception below names whichever view was
        // missing.
        if (ViewBindings.findChildViewById(content, id) != null) {
            id = R.id.label_bank_branch;
            if (ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.label_bank_id;
                if (ViewBindings.findChildViewById(content, id) != null) {
                    id = R.id.label_company;
                    if (ViewBindings.findChildViewById(content, id) != null) {
                        id = R.id.tv_bank;
                        TextView tvBank = ViewBindings.findChildViewById(content, id);
                        if (tvBank != null) {
                            id = R.id.tv_bank_branch;
                            TextView tvBankBranch = ViewBindings.findChildViewById(content, id);
                            if (tvBankBranch != null) {
                                id = R.id.tv_bank_id;
                                TextView tvBankId = ViewBindings.findChildViewById(content, id);
                                if (tvBankId != null) {
                                    id = R.id.tv_company;
                                    TextView tvCompany = ViewBindings.findChildViewById(content, id);
                                    if (tvCompany != null) {
                                        // content must be a ConstraintLayout, or this cast throws
                                        // a ClassCastException.
                                        payeeBinding = new FragmentPayeeInformationBinding((ConstraintLayout) content,
                                                tvBank, tvBankBranch, tvBankId, tvCompany);
                                        return rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, if tv_bank_id is absent, id is
        // R.id.tv_bank_id and the message reports that resource name.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
