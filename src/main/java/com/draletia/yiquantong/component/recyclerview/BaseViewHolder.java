/*
 * Wraps one item view and offers helpers that find a child by id on each call and set its text,
 * color, image, background, visibility or click listener; three of them return the holder so calls
 * can be chained.
 */
package com.draletia.yiquantong.component.recyclerview;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import app.glide.ImageLoader;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public final BaseViewHolder setTextString(int viewId, String text) {
        // An id absent from itemView gives null from findViewById, so this and every helper below
        // then throws.
        TextView tv = itemView.findViewById(viewId);
        tv.setText(text);
        return this;
    }

    public final void setBackgroundResource2(int viewId, @DrawableRes int resId) {
        View view = itemView.findViewById(viewId);
        view.setBackgroundResource(resId);
    }

    public final void setImageResource2(int viewId, @DrawableRes int resId) {
        ImageView imageView = itemView.findViewById(viewId);
        imageView.setImageResource(resId);
    }

    public final void setSpannableText(int viewId, SpannableStringBuilder text) {
        TextView tv = itemView.findViewById(viewId);
        tv.setText(text);
    }

    public final BaseViewHolder setTextColorResource(Context context, int viewId, @ColorRes int colorResId) {
        TextView tv = itemView.findViewById(viewId);
        // Colors come from the passed context's resources, not from the item view's.
        tv.setTextColor(context.getResources().getColor(colorResId));
        return this;
    }

    public final BaseViewHolder setViewVisibility(int viewId, int visibility) {
        View view = itemView.findViewById(viewId);
        view.setVisibility(visibility);
        return this;
    }

    public final void setClickListener(int viewId, View.OnClickListener listener) {
        View view = itemView.findViewById(viewId);
        view.setOnClickListener(listener);
    }

    public final void loadImage(Context context, int viewId, String url) {
        ImageView imageView = itemView.findViewById(viewId);
        // The context must be an Activity or this cast throws ClassCastException.
        ImageLoader.loadImageFromActivity((Activity) context, imageView, url);
    }

    public final <T extends View> T getView(int viewId) {
        // The generic return lets the call site pick the View subtype; a wrong choice fails with
        // ClassCastException when assigned.
        return itemView.findViewById(viewId);
    }
}
