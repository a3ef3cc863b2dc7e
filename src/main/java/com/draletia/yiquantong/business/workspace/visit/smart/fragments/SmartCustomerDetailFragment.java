/*
 * Shows one customer's detail screen. onCreateView finds each required child view by id and builds
 * the binding, failing fast with the first missing view's resource name. initUI then reads the
 * visit id from the arguments, styles the bar and pie charts, sets up the analysis and record
 * lists, starts the first load and attaches click listeners. Loads go through requestData, which
 * fetches the customer detail for visitId and hands the result to SmartVisitCallback. The fragment
 * registers with the default EventBus in initUI and unregisters in onDestroyView, and any
 * NamedEvent delivered in between starts a fresh requestData.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend$LegendForm;
import com.github.mikephil.charting.components.Legend$LegendHorizontalAlignment;
import com.github.mikephil.charting.components.Legend$LegendOrientation;
import com.github.mikephil.charting.components.Legend$LegendVerticalAlignment;
import com.github.mikephil.charting.components.XAxis$XAxisPosition;
import com.github.mikephil.charting.components.YAxis$YAxisLabelPosition;
import com.github.mikephil.charting.data.Entry;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.ConfigurableLinearLayoutManager;
import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.BaseCompatFragment;
import com.draletia.yiquantong.databinding.FragmentSmartCustomerDetailBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import a1.Highlight;
import c1.OnChartValueSelectedListener;
import com.alibaba.fastjson.asm.Helpers;
import e1.ChartUtils;
import app.client.ui.NumberValueFormatter;
import io.reactivex.Observable;
import address.AddressRequests;
import org.greenrobot.eventbus.EventBus;
import u0.ChartAnimation;
import x0.Legend;
import x0.XAxis;
import x0.YAxis;
import app.event.NamedEvent;

public class SmartCustomerDetailFragment extends BaseCompatFragment implements OnChartValueSelectedListener {
    /**
     * Filled from the "vid" argument; if the fragment has no arguments it stays null and is still
     * passed as is to the detail request.
     */
    public String visitId;
    /**
     * Assigned only on the success path of onCreateView; initUI dereferences it without a null
     * check, so onCreateView must have completed first.
     */
    public FragmentSmartCustomerDetailBinding binding;
    /**
     * Adapter for the record list, created in initUI just after the first requestData call has
     * been issued.
     */
    public CustomerRecordAdapter adapter;

    /**
     * Only the pie chart registers this fragment as its selection listener in initUI, so this runs
     * for pie-slice taps; a null entry returns at once.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e == null)
            return;
        e.b();
        float quanity = h.a;
    }

    /**
     * Tapping outside every slice needs no handling here.
     */
    @Override
    public void onNothingSelected() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_smart_customer_detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // 绑定布局中的控件，缺少控件时报告其 id
        int id;
        // Each lookup stores its id in id before searching, so breaking out of this block leaves
        // id naming the first view that was absent; lookups run in this fixed order and stop at
        // the first miss. For example, if tv_mobile is missing, every earlier lookup succeeds, id
        // holds R.id.tv_mobile and the exception below names that view.
        missingId:
        {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.bar_chart;
            BarChart barChart = ViewBindings.findChildViewById(view, id);
            if (barChart == null) {
                break missingId;
            }
            id = R.id.btn_edit;
            Button btnEdit = ViewBindings.findChildViewById(view, id);
            if (btnEdit == null) {
                break missingId;
            }
            id = R.id.content_analysis;
            CardView contentAnalysis = ViewBindings.findChildViewById(view, id);
            if (contentAnalysis == null) {
                break missingId;
            }
            id = R.id.content_info;
            CardView contentInfo = ViewBindings.findChildViewById(view, id);
            if (contentInfo == null) {
                break missingId;
            }
            id = R.id.customer_visit;
            CustomerVisitView customerVisit = ViewBindings.findChildViewById(view, id);
            if (customerVisit == null) {
                break missingId;
            }
            id = R.id.iv_license;
            ImageView ivLicense = ViewBindings.findChildViewById(view, id);
            if (ivLicense == null) {
                break missingId;
            }
            id = R.id.iv_toolbar_left;
            ImageView ivToolbarLeft = ViewBindings.findChildViewById(view, id);
            if (ivToolbarLeft == null) {
                break missingId;
            }
            id = R.id.pie_chart;
            PieChart pieChart = ViewBindings.findChildViewById(view, id);
            if (pieChart == null) {
                break missingId;
            }
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(view, id);
            if (recyclerList == null) {
                break missingId;
            }
            id = R.id.recycler_record;
            RecyclerView recyclerRecord = ViewBindings.findChildViewById(view, id);
            if (recyclerRecord == null) {
                break missingId;
            }
            id = R.id.rl_toolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(view, id);
            if (rlToolbar == null) {
                break missingId;
            }
            id = R.id.tv_company_address;
            TextView tvCompanyAddress = ViewBindings.findChildViewById(view, id);
            if (tvCompanyAddress == null) {
                break missingId;
            }
            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(view, id);
            if (tvCompanyName == null) {
                break missingId;
            }
            id = R.id.tv_data_analysis;
            CheckedTextView tvDataAnalysis = ViewBindings.findChildViewById(view, id);
            if (tvDataAnalysis == null) {
                break missingId;
            }
            id = R.id.tv_data_info;
            CheckedTextView tvDataInfo = ViewBindings.findChildViewById(view, id);
            if (tvDataInfo == null) {
                break missingId;
            }
            id = R.id.tv_data_source2;
            TextView tvDataSource2 = ViewBindings.findChildViewById(view, id);
            if (tvDataSource2 == null) {
                break missingId;
            }
            id = R.id.tv_last_login;
            TextView tvLastLogin = ViewBindings.findChildViewById(view, id);
            if (tvLastLogin == null) {
                break missingId;
            }
            id = R.id.tv_legal_name;
            TextView tvLegalName = ViewBindings.findChildViewById(view, id);
            if (tvLegalName == null) {
                break missingId;
            }
            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(view, id);
            if (tvMobile == null) {
                break missingId;
            }
            id = R.id.tv_social_code;
            TextView tvSocialCode = ViewBindings.findChildViewById(view, id);
            if (tvSocialCode == null) {
                break missingId;
            }
            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(view, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }
            id = R.id.tv_visit_contact;
            TextView tvVisitContact = ViewBindings.findChildViewById(view, id);
            if (tvVisitContact == null) {
                break missingId;
            }
            id = R.id.tv_visit_phone;
            TextView tvVisitPhone = ViewBindings.findChildViewById(view, id);
            if (tvVisitPhone == null) {
                break missingId;
            }
            // The layout root must be a CoordinatorLayout or this cast throws ClassCastException;
            // binding is assigned only here, after every lookup above succeeded.
            binding = new FragmentSmartCustomerDetailBinding((CoordinatorLayout) view,
                    barChart, btnEdit, contentAnalysis, contentInfo, customerVisit,
                    ivLicense, ivToolbarLeft, pieChart, recyclerList, recyclerRecord,
                    tvCompanyAddress, tvCompanyName, tvDataAnalysis, tvDataInfo, tvDataSource2,
                    tvLegalName, tvSocialCode, tvVisitPhone);
            return view;
        }
        // getResourceName returns the package:type/entry form, so the message ends in something
        // like id/tv_mobile and points straight at the view to look for in the layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Unlike SmartVisitDetailFragment, which reads the key "id", this screen reads "vid".
            visitId = bundle.getString("vid");
        }
        ////////////////////////////////////////////////////////////////////////////////////////////
        // 柱状图
        binding.barChart.setDrawBarShadow(false);
        // Values are drawn above each bar rather than inside it.
        binding.barChart.setDrawValueAboveBar(true);
        binding.barChart.getDescription().a = false;
        // Values are drawn only while fewer than 60 entries are visible; with 61 or more bars on
        // screen the per-bar values are hidden.
        binding.barChart.setMaxVisibleValueCount(60);
        // With pinch zoom off, the x and y axes zoom independently instead of together.
        binding.barChart.setPinchZoom(false);
        binding.barChart.setDrawGridBackground(false);
        new MonthAxisFormatter(0);
        XAxis xAxis = binding.barChart.getXAxis();
        xAxis.E = XAxis$XAxisPosition.BOTTOM;
        xAxis.r = false;
        xAxis.o = 1f;
        xAxis.p = true;
        xAxis.h(6);
        xAxis.f = new MonthAxisFormatter(0);
        // One formatter built with 2 is shared by the left and right axes, so both format their
        // labels the same way.
        NumberValueFormatter leftAxisFormatter = new NumberValueFormatter(2);
        YAxis leftAxis = binding.barChart.getAxisLeft();
        leftAxis.g();
        leftAxis.f = leftAxisFormatter;
        leftAxis.G = YAxis$YAxisLabelPosition.OUTSIDE_CHART;
        leftAxis.E = 15f;
        leftAxis.f();
        YAxis rightAxis = binding.barChart.getAxisRight();
        rightAxis.r = false;
        rightAxis.g();
        rightAxis.f = leftAxisFormatter;
        rightAxis.E = 15f;
        rightAxis.f();
        // The legend is set to TOP, LEFT, HORIZONTAL and form NONE, placing a single row of text
        // at the top left with no colour shapes.
        Legend l = binding.barChart.getLegend();
        l.h = Legend$LegendVerticalAlignment.TOP;
        l.g = Legend$LegendHorizontalAlignment.LEFT;
        l.i = Legend$LegendOrientation.HORIZONTAL;
        l.j = false;
        l.l = Legend$LegendForm.NONE;
        l.m = 9f;
        l.a();
        l.o = 4f;
        // The marker is given the chart through setChartView before it is installed, so it can
        // keep itself within the chart's bounds when shown.
        ChartMarkerView mv = new ChartMarkerView(_mActivity);
        mv.setChartView(binding.barChart);
        binding.barChart.setMarker(mv);

        ////////////////////////////////////////////////////////////////////////////////////////////
        // 扇形图
        binding.pieChart.setUsePercentValues(true);
        binding.pieChart.getDescription().a = false;
        binding.pieChart.setExtraLeftOffset(5f);
        binding.pieChart.setExtraTopOffset(10f);
        binding.pieChart.setExtraRightOffset(5f);
        binding.pieChart.setExtraBottomOffset(5f);
        binding.pieChart.setDragDecelerationFrictionCoef(0.95f);
        // With hole drawing off, the hole and transparent-circle colours and radii set below only
        // take effect if the hole is turned back on.
        binding.pieChart.setDrawHoleEnabled(false);
        binding.pieChart.setHoleColor(Color.WHITE);
        binding.pieChart.setTransparentCircleColor(Color.WHITE);
        binding.pieChart.setTransparentCircleAlpha(110);
        binding.pieChart.setHoleRadius(58f);
        binding.pieChart.setTransparentCircleRadius(61f);
        binding.pieChart.setDrawCenterText(false);
        binding.pieChart.setDrawEntryLabels(false);
        binding.pieChart.setRotationAngle(0);
        // 是否允许旋转
        binding.pieChart.setRotationEnabled(true);
        // Tapping a slice highlights it, which is what delivers onValueSelected to the listener
        // set on the next line.
        binding.pieChart.setHighlightPerTapEnabled(true);
        // add a selection listener
        binding.pieChart.setOnChartValueSelectedListener(this);
        binding.pieChart.b(ChartAnimation.a);
        Legend l2 = binding.pieChart.getLegend();
        // The legend is set to CENTER, RIGHT and VERTICAL, stacking the entries in a column on the
        // chart's right side.
        l2.h = Legend$LegendVerticalAlignment.CENTER;
        l2.g = Legend$LegendHorizontalAlignment.RIGHT;
        l2.i = Legend$LegendOrientation.VERTICAL;
        l2.j = false;
        l2.o = 7f;
        l2.p = 0f;
        l2.c = ChartUtils.c(0f);
        // entry label styling
        binding.pieChart.setEntryLabelColor(Color.WHITE);
        binding.pieChart.setEntryLabelTextSize(12f);

        ////////////////////////////////////////////////////////////////////////////////////////////
        // 客户类型分析
        ArrayList data = new ArrayList<>();
        binding.recyclerList.setAdapter(new CustomerAnalysisAdapter(_mActivity, data));
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(_mActivity);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.recyclerList.setLayoutManager(layoutManager);

        // 监听eventbus
        EventBus.getDefault().register(this);
        // The first load starts after EventBus registration, so a NamedEvent posted while it runs
        // still triggers another load. EventBus throws if one object registers twice, so every
        // initUI must be matched by the unregister in onDestroyView.
        requestData();

        adapter = new CustomerRecordAdapter(this, _mActivity);
        binding.recyclerRecord.setAdapter(adapter);
        binding.recyclerRecord.setLayoutManager(new ConfigurableLinearLayoutManager(this, _mActivity, 15));
        // getDimension returns pixels as a float and the cast truncates, so 20.6 px becomes a 20
        // px gap.
        binding.recyclerRecord.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));

        // Each of the five clickable views gets its own listener instance, told apart only by the
        // index 0 to 4 passed along with the fragment.
        binding.btnEdit.setOnClickListener(new SmartCustomerDetailClickListener(this, 0));
        binding.ivToolbarLeft.setOnClickListener(new SmartCustomerDetailClickListener(this, 1));
        binding.tvDataInfo.setOnClickListener(new SmartCustomerDetailClickListener(this, 2));
        binding.tvDataAnalysis.setOnClickListener(new SmartCustomerDetailClickListener(this, 3));
        binding.ivLicense.setOnClickListener(new SmartCustomerDetailClickListener(this, 4));
    }

    @Override
    public void onDestroyView() {
        // Stops event delivery before the superclass tears down the view, pairing the register
        // call in initUI.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onSubscribe(NamedEvent event) {
        // Any non-null NamedEvent reloads the whole detail.
        if (event != null) {
            requestData();
        }
    }

    /**
     * Called once from initUI and again for each NamedEvent, each call starting a new request. The
     * observable passes through Helpers.withLoading and is bound to the lifecycle before
     * subscription, and SmartVisitCallback receives the result with 1, the same class
     * SmartVisitDetailFragment uses with 2 after deleting a record.
     */
    public void requestData() {
        Observable observable =
                AddressRequests.getCustomerDetail(visitId);
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new SmartVisitCallback(this, _mActivity, 1));
    }
}
