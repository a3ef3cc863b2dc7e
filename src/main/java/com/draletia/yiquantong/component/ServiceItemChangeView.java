/*
 * A section for one changed service item: a header with the section name and update count, an
 * optional description block, and a list of SupplementaryChangeDetailBean rows shown by
 * ServiceChangeAdapter. The label, the description and whether the description shows come from XML
 * attributes. The header click goes through ClickDispatcher, but the header starts disabled, so it
 * ignores clicks until a caller enables it. setData hands the rows to the adapter, and
 * setSingleLine stores the collapse flag before redrawing the rows.
 */
package com.draletia.yiquantong.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.ConfigurableLinearLayoutManager;
import com.draletia.yiquantong.business.workspace.contract.entities.SupplementaryChangeDetailBean;

import java.util.List;

import app.visit.ClickDispatcher;

import app.attachment.ServiceChangeAdapter;
import app.attachment.SectionClickCallback;

/**
 * 服务项一个整体变更项
 */
public class ServiceItemChangeView extends ConstraintLayout {

    public final TextView sectionName;
    public final TextView describeView;
    public final TextView labelDescribe;
    public final View line;
    public final TextView updateCount;

    public final ServiceChangeAdapter adapter;
    public final TextView moreView;

    public SectionClickCallback callback;

    public final ConstraintLayout sectionNameLayout;

    // 是否是收起模式
    public boolean singleLine;

    public ServiceItemChangeView(Context context) {
        this(context, null);
    }

    public ServiceItemChangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceItemChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // inflate attaches the layout into this view, so the findViewById calls below resolve
        // against it.
        inflate(context, R.layout.view_service_item_change, this);

        sectionName = findViewById(R.id.tv_section_name);
        describeView = findViewById(R.id.tv_describe);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        labelDescribe = findViewById(R.id.label_describe);
        line = findViewById(R.id.line);
        updateCount = findViewById(R.id.tv_update_count);
        moreView = findViewById(R.id.tv_more);
        sectionNameLayout = findViewById(R.id.layout_section_name);

        // The listener is attached now, but the header is disabled at the end of the constructor.
        sectionNameLayout.setOnClickListener(new ClickDispatcher(this, 14));
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ServiceItemChangeView);
        String labelStr = array.getString(R.styleable.ServiceItemChangeView_label);
        sectionName.setText(labelStr);
        String describeStr = array.getString(R.styleable.ServiceItemChangeView_description);
        describeView.setText(describeStr);

        // 描述是否需要显示
        boolean needDescription = array.getBoolean(R.styleable.ServiceItemChangeView_needDescription,
                true);

        // needDescription defaults to true; false hides the description label, the divider line
        // and the description text together.
        labelDescribe.setVisibility(needDescription ? VISIBLE : GONE);
        line.setVisibility(needDescription ? VISIBLE : GONE);
        describeView.setVisibility(needDescription ? VISIBLE : GONE);
        // The TypedArray is recycled only after all three attributes have been read.
        array.recycle();

        adapter = new ServiceChangeAdapter(this, getContext());
        // The list uses ConfigurableLinearLayoutManager, built with this view, the context and a
        // fixed int.
        recyclerView.setLayoutManager(
                new ConfigurableLinearLayoutManager(this,
                        getContext(),
                        20));
        adapter.setAnimationsLocked(true);
        recyclerView.setAdapter(adapter);

        sectionNameLayout.setEnabled(false);
    }

    public SectionClickCallback getCallback() {
        return callback;
    }

    public void setCallback(SectionClickCallback callback) {
        this.callback = callback;
    }

    /**
     * The adapter receives the entire list in one setList call.
     */
    public void setData(List<SupplementaryChangeDetailBean> object) {
        adapter.setList(object);
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
        // The flag is stored before the refresh, so every row that rebinds during
        // notifyDataSetChanged sees the new value.
        adapter.notifyDataSetChanged();
    }
}
