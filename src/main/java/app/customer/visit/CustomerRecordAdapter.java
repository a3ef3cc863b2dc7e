/*
 * Recycler adapter for a customer's change history. Each RecordEntity row shows its creation time
 * and a styled sentence in which the quoted names are bold and black. A creator record reads as a
 * fixed creation prefix followed by the quoted new name. Any other record reads as the quoted old
 * name, a fixed linking phrase, then the quoted new name. Row spacing and the timeline line depend
 * on where the row sits in the list.
 */
package app.customer.visit;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerDetailBean;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.CustomerDetailFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class CustomerRecordAdapter extends BaseAdapter {
    public final CustomerDetailFragment fragment;

    public CustomerRecordAdapter(CustomerDetailFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_customer_record;
    }

    @Override
    public void getView(BaseViewHolder holder, Object data, int position) {
        CustomerDetailBean.RecordEntity record = (CustomerDetailBean.RecordEntity) data;
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Only the first row gets the x40 top margin. Other rows are reset to 0 explicitly,
        // because a recycled view may still carry the first row's margin.
        if (params instanceof RecyclerView.LayoutParams) {
            ((RecyclerView.LayoutParams) params).topMargin = position == 0 ? (int) fragment.getResources().getDimension(R.dimen.x40) : 0;
        }
        // The last row hides its connector line with INVISIBLE rather than GONE, so the row keeps
        // the same size as the others.
        holder.setViewVisibility(R.id.vertical_line, position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.setTextString(R.id.tv_time, record.getCreatedTime());

        boolean creator = record.isCreator();
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        if (creator) {
            String createCustomer = "创建客户";
            spanBuilder.append(createCustomer);
            // Names are wrapped in double quotes before they are appended.
            String content = String.format("\"%1$s\"", record.getAfterName());
            spanBuilder.append(content);
            // The span range is computed right after the append, so it covers exactly the quoted
            // part. With the four-character prefix and the name "A", the content is three
            // characters long and spans 4 to 7.
            spanBuilder.setSpan(Helpers.spanAndStyle(spanBuilder, new ForegroundColorSpan(fragment.getResources().getColor(R.color.black)), spanBuilder.length() - content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD), spanBuilder.length() - content.length(), spanBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String before = String.format("\"%1$s\"", record.getBeforeName());
            spanBuilder.append(before);
            // Each span uses a length-based range taken right after its own append. Styling after
            // a later append would shift the offsets onto the wrong text.
            spanBuilder.setSpan(Helpers.spanAndStyle(spanBuilder, new ForegroundColorSpan(fragment.getResources().getColor(R.color.black)), spanBuilder.length() - before.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD), spanBuilder.length() - before.length(), spanBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String middle = "变更为";
            spanBuilder.append(middle);
            String after = String.format("\"%1$s\"", record.getAfterName());
            spanBuilder.append(after);
            spanBuilder.setSpan(Helpers.spanAndStyle(spanBuilder, new ForegroundColorSpan(fragment.getResources().getColor(R.color.black)), spanBuilder.length() - after.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD), spanBuilder.length() - after.length(), spanBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A fresh builder is made on each bind, so spans from a recycled row do not carry over.
        holder.setSpannableText(R.id.tv_record, spanBuilder);
    }
}
