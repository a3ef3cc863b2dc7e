/*
 * Builds the app's bottom-tab shell from a server menu. loadHomeConfig requests the menu.
 * setupTabs turns a list of menu entries into one child fragment and one MenuView button per
 * entry, replaces any existing child fragments, and shows the tab whose fragment is a
 * HomeFragment. selectTab keeps the visible fragment and the checked button in step, relying on
 * tabFragments and menuViews sharing the same index order. Login, reset and flagged named events
 * request the menu again. A version check runs at start only when a stored preference flag is set.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import app.callback2.FragmentHttpSubscriber;
import app.callback2.IndexedClickListener;
import app.event.LoginSuccessEvent;
import app.event.NamedEvent;
import app.event.ResetEvent;
import io.reactivex.Observable;
import app.session.UserSession;
import app.util.SpUtils;
import com.draletia.yiquantong.business.entities.FrameworkMenuEntity;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.component.view.MenuView;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.BaseCompatFragment;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import com.draletia.yiquantong.databinding.FragmentMainHomeBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.Subscribe;

public class HomeMainFragment extends BaseCompatFragment {

    /**
     * Set by onCreateView; setupTabs fills its bottomView.
     */
    public FragmentMainHomeBinding binding;
    /**
     * Index of the tab shown after setupTabs and selected again on reset; each setup starts it at
     * 0.
     */
    public int currentIndex;
    /**
     * One fragment per menu entry, in the same order as menuViews. It is null until setupTabs
     * runs, so selectTab requires setupTabs to have run first.
     */
    public ISupportFragment[] tabFragments;
    public static final int INITIAL_INDEX = 0;
    public final ArrayList<MenuView> menuViews = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // id follows each lookup, so the exception names the first missing view. The container and
        // the line are only checked for presence and are not passed to the binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        int id = R.id.bottom_view;
        LinearLayoutCompat bottomView = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
        if (bottomView != null) {
            id = R.id.btn_refresh;
            Button btnRefresh = (Button) ViewBindings.findChildViewById(view, id);
            if (btnRefresh != null) {
                id = R.id.container;
                FrameLayout container1 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (container1 != null) {
                    id = R.id.error_layout;
                    LinearLayoutCompat errorLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                    if (errorLayout != null) {
                        id = R.id.line;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.tv_error;
                            TextView tvError = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvError != null) {
                                binding = new FragmentMainHomeBinding((ConstraintLayout) view, bottomView, btnRefresh,
                                        errorLayout, tvError);
                                return view;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView before super.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        loadInitialData();
    }

    public final void loadInitialData() {
        // The version check runs only when "protocol_guide_v1" is stored as true. It defaults to
        // false, so with no stored value it is skipped, while the menu and the daily config load
        // either way.
        if (SpUtils.getPreferences().getBoolean("protocol_guide_v1", false)) {
            com.alibaba.fastjson.asm.Helpers.onMainThread(RequestHelper.getVersionRecords())
                    .compose(bindToLifecycle())
                    .subscribe(new UpdateCheckSubscriber(this, _mActivity));
        }
        loadHomeConfig();
        loadDailyServiceConfig();
    }

    /**
     * Sends the same version-records request, but the result goes to VersionUpdateSubscriber
     * instead of UpdateCheckSubscriber.
     */
    public static void checkVersionUpdate(HomeMainFragment fragment) {
        com.alibaba.fastjson.asm.Helpers.onMainThread(RequestHelper.getVersionRecords())
                .compose(fragment.bindToLifecycle())
                .subscribe(new VersionUpdateSubscriber(fragment, fragment._mActivity));
    }

    public final void loadHomeConfig() {
        // Unlike the other requests here, this one goes through Helpers.withLoading with the
        // activity rather than onMainThread.
        Observable request = RequestHelper.getMenu();
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, request)
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(_mActivity, this, 5));

    }

    public final void loadDailyServiceConfig() {
        // Only logged-in users send this request, and it passes null to getDailyServiceConfig.
        if (UserSession.getInstance().isLoggedIn()) {
            com.alibaba.fastjson.asm.Helpers.onMainThread(VisitRequestFactory.getDailyServiceConfig(null))
                    .subscribe(new DailyServiceConfigSubscriber(_mActivity));
        }
    }

    /**
     * A null or empty child list returns before anything is cleared, so the existing tabs stay.
     * Each entry's non-empty children go into its bundle as JSON under the entry's own URI, and a
     * non-empty nightGrid goes into every bundle under the night-grid key. Example: for entries
     * [A, B, C] where only B creates a HomeFragment, currentIndex ends as 1; with two such tabs,
     * the later one wins.
     */
    public static void setupTabs(HomeMainFragment fragment, List<FrameworkMenuEntity> child, List<FrameworkMenuEntity> nightGrid) {
        if (child == null || child.isEmpty()) {
            return;
        }
        //创建所有Fragment
        fragment.tabFragments = new ISupportFragment[child.size()];

        //创建对应按钮
        fragment.menuViews.clear();
        fragment.binding.bottomView.removeAllViews();
        fragment.currentIndex = INITIAL_INDEX;
        for (int i = 0; i < child.size(); i++) {
            FrameworkMenuEntity entity = child.get(i);
            //创建所有fragment
            String uri = entity.getUri();
            Bundle bundle = new Bundle();
            List<FrameworkMenuEntity> frameworkMenuEntities = entity.getChild();
            if (frameworkMenuEntities != null && !frameworkMenuEntities.isEmpty()) {
                bundle.putString(uri, new Gson().toJson(frameworkMenuEntities));
            }
            if (nightGrid != null && !nightGrid.isEmpty()) {
                bundle.putString("yiquantong://view/night_grid", new Gson().toJson(nightGrid));
            }
            RxSupportFragment tabFragment = UrlRouter.createFragmentForUrl(bundle, uri, entity.getTitle());
            // Uses exact class equality, so a subclass of HomeFragment does not set the start tab.
            if (tabFragment.getClass() == HomeFragment.class) {
                fragment.currentIndex = i;
            }
            fragment.tabFragments[i] = tabFragment;
            //创建对应的按钮
            MenuView menuView = new MenuView(fragment._mActivity);
            String icon = entity.getIcon();
            String checkIcon = entity.getChk_icon();
            String navDesc = entity.getTitle();
            // Each button gets an IndexedClickListener with its index i, matching its position in
            // menuViews and its tab in tabFragments.
            menuView.clickListener = new IndexedClickListener(i, 1, fragment);
            menuView.icon = icon;
            menuView.checkIcon = checkIcon;
            menuView.tvTitle.setText(navDesc);
            fragment.menuViews.add(menuView);
            LinearLayout.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            // Weight 1 on every button splits the bar's spare width evenly among them.
            layoutParams.weight = 1;
            fragment.binding.bottomView.addView(menuView, layoutParams);
        }

        //清空已有的子Fragment
        final FragmentManager fragmentManager = fragment.getChildFragmentManager();
        // Removes the existing children and commits with commitNow, so they are gone synchronously
        // before loadMultipleRootFragment adds the new set. Without this, a second setup would
        // stack the old tabs under the new ones.
        List<Fragment> fragments = fragmentManager.getFragments();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment childFragment : fragments) {
            transaction.remove(childFragment);
        }
        transaction.commitNow();
        // Loads all tab fragments into the container and shows the one at currentIndex; selectTab
        // then updates the buttons.
        fragment.loadMultipleRootFragment(R.id.container, fragment.currentIndex, fragment.tabFragments);
        fragment.selectTab(fragment.currentIndex);
    }

    /**
     * showHideFragment shows the chosen tab's fragment and hides the one shown before. Each button
     * is checked only when its position in menuViews equals index. index must lie within
     * tabFragments.
     */
    public final void selectTab(int index) {
        //显示Fragement
        showHideFragment(tabFragments[index]);
        //改变UI
        for (MenuView menuView : menuViews) {
            menuView.setCheck(index == menuViews.indexOf(menuView));
        }
    }

    @Subscribe
    public void subscribe(NamedEvent params) {
        // Only events with the flag set request the menu again. HomeFragment handles the same
        // event type on its own, reloading its list page when the name is empty.
        if (params.flag) {
            loadHomeConfig();
        }
    }

    /**
     * Starts at construction and limits reset handling to once per second. An event within 1000 ms
     * of construction, or of the last handled reset, is dropped.
     */
    public long mLastTime = System.currentTimeMillis();

    @Subscribe
    public void subscribe(ResetEvent event) {
        if (event == null) {
            return;
        }
        if (System.currentTimeMillis() - mLastTime > 1000) {
            selectTab(currentIndex);
            // popTo with false pops the fragments above this one and keeps this one; the menu is
            // then requested again.
            popTo(HomeMainFragment.class, false);
            mLastTime = System.currentTimeMillis();

            loadHomeConfig();
        }
    }

    @Subscribe
    public void subscribe(LoginSuccessEvent event) {
        if (event == null) {
            return;
        }
        // Unlike the reset handler, login has no throttle and reloads on every event.
        loadHomeConfig();
        loadDailyServiceConfig();
    }

    /**
     * Walks the menu tree depth first. Each entry's title is put under its URI in the
     * application's string cache, then its children are visited; a null list ends that branch.
     */
    public static void cacheMenuTitles(List<FrameworkMenuEntity> entities) {
        if (entities != null) {
            for (FrameworkMenuEntity entity : entities) {
                BaseApplication.instance.stringCache.put(entity.getUri(), entity.getTitle());
                cacheMenuTitles(entity.getChild());
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // A placeholder entry, so the bundle passed to super is never empty.
        outState.putString("state", "防止fragment资源被回收让outState不为null");
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroyView() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_main_home;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }
}
