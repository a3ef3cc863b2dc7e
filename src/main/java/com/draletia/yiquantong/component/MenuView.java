/*
 * One menu entry that shows an icon and a title taken from a FrameworkMenuEntity. The constructor
 * inflates the layout and requires three children: a delete icon, the logo and the name. It throws
 * a NullPointerException naming the first one that is missing. The delete icon is only checked for
 * presence and is not kept in the binding. setData fills the title and loads the icon URL, and it
 * ignores a null entity, so the previous title and image stay in place.
 */
package com.draletia.yiquantong.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FrameworkMenuEntity;
import com.draletia.yiquantong.databinding.ViewMenuBinding;

import app.glide.ImageLoader;

/**
 * 菜单项
 */
public class MenuView extends ConstraintLayout {
    public final ViewMenuBinding binding;
    public MenuView(@NonNull Context context) {
        this(context, null);
    }

    public MenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.view_menu, this, false);
        // Only the presence of the delete icon is checked; its reference is not kept.
        int id = R.id.iv_delete;
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(view, id);
            if (ivLogo != null) {
                id = R.id.tv_name;
                TextView tvName = ViewBindings.findChildViewById(view, id);
                if (tvName != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new ViewMenuBinding(root, ivLogo, tvName);
                    addView(root);
                    return;
                }
            }
        }
        // id still holds the ID of the child that failed the lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setData(FrameworkMenuEntity entity) {
        if (entity == null) {
            return;
        }
        binding.tvName.setText(entity.getTitle());
        // Image fetching and caching are left to ImageLoader, which receives the view's context,
        // the entity's icon URL and the logo view as its target.
        ImageLoader.loadImageFromContext(getContext(), entity.getIcon_url(), binding.ivLogo);
    }
}
