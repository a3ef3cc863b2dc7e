/*
 * Binds one authorization-history record per row of a list, deriving the row from the record's
 * type, time, thumbnail, status and rejection reason. The fragment passed in supplies resources
 * and the activity for image loading. The status code selects the label text, colours and
 * background, and whether the error line is shown. Each row's error line gets a click dispatcher
 * carrying action code 22, this adapter and the bound record.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.AuthorizeRecordsEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ViewClickDispatcher;

public final class AuthorizationHistoryAdapter extends BaseAdapter {
    public final AuthorizationStatementHistoryFragment fragment;

    public AuthorizationHistoryAdapter(AuthorizationStatementHistoryFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_authorization_statement_history;
    }

    @Override
    public void getView(BaseViewHolder holder, Object item, int position) {
        AuthorizeRecordsEntity.UserAuthorizeRecordsBean bean = (AuthorizeRecordsEntity.UserAuthorizeRecordsBean) item;

        // Layout params are written in place because rows are recycled: a view that was once row 0
        // keeps its margin unless it is set back to 0 here.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // The cast is guarded, so a row whose params are some other type keeps its margin
        // unchanged.
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            ((RecyclerView.LayoutParams) layoutParams).topMargin = position == 0 ? (int) fragment.getResources().getDimension(R.dimen.x40) : 0;
        }
        // INVISIBLE rather than GONE, so the last row's line still takes up its space in the
        // layout.
        holder.setViewVisibility(R.id.vertical_line, position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        holder.setTextString(R.id.tv_name, bean.getType());
        holder.setTextString(R.id.tv_time, bean.getCreated_at());
        holder.loadImage(AuthorizationStatementHistoryFragment.activityOf(fragment), R.id.iv_logo, bean.getUrl_video_img());
        SpannableStringBuilder textBuilder = new SpannableStringBuilder(bean.getReason());
        // The comma is added only after a non-empty reason, so an empty reason yields just the
        // prompt.
        if (textBuilder.length() > 0) {
            textBuilder.append(",");
        }
        textBuilder.append("请");
        textBuilder.append("重新拍摄");
        // 为 “重新拍摄” 四个字单独设置颜色
        textBuilder.setSpan(com.alibaba.fastjson.asm.Helpers.spanAndStyle(textBuilder, new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_4477ff)), textBuilder.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD), textBuilder.length() - 4, textBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The spans cover the last four characters, the prompt's final word. A 4-character reason
        // gives 4 + 1 + 1 + 4 = 10 characters and a span from 6 to 10. An empty reason gives 5
        // characters and a span from 1 to 5.
        textBuilder.setSpan(new UnderlineSpan(), textBuilder.length() - 4, textBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setSpannableText(R.id.tv_error, textBuilder);

        TextView textView = (TextView) holder.getView(R.id.tv_status);
        // Status values other than 1, 2 and 3 match no case and set none of these views.
        switch (bean.getStatus()) {
            case 1:
                textView.setText("审核通过");
                textView.setTextColor(fragment.getResources().getColor(R.color.white));
                holder.setViewVisibility(R.id.tv_error, View.GONE);
                textView.setBackgroundResource(R.drawable.shape_label_4477ff_solid_corner_12px);
                break;
            case 2:
                textView.setText("审核不通过");
                textView.setTextColor(fragment.getResources().getColor(R.color.white));
                // The reason line is made visible only for status 2.
                holder.setViewVisibility(R.id.tv_error, View.VISIBLE);
                textView.setBackgroundResource(R.drawable.shape_label_red_solid_corner_12px);
                break;
            case 3:
                textView.setText("待审核");
                holder.setViewVisibility(R.id.tv_error, View.GONE);
                textView.setTextColor(fragment.getResources().getColor(R.color.color_4477ff));
                textView.setBackgroundResource(R.drawable.shape_label_bg_solid_corner_12px);
                break;
        }
        // The listener is attached for every status, even when the error line is hidden.
        holder.setClickListener(R.id.tv_error, new ViewClickDispatcher(22, this, bean));
    }

}
