/*
 * Binds each real-name verification log entry to a timeline row showing its creation time, a dot,
 * a connecting line and a label. The first row hides the connecting line and gets a filled dot,
 * while every other row shows the line and an outlined dot. The last row is labelled as the
 * submission, and every other row as an update.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.beans.UserPersonalLogDTO;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class RealNameRecordAdapter extends BaseAdapter {
    public RealNameRecordAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_real_name_record;
    }

    @Override
    public void getView(BaseViewHolder holder, Object item, int position) {
        UserPersonalLogDTO.UserPersonalLogBean data = (UserPersonalLogDTO.UserPersonalLogBean) item;
        holder.setTextString(R.id.tv_create_time, data.getCreatedAt()); //时间
        holder.setViewVisibility(R.id.vertical_line, position == 0 ? View.GONE : View.VISIBLE); //时间轴线
        holder.setImageResource2(R.id.iv, position == 0 ? R.drawable.circle_4477ff : R.drawable.circle_white_stroke_4477ff);
        // Example: with three entries, rows 0 and 1 read as updates and row 2 as the submission. A
        // single entry is both first and last, so it gets the filled dot and the submission label.
        holder.setTextString(R.id.tv_label, position == getItemCount() - 1 ? "提交认证" : "更新认证");
    }
}
