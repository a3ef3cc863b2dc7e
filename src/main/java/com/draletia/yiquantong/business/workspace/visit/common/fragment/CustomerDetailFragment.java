/*
 * Shows one customer's detail screen. The id passed to newInstance is stored in the arguments
 * under "vid", read back in initUI, and used by requestData to fetch the customer detail; the
 * response goes to a FragmentHttpSubscriber holding this fragment. initUI sets up a bar chart, a
 * pie chart, the analysis and record lists and the click listeners, then registers with the
 * default EventBus. While registered, each NamedEvent repeats the same fetch, and onDestroyView
 * unregisters. Every step uses the binding created in onCreateView, so initUI has to run after
 * that.
 */
package com.draletia.yiquantong.business.workspace.visit.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import c1.d;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.Legend$LegendForm;
import com.github.mikephil.charting.components.Legend$LegendHorizontalAlignment;
import com.github.mikephil.charting.components.Legend$LegendOrientation;
import com.github.mikephil.charting.components.Legend$LegendVerticalAlignment;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis$XAxisPosition;
import com.github.mikephil.charting.components.YAxis$YAxisLabelPosition;
import com.github.mikephil.charting.data.Entry;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.ConfigurableLinearLayoutManager;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.BaseCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerDetailBinding;

import address.AddressRequests;

import app.callbacks.FragmentHttpSubscriber;

import app.client.ui.NumberValueFormatter;

import app.customer.visit.CustomMarkerView;
import app.customer.visit.CustomerAnalysisAdapter;
import app.customer.visit.CustomerDetailClickListener;
import app.customer.visit.CustomerRecordAdapter;
import app.customer.visit.MonthAxisFormatter;

import app.event.NamedEvent;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import u0.d0_2;

import x0.f;

import java.util.ArrayList;

/**
 * customerId stays null until initUI reads the arguments, and a fragment built without newInstance
 * keeps it null, so requestData then asks for a null id.
 */
public class CustomerDetailFragment extends BaseCompatFragment implements d {
    public String customerId;
    public FragmentCustomerDetailBinding fragmentCustomerDetailBinding;
    public CustomerRecordAdapter recordAdapter;

    /**
     * Stores the id under the "vid" key that initUI reads back; because it lives in the arguments
     * Bundle, the id survives the fragment being recreated by the system.
     */
    public static CustomerDetailFragment newInstance(String str) {
        CustomerDetailFragment customerDetailFragment = new CustomerDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("vid", str);
        customerDetailFragment.setArguments(bundle);
        return customerDetailFragment;
    }

    @Override
    public void a(Entry entry, a1.d chartEntryData) {
        if (entry == null) {
            return;
        }
        entry.b();
        float f = chartEntryData.a;
    }

    @Override
    public void c() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_customer_detail;
    }

    @Override
    public void initUI(Bundle bundle) {
        // With no arguments, customerId is left unchanged.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.customerId = arguments.getString("vid");
        }
        // Bar chart setup: no bar shadows, value labels above the bars, no pinch zoom and no grid
        // background.
        this.fragmentCustomerDetailBinding.barChart.setDrawBarShadow(false);
        this.fragmentCustomerDetailBinding.barChart.setDrawValueAboveBar(true);
        this.fragmentCustomerDetailBinding.barChart.getDescription().a = false;
        // In the charting library, value labels are drawn only while fewer than 60 entries are
        // visible.
        this.fragmentCustomerDetailBinding.barChart.setMaxVisibleValueCount(60);
        this.fragmentCustomerDetailBinding.barChart.setPinchZoom(false);
        this.fragmentCustomerDetailBinding.barChart.setDrawGridBackground(false);
        new MonthAxisFormatter(0);
        x0.h_2 xAxis = this.fragmentCustomerDetailBinding.barChart.getXAxis();
        xAxis.E = XAxis$XAxisPosition.BOTTOM;
        xAxis.r = false;
        xAxis.o = 1.0f;
        xAxis.p = true;
        xAxis.h(6);
        xAxis.f = new MonthAxisFormatter(0);
        // One formatter instance serves both Y axes, so any change to it affects the left and
        // right labels together.
        NumberValueFormatter numberValueFormatter = new NumberValueFormatter(1);
        x0.i_2 axisLeft = this.fragmentCustomerDetailBinding.barChart.getAxisLeft();
        axisLeft.g();
        axisLeft.f = numberValueFormatter;
        axisLeft.G = YAxis$YAxisLabelPosition.OUTSIDE_CHART;
        axisLeft.E = 15.0f;
        axisLeft.f();
        x0.i_2 axisRight = this.fragmentCustomerDetailBinding.barChart.getAxisRight();
        axisRight.r = false;
        axisRight.g();
        axisRight.f = numberValueFormatter;
        axisRight.E = 15.0f;
        axisRight.f();
        f legend = this.fragmentCustomerDetailBinding.barChart.getLegend();
        legend.h = Legend$LegendVerticalAlignment.TOP;
        legend.g = Legend$LegendHorizontalAlignment.LEFT;
        legend.i = Legend$LegendOrientation.HORIZONTAL;
        legend.j = false;
        legend.l = Legend$LegendForm.NONE;
        legend.m = 9.0f;
        legend.a();
        legend.o = 4.0f;
        // The marker learns its chart through setChartView before it is attached with setMarker.
        MarkerView customMarkerView = new CustomMarkerView(this._mActivity);
        customMarkerView.setChartView(this.fragmentCustomerDetailBinding.barChart);
        this.fragmentCustomerDetailBinding.barChart.setMarker(customMarkerView);
        // Pie slices show their share of the total as percentages rather than raw values.
        this.fragmentCustomerDetailBinding.pieChart.setUsePercentValues(true);
        this.fragmentCustomerDetailBinding.pieChart.getDescription().a = false;
        Chart chart = this.fragmentCustomerDetailBinding.pieChart;
        chart.setExtraLeftOffset(5.0f);
        chart.setExtraTopOffset(10.0f);
        chart.setExtraRightOffset(5.0f);
        chart.setExtraBottomOffset(5.0f);
        this.fragmentCustomerDetailBinding.pieChart.setDragDecelerationFrictionCoef(0.95f);
        // With the hole disabled, the hole colour, transparent circle and radii set below are not
        // drawn; -1 is opaque white as an ARGB int.
        this.fragmentCustomerDetailBinding.pieChart.setDrawHoleEnabled(false);
        this.fragmentCustomerDetailBinding.pieChart.setHoleColor(-1);
        this.fragmentCustomerDetailBinding.pieChart.setTransparentCircleColor(-1);
        this.fragmentCustomerDetailBinding.pieChart.setTransparentCircleAlpha(110);
        this.fragmentCustomerDetailBinding.pieChart.setHoleRadius(58.0f);
        this.fragmentCustomerDetailBinding.pieChart.setTransparentCircleRadius(61.0f);
        this.fragmentCustomerDetailBinding.pieChart.setDrawCenterText(false);
        this.fragmentCustomerDetailBinding.pieChart.setDrawEntryLabels(false);
        this.fragmentCustomerDetailBinding.pieChart.setRotationAngle(0.0f);
        this.fragmentCustomerDetailBinding.pieChart.setRotationEnabled(true);
        this.fragmentCustomerDetailBinding.pieChart.setHighlightPerTapEnabled(true);
        // This fragment receives the pie chart's value-selection callbacks.
        this.fragmentCustomerDetailBinding.pieChart.setOnChartValueSelectedListener(this);
        this.fragmentCustomerDetailBinding.pieChart.b(d0_2.a);
        f legend2 = this.fragmentCustomerDetailBinding.pieChart.getLegend();
        legend2.h = Legend$LegendVerticalAlignment.CENTER;
        legend2.g = Legend$LegendHorizontalAlignment.RIGHT;
        legend2.i = Legend$LegendOrientation.VERTICAL;
        legend2.j = false;
        legend2.o = 7.0f;
        legend2.p = 0.0f;
        legend2.c = e1.j_2.c(0.0f);
        this.fragmentCustomerDetailBinding.pieChart.setEntryLabelColor(-1);
        this.fragmentCustomerDetailBinding.pieChart.setEntryLabelTextSize(12.0f);
        // The analysis adapter starts with an empty list.
        ArrayList arrayList = new ArrayList();
        this.fragmentCustomerDetailBinding.analysisRecyclerView.setAdapter(new CustomerAnalysisAdapter(this._mActivity, arrayList));
        // Flexbox values: direction 0 is row, wrap 1 wraps onto new lines and justify 0 packs
        // items at the start, so analysis items flow left to right and continue on the next line.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this._mActivity);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setJustifyContent(0);
        this.fragmentCustomerDetailBinding.analysisRecyclerView.setLayoutManager(flexboxLayoutManager);
        // Matched by EventBus.getDefault().unregister(this) in onDestroyView.
        EventBus.getDefault().register(this);
        requestData();
        CustomerRecordAdapter customerRecordAdapter = new CustomerRecordAdapter(this, this._mActivity);
        this.recordAdapter = customerRecordAdapter;
        this.fragmentCustomerDetailBinding.recordRecyclerView.setAdapter(customerRecordAdapter);
        this.fragmentCustomerDetailBinding.recordRecyclerView.setLayoutManager(new ConfigurableLinearLayoutManager(this, this._mActivity, 14));
        // The x20 dimension is read as float pixels and cast to int, which truncates any fraction,
        // before it is used as the spacing between records.
        this.fragmentCustomerDetailBinding.recordRecyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));
        // Each CustomerDetailClickListener gets this fragment and a distinct integer, one per
        // view: edit, back, second tab, first tab and license image.
        this.fragmentCustomerDetailBinding.editView.setOnClickListener(new CustomerDetailClickListener(this, 0));
        this.fragmentCustomerDetailBinding.backView.setOnClickListener(new CustomerDetailClickListener(this, 1));
        this.fragmentCustomerDetailBinding.secondTab.setOnClickListener(new CustomerDetailClickListener(this, 2));
        this.fragmentCustomerDetailBinding.firstTab.setOnClickListener(new CustomerDetailClickListener(this, 3));
        this.fragmentCustomerDetailBinding.licenseImage.setOnClickListener(new CustomerDetailClickListener(this, 4));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The base class inflates the layout, and the binding is attached to that view so initUI
        // can reach the charts and lists.
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.fragmentCustomerDetailBinding = FragmentCustomerDetailBinding.bind(onCreateView);
        return onCreateView;
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView(), undoing the EventBus.getDefault().register(this) made in initUI.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Any non-null NamedEvent triggers a full refetch; its contents are not read.
     */
    @Subscribe
    public void onSubscribe(NamedEvent requestParams) {
        if (requestParams != null) {
            requestData();
        }
    }

    public void requestData() {
        // customerId is null here if the fragment got no arguments.
        Observable requestObservableB = AddressRequests.getCustomerDetail(this.customerId);
        // The request is wrapped by withLoading with _mActivity, and bindToLifecycle from the base
        // class is composed on before subscribing; the result goes to a FragmentHttpSubscriber
        // that holds this fragment.
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, requestObservableB).compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(this, this._mActivity, 23));
    }

    /**
     * Static accessor for _mActivity, for code that holds only a CustomerDetailFragment reference.
     */
    public static FragmentActivity getAttachedActivity(CustomerDetailFragment customerDetailFragment) {
        return customerDetailFragment._mActivity;
    }
}
