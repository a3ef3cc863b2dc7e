/*
 * Binds city nodes into the picker dialog's list as checkable text rows. A row is checked and
 * drawn in the highlight colour only when its node is the very object held in the dialog's city
 * field, since the test is by reference. Every row gets a click handler built from dispatcher code
 * 18, this adapter and the node.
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

public final class CityAdapter extends BaseAdapter {
    public final AddressPickerDialog dialog;

    public CityAdapter(AddressPickerDialog addressPickerDialog, Context context) {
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
        // Rows whose view is not a CheckedTextView get no text, check state or colour, but they
        // still receive the click handler below.
        if (holder.itemView instanceof CheckedTextView) {
            // The values -1 and -2 are MATCH_PARENT for width and WRAP_CONTENT for height, so each
            // row spans the list width.
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            ((CheckedTextView) holder.itemView).setChecked(dialog.city == entity);
            ((CheckedTextView) holder.itemView).setText(entity.getName());
            ((CheckedTextView) holder.itemView).setTextColor(dialog.getResources().getColor(
                    dialog.city == entity ? R.color.color_4477ff : R.color.color_686B72));
        }
        holder.itemView.setOnClickListener(new ViewClickDispatcher(18, this, entity));
    }
}
