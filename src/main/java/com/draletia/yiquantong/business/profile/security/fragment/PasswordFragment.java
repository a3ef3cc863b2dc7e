/*
 * Menu screen for the login password with two entries, change and forgot. Each entry gets a
 * PasswordClickListener, with index 0 or 1, that receives this fragment. onCreateView requires
 * tv_pwd_change, tv_pwd_forget and view_login_pwd to exist before building mBinding, and throws
 * naming the first one missing. initUI may replace the toolbar title with the 'title' argument and
 * then uses mBinding, so onCreateView must run first.
 */
package com.draletia.yiquantong.business.profile.security.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentPasswordBinding;

import app.listeners2.PasswordClickListener;

public class PasswordFragment extends ToolBarCompatFragment {
    public static final int DEFAULT_FLAG = 0;

    public FragmentPasswordBinding mBinding;

    @Override
    public final String getToolbarTitle() {
        return "登录密码";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // id is updated before each lookup, so a failure names that view. For example, with both
        // text views present but view_login_pwd missing, the exception names view_login_pwd.
        int id = R.id.tv_pwd_change;
        TextView tvPwdChange = ViewBindings.findChildViewById(content, id);
        if (tvPwdChange != null) {
            id = R.id.tv_pwd_forget;
            TextView tvPwdForget = ViewBindings.findChildViewById(content, id);
            if (tvPwdForget != null) {
                id = R.id.view_login_pwd;
                LinearLayoutCompat viewLoginPwd = ViewBindings.findChildViewById(content, id);
                if (viewLoginPwd != null) {
                    // Built from the root and the two text views once all three lookups succeed.
                    mBinding = new FragmentPasswordBinding((ConstraintLayout) content, tvPwdChange, tvPwdForget);
                    return view;
                }
            }
        }
        // 布局中缺少必需的控件
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_password;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // setToolTitle runs only when arguments exist, and a missing 'title' key passes null.
        Bundle bundle = getArguments();
        if (null != bundle) {
            String toolTitle = bundle.getString("title");
            setToolTitle(toolTitle);
        }

        mBinding.tvPwdChange.setOnClickListener(new PasswordClickListener(this, 0));
        mBinding.tvPwdForget.setOnClickListener(new PasswordClickListener(this, 1));
    }
}
