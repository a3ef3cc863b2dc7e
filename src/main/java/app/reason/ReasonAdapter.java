/*
 * Puts the interview dialog's reasons into checked text rows. The adapter keeps no selection of
 * its own: each bind compares the row's position with the dialog's selectedIndex, which
 * WheelChangeListener kind 0 writes before it refreshes the list.
 */
package app.reason;

import android.content.Context;
import android.widget.CheckedTextView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.visit.interview.dialog.VisitShortTimeReasonDialogFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.entities.FindShortEndVisitExpBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.List;

import app.callback.ItemActionListener;

/**
 * The reasons of the interview short-visit reason dialog. The chosen one is checked; a tap goes to
 * ItemActionListener 8, which makes it the chosen reason.
 */
public final class ReasonAdapter extends BaseAdapter<FindShortEndVisitExpBean.ReasonConfigBean> {
    /**
     * Kept so that every bind reads the dialog's current selectedIndex, not a copy made when the
     * adapter was built.
     */
    public final VisitShortTimeReasonDialogFragment dialog;

    public ReasonAdapter(VisitShortTimeReasonDialogFragment dialog, Context context, List<FindShortEndVisitExpBean.ReasonConfigBean> list) {
        super(context, list);
        this.dialog = dialog;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_checked_text_view;
    }

    @Override
    public void getView(BaseViewHolder holder, FindShortEndVisitExpBean.ReasonConfigBean bean, int position) {
        CheckedTextView view = (CheckedTextView) holder.itemView;
        view.setText(bean.getContent());
        // Because the check is worked out again on each bind, calling notifyDataSetChanged after
        // selectedIndex changes unchecks the old row and checks the new one. An index that matches
        // no position leaves every row unchecked.
        view.setChecked(position == dialog.selectedIndex);
        // Each bind makes a new listener with the current position and bean, so a recycled row
        // reports the item it shows now.
        view.setOnClickListener(new ItemActionListener(position, this, bean, 8));
    }
}
