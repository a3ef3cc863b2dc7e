/*
 * Draws one bottom-bar tab as a 27 dp icon centred over a borderless ripple background. The icon
 * is tinted with the primary colour when the tab is selected and with the unselected tab colour
 * otherwise.
 */
package com.draletia.yiquantong.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.R;
import androidx.core.content.ContextCompat;

public class BottomBarTab extends FrameLayout {

    public Context context;

    public ImageView icon;
    public int tabPosition = -1;//下标

    /**
     * The only constructor. defStyleAttr is used as the icon's drawable resource id, not as a
     * style attribute, and the superclass always receives 0.
     */
    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);

        this.context = context;

        //设置点击涟漪效果
        TypedArray typedArray = context.obtainStyledAttributes(
                new int[]{R.attr.selectableItemBackgroundBorderless});
        Drawable rippleDrawable = typedArray.getDrawable(0);

        setBackgroundDrawable(rippleDrawable);
        typedArray.recycle();

        //图标控件
        icon = new ImageView(context);
        //设置控件尺寸
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27, getResources().getDisplayMetrics());
        FrameLayout.LayoutParams params = new LayoutParams(width, width);
        params.gravity = Gravity.CENTER;

        icon.setImageResource(defStyleAttr);
        icon.setLayoutParams(params);
        icon.setColorFilter(ContextCompat.getColor(context, com.draletia.yiquantong.R.color.tab_unselect));

        addView(icon);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        //图标选中变色
        if (selected) {
            icon.setColorFilter(ContextCompat.getColor(context, com.draletia.yiquantong.R.color.colorPrimary));
        } else {
            icon.setColorFilter(ContextCompat.getColor(context, com.draletia.yiquantong.R.color.tab_unselect));
        }
    }

    public void setTabPosition(int position) {
        this.tabPosition = position;
        // Position 0 selects itself, so the first tab starts highlighted; other positions leave
        // the selected state unchanged.
        if (position == 0) setSelected(true);
    }

    public int getTabPosition() {
        return tabPosition;
    }
}
