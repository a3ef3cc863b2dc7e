/*
 * A bottom-styled dialog that warns about a short visit or a short interval since the previous
 * visit, shows the previous enterprise and a time figure, and offers reasons in both a list and a
 * wheel. onCreate reads the "parcel" and "isEndShortTime" arguments, and onCreateDialog then
 * builds the view from them, so the parcel must be supplied before the dialog is shown. The
 * listeners are created with this fragment and an index, next to the public fields binding,
 * selectedIndex and callback. Show the dialog through showDialog so that callback is set.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.visit.normal.entities.FindShortEndVisitExpBean;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.MultiTypeCallback;
import com.draletia.yiquantong.databinding.DialogVisitShortTimeReasonBinding;

import app.callback.DialogCallbackRouter;

import java.util.Objects;

import app.reason.WheelChangeListener;

import app.reason.ReasonCallback;
import app.reason.normal.NormalReasonAdapter;
import app.reason.ReasonClickListener;

/**
 * @Description: 拜访短时原因填写
 */

public class VisitShortTimeReasonDialogFragment extends DialogFragment {

    public DialogVisitShortTimeReasonBinding binding;

    /**
     * Used both as the starting selectedIndex and as the index of the reason that is preselected.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Starts at 0, which matches the wheel's first item and the first reason bean shown on the
     * label.
     */
    public int selectedIndex = DEFAULT_VALUE;

    /**
     * When true, the dialog is worded for ending a short visit and the previous-visit row is
     * hidden; when false, it is worded for a short interval.
     */
    public boolean endShortTime;
    public FindShortEndVisitExpBean shortEndVisitExp;

    /**
     * Only showDialog assigns this field; if the dialog is shown with plain show(), it stays null.
     */
    public ReasonCallback callback;

    public final void showDialog(@NonNull FragmentManager fm, @NonNull DialogCallbackRouter callback) {
        this.callback = callback;
        // The tag is the canonical class name, so the FragmentManager can find this dialog by that
        // string.
        super.show(fm, VisitShortTimeReasonDialogFragment.class.getCanonicalName());
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If there are no arguments, shortEndVisitExp stays null, and onCreateDialog
            // dereferences it.
            shortEndVisitExp = bundle.getParcelable("parcel");
            endShortTime = bundle.getBoolean("isEndShortTime");
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getContext();
        Dialog dialog;
        if (context != null) {
            dialog = new Dialog(context, R.style.BottomFragmentDialog);
            // requestWindowFeature must run before setContentView below.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            // requireActivity throws if the fragment is not attached; this branch skips
            // FEATURE_NO_TITLE.
            dialog = new Dialog(requireActivity(), R.style.BottomFragmentDialog);
        }

        binding = DialogVisitShortTimeReasonBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        // 获取选择原因
        NormalReasonAdapter adapter = new NormalReasonAdapter(this, getContext(), shortEndVisitExp.getReasonConfigBeans());
        binding.recyclerView.setAdapter(adapter);

        // 设置滑轮selector
        binding.wheelView.setAdapter(new MultiTypeCallback(shortEndVisitExp.getReasonConfigBeans()));
        // The wheel does not wrap around, shows 5 rows and starts on item 0, matching
        // selectedIndex.
        binding.wheelView.setCyclic(false);
        binding.wheelView.setVisibleItems(5);
        binding.wheelView.setCurrentItem(0);
        binding.wheelView.addChangingListener(new WheelChangeListener(this, 1));

        // Every label and both button texts switch on endShortTime.
        binding.viewLastVisitName.setVisibility(endShortTime ? View.GONE : View.VISIBLE);
        binding.labelSelectedReason.setText(endShortTime ? "短时拜访原因：" : "拜访间隔较短原因：");
        binding.labelVisitTimeDuration.setText(endShortTime ? "当前客户拜访时长为：" : "与当前客户拜访间隔:");
        binding.btnSubmit.setText(endShortTime ? "结束拜访" : "确认");
        binding.btnCancel.setText(endShortTime ? "继续拜访" : "取消");

        // 显示上一个进店的企业字样和距离当前字样
        binding.tvLastVisitName.setText(shortEndVisitExp.getCorporateName());
        binding.tvVisitTimeDuration.setText(shortEndVisitExp.getTimeInterval());

        // This guards against a null or empty list. The first reason's text is shown on the label
        // and its id is stored as the view tag.
        if (shortEndVisitExp.getReasonConfigBeans() != null && !shortEndVisitExp.getReasonConfigBeans().isEmpty()) {
            FindShortEndVisitExpBean.ReasonConfigBean bean = shortEndVisitExp.getReasonConfigBeans().get(DEFAULT_VALUE);
            binding.tvSelectedReason.setText(bean.getContent());
            binding.tvSelectedReason.setTag(bean.getId());
        }

        // The indices 0, 1 and 2 tell the shared listener class which view was tapped: the label,
        // cancel or submit.
        binding.tvSelectedReason.setOnClickListener(new ReasonClickListener(this, 0));
        binding.btnCancel.setOnClickListener(new ReasonClickListener(this, 1));
        binding.btnSubmit.setOnClickListener(new ReasonClickListener(this, 2));


        FragmentActivity mActivity = getActivity();
        // This stays 0 if there is no activity, which makes the dialog width 0.
        int screenWidth = 0;

        if (mActivity != null) {
            WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(metrics);
            }
            // If windowManager is null, the metrics keep their default width of 0.
            screenWidth = metrics.widthPixels;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            android.view.WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            // The dialog takes 90% of the screen width; for example, a 1080 px screen gives 972.
            lp.width = (int) (screenWidth * 0.9);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inside DialogFragment this runs after onCreateDialog, so a dialog exists. The rounded
        // white drawable replaces the style's window background, and the content was already set
        // on the dialog.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.shape_white_solid_corner_5dp);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
