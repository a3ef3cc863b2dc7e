/*
 * Edits the user's nickname: the input is prefilled from the "nickname" argument, and the
 * toolbar's right button sends the trimmed text with BusinessRequestFactory.editUser. onCreateView
 * finds the single input inside getContent() and keeps it in the binding, which initUI and the
 * toolbar click both read, so both must run after onCreateView.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentNicknameBinding;

import io.reactivex.Observable;
import app.util.ToastUtils;

public class NicknameFragment extends ToolBarCompatFragment {
    public FragmentNicknameBinding binding;

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // Without arguments the input stays empty; the toolbar text is set either way.
        Bundle bundle = getArguments();
        if(bundle!=null){
            final String nickname = bundle.getString("nickname");
            binding.nicknameInput.setText(nickname);
        }
        setToolRightText("保存");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The input is searched in getContent(), while the view returned is still the root from
        // the superclass.
        View view = getContent();
        int id = R.id.et_input;
        AppCompatEditText nicknameInput = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
        if (nicknameInput == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new FragmentNicknameBinding((ConstraintLayout) view, nicknameInput);
        return root;
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        // Because of the trim, input made only of spaces counts as empty and shows the prompt
        // without sending any request.
        final String nicknameString = binding.nicknameInput.getText().toString().trim();
        if (TextUtils.isEmpty(nicknameString)) {
            ToastUtils.showDelayedMessage("请输入昵称");
            return;
        }

        // Only the nickname is sent; the other three editUser arguments are null, and the
        // subscriber gets the trimmed nickname with the number 4.
        Observable request = BusinessRequestFactory.editUser(nicknameString, null, null, null);
        Helpers.withLoading(_mActivity, request)
                .compose(bindToLifecycle())
                .subscribe(new FragmentResponseSubscriber(this, _mActivity, nicknameString, 4));

    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_nickname;
    }

    @Override
    public final String getToolbarTitle() {
        return "昵称";
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar background becomes the white colour resource once the view exists.
        setToolbarBackground(getResources().getColor(R.color.white));
    }
}
