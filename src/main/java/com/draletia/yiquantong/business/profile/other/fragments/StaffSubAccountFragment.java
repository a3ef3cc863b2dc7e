/*
 * Shows the sub-account of one staff entry, identified by the "employee_id" and "user_id"
 * arguments, with a check box and a reset button. initUI reads the two ids and hooks both controls
 * to SubAccountClickListener. It then loads the current data through getChildrenInfo into
 * StaffSubAccountSubscriber. submitAccountStatus sends the check box state back through
 * editChildren. Every one of these reads views through binding, which onCreateView builds first.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.requests.EmployeeApiHolder;
import com.draletia.yiquantong.component.StaffCard;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentStaffSubAccountBinding;

import io.reactivex.Observable;
import app.network.client.LoadingTransformers;

public class StaffSubAccountFragment extends ToolBarCompatFragment {
    public static final int INITIAL_FLAG;
    static {
        INITIAL_FLAG = 0;
    }

    /**
     * Holds only the four views the code uses and is set in onCreateView.
     */
    public FragmentStaffSubAccountBinding binding;
    public String employeeId;
    public String userId;


    /**
     * Released and cleared in onDestroy.
     */
    public AlertDialogFragment alertDialog;

    @Override
    public final String getToolbarTitle() {
        return "子账号";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_staff_sub_account;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            employeeId = arguments.getString("employee_id");
            userId = arguments.getString("user_id");
        }

        // Both controls use the same listener class, and the second argument, 0 or 1, tells the
        // two instances apart.
        binding.ctvCheck.setOnClickListener(new SubAccountClickListener(this, 0));

        binding.btnReset.setOnClickListener(new SubAccountClickListener(this, 1));

        // The first load passes cancelable as true.
        loadAccountInfo(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Binds the layout's child views; reports the first missing one
        int id = R.id.btn_reset;
        Button btnReset = (Button) ViewBindings.findChildViewById(content, id);
        if (btnReset != null) {
            id = R.id.card_view;
            // card_view, label_account, line and tip are checked only for presence and are not
            // kept in binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.ctv_check;
                CheckedTextView ctvCheck = (CheckedTextView) ViewBindings.findChildViewById(content, id);
                if (ctvCheck != null) {
                    id = R.id.label_account;
                    if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                        id = R.id.line;
                        if (ViewBindings.findChildViewById(content, id) != null) {
                            id = R.id.staff_card;
                            StaffCard staffCard = (StaffCard) ViewBindings.findChildViewById(content, id);
                            if (staffCard != null) {
                                id = R.id.tip;
                                if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                                    id = R.id.tv_account;
                                    TextView tvAccount = (TextView) ViewBindings.findChildViewById(content, id);
                                    if (tvAccount != null) {
                                        // Reached only when all eight lookups return a view. The
                                        // root content view must be a ConstraintLayout for this
                                        // cast to hold.
                                        binding = new FragmentStaffSubAccountBinding((ConstraintLayout) content, btnReset,
                                                ctvCheck, staffCard, tvAccount);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the first lookup that came back null, so the message names that view.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (alertDialog != null) {
            alertDialog.onDestroy();
            alertDialog = null;
        }
    }

    public final void loadAccountInfo(boolean cancelable) {
        // cancelable is passed to the loading transformer, and the reply goes to
        // StaffSubAccountSubscriber along with this fragment.
        EmployeeApiHolder.employeeApi.getChildrenInfo(employeeId, userId)
                .compose(LoadingTransformers.create(_mActivity, cancelable))
                .compose(bindToLifecycle())
                .subscribe(new StaffSubAccountSubscriber(this, _mActivity));
    }

    public final void submitAccountStatus() {
        // Status is 1 when the box is checked and 2 when it is not, read at the moment of the
        // call.
        int status = binding.ctvCheck.isChecked() ? 1:2;
        // Sent with the same two ids used for loading, and the third argument is null here.
        Observable<CommonEntity<Object>> observable = EmployeeApiHolder.employeeApi.editChildren(employeeId, userId, null, status);
        // The reply goes to MultiTypeSubscriber with code 3, while the staff edit form uses the
        // same subscriber type with code 2.
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new MultiTypeSubscriber(this, _mActivity, 3));
    }
}
