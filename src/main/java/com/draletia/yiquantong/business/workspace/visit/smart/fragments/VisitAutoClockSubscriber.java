/*
 * Handles the auto clock-in response for the smart visit upload page. On success it stores the
 * returned visit customers on the fragment's timer service and marks the fragment loaded. It then
 * redraws the map with the punch area, the current position, a marker for each other visited
 * customer and one for the current customer. Finally it picks how the match list appears: a
 * single-contract view, a reload of visit details in match mode, or the multi-select list.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.AutoClockBean;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.DemandContractInfoBean;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.VisitCustomerBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.util.ToastUtils;

public final class VisitAutoClockSubscriber extends HttpSubscriber {
    public VisitAutoClockSubscriber(SmartVisitUploadFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    public final SmartVisitUploadFragment fragment;

    @Override
    public void onSuccess(Object object) {
        AutoClockBean autoClockBean = (AutoClockBean) object;
        // The timer service keeps this response's customer list, and isLoaded is set before any
        // drawing.
        fragment.timerService.pendingResults = autoClockBean.getVisitCustomerBeans();
        autoClockBean.getCurrVisitCustomerInfo();
        fragment.isLoaded = true;
        LatLng latLng = new LatLng(fragment.latitude, fragment.longitude);
        final AMap aMap = fragment.binding.mapView.getMap();
        // Clearing first makes each response replace the earlier overlays instead of stacking more
        // circles and markers.
        aMap.clear();
        // 添加区域
        aMap.addCircle(new CircleOptions()
                .center(latLng)
                .radius(fragment.punchRange > 0 ? fragment.punchRange : 50) // 未设置半径时默认50米
                .strokeWidth(1f)
                .strokeColor(fragment.getResources().getColor(R.color.color_4477ff))
                .fillColor(fragment.getResources().getColor(R.color.color_994477ff))
        );

        // 添加一个点
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .draggable(false)
        );

        marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(fragment.getResources(), R.mipmap.ic_current_gps)));

        List<VisitCustomerBean> visitList = autoClockBean.getVisitCustomerBeans();

        if (!visitList.isEmpty()) {
            // The current customer is found by comparing memberId with the detail id as a string.
            // It is skipped here and drawn below with its own icon.
            for (VisitCustomerBean visitCustomerBean : visitList) {
                //排除当前拜访客户
                if (fragment.customerDetail != null && visitCustomerBean.getMemberId().equals(String.valueOf(fragment.customerDetail.getId()))) {
                    continue;
                }
                String location = visitCustomerBean.getBeginLongitudeLatitude();
                if (!TextUtils.isEmpty(location)) {
                    // The location is stored as "longitude,latitude": "120.1,30.2" gives
                    // LatLng(30.2, 120.1). Entries with an empty location get no marker.
                    String[] temp = location.split(",");
                    Marker m = aMap.addMarker(new MarkerOptions()
                            .position(new LatLng(Double.parseDouble(temp[1]), Double.parseDouble(temp[0])))
                            .title(visitCustomerBean.getCorporateName())
                            .snippet(visitCustomerBean.getCustomerAddress())
                            .draggable(false));
                    m.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(fragment.getResources(), R.mipmap.ic_marker)));
                }
            }
        }

        if (fragment.customerDetail != null) {
            // The detail keeps its coordinates as strings, and both must be non-empty before they
            // are parsed into the highlighted marker.
            String lng = fragment.customerDetail.getLongitude();
            String lat = fragment.customerDetail.getLatitude();
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                Marker m = aMap.addMarker(new MarkerOptions()
                        .position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)))
                        .title(fragment.customerDetail.getCorporateName())
                        .snippet(fragment.customerDetail.getAddress())
                        .draggable(false));
                m.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(fragment.getResources(), R.mipmap.ic_current_marker)));
            }
        }

        fragment.binding.recyclerMatchCustomer.setVisibility(visitList.size() == 0 ? GONE : VISIBLE);

        if (visitList.size() > 0) {
            // With exactly one demand contract, the simple adapter is used, the contract's company
            // and name are shown, and every visit customer is stamped with that contract's id.
            if (autoClockBean.getDemandContractNum() == 1) {
                fragment.visitCustomerAdapter.setList(visitList);
                fragment.binding.recyclerMatchCustomer.setAdapter(fragment.visitCustomerAdapter);
                DemandContractInfoBean contractInfoBean = autoClockBean.getDemandContractInfo();
                fragment.binding.layoutSingleProtocol.setVisibility(VISIBLE);
                fragment.binding.labelMatchCustomers.setVisibility(VISIBLE);
                fragment.binding.tvBindName.setText(String.format("合作标方：%1$s", contractInfoBean.getDocsCompanyName()));
                fragment.binding.tvProtocol.setText(String.format("中标协议：%1$s", contractInfoBean.getName()));
                for (VisitCustomerBean item : autoClockBean.getVisitCustomerBeans()) {
                    item.setContractId(autoClockBean.getDemandContractInfo().getId());
                }
            } else if (fragment.matchMode) {
                fragment.loadVisitDetail();
            } else {
                fragment.multiCustomerAdapter.setList(visitList);
                fragment.binding.recyclerMatchCustomer.setAdapter(fragment.multiCustomerAdapter);
                fragment.binding.btnMatch.setVisibility(VISIBLE);
            }
        } else {
            // With no visit customers, the contract block and its label are hidden; adapters and
            // the match button keep their previous state.
            fragment.binding.layoutSingleProtocol.setVisibility(GONE);
            fragment.binding.labelMatchCustomers.setVisibility(GONE);
        }
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // A failure only shows the message; the map and lists keep their previous content.
        ToastUtils.showDelayedMessage(errorMsg);
    }
}
