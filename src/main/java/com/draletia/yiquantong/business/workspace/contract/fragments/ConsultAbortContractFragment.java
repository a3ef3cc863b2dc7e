/*
 * Drives a screen that submits a negotiated termination for one contract. onCreateView lets the
 * superclass inflate the layout, then builds the view binding by hand from the content subtree.
 * initUI reads the contract id from the arguments, attaches click listeners and fetches the
 * contract info. loadTerminationPrompt and submitAbort send further requests built from the
 * binding's current state. All these methods share binding, contractId and endDateLocked, so
 * onCreateView must complete before initUI or any click handling runs.
 */
package com.draletia.yiquantong.business.workspace.contract.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.TerminationPromptContractEntity;
import com.draletia.yiquantong.component.TextField;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentConsultAbortContractBinding;

import api.ContractApi;
import contract.ui.ConsultAbortClickListener;
import contract.ui.ConsultAbortSubscriber;
import io.reactivex.Observable;
import timeselector.timeutil.datedialog.TimeView;
import app.network.client.ViewDisabler;
import app.util.ToastUtils;

/**
 * 协商终止合作页面
 */
public class ConsultAbortContractFragment extends ToolBarCompatFragment {
  /**
   * Assigned 0 in the static initializer below rather than inline.
   */
  public static final int REQUEST_CODE;

  /**
   * Read from the "contractId" argument in initUI and sent as-is to every API call; it stays 0
   * when no arguments are supplied.
   */
  public int contractId;
  /**
   * When true, submitAbort sends a null end time even if ctvYes is checked, and updateCheckState
   * hides layoutEndData.
   */
  public boolean endDateLocked;
  /**
   * Null until onCreateView succeeds; every other method dereferences it without a check.
   */
  public FragmentConsultAbortContractBinding binding;
  /**
   * Holds the wall-clock time in milliseconds at which this instance was constructed.
   */
  public long createTime = System.currentTimeMillis();

  static {
    REQUEST_CODE = 0;
  }

  @Override
  public final int getLayoutRes() {return R.layout.fragment_consult_abort_contract;}

  @Override
  public final View onCreateView(LayoutInflater inflater,
                                 ViewGroup container,
                                 Bundle savedInstanceState) {
    // The superclass builds the root layout, and getContent() returns the subtree in which each
    // required child is looked up.
    View layout = super.onCreateView(inflater, container, savedInstanceState);
    View content = getContent();
    // 逐个查找布局中的必需控件，缺失时抛出异常
    int id = R.id.content;
    TextField contentField = (TextField) ViewBindings.findChildViewById(content, id);
    if (contentField != null) {
      id = R.id.ctv_no;
      CheckedTextView ctvNo = (CheckedTextView) ViewBindings.findChildViewById(content, id);
      if (ctvNo != null) {
        id = R.id.ctv_yes;
        CheckedTextView ctvYes = (CheckedTextView) ViewBindings.findChildViewById(content, id);
        if (ctvYes != null) {
          id = R.id.generate_bill;
          LinearLayoutCompat generateBill = (LinearLayoutCompat) ViewBindings.findChildViewById(content, id);
          if (generateBill != null) {
            id = R.id.label;
            // label, time_view, title and tv_generate_bill are only checked for presence; they are
            // not passed to the binding constructor.
            if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
              id = R.id.layout_end_data;
              LinearLayoutCompat layoutEndData = (LinearLayoutCompat) ViewBindings.findChildViewById(content, id);
              if (layoutEndData != null) {
                id = R.id.layout_service_count;
                LinearLayoutCompat layoutServiceCount = (LinearLayoutCompat) ViewBindings.findChildViewById(content, id);
                if (layoutServiceCount != null) {
                  id = R.id.positive;
                  Button positive = (Button) ViewBindings.findChildViewById(content, id);
                  if (positive != null) {
                    id = R.id.time_view;
                    if ((TimeView) ViewBindings.findChildViewById(content, id) != null) {
                      id = R.id.title;
                      if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                        id = R.id.tv_end_time;
                        CheckedTextView tvEndTime = (CheckedTextView) ViewBindings.findChildViewById(content, id);
                        if (tvEndTime != null) {
                          id = R.id.tv_generate_bill;
                          if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                            id = R.id.tv_service_count;
                            TextView tvServiceCount = (TextView) ViewBindings.findChildViewById(content, id);
                            if (tvServiceCount != null) {
                              id = R.id.tv_tip;
                              TextView tvTip = (TextView) ViewBindings.findChildViewById(content, id);
                              if (tvTip != null) {
                                // The content root is cast to ConstraintLayout here, so a
                                // different root type throws ClassCastException instead of the
                                // missing-view error.
                                binding = new FragmentConsultAbortContractBinding((ConstraintLayout) content,
                                        contentField, ctvNo, ctvYes, generateBill, layoutEndData, layoutServiceCount,
                                        positive, tvEndTime, tvServiceCount, tvTip);
                                return layout;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; for example, a layout lacking tv_tip produces a
    // message ending in "id/tv_tip".
    String resourceName = content.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void initUI(Bundle savedInstanceState) {
    Bundle arguments = getArguments();
    if (arguments != null) {
      contractId = arguments.getInt("contractId");
    }

    // Each control gets its own listener instance holding this fragment and a distinct integer
    // from 0 to 3, which tells the four controls apart inside the shared listener class.
    binding.positive.setOnClickListener(new ConsultAbortClickListener(this,0));
    binding.ctvYes.setOnClickListener(new ConsultAbortClickListener(this,1));
    binding.ctvNo.setOnClickListener(new ConsultAbortClickListener(this,2));
    binding.tvEndTime.setOnClickListener(new ConsultAbortClickListener(this,3));
    // Contract info is fetched with the current contractId and passed to ConsultAbortSubscriber
    // with code 0; unlike the later requests, this chain is not composed with bindToLifecycle.
    com.alibaba.fastjson.asm.Helpers.onMainThread(ContractApi.service.getContractInfo(contractId))
            .subscribe(new ConsultAbortSubscriber(this,_mActivity,0));
  }



  @Override
  public final String getToolbarTitle() {return "协商终止合作";}


  /**
   * When isEnd is true the request uses type 1 and sends the date shown in tvEndTime; otherwise it
   * uses type 2 with a null date.
   */
  public final void loadTerminationPrompt(boolean isEnd) {
    Observable<CommonEntity<TerminationPromptContractEntity>>
            observable = ContractApi.service.getTerminationPrompt(contractId,isEnd?1:2,
      isEnd?(String) binding.tvEndTime.getText():null
    );
    // The response is bound to the fragment lifecycle and handed to ConsultAbortSubscriber with
    // code 1.
    com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity,observable)
            .compose(bindToLifecycle())
            .subscribe(new ConsultAbortSubscriber(this,_mActivity,1));
  }
  /**
   * Static and given the fragment explicitly. The reason is trimmed first, so input made only of
   * whitespace counts as empty and shows a toast instead of sending a request.
   */
  public static void submitAbort(ConsultAbortContractFragment fragment){
    String reason = fragment.binding.contentField.getText().trim();
    if (TextUtils.isEmpty(reason)) {
      ToastUtils.showDelayedMessage("请输入原因");
    } else {
      // The end time is sent only when ctvYes is checked and the date is not locked; for example,
      // checked but locked sends type 1 with a null end time.
      String endTime = fragment.binding.ctvYes.isChecked() && !fragment.endDateLocked ? fragment.binding.tvEndTime.getText().toString() : null;
      Observable<CommonEntity<Object>> observable = ContractApi.service.abort(fragment.contractId, reason, fragment.binding.ctvYes.isChecked() ? 1 : 2, endTime);
      // The positive button is passed to ViewDisabler.disable within the chain, and the response
      // goes to ConsultAbortSubscriber with code 2.
      com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle()).compose(ViewDisabler.disable(fragment.binding.positive)).subscribe(new ConsultAbortSubscriber(fragment,fragment._mActivity,2));
    }
  }


  /**
   * Sets the two options independently, since nothing here keeps them mutually exclusive, then
   * reloads the termination prompt for the resulting ctvYes state.
   */
  public final void updateCheckState(boolean checkEnd, boolean checkContinueServe) {
    binding.ctvYes.setChecked(checkEnd);
    binding.ctvNo.setChecked(checkContinueServe);
    loadTerminationPrompt(binding.ctvYes.isChecked());
         // The end-date row is shown only while the date is not locked, whichever option is
         // checked.
         if (!endDateLocked) {
             binding.layoutEndData.setVisibility(View.VISIBLE);
         } else {
             binding.layoutEndData.setVisibility(View.GONE);
         }
     }
}
