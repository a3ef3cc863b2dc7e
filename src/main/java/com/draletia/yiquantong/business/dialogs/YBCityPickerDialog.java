/*
 * Bottom dialog for picking a region through province, city and area tabs. onCreate requests the
 * region list from RequestHelper, wrapped by Helpers.withLoading, and hands the result to a
 * FragmentHttpSubscriber. createContentView builds the view, fills the tabs from any province and
 * city already set, and wires the close button, three tab listeners and a YBCityPickerAdapter to
 * the list. show stores the caller as the pick listener before the dialog appears.
 */
package com.draletia.yiquantong.business.dialogs;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.YBCityEntity;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyLicenseOcrCallback;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.databinding.DialogYbCityPickerBinding;

import io.reactivex.Observable;

import callbacks.CityPickListener;
import app.callback2.FragmentHttpSubscriber;
import app.callback2.YBCityPickerAdapter;
import app.callback2.YBCityTabClickListener;

import app.callbacks2.ViewClickListener;

import java.util.HashMap;
import java.util.List;

public class YBCityPickerDialog extends BaseBottomDialogFragment {
    public DialogYbCityPickerBinding binding;

    public YBCityPickerAdapter adapter;
    public List areaList;

    public int level = 1;

    public final HashMap<String, List> cache = new HashMap<>();
    public YBCityEntity.CityBean city;
    public String provinceName;
    public static final int DEFAULT_FLAG = 0;
    public CityPickListener listener;

    public YBCityEntity.CityBean province;

    public String selectedCode;
    public String selectedName;


    @Override
    public final int getDialogHeight() {
        // Always 0, whatever the content size; the base class decides what that height means.
        return 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request starts on each onCreate, and bindToLifecycle ends the subscription at the
        // matching lifecycle event of this fragment.
        Observable request = RequestHelper.getRegionsList();
        com.alibaba.fastjson.asm.Helpers.withLoading(getActivity(), request)
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(getContext(), this, 3));

        Bundle bundle = getArguments();
        if (bundle == null) return;


        // province is read only if it was set before onCreate runs; otherwise provinceName stays
        // null.
        if (province == null) return;

        provinceName = province.getName();

    }

    @Nullable
    @Override
    public final View createContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_yb_city_picker, null);

        // Seven children are checked, tvSzdq and viewLine2 included, so the layout must hold all
        // of them, while only five of them reach the binding along with the root.
        ImageView ivClose = ViewBindings.findChildViewById(view, R.id.iv_close);
        if (ivClose == null) {
            throw missingViewException(view, R.id.iv_close);
        }
        RecyclerView recyclerviewAddress = ViewBindings.findChildViewById(view, R.id.recyclerview_address);
        if (recyclerviewAddress == null) {
            throw missingViewException(view, R.id.recyclerview_address);
        }
        TextView tvArea = ViewBindings.findChildViewById(view, R.id.tv_area);
        if (tvArea == null) {
            throw missingViewException(view, R.id.tv_area);
        }
        TextView tvCity = ViewBindings.findChildViewById(view, R.id.tv_city);
        if (tvCity == null) {
            throw missingViewException(view, R.id.tv_city);
        }
        TextView tvProvince = ViewBindings.findChildViewById(view, R.id.tv_province);
        if (tvProvince == null) {
            throw missingViewException(view, R.id.tv_province);
        }
        TextView tvSzdq = ViewBindings.findChildViewById(view, R.id.tv_szdq);
        if (tvSzdq == null) {
            throw missingViewException(view, R.id.tv_szdq);
        }
        View viewLine2 = ViewBindings.findChildViewById(view, R.id.view_line2);
        if (viewLine2 == null) {
            throw missingViewException(view, R.id.view_line2);
        }
        binding = new DialogYbCityPickerBinding((ConstraintLayout) view, ivClose, recyclerviewAddress, tvArea,
                tvCity, tvProvince);

        // The tabs show the names of a province and city assigned before the view is built;
        // otherwise the layout's default text stays.
        if (this.province != null) {
            binding.tvProvince.setText(province.getName());
        }

        if (this.city != null) {
            binding.tvCity.setText(city.getName());
        }

        binding.recyclerviewAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new YBCityPickerAdapter(this, getContext());

        Resources resources = requireContext().getResources();
        // Close uses ViewClickListener with code 6, and the tabs share YBCityTabClickListener with
        // indices 0 for province, 1 for city and 2 for area.
        binding.ivClose.setOnClickListener(new ViewClickListener(this, 6));
        binding.tvProvince.setOnClickListener(new YBCityTabClickListener(this, resources, 0));
        binding.tvCity.setOnClickListener(new YBCityTabClickListener(this, resources, 1));
        binding.tvArea.setOnClickListener(new YBCityTabClickListener(this, resources, 2));

        binding.recyclerviewAddress.setAdapter(adapter);
        adapter.setAnimationsLocked(true);

        return binding.getRoot();
    }

    /** Builds the exception thrown when the layout lacks a required child view. */
    private static NullPointerException missingViewException(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The caller is stored into a CityPickListener field, so any CompanyLicenseOcrCallback passed
     * here must be a CityPickListener; it is stored before show, so it is set by the time the
     * dialog appears.
     */
    public final void show(@NonNull FragmentManager manager, CompanyLicenseOcrCallback caller) {
        this.listener = caller;
        super.show(manager, "YBCityPickerDialog");
    }
}
