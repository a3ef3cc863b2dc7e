/*
 * Binds each bid-application record to a recycler row, filling the title, area, project and
 * apply-time lines with formatted strings. The application status decides the coloured status text
 * and the single action button beside the detail button. That is a revoke button while applying, a
 * sign or view contract button once won, and nothing otherwise. BindWinActionListener handles
 * detail and revoke, and BindWinClickListener handles the contract actions; both are built anew
 * per bind with the row's bean.
 */
package app.document.bind;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.document.entities.MyApplyBindDocumentBean;
import com.draletia.yiquantong.business.workspace.document.fragments.MineBindWinFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.util.DensityUtils;

public final class MineBindWinAdapter extends BaseAdapter<MyApplyBindDocumentBean> {

    public final MineBindWinFragment fragment;

    public MineBindWinAdapter(MineBindWinFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_my_bind;
    }

    @Override
    public final void getView(BaseViewHolder holder, MyApplyBindDocumentBean item, int position) {
        // The first row gets a 10 dp top margin, computed through the fragment's activity; other
        // rows are reset to 0.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams view) {
            view.topMargin = position == 0 ? DensityUtils.dp2px(MineBindWinFragment.activityOf(
                    fragment), 10) : 0;
        }
        holder.setTextString(R.id.tv_title, item.getDocsName());
        // Each line uses the positional format %1$s, so a null value prints as the text null
        // instead of failing.
        holder.setTextString(R.id.tv_enterprise, String.format("招标单位：%1$s", item.getDocsName()));
        holder.setTextString(R.id.tv_area, String.format("招标区域：%1$s", item.getDocsAreaName()));
        holder.setTextString(R.id.tv_project, String.format("招标项目：%1$s", item.getItemName()));
        holder.setTextString(R.id.tv_time, String.format("应标时间：%1$s", item.getApplyTime()));
        // Type 0 makes the listener open the target-selection screen for this row.
        holder.setClickListener(R.id.tv_detail, new BindWinActionListener(this, item, 0));
        TextView textView = (TextView) holder.getView(R.id.tv_cancel);
        View view = holder.getView(R.id.vertical_line);
        // Status label. The cases below append a status word and colour only that word by counting
        // back its length: 3 characters for most words and 4 for the revoked one.
        SpannableStringBuilder builder = new SpannableStringBuilder("应标状态：");
        switch (item.getStatus()) {
            case APPLYING -> {
                builder.append("应标中");
                builder.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(
                        R.color.color_ff4444)), builder.length() - 3, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The revoke button and its divider show only when isLocked() is false and
                // isRevokeApply() is true; either other flag value hides both.
                textView.setVisibility(item.isLocked() || !item.isRevokeApply() ? View.GONE : View.VISIBLE);
                holder.setViewVisibility(R.id.vertical_line, item.isLocked() || !item.isRevokeApply() ? View.GONE : View.VISIBLE);
                textView.setText("撤销应标");
                // Type 1 makes the listener ask for confirmation in a dialog.
                textView.setOnClickListener(new BindWinActionListener(this, item, 1));
            }
            case SUCCESS -> {
                builder.append("已中标");
                builder.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(
                        R.color.bg_16BD60)), builder.length() - 3, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Contract status 0 hides the button and divider, 1 shows a sign button and 2 a
                // view button. Any other value leaves the button's visibility, text and listener
                // unchanged.
                switch (item.getContractStatus()) {
                    case 0:
                        textView.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                        break;
                    case 1:
                        textView.setVisibility(View.VISIBLE);
                        textView.setOnClickListener(new BindWinClickListener(fragment, item, 0));
                        textView.setText("去签协议");
                        view.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        textView.setVisibility(View.VISIBLE);
                        textView.setOnClickListener(new BindWinClickListener(fragment, item, 1));
                        textView.setText("查看协议");
                        view.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
            case CANCEL -> {
                builder.append("撤销应标");
                builder.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(
                        R.color.color_999ba5)), builder.length() - 4, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setVisibility(item.isLocked() || !item.isRevokeApply() ? View.GONE : View.VISIBLE);
                // Revoked and failed records show no action button and no divider.
                holder.setViewVisibility(R.id.vertical_line, View.GONE);
                textView.setVisibility(View.GONE);
            }
            case FAIL -> {
                builder.append("未中标");
                builder.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(
                        R.color.color_ff4444)), builder.length() - 3, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setVisibility(View.GONE);
                holder.setViewVisibility(R.id.vertical_line, View.GONE);
            }
            // For a status without a case, the status view itself is hidden along with the button
            // and divider, though its text is still set below.
            default -> {
                holder.setViewVisibility(R.id.tv_status, View.GONE);
                holder.setViewVisibility(R.id.vertical_line, View.GONE);
                textView.setVisibility(View.GONE);
            }
        }
        // Set after the switch so every branch contributes to one builder; when no case matches,
        // it holds only the prefix.
        holder.setSpannableText(R.id.tv_status, builder);
    }
}
