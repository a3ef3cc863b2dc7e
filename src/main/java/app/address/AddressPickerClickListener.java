/*
 * Handles clicks in the address picker dialog, with the action code chosen when the listener is
 * built. Codes 0 to 2 switch the list to the area, city or province adapter. Going back a level
 * also clears the selections and labels below that level. Any other code dismisses the dialog and
 * reports the current province, city and area to the dialog's callback, if one is set.
 */
package app.address;

import android.view.View;

import com.draletia.yiquantong.business.profile.other.dialog.AddressPickerDialog;

public final class AddressPickerClickListener implements View.OnClickListener {
    public final int action;
    public final AddressPickerDialog dialog;

    public AddressPickerClickListener(AddressPickerDialog addressPickerDialog, int action) {
        this.action = action;
        this.dialog = addressPickerDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AddressPickerDialog dialog = this.dialog;
        switch (action) {

            case 0:
                dialog.binding.recyclerList.setAdapter(dialog.areaAdapter);
                return;

            // Returning to the city list clears only the area choice, its label and its check
            // mark.
            case 1:
                dialog.binding.recyclerList.setAdapter(dialog.cityAdapter);
                dialog.binding.labelArea.setText(null);
                dialog.binding.labelArea.setChecked(false);
                dialog.area = null;
                dialog.refreshConfirmButton();
                return;

            // Returning to the province list clears both city and area and disables the area
            // label, because no city is selected any more.
            case 2:
                dialog.binding.recyclerList.setAdapter(dialog.provinceAdapter);
                dialog.binding.labelCity.setText(null);
                dialog.binding.labelArea.setText(null);
                dialog.city = null;
                dialog.area = null;
                dialog.binding.labelCity.setChecked(false);
                dialog.binding.labelArea.setChecked(false);
                dialog.binding.labelArea.setEnabled(false);
                dialog.refreshConfirmButton();
                return;

            default:
                int defaultCode = AddressPickerDialog.DEFAULT_CODE;
                // The dialog is dismissed before the callback runs. Any of the three values passed
                // on may be null if that level was cleared or never chosen.
                dialog.dismiss();
                OnAddressSelectedListener callback = dialog.callback;
                if (callback != null) {
                    callback.onSelected(dialog.province, dialog.city, dialog.area);
                    return;
                }
                return;
        }
    }
}
