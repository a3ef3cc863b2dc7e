/*
 * Binds area nodes into the picker dialog's list as checkable text rows. A row shows as checked
 * and takes the highlight colour only when its node is the same object as the dialog's area field,
 * since the test is by reference. Each row receives a click handler built from dispatcher code 19,
 * this adapter and the node.
 */
package app.address;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.beans.AddressTreeEntity;
import com.draletia.yiquantong.business.profile.other.dialog.AddressPickerDialog;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ViewClickDispatcher;

public final class RegionAdapter extends BaseAdapter {
    public final AddressPickerDialog dialog;

    public RegionAdapter(AddressPickerDialog addressPickerDialog, Context context) {
        super(context);
        this.dialog = addressPickerDialog;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_checktext;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object provinceEntity, int position) {
        AddressTreeEntity entity = (AddressTreeEntity) provinceEntity;
        // A row view that is not a CheckedTextView is left unstyled, but it still gets the click
        // handler below.
        if (holder.itemView instanceof CheckedTextView) {
            // The values -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            ((CheckedTextView) holder.itemView).setChecked(dialog.area == entity);
            ((CheckedTextView) holder.itemView).setText(entity.getName());
            ((CheckedTextView) holder.itemView).setTextColor(dialog.getResources().getColor(
                    dialog.area == entity ? R.color.color_4477ff : R.color.color_686B72));
        }
        holder.itemView.setOnClickListener(new ViewClickDispatcher(19, this, entity));
    }

}
