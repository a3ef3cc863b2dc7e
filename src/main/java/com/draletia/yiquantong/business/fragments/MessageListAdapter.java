/*
 * Binds one message row per MessageEntity.DataBean: icon, title, content and time, colored by read
 * state, plus a click handler that carries the bean and its position. The host activity used for
 * image loading and colors is fetched from the owning MessageFragment on every bind.
 */
package com.draletia.yiquantong.business.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import app.callback2.ClickDispatcher;
import com.draletia.yiquantong.business.entities.MessageEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class MessageListAdapter extends BaseAdapter {

    public final MessageFragment fragment;

    public MessageListAdapter(MessageFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_message;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object item, int position) {
        // Items must be MessageEntity.DataBean; any other type fails the cast.
        MessageEntity.DataBean dataBean = (MessageEntity.DataBean) item;
        holder.loadImage(MessageFragment.getHostActivity(fragment), R.id.iv_logo, dataBean.getIcon());
        holder.setTextString(R.id.tv_title, dataBean.getTypeTitle());
        // is_read 1 gives all three texts the same color_ccced5. Any other value, 0 included,
        // counts as unread and gives a black title with color_686B72 for content and time.
        holder.setTextColorResource(MessageFragment.getHostActivity(fragment),R.id.tv_title, dataBean.getIs_read() == 1 ? R.color.color_ccced5 : R.color.black);
        holder.setTextColorResource(MessageFragment.getHostActivity(fragment),R.id.tv_content, dataBean.getIs_read() == 1 ? R.color.color_ccced5 : R.color.color_686B72);
        holder.setTextColorResource(MessageFragment.getHostActivity(fragment),R.id.tv_time, dataBean.getIs_read() == 1 ? R.color.color_ccced5 : R.color.color_686B72);
        holder.setTextString(R.id.tv_time, dataBean.getCreated_at());
        holder.setTextString(R.id.tv_content, dataBean.getMessage_content());
        // A new dispatcher is set on every bind, so the position it carries matches the current
        // binding of a recycled view.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, dataBean, position, 7));
    }
}
