/*
 * Shows a platform service agreement and opens its PDF attachment. initUI reads an agreement id
 * and a newest flag from the arguments. It then fetches either the newest agreement or the fee
 * agreement for that id and hands the result to a ServiceProtocolSubscriber2, and it sends clicks
 * on the file name to a ViewClickListener. requestServiceInfo downloads the fee agreement PDF for
 * the stored id. openAttachment opens a cached copy in the external cache's contract folder, or
 * downloads the file there first. serviceInfoId is the state these steps share, so initUI must set
 * it before the other two run.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.network.DownloadUtil;
import app.network.FileOpener;
import app.cancellation.ActionCallback;
import app.callbacks2.ViewClickListener;
import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.widget.DisplayWebView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentWebviewBinding;
import io.reactivex.Observable;
import app.callback2.FragmentHttpSubscriber;
import app.util.ToastUtils;

import java.io.File;

public class ProtocolServiceFragment extends ToolBarCompatFragment {
    /**
     * Assigned in onCreateView. initUI uses it to attach the click listener, so it is null until
     * onCreateView returns.
     */
    public FragmentWebviewBinding binding;


    /**
     * 服务协议回传id
     */
    public int serviceInfoId;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_webview;
    }

    @Override
    public final String getToolbarTitle() {
        return "平台服务协议";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // Without arguments the method stops here: no click listener is attached, no request is
        // made, and serviceInfoId stays 0.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Missing keys fall back to 0 and false. A bundle without either key therefore takes the
        // fee-agreement branch with id 0.
        serviceInfoId = bundle.getInt("userServiceAgreementInfoId", 0);
        boolean isNewest = bundle.getBoolean("newest", false);

        // The file-name click goes to a ViewClickListener built with this fragment and the
        // constant 21.
        binding.tvFileName.setOnClickListener(new ViewClickListener(this, 21));
        // One subscriber instance serves the request, whichever branch runs, since exactly one
        // branch runs per call.
        ServiceProtocolSubscriber2 subscriber = new ServiceProtocolSubscriber2(this, _mActivity);
        // true fetches the newest agreement without an id, and false fetches the fee agreement for
        // serviceInfoId. In both branches the loading wrapper is applied first and the lifecycle
        // binding is composed onto its result.
        if (isNewest) {
            Observable observable = RequestHelper.getUserServiceAgreementInfo();
            Helpers.withLoading(_mActivity, observable)
                    .compose(bindToLifecycle())
                    .subscribe(subscriber);
        } else {
            Observable observable = RequestHelper.getUserServiceFeeAgreementInfo(serviceInfoId);
            Helpers.withLoading(_mActivity, observable)
                    .compose(bindToLifecycle())
                    .subscribe(subscriber);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getContent is read after super.onCreateView has run and is later cast to
        // NestedScrollView, so the layout root must be that type.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View contentView = getContent();
        // id is updated before each lookup, so a null result drops through every enclosing if to
        // the throw, carrying the id of the view that was not found. Every lookup is required.
        // ivSignB, the label views, space and spaceLine are only checked for presence and are not
        // passed to FragmentWebviewBinding.
        int id = R.id.iv_sign_a;
        ImageView ivSignA = (ImageView) ViewBindings.findChildViewById(contentView, id);
        if (ivSignA != null) {
            id = R.id.iv_sign_b;
            ImageView ivSignB = (ImageView) ViewBindings.findChildViewById(contentView, id);
            if (ivSignB != null) {
                id = R.id.label_sign_a_date;
                TextView labelSignADate = (TextView) ViewBindings.findChildViewById(contentView, id);
                if (labelSignADate != null) {
                    id = R.id.label_sign_a_legal;
                    TextView labelSignALegal = (TextView) ViewBindings.findChildViewById(contentView, id);
                    if (labelSignALegal != null) {
                        id = R.id.label_sign_a_name;
                        TextView labelSignAName = (TextView) ViewBindings.findChildViewById(contentView, id);
                        if (labelSignAName != null) {
                            id = R.id.label_sign_a_phone;
                            TextView labelSignAPhone = (TextView) ViewBindings.findChildViewById(contentView, id);
                            if (labelSignAPhone != null) {
                                id = R.id.label_sign_b_date;
                                TextView labelSignBDate = (TextView) ViewBindings.findChildViewById(contentView, id);
                                if (labelSignBDate != null) {
                                    id = R.id.label_sign_b_legal;
                                    TextView labelSignBLegal = (TextView) ViewBindings.findChildViewById(contentView, id);
                                    if (labelSignBLegal != null) {
                                        id = R.id.label_sign_b_name;
                                        TextView labelSignBName = (TextView) ViewBindings.findChildViewById(contentView, id);
                                        if (labelSignBName != null) {
                                            id = R.id.label_sign_b_phone;
                                            TextView labelSignBPhone = (TextView) ViewBindings.findChildViewById(contentView, id);
                                            if (labelSignBPhone != null) {
                                                id = R.id.sing_view;
                                                ConstraintLayout singView = (ConstraintLayout) ViewBindings.findChildViewById(contentView, id);
                                                if (singView != null) {
                                                    id = R.id.space;
                                                    View space = ViewBindings.findChildViewById(contentView, id);
                                                    if (space != null) {
                                                        id = R.id.space_line;
                                                        View spaceLine = ViewBindings.findChildViewById(contentView, id);
                                                        if (spaceLine != null) {
                                                            id = R.id.tv_file_name;
                                                            TextView tvFileName = (TextView) ViewBindings.findChildViewById(contentView, id);
                                                            if (tvFileName != null) {
                                                                id = R.id.tv_sign_a_date;
                                                                TextView tvSignADate = (TextView) ViewBindings.findChildViewById(contentView, id);
                                                                if (tvSignADate != null) {
                                                                    id = R.id.tv_sign_a_legal;
                                                                    TextView tvSignALegal = (TextView) ViewBindings.findChildViewById(contentView, id);
                                                                    if (tvSignALegal != null) {
                                                                        id = R.id.tv_sign_a_name;
                                                                        TextView tvSignAName = (TextView) ViewBindings.findChildViewById(contentView, id);
                                                                        if (tvSignAName != null) {
                                                                            id = R.id.tv_sign_a_phone;
                                                                            TextView tvSignAPhone = (TextView) ViewBindings.findChildViewById(contentView, id);
                                                                            if (tvSignAPhone != null) {
                                                                                id = R.id.tv_sign_b_date;
                                                                                TextView tvSignBDate = (TextView) ViewBindings.findChildViewById(contentView, id);
                                                                                if (tvSignBDate != null) {
                                                                                    id = R.id.tv_sign_b_legal;
                                                                                    TextView tvSignBLegal = (TextView) ViewBindings.findChildViewById(contentView, id);
                                                                                    if (tvSignBLegal != null) {
                                                                                        id = R.id.tv_sign_b_name;
                                                                                        TextView tvSignBName = (TextView) ViewBindings.findChildViewById(contentView, id);
                                                                                        if (tvSignBName != null) {
                                                                                            id = R.id.tv_sign_b_phone;
                                                                                            TextView tvSignBPhone = (TextView) ViewBindings.findChildViewById(contentView, id);
                                                                                            if (tvSignBPhone != null) {
                                                                                                id = R.id.web_view;
                                                                                                DisplayWebView webView = (DisplayWebView) ViewBindings.findChildViewById(contentView, id);
                                                                                                if (webView != null) {
                                                                                                    NestedScrollView webScroll = (NestedScrollView) contentView;
                                                                                                    this.binding = new FragmentWebviewBinding(webScroll, ivSignA, singView, tvFileName, tvSignADate, tvSignALegal, tvSignAName, tvSignAPhone, tvSignBDate, tvSignBLegal, tvSignBName, tvSignBPhone, webView);
                                                                                                    return view;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if label_sign_b_phone is absent, id
        // equals R.id.label_sign_b_phone here and the exception message ends with that view's full
        // resource name.
        String missingId = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Static, so callers holding only the fragment can trigger the download. It reads
     * serviceInfoId as initUI stored it, which is 0 when no arguments were given. Unlike initUI,
     * it composes the lifecycle binding before the loading wrapper and then subscribes a
     * FragmentHttpSubscriber built with the fragment and 29.
     */
    public static void requestServiceInfo(ProtocolServiceFragment fragment) {
        Observable observable = BusinessRequestFactory.downloadServiceFeeAgreementPdf(fragment.serviceInfoId).compose(fragment.bindToLifecycle());
        Helpers.withLoading(fragment._mActivity, observable)
                .subscribe(new FragmentHttpSubscriber(fragment._mActivity, fragment, 29));
    }

    /**
     * 下载打开附件
     */
    public static void openAttachment(ProtocolServiceFragment fragment, String url) {
        try {
            // getExternalCacheDir returns null when shared storage is unavailable. The resulting
            // NullPointerException is caught below and shown as the generic failure toast. For
            // example, a cache dir of /storage/x/cache gives the folder /storage/x/cache/contract.
            String path = fragment._mActivity.getApplicationContext().getExternalCacheDir().getAbsolutePath();
            String dirPath = path + "/contract";
            File dir = new File(dirPath);
            // Both conditions must hold: the folder exists or was just created, and url is
            // non-empty. Otherwise the method returns silently, with no toast and no download.
            if ((dir.exists() || dir.mkdirs()) && !TextUtils.isEmpty(url)) {
                // The local name comes from the URL alone. Two URLs that give the same name
                // therefore share one cached file, and the second one is opened without
                // downloading.
                String fileName = DownloadUtil.getInstance().getFileName(url);
                File file = new File(dirPath, fileName);
                // An existing file is opened straight away. Only a missing file is downloaded into
                // dirPath, and the result goes to an ActionCallback built with the fragment and
                // 18.
                if (file.exists()) {
                    FileOpener.open(fragment._mActivity, file);
                } else {
                    DownloadUtil.getInstance().download(fragment, url, dirPath,
                            new ActionCallback(fragment, 18));
                }
            }
        } catch (ActivityNotFoundException ex) {
            ToastUtils.showDelayedMessage("无法打开附件，请确认系统已安装办公软件");
        } catch (Exception e) {
            ToastUtils.showDelayedMessage("无法打开附件");
        }
    }

    // 供其他类取得宿主 Activity
    public static FragmentActivity getHostActivity(ProtocolServiceFragment fragment) {
        return fragment._mActivity;
    }

    // 供其他类取得宿主 Activity
    public static FragmentActivity getAttachedActivity(ProtocolServiceFragment fragment) {
        return fragment._mActivity;
    }

    /**
     * Returns the same _mActivity field as getHostActivity and getAttachedActivity.
     */
    public static androidx.fragment.app.FragmentActivity getActivityOf(ProtocolServiceFragment fragment) {
        return fragment._mActivity;
    }
}
