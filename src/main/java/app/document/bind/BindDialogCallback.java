/*
 * Runs the confirmed action of a dialog by casting the stored target and data according to type,
 * then calling a static handler on the owning page. Types 0 and 1 expect the constructor that
 * takes a fragment, a position and a View; they pass index and that View to
 * ChooseBindTargetFragment.cancelBind or SearchBindTargetFragment.applyBid. Type 2 and any other
 * value expect the adapter constructor. They delete a visit customer through the adapter's
 * SmartVisitUploadFragment, using ids read from the VisitCustomerBean.
 */
package app.document.bind;

import android.view.View;

import app.callback2.ConfirmCallback;
import com.draletia.yiquantong.business.workspace.document.fragments.ChooseBindTargetFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.SearchBindTargetFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.VisitCustomerBean;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitUploadFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.VisitCustomerAdapter;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.VisitCustomerMultiAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.BaseCompatFragment;

/**
 * 确认对话框的回调。
 * <p>
 * 该类根据其内部的 {@code type} 标识符，在用户点击确认后调用相应页面的处理方法。
 */
public final class BindDialogCallback implements ConfirmCallback {

    /**
     * 类型标识符。
     * <ul>
     *     <li>0: 交给 {@link ChooseBindTargetFragment} 处理。</li>
     *     <li>1: 交给 {@link SearchBindTargetFragment} 处理。</li>
     *     <li>2: 交给 {@link VisitCustomerAdapter} 所属的 {@link SmartVisitUploadFragment} 处理。</li>
     *     <li>其他: 交给 {@link VisitCustomerMultiAdapter} 所属的 {@link SmartVisitUploadFragment} 处理。</li>
     * </ul>
     */
    public final int type;
    /** 宿主Fragment或Adapter。 */
    public final Object target;
    /** 被点击的视图或对应的数据对象。 */
    public final Object data;
    /**
     * Row position in the list, passed unchanged to every handler.
     */
    public final int index;

    /**
     * Used for type 2 with a VisitCustomerAdapter, and for any type other than 0, 1 and 2 with a
     * VisitCustomerMultiAdapter. If the type does not match the adapter's class, positive fails
     * with a ClassCastException.
     */
    public BindDialogCallback(BaseAdapter adapter, VisitCustomerBean bean, int position, int type) {
        this.type = type;
        this.target = adapter;
        this.data = bean;
        this.index = position;
    }

    @Override
    public final void positive() {
        switch (type) {
            case 0: {
                ChooseBindTargetFragment fragment = (ChooseBindTargetFragment)target;
                int position = index;
                View view = (View)data;
                ChooseBindTargetFragment.cancelBind(fragment, position, view);
                break;
            }
            case 1: {
                SearchBindTargetFragment fragment = (SearchBindTargetFragment)target;
                int position = index;
                View view = (View)data;
                SearchBindTargetFragment.applyBid(fragment, position, view);
                break;
            }
            case 2: {
                VisitCustomerAdapter adapter = (VisitCustomerAdapter)target;
                VisitCustomerBean bean = (VisitCustomerBean)data;
                SmartVisitUploadFragment fragment = adapter.fragment;
                // The three ids are read from the stored bean when the user confirms, and index is
                // passed along with them.
                SmartVisitUploadFragment.deleteCustomer(fragment, bean.getIntellectualVisitId(),
                        bean.getIntellectualVisitCustomerListsId(), bean.getContractId(), index);
                break;
            }
            // Any type other than 0, 1 and 2 lands here and calls deleteMultiCustomer with the
            // same three ids as type 2.
            default: {
                int position = index;
                VisitCustomerMultiAdapter adapter = (VisitCustomerMultiAdapter)target;
                VisitCustomerBean bean = (VisitCustomerBean)data;
                SmartVisitUploadFragment fragment = adapter.fragment;
                SmartVisitUploadFragment.deleteMultiCustomer(fragment, bean.getIntellectualVisitId(),
                        bean.getIntellectualVisitCustomerListsId(), bean.getContractId(), position);

            }

        }

    }

    /**
     * Used for types 0 and 1. Here data holds the clicked root View, which the handlers receive
     * together with position.
     */
    public BindDialogCallback(BaseCompatFragment fragment, int position, View root, int type) {
        this.type = type;
        this.target = fragment;
        this.index = position;
        this.data = root;
    }

    @Override
    public final void negative() {

    }
}
