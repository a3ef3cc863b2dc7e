/*
 * One click listener routes taps from many screens. The constructor stores an integer kind, a
 * target (the dialog, adapter or fragment that owns the tap) and a payload (the tapped item, a
 * view binding, a Calendar or a view), and onClick switches on kind to cast both and run that
 * screen's action. Most branches put the item's id and flags into a Bundle, create a fragment and
 * open it through UrlRouter.startFragmentOnParent or the owning fragment's start method. Others
 * change dialog views, write selection fields on a fragment that its adapters and later requests
 * read, or start an address network request. Each kind must be paired with the exact target and
 * payload types its branch casts to, or the tap throws a ClassCastException; any kind not matched
 * by cases 0 to 28 falls into the fee-rule branch.
 */
package app.callback2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CheckedTextView;

import com.alibaba.fastjson.asm.Helpers;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.activitys.VideoDetailActivity;
import com.draletia.yiquantong.business.dialogs.CalendarRangeChooseDialog;
import com.draletia.yiquantong.business.dialogs.CheckCodeDialog;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.ElectronicSignatureDialog;
import com.draletia.yiquantong.business.entities.AnxinReReasonEntity;
import com.draletia.yiquantong.business.entities.AuthorizeRecordsEntity;
import com.draletia.yiquantong.business.entities.CompanyAuthRecordBean;
import com.draletia.yiquantong.business.entities.ElectronicSignatureRecordBean;
import com.draletia.yiquantong.business.entities.FeeAreaEntity;
import com.draletia.yiquantong.business.entities.FrameworkMenuEntity;
import com.draletia.yiquantong.business.entities.IndexEntity;
import com.draletia.yiquantong.business.entities.InformationEntity;
import com.draletia.yiquantong.business.entities.ProgressEntity;
import com.draletia.yiquantong.business.entities.TradeListEntity;
import com.draletia.yiquantong.business.entities.UserBankInfoBean;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.entities.UserServiceFeeAgreementListDTO;
import com.draletia.yiquantong.business.fragments.AbsSearchFragment;
import com.draletia.yiquantong.business.fragments.HomeFragment;
import com.draletia.yiquantong.business.fragments.InformationDetailFragment;
import com.draletia.yiquantong.business.fragments.LoginFragment;
import com.draletia.yiquantong.business.fragments.OrderDetailFragment;
import com.draletia.yiquantong.business.fragments.ProfileFragment;
import com.draletia.yiquantong.business.fragments.SearchVideoFragment;
import com.draletia.yiquantong.business.fragments.VideoListAdapter;
import com.draletia.yiquantong.business.fragments.ProfileMenuAdapter;
import com.draletia.yiquantong.business.fragments.ProfileCallDialogListener;
import com.draletia.yiquantong.business.fragments.SearchHistoryAdapter;
import com.draletia.yiquantong.business.fragments.HomeDocumentAdapter;
import com.draletia.yiquantong.business.fragments.OrderSearchAdapter;
import com.draletia.yiquantong.business.profile.balance.beans.BalanceFinanceBean;
import com.draletia.yiquantong.business.profile.balance.beans.BalanceRecordBean;
import com.draletia.yiquantong.business.profile.balance.fragments.BalanceDetailFragment;
import com.draletia.yiquantong.business.profile.balance.fragments.WithdrawDetailFragment;
import com.draletia.yiquantong.business.profile.balance.fragments.WithdrawRecordFragment;
import com.draletia.yiquantong.business.profile.cancellation.beans.LogoutBusinessInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutBean;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationFragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationResultV2Fragment;
import com.draletia.yiquantong.business.profile.other.AuthorizedDelegationFragment;
import com.draletia.yiquantong.business.profile.other.AuthorizedDelegationHistoryAdapter;
import com.draletia.yiquantong.business.profile.other.MerchantUserAgreementInfoFragment;
import com.draletia.yiquantong.business.profile.other.beans.AddressRecordBean;
import com.draletia.yiquantong.business.profile.other.beans.AddressTreeEntity;
import com.draletia.yiquantong.business.profile.other.beans.AuthorizedDelegationBean;
import com.draletia.yiquantong.business.profile.other.dialog.AddressPickerDialog;
import com.draletia.yiquantong.business.profile.other.fragments.AccountPublicFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AccountPublicRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AddressDetailFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AuthorizationStatementFragment;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyAuthFragmentStep1;
import com.draletia.yiquantong.business.profile.other.fragments.ElectronicSignatureFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ReElectronicSignatureFragment;
import com.draletia.yiquantong.business.profile.other.fragments.SettingFragment;
import com.draletia.yiquantong.business.profile.other.fragments.XZYearServiceFeePayFragment;
import com.draletia.yiquantong.business.profile.other.fragments.RefundProgressAdapter;
import com.draletia.yiquantong.business.profile.other.fragments.FeeAreaAdapter;
import com.draletia.yiquantong.business.profile.other.fragments.YearFeePayDialogCallback;
import com.draletia.yiquantong.business.profile.other.fragments.AccountPublicRecordAdapter;
import com.draletia.yiquantong.business.profile.other.fragments.ServiceContractAdapter;
import com.draletia.yiquantong.business.profile.other.fragments.SettingMenuAdapter;
import com.draletia.yiquantong.business.profile.other.fragments.AddressRecordAdapter;
import com.draletia.yiquantong.business.profile.other.fragments.ElectronicSignatureRecordAdapter;
import com.draletia.yiquantong.business.profile.other.fragments.ReSignReasonAdapter;
import com.draletia.yiquantong.business.profile.other.fragments.AuthorizationHistoryAdapter;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyAuthRecordAdapter;
import com.draletia.yiquantong.business.requests.RequestHelper;
import app.permission.DefaultSettings;
import com.draletia.yiquantong.business.workspace.document.fragments.ChooseBindTargetFragment;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import com.draletia.yiquantong.databinding.DialogCheckCodeBinding;
import com.draletia.yiquantong.databinding.DialogDateChooseBinding;
import com.draletia.yiquantong.databinding.DialogElectronicSignatureBinding;
import app.address.AddressLoadCallback;
import app.address.ProvinceAdapter;
import app.address.CityAdapter;
import app.address.RegionAdapter;
import app.cancellation.LogoutBillAdapter;
import app.cancellation.LogoutTypeAdapter;
import app.cancellation.LogoutRecordAdapter;
import app.session.UserSession;
import app.util.ToastUtils;
import app.util.PictureSelectorHelper;
import balance.BalanceTypeRecordAdapter;
import balance.WithdrawRecordAdapter;
import helper.BundleUtil;
import calendar.CalendarCollapseListener;
import calendar.CalendarExpandListener;
import calendar.CalendarScaleListener;

import java.util.Calendar;
import java.util.List;

/**
 * Shared click listener; {@code kind} selects how {@code target} and {@code payload} handle the click.
 */
public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick: cases 0 to 28 each handle one screen, and any other value,
     * negative ones included, runs the fee-area rule branch.
     */
    public final int kind;
    /**
     * Object that owns the tapped view; its runtime type must be the class the chosen case casts
     * to.
     */
    public final Object target;
    /**
     * Per-tap data for the branch, cast to the type that case expects; several branches
     * dereference it straight away, so it must not be null there.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them, so a wrong kind, target or payload only shows
     * up as an exception when the view is tapped.
     */
    public ViewClickDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            // Switches the range calendar dialog from the month grid to the year view, using the
            // year of the Calendar passed as payload.
            case 0: {
                CalendarRangeChooseDialog dialog = (CalendarRangeChooseDialog) target;
                Calendar calendar = (Calendar) payload;
                int defaultValue = CalendarRangeChooseDialog.defaultValue;
                dialog.getClass();
                int currentYear = calendar.get(Calendar.YEAR);
                CalendarView calendarView = dialog.binding.calendarView;
                CalendarLayout calendarLayout = calendarView.g;
                // The layout and its h view are checked for null first, so a calendar that is not
                // inside such a layout skips the b(240) call instead of failing.
                if (calendarLayout != null && calendarLayout.h != null) {
                    if (calendarLayout.d.getVisibility() != View.VISIBLE) {
                        calendarView.g.b(240);
                    }
                }
                calendarView.c.setVisibility(View.GONE);
                calendarView.a.V = true;
                final CalendarLayout parentLayout = calendarView.g;
                if (parentLayout != null) {
                    final View contentView = parentLayout.h;
                    if (contentView != null) {
                        // Slides the content view down by the layout height minus the height of d
                        // over 220 ms. For example, a layout 800 px tall with d at 300 px gives
                        // translationY 500. The listener gets the layout and 3 when the animation
                        // ends.
                        contentView.animate().translationY(parentLayout.getHeight() - parentLayout.d.getHeight()).setDuration(220).setInterpolator(new LinearInterpolator()).setListener(new CalendarCollapseListener(parentLayout, 3));
                    }
                }
                // Moves f up by its own full height over 260 ms, so it ends just above its
                // original place; the listener receives the year so it can act on it when the move
                // finishes.
                calendarView.f.animate().translationY(-calendarView.f.getHeight()).setInterpolator(new LinearInterpolator()).setDuration(260).setListener(new CalendarExpandListener(calendarView, currentYear));
                // Shrinks b to zero scale over the same 260 ms, so it runs together with the slide
                // of f.
                calendarView.b.animate().scaleX(0.0f).scaleY(0.0f).setDuration(260).setInterpolator(new LinearInterpolator()).setListener(new CalendarScaleListener(calendarView, 0));
                // The title becomes the year number followed by the year suffix character, which
                // replaces the month text while the year view is shown.
                String yearText = String.format("%1$s年", Integer.valueOf(currentYear));
                dialog.binding.tvMonth.setText(yearText);
                return;
            }
            // Verification code dialog: reads the typed code from the binding passed as payload.
            case 1: {
                CheckCodeDialog dialog = (CheckCodeDialog) target;
                DialogCheckCodeBinding binding = (DialogCheckCodeBinding) payload;
                int defaultType = CheckCodeDialog.DEFAULT_TYPE;
                dialog.getClass();
                String s = binding.editText.getText().toString();
                // An empty field shows a delayed toast asking for the code; the dialog stays open.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showDelayedMessage("请输入验证码");
                }
                return;
            }
            // Date chooser confirm button: reads the picked time in milliseconds from the
            // binding's time view.
            case 2: {
                DateChooseDialog dialog = (DateChooseDialog) target;
                DialogDateChooseBinding binding = (DialogDateChooseBinding) payload;
                int defaultType = DateChooseDialog.DEFAULT_TYPE;
                dialog.getClass();
                long selectTimeMillis = binding.timeView.getSelectTimeMillis();
                TimestampCallback callback = dialog.callback;
                // The callback is optional, and the dialog is dismissed whether or not one is set,
                // so a dialog with no listener still closes without reporting the time.
                if (callback != null) {
                    callback.onTimestamp(selectTimeMillis);
                }
                dialog.dismiss();
                return;
            }
            // Electronic signature dialog: closes only when a code has been typed. An empty code
            // keeps it open and shows the same prompt as the check-code dialog.
            case 3: {
                ElectronicSignatureDialog dialog = (ElectronicSignatureDialog) target;
                DialogElectronicSignatureBinding binding = (DialogElectronicSignatureBinding) payload;
                int defaultFlag = ElectronicSignatureDialog.DEFAULT_FLAG;
                dialog.getClass();
                if (binding.etCode.getText().isEmpty()) {
                    ToastUtils.showDelayedMessage("请输入验证码");
                } else {
                    dialog.dismiss();
                }
                return;
            }
            case 4: {
                DefaultSettings settings = (DefaultSettings) target;
                Helpers.ignore(payload);
                settings.getClass();
                throw null;
            }
            // Tapping a search history entry reruns that search. The keyword goes into the input
            // field, the cursor moves to its end (a five-letter keyword puts it at index 5), and
            // the fragment's stored keyword is updated before performSearch runs, so the field and
            // the field value agree.
            case 5: {
                SearchHistoryAdapter adapter = (SearchHistoryAdapter) target;
                String keyword = (String) payload;
                AbsSearchFragment searchFragment = adapter.searchFragment;
                searchFragment.binding.etKeyword.setText(keyword);
                searchFragment.binding.etKeyword.setSelection(keyword.length());
                searchFragment.keyword = keyword;
                searchFragment.performSearch(keyword);
                return;
            }
            // Home document item: a guest is sent to the login screen instead. A signed-in user
            // gets ChooseBindTargetFragment for the item's id, with null as the second argument.
            case 6: {
                HomeDocumentAdapter adapter = (HomeDocumentAdapter) target;
                IndexEntity.BidListsBean.DataBean dataBean = (IndexEntity.BidListsBean.DataBean) payload;
                adapter.getClass();
                if (!UserSession.getInstance().isLoggedIn()) {
                    HomeFragment.attachFragment(adapter.fragment, LoginFragment.newInstance());
                } else {
                    HomeFragment.attachFragment(adapter.fragment, ChooseBindTargetFragment.newInstance(dataBean.getId(), null));
                }
                return;
            }
            // Order search result: opens the order detail screen, passing the order id under the
            // int key "id".
            case 7: {
                OrderSearchAdapter adapter = (OrderSearchAdapter) target;
                TradeListEntity.DataEntity entity = (TradeListEntity.DataEntity) payload;
                adapter.getClass();
                int id = entity.getId();
                int defaultZero = OrderDetailFragment.DEFAULT_ZERO;
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                OrderDetailFragment fragment = new OrderDetailFragment();
                fragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(adapter.fragment, fragment);
                return;
            }
            // Profile menu item: the entry's URI is compared with three fixed routes. The consult
            // route opens a call-service dialog, the settings route opens the settings screen, and
            // the user-agent agreement route opens the delegation screen. Any other URI goes
            // through UrlRouter.dispatchUrl with the entry title.
            case 8: {
                ProfileMenuAdapter adapter = (ProfileMenuAdapter) target;
                FrameworkMenuEntity entity = (FrameworkMenuEntity) payload;
                adapter.getClass();
                int defaultFlag = ProfileFragment.DEFAULT_FLAG;
                ProfileFragment profileFragment = adapter.fragment;
                profileFragment.getClass();
                if ("yiquantong://view/mysql/consult".equals(entity.getUri())) {
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = profileFragment.getString(R.string.txt_call_service);
                    builder.content = profileFragment.getString(R.string.txt_call_desc);
                    builder.callback = new ProfileCallDialogListener(profileFragment);
                    // The dialog is shown on the profile fragment's child fragment manager, so it
                    // belongs to that fragment.
                    builder.show(profileFragment.getChildFragmentManager());
                } else if ("yiquantong://view/my/setting".equals(entity.getUri())) {
                    // The settings screen receives the entry title and the entry's child menu
                    // serialized to JSON with Gson, and it builds its own list from that JSON.
                    Bundle arguments = BundleUtil.ofStrings("title", entity.getTitle(), "menuJson", new Gson().toJson(entity.getChild()));
                    SettingFragment fragment = new SettingFragment();
                    fragment.setArguments(arguments);
                    UrlRouter.startFragmentOnParent(profileFragment, fragment);
                } else {
                    // agentEnabled is true only when a user is present and getIsShowUserAgent()
                    // returns 1. lookMode is its negation, so a flag of 0 or no user at all opens
                    // the agreement read-only.
                    boolean agentEnabled = false;
                    if ("yiquantong://view/my/user_agent_agreement".equals(entity.getUri())) {
                        UserBean user = profileFragment.userManager.getUser();
                        if (user != null && user.getIsShowUserAgent() == 1) {
                            agentEnabled = true;
                        }
                        Bundle arguments = new Bundle();
                        // Without a user the agreementId key is left out of the arguments
                        // entirely, rather than set to a default number.
                        if (user != null) {
                            arguments.putInt("agreementId", user.getIsShowUserAgentInfoId());
                        }
                        arguments.putBoolean("lookMode", !agentEnabled);
                        // needHistory is true here, while the history list in case 16 sets it
                        // false.
                        arguments.putBoolean("needHistory", true);
                        AuthorizedDelegationFragment fragment = new AuthorizedDelegationFragment();
                        fragment.setArguments(arguments);
                        UrlRouter.startFragmentOnParent(profileFragment, fragment);
                    } else {
                        UrlRouter.dispatchUrl(entity.getUri(), entity.getTitle(), profileFragment);
                    }
                }
                return;
            }
            // Video search result: routes on info_type. Type 1 with video_type 1 opens
            // VideoDetailActivity. Any other type-1 item and all type-2 items open the detail
            // fragment with the video URL. Type 3 opens it with the article content and no URL.
            // Every other type only shows a "not supported" toast.
            case 9: {
                VideoListAdapter adapter = (VideoListAdapter) target;
                InformationEntity entity = (InformationEntity) payload;
                adapter.getClass();
                int infoType = entity.getInfo_type();
                SearchVideoFragment searchVideoFragment = adapter.fragment;
                switch (infoType) {
                    case 1:
                        if (entity.getVideo_type() == 1) {
                            // The activity is started from the search fragment's host activity,
                            // and the whole entity is passed under the "entity" extra.
                            Context context = SearchVideoFragment.getHostActivity(searchVideoFragment);
                            int defaultState = VideoDetailActivity.DEFAULT_STATE;
                            Intent intent = new Intent(context, VideoDetailActivity.class);
                            intent.putExtra("entity", entity);
                            context.startActivity(intent);
                        } else {
                            UrlRouter.startFragmentOnParent(searchVideoFragment, InformationDetailFragment.newInstance(entity.getTitle(), entity.getVideo_url(), null));
                        }
                        return;
                    case 2:
                        UrlRouter.startFragmentOnParent(searchVideoFragment, InformationDetailFragment.newInstance(entity.getTitle(), entity.getVideo_url(), null));
                        return;
                    case 3:
                        UrlRouter.startFragmentOnParent(searchVideoFragment, InformationDetailFragment.newInstance(entity.getTitle(), null, entity.getArticle_content()));
                        return;
                    default:
                        ToastUtils.showDelayedMessage("暂不支持跳转");
                        return;
                }
            }
            // Balance record: opens the balance detail screen with the record id under "uid" and
            // its type under "type".
            case 10: {
                BalanceTypeRecordAdapter adapter = (BalanceTypeRecordAdapter) target;
                BalanceFinanceBean bean = (BalanceFinanceBean) payload;
                adapter.getClass();
                int id = bean.getId();
                int type = bean.getType();
                int defaultType = BalanceDetailFragment.DEFAULT_TYPE;
                Bundle bundle = new Bundle();
                bundle.putInt("uid", id);
                bundle.putInt("type", type);
                BalanceDetailFragment fragment = new BalanceDetailFragment();
                fragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(adapter.fragment, fragment);
                return;
            }
            // Withdraw record: opens the withdraw detail screen from the record list fragment,
            // with the record id under "uid".
            case 11: {
                WithdrawRecordAdapter adapter = (WithdrawRecordAdapter) target;
                BalanceRecordBean bean = (BalanceRecordBean) payload;
                adapter.getClass();
                int id = bean.getId();
                int defaultValue = WithdrawRecordFragment.DEFAULT_VALUE;
                WithdrawRecordFragment withdrawRecordFragment = adapter.fragment;
                withdrawRecordFragment.getClass();
                Bundle bundle = new Bundle();
                bundle.putInt("uid", id);
                WithdrawDetailFragment withdrawDetailFragment = new WithdrawDetailFragment();
                withdrawDetailFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(withdrawRecordFragment, withdrawDetailFragment);
                return;
            }
            // Cancellation site choice: the tapped CheckedTextView carries the site id in its tag
            // and the site name as its text.
            case 12: {
                CancellationFragment fragment = (CancellationFragment) target;
                CheckedTextView siteView = (CheckedTextView) payload;
                int requestCode = CancellationFragment.REQUEST_CODE;
                fragment.getClass();
                // String.valueOf turns the tag into text, so a view with no tag stores the
                // four-letter string "null" rather than a null reference.
                fragment.selectedSiteId = String.valueOf(siteView.getTag());
                String siteName = siteView.getText().toString();
                Object[] formatArgs = new Object[1];
                formatArgs[0] = siteName;
                // The warning names the chosen entity in brackets and asks whether to wait until
                // its open business is finished. requestData runs after the id is set, so the
                // request can use the new selection.
                String message = String.format("您当前的商事主体【%1$s】存在未完结业务，无法进行正常注销操作，是否等业务完结后再进行注销？", formatArgs);
                fragment.binding.tip.setText(message);
                fragment.requestData();
                return;
            }
            // Cancellation bill: opens the bill's app URL through UrlRouter, using the settle type
            // name as the title.
            case 13: {
                LogoutBillAdapter holder = (LogoutBillAdapter) target;
                LogoutBusinessInfoBean.BillArrBean billArrBean = (LogoutBusinessInfoBean.BillArrBean) payload;
                holder.getClass();
                UrlRouter.dispatchUrl(billArrBean.getAppUrl(), billArrBean.getSettleTypeName(), holder.fragment);
                return;
            }
            // Cancellation type option: an option whose isSelect value is 2 ignores taps.
            case 14: {
                LogoutTypeAdapter adapter = (LogoutTypeAdapter) target;
                LogoutBusinessInfoBean.LogoutTypeBean typeBean = (LogoutBusinessInfoBean.LogoutTypeBean) payload;
                adapter.getClass();
                if (typeBean.getIsSelect() != 2) {
                    int logoutTypeId = typeBean.getLogoutTypeId();
                    // The chosen id is stored on the fragment, and the whole list is redrawn so
                    // the old and new rows both refresh their checked state.
                    adapter.fragment.selectedLogoutTypeId = logoutTypeId;
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            // Cancellation record: opens the result screen for the record, with its numeric id
            // passed as a string.
            case 15: {
                LogoutRecordAdapter holder = (LogoutRecordAdapter) target;
                UserLogoutBean logoutBean = (UserLogoutBean) payload;
                holder.getClass();
                CancellationResultV2Fragment fragment = CancellationResultV2Fragment.newInstance(String.valueOf(logoutBean.getId()));
                holder.fragment.start(fragment);
                return;
            }
            // Delegation history entry: reopens that agreement read-only (lookMode true), with no
            // further history link (needHistory false) and the entry id under "id".
            case 16: {
                AuthorizedDelegationHistoryAdapter adapter = (AuthorizedDelegationHistoryAdapter) target;
                AuthorizedDelegationBean bean = (AuthorizedDelegationBean) payload;
                adapter.getClass();
                int id = bean.getId();
                Bundle bundle = new Bundle();
                bundle.putBoolean("lookMode", true);
                bundle.putBoolean("needHistory", false);
                bundle.putInt("id", id);
                AuthorizedDelegationFragment fragment = new AuthorizedDelegationFragment();
                fragment.setArguments(bundle);
                adapter.fragment.start(fragment);
                return;
            }
            // Address picker, first level. Picking a province stores it on the dialog, switches
            // the shared list to the city adapter, turns on the city tab and turns off the area
            // tab until a city is chosen.
            case 17: {
                ProvinceAdapter adapter = (ProvinceAdapter) target;
                AddressTreeEntity entity = (AddressTreeEntity) payload;
                AddressPickerDialog dialog = adapter.dialog;
                dialog.province = entity;
                dialog.binding.recyclerList.setAdapter(dialog.cityAdapter);
                dialog.binding.labelProvince.setText(entity.getName());
                dialog.binding.labelProvince.setChecked(true);
                dialog.binding.labelArea.setEnabled(false);
                dialog.binding.labelCity.setEnabled(true);
                adapter.notifyDataSetChanged();
                dialog.refreshConfirmButton();
                // Children already loaded on the entity are reused directly. Otherwise the
                // progress spinner is shown and the city list is fetched for the province id, with
                // the result delivered on the main thread to AddressLoadCallback with marker 0.
                if (entity.getChild() != null) {
                    dialog.cityAdapter.setList(entity.getChild());
                } else {
                    dialog.binding.progress.setVisibility(View.VISIBLE);
                    Helpers.onMainThread(RequestHelper.getCityList(String.valueOf(entity.getId())))
                            .subscribe(new AddressLoadCallback(dialog, dialog.getContext(), entity, 0));
                }
                return;
            }
            // Address picker, second level: the same as the province step, one level down. It
            // stores the city, moves the list to the area adapter and turns on the area tab.
            case 18: {
                CityAdapter adapter = (CityAdapter) target;
                AddressTreeEntity entity = (AddressTreeEntity) payload;
                AddressPickerDialog dialog = adapter.dialog;
                dialog.city = entity;
                dialog.binding.labelCity.setText(entity.getName());
                dialog.binding.labelCity.setChecked(true);
                dialog.binding.recyclerList.setAdapter(dialog.areaAdapter);
                dialog.binding.labelArea.setEnabled(true);
                adapter.notifyDataSetChanged();
                dialog.refreshConfirmButton();
                // Again, cached children skip the request. A missing child list fetches regions
                // for the city id, and the callback marker is 1 instead of 0.
                if (entity.getChild() != null) {
                    dialog.areaAdapter.setList(entity.getChild());
                } else {
                    dialog.binding.progress.setVisibility(View.VISIBLE);
                    Helpers.onMainThread(RequestHelper.getRegionList(String.valueOf(entity.getId())))
                            .subscribe(new AddressLoadCallback(dialog, dialog.getContext(), entity, 1));
                }
                return;
            }
            // Address picker, last level: stores the region and marks the area tab. No further
            // list is loaded, so the list keeps showing the regions.
            case 19: {
                RegionAdapter adapter = (RegionAdapter) target;
                AddressTreeEntity entity = (AddressTreeEntity) payload;
                AddressPickerDialog dialog = adapter.dialog;
                dialog.area = entity;
                dialog.binding.labelArea.setChecked(true);
                dialog.binding.labelArea.setText(entity.getName());
                // refreshConfirmButton runs after every level is picked, so the confirm button can
                // follow how much of the address is now set.
                dialog.refreshConfirmButton();
                adapter.notifyDataSetChanged();
                return;
            }
            // Public bank account record: opens the account screen for the record id and its isLog
            // value, with true as the third argument.
            case 20: {
                AccountPublicRecordAdapter adapter = (AccountPublicRecordAdapter) target;
                UserBankInfoBean item = (UserBankInfoBean) payload;
                adapter.getClass();
                int defaultValue = AccountPublicRecordFragment.defaultValue;
                AccountPublicRecordFragment fragment = adapter.fragment;
                fragment.getClass();
                UrlRouter.startFragmentOnParent(fragment, AccountPublicFragment.newInstance(item.getId(), item.getIsLog(), true));
                return;
            }
            // Address record: opens the address detail screen, passing the record's string id
            // under "id".
            case 21: {
                AddressRecordAdapter adapter = (AddressRecordAdapter) target;
                AddressRecordBean bean = (AddressRecordBean) payload;
                adapter.getClass();
                String id = bean.getId();
                AddressDetailFragment detailFragment = new AddressDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                detailFragment.setArguments(bundle);
                adapter.fragment.start(detailFragment);
                return;
            }
            // Authorization history entry: opens the statement screen with the type and content as
            // string arguments and the authorize id as an int.
            case 22: {
                AuthorizationHistoryAdapter adapter = (AuthorizationHistoryAdapter) target;
                AuthorizeRecordsEntity.UserAuthorizeRecordsBean bean = (AuthorizeRecordsEntity.UserAuthorizeRecordsBean) payload;
                adapter.getClass();
                int authorizeId = bean.getAuthorize_id();
                String type = bean.getType();
                String content = bean.getContent();
                AuthorizationStatementFragment fragment = new AuthorizationStatementFragment();
                Bundle bundle = BundleUtil.ofStrings("entityType", type, "entityContent", content);
                bundle.putInt("authorizeId", authorizeId);
                fragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(adapter.fragment, fragment);
                return;
            }
            // Company authentication record: reopens step one of the flow read-only, passing the
            // record id as a string under "id".
            case 23: {
                CompanyAuthRecordAdapter adapter = (CompanyAuthRecordAdapter) target;
                CompanyAuthRecordBean bean = (CompanyAuthRecordBean) payload;
                adapter.getClass();
                String id = String.valueOf(bean.getId());
                int defaultValue = CompanyAuthFragmentStep1.INITIAL_STATE;
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putBoolean("lookMode", true);
                CompanyAuthFragmentStep1 step1 = new CompanyAuthFragmentStep1();
                step1.setArguments(bundle);
                UrlRouter.startFragmentOnParent(adapter.fragment, step1);
                return;
            }
            // Electronic signature record: opens the signature screen with the AnXin id as a
            // string under "id" and a null title.
            case 24: {
                ElectronicSignatureRecordAdapter adapter = (ElectronicSignatureRecordAdapter) target;
                ElectronicSignatureRecordBean bean = (ElectronicSignatureRecordBean) payload;
                adapter.getClass();
                String id = String.valueOf(bean.getAnXinId());
                int defaultFlag = ElectronicSignatureFragment.DEFAULT_FLAG;
                Bundle bundle = BundleUtil.ofStrings("title", null, "id", id);
                ElectronicSignatureFragment electronicSignatureFragment = new ElectronicSignatureFragment();
                electronicSignatureFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(adapter.recordFragment, electronicSignatureFragment);
                return;
            }
            // Re-sign reason: asks the re-signature fragment to request a signature for the chosen
            // reason id.
            case 25: {
                ReSignReasonAdapter adapter = (ReSignReasonAdapter) target;
                AnxinReReasonEntity.InnerBean innerBean = (AnxinReReasonEntity.InnerBean) payload;
                ReElectronicSignatureFragment.requestSignature(adapter.fragment, innerBean.getId());
                return;
            }
            // Refund progress step: previews the image at the step's value through the owning
            // fragment.
            case 26: {
                RefundProgressAdapter adapter = (RefundProgressAdapter) target;
                ProgressEntity entity = (ProgressEntity) payload;
                PictureSelectorHelper.previewImage(adapter.fragment, entity.getValue());
                return;
            }
            // Service contract entry: opens the agreement info screen for that agreement bean,
            // with true as the flag.
            case 27: {
                ServiceContractAdapter adapter = (ServiceContractAdapter) target;
                UserServiceFeeAgreementListDTO.AgreementInfoBean infoBean = (UserServiceFeeAgreementListDTO.AgreementInfoBean) payload;
                adapter.getClass();
                MerchantUserAgreementInfoFragment fragment = MerchantUserAgreementInfoFragment.newInstance(infoBean, true);
                adapter.fragment.start(fragment);
                return;
            }
            // Settings menu entry: UrlRouter builds the fragment from the entry URI and title,
            // with null as its first argument, and it is opened on the settings fragment's parent.
            case 28: {
                SettingMenuAdapter adapter = (SettingMenuAdapter) target;
                FrameworkMenuEntity entity = (FrameworkMenuEntity) payload;
                adapter.getClass();
                RxSupportFragment fragment = UrlRouter.createFragmentForUrl(null, entity.getUri(), entity.getTitle());
                UrlRouter.startFragmentOnParent(adapter.fragment, fragment);
                return;
            }
            // Fee rule choice, the branch for every kind without a case. Once annualIncomeMatched
            // is true the tap does nothing at all, so the income range can no longer be changed.
            default: {
                FeeAreaAdapter adapter = (FeeAreaAdapter) target;
                FeeAreaEntity.UserSpecialServiceFeeConfigRulesBean rulesBean = (FeeAreaEntity.UserSpecialServiceFeeConfigRulesBean) payload;
                XZYearServiceFeePayFragment payFragment = adapter.fragment;
                if (!payFragment.annualIncomeMatched) {
                    // Clearing the selected flag on every rule before marking the tapped one keeps
                    // exactly one rule selected.
                    for (FeeAreaEntity.UserSpecialServiceFeeConfigRulesBean item : (List<FeeAreaEntity.UserSpecialServiceFeeConfigRulesBean>) adapter.getList()) {
                        item.setSelected(false);
                    }
                    // The chosen rule's amount and id are written to the pay fragment before
                    // refreshPayAmount, so the shown amount and the id sent later come from the
                    // same rule.
                    payFragment.payAmount = rulesBean.getPay_amount();
                    payFragment.selectedRuleId = rulesBean.getId();
                    rulesBean.setSelected(true);
                    payFragment.refreshPayAmount();
                    adapter.notifyDataSetChanged();
                    // The range is wrapped in brackets, and the same bracketed text goes into the
                    // content and into highLightText, so the highlighted part matches word for
                    // word. For example, a range string "A-B" appears as 【A-B】 in both places.
                    String format = String.format("【%1$s】", rulesBean.getApp_range_str());
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                    alertDialogBuilder.title = "提示";
                    alertDialogBuilder.content = String.format("您当前选择的年度收入范围为%1$s，请注意该选项与您的核定征收税率相关且当前年度内不可变更，请注意合理评估。", format);
                    alertDialogBuilder.positive = "我知道了";
                    alertDialogBuilder.highLightText = format;
                    // needNegative false leaves only the acknowledge button. The dialog is a
                    // notice, not a choice, and the selection has already been applied.
                    alertDialogBuilder.needNegative = false;
                    alertDialogBuilder.callback = new YearFeePayDialogCallback(payFragment, 0);
                    alertDialogBuilder.show(payFragment.getChildFragmentManager());
                }
            }
        }
    }
}
