/*
 * Shows a vertical list of financial progress steps in a RecyclerView, with one row per StepBean.
 * Each step's type number picks one of four row views in onCreateViewHolder. onBindViewHolder then
 * checks which view class the holder carries and fills the shared parts from the step: the dot,
 * the connector line, the name and the time. It also fills that view's own content, which is an
 * action list, an embedded View, or pictures with an optional invoice link. The list, the context
 * used to build rows and the callback given to action and media rows are set once in the
 * constructor and shared by all rows.
 */
package com.draletia.yiquantong.business.workspace.financial.common.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.common.entities.InvoicePicBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OperationActionBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.StepBean;
import com.draletia.yiquantong.business.workspace.financial.common.views.HSStepActionView;
import com.draletia.yiquantong.business.workspace.financial.common.views.HSStepCustomView;
import com.draletia.yiquantong.business.workspace.financial.common.views.HSStepMediaView;
import com.draletia.yiquantong.business.workspace.financial.common.views.HSStepNormalView;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;
import com.draletia.yiquantong.databinding.HsStepActionBinding;
import com.draletia.yiquantong.databinding.HsStepCustomBinding;
import com.draletia.yiquantong.databinding.HsStepMediaBinding;
import com.draletia.yiquantong.databinding.HsStepNormalBinding;

import app.workspace.steps.ActionCallback;

import java.util.ArrayList;
import java.util.List;

public class FinancialProgressAdapter extends RecyclerView.Adapter {
    public final Context              context;
    /**
     * Kept as the list passed in, not copied, so edits made to it elsewhere change what
     * getItemCount and the binds see; RecyclerView redraws only after a notify call.
     */
    public final List<StepBean>       steps;
    /**
     * Passed to every action and media row on each bind, so all those rows report to one receiver.
     */
    public final ActionCallback       callback;

    public FinancialProgressAdapter(ArrayList<StepBean> steps, FragmentActivity context, ActionCallback callback) {
        this.steps = steps;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return steps.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The step type is returned unchanged, so it must match the cases in onCreateViewHolder;
        // any value other than 1, 2 or 3 falls to the default branch.
        return steps.get(position).getStepType();
    }

    /**
     * Each row view fills the list's width and sizes its height to its content. For example, a
     * step type of 7 has no case and gets an HSStepNormalView.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        switch (viewType) {
            case 1:
                HSStepActionView actionView = new HSStepActionView(context);
                actionView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                viewHolder = new BaseViewHolder(actionView);
                break;
            case 2:
                HSStepCustomView customView = new HSStepCustomView(context);
                customView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                viewHolder = new BaseViewHolder(customView);
                break;
            case 3:
                HSStepMediaView mediaView = new HSStepMediaView(context);
                mediaView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                viewHolder = new BaseViewHolder(mediaView);
                break;
            default:
                HSStepNormalView normalView = new HSStepNormalView(context);
                normalView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                viewHolder = new BaseViewHolder(normalView);
                break;
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are told apart below by the class of itemView rather than by viewType, and each
        // branch returns once it has bound its row.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        StepBean stepBean = steps.get(position);

        // 如果是 HSStepActionView
        if (baseViewHolder.itemView instanceof HSStepActionView) {
            HSStepActionView actionView = (HSStepActionView) baseViewHolder.itemView;
            boolean isFinish = stepBean.isFinish();
            String slash = stepBean.getName();
            String time = stepBean.getTime();
            List<OperationActionBean> operations = stepBean.getActionEntities();

            HsStepActionBinding binding = actionView.binding;
            // The dot and the connector line use the _4477ff resources when the step is finished
            // and the _ccced5 ones otherwise; the other branches repeat this rule.
            int startDot = isFinish ? R.drawable.circle_4477ff : R.drawable.circle_ccced5;
            binding.iv.setImageResource(startDot);


            int verticalColor = isFinish ? R.color.color_4477ff : R.color.color_ccced5;
            binding.verticalLine.setImageResource(verticalColor);


            // The time is set even when it is hidden, so the row never shows text left over from
            // the step that last used it.
            binding.tvTime.setVisibility(isFinish ? View.VISIBLE : View.GONE);
            binding.tvTime.setText(time);

            binding.ivStepName.setText(slash);

            // On a null or empty list the nested adapter keeps whatever it last held and is only
            // hidden, because setList is not called.
            if (operations != null && !operations.isEmpty()) {
                binding.recyclerActions.setVisibility(View.VISIBLE);
                actionView.adapter.setList(operations);
            } else {
                binding.recyclerActions.setVisibility(View.GONE);
            }
            ((HSStepActionView) baseViewHolder.itemView).setVerticalLineVisible(position != getItemCount() - 1);

            ((HSStepActionView) baseViewHolder.itemView).setCallback(callback);
            // Before returning, the connector line is hidden only on the last row: with 4 steps,
            // only position 3 (4 - 1) loses it. The callback is set again on every bind because
            // recycled rows can carry any step.
            return;
        }

        // 如果是 HSStepCustomView
        if (baseViewHolder.itemView instanceof HSStepCustomView) {
            HSStepCustomView customView = (HSStepCustomView) baseViewHolder.itemView;
            boolean isFinish = stepBean.isFinish();
            String slash = stepBean.getName();
            String time = stepBean.getTime();
            // The View comes from the step itself, so the same object is placed in whichever row
            // shows that step. This branch sets no callback.
            View customerView = stepBean.getCustomerView();

            HsStepCustomBinding    binding = customView.binding;
            int startDot = isFinish ? R.drawable.circle_4477ff : R.drawable.circle_ccced5;
            binding.iv.setImageResource(startDot);


            int verticalColor = isFinish ? R.color.color_4477ff : R.color.color_ccced5;
            binding.verticalLine.setImageResource(verticalColor);

            binding.tvTime.setVisibility(isFinish ? View.VISIBLE : View.GONE);
            binding.tvTime.setText(time);
            binding.ivStepName.setText(slash);
            // Recycled rows may still hold the previous step's view, so the container is emptied
            // before adding. A view still held by another row is taken out of it first, since one
            // step's view can sit in only one row at a time.
            binding.layoutContent.removeAllViews();
            if (customerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customerView.getParent()).removeView(customerView);
            }
            binding.layoutContent.addView(customerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ((HSStepCustomView) baseViewHolder.itemView).setVerticalLineVisible(position != getItemCount() - 1);

            return;
        }


        // 如果是 HSStepMediaView
        if (baseViewHolder.itemView instanceof HSStepMediaView) {
            // Unlike the other branches, this one sets name and time before the colours, but the
            // result is the same.
            HSStepMediaView mediaView = (HSStepMediaView) baseViewHolder.itemView;
            boolean isFinish = stepBean.isFinish();
            String slash = stepBean.getName();
            String time = stepBean.getTime();
            List<InvoicePicBean> invoicePics = stepBean.getPicUrl();
            String url = stepBean.getExtra();


            HsStepMediaBinding binding = mediaView.binding;
            binding.tvTime.setText(time);
            binding.ivStepName.setText(slash);

            // The row's picture list is emptied and refilled in place, so a step with a null list
            // shows no pictures instead of the last step's pictures.
            mediaView.items.clear();
            if (invoicePics != null) {
                mediaView.items.addAll(invoicePics);
            }
            // The nested adapter is refreshed only if the view has built one; the items list was
            // changed directly above.
            if (mediaView.adapter != null) {
                mediaView.adapter.notifyDataSetChanged();
            }

            int resource = isFinish ? R.color.color_4477ff : R.color.color_ccced5;
            binding.verticalLine.setImageResource(resource);
            int startDot = isFinish ? R.drawable.circle_4477ff : R.drawable.circle_ccced5;
            binding.iv.setImageResource(startDot);
            int visibility = isFinish ? View.VISIBLE : View.GONE;
            binding.tvTime.setVisibility(visibility);

            // A null or empty link hides the extra line completely.
            if (TextUtils.isEmpty(url)) {
                binding.tvExtra.setVisibility(View.GONE);
            } else {
                binding.tvExtra.setVisibility(View.VISIBLE);
                SpannableStringBuilder spannableString = new SpannableStringBuilder("电子发票链接：" + url);
                // Only the link part is coloured. For "abc" the prefix has 7 characters, so the
                // text is 10 long and the span runs from 7 to 10.
                int start = spannableString.length() - url.length();
                int end = spannableString.length();
                // EXCLUSIVE_EXCLUSIVE means any text later inserted at either edge of the link is
                // not coloured.
                spannableString.setSpan(
                        new ForegroundColorSpan(mediaView.getResources().getColor(R.color.color_4477ff)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                binding.tvExtra.setText(spannableString);
            }
            ((HSStepMediaView) baseViewHolder.itemView).setCallback(callback);
            ((HSStepMediaView) baseViewHolder.itemView).setVerticalLineVisible(position != getItemCount() - 1);
            return;
        }


        // A holder whose item view is none of the four step views is left unbound.
        if (!(baseViewHolder.itemView instanceof HSStepNormalView)) {
            return;
        }

        HSStepNormalView normalView = (HSStepNormalView) baseViewHolder.itemView;
        boolean isFinish = stepBean.isFinish();
        String slash = stepBean.getName();
        String time = stepBean.getTime();

        HsStepNormalBinding binding = normalView.binding;
        int startDot = isFinish ? R.drawable.circle_4477ff : R.drawable.circle_ccced5;
        binding.iv.setImageResource(startDot);

        int verticalColor = isFinish ? R.color.color_4477ff : R.color.color_ccced5;
        binding.verticalLine.setImageResource(verticalColor);

        // Same rule as the other rows: the time shows only for finished steps, and the last row
        // has no connector line below it.
        binding.tvTime.setVisibility(isFinish ? View.VISIBLE : View.GONE);
        binding.tvTime.setText(time);
        binding.ivStepName.setText(slash);
        ((HSStepNormalView) baseViewHolder.itemView).setVerticalLineVisible(position != getItemCount() - 1);

    }
}
