/*
 * Abstract search screen that first shows a panel of past keywords and then, after a search, a
 * paged result list with load-more. Subclasses supply the result adapter, an optional empty-state
 * layout and a cache key, and implement requestData; their request code must report back through
 * showPageResult or loadDataFail. The page field is shared state: performSearch resets it to 1,
 * onLoadMore increments it, loadDataFail rolls it back and showPageResult raises it to the
 * server's current page. The keyword history is read from SpUtils as JSON in onViewCreated before
 * the base class runs, and written back in onDestroyView under the same getCacheKey key.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.widget.ClearEditText;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.BaseCompatFragment;
import com.draletia.yiquantong.databinding.FragmentSearchBinding;

import app.callback2.SearchKeyListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util.SpUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsSearchFragment<T>
        extends BaseCompatFragment
        implements OnLoadMoreListener {

    /**
     * 1-based index of the page last requested; it decides whether a response replaces the list or
     * is appended to it.
     */
    public int page = 1;
    public static final int VISIBLE = 0;
    public String keyword = "";
    public BaseAdapter adapter;
    /**
     * Raw list of past keywords; onViewCreated may replace it wholesale with the list decoded from
     * storage.
     */
    public List historyList = new ArrayList();
    public FragmentSearchBinding binding;
    /**
     * Empty-state view inflated into emptyView on first use and reused as long as it is still
     * attached there.
     */
    private View headerView;
    public SearchHistoryAdapter historyAdapter;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_search;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Load-more stays off until a search runs; performSearch enables it, and showPageResult
        // turns it off once a short page arrives.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        SmartRefreshLayout refreshLayout = binding.smartRefreshLayout;
        // turn off pull-to-refresh
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(_mActivity));

        adapter = getAdapter();
        // The adapter comes from the subclass; the list uses a vertical LinearLayoutManager.
        adapter.setAnimationsLocked(true);
        binding.recyclerList.setAdapter(adapter);
        binding.etKeyword.requestFocus();
        // Focus and keyboard are given to the keyword box straight away so the user can type
        // without tapping.
        showSoftInput(binding.etKeyword);
        binding.etKeyword.addTextChangedListener(new SearchTextWatcher(this));
        binding.etKeyword.setOnKeyListener(new SearchKeyListener(this, 1));

        // At most 10 history entries are shown, and the "more" label appears only when there are
        // more than 10. Example: with 14 saved keywords, subList(0, 10) supplies the first 10 and
        // tvHistoryMore becomes visible.
        List list = historyList;
        binding.tvHistoryMore.setVisibility(View.GONE);
        if (historyList.size() > 10) {
            binding.tvHistoryMore.setVisibility(View.VISIBLE);
            list = historyList.subList(0, 10);
        }


        historyAdapter = new SearchHistoryAdapter(this, _mActivity, list);
        binding.recyclerHistory.setAdapter(historyAdapter);
        // Flexbox lays the history chips out left to right in rows and wraps them onto new lines.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(_mActivity);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        binding.recyclerHistory.setLayoutManager(manager);

        // The same listener class serves all three views; the index passed with it (0, 1 or 2)
        // tells which view was clicked.
        binding.tvCancel.setOnClickListener(new SearchFragmentClickListener(this, 0));
        binding.ivDelete.setOnClickListener(new SearchFragmentClickListener(this, 1));
        binding.tvHistoryMore.setOnClickListener(new SearchFragmentClickListener(this, 2));
    }

    /**
     * Applies one page of results to the screen. Nothing happens once the view is gone (binding is
     * null). A null page or null data only stops the refresh and load indicators and disables
     * load-more. Otherwise page 1 replaces the adapter list and later pages are appended. The
     * result count label and the empty view are then refreshed.
     */
    public final void showPageResult(PageWrapBean pageWrapBean) {
        if (binding == null)
            return;

        if(pageWrapBean == null){
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.setEnableLoadMore(false);
            binding.smartRefreshLayout.finishLoadMore();
        }
        else{
            List data = pageWrapBean.getData();
            if(data == null){
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                binding.smartRefreshLayout.setEnableLoadMore(false);
            }
            else{
                // Load-more stays enabled only when the page came back full. Example: with perPage
                // 20, 20 items keep it on, while 7 items mean this was the last page and turn it
                // off.
                binding.smartRefreshLayout.setEnableLoadMore(data.size() >= pageWrapBean.getPerPage());
                // Uses the larger of the requested page and the server's page. Example: page 2
                // requested and currentPage 2 returned gives 2; if the server reports 1 while page
                // is 3, page stays 3.
                page = Math.max(page, pageWrapBean.getCurrentPage());
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                    // Returning here also skips the result count and empty view updates below.
                    if(adapter == null)
                        return;

                    adapter.setList(data);
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    if(adapter == null)
                        return;
                    adapter.addList(data);
                }

            }
        }


        // A null page counts as 0 results, which hides the count label; the text is still
        // formatted with 0.
        int total = pageWrapBean != null ? pageWrapBean.getTotal() : 0;
        binding.searchResult.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
        binding.searchResult.setText(getString(R.string.search_result, total));

        // Only used when the subclass gives a positive layout id. The header is inflated again if
        // it was never made or is no longer a child of emptyView, for example after the view
        // hierarchy is recreated. The empty view is shown only while the adapter has no items.
        if(adapter != null && getHeaderLayoutRes() > 0){
            if (headerView == null || headerView.getParent() != binding.emptyView) {
                headerView = LayoutInflater.from(getContext()).inflate(getHeaderLayoutRes(), binding.emptyView, false);
                headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                binding.emptyView.addView(headerView);
            }
            binding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Moves from the history panel to the result panel, records the keyword, hides the keyboard
     * and requests page 1. The early return checks the stored keyword field, not the argument.
     */
    public final void performSearch(String keyword) {
        if (TextUtils.isEmpty(this.keyword)) {
            return;
        }

        binding.contentHistory.setVisibility(View.GONE);
        binding.contentResult.setVisibility(View.VISIBLE);
        binding.bg.setBackgroundResource(R.drawable.white_bg_gradient);
        binding.contentPanel.setBackgroundColor(getResources().getColor(R.color.transparent));

        this.keyword = keyword ;
        // A keyword already in the history is not added again; new keywords go to the end of the
        // list.
        if(!historyList.contains(keyword)){
            historyList.add(this.keyword);
        }
        binding.smartRefreshLayout.setEnableLoadMore(true);
        hideSoftInput();
        // Resetting to 1 before the request makes showPageResult treat the response as a fresh
        // list and replace old results.
        page = 1;
        requestData(page);
    }

    /**
     * Called once in initUI; the returned adapter receives the data from showPageResult.
     */
    public abstract BaseAdapter getAdapter();

    /**
     * Return 0 or less to have no empty-state view.
     */
    public abstract int getHeaderLayoutRes();

    /**
     * The refresh and load indicators are finished only by showPageResult or loadDataFail, so
     * every request path should end in one of them.
     */
    public abstract void requestData(int page);

    /**
     * Preferences key for the history JSON; onViewCreated reads and onDestroyView writes under
     * this same key.
     */
    public abstract String getCacheKey();

    /**
     * Shows the message and stops the active indicator. On later pages it also rolls page back so
     * the next load-more asks for the same page again. Example: page 3 fails, page becomes 2, and
     * the next onLoadMore requests 3 again.
     */
    public final void loadDataFail(String message) {
        ToastUtils.showDelayedMessage(message);
        if (page == 1) {
            binding.smartRefreshLayout.finishRefresh();
        } else {
            page--;
            binding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Increments before requesting, so requestData receives the page it should fetch.
        page++;
        requestData(page);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        int id = R.id.bg;
        missingId: {
            View bg = ViewBindings.findChildViewById(view, id);
            if (bg == null) break missingId;
            id = R.id.content_history;
            ConstraintLayout contentHistory = ViewBindings.findChildViewById(view, id);
            if (contentHistory == null) break missingId;
            id = R.id.contentPanel;
            FrameLayout contentPanel = ViewBindings.findChildViewById(view, id);
            if (contentPanel == null) break missingId;
            id = R.id.content_result;
            ConstraintLayout contentResult = ViewBindings.findChildViewById(view, id);
            if (contentResult == null) break missingId;
            id = R.id.empty_view;
            FrameLayout emptyView = ViewBindings.findChildViewById(view, id);
            if (emptyView == null) break missingId;
            id = R.id.et_keyword;
            ClearEditText etKeyword = ViewBindings.findChildViewById(view, id);
            if (etKeyword == null) break missingId;
            id = R.id.fake_status_bar;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(view, id);
            if (ivDelete == null) break missingId;
            id = R.id.label_history;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.linearLayout;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.recycler_history;
            RecyclerView recyclerHistory = ViewBindings.findChildViewById(view, id);
            if (recyclerHistory == null) break missingId;
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(view, id);
            if (recyclerList == null) break missingId;
            id = R.id.search_result;
            TextView searchResult = ViewBindings.findChildViewById(view, id);
            if (searchResult == null) break missingId;
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(view, id);
            if (smartRefreshLayout == null) break missingId;
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(view, id);
            if (tvCancel == null) break missingId;
            id = R.id.tv_history_more;
            TextView tvHistoryMore = ViewBindings.findChildViewById(view, id);
            if (tvHistoryMore == null) break missingId;

            binding = new FragmentSearchBinding((ConstraintLayout) view, bg, contentHistory, contentPanel,
                    contentResult, emptyView, etKeyword, ivDelete, recyclerHistory, recyclerList, searchResult,
                    smartRefreshLayout, tvCancel, tvHistoryMore);
            return view;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView(){
        // Saves the whole history as JSON before the base class tears the view down, so keywords
        // added in this session survive to the next one.
        String json = new Gson().toJson(historyList);
        SpUtils.putString(getCacheKey(), json);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState){
        // An empty default means nothing has been saved yet, and the initial empty ArrayList is
        // kept. The saved list is loaded before super.onViewCreated runs.
        String json = SpUtils.getString(getCacheKey(), "");
        if(!TextUtils.isEmpty(json)){
            // The type token makes Gson decode the entries as strings rather than as generic
            // objects.
            historyList = new Gson().fromJson(json, new HistoryListTypeToken().getType());
        }

        super.onViewCreated(view, savedInstanceState);
    }
}
