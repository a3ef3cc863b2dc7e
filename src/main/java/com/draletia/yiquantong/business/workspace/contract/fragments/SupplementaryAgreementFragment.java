/*
 * Shows the detail page of a supplementary contract agreement and lets the user open its
 * attachment or confirm it. initUI reads the contract id and title from the arguments, starts the
 * detail request and wires the list adapter and click listeners. The request's result goes to
 * SupplementaryHttpSubscriber, and bindContractDetail fills the header texts, the signature view,
 * either an HTML body or a protocol image list, the attachment label and the submit button. It
 * then hands the adapter an ordered list of change sections: services, regions, catalog and fee
 * settings. The static helpers take the fragment explicitly and share its binding, _mActivity,
 * contractId and attachmentId, so binding must exist before any of them run.
 */
package com.draletia.yiquantong.business.workspace.contract.fragments;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.fragments.ConfigurableLinearLayoutManager;
import com.draletia.yiquantong.business.fragments.NoNavigationWebViewClient;
import com.draletia.yiquantong.business.widget.DisplayWebView;
import com.draletia.yiquantong.business.workspace.contract.entities.ContactServiceFeeConfigureBean;
import com.draletia.yiquantong.business.workspace.contract.entities.ServiceCategoryBean;
import com.draletia.yiquantong.business.workspace.contract.entities.ServiceItemBean;
import com.draletia.yiquantong.business.workspace.contract.entities.SignInfoBean;
import com.draletia.yiquantong.business.workspace.contract.entities.SupplementaryChangeDetailBean;
import com.draletia.yiquantong.business.workspace.contract.entities.SupplementaryChangeItemBean;
import com.draletia.yiquantong.business.workspace.contract.entities.SupplementaryContractDetailDTO;
import com.draletia.yiquantong.business.workspace.contract.entities.SupplementaryContractInfoBean;
import com.draletia.yiquantong.business.workspace.contract.view.SignView;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentSupplementaryAgreementBinding;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import contract.ui.ProtocolImageAdapter;
import contract.ui.SupplementaryChangeAdapter;
import contract.ui.SupplementaryClickListener;
import contract.ui.SupplementaryDialogCallback;
import contract.ui.SupplementaryHttpSubscriber;

import api.ContractApi;
import api.ContractApi.InformationApi;

import app.network.client.ViewDisabler;

import app.network.DownloadUtil;
import app.network.FileOpener;

import app.util.ToastUtils;

/**
 * 描述：补充协议
 */
public class SupplementaryAgreementFragment extends ToolBarCompatFragment {

    /**
     * Sentinel compared with contractId in initUI; an id equal to it stops setup before any
     * request is sent.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Dialog owned by this fragment; onDestroyView releases it and clears the reference so it does
     * not outlive the view.
     */
    public AlertDialogFragment dialog;
    /**
     * Id of the supplementary contract, read from the arguments and sent with the detail, protocol
     * and confirm requests.
     */
    public int contractId;

    public String title;

    /**
     * Built in onCreateView from views checked one by one; every other method reaches the layout
     * through it.
     */
    public FragmentSupplementaryAgreementBinding binding;
    /**
     * Adapter for the change sections; it is created in initUI and receives the whole section list
     * in bindContractDetail.
     */
    public SupplementaryChangeAdapter adapter;
    public int docsId;
    public int bId;
    /**
     * Read by loadAttachment, where zero means there is no attachment to fetch and nothing is
     * requested.
     */
    public int attachmentId;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_supplementary_agreement;
    }

    @Override
    public final String getToolbarTitle() {
        // The visible title is set later in initUI from the title argument followed by the
        // app_detail string.
        return "";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing contractId key falls back to 899, so only an explicit zero reaches the
            // early return below.
            this.contractId = arguments.getInt("contractId", 899);
            this.title = arguments.getString("title");
            setToolTitle(title + getString(R.string.app_detail));
            // A zero id returns here, before the request and before the adapter and the click
            // listeners further down are set up.
            if (contractId == DEFAULT_VALUE) {
                return;
            }
            requestData();
        }
        // When there are no arguments at all, no request is sent, but the list and listeners below
        // are still prepared.
        this.adapter = new SupplementaryChangeAdapter(this, _mActivity);

        this.binding.recyclerList.setLayoutManager(new LinearLayoutManager(_mActivity));
        this.binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x30)));
        // The adapter is told to lock its animations before being attached to the list.
        this.adapter.setAnimationsLocked(true);
        this.binding.recyclerList.setAdapter(adapter);
        // Each view gets the same listener type, built with this fragment and a distinct index
        // from 0 to 3, so the listener tells the views apart by that index.
        this.binding.tvFileName.setOnClickListener(new SupplementaryClickListener(this, 0));
        this.binding.btnSubmit.setOnClickListener(new SupplementaryClickListener(this, 1));
        this.binding.tvContract.setOnClickListener(new SupplementaryClickListener(this, 2));
        this.binding.tvBinding.setOnClickListener(new SupplementaryClickListener(this, 3));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The content view returned by getContent must already exist once the super call returns,
        // because every lookup below searches inside it.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 逐个校验布局中必需的控件，缺失时抛出异常
        int id;
        // Labelled block: each failed lookup breaks out with id still holding the missing view's
        // id, and the code after the block reports it by resource name.
        missingId:
        {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(content, id);
            if (btnSubmit == null) {
                break missingId;
            }
            // Label, layout and date views are required to exist even though they are not passed
            // to the binding constructor.
            id = R.id.label_biding;
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.label_contract;
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.label_part_a;
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.label_part_b;
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.label_section_a;
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.label_section_b;
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.label_update_statement;
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.layout_content;
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.layout_header;
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(content, id);
            if (recyclerList == null) {
                break missingId;
            }
            id = R.id.recycler_protocol;
            RecyclerView recyclerProtocol = ViewBindings.findChildViewById(content, id);
            if (recyclerProtocol == null) {
                break missingId;
            }
            id = R.id.sin_date;
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.sing_view;
            SignView singView = ViewBindings.findChildViewById(content, id);
            if (singView == null) {
                break missingId;
            }
            id = R.id.tv_binding;
            TextView tvBinding = ViewBindings.findChildViewById(content, id);
            if (tvBinding == null) {
                break missingId;
            }
            id = R.id.tv_contract;
            TextView tvContract = ViewBindings.findChildViewById(content, id);
            if (tvContract == null) {
                break missingId;
            }
            id = R.id.tv_file_name;
            TextView tvFileName = ViewBindings.findChildViewById(content, id);
            if (tvFileName == null) {
                break missingId;
            }
            id = R.id.tv_part_a;
            TextView tvPartA = ViewBindings.findChildViewById(content, id);
            if (tvPartA == null) {
                break missingId;
            }
            id = R.id.tv_part_b;
            TextView tvPartB = ViewBindings.findChildViewById(content, id);
            if (tvPartB == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(content, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.web_view;
            DisplayWebView webView = ViewBindings.findChildViewById(content, id);
            if (webView == null) {
                break missingId;
            }
            // The content root is cast to NestedScrollView, so the layout's root must be that type
            // or the cast throws.
            binding = new FragmentSupplementaryAgreementBinding((NestedScrollView) content, btnSubmit, recyclerList,
                    recyclerProtocol, singView, tvBinding, tvContract, tvFileName, tvPartA, tvPartB, tvTitle, webView);
            return rootView;
        }
        // Reached only through a break; for example, if tv_part_b is absent, id holds
        // R.id.tv_part_b and the message ends with that id's resource name.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The dialog is released and nulled before the super call, so a later view cycle starts
        // with no dialog.
        if (this.dialog != null) {
            this.dialog.onDestroyView();
            this.dialog = null;
        }
        super.onDestroyView();
    }

    public final void requestData() {
        // Asks for the full supplementary detail of the current contractId.
        Observable<CommonEntity<SupplementaryContractDetailDTO>> observable = InformationApi.getSupplementaryDetail(contractId);
        // withLoading wraps the request with a loading display, and bindToLifecycle ties the
        // subscription to this fragment's lifecycle. Code 1 tells the shared subscriber that this
        // is the detail response.
        Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle()).subscribe(new SupplementaryHttpSubscriber(this, _mActivity, 1));
    }


    public static SupplementaryAgreementFragment newInstance(int contractId, String title) {
        SupplementaryAgreementFragment fragment = new SupplementaryAgreementFragment();
        // Keys here must match the ones initUI reads, namely contractId and title.
        Bundle args = Helpers.bundleOf("contractId", contractId, "title", title);
        fragment.setArguments(args);
        return fragment;
    }

    public static void loadAttachment(SupplementaryAgreementFragment fragment) {
        int attachmentId = fragment.attachmentId;
        // A zero id sends no request.
        if (attachmentId != 0) {
            // The submit button is disabled while the attachment request runs, and the result
            // reaches the shared subscriber with code 3.
            Helpers.onMainThread(InformationApi.getAttachment(attachmentId)).compose(ViewDisabler.disable(fragment.binding.btnSubmit))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new SupplementaryHttpSubscriber(fragment, fragment._mActivity, 3));
        }
    }

    public static void openContractFile(SupplementaryAgreementFragment fragment) {
        try {
            // The URL comes from the tag that bindContractDetail sets on the file label when an
            // attachment path exists.
            String url = (String) fragment.binding.tvFileName.getTag();
            File externalCacheDir = fragment._mActivity.getApplicationContext().getExternalCacheDir();
            // A missing external cache directory throws here, and the generic catch below turns
            // that into the plain failure toast.
            Objects.requireNonNull(externalCacheDir);
            String dirPath = externalCacheDir.getAbsolutePath().concat("/contract");
            File dir = new File(dirPath);
            // The contract folder is created on first use; if it cannot be created, the exception
            // thrown goes to the generic catch.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IllegalArgumentException("创建文件夹失败");
            }
            // An empty URL leaves the folder in place and does nothing else.
            if (!TextUtils.isEmpty(url)) {
                // The local file name is derived from the URL, so the same URL maps to the same
                // cached file and is downloaded only once.
                String fileName = DownloadUtil.getInstance().getFileName(url);
                // 已下载则直接打开，否则先下载
                if (new File(dirPath, fileName).exists()) {
                    FileOpener.openFile(fragment._mActivity, new File(dirPath, fileName));
                } else {
                    // Downloads into the contract folder; the dialog callback with code 1 handles
                    // what happens after the download.
                    DownloadUtil.getInstance().download(fragment, url, dirPath, new SupplementaryDialogCallback(fragment, 1));
                }
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showDelayedMessage("无法打开附件，请确认系统已安装办公软件");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showDelayedMessage("无法打开附件");
        }
    }

    public static void submitAgreement(SupplementaryAgreementFragment fragment, boolean confirm) {
        // Sends the confirm flag for this contract; the raw Observable type means the response
        // body is not typed here.
        Observable observable = ContractApi.confirmContract(fragment.contractId, "", confirm, null);
        // A loading display is shown and the submit button is disabled for the duration. Code 0
        // routes the result to the confirm handling in the shared subscriber.
        Helpers.withLoading(fragment._mActivity, observable).compose(ViewDisabler.disable(fragment.binding.btnSubmit))
                .compose(fragment.bindToLifecycle()).subscribe(new SupplementaryHttpSubscriber(fragment, fragment._mActivity, 0));
    }

    /**
     * Shows every service item of a change item on a page of its own.
     */
    public final void showMoreServices(SupplementaryChangeItemBean item) {
        MoreServiceItemFragment fragment = new MoreServiceItemFragment();
        Bundle bundle = new Bundle();
        // The items are copied into an ArrayList because putParcelableArrayList takes that type,
        // and each item must be Parcelable.
        bundle.putParcelableArrayList("data", new ArrayList<>(item.getItems()));
        fragment.setArguments(bundle);
        // The new page is opened through the parent of this fragment.
        com.draletia.yiquantong.constant.UrlRouter.startFragmentOnParent(this, fragment);
    }

    public static FragmentActivity getHostActivity(SupplementaryAgreementFragment fragment) {
        return fragment._mActivity;
    }

    public static FragmentActivity getAttachedActivity(SupplementaryAgreementFragment fragment) {
        return fragment._mActivity;
    }


    public static void bindContractDetail(SupplementaryAgreementFragment fragment, SupplementaryContractDetailDTO detailDTO) {

        // A null DTO or a null contract info returns before any view or adapter is touched, so the
        // page keeps whatever it showed before.
        if (detailDTO == null) {
            return;
        }

        SupplementaryContractInfoBean contractInfo = detailDTO.getContractInfo();
        List<SupplementaryChangeItemBean> data = new ArrayList<>();
        if (contractInfo == null) {
            return;
        }

        fragment.binding.tvTitle.setText(contractInfo.getName());
        fragment.binding.tvPartA.setText(contractInfo.getDocsCompanyName());
        fragment.binding.tvPartB.setText(contractInfo.getServerName());
        // Signature details are bound only for status 2.
        if (contractInfo.getStatus() == 2) {
            fragment.binding.singView.bindSignInfo(contractInfo.getPartA(), contractInfo.getPartB(), contractInfo.getPersonalInfo());
        }
        // 主协议名称
        fragment.binding.tvContract.setText(contractInfo.getMainContractName());
        fragment.binding.tvBinding.setText(contractInfo.getDocsName());
        String protocolPictures = contractInfo.getProtocolPictures();
        // format is the text shown before the agreement body in the web view, in both branches
        // below.
        String format = String.format("", contractInfo.getEffectiveStartDate(), contractInfo.getSignEffectiveTimeWz());
        // With no protocol pictures, the agreement is shown as HTML in the web view and the image
        // list is hidden.
        if (TextUtils.isEmpty(protocolPictures)) {
            fragment.binding.recyclerProtocol.setVisibility(View.GONE);
            fragment.binding.webView.setVisibility(View.VISIBLE);
            String replaceData = contractInfo.getContent();
            // The content is prefixed with format; when the content is empty, format is used in
            // its place.
            replaceData = format + (TextUtils.isEmpty(replaceData) ? format : replaceData);
            fragment.binding.webView.loadDataWithBaseURL(null, replaceData, "text/html", "UTF-8", null);
        } else {
            // Only when there are pictures and the status is not 1 is a view request sent, with
            // its result routed to the shared subscriber as code 2.
            if (contractInfo.getStatus() != 1) {
                Helpers.onMainThread(InformationApi.viewProtocol(fragment.contractId)).compose(fragment.bindToLifecycle()).subscribe(new SupplementaryHttpSubscriber(fragment, fragment._mActivity, 2));
            }
            // 展示协议图片
            fragment.binding.recyclerProtocol.setVisibility(View.VISIBLE);
            // The image list gets a configurable layout manager built with this fragment and the
            // value 7.
            fragment.binding.recyclerProtocol.setLayoutManager(new ConfigurableLinearLayoutManager(fragment, fragment._mActivity, 7));
            fragment.binding.recyclerProtocol.addItemDecoration(new SpaceItemDecoration((int) fragment.getResources().getDimension(R.dimen.x20)));
            // protocolPictures is parsed as a JSON array of image entities, which feed the
            // protocol image adapter.
            List<UploadingImageEntity> likedImageEntities = JSON.parseArray(protocolPictures, UploadingImageEntity.class);
            ProtocolImageAdapter protocolImageAdapter = new ProtocolImageAdapter(fragment, fragment._mActivity, likedImageEntities);
            // In the image branch the web view shows only format.
            fragment.binding.webView.loadDataWithBaseURL(null, format, "text/html", "UTF-8", null);
            fragment.binding.recyclerProtocol.setAdapter(protocolImageAdapter);
        }
        // Both branches install the same web view client, built with this fragment and the value
        // 2.
        fragment.binding.webView.setWebViewClient(new NoNavigationWebViewClient(fragment, 2));
        SignInfoBean signInfoBeanA = contractInfo.getPartA();
        SignInfoBean signInfoBeanB = contractInfo.getPartB();

        // 附件
        String attachmentPath = contractInfo.getAxqContractUrl();
        // The label text is the contract name with a .pdf suffix, set before its visibility is
        // decided.
        fragment.binding.tvFileName.setText(contractInfo.getName().concat(".pdf"));
        // The label is shown only when at least one party's sign info exists and the attachment
        // URL is non-empty. In that case the URL is kept as the label's tag for openContractFile.
        if (signInfoBeanA == null && signInfoBeanB == null) {
            fragment.binding.tvFileName.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(attachmentPath)) {
            fragment.binding.tvFileName.setVisibility(View.GONE);
        } else {
            fragment.binding.tvFileName.setVisibility(View.VISIBLE);
            fragment.binding.tvFileName.setTag(attachmentPath);
        }
        // The submit button is shown only for status 1, the same status that skips the protocol
        // view request above.
        fragment.binding.btnSubmit.setVisibility(contractInfo.getStatus() == 1 ? View.VISIBLE : View.GONE);


        //服务项目
        List<ServiceItemBean> baseList = detailDTO.getServiceItemBeans();
        List<SupplementaryChangeDetailBean> serviceItemDetailBeanList = new ArrayList<>();
        // Each service item becomes one row, with its items on the left and its increase or
        // decrease name on the right.
        if (baseList != null && !baseList.isEmpty()) {
            for (ServiceItemBean baseItem : baseList) {
                SupplementaryChangeDetailBean serviceItemBean = new SupplementaryChangeDetailBean();
                serviceItemBean.setLeft(baseItem.getItems());
                serviceItemBean.setRight(new SpannableStringBuilder(baseItem.getInDeName()));
                serviceItemDetailBeanList.add(serviceItemBean);
            }
        }
        // 有数据时才添加
        if (serviceItemDetailBeanList.size() > 0) {
            SupplementaryChangeItemBean changeItemBean = new SupplementaryChangeItemBean("", "", serviceItemDetailBeanList);
            data.add(changeItemBean);
        }


        //使用地区
        List<ServiceItemBean> areaList = detailDTO.getRegionItemBeans();
        List<SupplementaryChangeDetailBean> areaDetailBeanList = new ArrayList<>();
        // Region rows are built the same way as service rows.
        if (areaList != null && !areaList.isEmpty()) {
            for (ServiceItemBean areaItem : areaList) {
                SupplementaryChangeDetailBean areaBean = new SupplementaryChangeDetailBean();
                areaBean.setLeft(areaItem.getItems());
                areaBean.setRight(new SpannableStringBuilder(areaItem.getInDeName()));
                areaDetailBeanList.add(areaBean);
            }
        }
        // 有数据时才添加
        if (areaDetailBeanList.size() > 0) {
            SupplementaryChangeItemBean changeItemBean = new SupplementaryChangeItemBean("", "", areaDetailBeanList);
            data.add(changeItemBean);
        }

        // 服务品类目录清单
        List<ServiceCategoryBean> catalogList = detailDTO.getCategoryBeans();
        List<SupplementaryChangeDetailBean> catalogDetailBeanList = new ArrayList<>();
        int decreaseCount = 0;
        if (catalogList != null && !catalogList.isEmpty()) {
            for (ServiceCategoryBean categoryBean : catalogList) {
                // 如果这个属性为false，则认为添加的数据，否则则认为减少的数据
                if (!categoryBean.inDeNameId()) {
                    decreaseCount++;
                }
                SupplementaryChangeDetailBean catalogBean = new SupplementaryChangeDetailBean();
                // The extra bundle carries the catalog item's common name, specs, factory name and
                // batch number alongside the row.
                Bundle extra = new Bundle();
                extra.putString("common_name", categoryBean.getCommonName());
                extra.putString("specs", categoryBean.getSpecs());
                extra.putString("factory_name", categoryBean.getFactoryName());
                extra.putString("batch_number", categoryBean.getBatchNumber());
                catalogBean.setExtra(extra);
                catalogBean.setLeft(categoryBean.getItems());
                // The row's delete flag is the same inDeNameId() value that was used for counting.
                catalogBean.setDeleteItem(categoryBean.inDeNameId());
                catalogBean.setRight(new SpannableStringBuilder(categoryBean.getInDeName()));
                catalogDetailBeanList.add(catalogBean);
            }
        }
        // 有数据时才添加
        if (catalogDetailBeanList.size() > 0) {
            SupplementaryChangeItemBean changeItemBean = new SupplementaryChangeItemBean("", "", catalogDetailBeanList);
            // The counter of false flags becomes the increase count, and the rest become the
            // decrease count. For example, 5 items with 2 false flags give an increase of 2 and a
            // decrease of 3.
            changeItemBean.setIncreaseCount(decreaseCount);
            changeItemBean.setDecreaseCount(catalogDetailBeanList.size() - decreaseCount);
            // Only the catalog section is marked single line.
            changeItemBean.setSingleLine(true);
            data.add(changeItemBean);
        }

        //费用配置信息
        ContactServiceFeeConfigureBean configureBean = detailDTO.getConfigureBean();
        if (configureBean != null) {
            //服务费
            ContactServiceFeeConfigureBean.ServiceFeeBean serviceFeeBean = configureBean.getServiceFeeBean();
            List<SupplementaryChangeDetailBean> feeDetailBeanList = new ArrayList<>();
            // Three rows are always built, pairing each reference value with the displayed text so
            // that highlightDiff colours the reference inside it.
            if (serviceFeeBean != null) {
                SupplementaryChangeDetailBean feeDetailBean = new SupplementaryChangeDetailBean();
                feeDetailBean.setLeft("当前结算方式");
                feeDetailBean.setRight(fragment.highlightDiff(serviceFeeBean.getMain_service_fee(), serviceFeeBean.getCurrent()));
                feeDetailBeanList.add(feeDetailBean);

                SupplementaryChangeDetailBean feeDetailBean1 = new SupplementaryChangeDetailBean();
                feeDetailBean1.setLeft("");
                feeDetailBean1.setRight(fragment.highlightDiff(serviceFeeBean.getFreeDifference(), serviceFeeBean.getAdjustment()));
                feeDetailBeanList.add(feeDetailBean1);

                SupplementaryChangeDetailBean feeDetailBean2 = new SupplementaryChangeDetailBean();
                feeDetailBean2.setLeft("调整后基础服务费");
                feeDetailBean2.setRight(fragment.highlightDiff(serviceFeeBean.getBaseServiceFee(), serviceFeeBean.getAfter()));
                feeDetailBeanList.add(feeDetailBean2);

                // The rows are built whether or not they are used, but the section is added only
                // when the setting type is 1. With three rows always present, the size check never
                // changes the outcome.
                boolean isModify = contractInfo.getServiceSettingType() == 1;
                if (isModify && feeDetailBeanList.size() > 0) {
                    SupplementaryChangeItemBean feeChangeItemBean = new SupplementaryChangeItemBean("", null, feeDetailBeanList);
                    data.add(feeChangeItemBean);
                }
            }


            //提成服务费
            ContactServiceFeeConfigureBean.CommissionServiceFeeBean commissionServiceFeeBean = configureBean.getCommissionServiceFeeBean();
            List<SupplementaryChangeDetailBean> commissionServiceFeeDetailBeanList = new ArrayList<>();
            // Commission text is highlighted by highlightSplitText, which colours the part before
            // a single comma.
            if (commissionServiceFeeBean != null) {
                SupplementaryChangeDetailBean feeDetailBean = new SupplementaryChangeDetailBean();
                feeDetailBean.setLeft("当前结算方式");
                feeDetailBean.setRight(fragment.highlightSplitText(commissionServiceFeeBean.getCurrent()));
                commissionServiceFeeDetailBeanList.add(feeDetailBean);

                SupplementaryChangeDetailBean feeDetailBean1 = new SupplementaryChangeDetailBean();
                feeDetailBean1.setLeft("");
                feeDetailBean1.setRight(fragment.highlightSplitText(commissionServiceFeeBean.getAdjustment()));
                commissionServiceFeeDetailBeanList.add(feeDetailBean1);

                SupplementaryChangeDetailBean feeDetailBean2 = new SupplementaryChangeDetailBean();
                feeDetailBean2.setLeft("调整后提成规则");
                feeDetailBean2.setRight(fragment.highlightSplitText(commissionServiceFeeBean.getAfter()));
                commissionServiceFeeDetailBeanList.add(feeDetailBean2);

                // Like the base service fee, this section appears only when the setting type is 1.
                boolean isModify = contractInfo.getServiceSettingType() == 1;
                if (isModify && commissionServiceFeeDetailBeanList.size() > 0) {
                    SupplementaryChangeItemBean feeChangeItemBean = new SupplementaryChangeItemBean("", null, commissionServiceFeeDetailBeanList);
                    data.add(feeChangeItemBean);
                }
            }


            //零服务费
            ContactServiceFeeConfigureBean.ServiceFeeBean zeroServiceFeeBean = configureBean.getZeroServiceFeeBean();
            List<SupplementaryChangeDetailBean> zeroServiceFeeDetailBeanList = new ArrayList<>();
            // Zero-fee rows have blank left labels and also use comma-split highlighting.
            if (zeroServiceFeeBean != null) {
                SupplementaryChangeDetailBean feeDetailBean = new SupplementaryChangeDetailBean();
                feeDetailBean.setLeft("");
                feeDetailBean.setRight(fragment.highlightSplitText(zeroServiceFeeBean.getCurrent()));
                zeroServiceFeeDetailBeanList.add(feeDetailBean);

                SupplementaryChangeDetailBean feeDetailBean1 = new SupplementaryChangeDetailBean();
                feeDetailBean1.setLeft("");
                feeDetailBean1.setRight(fragment.highlightSplitText(zeroServiceFeeBean.getAdjustment()));
                zeroServiceFeeDetailBeanList.add(feeDetailBean1);

                SupplementaryChangeDetailBean feeDetailBean2 = new SupplementaryChangeDetailBean();
                feeDetailBean2.setLeft("");
                feeDetailBean2.setRight(fragment.highlightSplitText(zeroServiceFeeBean.getAfter()));
                zeroServiceFeeDetailBeanList.add(feeDetailBean2);

                // This section is also gated on setting type 1.
                boolean isModify = contractInfo.getServiceSettingType() == 1;
                if (isModify && zeroServiceFeeDetailBeanList.size() > 0) {
                    SupplementaryChangeItemBean feeChangeItemBean = new SupplementaryChangeItemBean("", null, zeroServiceFeeDetailBeanList);
                    data.add(feeChangeItemBean);
                }
            }

            //活动服务费
            ContactServiceFeeConfigureBean.ServiceFeeBean activityFeeBean = configureBean.getActivityFeeBean();
            List<SupplementaryChangeDetailBean> activityFeeDetailBeanList = new ArrayList<>();
            if (activityFeeBean != null) {
                SupplementaryChangeDetailBean feeDetailBean = new SupplementaryChangeDetailBean();
                feeDetailBean.setLeft("");
                feeDetailBean.setRight(fragment.highlightSplitText(activityFeeBean.getCurrent()));
                activityFeeDetailBeanList.add(feeDetailBean);

                SupplementaryChangeDetailBean feeDetailBean1 = new SupplementaryChangeDetailBean();
                feeDetailBean1.setLeft("");
                feeDetailBean1.setRight(fragment.highlightSplitText(activityFeeBean.getAdjustment()));
                activityFeeDetailBeanList.add(feeDetailBean1);

                SupplementaryChangeDetailBean feeDetailBean2 = new SupplementaryChangeDetailBean();
                feeDetailBean2.setLeft("");
                feeDetailBean2.setRight(fragment.highlightSplitText(activityFeeBean.getAfter()));
                activityFeeDetailBeanList.add(feeDetailBean2);

                // Unlike the other fee sections, the activity fee section appears only for setting
                // type 4.
                boolean isModify = contractInfo.getServiceSettingType() == 4;
                if (isModify && activityFeeDetailBeanList.size() > 0) {
                    SupplementaryChangeItemBean feeChangeItemBean = new SupplementaryChangeItemBean("", null, activityFeeDetailBeanList);
                    data.add(feeChangeItemBean);
                }
            }
        }
        // The whole section list is handed over at once; when no section qualifies, the adapter
        // receives an empty list.
        fragment.adapter.setList(data);

    }


    /**
     * Returns target with the first occurrence of origin coloured. For example, origin 100 and
     * target fee 100 per month give the plain text fee, a coloured 100 and then the plain text per
     * month.
     */
    public final SpannableStringBuilder highlightDiff(String origin, String target) {
        // When either string is empty, target is returned with no highlighting.
        if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(target)) {
            return new SpannableStringBuilder(target);
        }
        if (target.contains(origin)) {
            // Pattern.quote makes origin match literally even if it contains regex characters, and
            // the limit of 2 splits only at the first occurrence.
            String[] splitData = target.split(Pattern.quote(origin), 2);
            SpannableStringBuilder builder = new SpannableStringBuilder(splitData[0]);
            builder.append(origin);
            // The span covers exactly the origin text just appended, from length minus origin's
            // length up to the end.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)), builder.length() - origin.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(splitData[1]);
            return builder;
        }
        // When target does not contain origin, target is returned uncoloured.
        return new SpannableStringBuilder(target);
    }

    /**
     * Colours the text before a single comma and drops the comma. For example, A,B gives a
     * coloured A followed by B.
     */
    public final SpannableStringBuilder highlightSplitText(String value) {
        if (TextUtils.isEmpty(value)) {
            return new SpannableStringBuilder(value);
        }
        // String.split drops trailing empty parts, so A, splits into one part and falls through to
        // the plain branch.
        String[] splitData = value.split(",");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Exactly two parts are needed. A,B,C splits into three, so the whole value is shown
        // unchanged, commas included.
        if (splitData.length == 2) {
            builder.append(splitData[0]);
            // The span is set while the builder holds only the first part, so the second part
            // appended after it stays uncoloured.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(splitData[1]);
        } else {
            builder.append(value);
        }
        return builder;
    }
}
