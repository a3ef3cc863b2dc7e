/*
 * Shows one message's title, content and creation time, each taken as a string from the fragment
 * arguments under "title", "content" and "createTime". onCreateView binds the content views by
 * hand and throws if any is missing. initUI then copies the three argument values into their text
 * views.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentMessageContentBinding;

/**
 * 消息详情
 */
public class MessageContentFragment extends ToolBarCompatFragment {

    public FragmentMessageContentBinding binding;

    @Override
    public String getToolbarTitle() {
        return "消息详情";
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Without arguments, the three text views keep their layout defaults. A missing key yields
        // null, which setText shows as empty text.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String title = arguments.getString("title");
            String content = arguments.getString("content");
            String createTime = arguments.getString("createTime");
            binding.tvMessageType.setText(title);
            binding.tvMessageMessage.setText(content);
            binding.tvMessageRemind.setText(createTime);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_message_content;
    }

    /**
     * Five lookups are made in getContent(), and the two label views are only checked for
     * presence. The content root must be a NestedScrollView for the cast below.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 逐个查找绑定所需的控件，缺少任一控件时抛出异常
        int id = R.id.label_message_message;
        if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
            id = R.id.label_message_remind;
            if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.tv_message_message;
                TextView tvMessageMessage = (TextView) ViewBindings.findChildViewById(content, id);
                if (tvMessageMessage != null) {
                    id = R.id.tv_message_remind;
                    TextView tvMessageRemind = (TextView) ViewBindings.findChildViewById(content, id);
                    if (tvMessageRemind != null) {
                        id = R.id.tv_message_type;
                        TextView tvMessageType = (TextView) ViewBindings.findChildViewById(content, id);
                        if (tvMessageType != null) {
                            binding = new FragmentMessageContentBinding((NestedScrollView) content, tvMessageMessage,
                                    tvMessageRemind, tvMessageType);
                            return inflate;
                        }
                    }
                }
            }
        }
        // id holds the lookup that returned null, so the exception names the missing view.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
