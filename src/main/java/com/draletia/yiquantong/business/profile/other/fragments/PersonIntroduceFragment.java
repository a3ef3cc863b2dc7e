/*
 * Shows a person-introduction screen: a list filled by the person-introduce request, headed by the
 * signed-in user's avatar and nickname. onCreateView builds the view binding from the content
 * view. initUI then fills the header, wires the list and the submit button, starts the first
 * request and registers with EventBus. onSubscribe repeats that same request when a NamedEvent
 * carrying this class's name arrives. Responses reach the fragment through a
 * FragmentHttpSubscriber built with this fragment and the constant 28.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.eventbus.EventBus;
import app.callbacks2.ViewClickListener;
import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.fragments.ConfigurableLinearLayoutManager;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.CircleImageView;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentPersonIntroduceBinding;
import app.event.NamedEvent;
import app.glide.ImageLoader;
import io.reactivex.Observable;
import app.session.UserSession;
import app.callback2.FragmentHttpSubscriber;

import org.greenrobot.eventbus.Subscribe;

/**
 * 人员介绍
 */
public class PersonIntroduceFragment extends ToolBarCompatFragment {

    /**
     * Assigned only in onCreateView. initUI dereferences it at once, so initUI must run after
     * onCreateView has returned.
     */
    public FragmentPersonIntroduceBinding binding;

    /**
     * Created in initUI and null before it runs.
     */
    public PersonIntroduceAdapter adapter;
    public static final int DEFAULT_ID = 0;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_person_introduce;
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.menu_person_introduce);
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        adapter = new PersonIntroduceAdapter(this, _mActivity);
        binding.recyclerList.setLayoutManager(new ConfigurableLinearLayoutManager(this, _mActivity, 3));
        adapter.setAnimationsLocked(true);
        binding.recyclerList.setAdapter(adapter);

        // getDimension returns the pixel size as a float for the current screen density. The int
        // cast drops the fraction, so a value of 26.7 becomes a spacing of 26 px.
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));

        // The header is filled only when a session instance exists. If it holds no user, the image
        // loader gets a null URL and the nickname view gets null, which a TextView shows as empty
        // text.
        UserSession userSession = UserSession.getInstance();
        if (userSession != null) {
            UserBean user = userSession.getUser();
            ImageLoader.loadImageFromFragment(this, binding.ivLogo, user == null ? null : user.getUrlAvatar());
            TextView textView = binding.tvUser;
            UserBean currentUser = userSession.getUser();
            textView.setText(currentUser != null ? currentUser.getNickname() : null);
        }

        // The first fetch starts before EventBus registration, so no refresh event can reach this
        // fragment earlier than this point. Later fetches come only through onSubscribe.
        requestData();
        binding.btnSubmit.setOnClickListener(new ViewClickListener(this, 20));
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getContent is read only after super.onCreateView has run. Its result is cast to
        // NestedScrollView further down, so the layout root must be of that type.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View contentView = getContent();
        // id is set before each lookup. When any lookup returns null, control falls out of all the
        // enclosing ifs to the throw, which then names that exact view. card_view is required here
        // even though it is not passed to the binding.
        int id = R.id.btn_submit;
        Button btnSubmit = (Button) ViewBindings.findChildViewById(contentView, id);
        if (btnSubmit != null) {
            id = R.id.card_view;
            LinearLayoutCompat cardView = (LinearLayoutCompat) ViewBindings.findChildViewById(contentView, id);
            if (cardView != null) {
                id = R.id.empty_list;
                AppCompatTextView emptyList = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                if (emptyList != null) {
                    id = R.id.iv_logo;
                    CircleImageView ivLogo = (CircleImageView) ViewBindings.findChildViewById(contentView, id);
                    if (ivLogo != null) {
                        id = R.id.recycler_list;
                        RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(contentView, id);
                        if (recyclerList != null) {
                            NestedScrollView webScroll = (NestedScrollView) contentView;
                            id = R.id.tv_person_desc;
                            TextView tvPersonDesc = (TextView) ViewBindings.findChildViewById(contentView, id);
                            if (tvPersonDesc != null) {
                                id = R.id.tv_specialty;
                                AppCompatTextView tvSpecialty = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                                if (tvSpecialty != null) {
                                    id = R.id.tv_user;
                                    TextView tvUser = (TextView) ViewBindings.findChildViewById(contentView, id);
                                    if (tvUser != null) {
                                        id = R.id.tv_work_experience;
                                        AppCompatTextView tvWorkExperience = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                                        if (tvWorkExperience != null) {
                                            id = R.id.tv_work_skill;
                                            AppCompatTextView tvWorkSkill = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                                            if (tvWorkSkill != null) {
                                                this.binding = new FragmentPersonIntroduceBinding(webScroll, btnSubmit, emptyList, ivLogo, recyclerList, tvPersonDesc, tvSpecialty, tvUser, tvWorkExperience, tvWorkSkill);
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
        // Reached only when a required view is missing. For example, if tv_user is absent, id
        // still equals R.id.tv_user and the message ends with that view's full resource name.
        String missingId = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Subscribe
    public void onSubscribe(NamedEvent params) {
        // Matches on the fully qualified class name, so a poster must set name to exactly that
        // string. Events with any other name are ignored.
        if (PersonIntroduceFragment.class.getName().equals(params.name)) {
            requestData();
        }
    }

    public final void requestData() {
        // Called from initUI and from onSubscribe, and each call starts a new request.
        // bindToLifecycle ties the subscription to this fragment's lifecycle, and the result goes
        // to the subscriber built with the constant 28.
        Observable observable = BusinessRequestFactory
                .getPersonIntroduce();
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(_mActivity, PersonIntroduceFragment.this, 28));
    }

    // 供其他类取得宿主 Activity
    public static FragmentActivity getHostActivity(PersonIntroduceFragment fragment) {
        return fragment._mActivity;
    }
}
