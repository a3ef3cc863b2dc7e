/*
 * Renders a customer's change log as a vertical timeline. Each entry shows its time and a sentence
 * that describes either the creation of the customer or a rename, with the quoted names in bold
 * black. SmartVisitCallback fills the detail screen's log list after the detail request succeeds.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerDetailBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class CustomerRecordAdapter extends BaseAdapter {
    
    public final SmartCustomerDetailFragment fragment;
    
    public CustomerRecordAdapter(SmartCustomerDetailFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }
    
    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_customer_record;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object bean, int position) {
        CustomerDetailBean.RecordEntity entity = (CustomerDetailBean.RecordEntity) bean;
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Rows are recycled, so the margin is set on every bind: the first row gets the x40
        // dimension as top spacing and every other row is reset to 0.
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            ((RecyclerView.LayoutParams) layoutParams).topMargin = position == 0 ? (int) fragment.getResources().getDimension(R.dimen.x40) : 0;
        }
        // The connector line is hidden on the last row so the timeline stops at the final entry;
        // getItemCount is read at bind time.
        holder.setViewVisibility(R.id.vertical_line, position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.setTextString(R.id.tv_time, entity.getCreatedTime());

        boolean isCreate = entity.isCreator();
        SpannableStringBuilder bundle = new SpannableStringBuilder();
        // Creator entries read as a fixed prefix plus the quoted new name. Other entries read as
        // the quoted old name, a fixed connector, then the quoted new name.
        if (isCreate) {
            bundle.append("创建客户");
            String name = String.format("\"%1$s\"", entity.getAfterName());
            bundle.append(name);
            ForegroundColorSpan span = new ForegroundColorSpan(fragment.getResources().getColor(R.color.black));
            // The span start is computed right after appending, so it covers only the quoted name
            // just added. For example, after the four-character prefix, the name ABC becomes a
            // five-character quoted string and the range is 4 to 9.
            Object component = Helpers.spanAndStyle(bundle, span, bundle.length() - name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD);
            bundle.setSpan(component, bundle.length() - name.length(), bundle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String name = String.format("\"%1$s\"", entity.getBeforeName());
            bundle.append(name);
            ForegroundColorSpan span = new ForegroundColorSpan(fragment.getResources().getColor(R.color.black));
            Object component = Helpers.spanAndStyle(bundle, span, bundle.length() - name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD);
            bundle.setSpan(component, bundle.length() - name.length(), bundle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            bundle.append("变更为");
            name = String.format("\"%1$s\"", entity.getAfterName());
            bundle.append(name);
            span = new ForegroundColorSpan(fragment.getResources().getColor(R.color.black));
            component = Helpers.spanAndStyle(bundle, span, bundle.length() - name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD);
            bundle.setSpan(component, bundle.length() - name.length(), bundle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        holder.setSpannableText(R.id.tv_record, bundle);
    }

}
