/*
 * Receives the result of an HTTP request for one level of the address tree and feeds it into the
 * picker dialog. The constructor fixes three things: the dialog, the parent node whose children
 * are being loaded, and a type. Type 0 fills the city level from getCityList, and any other value
 * fills the area level from getRegionList. On success the returned items become tree nodes, are
 * attached to the parent with setChild and are shown in the matching adapter. On failure the
 * progress indicator is hidden and the message passed in is shown as a toast.
 */
package app.address;

import android.content.Context;
import android.view.View;

import app.util.ToastUtils;
import com.draletia.yiquantong.business.entities.ProvinceListEntity;
import com.draletia.yiquantong.business.entities.ProvinceListEntityDTO;
import com.draletia.yiquantong.business.profile.other.beans.AddressTreeEntity;
import com.draletia.yiquantong.business.profile.other.dialog.AddressPickerDialog;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AddressLoadCallback extends HttpSubscriber<ProvinceListEntityDTO> {
    public final AddressPickerDialog dialog;
    public final AddressTreeEntity entity;
    /**
     * Chooses the level that the response fills: 0 for cities, anything else for areas. The same
     * value picks the branch in every callback method.
     */
    public final int type;

    public AddressLoadCallback(AddressPickerDialog addressPickerDialog, Context context, AddressTreeEntity addressTreeEntity, int type) {
        super(context);
        this.type = type;
        this.dialog = addressPickerDialog;
        this.entity = addressTreeEntity;
    }

    @Override
    public final void onFail(int code, String str) {
        int type = this.type;
        AddressPickerDialog dialog = this.dialog;
        switch (type) {

            case 0:
                dialog.binding.progress.setVisibility(View.GONE);
                ToastUtils.showDelayedMessage(str);
                return;

            default:
                dialog.binding.progress.setVisibility(View.GONE);
                ToastUtils.showDelayedMessage(str);
                return;

        }
    }

    @Override
    public final void onSuccess(ProvinceListEntityDTO provinceListEntityDTO) {
        switch (type) {

            case 0:
               fillChildren(provinceListEntityDTO);
               return;

            default:
                fillChildren(provinceListEntityDTO);
                return;

        }
    }

    /**
     * Converts each entry to an AddressTreeEntity whose id is the entry's id turned into a string,
     * so an id of 42 becomes "42". It then updates the dialog's flags and adapter, and only after
     * that hides the progress indicator.
     */
    public final void fillChildren(ProvinceListEntityDTO provinceListEntityDTO) {
        int type = this.type;
        AddressPickerDialog dialog = this.dialog;
        AddressTreeEntity addressTreeEntity = entity;
        switch (type) {

            case 0: {
                List<ProvinceListEntity> provinceList = provinceListEntityDTO.getCityList();
                ArrayList<AddressTreeEntity> arrayList = new ArrayList<>();
                Iterator<ProvinceListEntity> provinceIterator = provinceList.iterator();
                while (provinceIterator.hasNext()) {
                    ProvinceListEntity entity1 = provinceIterator.next();
                    AddressTreeEntity treeEntity = new AddressTreeEntity();
                    treeEntity.setId(String.valueOf(entity1.getId()));
                    treeEntity.setName(entity1.getName());
                    arrayList.add(treeEntity);
                }
                // Attaching the list records the loaded children on the parent node that was
                // passed to the constructor.
                addressTreeEntity.setChild(arrayList);
                // This value is true when at least one city came back. Both checkProvince and
                // checkCity take it, so an empty list leaves both false before
                // refreshConfirmButton reads them.
                boolean listIsEmpty = !arrayList.isEmpty();
                dialog.checkProvince = listIsEmpty;
                dialog.checkCity = listIsEmpty;
                dialog.cityAdapter.setList(arrayList);
                // Runs after the flags and the adapter are updated, so the button state reflects
                // the new list.
                dialog.refreshConfirmButton();
                dialog.binding.progress.setVisibility(View.GONE);
                return;
            }

            default: {
                List<ProvinceListEntity> regionList = provinceListEntityDTO.getRegionList();
                ArrayList<AddressTreeEntity> arrayList = new ArrayList<>();
                Iterator<ProvinceListEntity> regionIterator = regionList.iterator();
                while (regionIterator.hasNext()) {
                    ProvinceListEntity entity1 = regionIterator.next();
                    AddressTreeEntity treeEntity = new AddressTreeEntity();
                    treeEntity.setId(String.valueOf(entity1.getId()));
                    treeEntity.setName(entity1.getName());
                    arrayList.add(treeEntity);
                }
                addressTreeEntity.setChild(arrayList);
                // Only checkCity changes at the area level; checkProvince keeps the value set when
                // the cities loaded.
                dialog.checkCity = !arrayList.isEmpty();
                dialog.areaAdapter.setList(arrayList);
                dialog.refreshConfirmButton();
                dialog.binding.progress.setVisibility(View.GONE);
                return;
            }

        }
    }
}
