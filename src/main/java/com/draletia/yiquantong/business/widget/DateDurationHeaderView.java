/*
 * List header that shows a date range and a record total, and opens a date dialog for the end
 * date. Taps on the range area go through a DispatchClickListener built with this view.
 * showDatePicker needs fragmentManager assigned first and hands the chosen result to a
 * DateDurationCallback. startTime and endTime hold epoch milliseconds, where zero or less counts
 * as unset for the getters, and each setter keeps its field and its label in step. callback holds
 * a TimeRangeListener that other code reads through getCallback.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.fragments.DateDurationCallback;
import com.draletia.yiquantong.databinding.ViewDateDurationHeaderBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.listeners2.DispatchClickListener;
import app.callback3.TimeRangeListener;

/**
 * 日期区间的列表头
 *
 */
public class DateDurationHeaderView extends LinearLayoutCompat {
    
    public final ViewDateDurationHeaderBinding binding;
    
    public static final int DEFAULT_FLAG = 0;
    
    /**
     * Only a Context constructor exists. The children come from view_date_duration_header, which
     * is inflated unattached and then added as the single child.
     */
    public DateDurationHeaderView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_date_duration_header, this, false);
        LinearLayoutCompat layoutDuration = findRequiredView(view, R.id.layout_duration);
        TextView tvAmount = findRequiredView(view, R.id.tv_amount);
        TextView tvEndTime = findRequiredView(view, R.id.tv_end_time);
        TextView tvStartTime = findRequiredView(view, R.id.tv_start_time);
        // The cast assumes the layout root is a ConstraintLayout. Any other root type would throw
        // ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new ViewDateDurationHeaderBinding(root, layoutDuration, tvAmount, tvEndTime, tvStartTime);
        binding.layoutDuration.setOnClickListener(new DispatchClickListener(this, 11));
        addView(root);
    }
    
    /**
     * 查找布局中必需的子视图, 缺失时抛出异常
     */
    private static <T extends View> T findRequiredView(View root, int id) {
        T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
    
    /**
     * Must be assigned before showDatePicker is called, or that method throws.
     */
    public FragmentManager fragmentManager;
    
    /**
     * Epoch milliseconds of each end of the range. Zero, the default, means not chosen.
     */
    public long startTime, endTime;
    
    /**
     * 显示终止时间的选择弹窗
     *
     * @param startMillis 起始时间
     * @param endMillis   终止时间, 不大于0时默认为当前时间
     */
    public final void showDatePicker(long startMillis, long endMillis) {
        // Fails fast with IllegalArgumentException when no FragmentManager was assigned.
        if (this.fragmentManager == null) {
            throw new IllegalArgumentException("弹窗需要fragment依附");
        }
        // The dialog opens on endMillis when it is positive, otherwise on the current time.
        // startMillis plays no part in the initial date but is passed with endMillis to the
        // DateDurationCallback.
        DateChooseDialog dialog = DateChooseDialog.newInstance(
                false, "终止时间", 2, (endMillis > 0) ? endMillis : System.currentTimeMillis());
        dialog.showDialog(fragmentManager, new DateDurationCallback(this, startMillis, endMillis, 1));
    }
    
    public TimeRangeListener callback;
    
    public TimeRangeListener getCallback() {
        return callback;
    }
    
    public void setCallback(TimeRangeListener callback) {
        this.callback = callback;
    }
    
    /**
     * 获取终止时间, 默认格式化yyyy-MM-dd
     *
     * @return 终止时间
     */
    public String getEndTime() {
        // Returns null while endTime is zero or negative, so callers can tell an unset end from a
        // chosen one. A new formatter is built on each call, using the default locale and time
        // zone.
        return endTime > 0 ? new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(endTime)) : null;
    }
    
    /**
     * 获取起始时间, 默认格式化yyyy-MM-dd
     *
     * @return 起始时间
     */
    public String getStartTime() {
        return startTime > 0 ? new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(startTime)) : null;
    }
    
    /**
     * 设置默认终止时间, 默认格式化yyyy-MM-dd
     *
     * @param endTime 终止时间
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
        // Unlike getEndTime, there is no check for zero here: any value, negative included, is
        // formatted and shown.
        binding.tvEndTime.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(endTime)));
    }
    
    /**
     * 设置默认起始时间, 默认格式化yyyy-MM-dd
     *
     * @param startTime 起始时间
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
        binding.tvStartTime.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(startTime)));
    }
    
    /**
     * 设置默认展示的合计数量
     *
     * @param amount 合计数量
     */
    public void setTotalCount(int amount) {
        // 共123条记录
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("共");
        String str = String.valueOf(amount);
        ssb.append(str);
        // For 123 the builder holds 共123, so the start index ssb.length() - str.length() is 4 - 3
        // = 1, the first digit. That index, the color span and the trailing text 条记录 are all
        // handed to the same helper call.
        com.alibaba.fastjson.asm.Helpers.spanAndAppend(ssb, new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)), ssb.length() -
                                                                                        str.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "条记录");
        binding.tvAmount.setText(ssb);
    }
    
    /**
     * 对合计标签进行格式化SpannableString
     *
     * @param str SpannableString
     */
    public void setTotalLabel(SpannableStringBuilder str) {
        // Replaces the whole amount text, including any total set by setTotalCount.
        binding.tvAmount.setText(str);
    }
    
    /**
     * 设置终止时间Hint
     *
     * @param label 文本
     */
    public void setEndTimeLabel(String label) {
        // Sets only the hint, which the TextView shows while tvEndTime has no text. Text set by
        // setEndTime hides it.
        binding.tvEndTime.setHint(label);
    }
}
