/*
 * Authorization letter screen. initUI reads the record id, contract id, look mode and history flag
 * from the arguments, then renders the supplied HTML content, or requests the agreement behind a
 * loading wrapper when no content is given. onCreateView builds the view binding by hand from the
 * content view. Outside look mode, back is blocked and the agree button shows; in look mode the
 * button is hidden and back works normally. downloadContract opens a cached copy of the file named
 * by the file label's tag, or downloads it into the cache folder.
 */
package com.draletia.yiquantong.business.profile.other;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.DisplayWebView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentAuthorizedDelegationBinding;

import app.cancellation.ActionCallback;
import app.network.DownloadUtil;
import app.network.FileOpener;
import io.reactivex.Observable;
import app.util.ToastUtils;

import java.io.File;
import java.util.Objects;

/**
 * 授权委托书界面
 */

public class AuthorizedDelegationFragment extends ToolBarCompatFragment {

    public static final int NO_FLAG = 0;

    //查看模式
    public boolean lookMode;

    public int recordId;
    public int agreementId;
    public FragmentAuthorizedDelegationBinding binding;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_authorized_delegation;
    }

    @Override
    public String getToolbarTitle() {
        return "授权委托书";
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        //授权委托书记录的id
        recordId = args.getInt("id");
        //电子合同id
        agreementId = args.getInt("agreementId");
        lookMode = args.getBoolean("lookMode");
        //是否显示查询历史按钮(查询历史入口)
        boolean needHistory = args.getBoolean("needHistory", false);

        // Outside look mode the back arrow is hidden. Together with onBackPressedSupport returning
        // true, this keeps the user on this screen.
        if (!lookMode) {
            hideBack();
        }

        binding.buttonAgree.setOnClickListener(new AuthorizedDelegationClickListener(this,0));

        if (needHistory) {
            setToolRightImage(R.mipmap.ic_history);
        }

        binding.tvFileName.setOnClickListener(new AuthorizedDelegationClickListener(this,1));
        binding.buttonAgree.setVisibility(lookMode ? View.GONE : View.VISIBLE);


        boolean needSignView = args.getBoolean("needSignView");
        String content = args.getString("content");

        if (TextUtils.isEmpty(content)) {
            // Ids of zero or less are sent as null, so only positive ids reach the request. For
            // example, agreementId 0 with recordId 12 sends null and "12".
            Observable request = BusinessRequestFactory.getAgreementInfo(agreementId > 0 ? agreementId + "" : null,
                            recordId > 0 ? recordId + "" : null)
                    .compose(bindToLifecycle());
            Helpers.withLoading(_mActivity,request
            ).subscribe(new AuthorizedDelegationSubscriber(this, _mActivity, 1));

        } else {
            binding.webView.loadDataWithBaseURL(null, content, "text/HTML", "UTF-8", null);
        }

    }

    public static void downloadContract(AuthorizedDelegationFragment fragment) {
        try {
            // The download URL comes from the file label's tag. When the tag is null or empty
            // nothing is opened or downloaded, though the folder is still created.
            String url = (String) fragment.binding.tvFileName.getTag();

            File dir = fragment._mActivity.getApplicationContext().getExternalCacheDir();
            // A null external cache dir makes requireNonNull throw, and the generic catch turns
            // that into a toast.
            String path = Objects.requireNonNull(dir).getAbsolutePath() + "/contract";

            File folder = new File(path);
            // mkdirs is tried only when the folder is missing. If creation fails, the method
            // throws and ends in the same toast.
            if (!folder.exists() && !folder.mkdirs()) {
                throw new IllegalArgumentException("创建文件夹失败");
            }
            if (!TextUtils.isEmpty(url)) {
                String fullFilePath = DownloadUtil.getInstance().getFileName(url);

                // A file with the same name already in the cache folder is opened rather than
                // downloaded again.
                if (new File(path, fullFilePath).exists()) {
                    FileOpener.openFile(fragment._mActivity, new File(path, fullFilePath));
                } else {
                    DownloadUtil.getInstance().download(fragment, url, path, new ActionCallback(fragment, 2));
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =  super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // id follows the view being looked up, so the exception below names the first view that is
        // missing.
        int id = R.id.button_agree;
        Button buttonAgree = ViewBindings.findChildViewById(content, id);
        if (buttonAgree != null) {
            id = R.id.tv_file_name;
            TextView tvFileName = ViewBindings.findChildViewById(content, id);
            if (tvFileName != null) {
                id = R.id.web_view;
                DisplayWebView webView = ViewBindings.findChildViewById(content, id);
                if (webView != null) {
                    // binding is assigned only when all three views exist; otherwise the method
                    // falls through and throws.
                    binding = new FragmentAuthorizedDelegationBinding((NestedScrollView) content, buttonAgree, tvFileName, webView);
                    return v;
                }
            }
        }
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true marks the press as handled without leaving, so back is blocked unless the
        // screen is in look mode.
        if (lookMode) {
            return super.onBackPressedSupport();
        }
        return true;
    }

    @Override
    public void onToolbarRightClick(View v) {
        // Opens the history list with an empty argument bundle. The right button's image is set
        // only when needHistory was passed.
        super.onToolbarRightClick(v);
        Bundle bundle = new Bundle();
        AuthorizedDelegationHistoryFragment fragment = new AuthorizedDelegationHistoryFragment();
        fragment.setArguments(bundle);
        start(fragment);
    }

    /**
     * Both accessors return the same activity field; the signature callback uses this one to reach
     * it.
     */
    public static FragmentActivity getHostActivity(AuthorizedDelegationFragment fragment) {
        return fragment._mActivity;
    }

    public static FragmentActivity getAttachedActivity(AuthorizedDelegationFragment fragment) {
        return fragment._mActivity;
    }
}
