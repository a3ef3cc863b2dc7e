/*
 * Lets the user search for nearby places by keyword and pick one, which opens
 * MerchantChooseResultFragment for that place. initUI starts a one-shot device location request;
 * the search box is made visible only after a fix arrives, and requestData refuses to run until
 * then. A search (from the keyboard's search or enter key, or a history chip) goes through
 * performSearch, which resets paging and calls requestData. requestData fires an asynchronous
 * place query, and the callback feeds constructData, while onLoadMore fetches later pages. Past
 * keywords live in searchHistory, which is loaded as JSON from SpUtils in onViewCreated and
 * written back in onDestroyView.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;
import com.draletia.yiquantong.core.app.BaseCompatFragment;
import com.draletia.yiquantong.databinding.FragmentMerchantSearchBinding;

import app.util.SpUtils;
import paging.TextChangeListener;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MerchantSearchFragment extends BaseCompatFragment implements OnLoadMoreListener {

    private BaseAdapter<PoiItem> baseAdapter;
    private BaseAdapter<String> historyAdapter;

    private static final int PAGE_SIZE = 20;

    /**
     * One-based page number sent with each query; 1 means the result list is replaced rather than
     * appended to.
     */
    private int mPage = 1;
    /**
     * Last submitted keyword; the key listener compares against it, so pressing search again with
     * unchanged text sends nothing.
     */
    String keyword = "";
    private List<String> searchHistory = new ArrayList<>();
    /**
     * Marks the current search request as running; cleared when its results arrive.
     */
    private boolean isSearch = false;// 是否正在搜索中
    /**
     * Most recent query; callbacks from any earlier query are dropped by an identity check against
     * this field.
     */
    private PoiSearch.Query mActiveQuery;
    private AMapLocationClient mLocationClient;
    FragmentMerchantSearchBinding binding;
    private AMapLocation mCurrentLocation;

    @NonNull
    public static MerchantSearchFragment newInstance() {

        Bundle args = new Bundle();
        MerchantSearchFragment fragment = new MerchantSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_merchant_search;
    }

    /**
     * Applies one page of results to the list and the load-more control. A full page of 20 keeps
     * load-more enabled and the end marker off; 7 items disables load-more and marks the end. Page
     * 1 replaces the list and ends the refresh, while later pages append and end the load-more.
     * The empty view f appears only when the adapter then holds no items.
     */
    private void constructData(List<PoiItem> data) {
        RecyclerView.Adapter<?> adapter = binding.j.getAdapter();
        binding.l.setEnableLoadMore(data.size() >= PAGE_SIZE);
        if (mPage == 1) {
            binding.l.finishRefresh();
            baseAdapter.setList(data);
        } else {
            binding.l.finishLoadMore();
            baseAdapter.addList(data);
        }
        baseAdapter.setIsTheEnd(data.size() != PAGE_SIZE);
        binding.k.setVisibility(View.GONE);
        binding.f.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initUI(@Nullable Bundle savedInstanceState) {

        // 定位
        try {
            // The client is kept in mLocationClient so onDestroyView can destroy it.
            AMapLocationClient locationClient = new AMapLocationClient(_mActivity);
            mLocationClient = locationClient;
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            locationClient.setLocationOption(option);
            locationClient.startLocation();
            locationClient.setLocationListener(
                    aMapLocation -> {
                        // Error code 0 is a successful fix. The location is stored for
                        // requestData, the search box is shown, and updates are stopped, so only
                        // the first good fix is used.
                        if (aMapLocation.getErrorCode() == 0) {
                            binding.g.setVisibility(View.VISIBLE);
                            binding.g.requestFocus();
                            mCurrentLocation = aMapLocation;
                            locationClient.stopLocation();
                        }
                    }
            );
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


        // Refresh and load-more start disabled; performSearch and constructData turn load-more on
        // once there are results to page through.
        binding.l.setEnableLoadMore(false);
        binding.l.setEnableRefresh(false);
        binding.l.setOnLoadMoreListener(this);

        binding.j.setLayoutManager(new LinearLayoutManager(_mActivity));
        (baseAdapter = new BaseAdapter<PoiItem>(_mActivity, R.layout.recycler_quick_visit_search_the_end, new ArrayList<>()) {
            @Override
            public int setLayoutId() {
                return R.layout.recycler_item_poi_item;
            }

            @Override
            public void getView(BaseViewHolder holder, PoiItem bean, int viewPosition) {
                holder.setTextString(R.id.tv_name, bean.getTitle());
                // getDistance is passed straight to convertDistance, which picks metres or
                // kilometres.
                holder.setTextString(R.id.tv_distance, convertDistance(bean.getDistance()));
                StringBuilder builder = new StringBuilder();

                // The address line joins province, city, district and snippet with no separators,
                // skipping any empty part.
                if (!TextUtils.isEmpty(bean.getProvinceName())) {
                    builder.append(bean.getProvinceName());
                }

                if (!TextUtils.isEmpty(bean.getCityName())) {
                    builder.append(bean.getCityName());
                }

                if (!TextUtils.isEmpty(bean.getAdName())) {
                    builder.append(bean.getAdName());
                }

                if (!TextUtils.isEmpty(bean.getSnippet())) {
                    builder.append(bean.getSnippet());
                }
                holder.setTextString(R.id.tv_address, builder.toString());

                holder.itemView.setOnClickListener(
                        v -> MerchantSearchFragment.this.start(MerchantChooseResultFragment.newInstance(bean.getTitle(), bean))
                );
            }
        }).setAnimationsLocked(true);

        binding.j.setAdapter(baseAdapter);
        binding.g.requestFocus();
        showSoftInput(binding.g);

        binding.g.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box switches back to the history panel c, hides the results panel e
                // and restores the white backgrounds, the reverse of what performSearch sets.
                if (TextUtils.isEmpty(binding.g.getText())) {
                    binding.c.setVisibility(View.VISIBLE);
                    binding.e.setVisibility(View.GONE);
                    binding.b.setBackgroundResource(R.color.white);
                    binding.d.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }
        });

        binding.g.setOnKeyListener((v, keyCode, event) -> {

            // Returning true for search or enter consumes the key even when the keyword is
            // unchanged and no search is sent.
            if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER) {
                String updateString = binding.g.getText().toString().trim();
                if (keyword.equals(updateString)) {
                    return true;
                }
                this.keyword = updateString;
                this.performSearch(updateString);
                return true;
            }
            return false;
        });
        // At most 10 history entries are shown at first. subList is a view backed by
        // searchHistory, and the n button switches the adapter to the full list.
        List<String> dataSrc = this.searchHistory;
        binding.n.setVisibility(View.GONE);

        if (searchHistory.size() > 10) {
            dataSrc = dataSrc.subList(0, 10);
            binding.n.setVisibility(View.VISIBLE);
        }
        historyAdapter = new BaseAdapter<String>(_mActivity, dataSrc) {

            @Override
            public int setLayoutId() {
                return R.layout.recycler_item_search_history;
            }

            @Override
            public void getView(BaseViewHolder holder, String bean, int viewPosition) {
                View view = holder.itemView;
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setText(bean);
                }

                holder.itemView.setOnClickListener(
                        v -> {
                            binding.g.setText(bean);
                            binding.g.setSelection(bean.length());
                            MerchantSearchFragment.this.keyword = bean;
                            MerchantSearchFragment.this.performSearch(MerchantSearchFragment.this.keyword);
                        }
                );
            }
        };
        binding.i.setAdapter(historyAdapter);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(_mActivity);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.i.setLayoutManager(flexboxLayoutManager);

        // Storing an empty string makes onViewCreated skip parsing on the next launch, so the
        // history stays empty.
        binding.m.setOnClickListener(v -> {
            searchHistory.clear();
            historyAdapter.setList(searchHistory);
            SpUtils.put("visit_search_history", "");
        });

        binding.h.setOnClickListener(v -> {
            hideSoftInput();
            pop();
        });

        binding.n.setOnClickListener(
                v -> {
                    binding.n.setVisibility(View.GONE);
                    historyAdapter.setList(searchHistory);
                }
        );


    }

    @NonNull
    final String convertDistance(int distance) {
        if (distance > 1000) {
            DecimalFormat df = new DecimalFormat(".00");
            return String.format("%1$s公里", df.format(distance * 1.f / 1000));
        }
        return String.format("%1$s米", distance);
    }


    /**
     * The emptiness check reads the field rather than the parameter. Both callers assign the field
     * before calling, so they match.
     */
    final void performSearch(String keyword) {
        if (!TextUtils.isEmpty(this.keyword)) {
            binding.c.setVisibility(View.GONE);
            binding.e.setVisibility(View.VISIBLE);
            binding.b.setBackgroundResource(R.drawable.white_bg_gradient);
            binding.d.setBackgroundColor(getResources().getColor(R.color.transparent));
            this.keyword = keyword;
            // Duplicate keywords are not added again, so each entry appears once, in
            // first-searched order.
            if (!searchHistory.contains(this.keyword)) {
                searchHistory.add(this.keyword);
            }
            binding.l.setEnableLoadMore(true);
            hideSoftInput();
            // a new search starts again from the first page
            mPage = 1;
            // Clearing the flag lets a new search start even while an older request is in flight.
            // The older callback is then ignored through the mActiveQuery check.
            isSearch = false;
            requestData();
        }
    }


    private void requestData() {
        // Nothing is sent until a location fix exists, because the city code and the search centre
        // come from it.
        if (mCurrentLocation == null) return;
        if (isSearch) return;
        isSearch = true;
        // The query is restricted by keyword, the given type code and the city code of the current
        // location, and fetches PAGE_SIZE items of page mPage.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "09", mCurrentLocation.getCityCode());
        mActiveQuery = query;
        query.setPageSize(PAGE_SIZE);
        query.setPageNum(mPage);
        try {
            // The map SDK's privacy-show and privacy-agree flags are set before the PoiSearch is
            // built.
            ServiceSettings.updatePrivacyShow(_mActivity, true, true);
            ServiceSettings.updatePrivacyAgree(_mActivity, true);
            PoiSearch poiSearch = new PoiSearch(_mActivity, query);
            LatLonPoint centerPoint = new LatLonPoint(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
            // Results are limited to a 30000-metre radius around the stored location.
            poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, 30000));
            poiSearch.setOnPoiSearchListener(
                    new PoiSearch.OnPoiSearchListener() {
                        @Override
                        public void onPoiSearched(PoiResult poiResult, int i) {
                            // A stale callback returns before touching isSearch, leaving the flag
                            // owned by the newer running query.
                            if (query != mActiveQuery) return;
                            // A null result or null POI list is treated as an empty page, so
                            // constructData still ends the loading state and can show the empty
                            // view.
                            List<PoiItem> data = poiResult != null && poiResult.getPois() != null
                                    ? poiResult.getPois() : new ArrayList<>();
                            constructData(data);
                            isSearch = false;
                        }

                        @Override
                        public void onPoiItemSearched(PoiItem poiItem, int i) {

                        }
                    }
            );
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // History is read and parsed before the superclass call, so anything that call triggers
        // already sees the loaded list.
        String history = SpUtils.getString("visit_search_history", "");
        if (!TextUtils.isEmpty(history)) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            searchHistory = new Gson().fromJson(history, type);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentMerchantSearchBinding.bind(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // History is saved as a JSON string array under the same key that onViewCreated reads, and
        // the location client is released here.
        SpUtils.put("visit_search_history", new Gson().toJson(searchHistory));
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // While a request is running, the load-more spinner is closed at once and the page number
        // is left unchanged. This keeps a page from being requested twice.
        if (isSearch) {
            refreshLayout.finishLoadMore();
            return;
        }
        // The page is advanced before the request. If requestData returns early for lack of a
        // location, the counter stays advanced.
        mPage++;
        requestData();
    }

}
