/*
 * Lets the user change the user name. The old nickname from the arguments is shown, a
 * FormTextWatcher with mode 8 watches the input, and the submit button checks the name's length.
 * It then sends the edit request to a MultiTypeSubscriber with mode 4.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentUsernameBinding;

import app.callback2.FormTextWatcher;
import io.reactivex.Observable;
import app.util.ToastUtils;

/**
 * 修改用户名
 */
public class UserNameFragment extends ToolBarCompatFragment {

    public FragmentUsernameBinding binding;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_username;
    }

    @Override
    public String getToolbarTitle() {
        return "修改用户名";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The binding wraps getContent(), and initUI uses it, so initUI depends on this running
        // first.
        binding = FragmentUsernameBinding.bind(getContent());
        return v;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String userName = bundle.getString("nickname");
            binding.tvOldAccount.setText(userName);
        }

        binding.etInput.addTextChangedListener(new FormTextWatcher(this, 8));

        binding.btnSubmit.setOnClickListener(this::onClick);
    }

    private void onClick(View v) {

        // Trimmed before the check, so leading and trailing spaces do not count toward the length.
        String userName = binding.etInput.getText().toString().trim();

        // Only the length is checked, with 6 and 20 both allowed. For example, "  abc12  " trims
        // to 5 characters and is rejected, "abcdef" (6) passes, and a 21-character name is
        // rejected.
        if (userName.length() < 6 || userName.length() > 20) {
            ToastUtils.showDelayedMessage("字母或数字组合大于6位小于20位");
            return;
        }

        Observable observable = BusinessRequestFactory.editUserName(userName);
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new MultiTypeSubscriber(this, _mActivity, 4));
    }

    public static void submitUserName(UserNameFragment fragment) {
        // Runs the submit action from outside the class; the button passed in is not read by
        // onClick.
        fragment.onClick(fragment.binding.btnSubmit);
    }
}
