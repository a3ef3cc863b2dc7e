/*
 * Handles the result of an address-screen HTTP request, with the int passed at construction
 * choosing what happens. Types 0 and 1 treat success as finished work: they close the
 * AddressEditFragment and post a RefreshEvent so other screens can reload. Any other type reads
 * the response as an AddressRecordDetailDTO and fills the fragment's region fields and form inputs
 * from it. Every failure, whatever the type, shows the error text as a delayed toast.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.profile.other.beans.AddressRecordBean;
import com.draletia.yiquantong.business.profile.other.beans.AddressRecordDetailDTO;
import com.draletia.yiquantong.business.profile.other.beans.AddressTreeEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import org.greenrobot.eventbus.EventBus;
import app.event.RefreshEvent;
import app.util.ToastUtils;

public final class AddressEditSubscriber extends HttpSubscriber {
    /**
     * Picks the onSuccess branch: 0 and 1 close the screen, and any other value loads the record
     * into the form.
     */
    public final int type;
    /**
     * The screen whose public fields and binding this subscriber writes directly, so it must still
     * have a live binding when the response arrives.
     */
    public final AddressEditFragment editFragment;

    public AddressEditSubscriber(AddressEditFragment fragment, FragmentActivity context, int type) {
        super(context);
        this.type = type;
        this.editFragment = fragment;
    }

    @Override
    public final void onFail(int code, String error) {
        switch (type) {
            case 0:
                ToastUtils.showDelayedMessage(error);
                break;
            case 1:
                ToastUtils.showDelayedMessage(error);
                break;
            default:
                ToastUtils.showDelayedMessage(error);
                break;
        }
    }

    @Override
    public final void onSuccess(Object t) {
        switch (type) {
            case 0:
                // Types 0 and 1 both close the screen and broadcast RefreshEvent; only the
                // order of the two steps differs.
                editFragment.pop();
                EventBus.getDefault().post(new RefreshEvent());
                break;
            case 1:
                EventBus.getDefault().post(new RefreshEvent());
                editFragment.pop();
                break;
            default:
                // The default branch casts the response without a check, so a different response
                // type reaching here throws ClassCastException.
                AddressRecordBean bean = ((AddressRecordDetailDTO) t).getInfo();
                // Each region level is rebuilt from the record only while it is still null, so a
                // level the fragment already holds is kept. For example, with province already
                // set, only city and district are created from the record's ids and names.
                if (editFragment.district == null) {
                    editFragment.district = new AddressTreeEntity();
                    editFragment.district.setId(bean.getRegionId());
                    editFragment.district.setName(bean.getRegionName());
                }
                if (editFragment.city == null) {
                    editFragment.city = new AddressTreeEntity();
                    editFragment.city.setId(bean.getCityId());
                    editFragment.city.setName(bean.getCityName());
                }
                if (editFragment.province == null) {
                    editFragment.province = new AddressTreeEntity();
                    editFragment.province.setId(bean.getProvinceId());
                    editFragment.province.setName(bean.getProvinceName());
                }
                editFragment.showAddressText(
                        editFragment.province,
                        editFragment.city,
                        editFragment.district);
                // Fills the free-text fields from the record. Save-state is recomputed only after
                // this, so it sees the loaded text.
                editFragment.binding.formDetail.setText(bean.getAddress());
                editFragment.binding.formTime.setText(bean.getStartTime());
                // Called last so the save check runs against the region fields and text inputs
                // just filled.
                AddressEditFragment.updateSaveEnabled(editFragment);
                break;
        }
    }
}
