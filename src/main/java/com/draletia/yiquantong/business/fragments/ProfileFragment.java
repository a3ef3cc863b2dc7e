/*
 * Shows the signed-in user's profile screen with a menu whose rows carry status notes.
 * onCreateView fills `binding` by checking each required view. onLazyInitView, which relies on
 * that binding, then reads the session user, wires two click handlers and registers this fragment
 * once as a weak listener on the session. It also builds the menu adapter and calls loadMenu.
 * loadMenu turns a JSON array from the fragment arguments into wrapped menu rows, adding note text
 * and a colour for six known routes. Each time the fragment becomes visible it requests user info
 * again and hands the result to ProfileUserInfoSubscriber.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FrameworkMenuEntity;
import com.draletia.yiquantong.business.entities.FrameworkMenuWrapEntity;
import com.draletia.yiquantong.business.entities.ReNewInfoBean;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.CircleImageView;
import com.draletia.yiquantong.core.app.BaseCompatFragment;
import com.draletia.yiquantong.databinding.FragmentProfileBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.session.UserChangeListener;
import app.session.UserSession;

public class ProfileFragment extends BaseCompatFragment implements UserChangeListener {

    public int reAuthStatus;

    /**
     * Snapshot of the session user taken in onLazyInitView. loadMenu reads every note text and
     * status code from it, so it must be non-null whenever the menu JSON contains one of the six
     * known routes.
     */
    public UserBean user;

    public String shownAvatarUrl;
    public int authStatus;

    public static final int DEFAULT_FLAG = 0;

    public UserSession userManager;

    /**
     * Assigned only when onCreateView finds every required view; onLazyInitView dereferences it
     * without a null check.
     */
    public FragmentProfileBinding binding;

    @Override
    public final void onUpdate() {
    }
    /**
     * Created in onLazyInitView before loadMenu runs, because loadMenu passes its result straight
     * to this adapter.
     */
    public ProfileMenuAdapter menuAdapter;


    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_profile;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bind the inflated layout by hand; the first missing view aborts with its resource name
        int id = R.id.civ_logo;
        // Each break leaves id holding the view that failed, so the exception names exactly that
        // one. For example, if tv_auth is absent, id is R.id.tv_auth when control reaches the
        // throw.
        missing:
        {
            CircleImageView civLogo = ViewBindings.findChildViewById(view, id);
            if (civLogo == null) break missing;
            id = R.id.fake_status_bar;
            View fakeStatusBar = ViewBindings.findChildViewById(view, id);
            if (fakeStatusBar == null) break missing;
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(view, id);
            if (ivBg == null) break missing;
            id = R.id.line_left;
            View lineLeft = ViewBindings.findChildViewById(view, id);
            if (lineLeft == null) break missing;
            id = R.id.line_right;
            View lineRight = ViewBindings.findChildViewById(view, id);
            if (lineRight == null) break missing;
            id = R.id.recycler_menu;
            RecyclerView recyclerMenu = ViewBindings.findChildViewById(view, id);
            if (recyclerMenu == null) break missing;
            id = R.id.tv_auth;
            TextView tvAuth = ViewBindings.findChildViewById(view, id);
            if (tvAuth == null) break missing;
            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(view, id);
            if (tvCompany == null) break missing;
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) break missing;
            id = R.id.tv_receive_amount;
            TextView tvReceiveAmount = ViewBindings.findChildViewById(view, id);
            if (tvReceiveAmount == null) break missing;
            id = R.id.tv_total_amount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(view, id);
            if (tvTotalAmount == null) break missing;
            id = R.id.tv_wait_amount;
            TextView tvWaitAmount = ViewBindings.findChildViewById(view, id);
            if (tvWaitAmount == null) break missing;
            id = R.id.tv_year_service_status;
            TextView tvYearServiceStatus = ViewBindings.findChildViewById(view, id);
            if (tvYearServiceStatus == null) break missing;
            id = R.id.view_financial;
            LinearLayoutCompat viewFinancial = ViewBindings.findChildViewById(view, id);
            if (viewFinancial == null) break missing;
            id = R.id.view_offset_helper;
            ConstraintLayout viewOffsetHelper = ViewBindings.findChildViewById(view, id);
            if (viewOffsetHelper == null) break missing;
            // The root returned by super.onCreateView is cast to ConstraintLayout, so a layout
            // with any other root type throws ClassCastException here.
            binding = new FragmentProfileBinding((ConstraintLayout) view, civLogo, recyclerMenu, tvAuth, tvCompany,
                    tvName, tvReceiveAmount, tvTotalAmount, tvWaitAmount, viewFinancial);
            return view;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {

    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        user = UserSession.getInstance().getUser();
        // One listener class serves both views; the integer passed with it tells the two clicks
        // apart.
        binding.civLogo.setOnClickListener(new ProfileClickListener(this, 0));
        binding.viewFinancial.setOnClickListener(new ProfileClickListener(this, 1));
        userManager = UserSession.getInstance();
        // The session's listeners are WeakReference entries, so this list does not keep the
        // fragment reachable. A cleared entry returns null from get() and simply fails the
        // identity test below.
        ArrayList listeners = userManager.listeners;
        // Register this fragment unless the listener list already refers to it
        Iterator iterator = listeners.iterator();
        boolean registered = false;
        while (iterator.hasNext()) {
            if (((WeakReference) iterator.next()).get() == this) {
                registered = true;
                break;
            }
        }
        // Prevents a second registration if onLazyInitView runs again for this instance, so a
        // session change notifies this fragment once.
        if (!registered) {
            listeners.add(new WeakReference(this));
        }
        menuAdapter = new ProfileMenuAdapter(this, _mActivity);
        binding.recyclerMenu.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerMenu.setAdapter(menuAdapter);
        menuAdapter.setAnimationsLocked(true);
        // Must come after the adapter is attached, since loadMenu hands its rows to menuAdapter.
        loadMenu();
    }

    /**
     * Returns early, leaving the menu as it was, when there are no arguments or the string under
     * the route key is null or empty. A JSON array that parses to null or to no items clears the
     * menu instead.
     */
    public final void loadMenu() {
        Bundle bundle = getArguments();
        if (bundle == null) return;
        String juString = bundle.getString("yiquantong://view/my");
        if (TextUtils.isEmpty(juString)) return;
        List<FrameworkMenuEntity> list = JSON.parseArray(juString, FrameworkMenuEntity.class);
        if (list == null || list.isEmpty()) {
            menuAdapter.setList(new ArrayList<>());
        } else {
            // Wraps each parsed entry in input order; entries whose URI matches none of the routes
            // below are added with no note.
            List<FrameworkMenuWrapEntity> menuList = new ArrayList<>(list.size());
            for (FrameworkMenuEntity frameworkMenuEntity : list) {
                FrameworkMenuWrapEntity menuWrapEntity = new FrameworkMenuWrapEntity(frameworkMenuEntity);
                String uri = frameworkMenuEntity.getUri();
                // Comparing with the constant as receiver lets an entry with a null URI fall
                // through to the plain add.
                if ("yiquantong://view/user_center/user_personal".equals(uri)) {
                    // 认证
                    menuWrapEntity.setNoteName(user.getReServiceStatusName());
                    int reServiceStatus = user.getReServiceStatus();
                    // Codes -1 and 0 give black, 1 blue and 2 red. Any other code, such as 3, sets
                    // only the note text and leaves the colour as the wrapper's default.
                    switch (reServiceStatus) {
                        case -1:
                        case 0:
                            menuWrapEntity.setNoteResId(R.color.black);
                            break;
                        case 1:
                            menuWrapEntity.setNoteResId(R.color.color_4477ff);
                            break;
                        case 2:
                            menuWrapEntity.setNoteResId(R.color.color_ff4444);
                            break;
                    }
                } else if ("yiquantong://view/user_center/user_commerce".equals(uri)) {
                    // 雇主认证
                    menuWrapEntity.setNoteName(user.getReDemandersStatusName());
                    int reDemandersStatus = user.getReDemandersStatus();
                    // Same code-to-colour mapping as the personal row, applied to the employer
                    // status.
                    switch (reDemandersStatus) {
                        case -1:
                        case 0:
                            menuWrapEntity.setNoteResId(R.color.black);
                            break;
                        case 1:
                            menuWrapEntity.setNoteResId(R.color.color_4477ff);
                            break;
                        case 2:
                            menuWrapEntity.setNoteResId(R.color.color_ff4444);
                            break;
                    }
                } else if ("yiquantong://view/service_fee".equals(uri)) {
                    // 缴纳服务费
                    ReNewInfoBean reNewInfo = user.getReNewInfo();
                    // With no renewal info the service-fee row gets neither note text nor colour.
                    if (reNewInfo != null) {
                        menuWrapEntity.setNoteName(reNewInfo.getServiceFeeName());
                        int serviceFeeStatus = reNewInfo.getServiceFeeStatus();
                        // Unlike the rows above, code 3 is black here and there is no case for 0
                        // or -1.
                        switch (serviceFeeStatus) {
                            case 1:
                                menuWrapEntity.setNoteResId(R.color.color_4477ff);
                                break;
                            case 2:
                                menuWrapEntity.setNoteResId(R.color.color_ff4444);
                                break;
                            case 3:
                                menuWrapEntity.setNoteResId(R.color.black);
                                break;
                        }
                    }
                } else if ("yiquantong://view/user_center/user_bankcard".equals(uri)) {
                    // 银行卡
                    menuWrapEntity.setNoteName(user.getBankCardStatusName());
                    int bankCardStatus = user.getBankCardStatus();
                    // Both 0 and 3 map to black, 1 to blue and 2 to red.
                    switch (bankCardStatus) {
                        case 0:
                            menuWrapEntity.setNoteResId(R.color.black);
                            break;
                        case 1:
                            menuWrapEntity.setNoteResId(R.color.color_4477ff);
                            break;
                        case 2:
                            menuWrapEntity.setNoteResId(R.color.color_ff4444);
                            break;
                        case 3:
                            menuWrapEntity.setNoteResId(R.color.black);
                            break;
                    }
                } else if ("yiquantong://view/electronic_signature".equals(uri)) {
                    // 电子签章
                    menuWrapEntity.setNoteName(user.getIsGetAnXinAccountName());
                    int isGetAnXinAccount = user.getIsGetAnXinAccount();
                    // Only 0 (black) and 1 (blue) set a colour; other values keep the note text
                    // alone.
                    switch (isGetAnXinAccount) {
                        case 0:
                            menuWrapEntity.setNoteResId(R.color.black);
                            break;
                        case 1:
                            menuWrapEntity.setNoteResId(R.color.color_4477ff);
                            break;
                    }
                } else if ("yiquantong://view/my/union_work".equals(uri)) {
                    // 联工号
                    menuWrapEntity.setNoteName(user.getLaborNumber());
                    // The labor-number row is always black, whatever its text.
                    menuWrapEntity.setNoteResId(R.color.black);
                }
                menuList.add(menuWrapEntity);
            }
            // The adapter receives a fresh list each time loadMenu runs with parseable data.
            menuAdapter.setList(menuList);
        }
    }

    @Override
    public final void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility change, so profile data is fetched again each time the page is
        // shown. The request is composed with bindToLifecycle() before subscribing, and the
        // subscriber gets both this fragment and the host activity.
        Helpers.onMainThread(BusinessRequestFactory.getUserInfo())
                .compose(bindToLifecycle())
                .subscribe(new ProfileUserInfoSubscriber(this, _mActivity));
    }

    // Give helper classes in this package access to the host activity
    public static FragmentActivity getActivityOf(ProfileFragment fragment) {
        return fragment._mActivity;
    }

    /**
     * Returns the same field as getActivityOf.
     */
    public static FragmentActivity getHostActivity(ProfileFragment fragment) {
        return fragment._mActivity;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
