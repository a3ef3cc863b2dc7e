/*
 * Completes a mark-as-read request for MessageFragment. On success it posts a NamedEvent, then
 * either flags one cached row as read or reloads the list from page one; failures are ignored.
 */
package com.draletia.yiquantong.business.fragments;

import androidx.fragment.app.FragmentActivity;

import app.event.NamedEvent;
import app.util.ToastUtils;
import com.draletia.yiquantong.business.entities.MessageEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import org.greenrobot.eventbus.EventBus;

public final class MessageReadSubscriber extends HttpSubscriber {

    public MessageReadSubscriber(MessageFragment fragment, FragmentActivity context, int position) {
        super(context);
        this.fragment = fragment;
        this.position = position;
    }

    public final MessageFragment fragment;
    public final int position;

    /**
     * A failure shows no toast and does not change the list, so the row stays unread.
     */
    @Override
    public final void onFail(int errCode, String errMsg) {

    }

    @Override
    public final void onSuccess(Object data) {
        EventBus.getDefault().post(new NamedEvent());
        // Position 0 or above updates only the cached row and redraws, without a new request; the
        // position must still index the adapter's list.
        if (position > -1) {
            ((MessageEntity.DataBean) MessageFragment.peekAdapter(fragment).getList().get(position)).setIs_read(1);
            MessageFragment.peekAdapter(fragment).notifyDataSetChanged();
        } else {
            // A negative position marks all messages as read
            MessageFragment.resetPage(fragment);
            fragment.requestData(1);
            ToastUtils.showDelayedTip("\u5168\u90e8\u6d88\u606f\u5df2\u8bbe\u7f6e\u4e3a\u5df2\u8bfb");
        }
    }
}
