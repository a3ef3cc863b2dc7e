/*
 * Bottom-sheet picker for a bank area. It holds the preselected province and city and loads the
 * area list for the current province into a RecyclerView adapter. onCreate starts a load and then
 * reads the province and city from the arguments. createContentView runs later; it builds the
 * views, shows the preselected names and installs the adapter. List data is taken either from a
 * per-province cache or from a request whose subscriber receives this fragment. Callers create the
 * dialog with newInstance and show it with showDialog, which is what sets the change listener.
 */
package com.draletia.yiquantong.business.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.BankAreaEntity;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.databinding.DialogCityPickerBinding;

import io.reactivex.Observable;

import app.callback2.BankAreaChangeListener;
import app.callback2.CityPickerAdapter;
import app.callback2.CityPickerClickListener;
import app.callback2.FragmentHttpSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityPickerDialog extends BaseBottomDialogFragment {
    /**
     * Only set through showDialog and never stored in the arguments, so a fragment re-created by
     * the system has no listener.
     */
    public BankAreaChangeListener callback;
    public DialogCityPickerBinding binding;
    public CityPickerAdapter adapter;
    public BankAreaEntity province;
    public BankAreaEntity city;
    public final ArrayList cityList = new ArrayList<>();
    /**
     * Lists keyed by province name. loadCityList reads from this map before it falls back to a
     * request.
     */
    public final HashMap cache = new HashMap<>();
    public int level = 1;
    public String provinceName = null;
    public static final int DEFAULT_TYPE = 0;

    public final void showDialog(FragmentManager manager, BankAreaChangeListener callback) {
        this.callback = callback;
        show(manager, "CityPickerDialog");
    }

    public static CityPickerDialog newInstance(BankAreaEntity province, BankAreaEntity city) {
        Bundle args = new Bundle();
        args.putParcelable("province", province);
        args.putParcelable("city", city);
        CityPickerDialog fragment = new CityPickerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View createContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_city_picker, null);
        binding = DialogCityPickerBinding.bind(view);

        // The three click targets share one listener class and are told apart by the integer given
        // with each.
        binding.ivClose.setOnClickListener(new CityPickerClickListener(this, 0));
        binding.tvCity.setOnClickListener(new CityPickerClickListener(this, 1));
        binding.tvProvince.setOnClickListener(new CityPickerClickListener(this, 2));

        // province and city are read in onCreate, which runs before this method, so the labels
        // show the preselected area whenever the arguments had one.
        if (null != province) {
            binding.tvProvince.setText(province.getName());
        }
        if (null != city) {
            binding.tvCity.setText(city.getName());
        }

        binding.recyclerviewAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CityPickerAdapter(this, getContext());
        binding.recyclerviewAddress.setAdapter(adapter);
        adapter.setAnimationsLocked(true);
        return view;
    }

    @Override
    public final int getMaxHeight() {
        return 0;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call runs before the arguments are read, so provinceName is still null here and
        // loadCityList takes the request branch with a null name.
        loadCityList();

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        province = bundle.getParcelable("province");
        city = bundle.getParcelable("city");
        if (null == province) {
            return;
        }
        // Set only when a province argument exists; otherwise provinceName stays null.
        provinceName = province.getName();
    }

    // Uses the cached list for the current province if present, otherwise requests it.
    public final void loadCityList() {
        // Example: if "X" is already in cache, the stored list goes straight to the adapter and no
        // request is made. A null or empty name always leads to a request.
        if (!TextUtils.isEmpty(provinceName) && cache.containsKey(provinceName)) {
            adapter.setList((List) cache.get(provinceName));
        } else {
            requestData();
        }
    }

    public final void requestData() {
        // The request is wrapped by withLoading with the activity and composed with
        // bindToLifecycle, so the subscription ends with this fragment's lifecycle. The subscriber
        // receives this fragment.
        Observable observable = RequestHelper.getBankAreas(provinceName);
        com.alibaba.fastjson.asm.Helpers.withLoading(getActivity(), observable)
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(getContext(), this, 0));
    }

}
