/*
 * Form for changing the login password, built on YQTInputView fields. onCreateView binds the
 * button and three input views. initUI may replace the toolbar title with the 'title' argument,
 * then attaches a shared FormTextWatcher and a DispatchClickListener. submitPassword validates the
 * fields and sends editPassword, and MultiTypeSubscriber with type 9 handles the reply. The
 * toolbar background is set to white once the view exists.
 */
package com.draletia.yiquantong.business.profile.security.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.YQTInputView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentChangePwdBinding;

import io.reactivex.Observable;

import app.callback2.FormTextWatcher;

import app.listeners2.DispatchClickListener;

import app.network.client.ViewDisabler;

import app.util.ToastUtils;

/**
 * 修改登录密码
 */
public class ChangePwdFragment extends ToolBarCompatFragment {

    public static final int DEFAULT_FLAG = 0;

    public FragmentChangePwdBinding mBinding;

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.title_change_pwd);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_change_pwd;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // id is updated before each lookup, so a failure names the view that was not found. For
        // example, it names layout_pwd when the button and layout_old_pwd exist but layout_pwd
        // does not.
        int id = R.id.btn_complete;
        Button btnComplete = ViewBindings.findChildViewById(content, id);
        if (btnComplete != null) {
            id = R.id.layout_old_pwd;
            YQTInputView layoutOldPwd = ViewBindings.findChildViewById(content, id);
            if (layoutOldPwd != null) {
                id = R.id.layout_pwd;
                YQTInputView layoutPwd = ViewBindings.findChildViewById(content, id);
                if (layoutPwd != null) {
                    id = R.id.layout_pwd_confirm;
                    YQTInputView layoutPwdConfirm = ViewBindings.findChildViewById(content, id);
                    if (layoutPwdConfirm != null) {
                        // Built only when all four views exist; the content root is cast to
                        // ConstraintLayout.
                        mBinding = new FragmentChangePwdBinding((ConstraintLayout) content, btnComplete, layoutOldPwd,
                                layoutPwd, layoutPwdConfirm);
                        return view;
                    }
                }
            }
        }
        // 布局中缺少必需的控件
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // setToolTitle is called only when arguments exist, and it receives null if the 'title'
        // key is absent.
        Bundle bundle = getArguments();
        if (null != bundle) {
            String toolTitle = bundle.getString("title");
            setToolTitle(toolTitle);
        }

        FormTextWatcher watcher = new FormTextWatcher(this, 14);
        mBinding.layoutOldPwd.addTextWatcher(watcher);
        mBinding.layoutPwd.addTextWatcher(watcher);
        mBinding.layoutPwdConfirm.addTextWatcher(watcher);

        mBinding.btnComplete.setOnClickListener(new DispatchClickListener(this, 2));
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated has finished.
        setToolbarBackground(getResources().getColor(R.color.white));
    }

    /**
     * Lengths here are a minimum rather than exact: the new password and its confirmation each
     * need at least 6 characters, then they must be equal. For example, '1234567' in both fields
     * passes, '12345' fails on length, and 'abcdef' against 'abcdeg' fails on the match.
     */
    public static void submitPassword(ChangePwdFragment that) {
        boolean canSubmit = false;

        if (that.mBinding.layoutPwd.getText().length() < 6) {
            ToastUtils.showErrorResDelayed(R.string.tip_pwd_length);
        } else if (that.mBinding.layoutPwdConfirm.getText().length() < 6) {
            ToastUtils.showErrorResDelayed(R.string.tip_pwd_length);
        } else if (!that.mBinding.layoutPwdConfirm.getText().equals(that.mBinding.layoutPwd.getText())) {
            ToastUtils.showErrorRes(R.string.tip_pwd_incorrect);
        } else {
            canSubmit = true;
        }

        if (!canSubmit) {
            return;
        }
        // All three values are trimmed before being passed to editPassword.
        Observable requestObservable = BusinessRequestFactory.editPassword(that.mBinding.layoutOldPwd.getText().trim(),
                that.mBinding.layoutPwd.getText().trim(), that.mBinding.layoutPwdConfirm.getText().trim());
        // The complete button goes to ViewDisabler.disable, and the subscription is bound to the
        // lifecycle before MultiTypeSubscriber with type 9 subscribes.
        Helpers.withLoading(that._mActivity, requestObservable)
                .compose(ViewDisabler.disable(that.mBinding.btnComplete))
                .compose(that.bindToLifecycle())
                .subscribe(new MultiTypeSubscriber(that, that._mActivity, 9));
    }

}
