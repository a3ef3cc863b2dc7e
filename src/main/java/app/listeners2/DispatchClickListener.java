package app.listeners2;

import android.view.View;
import android.widget.EditText;

import com.draletia.yiquantong.business.profile.other.fragments.AccountPublicFragment;
import com.draletia.yiquantong.business.widget.AccountPublicHeaderView;
import com.draletia.yiquantong.business.widget.BindPhoneCodeView;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.widget.MultiUploadImageItemView;
import com.draletia.yiquantong.business.widget.PopMenuView;
import com.draletia.yiquantong.business.widget.RecommendView;
import com.draletia.yiquantong.business.widget.TipView;
import com.draletia.yiquantong.business.widget.YQTInputView;

import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicDetailFragment;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicUploadFragment;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandDetailFragment;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandUploadFragment;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionDetailFragment;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionFragment;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityDetailFragment;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityUploadFragment;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import java.util.List;

import app.attachment.MediaAdapter;
import app.questionnaire.PermissionGrantedCallback;

/**
 * Shared click listener; the kind given at construction picks what a click on the view does, and
 * target must have the type that kind casts it to.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DispatchClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * A tap on a labelled input row moves the focus to its field; repeated taps do nothing.
     */
    public static void focusInput(EditText editText) {
        if (!editText.isFocused()) {
            editText.requestFocus();
        }
    }

    private static void edit(RxSupportFragment detail, RxSupportFragment form, android.os.Bundle arguments) {
        form.setArguments(arguments);
        UrlRouter.startFragmentOnParent(detail, form);
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // 0 to 6: the submit buttons of the security screens.
            case 0:
                com.draletia.yiquantong.business.profile.security.fragment.BindPayPhoneFragment.bindPhone((com.draletia.yiquantong.business.profile.security.fragment.BindPayPhoneFragment) target);
                return;
            case 1:
                com.draletia.yiquantong.business.profile.security.fragment.ChangePayPwdFragment.submitPayPassword((com.draletia.yiquantong.business.profile.security.fragment.ChangePayPwdFragment) target);
                return;
            case 2:
                com.draletia.yiquantong.business.profile.security.fragment.ChangePwdFragment.submitPassword((com.draletia.yiquantong.business.profile.security.fragment.ChangePwdFragment) target);
                return;
            case 3:
                com.draletia.yiquantong.business.profile.security.fragment.ModifyPhoneFragment.changePhone((com.draletia.yiquantong.business.profile.security.fragment.ModifyPhoneFragment) target);
                return;
            case 4:
                com.draletia.yiquantong.business.profile.security.fragment.PayPwdSettingFragment.submitPwd((com.draletia.yiquantong.business.profile.security.fragment.PayPwdSettingFragment) target);
                return;
            case 5:
                com.draletia.yiquantong.business.profile.security.fragment.TakePayPwdStep1Fragment.submitVerify((com.draletia.yiquantong.business.profile.security.fragment.TakePayPwdStep1Fragment) target);
                return;
            case 6:
                com.draletia.yiquantong.business.profile.security.fragment.TakePayPwdStep2Fragment.submitPayPwd((com.draletia.yiquantong.business.profile.security.fragment.TakePayPwdStep2Fragment) target);
                return;
            case 8:
                focusInput(((BindPhoneCodeView) target).input);
                return;
            case 11: {
                // The start of the range is fixed by the screen; a tap picks the end of the range.
                DateDurationHeaderView headerView = (DateDurationHeaderView) target;
                headerView.showDatePicker(headerView.startTime, headerView.endTime);
                return;
            }
            case 12:
                focusInput(((FormInputView) target).inputField);
                return;
            case 15:
                focusInput(((FormTextFieldView) target).contentField.editText);
                return;
            case 16: {
                // The adapter that bound the cell left itself and the cell's position in the
                // listener; the cell's media leaves the adapter's list.
                MultiUploadImageItemView itemView = (MultiUploadImageItemView) target;
                PermissionGrantedCallback listener = itemView.listener;
                if (listener != null && listener.source instanceof MediaAdapter) {
                    MediaAdapter adapter = (MediaAdapter) listener.source;
                    ((List) adapter.component.items).remove(itemView.localMedia);
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 17:
                // A tap outside the menu list closes the menu.
                ((PopMenuView) target).setVisibility(View.GONE);
                return;
            case 18: {
                // The list child's click goes to the listener that was given to the RecommendView.
                RecommendView recommendView = (RecommendView) target;
                if (recommendView.clickListener != null) {
                    recommendView.clickListener.onClick(recommendView);
                }
                return;
            }
            case 20:
                ((TipView) target).setVisibility(View.GONE);
                return;
            case 21:
                focusInput(((YQTInputView) target).editText);
                return;
            case 7: {
                // The public account header's 立即上传 / 查看详情 opens the account form on its record,
                // to fill in, or to look at once saved.
                AccountPublicHeaderView header = (AccountPublicHeaderView) target;
                if (header.callback != null && header.bankInfo != null) {
                    RxSupportFragment records = (RxSupportFragment) ((androidx.constraintlayout.core.state.a_2) header.callback).b_3;
                    UrlRouter.startFragmentOnParent(records, AccountPublicFragment.newInstance(header.bankInfo.getId(),
                            header.bankInfo.getIsLog(), header.bankInfo.getId() > 0));
                }
                return;
            }
            // 25, 27, 28 and 29: a record's detail opens its upload form on that record, as the
            // other details' 编辑 do (SwitchClickListener).
            case 25: {
                BrandDetailFragment detail = (BrandDetailFragment) target;
                edit(detail, new BrandUploadFragment(), com.alibaba.fastjson.asm.Helpers.bundleOf("id", detail.id, "title", detail.title));
                return;
            }
            case 27: {
                ConclusionDetailFragment detail = (ConclusionDetailFragment) target;
                edit(detail, new ConclusionFragment(), com.alibaba.fastjson.asm.Helpers.bundleOf("id", detail.conclusionId, "title", detail.title));
                return;
            }
            case 28: {
                ConferencePublicityDetailFragment detail = (ConferencePublicityDetailFragment) target;
                edit(detail, new ConferencePublicityUploadFragment(), com.alibaba.fastjson.asm.Helpers.bundleOf("id", detail.conferenceId, "title", detail.title));
                return;
            }
            case 29: {
                AcademicDetailFragment detail = (AcademicDetailFragment) target;
                edit(detail, new AcademicUploadFragment(), com.alibaba.fastjson.asm.Helpers.bundleOf("id", detail.academicId, "title", detail.title));
                return;
            }
            case 26:
                // The empty client list's 新增客户 opens the add form, as the toolbar menu's item does.
                new app.callback3.ChoiceCallback(target, 3).onIndexSelected(1);
                return;
            // 10 (CustomerVisitView end button), 13 (FormListToggleView), 14 (FormListView),
            // 19 (TimeFilterView) and 22 (YQTListView): these views keep no callback for the
            // click, and screens put their own listener on the row; this one only makes the view
            // clickable.
            default:
                return;
        }
    }
}
