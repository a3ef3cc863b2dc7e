/*
 * Shows a bottom-styled dialog asking why a visit was short, in two modes chosen by endShortTime:
 * ending a visit that was short, or starting one too soon after the last. newInstance packs the
 * mode and the reason data into the arguments, and onCreate reads them back. onCreateDialog builds
 * the view, feeds the reason list to both a RecyclerView and a WheelView, sets the labels for the
 * mode, preselects the first reason and sizes the window. The ReasonCallback given to showDialog
 * and selectedIndex are held in fields for the listener objects created with this fragment.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.dialog;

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
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.visit.normal.entities.FindShortEndVisitExpBean;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.MultiTypeCallback;
import com.draletia.yiquantong.databinding.DialogVisitShortTimeReasonV2Binding;

import java.util.Objects;

import app.reason.ReasonAdapter;
import app.reason.ReasonCallback;
import app.reason.ReasonClickListener;
import app.reason.WheelChangeListener;

import timeselector.timeutil.datedialog.WheelView;

public class VisitShortTimeReasonDialogFragment extends DialogFragment {
    public DialogVisitShortTimeReasonV2Binding binding;
    public FindShortEndVisitExpBean            reasonBean;
    public ReasonCallback                      listener;
    /**
     * Starts at 0, in step with the wheel's initial item and with the first reason shown in
     * tvSelectedReason.
     */
    public int                                 selectedIndex = 0;
    public boolean                             endShortTime;

    /**
     * 展示原因对话框
     *
     * @param manager manager
     */
    public final void showDialog(FragmentManager manager, ReasonCallback listener) {
        // listener is kept only in a field, not in the arguments Bundle, so it must be set here
        // before showing. The tag is the class's canonical name, which lets a FragmentManager find
        // this dialog by tag.
        this.listener = listener;
        super.show(manager, VisitShortTimeReasonDialogFragment.class.getCanonicalName());
    }

    /**
     * The keys "isEndShortTime" and "parcel" must match those read in onCreate; compareBean
     * travels as a Parcelable.
     */
    public static VisitShortTimeReasonDialogFragment newInstance(boolean endShortTime, FindShortEndVisitExpBean compareBean) {
        Bundle args = new Bundle();
        args.putBoolean("isEndShortTime", endShortTime);
        args.putParcelable("parcel", compareBean);
        VisitShortTimeReasonDialogFragment fragment = new VisitShortTimeReasonDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, reasonBean stays null and endShortTime stays false. onCreateDialog
        // reads reasonBean directly, so instances are expected to come from newInstance.
        if (arguments == null) return;
        reasonBean = arguments.getParcelable("parcel");
        endShortTime = arguments.getBoolean("isEndShortTime");
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog;
        final Context context = getContext();
        if (context != null) {
            dialog = new Dialog(context, R.style.BottomFragmentDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            // With no context the activity is used, and the no-title feature is not requested on
            // this path.
            dialog = new Dialog(requireActivity(), R.style.BottomFragmentDialog);
        }

        // Inflated with no parent; the dialog takes the root through setContentView below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_visit_short_time_reason_v2, null, false);
        DialogVisitShortTimeReasonV2Binding viewBinding = null;
        // Each lookup overwrites id, so when the chain stops, id is the first missing view and the
        // exception below names it.
        int id = R.id.btn_cancel;
        Button btnCancel = ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(view, id);
            if (btnSubmit != null) {
                id = R.id.label_selected_reason;
                TextView labelSelectedReason = ViewBindings.findChildViewById(view, id);
                if (labelSelectedReason != null) {
                    id = R.id.label_visit_time_duration;
                    TextView labelVisitTimeDuration = ViewBindings.findChildViewById(view, id);
                    if (labelVisitTimeDuration != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.tv_last_visit_name;
                            TextView tvLastVisitName = ViewBindings.findChildViewById(view, id);
                            if (tvLastVisitName != null) {
                                id = R.id.tv_selected_reason;
                                CheckedTextView tvSelectedReason = ViewBindings.findChildViewById(view, id);
                                if (tvSelectedReason != null) {
                                    id = R.id.tv_visit_time_duration;
                                    TextView tvVisitTimeDuration = ViewBindings.findChildViewById(view, id);
                                    if (tvVisitTimeDuration != null) {
                                        id = R.id.view_last_visit_name;
                                        LinearLayoutCompat viewLastVisitName = ViewBindings.findChildViewById(view, id);
                                        if (viewLastVisitName != null) {
                                            id = R.id.wheel_view;
                                            WheelView wheelView = ViewBindings.findChildViewById(view, id);
                                            if (wheelView != null) {
                                                viewBinding = new DialogVisitShortTimeReasonV2Binding((LinearLayoutCompat) view,
                                                        btnCancel, btnSubmit, labelSelectedReason, labelVisitTimeDuration,
                                                        recyclerView, tvLastVisitName, tvSelectedReason, tvVisitTimeDuration,
                                                        viewLastVisitName, wheelView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (viewBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        binding = viewBinding;
        dialog.setContentView(binding.getRoot());

        // The adapter and the wheel get the same list, so a wheel index and a list position refer
        // to the same reason.
        ReasonAdapter reasonAdapter = new ReasonAdapter(this, getContext(), reasonBean.getReasonConfigBeans());
        binding.recyclerView.setAdapter(reasonAdapter);

        MultiTypeCallback adapter = new MultiTypeCallback(reasonBean.getReasonConfigBeans());
        binding.wheelView.setAdapter(adapter);//设置adapter
        binding.wheelView.setCyclic(false);//是否可循环滑动
        binding.wheelView.setVisibleItems(5);
        binding.wheelView.setCurrentItem(0);//初始化时显示的数据

        // Wheel changes are routed to WheelChangeListener with this fragment.
        binding.wheelView.addChangingListener(new WheelChangeListener(this, 0));

        // Example: endShortTime true hides the last-visit row and labels the buttons end visit /
        // continue visit. false shows the last visit's company name and uses confirm / cancel,
        // with the duration label reading as the interval since that visit.
        binding.viewLastVisitName.setVisibility(endShortTime ? View.GONE : View.VISIBLE);
        binding.labelSelectedReason.setText(endShortTime ? "短时走访原因：" : "走访间隔较短原因：");
        binding.labelVisitTimeDuration.setText(endShortTime ? "当前客户走访时长为：" : "与当前客户走访间隔:");

        binding.btnSubmit.setText(endShortTime ? "结束走访" : "确认");
        binding.btnCancel.setText(endShortTime ? "继续走访" : "取消");
        binding.tvLastVisitName.setText(reasonBean.getCorporateName());
        binding.tvVisitTimeDuration.setText(reasonBean.getTimeInterval());

        // With a null or empty list, the selected-reason text is left blank and gets no tag.
        if (reasonBean.getReasonConfigBeans() != null && !reasonBean.getReasonConfigBeans().isEmpty()) {
            final FindShortEndVisitExpBean.ReasonConfigBean configBean = reasonBean.getReasonConfigBeans().get(0);
            binding.tvSelectedReason.setText(configBean.getContent());
            // The tag carries the reason's id alongside its displayed content, so code holding
            // this view can read both.
            binding.tvSelectedReason.setTag(configBean.getId());
        }

        // One listener class serves all three views; the second argument tells them apart.
        binding.tvSelectedReason.setOnClickListener(new ReasonClickListener(this, 0));
        binding.btnCancel.setOnClickListener(new ReasonClickListener(this, 1));
        binding.btnSubmit.setOnClickListener(new ReasonClickListener(this, 2));

        FragmentActivity activity = getActivity();
        // Without an activity, dm keeps its default widthPixels of 0, so the window width computed
        // below is 0.
        WindowManager wm = (activity != null) ? (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE) : null;
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        int screenWidth = dm.widthPixels; // 获取屏幕的宽度

        Window win = dialog.getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.gravity = Gravity.CENTER;
            // 90% of the screen width, truncated; for example, 1080 px gives 972 px. The height
            // follows the content.
            lp.width = (int) (screenWidth * 0.90);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A DialogFragment builds its dialog in onCreateDialog before onCreateView is reached, so
        // getDialog is expected to be non-null here. The content is already set there; this step
        // only swaps the window background for the rounded white shape.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.shape_white_solid_corner_5dp);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
