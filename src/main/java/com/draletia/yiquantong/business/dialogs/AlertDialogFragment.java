/*
 * Builds a centered confirm dialog from a fixed layout. It fills in the title, content, button
 * labels, an optional remark line and a colored highlight inside the content, all taken from
 * string and boolean arguments. showWithCallback stores a ConfirmCallback and shows the fragment
 * at once. onCreateDialog then inflates the layout, checks that each required child view exists,
 * applies the arguments, wires both buttons to AlertButtonListener and sets the window to 90% of
 * the screen width. onCreateView afterwards sets the dialog window's background drawable.
 */
package com.draletia.yiquantong.business.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;

import java.util.regex.Pattern;

import app.callback2.AlertButtonListener;
import app.callback2.ConfirmCallback;

public class AlertDialogFragment extends DialogFragment {
    public static final int defaultValue = 0;

    /**
     * Assigned by showWithCallback before the dialog is shown; it stays null if the fragment is
     * shown any other way.
     */
    public ConfirmCallback callback;

    /**
     * 安全地显示弹窗
     */
    public static void showWithCallback(AlertDialogFragment dialogFragment, FragmentManager fm, ConfirmCallback callback) {
        // callback is set first, so it is in place when showNow builds the dialog synchronously.
        // Any exception from showNow, such as the IllegalStateException raised once the host state
        // has been saved, is swallowed and the dialog simply does not appear.
        try {
            dialogFragment.callback = callback;
            dialogFragment.showNow(fm, "AlertDialogFragment");
        } catch (Exception ignored) {
        }
    }


    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getContext();
        Dialog dialog;
        // The no-title window feature is requested only in this branch; the fallback dialog built
        // from getActivity() skips that request.
        if (context != null) {
            dialog = new Dialog(context, R.style.BottomFragmentDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            dialog = new Dialog(getActivity(), R.style.BottomFragmentDialog);
        }
        // Inflated without a parent, so the root's own layout params are not applied; the window
        // size is set explicitly further down.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.dialog_consult, null);
        // id always holds the last ID looked up, so when a lookup returns null the exception at
        // the end names that view; a missing remark view, for example, reports R.id.remark.
        int id = R.id.content;
        TextView contentView = (TextView) ViewBindings.findChildViewById(view, id);
        if (contentView != null) {
            id = R.id.negative;
            Button negativeButton = (Button) ViewBindings.findChildViewById(view, id);
            if (negativeButton != null) {
                id = R.id.positive;
                Button positiveButton = (Button) ViewBindings.findChildViewById(view, id);
                if (positiveButton != null) {
                    id = R.id.remark;
                    TextView remarkView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (remarkView != null) {
                        id = R.id.title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleView != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            Bundle args = getArguments();
                            // Without arguments the layout keeps its default texts.
                            if (args != null) {
                                String title = args.getString("title");
                                String content = args.getString("content");
                                String positive = args.getString("positive");
                                String negative = args.getString("negative");
                                String remark = args.getString("remark");
                                String remarkColor = args.getString("remarkColor");
                                // An absent or empty color string falls back to a fixed default. A
                                // non-empty but malformed one makes Color.parseColor throw
                                // IllegalArgumentException where it is used.
                                if (TextUtils.isEmpty(remarkColor)) remarkColor = "#ff4444";
                                // Both flags default to true when the key is absent, so the dialog
                                // is cancelable and shows the negative button unless the arguments
                                // say otherwise.
                                boolean cancelable = args.getBoolean("cancelable", true);
                                boolean needNegative = args.getBoolean("needNegative", true);
                                String highLightText = args.getString("highLightText");
                                String highLightColor = args.getString("highLightColor");
                                if (TextUtils.isEmpty(highLightColor)) highLightColor = "#4477FF";

                                if (!TextUtils.isEmpty(title)) {
                                    titleView.setText(title);
                                }
                                // A non-empty highlight with empty content leaves the content view
                                // as inflated, because the plain-text branch below is not reached.
                                if (!TextUtils.isEmpty(highLightText)) {
                                    if (!TextUtils.isEmpty(content)) {
                                        // Literal split into at most two parts. Example: "pay 10
                                        // now" split on "10" gives ["pay ", " now"], and "pay 10"
                                        // gives ["pay ", ""].
                                        String[] arr = content.split(Pattern.quote(highLightText), 2);
                                        SpannableStringBuilder builder = new SpannableStringBuilder(arr[0]);
                                        if (arr.length == 2) {
                                            builder.append(highLightText);
                                            // The span covers just the appended highlight. With
                                            // arr[0] = "pay " (length 4) and highlight "10", the
                                            // builder grows to length 6 and the span runs from 4
                                            // to 6. EXCLUSIVE_EXCLUSIVE keeps text appended at its
                                            // edge, such as arr[1], uncolored.
                                            builder.setSpan(new ForegroundColorSpan(Color.parseColor(highLightColor)), builder.length() - highLightText.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            builder.append(arr[1]);
                                        } else {
                                            // A single part means the highlight was not found. It
                                            // is appended after the content.
                                            builder.append(highLightText);
                                            builder.setSpan(new ForegroundColorSpan(Color.parseColor(highLightColor)), builder.length() - highLightText.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        }
                                        contentView.setText(builder);
                                    }
                                } else if (!TextUtils.isEmpty(content)) {
                                    contentView.setText(content);
                                }
                                if (!TextUtils.isEmpty(positive)) positiveButton.setText(positive);
                                if (!TextUtils.isEmpty(negative)) negativeButton.setText(negative);
                                // GONE rather than INVISIBLE, so the hidden negative button takes
                                // no space in the layout.
                                negativeButton.setVisibility(needNegative ? View.VISIBLE : View.GONE);

                                if (TextUtils.isEmpty(remark)) {
                                    remarkView.setVisibility(View.GONE);
                                } else {
                                    remarkView.setTextColor(Color.parseColor(remarkColor));
                                    remarkView.setText(remark);
                                    remarkView.setVisibility(View.VISIBLE);
                                }

                                // One flag governs both back-key cancel and outside-touch cancel.
                                // Without arguments neither call runs, and the Dialog keeps its
                                // own defaults.
                                dialog.setCancelable(cancelable);
                                dialog.setCanceledOnTouchOutside(cancelable);
                            }
                            // Listeners are attached whether or not arguments exist; the second
                            // constructor argument is 0 for the negative button and 1 for the
                            // positive one.
                            negativeButton.setOnClickListener(new AlertButtonListener(this, 0));
                            positiveButton.setOnClickListener(new AlertButtonListener(this, 1));
                            dialog.setContentView(root);

                            // With no activity or no window service, outMetrics keeps its zero
                            // fields and the width below becomes 0.
                            WindowManager wm;
                            DisplayMetrics outMetrics = new DisplayMetrics();

                            Activity activity = getActivity();
                            if (activity != null) {
                                wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                            } else {
                                wm = null;
                            }
                            if (wm != null) {
                                wm.getDefaultDisplay().getMetrics(outMetrics);
                            }
                            int width = outMetrics.widthPixels;
                            Window window = dialog.getWindow();
                            if (window != null) {
                                WindowManager.LayoutParams params = window.getAttributes();
                                params.gravity = Gravity.CENTER;
                                // Ninety percent of the display width, truncated to int: a display
                                // 1080 px wide gives 972 px.
                                params.width = (int) (width * 0.9);
                                params.height = WindowManager.LayoutParams.WRAP_CONTENT; // WRAP_CONTENT
                                window.setAttributes(params);
                            }
                            return dialog;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is used without a null check, relying on DialogFragment having already
        // created the dialog through onCreateDialog before this view step.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.shape_white_solid_corner_5dp);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        // Only delegates. callback is not written to outState, so an instance recreated from saved
        // state has a null callback until it is assigned again.
        super.onSaveInstanceState(outState);
    }
}
