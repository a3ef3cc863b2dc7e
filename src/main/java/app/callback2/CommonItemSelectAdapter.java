/*
 * Shows a SelectableItem list in the dialog as centered one-line text rows. The row whose position
 * equals the dialog's selectedPosition gets the highlight colour, and clicks go to a
 * ClickDispatcher with code 2.
 */
package app.callback2;

import android.content.Context;
import android.widget.TextView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CommonItemSelectDialog;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.ArrayList;

/**
 * 通用选择项适配器
 * 简洁的文本列表显示
 */
public final class CommonItemSelectAdapter extends BaseAdapter {
    
    public final CommonItemSelectDialog dialog;
    
    public CommonItemSelectAdapter(CommonItemSelectDialog dialog, Context context, ArrayList dataList) {
        super(context, dataList);
        this.dialog = dialog;
    }
    
    @Override
    public final int setLayoutId() {
        // The platform layout's root view is a single TextView, which getView relies on when it
        // casts holder.itemView.
        return android.R.layout.simple_list_item_1;  // 使用系统默认布局
    }
    
    @Override
    public final void getView(BaseViewHolder holder, Object t, int position) {
        SelectableItem item = (SelectableItem) t;
        
        // 设置文本
        TextView textView = (TextView) holder.itemView;
        // Every element of the list must implement SelectableItem, or the cast above fails.
        textView.setText(item.getItemName());
        
        // 设置居中对齐
        textView.setGravity(android.view.Gravity.CENTER);
        
        // 设置字体大小
        textView.setTextSize(16);
        
        // 设置选中状态
        if(dialog.selectedPosition == position) {
            // Colour is chosen only at bind time, so a change to dialog.selectedPosition shows up
            // only after the affected rows are rebound.
            textView.setTextColor(dialog.getResources().getColor(R.color.tv_8989FF));
        } else {
            textView.setTextColor(dialog.getResources().getColor(R.color.tv_666));
        }
        
        // 设置点击事件
        textView.setOnClickListener(new ClickDispatcher(this, position, item, 2));
    }
}
