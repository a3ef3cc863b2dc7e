/*
 * A titled list of strings that starts hidden and shows at most limitShowCount items until
 * expanded. The constructor inflates the layout, checks that its three children exist, connects
 * the adapter to a non-scrolling flex layout and routes expand-toggle clicks through
 * ClickDispatcher. bindData makes the view visible and keeps the full list in items. It gives the
 * adapter only the leading slice and shows the toggle only when the list is longer than the limit.
 * A new limit takes effect only at the next bindData call.
 */
package com.draletia.yiquantong.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.ViewKvExpandBinding;

import java.util.ArrayList;
import java.util.List;

import app.visit.ClickDispatcher;

import app.attachment.TextItemAdapter;
import app.attachment.NonScrollFlexLayoutManager;

/**
 * 可展开key value组件
 *
 */
public class KVExpandView extends ConstraintLayout {

    public final ViewKvExpandBinding binding;
    public final TextItemAdapter adapter;
    /**
     * Holds the complete list from the last bindData call, while the adapter holds only the
     * truncated slice, so any code that expands the list must read from here.
     */
    public final ArrayList<String> items = new ArrayList<>();
    public String key;

    // 最大显示项目数量, 超出可展开显示
    public int limitShowCount = 5;

    public boolean needPrefix = false;

    public String prefix = "%1#s";

    public KVExpandView(Context context) {
        this(context, null);
    }

    public KVExpandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KVExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false so that the root can be wrapped in the binding first
        // and attached explicitly at the end.
        View view = LayoutInflater.from(context).inflate(R.layout.view_kv_expand, this, false);
        // id is reassigned before each lookup, so when a lookup fails it still names the view that
        // was missing, and the exception below reports that view.
        int id = R.id.recycler_list;
        RecyclerView recyclerList = ViewBindings.findChildViewById(view, id);
        if (recyclerList != null) {
            id = R.id.tv_expand;
            CheckedTextView tvExpand = ViewBindings.findChildViewById(view, id);
            if (tvExpand != null) {
                id = R.id.tv_key;
                TextView tvKey = ViewBindings.findChildViewById(view, id);
                if (tvKey != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new ViewKvExpandBinding(root, recyclerList, tvExpand, tvKey);

                    // The view stays hidden until bindData makes it visible.
                    setVisibility(GONE);

                    adapter = new TextItemAdapter(this, getContext());
                    recyclerList.setLayoutManager(new NonScrollFlexLayoutManager(getContext()));
                    adapter.setAnimationsLocked(true);
                    recyclerList.setAdapter(adapter);

                    // The click is routed through ClickDispatcher with this view and a fixed code
                    // instead of an inline listener.
                    tvExpand.setOnClickListener(new ClickDispatcher(this, 11));

                    addView(root);
                    return;
                }
            }
        }
        // This point is reached only when a lookup returned null, and id still holds the ID of
        // that missing child.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * `title`: 显示数据的标题, `key`: key值, `list`: 显示的数据
     */
    public final void bindData(String title, String key, List<String> list) {
        setVisibility(VISIBLE);
        binding.tvKey.setText(title);
        // Clearing before addAll replaces the previous data instead of appending to it, and
        // unchecking the toggle makes every rebind start collapsed.
        items.clear();
        this.key = key;
        binding.tvExpand.setChecked(false);

        items.addAll(list);

        // Example: with limitShowCount 5, a 7-item list shows the toggle and 5 rows, while a list
        // of exactly 5 hides the toggle.
        binding.tvExpand.setVisibility(list.size() > limitShowCount ? VISIBLE : GONE);
        // With an empty list the adapter is cleared.
        if (!list.isEmpty()) {
            int len = list.size();
            // Math.min keeps the end index in range for short lists: 3 items with a limit of 5
            // gives subList(0, 3).
            List<String> list1 =
                    list.subList(0, Math.min(len, limitShowCount));
            adapter.setList(list1);
        } else {
            adapter.setList(new ArrayList<>());
        }
    }


    public int getLimitShowCount() {
        return limitShowCount;
    }

    public String getPrefix() {
        return this.prefix;
    }

    /**
     * The value is only stored, so rows already in the adapter are not re-cut until bindData runs
     * again.
     */
    public void setLimitShowCount(int limitShowCount) {
        this.limitShowCount = limitShowCount;
    }

    public void setNeedPrefix(boolean needPrefix) {
        this.needPrefix = needPrefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * This replaces the flex layout manager that the constructor installed.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (binding.recyclerList != null) {
            binding.recyclerList.setLayoutManager(layoutManager);
        }
    }
}
