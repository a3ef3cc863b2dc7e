/*
 * Handles the result of one HTTP call for the account-cancellation result screen; the `mode` value
 * picks one of two behaviours. In mode 0 it reads the returned cancellation record, copies its key
 * fields onto the fragment, and adds status steps to the fragment's timeline in display order,
 * choosing the steps by logout type and the record's status codes. Any other mode treats success
 * as a completed revocation: it shows a tip and pops the fragment. On failure, both modes show the
 * server message as a toast.
 */
package app.cancellation;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.cancellation.beans.SpecialUserLogoutInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutApplicationInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutInfoDTO;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationResultV2Fragment;
import com.draletia.yiquantong.business.profile.cancellation.view.TimeLineStepCustomView;
import com.draletia.yiquantong.business.profile.cancellation.view.TimeLineStepView;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

/**
 * HTTP callback bound to one fragment; it writes the fragment's public fields and binding views
 * directly, so it must run while that fragment's views exist.
 */
public final class CancellationResultSubscriber2 extends HttpSubscriber {
    /**
     * 0 selects the fetch-and-render branch of onSuccess; every other value takes the default
     * branch, which shows the revoke-success tip and pops the fragment.
     */
    public final int mode;
    /**
     * Fragment whose state and views the callback fills; also passed on to the click handlers
     * created for timeline rows.
     */
    public final CancellationResultV2Fragment fragment;

    /**
     * Both switch branches do the same thing, so the failure code `i` is ignored and only the
     * message text reaches the user.
     */
    @Override
    public final void onFail(int i, String str) {
        switch (this.mode) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                return;
            default:
                ToastUtils.showDelayedMessage(str);
                return;
        }
    }

    /**
     * `data` is cast to UserLogoutInfoDTO only in mode 0; other modes never read it.
     */
    @Override
    public final void onSuccess(Object data) {
        int i = this.mode;
        CancellationResultV2Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                UserLogoutInfoDTO dto = (UserLogoutInfoDTO) data;
                // A null DTO or a null logout entity makes mode 0 return without touching the
                // fragment or its views.
                if (dto != null) {
                    UserLogoutInfoBean logoutInfo = dto.getUserLogoutInfoEntity();
                    if (logoutInfo != null) {
                        // These fields are assigned before any view is built, because later steps
                        // read them back from the fragment (`revoked`, `forceLogout`, `items`,
                        // `applicationInfo`) rather than from the record.
                        fragment.revoked = logoutInfo.isRevoke();
                        fragment.forceLogout = logoutInfo.isEnforce();
                        fragment.siteId = logoutInfo.getSiteId();
                        fragment.applicationId = logoutInfo.getId();
                        fragment.applicationInfo = dto.getUserLogoutEnforceInfo();
                        fragment.items = dto.getUserLogoutSpecialInfo();
                        // Logout type 1 has two layouts: the special-negotiation timeline when
                        // special items exist, and otherwise the fragment's own buildTimeline.
                        // Type 3 is the account-only flow, and every other type id falls through
                        // to the combined business-and-account flow.
                        if (logoutInfo.getLogoutTypeId() == 1) {
                            // An empty list is treated the same as null, so a type-1 record with
                            // no special items uses the standard timeline in the else branch.
                            if (fragment.items != null && !fragment.items.isEmpty()) {
                                // 特殊注销信息
                                fragment.binding.tvStatus.setText("特殊注销进行中");
                                // The first step is the submission row; its time comes from the
                                // record's submit time and is made visible explicitly.
                                TimeLineStepCustomView submitCustomView = new TimeLineStepCustomView(fragment.getContext());
                                TextView submitTimeView = submitCustomView.timeView;
                                submitTimeView.setText(logoutInfo.getSubmitAt());
                                submitTimeView.setVisibility(View.VISIBLE);
                                submitCustomView.titleView.setText("发起未完结业务协商");

                                LinearLayoutCompat con = new LinearLayoutCompat(fragment.getContext());
                                con.setOrientation(LinearLayoutCompat.VERTICAL);

                                // One clickable line per special item, each naming the counterpart
                                // enterprise; the ClickHandler receives both the item and the full
                                // record so it can open that negotiation's details.
                                for (SpecialUserLogoutInfoBean entity : fragment.items) {
                                    String enterpriseName = entity.getDemanderEnterpriseName();
                                    TextView tv = new TextView(fragment.getContext());
                                    // With a null enterprise name, String.format still produces
                                    // the text and inserts "null".
                                    SpannableStringBuilder builder = new SpannableStringBuilder(String.format("点击查看与【%1$s】协商详情", enterpriseName));
                                    ForegroundColorSpan colorSpan4477FF = new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_4477ff));
                                    // The blue colour covers the whole line, from 0 to the
                                    // builder's length, not only the enterprise name.
                                    builder.setSpan(colorSpan4477FF, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    tv.setOnClickListener(new ClickHandler(fragment, 0, entity, logoutInfo));
                                    tv.setText(builder);
                                    con.addView(tv);
                                }

                                submitCustomView.setCustomView(con);
                                // This submission step is always added as reached, whatever the
                                // status fields say; the steps after it are appended below it in
                                // call order.
                                fragment.binding.timeLine.addStep(submitCustomView, true);

                                // An unrevoked application shows the negotiation, platform-review,
                                // tax and commerce steps; a revoked one replaces all of them with
                                // a single revoke step.
                                if (!fragment.revoked) {
                                    TimeLineStepCustomView customView = new TimeLineStepCustomView(fragment.getContext());

                                    // The flag starts true and becomes false only if some item has
                                    // consult status 3. The title and the revoke prompt both
                                    // depend on it: for example, with item statuses [1, 3] the
                                    // flag is false, so the title uses the second wording and the
                                    // revoke link is added.
                                    boolean uncompleted = true;
                                    for (SpecialUserLogoutInfoBean entity : fragment.items) {
                                        int status = entity.getConsult_status();
                                        if (status == 3) {
                                            uncompleted = false;
                                            break;
                                        }
                                    }

                                    String title2 = String.format("未完结业务 协商%1$s", uncompleted ? "已确认" : "待确认");
                                    TextView consultTimeView = customView.timeView;
                                    consultTimeView.setText(logoutInfo.getConsultOpAt());
                                    consultTimeView.setVisibility(View.VISIBLE);
                                    customView.titleView.setText(title2);

                                    LinearLayoutCompat customContainer = new LinearLayoutCompat(fragment.getContext());
                                    customContainer.setOrientation(LinearLayoutCompat.VERTICAL);

                                    // Each item gets a line ending in its consult status name,
                                    // coloured green when the consult status is 1 and red for any
                                    // other status.
                                    for (SpecialUserLogoutInfoBean entity : fragment.items) {
                                        int status;
                                        String enterpriseName = entity.getDemanderEnterpriseName();
                                        TextView tv = new TextView(fragment.getContext());
                                        int firstIndex;
                                        SpannableStringBuilder builder = new SpannableStringBuilder(String.format("您与【%1$s】未完结的业务协商封存甲方%2$s", enterpriseName, entity.getConsultStatusName()));
                                        status = entity.getConsult_status() == 1 ? 1 : 0;
                                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(fragment.getResources().getColor(status == 0 ? R.color.color_ff4444 : R.color.bg_16BD60));
                                        // The span starts where the status name begins. For
                                        // example, a 20-character line whose status name has 3
                                        // characters is coloured from index 17 to 20. This relies
                                        // on the format string ending with that name.
                                        firstIndex = builder.length() - entity.getConsultStatusName().length();
                                        builder.setSpan(colorSpan, firstIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        tv.setText(builder);
                                        customContainer.addView(tv);
                                    }

                                    // The revoke prompt is shown only when at least one item has
                                    // consult status 3.
                                    if (!uncompleted) {
                                        TextView tv = new TextView(fragment.getContext());
                                        SpannableStringBuilder builder = new SpannableStringBuilder("如有需要您可以点击");
                                        builder.append("撤销");
                                        // The two characters just appended are the clickable
                                        // revoke word; the length minus 2 offset therefore depends
                                        // on that literal staying two characters long.
                                        builder.setSpan(new ActionClickSpan(fragment, 0), builder.length() - 2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        // The span, the start offset at the same two characters
                                        // and the trailing sentence are handed to
                                        // Helpers.spanAndAppend. The blue colour is meant to mark
                                        // the same word that carries the click span.
                                        Helpers.spanAndAppend(builder, new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_4477ff)), builder.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "来撤回此次注销申请");
                                        tv.setText(builder);
                                        // LinkMovementMethod is what lets the ActionClickSpan
                                        // receive taps; without it the text would render but
                                        // clicks on the span would not fire.
                                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                                        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                        // The margin is in raw pixels, not dp, so the visual gap
                                        // varies with screen density.
                                        params.topMargin = 20;
                                        tv.setLayoutParams(params);
                                        customContainer.addView(tv);
                                    }

                                    customView.setCustomView(customContainer);
                                    // The step's flag is the same `uncompleted` value that chose
                                    // the title wording, so both come from the consult statuses.
                                    fragment.binding.timeLine.addStep(customView, uncompleted);

                                    TimeLineStepView platformStep = new TimeLineStepView(fragment.getContext());
                                    // For each TimeLineStepView, the flag given to addStep matches
                                    // the one given to setStepInfo. A check status outside 0–3
                                    // matches no case, so no platform-review step is added at all.
                                    switch (logoutInfo.getCheckStatus()) {
                                        case 0:
                                            platformStep.setStepInfo("平台运营审核", logoutInfo.getCheckAt(), false);
                                            fragment.binding.timeLine.addStep(platformStep, false);
                                            break;
                                        case 1:
                                            platformStep.setStepInfo("平台运营审核通过", logoutInfo.getCheckAt(), true);
                                            fragment.binding.timeLine.addStep(platformStep, true);
                                            break;
                                        // A rejection adds the reason, coloured red, under the
                                        // step and overrides the header status text set at the
                                        // start of this branch.
                                        case 2:
                                            platformStep.setStepInfo("平台运营审核不通过", logoutInfo.getCheckAt(), true);
                                            SpannableStringBuilder builder2 = new SpannableStringBuilder("原因：");
                                            builder2.append(logoutInfo.getReason());
                                            ForegroundColorSpan colorSpanFF4444 = new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_ff4444));
                                            builder2.setSpan(colorSpanFF4444, 0, builder2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            platformStep.setNormalText(builder2);
                                            fragment.binding.timeLine.addStep(platformStep, true);
                                            fragment.binding.tvStatus.setText("特殊注销失败");
                                            break;
                                        case 3:
                                            platformStep.setStepInfo("平台运营审核", logoutInfo.getCheckAt(), false);
                                            fragment.binding.timeLine.addStep(platformStep, false);
                                            break;
                                    }

                                    TimeLineStepView taxStep = new TimeLineStepView(fragment.getContext());
                                    // Statuses 0, 2 and 3 all show the pending tax step; only 1
                                    // shows it done. Any other value adds no tax step.
                                    switch (logoutInfo.getTaxLogoutStatus()) {
                                        case 0:
                                            taxStep.setStepInfo("税务登记待注销", logoutInfo.getTaxLogoutAt(), false);
                                            fragment.binding.timeLine.addStep(taxStep, false);
                                            break;
                                        case 1:
                                            taxStep.setStepInfo("税务登记已注销", logoutInfo.getTaxLogoutAt(), true);
                                            fragment.binding.timeLine.addStep(taxStep, true);
                                            break;
                                        case 2:
                                        case 3:
                                            taxStep.setStepInfo("税务登记待注销", logoutInfo.getTaxLogoutAt(), false);
                                            fragment.binding.timeLine.addStep(taxStep, false);
                                            break;
                                    }

                                    TimeLineStepView commerceStep = new TimeLineStepView(fragment.getContext());
                                    // Commerce status 1 also sets the header to the success text.
                                    // Because this runs after the platform switch, it would
                                    // replace a rejection header if both conditions held.
                                    switch (logoutInfo.getCommerceStatus()) {
                                        case 0:
                                            commerceStep.setStepInfo("工商待注销", logoutInfo.getCommerceLogoutAt(), false);
                                            fragment.binding.timeLine.addStep(commerceStep, false);
                                            break;
                                        case 1:
                                            commerceStep.setStepInfo("工商注销完成", logoutInfo.getCommerceLogoutAt(), true);
                                            fragment.binding.timeLine.addStep(commerceStep, true);
                                            fragment.binding.tvStatus.setText("特殊注销成功");
                                            break;
                                        case 2:
                                        case 3:
                                            commerceStep.setStepInfo("工商待注销", logoutInfo.getCommerceLogoutAt(), false);
                                            fragment.binding.timeLine.addStep(commerceStep, false);
                                            break;
                                    }
                                } else {
                                    // For a revoked special application, the only step after
                                    // submission is this revoke row with its revoke time.
                                    TimeLineStepView revokeStep = new TimeLineStepView(fragment.getContext());
                                    revokeStep.setStepInfo("撤销注销申请", logoutInfo.getRevokeAt(), true);
                                    revokeStep.setNormalText("您已撤销注销申请");
                                    fragment.binding.timeLine.addStep(revokeStep, true);
                                    fragment.binding.tvStatus.setText("特殊注销撤销");
                                }
                            } else {
                                // The standard timeline comes from the fragment; this callback
                                // only sets the tip and the header, which depends on the enforce
                                // flag copied from the record earlier.
                                fragment.buildTimeline(logoutInfo);
                                fragment.binding.tvTip.setText("平台将于15个工作日内完成各项业务注销，请耐心等待。");
                                if (fragment.forceLogout) {
                                    fragment.binding.tvStatus.setText("强行注销工商申请提交成功");
                                } else {
                                    fragment.binding.tvStatus.setText("注销工商申请提交成功");
                                }
                            }
                        } else if (logoutInfo.getLogoutTypeId() == 3) {
                            // 仅账号注销信息
                            TimeLineStepView applyStep = new TimeLineStepView(fragment.getContext());
                            // The account-only flow starts with a submission step that is always
                            // marked reached.
                            applyStep.setStepInfo("提交账号注销申请", logoutInfo.getSubmitAt(), true);
                            fragment.binding.timeLine.addStep(applyStep, true);

                            TimeLineStepView revokeStep = new TimeLineStepView(fragment.getContext());
                            // One reused view shows either the revoke row or the platform-review
                            // row. When revoked, the commerce and account steps below are skipped
                            // entirely.
                            if (fragment.revoked) {
                                revokeStep.setStepInfo("撤销注销申请", logoutInfo.getRevokeAt(), true);
                                revokeStep.setNormalText("您已撤销注销申请");
                                fragment.binding.timeLine.addStep(revokeStep, true);
                            } else {
                                // Check status 0, or any value outside 1–3, adds no review step.
                                // Cases 1–3 use the commerce logout time as the step time, not the
                                // check time.
                                switch (logoutInfo.getCheckStatus()) {
                                    case 1:
                                        revokeStep.setStepInfo("账号注销平台申请通过", logoutInfo.getCommerceLogoutAt(), true);
                                        revokeStep.setNormalText("平台将为您注销已注册的个体工商户及其对公账户、 税务登记等业务，请耐心等待。");
                                        fragment.binding.timeLine.addStep(revokeStep, true);
                                        break;
                                    case 2:
                                        revokeStep.setStepInfo("账号注销平台审核失败", logoutInfo.getCommerceLogoutAt(), true);
                                        revokeStep.setNormalText(logoutInfo.getReason());
                                        fragment.binding.timeLine.addStep(revokeStep, true);
                                        break;
                                    case 3:
                                        revokeStep.setStepInfo("账号注销平台审核中", logoutInfo.getCommerceLogoutAt(), false);
                                        String str = "平台将为您注销已注册的个体工商户及其对公账户、 税务登记等业务，请耐心等待。" + "如有需要您可以点击";
                                        SpannableStringBuilder builder3 = new SpannableStringBuilder(str);
                                        builder3.append("撤销注销申请");
                                        // The start offset, length minus 6, points at the six
                                        // characters just appended, so the blue colour covers the
                                        // revoke phrase before the closing sentence is appended.
                                        Helpers.spanAndAppend(builder3, new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_4477ff)), builder3.length() - 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "来撤回此次注销操作");
                                        revokeStep.setNormalText(builder3);
                                        // Here the whole step view receives the click listener, in
                                        // mode 2 of CancellationClickListener, rather than a span
                                        // inside the text.
                                        revokeStep.setOnClickListener(new CancellationClickListener(fragment, 2));
                                        fragment.binding.timeLine.addStep(revokeStep, false);
                                        break;
                                }

                                TimeLineStepView commerceStep = new TimeLineStepView(fragment.getContext());
                                // There is no case 0 in this flow, so commerce status 0 adds no
                                // commerce step. Statuses 2 and 3 show pending with the submit
                                // time.
                                switch (logoutInfo.getCommerceStatus()) {
                                    case 1:
                                        commerceStep.setStepInfo("工商注销完成", logoutInfo.getCommerceLogoutAt(), true);
                                        fragment.binding.timeLine.addStep(commerceStep, true);
                                        break;
                                    case 2:
                                    case 3:
                                        commerceStep.setStepInfo("工商待注销", logoutInfo.getSubmitAt(), false);
                                        fragment.binding.timeLine.addStep(commerceStep, false);
                                        break;
                                }

                                // Inside account status 2, an activation flag of 2 means the
                                // account-closed wording with the account logout time. Any other
                                // value shows the reactivated wording with the activation time,
                                // and both cases add the same retention notice.
                                int activationStatus = logoutInfo.getIsAllowActivation();
                                TimeLineStepView resetStep = new TimeLineStepView(fragment.getContext());
                                switch (logoutInfo.getAccountStatus()) {
                                    case 2:
                                        if (activationStatus == 2) {
                                            resetStep.setStepInfo("账号注销完成", logoutInfo.getAccountLogoutAt(), true);
                                        } else {
                                            resetStep.setStepInfo("账号已重新激活", logoutInfo.getActivation_time_at(), true);
                                        }

                                        resetStep.setNormalText("账号注销后，账号将不可用。同时由于平台的数据受相关部门严格监管及随时溯源使用，因此您注销账号之前在平台所产生的数据平台将继续留存，请知悉。");
                                        fragment.binding.timeLine.addStep(resetStep, true);
                                        break;
                                    case 3:
                                        // The in-progress account step has no time; null is passed
                                        // as the time.
                                        resetStep.setStepInfo("账号注销中", null, false);
                                        fragment.binding.timeLine.addStep(resetStep, false);
                                        break;
                                }
                            }
                            // The tip and header are set for every type-3 record, whether or not
                            // it was revoked.
                            fragment.binding.tvTip.setText("平台将于15个工作日内完成各项业务注销后进行账号注销， 请耐心等待。");
                            fragment.binding.tvStatus.setText("账号注销申请提交成功！");
                        } else {
                            // 工商和账号注销信息
                            fragment.buildTimeline(logoutInfo);
                            // The combined flow repeats the account-status step from the type-3
                            // branch, appended after whatever buildTimeline added.
                            int activationStatus = logoutInfo.getIsAllowActivation();
                            TimeLineStepView resetStep = new TimeLineStepView(fragment.getContext());
                            switch (logoutInfo.getAccountStatus()) {
                                case 2:
                                    if (activationStatus == 2) {
                                        resetStep.setStepInfo("账号注销完成", logoutInfo.getAccountLogoutAt(), true);
                                    } else {
                                        resetStep.setStepInfo("账号已重新激活", logoutInfo.getActivation_time_at(), true);
                                    }

                                    resetStep.setNormalText("账号注销后，账号将不可用。同时由于平台的数据受相关部门严格监管及随时溯源使用，因此您注销账号之前在平台所产生的数据平台将继续留存，请知悉。");
                                    fragment.binding.timeLine.addStep(resetStep, true);
                                    break;
                                case 3:
                                    resetStep.setStepInfo("账号注销中", null, false);
                                    fragment.binding.timeLine.addStep(resetStep, false);
                                    break;
                            }
                            fragment.binding.tvTip.setText("平台将于15个工作日内完成各项业务注销，请耐心等待。");
                            fragment.binding.tvStatus.setText("工商和账号注销申请提交成功");
                        }

                        // Runs for every logout type once the timeline is built. It copies the
                        // submit time and the two names into the enforce-info object the fragment
                        // keeps, so later screens reading `applicationInfo` see them.
                        if (fragment.applicationInfo != null) {
                            fragment.applicationInfo.setSubmitAt(logoutInfo.getSubmitAt());
                            fragment.applicationInfo.setCommerceName(logoutInfo.getCommerceName());
                            fragment.applicationInfo.setPersonalName(logoutInfo.getPersonalName());
                        }
                    }
                }
                return;
            default:
                // Every mode other than 0 ends here on success: a tip is shown and the fragment
                // pops itself, so no data from the response is used.
                ToastUtils.showDelayedTip("撤销成功");
                fragment.pop();
                return;
        }
    }

    /**
     * The activity goes to HttpSubscriber; the fragment and mode are kept for the callbacks. The
     * mode is fixed for the subscriber's lifetime.
     */
    public CancellationResultSubscriber2(CancellationResultV2Fragment cancellationResultV2Fragment, FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        this.mode = i;
        this.fragment = cancellationResultV2Fragment;
    }

}
