/*
 * Drives a form for creating or editing a market-access record. onCreateView binds every required
 * child view into `binding` and throws if one is missing. initUI then wires text watchers and
 * click listeners onto that binding, so it depends on onCreateView having run first. The `id`
 * argument picks the mode: a positive value loads an existing record's details, and anything else
 * prepares a blank form with today's date. Static helpers let the callback classes reach back into
 * the fragment to submit, load option lists, ask for microphone permission and show the delay
 * calendar. onPause and onDestroy release the shared audio recorder and player.
 */
package com.draletia.yiquantong.business.workspace.market.fragments;

import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CalendarChooseDialog;
import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.entities.MenuItemEntity;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.market.entity.MarketDTO;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.component.FileTypeComponent;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.VoiceComponent;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentMarketUploadBinding;

import io.reactivex.Observable;

import permission.PermissionHelper;

import app.callback2.AlertDialogBuilder;

import market.callbacks.MarketUploadChooserCallback;
import market.callbacks.MarketUploadSubscriber;
import market.callbacks.MarketUploadConfigSubscriber;
import market.callbacks.MarketUploadClickListener;
import market.callbacks.MarketVoiceCallback;

import api.MarketApiClient;

import java.util.ArrayList;

import app.terminaldisplay.callbacks.SubmitButtonWatcher;

import app.util.DateUtils2;

import academic.upload.listeners.TouchListener;

import academic.upload.listeners.WorkspaceHttpCallback;

import app.network.client.ViewDisabler;

public class MarketUploadFragment extends MultiUploadImageCompatFragment
{

	/**
	 * Server id of the record being edited; it stays 0 when there are no arguments or no positive
	 * id, and submitMarket then calls addMarket instead of updateMarket.
	 */
	public int marketId;
	public String title;
	/**
	 * Assigned only in onCreateView once every required view is found; the other members read it
	 * without null checks, so they assume onCreateView has completed.
	 */
	public FragmentMarketUploadBinding binding;
	/**
	 * Captured once at construction and sent as the time parameter of each demand-list request, so
	 * repeated requests from the same fragment use the same value.
	 */
	public long createTime = System.currentTimeMillis();

	public int selectedFlowTypeIndex;
	public int selectedCustomerTypeIndex;

	public SingleChooseDialog singleChooseDialog;
	public CalendarChooseDialog calendarDialog;

	public static final int DEFAULT_INDEX = 0;
	/**
	 * Starts at -1, unlike DEFAULT_INDEX which is 0.
	 */
	public int selectedIndex = -1;

	/**
	 * Final and raw-typed, so the lists are filled in place and never reassigned.
	 */
	public final ArrayList demandList = new ArrayList<>();
	public final ArrayList customerTypeList = new ArrayList<>();
	public final ArrayList flowTypeList = new ArrayList<>();

	public MarketUploadFragment()
	{

	}

	@Override
	public final void initUI(Bundle saveInstanceState)
	{
		// The base class runs first, so the binding and the base class's setup exist before the
		// watchers are attached.
		super.initUI(saveInstanceState);

		// One watcher instance is shared by all ten fields below, so an edit in any of them
		// reaches the same object.
		SubmitButtonWatcher watcher = new SubmitButtonWatcher(this, 8);
		binding.formDate.addTextWatcher(watcher);
		binding.formName.addTextWatcher(watcher);

		binding.inputNote.addTextWatcher(watcher);
		binding.formTarget.addTextWatcher(watcher);
		binding.formProtocol.addTextWatcher(watcher);
		binding.formCustomer.addTextWatcher(watcher);

		binding.formCustomerType.addTextWatcher(watcher);
		binding.formPerson.addTextWatcher(watcher);
		binding.formPhone.addTextWatcher(watcher);
		binding.formType.addTextWatcher(watcher);

		//文件组件持有当前页面
		binding.formFile.fragment = this;

		// Without arguments the method skips all loading and falls through to wiring listeners,
		// leaving marketId at 0 and the date field empty.
		Bundle args = getArguments();
		if (args != null)
		{
			marketId = args.getInt("id");
			title = args.getString("title");
			if (!TextUtils.isEmpty(title))
			{
				setToolTitle(title);
			}
			// A positive id means edit mode: the detail is fetched and handled by
			// WorkspaceHttpCallback with the id. Zero or a negative value means a new record,
			// which loads customer types, shows the more menu icon, pre-fills today's date and
			// loads the demand list.
			if (marketId > 0)
			{
				Observable<CommonEntity<MarketDTO>> observable = MarketApiClient.service.getDetail(marketId);
				Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle()).subscribe(new WorkspaceHttpCallback(this, _mActivity, marketId, 18));
			} else
			{
				Observable observable = VisitRequestFactory.getCustomerTypes("market_access");
				Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle()).subscribe(new MarketUploadSubscriber(this, _mActivity, 2));

				setToolRightImage(R.mipmap.ic_more);
				binding.formDate.setText(DateUtils2.formatDate(System.currentTimeMillis()));

				requestTargetData();
			}
		}

		// The voice component gets a MarketVoiceCallback listener and the content view. A separate
		// MarketVoiceCallback instance later becomes the brand-image callback.
		binding.voiceComponent.voiceListener = new MarketVoiceCallback(this);
		binding.voiceComponent.contentView = getContent();
		binding.voiceComponent.setOnTouchListener(new TouchListener(this, 9));

		//点击提交
		binding.btnComplete.setOnClickListener(new MarketUploadClickListener(this, 2));
		//选择目标
		binding.formTarget.setOnClickListener(new MarketUploadClickListener(this, 0));
		//选择协议
		binding.formProtocol.setOnClickListener(new MarketUploadClickListener(this, 1));

		//选择客户类型
		binding.formCustomerType.setOnClickListener(new MarketUploadClickListener(this, 3));
		//选择客户
		binding.formCustomer.setOnClickListener(new MarketUploadClickListener(this, 4));
		//选择日期
		binding.formDate.setOnClickListener(new MarketUploadClickListener(this, 5));

		//选择类型
		binding.formType.setOnClickListener(new MarketUploadClickListener(this, 6));
		//图片上传回调
		binding.uploadImgBrand.setCallback(new MarketVoiceCallback(this));
	}

	/**
	 * The result goes to MarketUploadSubscriber in mode 0, with a loading indicator, and the
	 * subscription is bound to the fragment lifecycle.
	 */
	public final void requestTargetData()
	{
		Observable observable = VisitRequestFactory.getDemandList(createTime);
		Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle()).subscribe(new MarketUploadSubscriber(this, _mActivity, 0));
	}

	public static void submitMarket(MarketUploadFragment fragment, boolean isDelay, String delayDate)
	{
		// The values come from the form views as the code reads them: texts for plain fields and
		// tags for the picked customer, protocol and voice, and the two image views give their
		// paths as JSON lists. The customer tag holds the id string set in onFragmentResult.
		String corpName = fragment.binding.formDate.getText();
		String corpProtocolName = fragment.binding.inputNote.getText();
		String planPicId = fragment.binding.uploadImgLicense.getImageFullPathJsonList();
		String licensePicId = fragment.binding.uploadImgBrand.getImageFullPathJsonList();
		String corpProtocolId = (String) fragment.binding.voiceComponent.getTag();
		String corpProtocol = (String) fragment.binding.formCustomer.getTag();
		String corpPerson = fragment.binding.formPerson.getText();
		String corpPhone = fragment.binding.formPhone.getText();
		String businessCode = fragment.binding.formName.getText();
		String take_in_customers_tag = (String) fragment.binding.formProtocol.getTag();
		int voiceDuration = fragment.binding.voiceComponent.getDuration();
		int marketId = fragment.marketId;
		// The upload hands on the file kind (2 pictures, 1 a document) and the files' JSON.
		int isDelayId = isDelay ? 2 : 1;

		// Add and update take the same parameters in the same order; only update also takes
		// marketId. isDelayId is 2 when isDelay is true and 1 otherwise, and delayDate is passed
		// through as given.
		Observable<CommonEntity<Object>> observable;
		if (marketId > 0)
		{
			observable = MarketApiClient.service.updateMarket(marketId, corpName, take_in_customers_tag, corpProtocol, corpProtocolName, planPicId, corpPerson, corpPhone, corpProtocolId, voiceDuration, licensePicId, businessCode, isDelayId, delayDate);
		} else
		{
			observable = MarketApiClient.service.addMarket(corpName, take_in_customers_tag, corpProtocol, corpProtocolName, planPicId, corpPerson, corpPhone, corpProtocolId, voiceDuration, licensePicId, businessCode, isDelayId, delayDate);
		}
		// The request runs with a loading indicator and is tied to the fragment lifecycle.
		// btnComplete goes through ViewDisabler.disable in the chain, and the result goes to
		// MarketUploadSubscriber in mode 1.
		Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle()).compose(ViewDisabler.disable(fragment.binding.btnComplete)).subscribe(new MarketUploadSubscriber(fragment, fragment._mActivity, 1));
	}

	public static void requestOptionList(MarketUploadFragment fragment, String key)
	{
		// Sends the key to RequestHelper.uploadFile, switches to the main thread and hands the
		// result to MarketUploadSubscriber in mode 3. There is no loading dialog here, unlike the
		// other requests.
		Helpers.onMainThread(RequestHelper.uploadFile(key)).compose(fragment.bindToLifecycle()).subscribe(new MarketUploadSubscriber(fragment, fragment._mActivity, 3));
	}

	public static void requestChooseList(MarketUploadFragment fragment, String key)
	{
		// Same pattern as requestOptionList, but it uses RequestHelper.recognizeVoice and
		// MarketUploadSubscriber mode 4.
		Helpers.onMainThread(RequestHelper.recognizeVoice(key)).compose(fragment.bindToLifecycle()).subscribe(new MarketUploadSubscriber(fragment, fragment._mActivity, 4));
	}

	//未授予录音权限时弹窗申请
	public static void requestRecordPermission(MarketUploadFragment fragment)
	{
		// When RECORD_AUDIO is already granted, nothing happens. Otherwise only an explanatory
		// dialog is shown, and its MarketVoiceCallback receives the user's answer.
		if (!PermissionHelper.hasPermission(fragment._mActivity, "android.permission.RECORD_AUDIO"))
		{
			AlertDialogBuilder builder = new AlertDialogBuilder();
			builder.title = "\u6743\u9650\u7533\u8bf7";
			builder.content = "\u8be5\u529f\u80fd\u9700\u8981\u60a8\u6388\u6743\u6743\u9ea6\u514b\u98ce\u6743\u9650\u4ee5\u652f\u6301\u8bed\u97f3\u5f55\u5165";
			builder.callback = new MarketVoiceCallback(fragment);
			builder.show(fragment.getChildFragmentManager());
		}
	}

	/**
	 * Gives the callback classes the host activity, which they cannot reach directly.
	 */
	public static FragmentActivity getHostActivity(MarketUploadFragment fragment)
	{
		return fragment._mActivity;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInfoState)
	{
		// The base class inflates the view. The fields are then looked up inside getContent(), and
		// that content view becomes the binding root, so it must be a ConstraintLayout.
		View view = super.onCreateView(inflater, container, savedInfoState);
		View content = getContent();
		int id;
		// Each lookup first stores its id in `id`, then breaks out of the labeled block on the
		// first missing view. Only the code after the block runs then, and it reports that id. For
		// example, if form_phone is absent, the loop stops there and the exception names
		// form_phone.
		missingId:
		{
			id = R.id.btn_complete;
			Button btnComplete = ViewBindings.findChildViewById(content, id);
			if (btnComplete == null)
			{
				break missingId;
			}
			id = R.id.constraints;
			ConstraintLayout constraints = ViewBindings.findChildViewById(content, id);
			if (constraints == null)
			{
				break missingId;
			}
			id = R.id.form_customer;
			FormListView formCustomer = ViewBindings.findChildViewById(content, id);
			if (formCustomer == null)
			{
				break missingId;
			}
			id = R.id.form_customer_type;
			FormListView formCustomerType = ViewBindings.findChildViewById(content, id);
			if (formCustomerType == null)
			{
				break missingId;
			}
			id = R.id.form_date;
			FormListView formDate = ViewBindings.findChildViewById(content, id);
			if (formDate == null)
			{
				break missingId;
			}
			id = R.id.form_file;
			FileTypeComponent formFile = ViewBindings.findChildViewById(content, id);
			if (formFile == null)
			{
				break missingId;
			}
			id = R.id.form_name;
			FormInputView formName = ViewBindings.findChildViewById(content, id);
			if (formName == null)
			{
				break missingId;
			}
			id = R.id.form_person;
			FormInputView formPerson = ViewBindings.findChildViewById(content, id);
			if (formPerson == null)
			{
				break missingId;
			}
			id = R.id.form_phone;
			FormInputView formPhone = ViewBindings.findChildViewById(content, id);
			if (formPhone == null)
			{
				break missingId;
			}
			id = R.id.form_protocol;
			FormListView formProtocol = ViewBindings.findChildViewById(content, id);
			if (formProtocol == null)
			{
				break missingId;
			}
			id = R.id.form_target;
			FormListView formTarget = ViewBindings.findChildViewById(content, id);
			if (formTarget == null)
			{
				break missingId;
			}
			id = R.id.form_type;
			FormListView formType = ViewBindings.findChildViewById(content, id);
			if (formType == null)
			{
				break missingId;
			}
			id = R.id.input_note;
			FormTextFieldView inputNote = ViewBindings.findChildViewById(content, id);
			if (inputNote == null)
			{
				break missingId;
			}
			id = R.id.label_voice;
			TextView labelVoice = ViewBindings.findChildViewById(content, id);
			if (labelVoice == null)
			{
				break missingId;
			}
			id = R.id.scroll_view;
			NestedScrollView scrollView = ViewBindings.findChildViewById(content, id);
			if (scrollView == null)
			{
				break missingId;
			}
			id = R.id.upload_img_brand;
			MultiUploadImageView uploadImgBrand = ViewBindings.findChildViewById(content, id);
			if (uploadImgBrand == null)
			{
				break missingId;
			}
			id = R.id.upload_img_license;
			MultiUploadImageView uploadImgLicense = ViewBindings.findChildViewById(content, id);
			if (uploadImgLicense == null)
			{
				break missingId;
			}
			id = R.id.voice_component;
			VoiceComponent voiceComponent = ViewBindings.findChildViewById(content, id);
			if (voiceComponent == null)
			{
				break missingId;
			}
			// Reached only when all eighteen lookups succeeded. The constraints and label_voice
			// views are checked for presence but are not passed to the binding.
			binding = new FragmentMarketUploadBinding((ConstraintLayout) content, btnComplete, formCustomer,
					formCustomerType, formDate, formFile, formName, formPerson, formPhone, formProtocol,
					formTarget, formType, inputNote, scrollView, uploadImgBrand, uploadImgLicense, voiceComponent);
			return view;
		}
		String resourceName = content.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	//优先使用缓存的配置，否则从服务端获取
	public static void requestMarketAccessConfig(MarketUploadFragment fragment)
	{
		// A cached config from the application is used first and opens the calendar at once. The
		// network request under the same key runs only when the cache returns null.
		final DailyServiceConfigInfoDTO.DailyServiceConfigInfo configInfo = BaseApplication.instance.getConfigInfo("yiquantong://view/daily_service/market_access");
		if (configInfo != null)
		{
			fragment.showDelayCalendar(configInfo);
			return;
		}

		Observable observable = VisitRequestFactory.getDailyServiceConfig("yiquantong://view/daily_service/market_access");
		Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle()).subscribe(new MarketUploadConfigSubscriber(fragment, fragment._mActivity));
	}

	/**
	 * The dialog's range comes from the config's pre and post delay days, and isDelay sets the
	 * dialog's third argument. The dialog is kept in calendarDialog so onDestroy can tear it down.
	 */
	public final void showDelayCalendar(DailyServiceConfigInfoDTO.DailyServiceConfigInfo configInfo)
	{
		boolean visible = configInfo.isDelay();
		int preDay = configInfo.getDelayPreDay();
		int aftDay = configInfo.getDelayAftDay();
		calendarDialog = CalendarChooseDialog.newInstance(preDay, aftDay, visible);
		calendarDialog.showDialog(getChildFragmentManager(), new MarketUploadChooserCallback(this, 1));
	}

	@Override
	public final int getLayoutRes()
	{
		return R.layout.fragment_market_upload;
	}

	//更新提交按钮状态
	public static void updateSubmitState(MarketUploadFragment fragment)
	{
		// The submit button is enabled only when date, target, protocol and name are all
		// non-empty. The other watched fields do not affect it.
		FragmentMarketUploadBinding binding = fragment.binding;
		binding.btnComplete.setEnabled(!TextUtils.isEmpty(binding.formDate.getText())
				&& !TextUtils.isEmpty(binding.formTarget.getText())
				&& !TextUtils.isEmpty(binding.formProtocol.getText())
				&& !TextUtils.isEmpty(binding.formName.getText()));
	}

	@Override
	public final void onFragmentResult(int requestCode, int resultCode, Bundle data)
	{
		super.onFragmentResult(requestCode, resultCode, data);

		// Only request code 2 with RESULT_OK is handled. The chosen customer's name fills the
		// field, and its id is stored as a string tag that submitMarket later reads back.
		if (requestCode == 2 && resultCode == Activity.RESULT_OK)
		{
			CustomerBean parcelable = data.getParcelable("choose_customer");
			binding.formCustomer.setText(parcelable.getCorporateName());
			binding.formCustomer.setTag(String.valueOf(parcelable.getId()));
		}
	}

	@Override
	public final String getToolbarTitle()
	{
		return "市场准入";
	}

	@Override
	public final void onToolbarRightClick(View view)
	{
		super.onToolbarRightClick(view);

		// The two menu entries are sent to MarketUploadChooserCallback in mode 0, which receives
		// the user's pick.
		ArrayList<MenuItemEntity> entityList = new ArrayList<>();
		entityList.add(new MenuItemEntity("新增客户", R.mipmap.ic_add_customers));
		entityList.add(new MenuItemEntity("查看记录", R.mipmap.ic_history));
		CustomerMenuDialog dialog = CustomerMenuDialog.newInstance(entityList);
		dialog.showDialog(getChildFragmentManager(), new MarketUploadChooserCallback(this, 0));
	}

	@Override
	public final void onDestroy()
	{
		// The recorder and player are released before super.onDestroy. Any open choice or calendar
		// dialog is torn down and its reference cleared, so the fragment keeps no dialog after
		// destruction.
		AudioRecordManager.getInstance(_mActivity).release();
		AudioPlayManagerHolder.instance.stopPlayer();
		if (singleChooseDialog != null)
		{
			singleChooseDialog.onDestroyView();
			singleChooseDialog = null;
		}
		if (calendarDialog != null)
		{
			calendarDialog.onDestroy();
			calendarDialog = null;
		}
		super.onDestroy();
	}

	@Override
	public final void onPause()
	{
		super.onPause();
		// The recorder state is set on every pause. The player is released only if it is playing
		// at that moment.
		AudioRecordManager.getInstance(getContext()).setState(5);
		if (AudioPlayManagerHolder.instance.isPlaying())
		{
			AudioPlayManagerHolder.instance.release();
		}
	}

	@Override
	public final MultiUploadImageView getUploadImgView()
	{
		// The license image view is the one handed to the base class, while uploadImgBrand is set
		// up separately with its own callback in initUI.
		return binding.uploadImgLicense;
	}

}
