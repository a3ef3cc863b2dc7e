/*
 * One HttpSubscriber serves many screens. The int kind picks the branch in onFail and onSuccess,
 * target is the screen or component to update, and extra holds a value captured when the request
 * was sent, such as a phone number, file path, Calendar or callback. Each branch casts target and
 * extra to the types its kind expects, so a mismatched pair fails with a ClassCastException only
 * when the response arrives. Kind 8 and the default kind route list responses through the
 * onSuccess(List) overload, and most branches write results back into the target's fields.
 */
package com.draletia.yiquantong.business.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.session.UserSession;
import app.cancellation.ActionCallback;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.draletia.yiquantong.business.entities.AgreementEntity;
import com.draletia.yiquantong.business.entities.ConfigDTO;
import com.draletia.yiquantong.business.entities.CustomerVisitSubmitEntity;
import com.draletia.yiquantong.business.entities.TimeEntity;
import com.draletia.yiquantong.business.entities.UploadVideoEntity;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.profile.balance.beans.SignBean;
import com.draletia.yiquantong.business.profile.balance.fragments.WithDrawFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AboutUsFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AuthorizationStatementFragment;
import com.draletia.yiquantong.business.profile.other.fragments.NicknameFragment;
import com.draletia.yiquantong.business.profile.security.fragment.ModifyPhoneFragment;
import com.draletia.yiquantong.business.profile.security.fragment.PayPwdSettingFragment;
import com.draletia.yiquantong.business.profile.security.fragment.TakePayPwdStep1Fragment;
import com.draletia.yiquantong.business.profile.security.fragment.TakePayPwdStep2Fragment;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadFragment;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerDetailBean;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.ResultEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitDescribeFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.AutoClockBean;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.POIItemBean;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.MultiTypeCallback;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitEntryFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.TimerService;
import com.draletia.yiquantong.component.FileTypeComponent;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import com.draletia.yiquantong.databinding.FragmentAgreementBinding;
import helper.BundleUtil;
import app.event.NamedEvent;
import app.callback2.AlertDialogBuilder;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;
import app.visit.holders.CustomerDetailHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

// Shared response handler; kind selects the screen it serves, target and extra depend on kind.
public final class FragmentResponseSubscriber extends HttpSubscriber {
    /**
     * Any value with no matching case, including negatives, takes the default branch, which
     * expects a FileTypeComponent target and an OnResultCallbackListener extra.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final void onFail(int code, String msg) {
        switch (this.kind) {
            default:
                ((FileTypeComponent) this.target).uploading = false;
                ToastUtils.showDelayedMessage(msg);
                break;
            case 12:
                // For kind 12 the target is a MultiTypeCallback wrapping the TimerService that
                // issued the auto-clock search, and extra is the POI that was searched.
                MultiTypeCallback multiTypeCallback = (MultiTypeCallback)this.target;
                ((TimerService) multiTypeCallback.target).lastTickTime = System.currentTimeMillis();
                ((TimerService)multiTypeCallback.target).isSearching = false;
                ToastUtils.showDelayedMessage(msg);
                ((TimerService)multiTypeCallback.target).nearbyResults.add((POIItemBean)this.extra);
                // A 429 reply stops here with no immediate retry; any other code calls
                // searchIfReady again at once.
                if (code == 429) break;
                ((TimerService)multiTypeCallback.target).searchIfReady(((TimerService)multiTypeCallback.target).searchCallback);
                break;
            case 10: {
                ToastUtils.showDelayedMessage(msg);
                break;
            }
            case 9: {
                // Re-enables the three form controls that were disabled while submitting and hides
                // the loading dialog, so the form can be sent again.
                ToastUtils.showDelayedMessage(msg);
                ((CustomerVisitFragmentV2)this.target).binding.formProtocol.setEnabled(true);
                ((CustomerVisitFragmentV2)this.target).binding.formTenderer.setEnabled(true);
                ((CustomerVisitFragmentV2)this.target).binding.locationStart.setEnabled(true);
                ((CustomerVisitFragmentV2)this.target).hideLoadDialog();
                break;
            }
            case 8: {
                ToastUtils.showDelayedMessage(msg);
                ((PlanUploadFragment)this.target).binding.btnComplete.setEnabled(true);
                break;
            }
            case 7: {
                ToastUtils.showDelayedMessage(msg);
                break;
            }
            case 6: {
                ToastUtils.showDelayedMessage(msg);
                ((PayPwdSettingFragment)this.target).mBinding.numberCodeView.setText("");
                break;
            }
            case 5: {
                ToastUtils.showDelayedMessage(msg);
                break;
            }
            case 4: {
                ToastUtils.showDelayedMessage(msg);
                break;
            }
            // There is no break here: after clearing the upload flag, control falls through to
            // case 1 and shows the message.
            case 3: {
                ((AuthorizationStatementFragment)this.target).uploading = false;
            }
            case 1: {
                ToastUtils.showDelayedMessage(msg);
                break;
            }
            // Kinds 0 and 2 ignore failures without any message.
            case 0: {
                break;
            }
            case 2: {
                break;
            }
            case 11: {
                ToastUtils.showDelayedMessage(msg);
                break;
            }
        }
    }

    @Override
    public final void onSuccess(Object data) {
        switch (this.kind) {
            default: {
                // The default kind's response is a list of uploaded images, converted in the List
                // overload.
                this.onSuccess((List)data);
                break;
            }
            case 12: {
                AutoClockBean autoClockBean = (AutoClockBean)data;
                // Both timestamps get the current time and isSearching is cleared, so the timer
                // can start a new search.
                MultiTypeCallback c = (MultiTypeCallback)this.target;
                ((TimerService) c.target).lastTickTime = System.currentTimeMillis();
                ((TimerService)c.target).isSearching = false;
                ((TimerService)c.target).lastSearchTime = System.currentTimeMillis();
                Log.i("TimerService", "auto clock success");
                CustomerDetailBean bean = autoClockBean.getCurrVisitCustomerInfo();
                // The current visit customer is posted on the default EventBus wrapped in a
                // CustomerDetailHolder; a null bean is wrapped as is.
                org.greenrobot.eventbus.EventBus.getDefault().post(new CustomerDetailHolder(bean));
                break;
            }
            // punchRange is set before the permission request, which gets the
            // Bundle from extra.
            case 11: {
                ConfigDTO dto = (ConfigDTO)data;
                ((SmartVisitEntryFragment)this.target).punchRange = dto.getIntellectualVisitPunchRange();
                SmartVisitEntryFragment.requestLocationPermission((SmartVisitEntryFragment)this.target, (Bundle)this.extra);
                break;
            }
            case 10: {
                CustomerVisitSubmitEntity entity = (CustomerVisitSubmitEntity)data;
                // The event is named after CustomerVisitFragment's class and carries the describe
                // text from extra, the voice component's tag read as a String, and its duration.
                // pop closes this screen only after the event is posted.
                NamedEvent params = new NamedEvent();
                params.name = CustomerVisitFragment.class.getName();
                params.put((String)this.extra, "describe");
                params.put((String)((CustomerVisitDescribeFragment)this.target).binding.voiceComponent.getTag(), "voice_url");
                params.put(((CustomerVisitDescribeFragment)this.target).binding.voiceComponent.getDuration(), "voice_duration");
                org.greenrobot.eventbus.EventBus.getDefault().post(params);
                ((CustomerVisitDescribeFragment)this.target).pop();
                break;
            }
            case 9: {
                // A successful visit start fills visitRecord from the response id, the toolbar
                // title, the contract id in extra and the protocol and tenderer form texts. The
                // start location then shows the returned time and the arrive step is enabled.
                ResultEntity response = (ResultEntity)data;
                ((CustomerVisitFragmentV2)this.target).recordId = String.valueOf(response.getId());
                // memberId and recordId are copied only when non-empty, and Integer.parseInt needs
                // them to hold digits.
                if (!TextUtils.isEmpty(((CustomerVisitFragmentV2)this.target).memberId)) {
                    ((CustomerVisitFragmentV2)this.target).visitRecord.setMember_id(Integer.parseInt(((CustomerVisitFragmentV2)this.target).memberId));
                }
                if (!TextUtils.isEmpty(((CustomerVisitFragmentV2)this.target).recordId)) {
                    ((CustomerVisitFragmentV2)this.target).visitRecord.setId(Integer.parseInt(((CustomerVisitFragmentV2)this.target).recordId));
                }
                ((CustomerVisitFragmentV2)this.target).visitRecord.setCorporate_name(((CustomerVisitFragmentV2)this.target).getToolbarTitle());
                ((CustomerVisitFragmentV2)this.target).visitRecord.setContract_id((String)this.extra);
                ((CustomerVisitFragmentV2)this.target).visitRecord.setContract_name(((CustomerVisitFragmentV2)this.target).binding.formProtocol.getText());
                ((CustomerVisitFragmentV2)this.target).visitRecord.setDemand(((CustomerVisitFragmentV2)this.target).binding.formTenderer.getText());
                ((CustomerVisitFragmentV2)this.target).visitRecord.setBegin_visit_time(response.getBegin_visit_time());
                ((CustomerVisitFragmentV2)this.target).binding.locationStart.setTimeAndAddress(response.getBegin_visit_time(), ((CustomerVisitFragmentV2)this.target).visitRecord.getBegin_visit_address());
                ((CustomerVisitFragmentV2)this.target).binding.locationArrive.setEnabled(true);
                ((CustomerVisitFragmentV2)this.target).hideLoadDialog();
                break;
            }
            case 8: {
                // Kind 8's response is one batch of uploaded URLs.
                this.onSuccess((List)data);
                break;
            }
            case 7: {
                String phone = (String)this.extra;
                // The phone from extra becomes the "phone" argument of step 2, which opens on the
                // parent fragment.
                Bundle arguments = BundleUtil.ofString("phone", phone);
                TakePayPwdStep2Fragment step2Fragment = new TakePayPwdStep2Fragment();
                step2Fragment.setArguments(arguments);
                UrlRouter.startFragmentOnParent((TakePayPwdStep1Fragment)this.target, step2Fragment);
                break;
            }
            case 6: {
                // The verified old password is kept on the fragment, the input is cleared, and the
                // label switches to the new-password prompt.
                String oldPwd = (String)this.extra;
                ((PayPwdSettingFragment)this.target).oldPwd = oldPwd;
                ((PayPwdSettingFragment)this.target).mBinding.numberCodeView.setText("");
                ((PayPwdSettingFragment)this.target).mBinding.label.setText("设置新的支付密码");
                break;
            }
            case 5: {
                UserSession session = UserSession.getInstance();
                String phone = (String)this.extra;
                UserBean user = session.getUser();
                // The cached user's phone is updated and written back to the session; with no user
                // the session is left alone.
                if (user != null) {
                    user.setPhone(phone);
                    session.setUser(user);
                }
                // When hasAllInPay is true, a confirmation dialog is shown instead of leaving the
                // screen. Its choice goes to an ActionCallback with code 23, and the dialog is
                // kept in mAlertDialog.
                if (user != null && user.hasAllInPay()) {
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = "提示";
                    builder.content = "用户登录平台手机号修改成功。提现绑定通联支付的手机号是否需要同步修改提现手机号？";
                    builder.positive = "去修改";
                    builder.negative = "暂不修改";
                    builder.callback = new ActionCallback(this, 23);
                    ((ModifyPhoneFragment)this.target).mAlertDialog = builder.show(((ModifyPhoneFragment)this.target).getChildFragmentManager());
                    break;
                }
                // Otherwise a tip is shown and the screen closes.
                ToastUtils.showDelayedTip("用户登录平台手机号修改成功!");
                ((ModifyPhoneFragment)this.target).pop();
                break;
            }
            case 4: {
                // Works like case 5 for the nickname, then posts an empty NamedEvent before the
                // screen closes.
                ToastUtils.showDelayedTip("修改成功");
                UserSession session = UserSession.getInstance();
                String nickname = (String)this.extra;
                UserBean user = session.getUser();
                if (user != null) {
                    user.setNickname(nickname);
                    session.setUser(user);
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(new NamedEvent());
                ((NicknameFragment)this.target).pop();
                break;
            }
            case 3: {
                final UploadVideoEntity video = (UploadVideoEntity)data;
                ((AuthorizationStatementFragment)this.target).uploading = false;
                // A non-null response previews the local video file from extra in ivDisplay, hides
                // the upload button, and stores the server file path.
                if (video != null) {
                    File videoFile = new File((String) this.extra);
                    FragmentActivity activity = AuthorizationStatementFragment.activityOf((AuthorizationStatementFragment)this.target);
                    Glide.with(activity).load(Uri.fromFile(videoFile)).into(((AuthorizationStatementFragment)this.target).binding.ivDisplay);
                    ((AuthorizationStatementFragment)this.target).binding.uploadVideo.setVisibility(View.GONE);
                    ((AuthorizationStatementFragment)this.target).videoPath = video.getFile_path();
                }
                // Frame extraction runs whether or not the response was null. source stays null if
                // setDataSource or getFrameAtTime throws, because those exceptions are only
                // printed.
                Bitmap source = null;
                try {
                    String imagePath = (String)this.extra;
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    try {
                        mmr.setDataSource(imagePath);
                        source = mmr.getFrameAtTime();
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    finally {
                        // From API 29 MediaMetadataRetriever is AutoCloseable and close() is used;
                        // older levels only have release(). close() declares IOException, which is
                        // what the outer catch handles.
                        if (Build.VERSION.SDK_INT >= 29) {
                            mmr.close();
                        } else {
                            mmr.release();
                        }
                    }
                }
                catch (IOException e) {
                    throw new RuntimeException((Throwable)e);
                }
                // Save the first video frame as a JPEG thumbnail in the cache directory
                File thumbFile = new File(((AuthorizationStatementFragment)this.target).requireContext().getCacheDir(), "thumb.jpg");
                // The frame is compressed as JPEG at quality 60; bytes stays empty when no frame
                // was read.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                if (source != null) {
                    source.compress(Bitmap.CompressFormat.JPEG, 60, bytes);
                }
                // The fixed name thumb.jpg means each call overwrites the previous thumbnail in
                // the cache directory.
                FileOutputStream stream = null;
                try {
                    stream = new FileOutputStream(thumbFile);
                    stream.write(bytes.toByteArray());
                    stream.flush();
                    stream.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
                finally {
                    try {
                        if (stream != null) {
                            stream.close();
                        }
                        bytes.close();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                AuthorizationStatementFragment.uploadThumbnail((AuthorizationStatementFragment)this.target, thumbFile);
                break;
            }
            case 2: {
                TimeEntity entity = (TimeEntity)data;
                // A null body leaves the version text unchanged.
                if (entity == null) break;
                Calendar cl = (Calendar)this.extra;
                cl.setTimeInMillis(entity.getMsectime());
                ((AboutUsFragment)this.target).binding.versionInfo.setText(String.format("Copyright © 2019-%1$s\n示例科技有限公司版权所有", cl.get(Calendar.YEAR)));
                break;
            }
            case 1: {
                SignBean signBean = (SignBean)data;
                Bundle params = new Bundle();
                // The bank info text and the account number from extra are nested under "other",
                // url carries the sign URL from the response, and the H5Fragment opens on the
                // parent.
                params.putString("bankNumber", ((WithDrawFragment)this.target).binding.tvBankInfo.getText());
                params.putString("bankAccountNumber",(String) this.extra);
                String signUrl = signBean.getSignUrl();
                Bundle arguments = new Bundle();
                arguments.putBundle("other", params);
                arguments.putString("jump_url", "http://www.signurl.example");
                arguments.putString("url", signUrl);
                H5Fragment h5Fragment = new H5Fragment();
                h5Fragment.setArguments(arguments);
                UrlRouter.startFragmentOnParent((WithDrawFragment)this.target, h5Fragment);
                break;
            }
            case 0: {
                AgreementEntity entity;
                String desc;
                // Nothing is loaded for a null response or an empty desc. Otherwise desc is shown
                // as HTML with a null base URL, which WebView treats as about:blank.
                if (data == null || TextUtils.isEmpty(desc = (entity = (AgreementEntity)data).getDesc())) break;
                ((FragmentAgreementBinding)this.extra).webView.loadDataWithBaseURL(null, desc, "text/html", "UTF-8", null);
            }
        }
    }

    /**
     * This List overload acts only for the default kind and kind 8; other kinds pass through
     * unchanged.
     */
    public final void onSuccess(List rDPMPJ) {
        switch (this.kind) {
            default: {
                // Each UploadingImageEntity becomes a LocalMedia, and null or empty input gives an
                // empty list. The upload flag is then cleared and the listener in extra receives a
                // new ArrayList copy.
                ArrayList list = new ArrayList();
                if (rDPMPJ != null && !rDPMPJ.isEmpty()) {
                    Iterator iterator = rDPMPJ.iterator();
                    do {
                        if (!iterator.hasNext()) break;
                        list.add(PictureSelectorHelper.toLocalMedia((UploadingImageEntity)iterator.next()));
                    } while (true);
                }
                ((FileTypeComponent) this.target).uploading = false;
                ((OnResultCallbackListener) this.extra).onResult(new ArrayList(list));
                break;
            }
            case 8: {
                ((PlanUploadFragment)this.target).uploadedUrls.addAll(rDPMPJ);
                // uploadedUrls accumulates across batches, and submit runs only when its size
                // equals the file list in extra. For example, 3 files returned as batches of 2 and
                // 1 give sizes 2 then 3, so submit fires on the second call. The button is
                // re-enabled after every batch.
                if (((List) this.extra).size() == ((PlanUploadFragment)this.target).uploadedUrls.size()) {
                    ((PlanUploadFragment)this.target).submit();
                }
                ((PlanUploadFragment)this.target).binding.btnComplete.setEnabled(true);
            }
        }
    }

    /**
     * Arguments come in the order target, context, extra, kind, and context goes to
     * HttpSubscriber.
     */
    public FragmentResponseSubscriber(Object target, Context context, Object extra, int kind) {
        super(context);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
