/*
 * Shows a centred year-and-month picker dialog built by hand from the dialog_task_async layout.
 * showDialog stores the ActionDispatcher callback before showing, so the field is already set when
 * onCreateDialog runs. onCreateDialog finds the four required child views, builds the binding,
 * seeds the picker and the time label with the current month, and sends cancel, time and submit
 * clicks through DialogClickListener with codes 0, 1 and 2. onCreateView then gives the dialog
 * window a rounded white background.
 */
package com.draletia.yiquantong.business.workspace.task.mine.fragments;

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

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.DialogTaskAsyncBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.photo.ActionDispatcher;

import timeselector.timeutil.datedialog.TimeView;

import app.util.DateUtils2;

import app.task.callbacks.DialogClickListener;

public class AsyncDialogFragment extends DialogFragment {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Created in onCreateDialog only after every required view is found, and null until then.
     */
    public DialogTaskAsyncBinding binding;

    /**
     * The callback is stored before showing so the click handlers can reach it. The tag is the
     * class's canonical name, so the fragment can be found in the manager under that tag.
     */
    public final void showDialog(FragmentManager fragmentManager, ActionDispatcher click) {
        this.callback = click;
        super.show(fragmentManager, AsyncDialogFragment.class.getCanonicalName());
    }

    /**
     * Set only by showDialog, so a fragment shown through the plain show method keeps this null.
     */
    public ActionDispatcher callback;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = getContext();
        Dialog dialog;
        if (context != null) {
            dialog = new Dialog(context, R.style.BottomFragmentDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            dialog = new Dialog(getActivity(), R.style.BottomFragmentDialog);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_task_async, null, false);
        // id of the view currently looked up, reported if it is missing
        int viewId = R.id.btn_cancel;
        // The views are checked one at a time, and viewId is updated before each lookup. On the
        // first miss, the code at the end can therefore name exactly the view that is absent.
        TextView btnCancel = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (btnCancel != null) {
            viewId = R.id.btn_submit;
            Button btnSubmit = (Button) ViewBindings.findChildViewById(view, viewId);
            if (btnSubmit != null) {
                viewId = R.id.time_view;
                TimeView timeView = (TimeView) ViewBindings.findChildViewById(view, viewId);
                if (timeView != null) {
                    viewId = R.id.tv_time;
                    CheckedTextView tvTime = (CheckedTextView) ViewBindings.findChildViewById(view, viewId);
                    if (tvTime != null) {
                        binding = new DialogTaskAsyncBinding((LinearLayoutCompat) view, btnCancel, btnSubmit, timeView, tvTime);
                        Date date = new Date();
                        // The picker opens on the current month, formatted as a four-digit year, a
                        // dash and a two-digit month.
                        binding.timeView.setCurrentDate(DateUtils2.formatWithPattern("yyyy-MM", date));
                        binding.timeView.setIsShowType(4);
                        // The last selectable year is the current year, read from the system clock
                        // through a yyyy pattern and parsed to an int.
                        binding.timeView.setEndYear(Integer.parseInt(new SimpleDateFormat("yyyy").format(System.currentTimeMillis())));
                        // 数据回调
                        binding.timeView.setCallback(new ActionDispatcher(this, 6));
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setContentView(binding.getRoot());
                        binding.tvTime.setText(DateUtils2.formatWithPattern("yyyy-MM", date));
                        // The tag stores the same yyyy-MM string that the label displays.
                        binding.tvTime.setTag(DateUtils2.formatWithPattern("yyyy-MM", date));
                        // 取消
                        binding.btnCancel.setOnClickListener(new DialogClickListener(this, 0));
                        // 选择时间
                        binding.tvTime.setOnClickListener(new DialogClickListener(this, 1));
                        // 提交
                        binding.btnSubmit.setOnClickListener(new DialogClickListener(this, 2));
                        Context dialogContext = getActivity();
                        WindowManager window = null;
                        if (dialogContext != null) {
                            window = (WindowManager) dialogContext.getSystemService(Context.WINDOW_SERVICE);
                        }
                        // If the activity or its window manager is unavailable, outMetrics keeps
                        // its default values.
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        if (window != null) {
                            window.getDefaultDisplay().getMetrics(outMetrics);
                        }
                        int screenWidth = outMetrics.widthPixels;
                        Window mWindow = dialog.getWindow();
                        if (mWindow != null) {
                            WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
                            layoutParams.gravity = Gravity.CENTER;
                            // The width is three quarters of the screen width, truncated to an
                            // int; for example, a 1080 px screen gives 810 px. The height follows
                            // the content.
                            layoutParams.width = (int) (screenWidth * 0.75);
                            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            mWindow.setAttributes(layoutParams);
                        }
                        return dialog;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. viewId then holds that view's id, and its
        // resource name goes into the exception message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the window background is changed here. The content was already set on the dialog in
        // onCreateDialog, and super's view is returned unchanged.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.shape_white_solid_corner_5dp);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
