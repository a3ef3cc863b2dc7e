/*
 * Shows and edits the current user's profile screen. onCreateView binds every required view or
 * throws. initUI then fills the sex choices, attaches one PersonInfoClickListener per row with a
 * numeric action code, and calls requestData, which feeds user info and the getWithDrawPhone
 * result into PersonInfoUpdateSubscriber instances. Birthday, nickname and sex edits each call
 * editUser with only one non-null field and report through PersonInfoSaveSubscriber, while the
 * agent goes through a fetched list, a SingleChooseDialog and editUserAgentInfo. Every request is
 * bound to the lifecycle, and any NamedEvent on the default EventBus between onViewCreated and
 * onDestroyView reloads the data.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.AgentEntity;
import com.draletia.yiquantong.business.entities.SimpleItemEntity;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.widget.CircleImageView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentPersonInfoBinding;
import org.greenrobot.eventbus.EventBus;
import app.event.NamedEvent;
import io.reactivex.Observable;
import app.util.DateUtils2;
import app.util.CompressEngine;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

public class PersonInfoFragment extends ToolBarCompatFragment {
    public static final int INITIAL_VALUE;
    /**
     * Assigned in showAgentDialog each time the agent list is shown; onDestroyView destroys it and
     * clears the reference.
     */
    public SingleChooseDialog singleChooseDialog;
    /**
     * Only touched here in onDestroyView, which destroys it and clears it when it is non-null.
     */
    public DateChooseDialog dateChooseDialog;
    /**
     * Set only after onCreateView has found every required view; initUI and all the static edit
     * helpers dereference it, so none of them may run before that.
     */
    public FragmentPersonInfoBinding binding;
    // Guards against opening the agent picker more than once at a time
    public boolean requesting = false;
    /**
     * chooseAgent requests agents only while this is empty and otherwise shows it as is;
     * selectAgent indexes it with the dialog position, so that position must come from this same
     * list.
     */
    public ArrayList<AgentEntity.BusinessAgentUserListBean> agentList = new ArrayList<>();
    // 默认出生日期
    public long birthdayMillis = System.currentTimeMillis();
    /**
     * Stays -1 until selectSex stores the index chosen in sexItems.
     */
    public int selectedSexIndex = -1;
    public final ArrayList<SimpleItemEntity> sexItems = new ArrayList<>();

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Validates, shows and saves a picked birthday, in that order; nothing is stored or sent when
     * validation fails.
     */
    public static void applyBirthday(PersonInfoFragment fragment, long mills) {
        String birthdayStr;
        // Only a future instant is rejected: mills equal to the current time passes, while one
        // millisecond later shows the toast and leaves the label, birthdayMillis and the server
        // untouched.
        if (System.currentTimeMillis() < mills) {
            birthdayStr = "出生日期不能大于当前时间";
            ToastUtils.showDelayedMessage(birthdayStr);
            return;
        }
        fragment.binding.tvBirthday.setText(DateUtils2.formatDay(new Date(mills)));
        fragment.birthdayMillis = mills;
        // The value sent is read back from the label, so the server gets the DateUtils2.formatDay
        // text rather than the raw millis.
        birthdayStr = fragment.binding.tvBirthday.getText().toString();

        // Only the birthday argument is non-null, so only that field is edited; the same formatted
        // string and code 0 go to the save subscriber.
        Observable observable = BusinessRequestFactory.editUser(null, null, birthdayStr, null);
        Helpers
                .withLoading(fragment._mActivity, observable)
                .compose(fragment.bindToLifecycle())
                .subscribe(new PersonInfoSaveSubscriber(fragment, fragment._mActivity, birthdayStr, 0));
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.title_person_info);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_person_info;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        final String[] sex = getResources().getStringArray(R.array.array_sex);
        // Clearing first keeps the list at exactly one entry per array item even if initUI runs
        // again.
        sexItems.clear();
        for (String s : sex) {
            sexItems.add(new SimpleItemEntity(s));
        }

        // Each row gets its own listener instance carrying an action code: logo 0, logout 1,
        // protocol 2, and nickname through area 3 to 11. The codes are interpreted inside
        // PersonInfoClickListener, so renumbering here changes which action a row triggers.
        binding.viewLogo.setOnClickListener(new PersonInfoClickListener(this, 0));
        binding.viewNickname.setOnClickListener(new PersonInfoClickListener(this, 3));
        binding.viewAccount.setOnClickListener(new PersonInfoClickListener(this, 4));
        binding.viewSex.setOnClickListener(new PersonInfoClickListener(this, 5));
        binding.viewBirthday.setOnClickListener(new PersonInfoClickListener(this, 6));
        binding.viewPhone.setOnClickListener(new PersonInfoClickListener(this, 7));
        binding.viewAddress.setOnClickListener(new PersonInfoClickListener(this, 8));
        binding.viewAgent.setOnClickListener(new PersonInfoClickListener(this, 9));
        binding.viewServiceFee.setOnClickListener(new PersonInfoClickListener(this, 10));
        binding.viewArea.setOnClickListener(new PersonInfoClickListener(this, 11));
        binding.viewLogout.setOnClickListener(new PersonInfoClickListener(this, 1));
        binding.viewProtocol.setOnClickListener(new PersonInfoClickListener(this, 2));

        // The first load starts here; later reloads come only from onSubscribe.
        requestData();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The lookups below search getContent rather than root, and that content view must be a
        // NestedScrollView for the binding cast to succeed.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Each lookup assigns id before its null check, so when a break leaves the block, id still
        // names the view that was missing.
        int id;
        // Every required view must be present, otherwise the missing id is reported below
        missingId:
        {
            id = R.id.civ_logo;
            CircleImageView civLogo = ViewBindings.findChildViewById(content, id);
            if (civLogo == null) {
                break missingId;
            }
            id = R.id.iv_account;
            ImageView ivAccount = ViewBindings.findChildViewById(content, id);
            if (ivAccount == null) {
                break missingId;
            }
            id = R.id.iv_agent;
            ImageView ivAgent = ViewBindings.findChildViewById(content, id);
            if (ivAgent == null) {
                break missingId;
            }
            // iv_logout, iv_protocol and view_pay_phone are checked but not kept, so a layout
            // without them still aborts here even though the binding never holds them.
            id = R.id.iv_logout;
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.iv_protocol;
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(content, id);
            if (tvAccount == null) {
                break missingId;
            }
            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(content, id);
            if (tvAddress == null) {
                break missingId;
            }
            id = R.id.tv_agent;
            TextView tvAgent = ViewBindings.findChildViewById(content, id);
            if (tvAgent == null) {
                break missingId;
            }
            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(content, id);
            if (tvArea == null) {
                break missingId;
            }
            id = R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(content, id);
            if (tvBirthday == null) {
                break missingId;
            }
            id = R.id.tv_merchant_id;
            TextView tvMerchantId = ViewBindings.findChildViewById(content, id);
            if (tvMerchantId == null) {
                break missingId;
            }
            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(content, id);
            if (tvNickname == null) {
                break missingId;
            }
            id = R.id.tv_pay_phone;
            TextView tvPayPhone = ViewBindings.findChildViewById(content, id);
            if (tvPayPhone == null) {
                break missingId;
            }
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(content, id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.tv_sex;
            TextView tvSex = ViewBindings.findChildViewById(content, id);
            if (tvSex == null) {
                break missingId;
            }
            id = R.id.tv_year_service_status;
            TextView tvYearServiceStatus = ViewBindings.findChildViewById(content, id);
            if (tvYearServiceStatus == null) {
                break missingId;
            }
            id = R.id.tv_year_service_valid_time;
            TextView tvYearServiceValidTime = ViewBindings.findChildViewById(content, id);
            if (tvYearServiceValidTime == null) {
                break missingId;
            }
            id = R.id.view_account;
            LinearLayoutCompat viewAccount = ViewBindings.findChildViewById(content, id);
            if (viewAccount == null) {
                break missingId;
            }
            id = R.id.view_address;
            LinearLayoutCompat viewAddress = ViewBindings.findChildViewById(content, id);
            if (viewAddress == null) {
                break missingId;
            }
            id = R.id.view_agent;
            LinearLayoutCompat viewAgent = ViewBindings.findChildViewById(content, id);
            if (viewAgent == null) {
                break missingId;
            }
            id = R.id.view_area;
            LinearLayoutCompat viewArea = ViewBindings.findChildViewById(content, id);
            if (viewArea == null) {
                break missingId;
            }
            id = R.id.view_birthday;
            LinearLayoutCompat viewBirthday = ViewBindings.findChildViewById(content, id);
            if (viewBirthday == null) {
                break missingId;
            }
            id = R.id.view_logo;
            LinearLayoutCompat viewLogo = ViewBindings.findChildViewById(content, id);
            if (viewLogo == null) {
                break missingId;
            }
            id = R.id.view_logout;
            LinearLayoutCompat viewLogout = ViewBindings.findChildViewById(content, id);
            if (viewLogout == null) {
                break missingId;
            }
            id = R.id.view_nickname;
            LinearLayoutCompat viewNickname = ViewBindings.findChildViewById(content, id);
            if (viewNickname == null) {
                break missingId;
            }
            id = R.id.view_pay_phone;
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.view_phone;
            LinearLayoutCompat viewPhone = ViewBindings.findChildViewById(content, id);
            if (viewPhone == null) {
                break missingId;
            }
            id = R.id.view_protocol;
            LinearLayoutCompat viewProtocol = ViewBindings.findChildViewById(content, id);
            if (viewProtocol == null) {
                break missingId;
            }
            id = R.id.view_service_fee;
            LinearLayoutCompat viewServiceFee = ViewBindings.findChildViewById(content, id);
            if (viewServiceFee == null) {
                break missingId;
            }
            id = R.id.view_sex;
            LinearLayoutCompat viewSex = ViewBindings.findChildViewById(content, id);
            if (viewSex == null) {
                break missingId;
            }
            // Built only when every lookup succeeded; the argument order must match the
            // FragmentPersonInfoBinding constructor exactly.
            binding = new FragmentPersonInfoBinding((NestedScrollView) content,
                    civLogo, ivAccount, ivAgent, tvAccount, tvAddress,
                    tvAgent, tvArea, tvBirthday, tvMerchantId, tvNickname,
                    tvPayPhone, tvPhone, tvSex, tvYearServiceStatus, tvYearServiceValidTime,
                    viewAccount, viewAddress, viewAgent, viewArea,
                    viewBirthday, viewLogo, viewLogout, viewNickname,
                    viewPhone, viewProtocol, viewServiceFee, viewSex);
            // Returns the view from super, while binding keeps content as its own root.
            return root;
        }
        // Reached only through a break. For example, a missing tv_sex puts that view's full
        // resource name into the exception message.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Both dialogs are destroyed and dropped before the view goes, so neither outlives the
        // views it was shown over.
        if (null != singleChooseDialog) {
            singleChooseDialog.onDestroyView();
            singleChooseDialog = null;
        }
        if (null != dateChooseDialog) {
            dateChooseDialog.onDestroyView();
            dateChooseDialog = null;
        }
        // Pairs with the register call in onViewCreated; EventBus refuses to register a subscriber
        // that is still registered, so the next onViewCreated depends on this unregister.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        setToolbarBackground(getResources().getColor(R.color.white));
    }

    /**
     * Starts two independent requests. User info is wrapped by withLoading and handled with code
     * 2. The getWithDrawPhone result only goes through onMainThread and is handled with code 3.
     * The codes are the only thing telling the two subscribers apart.
     */
    public final void requestData() {
        Observable observable = BusinessRequestFactory.getUserInfo();
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new PersonInfoUpdateSubscriber(this, _mActivity, 2));
        Helpers
                .onMainThread(BusinessRequestFactory.getWithDrawPhone())
                .compose(bindToLifecycle())
                .subscribe(new PersonInfoUpdateSubscriber(this, _mActivity, 3));
    }

    /**
     * Returns at once while an earlier attempt is still open; otherwise it sets requesting and
     * only proceeds when tvAgent shows no text. With an empty list it fetches agents, whose result
     * goes to code 4. A non-empty or null list goes straight to showAgentDialog, which shows the
     * empty-agent toast for null. requesting is cleared again in showAgentDialog or selectAgent.
     */
    public static void chooseAgent(PersonInfoFragment fragment) {
        if (fragment.requesting) return;
        fragment.requesting = true;
        if (TextUtils.isEmpty(fragment.binding.tvAgent.getText())) {
            if (fragment.agentList != null && fragment.agentList.isEmpty()) {
                Observable observable = RequestHelper.getAgentList(null);
                Helpers.withLoading(fragment._mActivity, observable)
                        .compose(fragment.bindToLifecycle())
                        .subscribe(new PersonInfoUpdateSubscriber(
                                fragment,
                                fragment._mActivity,
                                4));
            } else {
                fragment.showAgentDialog();
            }
        }
    }

    /**
     * Every path here ends with requesting cleared: a shown dialog clears it on dismiss, and an
     * empty or null list clears it right after the toast.
     */
    public final void showAgentDialog() {
        if (agentList != null && agentList.size() > 0) {
            singleChooseDialog = SingleChooseDialog.newInstance(agentList, 0, true, false, false);
            singleChooseDialog.showWithListener(getChildFragmentManager(),
                    new PersonInfoCallback(this, 2));
            // Without this reset, a dismissed dialog would leave chooseAgent returning early on
            // every later tap.
            singleChooseDialog.setOnDismissListener(c -> requesting = false);
        }else{
            ToastUtils.showErrorResDelayed(R.string.toast_agent_empty);
            requesting = false;
        }
    }

    /**
     * Any non-null NamedEvent triggers a full reload, whatever the event carries.
     */
    @Subscribe
    public void onSubscribe(NamedEvent loginEvent) {
        if (null != loginEvent)
            requestData();
    }

    /**
     * A captured photo goes to PersonInfoAvatarCallback with code 5, while a gallery pick in
     * openGallery uses code 4.
     */
    public final void openCamera2() {
        PictureSelector.create(_mActivity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new CompressEngine())
                .setLanguage(-1)
                .forResult(new PersonInfoAvatarCallback(this, 5));
    }

    public final void openGallery() {
        PictureSelectorHelper
                .openGallery2(getContext())
                .forResult(new PersonInfoAvatarCallback(this, 4));
    }

    public static void uploadAvatar(PersonInfoFragment fragment, LocalMedia media) {
        // The upload path is whichever path PictureSelectorHelper reports as usable, while the
        // name comes from the media's real path.
        String filePath = PictureSelectorHelper.getAvailablePath(media);
        String fileName = media.getRealPath();

        // Unlike the edits, this upload is not wrapped by withLoading; its result reaches the
        // update subscriber as code 1.
        Helpers
                .onMainThread(RequestHelper.uploadImage(fragment._mActivity, filePath, fileName))
                .compose(fragment.bindToLifecycle())
                .subscribe(new PersonInfoUpdateSubscriber(fragment, fragment._mActivity, 1));
    }

    /**
     * Only the nickname argument is non-null in editUser, but the save subscriber receives value
     * rather than nickname, along with code 1.
     */
    public static void updateNickname(PersonInfoFragment fragment, String nickname, String value) {
        Observable observable = BusinessRequestFactory.editUser(null, null, null, nickname);
        Helpers.withLoading(fragment._mActivity, observable)
                .compose(fragment.bindToLifecycle())
                .subscribe(new PersonInfoSaveSubscriber(fragment, fragment._mActivity, value, 1));
    }

    public static void selectAgent(PersonInfoFragment fragment, int which) {
        // which must be a valid index into agentList, since the same position also supplies the
        // label below.
        Observable observable = BusinessRequestFactory.editUserAgentInfo(String.valueOf(fragment.agentList.get(which).getAgent_user_id()));
        Helpers
                .withLoading(fragment._mActivity, observable)
                .compose(fragment.bindToLifecycle())
                .subscribe(new PersonInfoUpdateSubscriber(fragment, fragment._mActivity, 0));
        // The icon is hidden, the label updated and requesting cleared right away, without waiting
        // for the request result.
        fragment.binding.ivAgent.setVisibility(View.GONE);
        fragment.binding.tvAgent.setText(fragment.agentList.get(which).getItem());
        fragment.requesting = false;
    }

    public static void selectSex(PersonInfoFragment fragment, int which) {
        fragment.selectedSexIndex = which;
        fragment.binding.tvSex.setText(fragment.sexItems.get(which).getItem());
        // Index 0 sends 1 and every other index sends 2, so the order of array_sex decides the
        // value; for example, which 1 sends 2.
        String sex = which == 0 ? "1" : "2";

        Observable observable = BusinessRequestFactory.editUser(null, sex, null, null);
        Helpers.withLoading(fragment._mActivity, observable)
                .compose(fragment.bindToLifecycle())
                .subscribe(new PersonInfoSaveSubscriber(fragment, fragment._mActivity, sex, 2));
    }

    /**
     * Static accessor for _mActivity, for code that only holds a fragment reference.
     */
    public static FragmentActivity getHostActivity(PersonInfoFragment fragment) {
        return fragment._mActivity;
    }
}
