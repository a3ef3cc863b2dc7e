/*
 * Renders a customer's change history as a timeline. Each RecordEntity becomes a row with its
 * creation time and a sentence built from spans. A creation record reads 创建客户 followed by the
 * quoted new name. Any other record reads the quoted old name, then 变更为, then the quoted new name.
 * Each quoted name is coloured black and styled bold through Helpers.spanAndStyle. The row's top
 * margin and connecting line depend on its position in the list.
 */
package app.client.ui;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.client.ClientDetailFragment;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerDetailBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import com.alibaba.fastjson.asm.Helpers;

public final class CustomerRecordAdapter extends BaseAdapter {
    public final ClientDetailFragment fragment;

    public CustomerRecordAdapter(ClientDetailFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void getView(BaseViewHolder holder, Object obj, int position) {
        CustomerDetailBean.RecordEntity item = (CustomerDetailBean.RecordEntity) obj;
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            ((RecyclerView.LayoutParams) layoutParams).topMargin = 0 == position ? ((int) fragment.getResources().getDimension(R.dimen.x40)) : 0;
        }
        // The connector is hidden on the last row so the timeline stops at the final entry.
        // INVISIBLE keeps the row's layout size unchanged.
        holder.setViewVisibility(R.id.vertical_line, (position == getItemCount() - 1) ? View.INVISIBLE : View.VISIBLE);
        String createdTime = item.getCreatedTime();
        holder.setTextString(R.id.tv_time, createdTime);

        boolean creator = item.isCreator();
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        if (creator) {
            builder.append("创建客户");
            // The name is wrapped in double quotes; for example, AB becomes "AB".
            String currentContent = String.format("\"%1$s\"", item.getAfterName());
            builder.append(currentContent);
            final ForegroundColorSpan currentSpan = new ForegroundColorSpan(fragment.getResources().getColor(R.color.black));
            // The span covers the last appended segment. For 创建客户 plus "AB", the builder holds 4 +
            // 4 = 8 characters, so the range is 4 to 8.
            builder.setSpan(Helpers.spanAndStyle(builder, currentSpan, builder.length() - currentContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD),
                    builder.length() - currentContent.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // The old name's range is computed right after it is appended, before 变更为 moves the
            // builder's end.
            String preContent = String.format("\"%1$s\"", item.getBeforeName());
            builder.append(preContent);
            final ForegroundColorSpan preSpan = new ForegroundColorSpan(fragment.getResources().getColor(R.color.black));
            builder.setSpan(Helpers.spanAndStyle(builder, preSpan, builder.length() - preContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD),
                    builder.length() - preContent.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("变更为");
            String currentContent = String.format("\"%1$s\"", item.getAfterName());
            builder.append(currentContent);
            final ForegroundColorSpan currentSpan = new ForegroundColorSpan(fragment.getResources().getColor(R.color.black));
            // This range is measured from the new end, so it covers only the second quoted name
            // and not 变更为.
            builder.setSpan(Helpers.spanAndStyle(builder, currentSpan, builder.length() - currentContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD),
                    builder.length() - currentContent.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.setSpannableText(R.id.tv_record, builder);
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_customer_record;
    }
}
