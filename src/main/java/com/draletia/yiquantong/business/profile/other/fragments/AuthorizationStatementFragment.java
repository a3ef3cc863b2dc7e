/*
 * Lets the user record an authorization statement by choosing an authorization type, uploading a
 * video with its cover image and submitting the record. initUI fills the type field and the
 * highlighted statement text from the arguments, requests the available types for
 * AuthorizeSubscriber and wires the type, upload and submit clicks. uploadVideo and
 * uploadThumbnail send files and leave the results to their subscribers. submitStatement then
 * sends the type id kept in the form's tag together with videoPath and videoFileName, and the
 * history icon in the toolbar opens AuthorizationStatementHistoryFragment.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentAuthorizationStatementBinding;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * <p> 授权声明
 */
public class AuthorizationStatementFragment extends ToolBarCompatFragment {

    public static final int defaultMode = 0;
    public final ArrayList<com.draletia.yiquantong.business.entities.AuthorizeEntity.AuthorizeBean> authorizeTypes = new ArrayList<>();
    /**
     * Starts at -1, below any valid list position.
     */
    public int selectedIndex = -1;
    public SingleChooseDialog chooseDialog;
    public FragmentAuthorizationStatementBinding binding;
    /**
     * submitStatement refuses to submit while this is true.
     */
    public boolean uploading = false;
    // 上传视频返回的视频路径
    public String videoPath;
    public String videoFileName;

    @Override
    public String getToolbarTitle() {
        return "\u6388\u6743\u58f0\u660e";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_authorization_statement;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so a missing authorizeId becomes the tag
            // "0".
            int authorizeId = bundle.getInt("authorizeId");
            String entityContent = bundle.getString("entityContent");
            String entityType = bundle.getString("entityType");
            binding.formType.setText(entityType);
            // The id is stored as a String tag because submitStatement reads it back with a String
            // cast; for example, authorizeId 12 becomes "12".
            binding.formType.setTag(String.valueOf(authorizeId));
            highlightNames(entityContent);
        }
        setToolRightImage(R.mipmap.ic_history);
        // The type list is requested on every initUI, whether or not arguments were given.
        Helpers.withLoading(_mActivity, BusinessRequestFactory.getAuthorize()).compose(bindToLifecycle()).subscribe(new AuthorizeSubscriber(this, _mActivity));
        binding.uploadVideo.setOnClickListener(new AuthorizationClickListener(this, 1));
        binding.btnSubmit.setOnClickListener(new AuthorizationClickListener(this, 2));
        binding.formType.setOnClickListener(new AuthorizationClickListener(this, 0));
    }

    @Override
    public void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        UrlRouter.startFragmentOnParent(this, new AuthorizationStatementHistoryFragment());
    }

    /**
     * <p> 上传视频封面到服务器
     *
     * @param file 视频封面图片
     */
    public static void uploadThumbnail(AuthorizationStatementFragment fragment, File file) {
        String absolutePath = file.getAbsolutePath();
        // This call goes through Helpers.onMainThread instead of withLoading, and its result
        // reaches AuthorizationUploadSubscriber with code 1, while submission uses code 0.
        Helpers.onMainThread(RequestHelper.uploadImage(fragment._mActivity, absolutePath, file.getAbsolutePath())).compose(fragment.bindToLifecycle()).subscribe(new AuthorizationUploadSubscriber(fragment, fragment._mActivity, 1));
    }

    public static void uploadVideo(AuthorizationStatementFragment fragment, String file) {
        // The path string is passed both to the upload and to FragmentResponseSubscriber, together
        // with code 3.
        Helpers.withLoading(fragment._mActivity, RequestHelper.uploadFile(file)).compose(fragment.bindToLifecycle()).subscribe(new FragmentResponseSubscriber(fragment, fragment._mActivity, file, 3));
    }

    /**
     * <p> 提交授权声明
     */
    public static void submitStatement(AuthorizationStatementFragment fragment) {
        // A null or empty videoPath shows the toast and returns, and so does a set path while
        // uploading is true; only a non-empty path with uploading false reaches the request.
        if (TextUtils.isEmpty(fragment.videoPath) || fragment.uploading) {
            ToastUtils.showDelayedMessage("请等待视频上传完成");
            return;
        }
        // If no arguments were given, the tag was never set and id is null here.
        String id = (String) fragment.binding.formType.getTag();
        Helpers.withLoading(fragment._mActivity, BusinessRequestFactory.createUserAuthorizeRecords(id, fragment.videoPath, fragment.videoFileName)).compose(fragment.bindToLifecycle()).subscribe(new AuthorizationUploadSubscriber(fragment, fragment._mActivity, 0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // i tracks the ID under lookup so the exception names the first missing view;
        // label_statement and label_video must exist but are not kept in the binding.
        int i = R.id.btn_submit;
        Button button = (Button) ViewBindings.findChildViewById(content, i);
        if (button != null) {
            i = R.id.form_type;
            FormListView formListView = (FormListView) ViewBindings.findChildViewById(content, i);
            if (formListView != null) {
                i = R.id.iv_display;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(content, i);
                if (imageView != null) {
                    i = R.id.iv_front;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(content, i);
                    if (imageView2 != null) {
                        i = R.id.label_statement;
                        if (((TextView) ViewBindings.findChildViewById(content, i)) != null) {
                            i = R.id.label_video;
                            if (((TextView) ViewBindings.findChildViewById(content, i)) != null) {
                                i = R.id.tv_statement_message;
                                TextView textView = (TextView) ViewBindings.findChildViewById(content, i);
                                if (textView != null) {
                                    i = R.id.upload_video;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(content, i);
                                    if (constraintLayout != null) {
                                        binding = new FragmentAuthorizationStatementBinding((ConstraintLayout) content, button, formListView, imageView, imageView2, textView, constraintLayout);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(content.getResources().getResourceName(i)));
    }

    /**
     * 高亮姓名
     */
    public void highlightNames(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ArrayList<Integer> arrayList = new ArrayList<>();
        int i = 0;
        while (true) {
            // The search starts at i and adds 4, the marker's length, after each hit, so each
            // occurrence is found once and matches never overlap.
            i = text.indexOf("\u3010\u59d3\u540d\u3011", i);
            if (i < 0) {
                break;
            }
            arrayList.add(i);
            i += 4;
        }
        // Spans are applied only after all positions are collected; markers at 2 and at 8, for
        // example, give styled ranges [2,6) and [8,12).
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        Iterator<Integer> it = arrayList.iterator();
        while (it.hasNext()) {
            int intValue = it.next();
            // Each marker gets a color span and a bold span over the same range, and
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps them from growing when text is inserted at their
            // edges.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)), intValue, intValue + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), intValue, intValue + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvStatementMessage.setText(spannableStringBuilder);
    }

    @Override
    public void onDestroyView() {
        // The dialog's onDestroyView is called and the reference is dropped before the fragment's
        // own view is torn down, so the next view starts with no dialog.
        RxDialogFragment rxDialogFragment = chooseDialog;
        if (rxDialogFragment != null) {
            rxDialogFragment.onDestroyView();
            chooseDialog = null;
        }
        super.onDestroyView();
    }
}
