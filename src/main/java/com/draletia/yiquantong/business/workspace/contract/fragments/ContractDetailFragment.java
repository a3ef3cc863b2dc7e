/*
 * Shows one contract's detail screen and its actions. onCreateView binds every required child view
 * by hand and builds a ContractViewModel for the contract id taken from the arguments.
 * onViewCreated then wires the two description lists, the LiveData observers, the retry callback
 * and the click listeners, so both binding and viewModel must already exist when it runs. The
 * static showDetail renders a loaded detail result and switches the loading view between content
 * and error. showOperations rebuilds the bottom button row. openAttachment and showDisagreeDialog
 * serve the actions those views trigger.
 */
package com.draletia.yiquantong.business.workspace.contract.fragments;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import helper.BundleUtil;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.dialogs.ContractDisagreeDialog;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.fragments.ConfigurableLinearLayoutManager;
import com.draletia.yiquantong.business.fragments.NoNavigationWebViewClient;
import com.draletia.yiquantong.business.widget.DisplayWebView;
import com.draletia.yiquantong.business.widget.ProgressButton;
import com.draletia.yiquantong.business.workspace.contract.adapter.ContractLabelDescriptionAdapter;
import com.draletia.yiquantong.business.workspace.contract.entities.ContractDetailBean;
import com.draletia.yiquantong.business.workspace.contract.entities.SignInfoBean;
import com.draletia.yiquantong.business.workspace.contract.enums.ContractStatus;
import com.draletia.yiquantong.business.workspace.contract.fragments.viewmodel.ContractViewModel;
import com.draletia.yiquantong.business.workspace.contract.fragments.viewmodel.OperationAction;
import com.draletia.yiquantong.business.workspace.contract.view.LoadingContentView;
import com.draletia.yiquantong.business.workspace.contract.view.SignView;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentContractDetailBinding;

import app.callback2.ContractActionParams;

import app.cancellation.ClickHandler;

import app.contract.action.OperationItem;
import app.contract.action.Result2;
import app.contract.action.ContractDetailSubscriber;

import app.network.FileOpener;

import app.callback3.ChoiceCallback;

import app.util.ToastUtils;

import app.network.DownloadUtil;

import api.ContractApi;

import contract.ui.ContractDetailObserver;
import contract.ui.ContractDetailClickListener;
import contract.ui.ContractImageAdapter;
import contract.ui.ContractSignatureListener;

import dialog.DisagreeDialogCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ContractDetailFragment extends ToolBarCompatFragment {
    public static final int DEFAULT_ID = 0;

    public ContractViewModel viewModel;
    public FragmentContractDetailBinding binding;

    public AlertDialogFragment dialogFragment;
    public ContractLabelDescriptionAdapter primaryAdapter;
    public ContractLabelDescriptionAdapter secondaryAdapter;

    /**
     * Packs the contract id and title into the arguments under the keys "id" and "title".
     * onCreateView reads "id" with a default of -1, and initUI reads "title".
     */
    public static ContractDetailFragment newInstance(int contractId, String title) {

        Bundle args = Helpers.bundleOf("id", contractId, "title", title);
        ContractDetailFragment fragment = new ContractDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.title_contract_detail);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_contract_detail;
    }

    @Override
    public final void initUI(@Nullable Bundle savedInstanceState) {
        // Reads viewModel, so it depends on onCreateView having already created the view model.
        final Bundle arguments = requireArguments();
        final String title = arguments.getString("title");

        // A non-empty title gets the app_detail string appended before it becomes the toolbar
        // title. An empty or missing title keeps the default from getToolbarTitle.
        if (!TextUtils.isEmpty(title)) {
            setToolTitle(BundleUtil.newStringBuilder(title).append(getString(R.string.app_detail)).toString());
        }
        // A contractType of zero or below shows a delayed error toast and pops this fragment off
        // the stack.
        if (viewModel.contractType <= 0) {
            ToastUtils.showErrorResDelayed(R.string.illegal_contract_id);
            pop();
        }
    }

    /**
     * Renders a detail result onto the fragment's binding. A null result changes nothing. A failed
     * result skips all the content rendering and only updates the loading and error state at the
     * end. On success, bean.data is cast to ContractDetailBean, so the result must carry that
     * type.
     */
    public static void showDetail(ContractDetailFragment fragment, Result2 bean) {
        if (bean != null) {
            if (bean.isSuccess()) {
                // 标书名称
                final ContractDetailBean contractDetailBean = (ContractDetailBean) bean.data;
                // Builds "标书：" followed by the bid document name, and styles only the name part.
                // The span starts at total length minus name length, so for a name "ABC" the text
                // has 6 characters and the span covers 3 to 6. The name must be non-null because
                // its length is taken.
                final SpannableStringBuilder docsString = new SpannableStringBuilder();
                docsString.append("标书：");
                String docsName = contractDetailBean.getDocsName();
                docsString.append(docsName);
                docsString.setSpan(Helpers.spanAndStyle(docsString,
                        new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_4477ff)), docsString.length() - docsName.length(), SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD), docsString.length() - docsName.length(), docsString.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
                fragment.binding.tvBidName.setText(docsString);

                //协议标题
                fragment.binding.tvTitle.setText(contractDetailBean.getName());

                //甲方名字
                final String aName = contractDetailBean.getDocsCompanyName();
                // The party name is formatted after the label, and the span range is again
                // computed from the end of the string. The name's length is used, so the name must
                // be non-null.
                final SpannableStringBuilder partAStr = new SpannableStringBuilder(String.format("甲方：%1$s", aName));
                partAStr.setSpan(Helpers.spanAndStyle(partAStr,
                        new ForegroundColorSpan(fragment.getResources().getColor(R.color.black)), partAStr.length() - aName.length(), SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD), partAStr.length() - aName.length(), partAStr.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
                fragment.binding.tvPartA.setText(partAStr);

                //乙方名字
                final String bName = contractDetailBean.getServerName();
                final SpannableStringBuilder partBStr = new SpannableStringBuilder(String.format("乙方：%1$s", bName));
                partBStr.setSpan(Helpers.spanAndStyle(partBStr,
                        new ForegroundColorSpan(fragment.getResources().getColor(R.color.black)), partBStr.length() - bName.length(), SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD), partBStr.length() - bName.length(), partBStr.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
                fragment.binding.tvPartB.setText(partBStr);
                // 如果签署协议图片为空说明协议为无纸化协议跳过渲染图片部分
                final String pictures = contractDetailBean.getProtocolPictures();
                // No protocol pictures means the contract is paperless. In that case the image
                // list is hidden and the HTML content is loaded into the web view instead.
                if (TextUtils.isEmpty(pictures)) {
                    // web协议
                    fragment.binding.recyclerProtocol.setVisibility(View.GONE);
                    fragment.binding.webView.setVisibility(View.VISIBLE);
                    // The duration row appears only when both the start date and the end date are
                    // non-empty. If either one is missing, the label and the row are both hidden.
                    if (!TextUtils.isEmpty(contractDetailBean.getEffectiveStartDate()) && !TextUtils.isEmpty(contractDetailBean.getSignEffectiveTime())) {
                        fragment.binding.labelDuration.setVisibility(View.VISIBLE);
                        fragment.binding.layoutDuration.setVisibility(View.VISIBLE);
                        fragment.binding.tvStartTime.setText(contractDetailBean.getEffectiveStartDate());
                        fragment.binding.tvEndTime.setText(contractDetailBean.getSignEffectiveTime());
                    } else {
                        fragment.binding.labelDuration.setVisibility(View.GONE);
                        fragment.binding.layoutDuration.setVisibility(View.GONE);
                    }
                    fragment.binding.webView.setVisibility(View.VISIBLE);
                    // Loads the HTML with a null base URL and UTF-8 encoding, so the contract
                    // content is shown as inline markup.
                    fragment.binding.webView.loadDataWithBaseURL(null, contractDetailBean.getContent(), "text/html", "UTF-8", null);
                } else {
                    // For picture contracts in any status except UN_SIGN, the app asks the service
                    // whether a file exists for this contractType. The answer goes to a
                    // ContractDetailSubscriber built from the view model and its context.
                    if (contractDetailBean.getStatus() != ContractStatus.UN_SIGN) {
                        final ContractViewModel viewModel = fragment.viewModel;
                        Helpers.onMainThread(ContractApi.service.checkHasVcfFile(viewModel.contractType))
                                .subscribe(new ContractDetailSubscriber(viewModel, viewModel.contextRef.get(), 0));
                    }
                    fragment.binding.recyclerProtocol.setVisibility(View.VISIBLE);
                    fragment.binding.recyclerProtocol.setLayoutManager(new ConfigurableLinearLayoutManager(fragment, fragment._mActivity
                            , 6));
                    // The spacing decoration is added only when none exists yet. This stops
                    // repeated showDetail calls from stacking spacing between the images.
                    if (fragment.binding.recyclerProtocol.getItemDecorationCount() == 0) {
                        fragment.binding.recyclerProtocol.addItemDecoration(new SpaceItemDecoration((int) fragment.getResources().getDimension(R.dimen.x20)));
                    }
                    // Parses the pictures JSON array into UploadingImageEntity items, which back
                    // the image adapter set below.
                    final List uploadingImageEntities = JSON.parseArray(pictures, UploadingImageEntity.class);
                    final ContractImageAdapter imageAdapter = new ContractImageAdapter(fragment, fragment._mActivity, uploadingImageEntities);
                    if (!TextUtils.isEmpty(contractDetailBean.getEffectiveStartDate()) && !TextUtils.isEmpty(contractDetailBean.getSignEffectiveTime())) {
                        fragment.binding.labelDuration.setVisibility(View.VISIBLE);
                        fragment.binding.layoutDuration.setVisibility(View.VISIBLE);
                        fragment.binding.tvStartTime.setText(contractDetailBean.getEffectiveStartDate());
                        fragment.binding.tvEndTime.setText(contractDetailBean.getSignEffectiveTime());
                    } else {
                        fragment.binding.labelDuration.setVisibility(View.GONE);
                        fragment.binding.layoutDuration.setVisibility(View.GONE);
                    }
                    fragment.binding.webView.setVisibility(View.GONE);
                    fragment.binding.recyclerProtocol.setAdapter(imageAdapter);
                }

                // Set after both branches, so the web view always gets a
                // NoNavigationWebViewClient, even when it is hidden.
                fragment.binding.webView.setWebViewClient(new NoNavigationWebViewClient(fragment, 1));
                // 服务设置类型为4时不展示有效期
                if (contractDetailBean.getServiceSettingType() == 4) {
                    fragment.binding.labelDuration.setVisibility(View.GONE);
                    fragment.binding.layoutDuration.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(contractDetailBean.getEffectiveStartDate()) && !TextUtils.isEmpty(contractDetailBean.getSignEffectiveTime())) {
                    fragment.binding.labelDuration.setVisibility(View.VISIBLE);
                    fragment.binding.layoutDuration.setVisibility(View.VISIBLE);
                }
                // The signature block is hidden by default. Only SIGN, OUT_DATE and END show it,
                // filled with party A, party B and the personal info.
                fragment.binding.singView.setVisibility(View.GONE);
                switch (contractDetailBean.getStatus()) {
                    case SIGN:
                    case OUT_DATE:
                    case END: {
                        fragment.binding.singView.setVisibility(View.VISIBLE);
                        final SignInfoBean partA = contractDetailBean.getPartA();
                        final SignInfoBean partB = contractDetailBean.getPartB();
                        fragment.binding.singView.bindSignInfo(partA, partB, contractDetailBean.getPersonalInfo());
                    }
                    break;
                    default:
                        break;
                }
            }
            // 根据请求结果切换内容与错误提示
            final LoadingContentView loadingView = fragment.binding.loadingContent;
            // Success hides the mask, the error message and the retry button, and shows the
            // content. Failure shows the result's message with a retry button and hides the
            // content.
            if (bean.isSuccess()) {
                loadingView.viewBinding.maskView.setVisibility(View.GONE);
                loadingView.viewBinding.errorMessage.setVisibility(View.GONE);
                loadingView.viewBinding.buttonRetry.setVisibility(View.GONE);
                loadingView.contentView.setVisibility(View.VISIBLE);
            } else {
                loadingView.viewBinding.maskView.setVisibility(View.VISIBLE);
                loadingView.viewBinding.errorMessage.setText(bean.message);
                loadingView.viewBinding.errorMessage.setVisibility(View.VISIBLE);
                loadingView.viewBinding.buttonRetry.setVisibility(View.VISIBLE);
                loadingView.contentView.setVisibility(View.GONE);
            }
            // The progress indicator and the loading text are hidden in both cases, because the
            // request has finished either way.
            loadingView.viewBinding.progress.setVisibility(View.GONE);
            loadingView.viewBinding.loadingText.setVisibility(View.GONE);
        }
    }

    // 底部操作按钮
    public static void showOperations(ContractDetailFragment fragment, List list) {
        // Clearing the panel first means each call replaces the old buttons instead of adding to
        // them. A null or empty list leaves the panel empty.
        fragment.binding.buttonPanel.removeAllViews();
        if (list != null && !list.isEmpty()) {
            for (OperationItem item : (List<OperationItem>) list) {
                final LinearLayoutCompat panel = fragment.binding.buttonPanel;
                final ProgressButton button = (ProgressButton) LayoutInflater.from(fragment._mActivity)
                        .inflate(R.layout.contract_operate_action_button, panel, false);
                // A positive code gets the negative style with black text. A code of zero or below
                // gets the primary selector with white text.
                if (item.code > 0) {
                    button.setBackgroundResource(R.drawable.shape_button_negative_enable);
                    button.button.setTextColor(button.getResources().getColor(R.color.black));
                } else {
                    button.setBackgroundResource(R.drawable.sel_button);
                    button.button.setTextColor(button.getResources().getColor(R.color.white));
                }
                button.setText(item.title);
                // The button's tag carries the action, and the button is enabled only when an
                // action is present. The ClickHandler receives both the button and its item.
                button.setTag(item.action);
                button.setEnabled(item.action != null);
                button.setOnClickListener(new ClickHandler(fragment, 3, button, item));
                fragment.binding.buttonPanel.addView(button);
            }
        }
    }

    // 打开附件，本地已缓存时直接打开，否则先下载
    public final void openAttachment(String url) {
        // Attachments are cached under a "contract" folder in the app's external cache directory.
        // When that directory is unavailable, requireNonNull throws, and the generic catch shows
        // "无法打开附件".
        try {
            final File externalCacheDir = _mActivity.getApplicationContext().getExternalCacheDir();
            Objects.requireNonNull(externalCacheDir);
            final String dirPath = externalCacheDir.getAbsolutePath().concat("/contract");
            final File dir = new File(dirPath);
            // If the folder cannot be created, a toast is shown but the method still goes on.
            if (!dir.exists() && !dir.mkdirs()) {
                ToastUtils.showDelayedMessage("创建文件夹失败");
            }
            // An empty URL returns only after the cache folder has been checked or created.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // The cache file name is derived from the URL. An existing file is opened directly;
            // otherwise the file is downloaded into the folder and ContractSignatureListener
            // handles the completion.
            final String fileName = DownloadUtil.getInstance().getFileName(url);
            if (new File(dirPath, fileName).exists()) {
                FileOpener.open(_mActivity, new File(dirPath, fileName));
            } else {
                DownloadUtil.getInstance().download(this, url, dirPath, new ContractSignatureListener(this));
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showDelayedMessage("无法打开附件，请确认系统已安装办公软件");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showDelayedMessage("无法打开附件");
        }
    }

    /**
     * The given title serves as both the dialog title and its content. Positive and negative are
     * stored as null. The DisagreeDialogCallback keeps the triggering view and action for when the
     * user confirms.
     */
    public final void showDisagreeDialog(String title, View view, OperationAction action) {
        final ContractActionParams params = new ContractActionParams();
        params.content = title;
        params.title = title;
        params.callback = new DisagreeDialogCallback(this, view, action, 9);
        // Uses the child fragment manager, so the dialog belongs to this fragment rather than to
        // the activity.
        final FragmentManager fragmentManager = getChildFragmentManager();
        final ContractDisagreeDialog dialog = new ContractDisagreeDialog();
        final Bundle bundle = new Bundle();
        bundle.putString("title", params.title);
        bundle.putString("content", params.content);
        bundle.putString("positive", null);
        bundle.putString("negative", null);
        dialog.setArguments(bundle);
        dialog.showDialog(fragmentManager, params.callback);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both description adapters start with empty lists and use the same 30-unit item spacing.
        // recyclerNegotiate gets the primary adapter and recyclerList gets the secondary one.
        final ArrayList primaryDescriptions = new ArrayList<>();
        primaryAdapter = new ContractLabelDescriptionAdapter(requireContext(), primaryDescriptions);
        binding.recyclerNegotiate.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x30)));
        binding.recyclerNegotiate.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerNegotiate.setAdapter(primaryAdapter);
        final ArrayList secondaryDescriptions = new ArrayList<>();
        secondaryAdapter = new ContractLabelDescriptionAdapter(requireContext(), secondaryDescriptions);
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x30)));
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerList.setAdapter(secondaryAdapter);
        // Each LiveData is observed through the view lifecycle owner, so updates stop after
        // onDestroyView. Each observer gets this fragment and a distinct index from 0 to 7.
        viewModel.operationsLiveData.observe(getViewLifecycleOwner(), new ContractDetailObserver(this, 0));
        viewModel.statusMarkLiveData.observe(getViewLifecycleOwner(), new ContractDetailObserver(this, 1));
        viewModel.descriptionLiveData.observe(getViewLifecycleOwner(), new ContractDetailObserver(this, 2));
        viewModel.statusLabelLiveData.observe(getViewLifecycleOwner(), new ContractDetailObserver(this, 3));
        viewModel.actionResultLiveData.observe(getViewLifecycleOwner(), new ContractDetailObserver(this, 4));
        viewModel.detailLiveData.observe(getViewLifecycleOwner(), new ContractDetailObserver(this, 5));
        // The loading view's callback is a ChoiceCallback built with this fragment and index 7.
        binding.loadingContent.setCallback(new ChoiceCallback(this, 7));
        viewModel.contractFileLiveData.observe(getViewLifecycleOwner(), new ContractDetailObserver(this, 6));
        viewModel.serviceStandardFileLiveData.observe(getViewLifecycleOwner(), new ContractDetailObserver(this, 7));
        // The bid name, file name and pricing file name each get a ContractDetailClickListener
        // with index 2, 0 and 1 respectively.
        binding.tvBidName.setOnClickListener(new ContractDetailClickListener(this, 2));
        binding.tvFileName.setOnClickListener(new ContractDetailClickListener(this, 0));
        binding.tvPricingFileName.setOnClickListener(new ContractDetailClickListener(this, 1));
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout, and getContent returns its content root. All
        // children are looked up from that root.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        final Bundle args = requireArguments();
        // A missing "id" argument yields -1, and that value is still passed to the view model
        // factory.
        int contractId = args.getInt("id", -1);
        final View content = getContent();
        int id;
        // Each lookup first stores its resource id in id. When any required view is missing, the
        // block is exited and the last stored id names the missing view in the thrown exception.
        missingId:
        {
            id = R.id.abort_protocol;
            final ConstraintLayout abortProtocol = ViewBindings.findChildViewById(content, id);
            if (abortProtocol == null) {
                break missingId;
            }
            id = R.id.button_panel;
            final LinearLayoutCompat buttonPanel = ViewBindings.findChildViewById(content, id);
            if (buttonPanel == null) {
                break missingId;
            }
            id = R.id.display_content;
            // display_content and label are checked for presence only; neither is passed to the
            // binding.
            if ((NestedScrollView) ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.iv_contract_out_date;
            final TextView ivContractOutDate = ViewBindings.findChildViewById(content, id);
            if (ivContractOutDate == null) {
                break missingId;
            }
            id = R.id.label;
            if ((TextView) ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.label_duration;
            final TextView labelDuration = ViewBindings.findChildViewById(content, id);
            if (labelDuration == null) {
                break missingId;
            }
            id = R.id.label_negotiate;
            final TextView labelNegotiate = ViewBindings.findChildViewById(content, id);
            if (labelNegotiate == null) {
                break missingId;
            }
            id = R.id.layout_duration;
            final LinearLayoutCompat layoutDuration = ViewBindings.findChildViewById(content, id);
            if (layoutDuration == null) {
                break missingId;
            }
            // The content root itself must be a LoadingContentView. It is passed twice to the
            // binding, once as the root and once as loadingContent.
            final LoadingContentView loadingContent = (LoadingContentView) content;
            id = R.id.recycler_list;
            final RecyclerView recyclerList = ViewBindings.findChildViewById(content, id);
            if (recyclerList == null) {
                break missingId;
            }
            id = R.id.recycler_negotiate;
            final RecyclerView recyclerNegotiate = ViewBindings.findChildViewById(content, id);
            if (recyclerNegotiate == null) {
                break missingId;
            }
            id = R.id.recycler_protocol;
            final RecyclerView recyclerProtocol = ViewBindings.findChildViewById(content, id);
            if (recyclerProtocol == null) {
                break missingId;
            }
            id = R.id.sing_view;
            final SignView singView = ViewBindings.findChildViewById(content, id);
            if (singView == null) {
                break missingId;
            }
            id = R.id.tv_bid_name;
            final TextView tvBidName = ViewBindings.findChildViewById(content, id);
            if (tvBidName == null) {
                break missingId;
            }
            id = R.id.tv_end_time;
            final TextView tvEndTime = ViewBindings.findChildViewById(content, id);
            if (tvEndTime == null) {
                break missingId;
            }
            id = R.id.tv_file_name;
            final TextView tvFileName = ViewBindings.findChildViewById(content, id);
            if (tvFileName == null) {
                break missingId;
            }
            id = R.id.tv_part_a;
            final TextView tvPartA = ViewBindings.findChildViewById(content, id);
            if (tvPartA == null) {
                break missingId;
            }
            id = R.id.tv_part_b;
            final TextView tvPartB = ViewBindings.findChildViewById(content, id);
            if (tvPartB == null) {
                break missingId;
            }
            id = R.id.tv_pricing_file_name;
            final TextView tvPricingFileName = ViewBindings.findChildViewById(content, id);
            if (tvPricingFileName == null) {
                break missingId;
            }
            id = R.id.tv_start_time;
            final TextView tvStartTime = ViewBindings.findChildViewById(content, id);
            if (tvStartTime == null) {
                break missingId;
            }
            id = R.id.tv_title;
            final TextView tvTitle = ViewBindings.findChildViewById(content, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.web_view;
            final DisplayWebView webView = ViewBindings.findChildViewById(content, id);
            if (webView == null) {
                break missingId;
            }
            binding = new FragmentContractDetailBinding(loadingContent, abortProtocol, buttonPanel, ivContractOutDate,
                    labelDuration, labelNegotiate, layoutDuration, loadingContent, recyclerList, recyclerNegotiate,
                    recyclerProtocol, singView, tvBidName, tvEndTime, tvFileName, tvPartA, tvPartB, tvPricingFileName,
                    tvStartTime, tvTitle, webView);
            // The view model is scoped to this fragment and built with the application context and
            // the contract id. Later calls on the same fragment therefore get the same instance.
            viewModel = new ViewModelProvider(this, new ContractViewModel.Factory(requireContext().getApplicationContext(), contractId)).get(ContractViewModel.class);
            return view;
        }
        final String resourceName = content.getResources().getResourceName(id);
        // Reached only through a break. The message ends with the full resource name of the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads the contract. Any other result is passed to
        // the base class and nothing more.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.loadContract();
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Tears down the held dialog's view and drops the reference before the fragment's own view
        // is destroyed.
        DialogFragment dialog = dialogFragment;
        if (dialog != null) {
            dialog.onDestroyView();
            dialogFragment = null;
        }
        super.onDestroyView();
    }

    /**
     * Both accessors return the same host activity field. They let static helpers and callbacks
     * reach it from outside.
     */
    public static FragmentActivity getHostActivity(ContractDetailFragment fragment) {
        return fragment._mActivity;
    }

    public static FragmentActivity getAttachedActivity(ContractDetailFragment fragment) {
        return fragment._mActivity;
    }

}
