/*
 * Builds the home page header by inflating a layout, checking its required child views and
 * wrapping them in a binding that callers reach through the public field. The constructor looks up
 * the banner, the flipper view and the navigation list in that order. The first one missing stops
 * construction with an exception that names its resource. The navigation list is set up as a
 * three-column grid with spacing and is filled later through setNavigation, while the callback
 * field is held for the code the header reports to.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FrameworkMenuEntity;
import com.draletia.yiquantong.business.widget.flipper.AlleyFlipperView;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.component.view.Banner;
import com.draletia.yiquantong.databinding.ViewHomeHeaderBinding;

import java.util.List;

import widgetsupport.HomeHeaderCallback;
import app.callback3.NavigationMenuAdapter;

public class HomeHeaderView extends LinearLayoutCompat {

    /**
     * Set once in the constructor; it holds the inflated root together with the banner and the
     * navigation list.
     */
    public final ViewHomeHeaderBinding binding;
    public HomeHeaderCallback callback;

    public HomeHeaderView(Context context) {
        this(context, null);
    }

    public HomeHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is false so every required child can be checked first, and the root is
        // added to this view only after all of them are found.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_home_header, this, false);
        // id of the view checked last, reported if it is missing
        int viewId = R.id.banner;
        Banner banner = ViewBindings.findChildViewById(rootView, viewId);
        if (banner != null) {
            // Each successful lookup moves viewId on to the next id, so when the chain stops,
            // viewId still names the view that was not found.
            viewId = R.id.flipper_view;
            AlleyFlipperView flipperView = ViewBindings.findChildViewById(rootView, viewId);
            if (flipperView != null) {
                viewId = R.id.navigation_list;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
                if (recyclerView != null) {
                    LinearLayoutCompat root = (LinearLayoutCompat) rootView;
                    binding = new ViewHomeHeaderBinding(root, banner, recyclerView);
                    // getDimension returns pixels as a float, and the cast drops any fraction
                    // before the value goes to the spacing decoration.
                    recyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x10)));
                    // Three columns: with seven menu entries the grid shows rows of 3, 3 and 1.
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    addView(root);
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; for example, if the banner exists but the
        // flipper view does not, viewId is flipper_view and the message names it.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 设置导航栏
     */
    public void setNavigation(List<FrameworkMenuEntity> navigationList) {
        // A null or empty list hides the grid instead of leaving an empty area; any adapter set
        // earlier stays on the list.
        if (navigationList == null || navigationList.size() == 0) {
            binding.navigationList.setVisibility(View.GONE);
        } else {
            // Each call builds a fresh adapter for the given list and replaces the previous one,
            // then makes the grid visible again.
            NavigationMenuAdapter adapter = new NavigationMenuAdapter(this, getContext(), navigationList);
            binding.navigationList.setAdapter(adapter);
            binding.navigationList.setVisibility(View.VISIBLE);
            adapter.setAnimationsLocked(true);
        }
    }

    public HomeHeaderCallback getCallback() {
        return callback;
    }

    public void setCallback(HomeHeaderCallback callback) {
        this.callback = callback;
    }
}
