/*
 * Handles the response to a request for a cancellation record and draws the result onto a
 * CancellationResultV1Fragment's view binding. The mode is fixed at construction. With mode 0,
 * onSuccess reads a UserLogoutInfoDTO, stores the revoke flag and application info on the
 * fragment, and fills the submit, review, commerce and account steps of a timeline. With any other
 * mode, success means a revoke went through, so it shows a toast and pops the fragment. The
 * fragment is shared state written directly through its fields, so it and its binding must still
 * exist when a callback arrives.
 */
package app.cancellation;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutInfoDTO;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationResultV1Fragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import app.util.ToastUtils;

/**
 * Overrides the two result callbacks of HttpSubscriber and keeps no state of its own beyond its
 * two final fields.
 */
public final class CancellationResultSubscriber extends HttpSubscriber {
    /**
     * Selects the callback behaviour: 0 means the response carries the cancellation record to
     * render, and every other value means it answers a revoke request.
     */
    public final int mode;
    /**
     * Target whose binding views, revoked flag and applicationInfo field onSuccess writes. It is
     * also the fragment popped after a revoke succeeds.
     */
    public final CancellationResultV1Fragment fragment;

    @Override
    public final void onFail(int code, String msg) {
        // Both branches show the same delayed toast with the server message, so failure handling
        // is identical in every mode and the code argument is never consulted.
        switch (mode) {
            case 0:
                ToastUtils.showDelayedMessage(msg);
                break;
            default:
                ToastUtils.showDelayedMessage(msg);
                break;
        }
    }

    @Override
    public final void onSuccess(Object entity) {
        // Only mode 0 reads the payload. Any other mode ignores entity entirely.
        switch (mode) {
            case 0:
                // The cast throws ClassCastException if the payload is another type. A null
                // payload passes the cast and is stopped by the next check, which leaves the
                // screen unchanged.
                UserLogoutInfoDTO userLogoutInfoEntity = (UserLogoutInfoDTO) entity;
                if (userLogoutInfoEntity != null) {
                    // Without the inner record nothing is rendered and applicationInfo is not
                    // touched.
                    UserLogoutInfoBean checkEntity = userLogoutInfoEntity.getUserLogoutInfoEntity();
                    if (checkEntity != null) {
                        // Stored before any branch runs because the account branch further down
                        // reads fragment.revoked, not the bean, to decide whether to show the
                        // account step.
                        this.fragment.revoked = checkEntity.isRevoke();
                        checkEntity.isEnforce();
                        // May be null. The block at the end of this case fills in its fields only
                        // when it is present.
                        this.fragment.applicationInfo = userLogoutInfoEntity.getUserLogoutEnforceInfo();
                        // Chooses the layout: type 1 renders a commerce registration cancellation,
                        // and any other type renders an account cancellation that also shows
                        // commerce progress and, unless revoked, account progress.
                        int logoutTypeId = checkEntity.getLogoutTypeId();
                        // Both times are set before branching, so every logout type and status
                        // shows them.
                        this.fragment.binding.tvSubmitTime.setText(String.valueOf(checkEntity.getSubmitAt()));
                        this.fragment.binding.tvCheckTime.setText(String.valueOf(checkEntity.getCheckAt()));
                        if (logoutTypeId == 1) {
                            // Enforced commerce cancellation: adds the link for viewing the
                            // application document and uses the enforced wording for each step.
                            if (checkEntity.isEnforce()) {
                                this.fragment.binding.tvProcessTip.setText("平台将于15个工作日内完成各项业务注销，请耐心等待。");
                                this.fragment.binding.tvSubmitTitle.setText("提交强行注销工商申请");
                                this.fragment.binding.tvSubmitResult.setText("强行注销工商申请提交成功");
                                // The whole link text is coloured: the span runs from 0 to the
                                // builder's length, and EXCLUSIVE_EXCLUSIVE keeps text later
                                // inserted at either end from taking the colour.
                                SpannableStringBuilder spannableString = new SpannableStringBuilder("点击查看清醒注销申请书");
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(this.fragment.getResources().getColor(R.color.color_4477ff));
                                spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                this.fragment.binding.tvViewApplication.setText(spannableString);
                                // Review status codes: 1 approved, 2 failed, 3 under review. Any
                                // other value leaves tvCheckStatus and tvCheckDesc as they already
                                // were.
                                int checkStatus = checkEntity.getCheckStatus();
                                if (checkStatus != 1) {
                                    if (checkStatus != 2) {
                                        // The hollow-circle icon and black text mark a step that
                                        // is still in progress.
                                        if (checkStatus == 3) {
                                            this.fragment.binding.tvCheckStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_white_stroke_4477ff, 0, 0, 0);
                                            this.fragment.binding.tvCheckStatus.setTextColor(this.fragment.getResources().getColor(R.color.black));
                                            this.fragment.binding.tvCheckStatus.setText("强行工商注销审核中");
                                            // Positional argument %1$s receives the commerce name,
                                            // placed between the brackets of the message.
                                            String submittedTip = String.format("您申请的强行注销【%1$s】已提交审核", checkEntity.getCommerceName());
                                            // A pending review the user has not revoked offers a
                                            // revoke link. A revoked one replaces the status text
                                            // and hides the later timeline steps.
                                            if (!checkEntity.isRevoke()) {
                                                // The tip is built as prefix, then link text, then
                                                // the trailing text, so the colour can start exactly
                                                // where the link begins. Example: with a
                                                // 30-character prefix, appending the 6-character
                                                // link gives length 36, and the span starts at 36 -
                                                // 6 = 30.
                                                SpannableStringBuilder revokeTip = new SpannableStringBuilder(submittedTip.concat(",如有需要您可以点击"));
                                                revokeTip.append("撤销注销申请");
                                                // colours the six-character revoke link just appended
                                                Helpers.spanAndAppend(revokeTip, new ForegroundColorSpan(this.fragment.getResources().getColor(R.color.color_4477ff)), revokeTip.length() - 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "来撤回此次注销操作");
                                                this.fragment.binding.tvCheckDesc.setText(revokeTip);
                                            } else {
                                                // Reuses the review status view to show the revoked
                                                // state instead.
                                                this.fragment.binding.tvCheckStatus.setText("撤销注销申请");
                                                this.fragment.binding.tvCheckDesc.setText("您已撤销注销申请");
                                                // Hiding the timeline line and all three
                                                // commerce-step views makes the visible timeline end
                                                // at the review step.
                                                this.fragment.binding.viewTimeline.setVisibility(View.GONE);
                                                this.fragment.binding.tvCommerceStatus.setVisibility(View.GONE);
                                                this.fragment.binding.tvCommerceLogoutTime.setVisibility(View.GONE);
                                                this.fragment.binding.tvCommerceLogoutDesc.setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        // Failed review: the text turns red, the description is
                                        // the server's reason, and the icon stays the hollow one
                                        // used for in-progress steps.
                                        this.fragment.binding.tvCheckStatus.setText("强行工商注销审核失败");
                                        this.fragment.binding.tvCheckStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_white_stroke_4477ff, 0, 0, 0);
                                        this.fragment.binding.tvCheckStatus.setTextColor(this.fragment.getResources().getColor(R.color.color_ff4444));
                                        this.fragment.binding.tvCheckDesc.setText(checkEntity.getReason());
                                    }
                                } else {
                                    // Approved review: the filled icon marks the step complete.
                                    // The text colour is set in each status branch, so whichever
                                    // branch runs decides it.
                                    this.fragment.binding.tvCheckStatus.setText("强行工商注销审核通过");
                                    this.fragment.binding.tvCheckStatus.setTextColor(this.fragment.getResources().getColor(R.color.black));
                                    this.fragment.binding.tvCheckStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_4477ff, 0, 0, 0);
                                    // The second placeholder receives the name of the operator who
                                    // handled the commerce cancellation.
                                    this.fragment.binding.tvCheckDesc.setText(String.format("您申请的强行注销【%1$s】由【%2$S】审核通过", checkEntity.getCommerceName(), checkEntity.getCommerceLogoutOpUserName()));
                                }
                                // Commerce progress codes: 1 complete, 2 in progress. Other values
                                // leave the commerce step views untouched.
                                int commerceStatus = checkEntity.getCommerceStatus();
                                if (commerceStatus != 1) {
                                    if (commerceStatus == 2) {
                                        this.fragment.binding.tvCommerceStatus.setText("工商注销中");
                                        this.fragment.binding.tvCommerceStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_white_stroke_4477ff, 0, 0, 0);
                                    }
                                } else {
                                    this.fragment.binding.tvCommerceStatus.setText("工商注销完成");
                                    this.fragment.binding.tvCommerceStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_4477ff, 0, 0, 0);
                                    // The completion time is passed to setText directly, while the
                                    // submit and check times above go through String.valueOf.
                                    this.fragment.binding.tvCommerceLogoutTime.setText(checkEntity.getCommerceLogoutAt());
                                    // Tells the user that certification will show as expired while
                                    // the platform account stays valid and registration can be
                                    // applied for again.
                                    this.fragment.binding.tvCommerceLogoutDesc.setText("工商注销完成，您的认证状态将置位“认证过期”，您的平台账号仍有效，您可根据实际业务需要继续申请工商注册，继续开展业务。");
                                }
                            } else {
                                // Ordinary commerce cancellation: same status-code handling as the
                                // enforced branch, but no application-document link and different
                                // step wording.
                                this.fragment.binding.tvProcessTip.setText("平台将于15个工作日内完成各项业务注销，请耐心等待。");
                                this.fragment.binding.tvSubmitTitle.setText("提交工商注销申请");
                                this.fragment.binding.tvSubmitResult.setText("工商注销平台提交成功！");
                                // Same review codes as the enforced branch: 1 approved, 2 failed,
                                // 3 under review.
                                int checkStatus2 = checkEntity.getCheckStatus();
                                if (checkStatus2 != 1) {
                                    if (checkStatus2 != 2) {
                                        if (checkStatus2 == 3) {
                                            this.fragment.binding.tvCheckStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_white_stroke_4477ff, 0, 0, 0);
                                            this.fragment.binding.tvCheckStatus.setTextColor(this.fragment.getResources().getColor(R.color.black));
                                            this.fragment.binding.tvCheckStatus.setText("工商注销平台审核中");
                                            if (!checkEntity.isRevoke()) {
                                                // Fixed prefix for the revoke tip. The span start
                                                // comes from the length after the link is appended,
                                                // so the colour stays aligned if this prefix is
                                                // edited, as long as the link text stays six
                                                // characters.
                                                SpannableStringBuilder revokeTip2 = new SpannableStringBuilder("平台将为您注销已注册的个体工商户及其对公账户、 税务登记等业务，请耐心等待。".concat("如有需要您可以点击"));
                                                revokeTip2.append("撤销注销申请");
                                                Helpers.spanAndAppend(revokeTip2, new ForegroundColorSpan(this.fragment.getResources().getColor(R.color.color_4477ff)), revokeTip2.length() - 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "来撤回此次注销操作");
                                                this.fragment.binding.tvCheckDesc.setText(revokeTip2);
                                            } else {
                                                // Revoked pending review: same hiding of the
                                                // commerce steps as in the enforced branch.
                                                this.fragment.binding.tvCheckStatus.setText("撤销注销申请");
                                                this.fragment.binding.tvCheckDesc.setText("您已撤销注销申请");
                                                this.fragment.binding.viewTimeline.setVisibility(View.GONE);
                                                this.fragment.binding.tvCommerceStatus.setVisibility(View.GONE);
                                                this.fragment.binding.tvCommerceLogoutTime.setVisibility(View.GONE);
                                                this.fragment.binding.tvCommerceLogoutDesc.setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        // Failed ordinary review: red text with the server's
                                        // reason.
                                        this.fragment.binding.tvCheckStatus.setText("工商注销平台审核失败");
                                        this.fragment.binding.tvCheckStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_white_stroke_4477ff, 0, 0, 0);
                                        this.fragment.binding.tvCheckStatus.setTextColor(this.fragment.getResources().getColor(R.color.color_ff4444));
                                        this.fragment.binding.tvCheckDesc.setText(checkEntity.getReason());
                                    }
                                } else {
                                    // An approved ordinary review shows a fixed description
                                    // instead of the operator name used in the enforced branch.
                                    this.fragment.binding.tvCheckStatus.setText("工商注销平台审核通过");
                                    this.fragment.binding.tvCheckStatus.setTextColor(this.fragment.getResources().getColor(R.color.black));
                                    this.fragment.binding.tvCheckStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_4477ff, 0, 0, 0);
                                    this.fragment.binding.tvCheckDesc.setText("平台将为您注销已注册的个体工商户及其对公账户、 税务登记等业务，请耐心等待。");
                                }
                                // Commerce progress uses the same two codes as above, 1 complete
                                // and 2 in progress.
                                int commerceStatus2 = checkEntity.getCommerceStatus();
                                if (commerceStatus2 != 1) {
                                    if (commerceStatus2 == 2) {
                                        this.fragment.binding.tvCommerceStatus.setText("工商注销中");
                                        this.fragment.binding.tvCommerceStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_white_stroke_4477ff, 0, 0, 0);
                                    }
                                } else {
                                    this.fragment.binding.tvCommerceStatus.setText("工商注销完成");
                                    this.fragment.binding.tvCommerceStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_4477ff, 0, 0, 0);
                                    this.fragment.binding.tvCommerceLogoutTime.setText(checkEntity.getCommerceLogoutAt());
                                    this.fragment.binding.tvCommerceLogoutDesc.setText("工商注销完成，您的认证状态将置位“认证过期”，您的平台账号仍有效，您可根据实际业务需要继续申请工商注册，继续开展业务。");
                                }
                            }
                        } else {
                            // Account cancellation: only the document link depends on the enforce
                            // flag, and all other setup in this branch runs either way.
                            if (checkEntity.isEnforce()) {
                                SpannableStringBuilder spannableString2 = new SpannableStringBuilder("点击查看清醒注销申请书");
                                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(this.fragment.getResources().getColor(R.color.color_4477ff));
                                spannableString2.setSpan(colorSpan2, 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                this.fragment.binding.tvViewApplication.setText(spannableString2);
                            }
                            // Account wording: business cancellations finish first, then the
                            // account is cancelled.
                            this.fragment.binding.tvProcessTip.setText("平台将于15个工作日内完成各项业务注销后进行账号注销， 请耐心等待。");
                            this.fragment.binding.tvSubmitTitle.setText("提交账号注销申请");
                            this.fragment.binding.tvSubmitResult.setText("账号注销申请提交成功！");
                            // Same review codes again: 1 approved, 2 failed, 3 under review.
                            int checkStatus3 = checkEntity.getCheckStatus();
                            if (checkStatus3 != 1) {
                                if (checkStatus3 != 2) {
                                    if (checkStatus3 == 3) {
                                        this.fragment.binding.tvCheckStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_white_stroke_4477ff, 0, 0, 0);
                                        this.fragment.binding.tvCheckStatus.setTextColor(this.fragment.getResources().getColor(R.color.black));
                                        this.fragment.binding.tvCheckStatus.setText("账号注销平台审核中");
                                        // Same revoke-tip construction as the commerce branches,
                                        // with the account-specific status text set above.
                                        if (!checkEntity.isRevoke()) {
                                            SpannableStringBuilder revokeTip3 = new SpannableStringBuilder("平台将为您注销已注册的个体工商户及其对公账户、 税务登记等业务，请耐心等待。".concat("如有需要您可以点击"));
                                            revokeTip3.append("撤销注销申请");
                                            Helpers.spanAndAppend(revokeTip3, new ForegroundColorSpan(this.fragment.getResources().getColor(R.color.color_4477ff)), revokeTip3.length() - 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "来撤回此次注销操作");
                                            this.fragment.binding.tvCheckDesc.setText(revokeTip3);
                                        } else {
                                            this.fragment.binding.tvCheckStatus.setText("撤销注销申请");
                                            this.fragment.binding.tvCheckDesc.setText("您已撤销注销申请");
                                            this.fragment.binding.viewTimeline.setVisibility(View.GONE);
                                            this.fragment.binding.tvCommerceStatus.setVisibility(View.GONE);
                                            this.fragment.binding.tvCommerceLogoutTime.setVisibility(View.GONE);
                                            this.fragment.binding.tvCommerceLogoutDesc.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    // Failed account review: red text with the server's reason.
                                    this.fragment.binding.tvCheckStatus.setText("账号注销平台审核失败");
                                    this.fragment.binding.tvCheckStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_white_stroke_4477ff, 0, 0, 0);
                                    this.fragment.binding.tvCheckStatus.setTextColor(this.fragment.getResources().getColor(R.color.color_ff4444));
                                    this.fragment.binding.tvCheckDesc.setText(checkEntity.getReason());
                                }
                            } else {
                                // Approved account review: filled icon, black text and the fixed
                                // platform notice.
                                this.fragment.binding.tvCheckStatus.setText("账号注销平台申请通过");
                                this.fragment.binding.tvCheckStatus.setTextColor(this.fragment.getResources().getColor(R.color.black));
                                this.fragment.binding.tvCheckStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_4477ff, 0, 0, 0);
                                this.fragment.binding.tvCheckDesc.setText("平台将为您注销已注册的个体工商户及其对公账户、 税务登记等业务，请耐心等待。");
                            }
                            // Commerce progress is shown for account cancellations too, with the
                            // same two codes.
                            int commerceStatus3 = checkEntity.getCommerceStatus();
                            if (commerceStatus3 != 1) {
                                if (commerceStatus3 == 2) {
                                    this.fragment.binding.tvCommerceStatus.setText("工商注销中");
                                    this.fragment.binding.tvCommerceStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_white_stroke_4477ff, 0, 0, 0);
                                }
                            } else {
                                this.fragment.binding.tvCommerceStatus.setText("工商注销完成");
                                this.fragment.binding.tvCommerceStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_4477ff, 0, 0, 0);
                                this.fragment.binding.tvCommerceLogoutTime.setText(checkEntity.getCommerceLogoutAt());
                                this.fragment.binding.tvCommerceLogoutDesc.setText("工商注销完成，您的认证状态将置位“认证过期”，您的平台账号仍有效，您可根据实际业务需要继续申请工商注册，继续开展业务。");
                            }
                            // The account step is shown only when the record is not revoked.
                            // fragment.revoked was set from this bean at the top, so it matches
                            // checkEntity.isRevoke().
                            if (!this.fragment.revoked) {
                                // The three account views become visible before their contents are
                                // set, even when accountStatus matches neither code below.
                                this.fragment.binding.tvAccountStatus.setVisibility(View.VISIBLE);
                                this.fragment.binding.tvAccountLogoutTime.setVisibility(View.VISIBLE);
                                this.fragment.binding.tvAccountLogoutDesc.setVisibility(View.VISIBLE);
                                // Read up front but consulted only when the account cancellation
                                // is complete.
                                int isAllowActivation = checkEntity.getIsAllowActivation();
                                int accountStatus = checkEntity.getAccountStatus();
                                // Account progress codes: 2 done, 3 in progress. Other values
                                // leave the text and icon unchanged.
                                if (accountStatus != 2) {
                                    if (accountStatus == 3) {
                                        this.fragment.binding.tvAccountStatus.setText("账号注销中");
                                        this.fragment.binding.tvAccountStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_white_stroke_4477ff, 0, 0, 0);
                                    }
                                } else {
                                    this.fragment.binding.tvAccountStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_4477ff, 0, 0, 0);
                                    // An isAllowActivation value of 2 shows the final cancellation
                                    // time. Any other value shows the account as reactivated, with
                                    // the activation time instead.
                                    if (isAllowActivation == 2) {
                                        this.fragment.binding.tvAccountStatus.setText("账号注销完成");
                                        this.fragment.binding.tvAccountLogoutTime.setText(checkEntity.getAccountLogoutAt());
                                    } else {
                                        this.fragment.binding.tvAccountStatus.setText("账号已重新激活");
                                        this.fragment.binding.tvAccountLogoutTime.setText(checkEntity.getActivation_time_at());
                                    }
                                    // Same notice in both sub-cases: the account becomes unusable
                                    // and data created before cancellation is kept.
                                    this.fragment.binding.tvAccountLogoutDesc.setText("账号注销后，账号将不可用。同时由于平台的数据受相关部门严格监管及随时溯源使用，因此您注销账号之前在平台所产生的数据平台将继续留存，请知悉。");
                                }
                                // stretch the timeline down to the account step
                                ViewGroup.LayoutParams layoutParams = this.fragment.binding.viewTimeline.getLayoutParams();
                                // Only ConstraintLayout parameters carry bottomToBottom. With any
                                // other parent, the timeline keeps its existing constraints.
                                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                                    ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
                                    // Anchors the timeline's bottom to the account logout time
                                    // view by its id.
                                    constraintLayoutParams.bottomToBottom = this.fragment.binding.tvAccountLogoutTime.getId();
                                }
                            }
                        }
                        // Runs for both logout types: copies the submit time, commerce name and
                        // personal name from the record into the application info the fragment
                        // holds.
                        if (this.fragment.applicationInfo != null) {
                            this.fragment.applicationInfo.setSubmitAt(checkEntity.getSubmitAt());
                            this.fragment.applicationInfo.setCommerceName(checkEntity.getCommerceName());
                            this.fragment.applicationInfo.setPersonalName(checkEntity.getPersonalName());
                        }
                    }
                }
                break;
            // Any non-zero mode: a successful response confirms the revoke and entity is not read.
            default:
                ToastUtils.showDelayedTip("撤销成功");
                // Leaves the result screen after the toast is queued.
                this.fragment.pop();
                break;
        }
    }

    /**
     * The activity goes to HttpSubscriber, while the fragment and mode stay fixed for the life of
     * this subscriber.
     */
    public CancellationResultSubscriber(CancellationResultV1Fragment fragment, FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.fragment = fragment;
    }
}
