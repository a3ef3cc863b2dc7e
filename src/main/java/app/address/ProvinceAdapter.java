/*
 * Binds province nodes into the picker dialog's list as checkable text rows. A row is checked and
 * coloured with the highlight colour only when its node is the same object as the dialog's
 * province field, because the comparison is by reference. Every row is given a click handler made
 * from dispatcher code 17, this adapter and the node.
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

public final class ProvinceAdapter extends BaseAdapter {
    public final AddressPickerDialog dialog;

    public ProvinceAdapter(AddressPickerDialog addressPickerDialog, Context context) {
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
        // Other view types skip the text, check state and colour, but they are still wired to the
        // click handler below.
        if (holder.itemView instanceof CheckedTextView) {
            // The values -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height.
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            ((CheckedTextView) holder.itemView).setChecked(dialog.province == entity);
            ((CheckedTextView) holder.itemView).setText(entity.getName());
            ((CheckedTextView) holder.itemView).setTextColor(dialog.getResources().getColor(
                    dialog.province == entity ? R.color.color_4477ff : R.color.color_686B72));
        }
        holder.itemView.setOnClickListener(new ViewClickDispatcher(17, this, entity));
    }

}
