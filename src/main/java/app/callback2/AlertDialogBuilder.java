/*
 * Collects the settings of an alert dialog in public fields, then packs them into the arguments
 * Bundle of a new AlertDialogFragment. build() only creates the fragment, while show() builds it
 * and hands it, with the callback, to AlertDialogFragment.showWithCallback for the given
 * FragmentManager.
 */
package app.callback2;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;

/** 构造器 */
public final class AlertDialogBuilder {
    /**
     * needNegative and cancelable start as true. Each string starts as null and is written to the
     * Bundle as null when it is left unset.
     */
    public boolean needNegative = true;
    public String title;
    public String content;
    public String positive;
    public String negative;
    public String highLightText;
    public boolean cancelable = true;
    public String remark;
    public String remarkColor;
    public ConfirmCallback callback;

    public final AlertDialogFragment build() {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("positive", positive);
        args.putString("negative", negative);
        args.putBoolean("needNegative", needNegative);
        args.putString("highLightText", highLightText);
        // highLightColor is always written as null, because the builder has no field for it.
        args.putString("highLightColor", null);
        args.putBoolean("cancelable", cancelable);
        args.putString("remark", remark);
        args.putString("remarkColor", remarkColor);
        fragment.setArguments(args);
        return fragment;
    }

    public final AlertDialogFragment show(FragmentManager fragmentManager) {
        AlertDialogFragment fragment = build();
        // The callback is passed to showWithCallback and never written to the Bundle, so a
        // fragment made with build() alone gets no callback from this builder.
        AlertDialogFragment.showWithCallback(fragment, fragmentManager, callback);
        return fragment;
    }
}
