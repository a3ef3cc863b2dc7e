/*
 * Shows the invoices tied to a user's service agreement. There are five electronic-invoice links
 * and five invoice files, and each file appears either as a rounded image or as a tappable
 * attachment row. onCreateView resolves every required child view into the binding. initUI then
 * attaches a numbered click listener to each link, image and attachment view and requests the
 * invoice data, and the static bindInvoiceInfo fills the views from a ServiceProtocolEntity. Links
 * open in an external app through openLink, while openAttachment opens a file from a cache folder
 * or downloads it there first. The binding field is shared state that onCreateView must set before
 * initUI or bindInvoiceInfo use it.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.ServiceProtocolEntity;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentViewInvoiceBinding;

import app.cancellation.ActionCallback;
import app.network.DownloadUtil;
import app.network.FileOpener;
import app.glide.ImageLoader;
import io.reactivex.Observable;
import app.util.ToastUtils;

import java.io.File;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * @describe:查看发票
 */
public class ViewInvoiceFragment extends ToolBarCompatFragment {
    /**
     * Serves as both the default for a missing "user_service_agreement_id" argument and the
     * threshold that id must exceed, so an absent key and any id of zero or below take the same
     * branch.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned only in onCreateView once every required child view has been found; every other
     * method reaches the views through it.
     */
    public FragmentViewInvoiceBinding binding;

    /**
     * Maps a fixed string key per image view to that invoice's path. bindInvoiceInfo fills it only
     * for invoices flagged as images, and a repeated bind overwrites by key rather than adding
     * entries.
     */
    public final HashMap imageTags = new HashMap<>();// 图片附件的url

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_view_invoice;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // A single subscriber instance receives the result of whichever of the two requests below
        // is made.
        MultiTypeSubscriber multiTypeSubscriber = new MultiTypeSubscriber(this, _mActivity, 5);
        // Each view gets its own listener built with a distinct code: 0 and 6 to 9 for the five
        // image views, 1 to 5 for the link texts, and 10 to 14 for the attachment rows. Changing a
        // code changes which action that view is tied to.
        binding.ivInvoiceFee.setOnClickListener(new ViewInvoiceClickListener(this, 0));
        binding.ivInvoiceSeal.setOnClickListener(new ViewInvoiceClickListener(this, 6));
        binding.ivInvoiceTax.setOnClickListener(new ViewInvoiceClickListener(this, 7));
        binding.ivServiceInvoice.setOnClickListener(new ViewInvoiceClickListener(this, 8));
        binding.ivPlaqueInvoice.setOnClickListener(new ViewInvoiceClickListener(this, 9));
        binding.tvFileElectronicInvoiceFee.setOnClickListener(new ViewInvoiceClickListener(this, 10));
        binding.tvFileElectronicInvoiceSeal.setOnClickListener(new ViewInvoiceClickListener(this, 11));
        binding.tvFileElectronicInvoiceTax.setOnClickListener(new ViewInvoiceClickListener(this, 12));
        binding.tvFileElectronicPlaqueInvoice.setOnClickListener(new ViewInvoiceClickListener(this, 13));
        binding.tvFileElectronicServiceInvoice.setOnClickListener(new ViewInvoiceClickListener(this, 14));
        //电子发票链接
        binding.tvElectronicInvoiceService.setOnClickListener(new ViewInvoiceClickListener(this, 1));
        binding.tvElectronicInvoiceSeal.setOnClickListener(new ViewInvoiceClickListener(this, 2));
        binding.tvElectronicInvoiceTax.setOnClickListener(new ViewInvoiceClickListener(this, 3));
        binding.tvElectronicPlaqueInvoice.setOnClickListener(new ViewInvoiceClickListener(this, 4));
        binding.tvElectronicServiceInvoice.setOnClickListener(new ViewInvoiceClickListener(this, 5));

        // Without arguments no request is made, but the click listeners above are already
        // attached.
        Bundle arguments = getArguments();
        if (arguments == null) return;

        // Example: arguments holding 42 request the fee invoice info for agreement 42, while a
        // bundle without the key yields 0 and falls to the agreement-info request.
        int user_service_agreement_id = arguments.getInt("user_service_agreement_id", DEFAULT_VALUE);
        if (user_service_agreement_id > DEFAULT_VALUE) {
            Observable processStatus = RequestHelper.getUserServiceFeeInvoiceInfo(user_service_agreement_id);
            // The request is wrapped by Helpers.withLoading with the host activity, and
            // compose(bindToLifecycle()) ties the subscription to this fragment's lifecycle.
            Helpers.withLoading(_mActivity, processStatus).compose(this.bindToLifecycle()).subscribe(multiTypeSubscriber);
        } else {
            Observable businessList = RequestHelper.getUserServiceAgreementInfo();
            Helpers.withLoading(_mActivity, businessList).compose(this.bindToLifecycle()).subscribe(multiTypeSubscriber);
        }
    }


    // 构建 SpannableString 的静态方法
    public static SpannableStringBuilder buildLinkText(String invoiceLink) {
        // A null or empty link yields null. bindInvoiceInfo still passes that to setText but hides
        // the view in the same pass.
        if (TextUtils.isEmpty(invoiceLink)) {
            return null;
        }
        // The fixed prefix is 7 characters, so the bold span always starts at that offset.
        SpannableStringBuilder builder = new SpannableStringBuilder("电子发票链接：");

        // 在前缀后追加链接
        builder.append(invoiceLink);

        // 设置链接部分为粗体
        builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), builder.length() - invoiceLink.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Example: for link "abc" the builder holds 10 characters and bold covers offsets 7 to 10.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the link from
        // turning bold.
        return builder;
    }

    public final void openAttachment(String url) {
        try {
            // Attachments are cached under a "contract" folder in the app's external cache
            // directory, so a file downloaded once can be opened again without downloading.
            String pdfParentPath = _mActivity.getApplicationContext().getExternalCacheDir().getAbsolutePath() + "/contract"; // 存储路径
            File existFilePath = new File(pdfParentPath);
            // If the folder is missing and cannot be created, the method returns without any
            // message to the user.
            if (!existFilePath.exists()) {
                if (!existFilePath.mkdirs()) {
                    return;
                }
            }
            // The empty-url check comes after the folder is prepared, so an empty url still
            // creates the folder and then does nothing.
            if (TextUtils.isEmpty(url)) return;

            // 附件文件名，已下载则直接打开，否则先下载
            String fileName = DownloadUtil.getInstance().getFileName(url);
            // The local file name comes from DownloadUtil's name for the url. Two urls that map to
            // the same name therefore share one cached file, and the first one downloaded is what
            // opens.
            File file = new File(pdfParentPath, fileName);
            // An existing file is opened directly and not checked against the remote copy.
            if (file.exists()) {
                FileOpener.open(_mActivity, file);
            } else {
                // Downloads go into the same folder that was checked above. The ActionCallback
                // built with this fragment and code 20 receives the download outcome.
                DownloadUtil.getInstance().download(this, url, pdfParentPath, new ActionCallback(this, 20));
            }
        } catch (ActivityNotFoundException ex) {
            // ActivityNotFoundException must be caught before the general Exception handler, or
            // Java would reject it as unreachable. It gets its own hint that no installed app can
            // open the file type.
            ex.printStackTrace();
            ToastUtils.showInfo("无法打开附件，请确认系统已安装办公软件");
        } catch (Exception ex) {
            // Any other failure, including a failed path lookup or an error from DownloadUtil or
            // FileOpener, ends in a generic toast instead of crashing the fragment.
            ex.printStackTrace();
            ToastUtils.showInfo("无法打开附件");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the returned view. The child views are looked up inside the
        // separate content view from getContent().
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 逐个查找必需的子视图，缺失时抛出异常并给出视图 ID
        int id;
        // The labeled block runs through every lookup in order, and the first missing view breaks
        // out with id still holding that view's ID. The code after the block can only run through
        // such a break.
        bind:
        {
            // Each lookup reassigns id first so that, on failure, id names the view that was not
            // found.
            id = R.id.iv_invoice_fee;
            ImageView ivInvoiceFee = ViewBindings.findChildViewById(content, id);
            if (ivInvoiceFee == null) break bind;
            id = R.id.iv_invoice_seal;
            ImageView ivInvoiceSeal = ViewBindings.findChildViewById(content, id);
            if (ivInvoiceSeal == null) break bind;
            id = R.id.iv_invoice_tax;
            ImageView ivInvoiceTax = ViewBindings.findChildViewById(content, id);
            if (ivInvoiceTax == null) break bind;
            id = R.id.iv_plaque_invoice;
            ImageView ivPlaqueInvoice = ViewBindings.findChildViewById(content, id);
            if (ivPlaqueInvoice == null) break bind;
            id = R.id.iv_service_invoice;
            ImageView ivServiceInvoice = ViewBindings.findChildViewById(content, id);
            if (ivServiceInvoice == null) break bind;
            id = R.id.label_file_electronic_invoice;
            TextView labelFileElectronicInvoice = ViewBindings.findChildViewById(content, id);
            if (labelFileElectronicInvoice == null) break bind;
            id = R.id.layout_file_electronic_invoice;
            ConstraintLayout layoutFileElectronicInvoice = ViewBindings.findChildViewById(content, id);
            if (layoutFileElectronicInvoice == null) break bind;
            id = R.id.line_file_electronic_invoice_fee;
            View lineFileElectronicInvoiceFee = ViewBindings.findChildViewById(content, id);
            if (lineFileElectronicInvoiceFee == null) break bind;
            id = R.id.line_file_electronic_invoice_seal;
            View lineFileElectronicInvoiceSeal = ViewBindings.findChildViewById(content, id);
            if (lineFileElectronicInvoiceSeal == null) break bind;
            id = R.id.line_file_electronic_invoice_tax;
            View lineFileElectronicInvoiceTax = ViewBindings.findChildViewById(content, id);
            if (lineFileElectronicInvoiceTax == null) break bind;
            id = R.id.line_file_electronic_plaque_invoice;
            View lineFileElectronicPlaqueInvoice = ViewBindings.findChildViewById(content, id);
            if (lineFileElectronicPlaqueInvoice == null) break bind;
            id = R.id.line_file_electronic_service_invoice;
            View lineFileElectronicServiceInvoice = ViewBindings.findChildViewById(content, id);
            if (lineFileElectronicServiceInvoice == null) break bind;
            id = R.id.tip_top;
            TextView tipTop = ViewBindings.findChildViewById(content, id);
            if (tipTop == null) break bind;
            id = R.id.tv_electronic_invoice_seal;
            TextView tvElectronicInvoiceSeal = ViewBindings.findChildViewById(content, id);
            if (tvElectronicInvoiceSeal == null) break bind;
            id = R.id.tv_electronic_invoice_service;
            TextView tvElectronicInvoiceService = ViewBindings.findChildViewById(content, id);
            if (tvElectronicInvoiceService == null) break bind;
            id = R.id.tv_electronic_invoice_tax;
            TextView tvElectronicInvoiceTax = ViewBindings.findChildViewById(content, id);
            if (tvElectronicInvoiceTax == null) break bind;
            id = R.id.tv_electronic_plaque_invoice;
            TextView tvElectronicPlaqueInvoice = ViewBindings.findChildViewById(content, id);
            if (tvElectronicPlaqueInvoice == null) break bind;
            id = R.id.tv_electronic_service_invoice;
            TextView tvElectronicServiceInvoice = ViewBindings.findChildViewById(content, id);
            if (tvElectronicServiceInvoice == null) break bind;
            id = R.id.tv_file_electronic_invoice_fee;
            TextView tvFileElectronicInvoiceFee = ViewBindings.findChildViewById(content, id);
            if (tvFileElectronicInvoiceFee == null) break bind;
            id = R.id.tv_file_electronic_invoice_seal;
            TextView tvFileElectronicInvoiceSeal = ViewBindings.findChildViewById(content, id);
            if (tvFileElectronicInvoiceSeal == null) break bind;
            id = R.id.tv_file_electronic_invoice_tax;
            TextView tvFileElectronicInvoiceTax = ViewBindings.findChildViewById(content, id);
            if (tvFileElectronicInvoiceTax == null) break bind;
            id = R.id.tv_file_electronic_plaque_invoice;
            TextView tvFileElectronicPlaqueInvoice = ViewBindings.findChildViewById(content, id);
            if (tvFileElectronicPlaqueInvoice == null) break bind;
            id = R.id.tv_file_electronic_service_invoice;
            TextView tvFileElectronicServiceInvoice = ViewBindings.findChildViewById(content, id);
            if (tvFileElectronicServiceInvoice == null) break bind;
            // The content root is cast to NestedScrollView, so the layout's root must be that type
            // or a ClassCastException follows.
            binding = new FragmentViewInvoiceBinding((NestedScrollView) content,
                    ivInvoiceFee, ivInvoiceSeal, ivInvoiceTax, ivPlaqueInvoice, ivServiceInvoice,
                    layoutFileElectronicInvoice, lineFileElectronicInvoiceFee, lineFileElectronicInvoiceSeal,
                    lineFileElectronicInvoiceTax, lineFileElectronicPlaqueInvoice, lineFileElectronicServiceInvoice,
                    tvElectronicInvoiceSeal, tvElectronicInvoiceService, tvElectronicInvoiceTax,
                    tvElectronicPlaqueInvoice, tvElectronicServiceInvoice, tvFileElectronicInvoiceFee,
                    tvFileElectronicInvoiceSeal, tvFileElectronicInvoiceTax, tvFileElectronicPlaqueInvoice,
                    tvFileElectronicServiceInvoice);
            // The base class's view is returned, not the content view the binding wraps.
            return view;
        }
        // The missing view's ID is turned into its resource name so that the error message shows
        // which layout entry is absent.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 用系统浏览器打开发票链接
     */
    public final void openLink(String url) {
        try {
            // The single-argument URLDecoder.decode turns percent escapes back into characters and
            // '+' into a space, so "a%2Fb+c" becomes "a/b c" before parsing.
            String decode = URLDecoder.decode(url);
            // ACTION_VIEW lets the system choose an app that handles the decoded URI.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(decode));
            startActivity(intent);
        } catch (Exception ex) {
            // Failures such as a null url, a malformed escape or no app that can handle the URI
            // all end here with a toast.
            ex.printStackTrace();
            ToastUtils.showInfo("无法打开链接地址");
        }
    }

    /**
     * Static accessor for the fragment's _mActivity field, for callers that hold only the fragment
     * instance.
     */
    public static FragmentActivity getHostActivity(ViewInvoiceFragment fragment) {
        return fragment._mActivity;
    }

    @Override
    public final String getToolbarTitle() {
        return "查看发票";
    }


    //绑定电子发票
    public static void bindInvoiceInfo(ViewInvoiceFragment fragment, ServiceProtocolEntity mEntity) {
        // The links and files are read from the nested fee-invoice bean, not from the entity
        // itself.
        ServiceProtocolEntity.UserServiceFeeInvoiceInfoBean userServiceFeeInvoiceInfo = mEntity.getUserServiceFeeInvoiceInfo();
        // When the bean is null, every view keeps the state it was last given or its layout
        // default.
        if (userServiceFeeInvoiceInfo == null) return;
        // 各类电子发票链接，为空则隐藏
        String fee_invoice_link = userServiceFeeInvoiceInfo.getFee_invoice_link();
        // Each link is shown with its prefix and bold text, while the raw link is stored as the
        // view's tag so that the stored value carries no display prefix.
        fragment.binding.tvElectronicInvoiceService.setText(buildLinkText(fee_invoice_link));
        fragment.binding.tvElectronicInvoiceService.setTag(fee_invoice_link);
        // A view whose link is empty is set to GONE, so only links that exist take up space.
        fragment.binding.tvElectronicInvoiceService.setVisibility(TextUtils.isEmpty(fee_invoice_link) ? View.GONE : View.VISIBLE);

        String seal_invoice_link = userServiceFeeInvoiceInfo.getSeal_invoice_link();
        fragment.binding.tvElectronicInvoiceSeal.setText(buildLinkText(seal_invoice_link));
        fragment.binding.tvElectronicInvoiceSeal.setTag(seal_invoice_link);
        fragment.binding.tvElectronicInvoiceSeal.setVisibility(TextUtils.isEmpty(seal_invoice_link) ? View.GONE : View.VISIBLE);

        String tax_invoice_link = userServiceFeeInvoiceInfo.getTax_invoice_link();
        fragment.binding.tvElectronicInvoiceTax.setText(buildLinkText(tax_invoice_link));
        fragment.binding.tvElectronicInvoiceTax.setTag(tax_invoice_link);
        fragment.binding.tvElectronicInvoiceTax.setVisibility(TextUtils.isEmpty(tax_invoice_link) ? View.GONE : View.VISIBLE);

        String tax_service_invoice_link = userServiceFeeInvoiceInfo.getTax_service_invoice_link();
        fragment.binding.tvElectronicServiceInvoice.setText(buildLinkText(tax_service_invoice_link));
        fragment.binding.tvElectronicServiceInvoice.setTag(tax_service_invoice_link);
        fragment.binding.tvElectronicServiceInvoice.setVisibility(TextUtils.isEmpty(tax_service_invoice_link) ? View.GONE : View.VISIBLE);

        String plaque_invoice_link = userServiceFeeInvoiceInfo.getPlaque_invoice_link();
        fragment.binding.tvElectronicPlaqueInvoice.setText(buildLinkText(plaque_invoice_link));
        fragment.binding.tvElectronicPlaqueInvoice.setTag(plaque_invoice_link);
        fragment.binding.tvElectronicPlaqueInvoice.setVisibility(TextUtils.isEmpty(plaque_invoice_link) ? View.GONE : View.VISIBLE);
        // 各类发票文件：图片直接显示，否则显示为可点击的附件
        String fee_invoice_path = userServiceFeeInvoiceInfo.getFee_invoice_path();
        // For each of the five invoice files, the entity's isImg flag chooses the branch. Image
        // invoices set their image view and leave the file row untouched, and file invoices set
        // their text row and divider line but leave the image view untouched.
        boolean isEmptyFee = TextUtils.isEmpty(fee_invoice_path);
        // showSomethingLeft becomes true once any file-type invoice has a non-empty path, and it
        // decides whether the attachment card is shown at the end.
        boolean showSomethingLeft = false;
        // Example: fee is an image with a path, seal is a file with a path, and the others are
        // files with empty paths. The fee image appears, only the seal row and its line are
        // visible, and the card is shown. If all five were images, the card would be hidden
        // whatever the paths hold.
        if (userServiceFeeInvoiceInfo.isImgFeeInvoice()) {
            fragment.binding.ivInvoiceFee.setVisibility(isEmptyFee ? View.GONE : View.VISIBLE);
            // The path is recorded and the image load is started even when the path is empty; only
            // the visibility depends on emptiness.
            fragment.imageTags.put("ivInvoiceFee", fee_invoice_path);
            ImageLoader.loadRoundedImage(fragment._mActivity, fragment.binding.ivInvoiceFee, fee_invoice_path);
        } else {
            // The flag is combined with OR so that a later empty file cannot clear a row already
            // found non-empty.
            showSomethingLeft = !isEmptyFee || showSomethingLeft;
            fragment.binding.tvFileElectronicInvoiceFee.setVisibility(isEmptyFee ? View.GONE : View.VISIBLE);
            fragment.binding.lineFileElectronicInvoiceFee.setVisibility(isEmptyFee ? View.GONE : View.VISIBLE);
            // The path is kept in the row's tag, alongside the numbered listener that initUI set
            // on this row.
            fragment.binding.tvFileElectronicInvoiceFee.setTag(fee_invoice_path);
        }
        String seal_invoice_path = userServiceFeeInvoiceInfo.getSeal_invoice_path();
        boolean isEmptySeal = TextUtils.isEmpty(seal_invoice_path);
        if (userServiceFeeInvoiceInfo.isImgSealInvoice()) {
            fragment.binding.ivInvoiceSeal.setVisibility(isEmptySeal ? View.GONE : View.VISIBLE);
            fragment.imageTags.put("ivInvoiceSeal", seal_invoice_path);
            ImageLoader.loadRoundedImage(fragment._mActivity, fragment.binding.ivInvoiceSeal, seal_invoice_path);
        } else {
            showSomethingLeft = !isEmptySeal || showSomethingLeft;
            fragment.binding.tvFileElectronicInvoiceSeal.setVisibility(isEmptySeal ? View.GONE : View.VISIBLE);
            fragment.binding.lineFileElectronicInvoiceSeal.setVisibility(isEmptySeal ? View.GONE : View.VISIBLE);
            fragment.binding.tvFileElectronicInvoiceSeal.setTag(seal_invoice_path);
        }

        String tax_invoice_path = userServiceFeeInvoiceInfo.getTax_invoice_path();
        boolean isEmptyTax = TextUtils.isEmpty(tax_invoice_path);
        if (userServiceFeeInvoiceInfo.isImgTaxInvoice()) {
            fragment.binding.ivInvoiceTax.setVisibility(isEmptyTax ? View.GONE : View.VISIBLE);
            fragment.imageTags.put("ivInvoiceTax", tax_invoice_path);
            ImageLoader.loadRoundedImage(fragment._mActivity, fragment.binding.ivInvoiceTax, tax_invoice_path);
        } else {
            showSomethingLeft = !isEmptyTax || showSomethingLeft;
            fragment.binding.tvFileElectronicInvoiceTax.setVisibility(isEmptyTax ? View.GONE : View.VISIBLE);
            fragment.binding.lineFileElectronicInvoiceTax.setVisibility(isEmptyTax ? View.GONE : View.VISIBLE);
            fragment.binding.tvFileElectronicInvoiceTax.setTag(tax_invoice_path);
        }

        // The service invoice path comes from getUrl_Tax_service_invoice_path, a getter different
        // in form from the other four path getters.
        String tax_service_invoice_path = userServiceFeeInvoiceInfo.getUrl_Tax_service_invoice_path();
        boolean isEmptyService = TextUtils.isEmpty(tax_service_invoice_path);
        if (userServiceFeeInvoiceInfo.isImgServiceInvoice()) {
            fragment.binding.ivServiceInvoice.setVisibility(isEmptyService ? View.GONE : View.VISIBLE);
            // The service image is stored under the key "ivServiceInvoiceTax", not one matching
            // its view name, so anything reading imageTags must use this exact key.
            fragment.imageTags.put("ivServiceInvoiceTax", tax_service_invoice_path);
            ImageLoader.loadRoundedImage(fragment._mActivity, fragment.binding.ivServiceInvoice, tax_service_invoice_path);
        } else {
            showSomethingLeft = !isEmptyService || showSomethingLeft;
            fragment.binding.tvFileElectronicServiceInvoice.setVisibility(isEmptyService ? View.GONE : View.VISIBLE);
            fragment.binding.lineFileElectronicServiceInvoice.setVisibility(isEmptyService ? View.GONE : View.VISIBLE);
            fragment.binding.tvFileElectronicServiceInvoice.setTag(tax_service_invoice_path);
        }

        // The plaque invoice is the last of the five, and after its branch showSomethingLeft holds
        // the final result for the attachment card.
        String url_plaque_invoice_path = userServiceFeeInvoiceInfo.getUrl_plaque_invoice_path();
        boolean isEmptyPlaque = TextUtils.isEmpty(url_plaque_invoice_path);
        if (userServiceFeeInvoiceInfo.isImgPlaqueInvoice()) {
            fragment.binding.ivPlaqueInvoice.setVisibility(isEmptyPlaque ? View.GONE : View.VISIBLE);
            fragment.imageTags.put("ivPlaqueInvoice", url_plaque_invoice_path);
            ImageLoader.loadRoundedImage(fragment._mActivity, fragment.binding.ivPlaqueInvoice, url_plaque_invoice_path);
        } else {
            showSomethingLeft = !isEmptyPlaque || showSomethingLeft;
            fragment.binding.tvFileElectronicPlaqueInvoice.setVisibility(isEmptyPlaque ? View.GONE : View.VISIBLE);
            fragment.binding.lineFileElectronicPlaqueInvoice.setVisibility(isEmptyPlaque ? View.GONE : View.VISIBLE);
            fragment.binding.tvFileElectronicPlaqueInvoice.setTag(url_plaque_invoice_path);
        }

        // 没有任何附件文件时，不展示附件卡片
        fragment.binding.layoutFileElectronicInvoice.setVisibility(showSomethingLeft ? View.VISIBLE : View.GONE);
    }

}
