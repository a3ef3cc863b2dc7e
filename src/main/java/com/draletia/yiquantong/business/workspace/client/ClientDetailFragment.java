/*
 * Customer-detail screen that sets up a bar chart, a pie chart, an analysis list in a wrapping
 * flex layout, and a visit-record list, then loads the customer identified by the "vid" argument.
 * requestData sends the detail request to a MultiTypeSubscriber with code 18; it runs once from
 * initUI and again for every non-null NamedEvent. initUI registers the fragment with the default
 * EventBus and onDestroyView unregisters it, so events reach it only while its view exists. The
 * fragment also acts as the pie chart's value-selection listener through a and c. Five header
 * views route their clicks to one ClientDetailClickListener class, told apart by codes 0 to 4.
 */
package com.draletia.yiquantong.business.workspace.client;

import android.graphics.Color;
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
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.ConfigurableLinearLayoutManager;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.BaseCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerDetailBinding;

import app.client.ui.ChartMarkerView;
import app.client.ui.ClientDetailClickListener;
import app.client.ui.CustomerAnalysisAdapter;
import app.client.ui.CustomerRecordAdapter;
import app.client.ui.MonthAxisFormatter;
import app.client.ui.NumberValueFormatter;

import io.reactivex.Observable;

import java.util.ArrayList;

import address.AddressRequests;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import animation.ChartAnimation;

import x0.f;
import x0.h_2;
import x0.i_2;

import utils.ChartUtils;

import chartdata.ChartEntryData;

import app.event.NamedEvent;

/**
 * 客户详情
 */
public class ClientDetailFragment extends BaseCompatFragment implements d {
    public FragmentCustomerDetailBinding binding;
    public static final int defaultFlag = 0;
    /**
     * Read from the "vid" argument in initUI; it stays null if there are no arguments, and
     * requestData passes it as is.
     */
    public String customerId;
    public CustomerRecordAdapter adapter;

    @Override
    public final void a(Entry e, ChartEntryData h) {
        // Selection callbacks with a null entry are ignored.
        if (e == null) {
            return;
        }
        e.b();
        float x = h.x;
    }

    @Override
    public final void c() {

    }

    /**
     * Any non-null NamedEvent reloads the detail, whatever its name.
     */
    @Subscribe
    public void onSubscribe(NamedEvent params) {
        if (params != null) {
            requestData();
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_customer_detail;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Unlike the add screen, this binding is built from the root view that super.onCreateView
        // returns.
        binding = FragmentCustomerDetailBinding.bind(view);
        return view;
    }

    /**
     * Undoes the EventBus.getDefault().register(this) registration made in initUI, before the base view teardown.
     */
    @Override
    public final void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * 供外部类获取宿主 Activity
     */
    public static FragmentActivity getHostActivity(ClientDetailFragment fragment) {
        return fragment._mActivity;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {

        Bundle extras = getArguments();
        if (extras != null) {
            // The argument key is "vid", not "memberId" as on the edit screen.
            customerId = extras.getString("vid");//客户id
        }

        //柱状图统计
        binding.barChart.setDrawBarShadow(false);
        binding.barChart.setDrawValueAboveBar(true);

        binding.barChart.getDescription().a = false;

        // In MPAndroidChart, value labels are drawn only while the chart has fewer entries than
        // this count.
        binding.barChart.setMaxVisibleValueCount(60);

        binding.barChart.setPinchZoom(false);
        binding.barChart.setDrawGridBackground(false);

        new MonthAxisFormatter(0);
        h_2 xAxis = binding.barChart.getXAxis();
        xAxis.E = XAxis$XAxisPosition.BOTTOM;
        xAxis.o = 1f;
        xAxis.p = true;
        xAxis.r = false;
        xAxis.h(6);
        xAxis.f = new MonthAxisFormatter(0);

        // This single formatter instance is shared by the left and right axes.
        NumberValueFormatter custom = new NumberValueFormatter(0);

        i_2 leftAxis = binding.barChart.getAxisLeft();
        leftAxis.g();
        leftAxis.f = custom;
        leftAxis.G = YAxis$YAxisLabelPosition.OUTSIDE_CHART;
        leftAxis.E = 15f;
        leftAxis.f();

        i_2 rightAxis = binding.barChart.getAxisRight();
        rightAxis.r = false;
        rightAxis.g();
        rightAxis.f = custom;
        rightAxis.E = 15f;
        rightAxis.f();

        f l = binding.barChart.getLegend();
        // The bar legend sits at the top left and lays out horizontally.
        l.h = Legend$LegendVerticalAlignment.TOP;
        l.g = Legend$LegendHorizontalAlignment.LEFT;
        l.i = Legend$LegendOrientation.HORIZONTAL;
        l.j = false;

        l.l = Legend$LegendForm.NONE;
        l.m = 9f;
        l.a();
        l.o = 4f;

        // The marker is given the chart so it can keep its popup inside the chart bounds.
        MarkerView mv = new ChartMarkerView(_mActivity);
        mv.setChartView(binding.barChart); // For bounds control
        binding.barChart.setMarker(mv); // Set the marker to the chart

        //设置 饼状图
        binding.pieChart.setUsePercentValues(true);
        binding.pieChart.getDescription().a = false;
        Chart chart = binding.pieChart;
        chart.setExtraLeftOffset(5f);
        chart.setExtraTopOffset(10f);
        chart.setExtraRightOffset(5f);
        chart.setExtraBottomOffset(5f);
        binding.pieChart.setDragDecelerationFrictionCoef(0.95f);
        //是否绘制饼图中间的圈
        binding.pieChart.setDrawHoleEnabled(false);
        // The hole is off, so these hole and transparent-circle settings only apply if the hole is
        // turned on.
        binding.pieChart.setHoleColor(Color.WHITE);
        binding.pieChart.setTransparentCircleColor(Color.WHITE);
        binding.pieChart.setTransparentCircleAlpha(110);
        binding.pieChart.setHoleRadius(58f);
        binding.pieChart.setTransparentCircleRadius(61f);
        binding.pieChart.setDrawCenterText(false);
        binding.pieChart.setDrawEntryLabels(false);
        binding.pieChart.setRotationAngle(0);
        // 允许旋转,highlight与touch交互
        binding.pieChart.setRotationEnabled(true);
        binding.pieChart.setHighlightPerTapEnabled(true);
        // Tap selections go to this fragment's a method and clearing a selection goes to c, as the
        // listener interface requires.
        binding.pieChart.setOnChartValueSelectedListener(this);
        binding.pieChart.b(ChartAnimation.defaultEasing);
        // 设置图例
        f l1 = binding.pieChart.getLegend();
        // The pie legend is centred vertically on the right and lays out vertically.
        l1.h = Legend$LegendVerticalAlignment.CENTER;
        l1.g = Legend$LegendHorizontalAlignment.RIGHT;
        l1.i = Legend$LegendOrientation.VERTICAL;
        l1.j = false;
        l1.o = 7f;
        l1.p = 0f;
        // convertDpToPixel(0f) yields 0, so this value is zero whatever the screen density.
        l1.c = ChartUtils.convertDpToPixel(0f);
        // 输入标签样式
        binding.pieChart.setEntryLabelColor(Color.WHITE);
        binding.pieChart.setEntryLabelTextSize(12f);

        // The analysis adapter starts with an empty list that is local to this method.
        ArrayList items = new ArrayList<>();

        binding.analysisRecyclerView.setAdapter(new CustomerAnalysisAdapter(_mActivity, items));
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(_mActivity);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.analysisRecyclerView.setLayoutManager(flexboxLayoutManager);
        // Registration pairs with the unregister in onDestroyView. It happens before the first
        // requestData call, so later events trigger reloads.
        EventBus.getDefault().register(this);

        //请求数据
        requestData();

        adapter = new CustomerRecordAdapter(this, _mActivity);
        binding.recordRecyclerView.setAdapter(adapter);
        binding.recordRecyclerView.setLayoutManager(new ConfigurableLinearLayoutManager(this, _mActivity, 5));
        // The spacing comes from the x20 dimension in pixels, cast to int, which truncates any
        // fraction.
        binding.recordRecyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));
        // Each code tells the shared listener class which view was tapped: 0 edit, 1 back, 2
        // second tab, 3 first tab, 4 licence image.
        binding.editView.setOnClickListener(new ClientDetailClickListener(this, 0));
        binding.backView.setOnClickListener(new ClientDetailClickListener(this, 1));
        binding.secondTab.setOnClickListener(new ClientDetailClickListener(this, 2));
        binding.firstTab.setOnClickListener(new ClientDetailClickListener(this, 3));
        binding.licenseImage.setOnClickListener(new ClientDetailClickListener(this, 4));

    }

    /**
     * Reloads the detail for customerId; called from initUI and on every NamedEvent.
     */
    public final void requestData() {
        // customerId may be null here if the fragment was started without arguments.
        Observable observable = AddressRequests.getCustomerDetail(customerId);
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle())
                .subscribe(new MultiTypeSubscriber(this, _mActivity, 18));
    }

    /**
     * Returns the same _mActivity as getHostActivity.
     */
    public static androidx.fragment.app.FragmentActivity getActivityOf(ClientDetailFragment fragment) {
        return fragment._mActivity;
    }
}
