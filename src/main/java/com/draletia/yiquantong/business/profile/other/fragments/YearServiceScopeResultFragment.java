/*
 * Shows the saved annual income range result and binds its views by hand. requestData loads the
 * range info into YearServiceScopeSubscriber. It runs once in initUI and again on a fragment
 * result with request code 1 and RESULT_OK, or on a NamedEvent carrying this class's full name.
 * The fragment registers with the default EventBus in initUI and unregisters in onDestroyView, so
 * events reach it only in between. The pay button uses ViewClickListener with code 29, and the
 * toolbar's right icon opens the record page.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentYearServiceScopeResultBinding;

import org.greenrobot.eventbus.EventBus;
import app.event.NamedEvent;
import app.callbacks2.ViewClickListener;

import org.greenrobot.eventbus.Subscribe;

public class YearServiceScopeResultFragment extends ToolBarCompatFragment {

    public static final int DEFAULT_INDEX = 0;

    public FragmentYearServiceScopeResultBinding binding;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_year_service_scope_result;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding casts this content view to ConstraintLayout, so the layout's content root
        // must be one or a ClassCastException follows.
        View content = getContent();
        // Bind the required child views; the last looked-up id names the missing one
        int id = R.id.btn_pay;
        Button btnPay = ViewBindings.findChildViewById(content, id);
        if (btnPay != null) {
            id = R.id.card_content;
            // card_content, label_date_line, label_year, tv_line1 and tv_line2 are only checked
            // for presence. The binding keeps btnPay, tvAmount, tvDateLine and tvYear.
            if (ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.label_date_line;
                if (ViewBindings.findChildViewById(content, id) != null) {
                    id = R.id.label_year;
                    if (ViewBindings.findChildViewById(content, id) != null) {
                        id = R.id.tv_amount;
                        TextView tvAmount = ViewBindings.findChildViewById(content, id);
                        if (tvAmount != null) {
                            id = R.id.tv_date_line;
                            TextView tvDateLine = ViewBindings.findChildViewById(content, id);
                            if (tvDateLine != null) {
                                id = R.id.tv_line1;
                                if (ViewBindings.findChildViewById(content, id) != null) {
                                    id = R.id.tv_line2;
                                    if (ViewBindings.findChildViewById(content, id) != null) {
                                        id = R.id.tv_year;
                                        TextView tvYear = ViewBindings.findChildViewById(content, id);
                                        if (tvYear != null) {
                                            binding = new FragmentYearServiceScopeResultBinding((ConstraintLayout) content,
                                                    btnPay, tvAmount, tvDateLine, tvYear);
                                            return view;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends here, with id naming the missing view. For example, a missing
        // tv_year gives a message naming tv_year.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getToolbarTitle() {
        return "年收入范围";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        setToolRightImage(R.mipmap.ic_history);
        requestData();
        binding.btnPay.setOnClickListener(new ViewClickListener(this, 29));
        // EventBus requires a public @Subscribe method on a registered class, which onSubscribe
        // provides. This call is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The isRegistered check means unregister runs only for a fragment that is currently
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request code 1 together with RESULT_OK reloads. Any other code, or a cancelled
        // result, keeps the data already shown.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            requestData();
        }
    }

    @Subscribe
    public void onSubscribe(NamedEvent requestParams) {
        // Events are matched by name, so only one named with this class's full name reloads.
        // Because no thread mode is given, EventBus delivers the event on the posting thread.
        if (YearServiceScopeResultFragment.class.getName().equals(requestParams.name)) {
            requestData();
        }
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        UrlRouter.startFragmentOnParent(this, new PayServiceScopeRecordFragment());
    }

    public final void requestData() {
        // Each call starts a new lifecycle-bound request with a loading indicator, so repeated
        // events or results make repeated requests.
        Helpers.withLoading(_mActivity, BusinessRequestFactory.getUserAnnualIncomeRangeInfo())
                .compose(bindToLifecycle())
                .subscribe(new YearServiceScopeSubscriber(this, _mActivity));
    }
}
