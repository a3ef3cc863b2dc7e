/*
 * Presents a bottom sheet for picking a province, a city and an area from a single RecyclerView.
 * createContentView inflates and binds the layout, gives the three checked labels and the complete
 * button their AddressPickerClickListener, builds one adapter per level and starts the list on the
 * province adapter backed by items. onCreate starts the province list request, whose
 * FragmentHttpSubscriber receives this dialog. The selection fields, flags and adapters are public
 * and every helper receives this dialog. showWithCallback stores the listener before showing, and
 * refreshConfirmButton decides when the complete button is enabled.
 */
package com.draletia.yiquantong.business.profile.other.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.BaseBottomDialogFragment;
import com.draletia.yiquantong.business.profile.other.beans.AddressTreeEntity;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.databinding.DialogHomeAddressBinding;

import java.util.ArrayList;

import app.address.AddressPickerClickListener;
import app.address.CityAdapter;
import app.address.OnAddressSelectedListener;
import app.address.ProvinceAdapter;
import app.address.RegionAdapter;
import app.callback2.FragmentHttpSubscriber;

public class AddressPickerDialog extends BaseBottomDialogFragment {
    public static final int DEFAULT_CODE = 0;
    /**
     * When false, refreshConfirmButton stops requiring the area label to be checked; checkProvince
     * does the same for the city label, so with both false a checked province label alone enables
     * the button.
     */
    public boolean checkCity = true;
    public boolean checkProvince = true;
    public AddressTreeEntity province;
    public AddressTreeEntity city;
    public AddressTreeEntity area;
    public OnAddressSelectedListener callback;
    public DialogHomeAddressBinding binding;
    /**
     * Raw list handed to provinceAdapter.setList in createContentView; nothing in this class adds
     * to it.
     */
    public final ArrayList items = new ArrayList<>();
    public ProvinceAdapter provinceAdapter;
    public CityAdapter cityAdapter;
    public RegionAdapter areaAdapter;

    @Override
    public final int getDialogHeight() {
        Activity activity = getActivity();
        // Three quarters of the display height: multiplication binds tighter than the shift, so a
        // 1920-pixel display gives 1920 * 3 = 5760, then 5760 >> 2 = 1440. Without an activity the
        // height is 0.
        return activity == null ? 0 : activity.getWindowManager().getDefaultDisplay().getHeight() * 3 >> 2;
    }

    @Override
    public final View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_home_address, null);
        // Bind every required child view; a missing one fails with its resource name
        int id = R.id.btn_complete;
        Button btnComplete = ViewBindings.findChildViewById(contentView, id);
        if (btnComplete != null) {
            id = R.id.label_area;
            CheckedTextView labelArea = ViewBindings.findChildViewById(contentView, id);
            if (labelArea != null) {
                id = R.id.label_city;
                CheckedTextView labelCity = ViewBindings.findChildViewById(contentView, id);
                if (labelCity != null) {
                    id = R.id.label_province;
                    CheckedTextView labelProvince = ViewBindings.findChildViewById(contentView, id);
                    if (labelProvince != null) {
                        id = R.id.label_title;
                        if ((TextView) ViewBindings.findChildViewById(contentView, id) != null) {
                            id = R.id.line_left;
                            if (ViewBindings.findChildViewById(contentView, id) != null) {
                                id = R.id.line_right;
                                if (ViewBindings.findChildViewById(contentView, id) != null) {
                                    id = R.id.progress;
                                    ProgressBar progress = ViewBindings.findChildViewById(contentView, id);
                                    if (progress != null) {
                                        id = R.id.recycler_list;
                                        RecyclerView recyclerList = ViewBindings.findChildViewById(contentView, id);
                                        if (recyclerList != null) {
                                            binding = new DialogHomeAddressBinding((ConstraintLayout) contentView,
                                                    btnComplete, labelArea, labelCity, labelProvince, progress,
                                                    recyclerList);
                                            // Each control gets its own listener index pointing
                                            // back at this dialog: 0 for area, 1 for city, 2 for
                                            // province and 3 for the complete button.
                                            labelArea.setOnClickListener(new AddressPickerClickListener(this, 0));
                                            binding.labelCity.setOnClickListener(new AddressPickerClickListener(this, 1));
                                            binding.labelProvince.setOnClickListener(new AddressPickerClickListener(this, 2));
                                            binding.btnComplete.setOnClickListener(new AddressPickerClickListener(this, 3));
                                            // One adapter per level, each built with this dialog
                                            // and its context; only the province adapter is
                                            // attached to the list here.
                                            this.provinceAdapter = new ProvinceAdapter(this, this.getContext());
                                            this.provinceAdapter.setAnimationsLocked(false);
                                            this.cityAdapter = new CityAdapter(this, this.getContext());
                                            this.cityAdapter.setAnimationsLocked(false);
                                            this.areaAdapter = new RegionAdapter(this, this.getContext());
                                            this.areaAdapter.setAnimationsLocked(false);
                                            this.binding.recyclerList.setLayoutManager(new LinearLayoutManager(this.getContext()));
                                            this.binding.recyclerList.setAdapter(this.provinceAdapter);
                                            this.provinceAdapter.setList(this.items);
                                            // Sets the button's starting enabled state from the
                                            // label check states as inflated.
                                            this.refreshConfirmButton();
                                            return contentView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Enables the button only when the province label is checked, the city label is checked or
     * checkProvince is false, and the area label is checked or checkCity is false. Example: with
     * both flags true and province and city checked but area unchecked, the button stays disabled.
     */
    public final void refreshConfirmButton() {
        boolean selectArea = this.binding.labelProvince.isChecked();
        boolean selectProvince = !this.checkProvince || this.binding.labelCity.isChecked();
        boolean selectCity = !this.checkCity || this.binding.labelArea.isChecked();
        this.binding.btnComplete.setEnabled(selectArea && selectCity && selectProvince);
    }

    /**
     * Stores the listener first, then shows the dialog under the fixed tag AddressPickerDialog.
     */
    public final void showWithCallback(FragmentManager fm, OnAddressSelectedListener callback) {
        this.callback = callback;
        super.show(fm, "AddressPickerDialog");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHomeAddressBinding temp = this.binding;
        if (temp != null) temp.progress.setVisibility(View.VISIBLE);
        Helpers.onMainThread(RequestHelper.getProvinceList())
                .subscribe(new FragmentHttpSubscriber(this.getContext(), this, 17));
    }
}
