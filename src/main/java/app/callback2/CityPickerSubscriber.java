/*
 * Handles HTTP results for both levels of EstablishAccountCityPickerDialog. Mode 0 receives the
 * province list, and any other mode receives the cities of the current province. Each branch marks
 * the entry whose name matches the dialog's current selection, then hands the list to the dialog's
 * adapter. City results are also stored in cityCache, keyed by provinceName. A failed request in
 * either mode shows the server message as a toast.
 */
package app.callback2;

import android.content.Context;

import app.util.ToastUtils;

import com.draletia.yiquantong.business.dialogs.EstablishAccountCityPickerDialog;
import com.draletia.yiquantong.business.interfaces.SelectNameItem;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final /* synthetic */ class CityPickerSubscriber extends HttpSubscriber {
    public final /* synthetic */ int mode;
    public final /* synthetic */ EstablishAccountCityPickerDialog dialog;

    public /* synthetic */ CityPickerSubscriber(EstablishAccountCityPickerDialog dialog, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onFail(int code, String msg) {
        // Both modes fall into the default branch, so every failure only shows msg.
        switch (mode) {
            default:
                ToastUtils.showDelayedMessage(msg);
        }
    }

    @Override
    public final void onSuccess(Object data) {
        // Bridges the untyped callback to the List overload. A payload that is not a List fails
        // the cast.
        onSuccess((List) data);
    }

    public final void onSuccess(List data) {
        int mode = this.mode;
        List response = data;
        EstablishAccountCityPickerDialog dialog = this.dialog;
        switch (mode) {
            default:
                // This copy is what gets cached and shown, so later changes to the response list
                // do not reach it. The copy is shallow, so the select flag set below lands on
                // shared item objects and still shows up in the copy.
                List copy = new ArrayList(response);
                dialog.cityCache.put(dialog.provinceName, copy);
                // Only the first item whose name equals the chosen city's name is marked. With no
                // chosen city, nothing is marked.
                if (dialog.city != null) {
                    Iterator<SelectNameItem> iterator = ((List<SelectNameItem>) response).iterator();
                    while (iterator.hasNext()) {
                        SelectNameItem item = iterator.next();
                        if (dialog.city.getName().equals(item.getName())) {
                            item.setSelect(true);
                            break;
                        }
                    }
                }
                dialog.adapter.setList(copy);
                break;
            case 0:
                // cityList is cleared and refilled instead of replaced, so the adapter receives
                // the same list object each time.
                dialog.cityList.clear();
                if (dialog.province != null) {
                    Iterator<SelectNameItem> iterator = ((List<SelectNameItem>) response).iterator();
                    while (iterator.hasNext()) {
                        SelectNameItem item = iterator.next();
                        // Names are compared exactly with equals, and the first match ends the
                        // loop.
                        if (dialog.province.getName().equals(item.getName())) {
                            item.setSelect(true);
                            break;
                        }
                    }
                }
                List<SelectNameItem> cityList = dialog.cityList;
                cityList.addAll(response);
                dialog.adapter.setList(cityList);
        }
    }
}
