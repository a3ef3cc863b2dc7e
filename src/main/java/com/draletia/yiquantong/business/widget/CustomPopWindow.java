/*
 * Wraps an Android PopupWindow that is set up through the nested builder: the builder creates the
 * wrapper, and build() inflates the content view from layoutResId when none was given, creates the
 * PopupWindow at the given size or at wrap-content, then measures it so width and height hold real
 * sizes. The wrapper registers itself as the window's dismiss listener. showAsDropDown and dismiss
 * do nothing until build() has filled popupWindow, so build() must run first.
 */
package com.draletia.yiquantong.business.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CustomPopWindow implements PopupWindow.OnDismissListener {
    public final Context context;
    public View contentView;
    /**
     * -1 means no layout; build() inflates this id only when contentView is still null, so one of
     * the two must be set before build().
     */
    public int layoutResId = -1;
    public float backgroundAlpha = 0f;
    public PopupWindow popupWindow;
    /**
     * A zero in either dimension makes build() use wrap-content and then overwrite both values
     * with the measured size.
     */
    public int width, height;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    /**
     * Checks for null and for a hidden window, so calling it before build() or a second time has
     * no effect.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    /**
     * Called by the PopupWindow after it closes; it delegates to dismiss(), whose isShowing check
     * decides whether anything more is done.
     */
    @Override
    public void onDismiss() {
        dismiss();
    }

    public static class PopupWindowBuilder {
        public final CustomPopWindow popWindow;

        public PopupWindowBuilder(Context context) {
            popWindow = new CustomPopWindow(context);
        }

        public CustomPopWindow build() {
            if (popWindow.contentView == null) {
                popWindow.contentView = LayoutInflater.from(popWindow.context).inflate(popWindow.layoutResId, null);
            }
            // The content view must have been created with an Activity context, because this cast
            // throws ClassCastException otherwise.
            Activity activity = (Activity) popWindow.contentView.getContext();
            if (popWindow.width == 0 || popWindow.height == 0) {
                popWindow.popupWindow = new PopupWindow(popWindow.contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                popWindow.popupWindow = new PopupWindow(popWindow.contentView, popWindow.width, popWindow.height);
            }
            popWindow.popupWindow.setClippingEnabled(true);
            popWindow.popupWindow.setTouchable(true);

            // Example: width 300 and height 0 gives a wrap-content window, and both fields are
            // then replaced by the measured size, so the 300 is not kept.
            if (popWindow.width == 0 || popWindow.height == 0) {
                popWindow.popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                popWindow.width = popWindow.popupWindow.getContentView().getMeasuredWidth();
                popWindow.height = popWindow.popupWindow.getContentView().getMeasuredHeight();
            }
            popWindow.popupWindow.setOnDismissListener(popWindow);

            popWindow.popupWindow.setFocusable(true);
            // The transparent background, together with focusable and outside-touchable, lets a
            // touch outside the popup close it.
            popWindow.popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popWindow.popupWindow.setOutsideTouchable(true);
            popWindow.popupWindow.update();
            return popWindow;
        }
    }
}
