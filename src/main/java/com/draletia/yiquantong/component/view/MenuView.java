package com.draletia.yiquantong.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draletia.yiquantong.R;

import app.glide.ImageLoader;
import app.visit.ClickDispatcher;

/**
 * One button of the home screen's bottom bar: an icon over a title. The checked button shows its
 * checked icon and the highlight colour; a tap goes to clickListener.
 */
public class MenuView extends LinearLayout {
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public String icon;
    public String checkIcon;
    public View.OnClickListener clickListener;

    public MenuView(Context context) {
        this(context, null);
    }

    public MenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_home_menu, this);
        ivIcon = findViewById(R.id.iv_logo);
        tvTitle = findViewById(R.id.tv_title);
        setOnClickListener(new ClickDispatcher(this, 19));
    }

    public void setCheck(boolean checked) {
        setSelected(checked);
        tvTitle.setTextColor(getResources().getColor(checked ? R.color.color_4477ff : R.color.color_686B72));
        ImageLoader.loadImageFromContext(getContext(), checked ? checkIcon : icon, ivIcon);
    }
}
