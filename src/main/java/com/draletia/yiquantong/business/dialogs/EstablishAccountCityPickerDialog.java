/*
 * Bottom dialog for picking a province and then a city for account opening. onCreate loads data
 * and then reads the province and city arguments. createView builds the list and wires the
 * province tab, close icon and city tab. loadCities either serves a list cached under the province
 * name or calls requestData. requestData fetches the province list when no province name is set,
 * and that province's city list otherwise. Results go to a CityPickerSubscriber built with 0 in
 * the province branch and 1 in the city branch.
 */
package com.draletia.yiquantong.business.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.interfaces.SelectNameItem;
import com.draletia.yiquantong.business.profile.other.fragments.EstablishAccountBankPickListener;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.databinding.DialogCityPickerBinding;

import io.reactivex.Observable;

import app.callback2.CityPickerSubscriber;
import app.callback2.EstablishAccountAdapter;
import app.callback2.EstablishAccountTabClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 开户省市选择弹窗
 */
public class EstablishAccountCityPickerDialog extends BaseBottomDialogFragment {
    /**
     * 列表显示对象
     */
    public final ArrayList cityList = new ArrayList();
    /**
     * 数据本地对象
     */
    public final HashMap cityCache = new HashMap();
    /**
     * Set by showDialog. If the fragment is shown through plain show(), it stays null.
     */
    public EstablishAccountBankPickListener callback;
    public SelectNameItem province;
    public SelectNameItem city;
    public EstablishAccountAdapter adapter;
    /**
     * 页数
     */
    public int pageNumber = 1;
    /**
     * 省名，用于判断是省列表，还是市列表
     */
    public String provinceName = null;
    public DialogCityPickerBinding binding;

    /**
     * 设置dialog的监听事件
     */
    public final void showDialog(FragmentManager fragmentManager, EstablishAccountBankPickListener callback) {
        // The callback is stored before show(), so it is in place once the dialog's views and
        // listeners exist.
        this.callback = callback;
        super.show(fragmentManager, "EstablishAccountCityPickerDialog");
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    /**
     * 生命周期
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadCities runs before the arguments are read, and cityCache is still empty, so the
        // first load always requests the province list. A province argument only sets provinceName
        // for later loads.
        loadCities();
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        province = args.getParcelable("province");
        city = args.getParcelable("city");
        // Without a province argument, provinceName stays null, which keeps later loads on the
        // province list.
        if (province == null) {
            return;
        }
        provinceName = province.getName();
    }

    /**
     * 加载创建view
     */
    @Override
    public final View createView() {
        binding = DialogCityPickerBinding.inflate(LayoutInflater.from(getContext()), null, false);
        // The tabs show the preset names only when the arguments supplied them; otherwise they
        // keep the layout text.
        if (province != null) {
            binding.tvProvince.setText(province.getName());
        }
        if (city != null) {
            binding.tvCity.setText(city.getName());
        }
        binding.recyclerviewAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new EstablishAccountAdapter(this, getContext());
        binding.recyclerviewAddress.setAdapter(adapter);
        adapter.setAnimationsLocked(true);
        // One listener class serves all three views, built with 0 for the province tab, 1 for the
        // close icon and 2 for the city tab.
        binding.tvProvince.setOnClickListener(new EstablishAccountTabClickListener(this, 0));
        binding.ivClose.setOnClickListener(new EstablishAccountTabClickListener(this, 1));
        binding.tvCity.setOnClickListener(new EstablishAccountTabClickListener(this, 2));
        return binding.getRoot();
    }

    /**
     * 加载城市数据
     */
    public final void loadCities() {
        // A cache hit needs a non-empty provinceName that is already a key in cityCache. The
        // cached value is cast to a List and given to the adapter without any request.
        if (!TextUtils.isEmpty(provinceName) && cityCache.containsKey(provinceName)) {
            adapter.setList((List) cityCache.get(provinceName));
        } else {
            requestData();
        }
    }

    /**
     * 请求数据
     */
    public final void requestData() {
        if (TextUtils.isEmpty(provinceName)) {
            Observable observable = BusinessRequestFactory.getIcbcProvinceList();
            // Both branches wrap the request with the host activity, and bindToLifecycle ties the
            // subscription to this fragment's lifecycle.
            Helpers.withLoading(getActivity(), observable)
                    .compose(bindToLifecycle())
                    .subscribe(new CityPickerSubscriber(this, getContext(), 0));
        } else {
            Observable observable = BusinessRequestFactory.getIcbcCityList(provinceName);
            Helpers.withLoading(getActivity(), observable)
                    .compose(bindToLifecycle())
                    .subscribe(new CityPickerSubscriber(this, getContext(), 1));
        }
    }
}
