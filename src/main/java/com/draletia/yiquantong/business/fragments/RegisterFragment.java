/*
 * Drives a phone-number sign-up screen: it binds the form views, watches every input to keep the
 * register button's enabled state current, requests an SMS code, lets the user pick a region and
 * an agent, and finally submits the registration. Form state lives in public fields (region code,
 * site code, cached agent list and selected index, privacy flag) that the static helper methods
 * read and write, each taking the fragment as an explicit argument. A region must be chosen and
 * siteCode set before doRegister runs, because its agent handling switches on siteCode. Scanning a
 * QR code fills the region field and resets any agent choice.
 */
package com.draletia.yiquantong.business.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.AgentEntity;
import com.draletia.yiquantong.business.profile.site.entity.SiteCodeBean;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.UserRequests;
import com.draletia.yiquantong.business.widget.RecommendView;
import com.draletia.yiquantong.business.widget.YQTInputView;
import com.draletia.yiquantong.business.widget.YQTListView;
import com.draletia.yiquantong.business.widget.YQTPasswordView;
import com.draletia.yiquantong.business.widget.YQTPhoneCodeView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentRegisterBinding;

import io.reactivex.Observable;
import app.network.client.LoadingTransformers;
import app.util.PhoneUtils;
import app.util.ToastUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterFragment extends ToolBarCompatFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Kept only so onDestroy can release the agent picker; showAgentDialog replaces it with a new
     * dialog each time it runs.
     */
    public SingleChooseDialog chooseDialog;
    /**
     * Sent to the register request through String.valueOf, so the default 0 is sent as "0".
     */
    public int siteId;
    /**
     * -1 means nothing chosen. selectedAgentIndex indexes agentUsers: doRegister turns -1 into a
     * null agent id, a QR scan resets it to -1, and showAgentDialog passes it to the picker as the
     * preselected row.
     */
    public int selectedAgentIndex = -1, selectedSiteIndex = -1;

    // 最终的地域编码
    public String regionCode;

    // 注册编号
    public SiteCodeBean siteCode;

    /**
     * When true, the privacy checkbox must be ticked: onRegisterClick refuses to request a code
     * and updateSubmitState keeps the button disabled until it is.
     */
    public boolean privacyRequired;

    // 经纪人列表
    public final ArrayList<AgentEntity.BusinessAgentUserListBean> agentUsers = new ArrayList<>();

    public final ArrayList<SiteCodeBean> siteOptions = new ArrayList<>();

    /**
     * Built in onCreateView; every other method reaches the views through it, so none of them may
     * run before that.
     */
    public FragmentRegisterBinding binding;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_register;
    }

    @Override
    public final String getToolbarTitle() {
        return "";
    }

    /**
     * The right toolbar text is set to the login label in onViewCreated, so tapping it pops this
     * fragment off the stack rather than opening another screen.
     */
    @Override
    public final void onToolbarRightClick(View view) {
        pop();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // Views are looked up under getContent(), while the view from the superclass is what gets
        // returned.
        View view = super.onCreateView(inflater, container, state);
        View content = getContent();
        // 绑定布局中的控件，缺少任意一个都会抛出异常
        int id = R.id.btn_register;
        Button btnRegister = ViewBindings.findChildViewById(content, id);
        if (btnRegister != null) {
            id = R.id.checkbox;
            CheckedTextView checkbox = ViewBindings.findChildViewById(content, id);
            if (checkbox != null) {
                id = R.id.checkbox_text;
                CheckedTextView checkboxText = ViewBindings.findChildViewById(content, id);
                if (checkboxText != null) {
                    id = R.id.input_account;
                    YQTInputView inputAccount = ViewBindings.findChildViewById(content, id);
                    if (inputAccount != null) {
                        id = R.id.input_code;
                        YQTInputView inputCode = ViewBindings.findChildViewById(content, id);
                        if (inputCode != null) {
                            id = R.id.input_invite_code;
                            YQTListView inputInviteCode = ViewBindings.findChildViewById(content, id);
                            if (inputInviteCode != null) {
                                id = R.id.input_pwd;
                                YQTPasswordView inputPwd = ViewBindings.findChildViewById(content, id);
                                if (inputPwd != null) {
                                    id = R.id.input_pwd_confirm;
                                    YQTPasswordView inputPwdConfirm = ViewBindings.findChildViewById(content, id);
                                    if (inputPwdConfirm != null) {
                                        id = R.id.label_phone_register;
                                        if (ViewBindings.findChildViewById(content, id) != null) {
                                            id = R.id.phone_code;
                                            YQTPhoneCodeView phoneCode = ViewBindings.findChildViewById(content, id);
                                            if (phoneCode != null) {
                                                id = R.id.recommendView;
                                                RecommendView recommendView = ViewBindings.findChildViewById(content, id);
                                                if (recommendView != null) {
                                                    id = R.id.scroll_view;
                                                    if (ViewBindings.findChildViewById(content, id) != null) {
                                                        id = R.id.tv_protocol;
                                                        AppCompatTextView tvProtocol = ViewBindings.findChildViewById(content, id);
                                                        if (tvProtocol != null) {
                                                            // The cast requires the content root to be a
                                                            // ConstraintLayout; any other root type throws
                                                            // ClassCastException here.
                                                            binding = new FragmentRegisterBinding((ConstraintLayout) content,
                                                                    btnRegister, checkbox, checkboxText, inputAccount,
                                                                    inputCode, inputInviteCode, inputPwd, inputPwdConfirm,
                                                                    phoneCode, recommendView, tvProtocol);
                                                            return view;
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
        // Reached only when a lookup returned null; id still holds the ID of that view.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        setToolRightText("登录");
        setToolbarBackground(getResources().getColor(R.color.white));
    }

    @Override
    public final void initUI(Bundle state) {
        // The shared listener class is told which behaviour to apply by its index; this class uses
        // index 0 here and index 2 for the agent picker.
        binding.phoneCode.setCallback(new RegisterSelectionListener(this, 0));
        // 监听输入框
        RegisterTextWatcher adapter = new RegisterTextWatcher(this, 0);
        binding.phoneCode.addTextWatcher(new RegisterTextWatcher(this, 1));
        binding.phoneCode.addTextWatcher(adapter);
        binding.inputPwd.editText.addTextChangedListener(adapter);
        binding.inputPwdConfirm.editText.addTextChangedListener(adapter);
        binding.inputCode.addTextWatcher(adapter);
        binding.inputAccount.addTextWatcher(adapter);
        binding.inputInviteCode.valueView.addTextChangedListener(adapter);
        Bundle args = getArguments();
        // Without arguments the method returns here, so the service tip, the four click listeners
        // and the agreement check below are never set up.
        if (args == null) {
            return;
        }
        // 手机号
        String phone = args.getString("phone", "");
        if (!TextUtils.isEmpty(phone)) {
            binding.phoneCode.setText(phone);
        }

        final String service_phone = "400-000-0000";
        String content = getString(R.string.app_help, service_phone);
        // 对服务电话进行着色
        SpannableString tip = new SpannableString(content);
        // The span covers the last characters of the formatted text, so it colors the number only
        // if R.string.app_help ends with it; e.g. a 20-character text and the 12-character number
        // give a span from 8 to 20.
        int start = content.length() - service_phone.length();
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff));
        tip.setSpan(span, start, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvProtocol.setText(tip);

        // 归属地点击
        binding.inputInviteCode.setOnClickListener(new RegisterClickListener(this, 0));
        // 联系客服
        binding.tvProtocol.setOnClickListener(new RegisterClickListener(this, 1));
        // 点击经纪人
        binding.recommendView.setOnClickListener(new RegisterClickListener(this, 2));
        // 点击注册
        binding.btnRegister.setOnClickListener(new RegisterClickListener(this, 3));

        // 检查是否开启了协议
        Observable observable = RequestHelper.checkUserAgreement(null);
        // The agreement check result goes to CheckAgreementSubscriber, and bindToLifecycle ties
        // the subscription to this fragment's lifecycle.
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable)
                .compose(this.bindToLifecycle())
                .subscribe(new CheckAgreementSubscriber(this, _mActivity));
    }

    /**
     * 检查协议勾选和手机号后提交表单
     */
    public static void onRegisterClick(RegisterFragment fragment) {
        // Checks run in order: privacy consent first, then phone format; a request is sent only
        // when both pass.
        if (fragment.privacyRequired && !fragment.binding.checkbox.isChecked()) {
            ToastUtils.showDelayedMessage("您还未勾选隐私政策");
        } else if (PhoneUtils.isMobileNumber(fragment.binding.phoneCode.getText())) {
            // Focus moves to the code field so the user can type the SMS code as soon as it
            // arrives.
            fragment.binding.inputCode.requestFocus();
            // The trimmed inputAccount text is sent as the invite code; the third argument is "0"
            // when it is empty and "1" otherwise, e.g. "  " trims to empty and sends "0".
            String inviteCode = fragment.binding.inputAccount.getText().trim();
            // This requests an SMS verification code, not the registration itself, which
            // doRegister sends; the result reaches RegisterSubscriber with index 1.
            RequestHelper.sendSmsVcode(
                            fragment.binding.phoneCode.getText(),
                            inviteCode,
                            TextUtils.isEmpty(inviteCode) ? "0" : "1",
                            "1")
                    .compose(LoadingTransformers.create(fragment._mActivity, true))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new RegisterSubscriber(fragment, fragment._mActivity, 1));
        } else {
            ToastUtils.showDelayedMessage(fragment.getString(R.string.toast_invalid_phone));
        }
    }

    public static void callService(RegisterFragment fragment) {
        // Opens the dialer with the same service number that initUI colors in the tip.
        PhoneUtils.dial(fragment._mActivity, "400-000-0000");
    }

    // 点击选择经纪人
    public static void onAgentClick(RegisterFragment fragment) {
        // A region must be chosen first, since the agent list is fetched by regionCode.
        if (TextUtils.isEmpty(fragment.binding.inputInviteCode.getText())) {
            ToastUtils.showDelayedMessage("请先选择归属地~~");
            return;
        }
        SiteCodeBean siteCode = fragment.siteCode;
        // With no siteCode yet, the click does nothing.
        if (siteCode != null) {
            if (siteCode.getAgentTypeType() == SiteCodeBean.AgentType.SELECT) {
                fragment.binding.recommendView.setInputMode(false);
                // The list is fetched only while the cache is empty; a QR scan clears it, so the
                // next click refetches for the new region. AgentListSubscriber receives the
                // result.
                if (fragment.agentUsers.isEmpty()) {
                    // 获取符合地域的经纪人
                    Observable observable = RequestHelper.getAgentList(fragment.regionCode);
                    com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, observable)
                            .compose(fragment.bindToLifecycle())
                            .subscribe(new AgentListSubscriber(fragment, fragment._mActivity));
                } else {
                    fragment.showAgentDialog();
                }
            } else if (fragment.siteCode.getAgentTypeType() == SiteCodeBean.AgentType.INPUT) {
                fragment.binding.recommendView.setInputMode(true);
            } else if (fragment.siteCode.getAgentTypeType() == SiteCodeBean.AgentType.HIDE) {
                // HIDE hides the whole agent row instead of switching its mode.
                fragment.binding.recommendView.setLayoutVisible(false);
            }
        }
    }

    // 注册
    public static void doRegister(RegisterFragment fragment) {
        boolean valid;
        // Validation order: a password of at least 6 characters, then phone format, then a
        // matching confirmation; the first failure shows its toast and stops. E.g. "12345" fails
        // on length even if the phone is also invalid.
        if (fragment.binding.inputPwd.getText().length() < 6) {
            ToastUtils.showDelayedMessage(fragment.getString(R.string.toast_invalid_password));
            valid = false;
        } else if (!PhoneUtils.isMobileNumber(fragment.binding.phoneCode.getText())) {
            ToastUtils.showDelayedMessage(fragment.getString(R.string.toast_invalid_phone));
            valid = false;
        } else if (fragment.binding.inputPwd.getText().equals(fragment.binding.inputPwdConfirm.getText())) {
            valid = true;
        } else {
            ToastUtils.showDelayedMessage("两次输入的密码不一致，请重新输入");
            valid = false;
        }
        if (!valid) {
            return;
        }
        String agentId;
        String agentName;
        // siteCode must be non-null here, since the switch dereferences it directly. INPUT sends
        // the typed agent name, SELECT sends the chosen agent's id, and any other type sends
        // neither.
        switch (fragment.siteCode.getAgentTypeType()) {
            case INPUT:
                agentName = fragment.binding.recommendView.getText();
                agentId = null;
                break;
            case SELECT:
                int index = fragment.selectedAgentIndex;
                // E.g. selectedAgentIndex 2 sends the id of agentUsers.get(2) as a string; -1
                // sends null.
                agentId = index != -1
                        ? String.valueOf(fragment.agentUsers.get(index).getAgent_user_id())
                        : null;
                agentName = null;
                break;
            default:
                agentId = null;
                agentName = null;
                break;
        }
        // The checkbox tag is cast to String, so anything that sets it must store a String or
        // null. The result goes to RegisterSubscriber with index 3.
        UserRequests.register(
                fragment.binding.inputAccount.getText(),
                fragment.binding.phoneCode.getText(),
                fragment.binding.inputPwd.getText(),
                fragment.binding.inputCode.getText(),
                agentId,
                agentName,
                fragment.regionCode,
                String.valueOf(fragment.siteId),
                (String) fragment.binding.checkbox.getTag()
        ).compose(LoadingTransformers.create(fragment._mActivity, true))
                .compose(fragment.bindToLifecycle())
                .subscribe(new RegisterSubscriber(fragment, fragment._mActivity, 3));
    }

    public static void loadSiteData(RegisterFragment fragment) {
        // Requests province data through getProvinceByName; the response goes to
        // RegisterSubscriber with index 2.
        Observable observable = RequestHelper.getProvinceByName();
        com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, observable)
                .compose(fragment.bindToLifecycle())
                .subscribe(new RegisterSubscriber(fragment, fragment._mActivity, 2));
    }

    /**
     * 更新注册按钮的可用状态
     */
    public static void updateSubmitState(RegisterFragment fragment) {
        FragmentRegisterBinding binding = fragment.binding;
        // Only inputAccount is optional; e.g. with every other field filled but privacy required
        // and the box unticked, the button stays disabled.
        binding.btnRegister.setEnabled(!TextUtils.isEmpty(binding.phoneCode.getText())
                && !TextUtils.isEmpty(binding.inputPwd.getText())
                && !TextUtils.isEmpty(binding.inputPwdConfirm.getText())
                // 还需要判断归属地
                && !TextUtils.isEmpty(binding.inputInviteCode.getText())
                && !TextUtils.isEmpty(binding.inputCode.getText())
                && (!fragment.privacyRequired || binding.checkbox.isChecked()));
    }

    /**
     * 检查手机号的有效性
     */
    public static void checkPhone(RegisterFragment fragment) {
        // The phone check result goes to RegisterSubscriber with index 0; across this class the
        // indices 0 to 3 separate phone check, SMS code, site data and registration.
        com.alibaba.fastjson.asm.Helpers.onMainThread(RequestHelper.checkPhone(fragment.binding.phoneCode.getText())
                        .compose(fragment.bindToLifecycle()))
                .subscribe(new RegisterSubscriber(fragment, fragment._mActivity, 0));
    }

    public static FragmentActivity activityOf(RegisterFragment fragment) {
        // Returns _mActivity for callers that hold only the fragment.
        return fragment._mActivity;
    }

    public final void showAgentDialog() {
        ArrayList<AgentEntity.BusinessAgentUserListBean> users = this.agentUsers;
        // An empty list shows an error toast instead of opening an empty picker.
        if (users.size() > 0) {
            // The current selectedAgentIndex is passed in so the picker opens on the previous
            // choice.
            this.chooseDialog = SingleChooseDialog.newInstance(users, selectedAgentIndex, true, false, false);
            this.chooseDialog.showWithListener(getChildFragmentManager(), new RegisterSelectionListener(this, 2));
        } else {
            ToastUtils.showErrorResDelayed(R.string.toast_agent_empty);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码的结果
        if (resultCode == Activity.RESULT_OK && requestCode == 8) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            int type = bundle.getInt("result_type");
            if (type == 1) {
                String content = bundle.getString("result_string");
                try {
                    // The JSON must contain a qr_code key; malformed text or a missing key throws
                    // JSONException and shows the invalid-code toast without changing the form.
                    JSONObject object = new JSONObject(content);
                    String code = object.getString("qr_code");
                    // The scanned code replaces the region value, so the agent typed or chosen for
                    // the old region is cleared and the cached list dropped; the next onAgentClick
                    // refetches.
                    binding.inputInviteCode.setText(code);
                    binding.recommendView.setText("");
                    // 清空选择的经纪人
                    agentUsers.clear();
                    selectedAgentIndex = -1;
                } catch (JSONException e) {
                    ToastUtils.showDelayedMessage("无效的二维码");
                    e.printStackTrace();
                }
            } else if (type == 2) {
                ToastUtils.showDelayedMessage("解析二维码失败");
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the agent picker if one was shown, then drops the reference.
        if (chooseDialog != null) {
            chooseDialog.onDestroy();
        }
        chooseDialog = null;
    }
}
