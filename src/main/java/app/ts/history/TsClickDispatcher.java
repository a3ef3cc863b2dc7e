/*
 * Turns a click on a list row or component into one of fifteen actions, picked by the integer
 * given at construction. Each branch casts the stored target and payload to the types that action
 * expects and reads a fragment, flag or callback from the target. It then does one of these: opens
 * a detail page on the parent container, returns a chosen customer to the previous page, opens or
 * downloads an attachment, opens the gallery or an image preview, or forwards the click to a
 * banner listener. A wrong target or payload type only fails when the click arrives, with a
 * ClassCastException.
 */
package app.ts.history;

import static android.app.Activity.RESULT_OK;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.business.entities.WebEssFile;
import com.draletia.yiquantong.business.workspace.plan.fragments.WeiChatFileScanFragment;
import com.draletia.yiquantong.business.workspace.ts.entity.TSDetailBean;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSDetailFragment;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSHistoryFragment;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.CustomerDetailFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.CustomerVisitEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerHistoryFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitDetailFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.entities.VisitRecordBean;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerHistoryFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.MatchContractBean;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.SmartVisitBean;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.SmartVisitDetailBean;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.VisitCustomerBean;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.VisitRecordAdapter;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.MultiTypeCallback;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitDetailFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.VisitHistoryAdapter;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitHistoryFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.VisitRecordAdapter2;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.VisitCustomerAdapter;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.VisitCustomerMultiAdapter;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.VisitDescribeFragment;
import com.draletia.yiquantong.component.FileTypeComponent;
import com.draletia.yiquantong.component.SingleUploadImageView;
import com.draletia.yiquantong.component.view.BannerItemClickListener;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.RxSupportFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import helper.BundleUtil;
import app.attachment.FileTypeCallback;
import app.attachment.WebFileAdapter;
import app.customer.visit.CustomerChooseAdapter;
import app.network.DownloadUtil;
import app.network.FileOpener;
import app.util.GlideImageEngine;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

/**
 * Shared click listener; the first constructor argument selects which item action runs.
 */
public final class TsClickDispatcher implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 to 14 each have a branch.
     */
    public final int kind;
    /**
     * The branch casts this to the class tied to kind, such as an adapter, a component or a banner
     * listener. Case 14 checks it for null; the other cases dereference it whenever they act.
     */
    public final Object target;
    /**
     * Second argument for the branch: usually the row's item, but a view, Context or AttributeSet
     * in cases 11, 13 and 14. It is cast the same way as target.
     */
    public final Object payload;


    /**
     * The nested ifs test kinds 0 to 7 one by one, so the else blocks from the innermost outward
     * handle kinds 7 down to 0, and kinds 8 to 14 go through the switch. A kind outside 0 to 14
     * reaches the switch, matches no case, and the click does nothing.
     */
    @Override
    public final void onClick(View view) {
        int _id = kind;
        Object targetId = this.target;
        Object spreadId = payload;
        if (_id != 0) {
            if (_id != 1) {
                if (_id != 2) {
                    if (_id != 3) {
                        if (_id != 4) {
                            if (_id != 5) {
                                if (_id != 6) {
                                    if (_id != 7) {
                                        switch (_id) {
                                            case 8:
                                                final VisitCustomerAdapter _this6 = (VisitCustomerAdapter) targetId;
                                                final VisitCustomerBean customerBean8 = (VisitCustomerBean) spreadId;
                                                // Cases 8, 9, 10 and 6 build the same describe page
                                                // from a visit id, a customer-list id and the
                                                // contract id turned into text. They differ only in
                                                // the row type and in how the adapter reaches the
                                                // fragment that starts the page.
                                                VisitDescribeFragment describeFragment =
                                                        VisitDescribeFragment.newInstance(customerBean8.getIntellectualVisitId(),
                                                                customerBean8.getIntellectualVisitCustomerListsId(),
                                                                String.valueOf(customerBean8.getContractId()));
                                                // This page is started through the fragment's own
                                                // start, not on the parent container as in kinds 0,
                                                // 2 to 5 and 7.
                                                _this6.fragment.start(describeFragment);
                                                return;
                                            case 9:
                                                final VisitCustomerMultiAdapter _this7 = (VisitCustomerMultiAdapter) targetId;
                                                final VisitCustomerBean _bean = (VisitCustomerBean) spreadId;
                                                VisitDescribeFragment f =
                                                        VisitDescribeFragment.newInstance(_bean.getIntellectualVisitId(),
                                                                _bean.getIntellectualVisitCustomerListsId(),
                                                                String.valueOf(_bean.getContractId()));
                                                _this7.fragment.start(f);
                                                return;
                                            case 10:
                                                final VisitRecordAdapter _this8 = (VisitRecordAdapter) targetId;
                                                // The row is cast once per getter, so a wrong
                                                // payload fails at the first cast before anything
                                                // opens.
                                                VisitDescribeFragment f1 =
                                                        VisitDescribeFragment.newInstance(((MatchContractBean.CustomerInfoBean) spreadId).getIntellectualVisitId(),
                                                                ((MatchContractBean.CustomerInfoBean) spreadId).getIntellectualVisitCustomerListsId(),
                                                                String.valueOf(((MatchContractBean.CustomerInfoBean) spreadId).getContractId()));
                                                // The starting fragment is reached through the
                                                // adapter's parent rather than directly.
                                                _this8.parent.fragment.start(f1);
                                                return;
                                            case 11:
                                                final FileTypeComponent _this9 =
                                                        (FileTypeComponent) targetId;
                                                final AttributeSet attrs = (AttributeSet) spreadId;
                                                // The attribute set only gates the action: when it
                                                // is null nothing opens, and when present its
                                                // contents are not read.
                                                if (attrs != null) {
                                                    final RxSupportFragment _fragment = _this9.fragment;
                                                    // The scan page gets an empty argument bundle and
                                                    // opens on the parent of the component's fragment.
                                                    Bundle args = new Bundle();
                                                    WeiChatFileScanFragment fragment = new WeiChatFileScanFragment();
                                                    fragment.setArguments(args);
                                                    UrlRouter.startFragmentOnParent(_fragment, fragment);
                                                }
                                                return;
                                            case 12:
                                                final WebFileAdapter _this10 =
                                                        (WebFileAdapter) targetId;
                                                final WebEssFile _esFile = (WebEssFile) spreadId;
                                                FileTypeComponent fragment1 = _this10.component;
                                                // Attachments open only in look mode; in any other
                                                // mode the click does nothing.
                                                if (fragment1.lookMode) {
                                                    final String urlId = _esFile.getFilePath();
                                                    final String uid = _esFile.getFileName();
                                                    try {
                                                        // getExternalCacheDir returns null when shared
                                                        // storage is unavailable. requireNonNull then throws
                                                        // a NullPointerException, and the general catch
                                                        // below turns it into the short failure message.
                                                        final File exCacheFolderRoot =
                                                                Objects.requireNonNull(fragment1.getContext().getApplicationContext().getExternalCacheDir());
                                                        // Files are cached under "<external cache>/plan", in a
                                                        // folder per file path. A later click on the same file
                                                        // opens the local copy instead of downloading again.
                                                        final String fileItem = exCacheFolderRoot.getAbsolutePath().concat("/plan/").concat(Integer.toHexString(String.valueOf(urlId).hashCode()));
                                                        File planFolder = new File(fileItem);
                                                        if (!planFolder.exists()) {
                                                            // mkdirs runs only when the folder is missing. The
                                                            // message of the exception it throws is never shown,
                                                            // because the general catch shows its own.
                                                            if (!planFolder.mkdirs()) {
                                                                throw new Exception("无法创建文件夹");
                                                            }
                                                        }
                                                        // This check runs after the folder is made. An empty
                                                        // or null path therefore still leaves a folder
                                                        // behind but opens and downloads nothing, and shows
                                                        // no message.
                                                        if (!TextUtils.isEmpty(urlId)) {
                                                            final File fileItem1 =
                                                                    new File(fileItem, uid);
                                                            // The cache key is the file path and name. Two different
                                                            // paths with the same name keep separate copies.
                                                            if (fileItem1.exists()) {
                                                                // If opening throws ActivityNotFoundException, the
                                                                // first catch shows its own specific message instead
                                                                // of the general one.
                                                                FileOpener.openFile(fragment1.getContext(), new File(fileItem, uid));
                                                            } else {
                                                                final DownloadUtil downloader = DownloadUtil.getInstance();
                                                                final RxSupportFragment _fragment1 = fragment1.fragment;
                                                                final FileTypeCallback _this = new FileTypeCallback(fragment1);
                                                                // The download is given the folder path, not the
                                                                // file path. A FileTypeCallback built from the
                                                                // component handles the result, and the request is
                                                                // tied to the component's fragment.
                                                                downloader.download(_fragment1, urlId, fileItem, _this);
                                                            }
                                                        }
                                                    } catch (final ActivityNotFoundException e) {
                                                        ToastUtils.showDelayedMessage("无法打开附件，请确认系统已安装办公软件");
                                                    } catch (final Exception e) {
                                                        ToastUtils.showDelayedMessage("无法打开附件");
                                                    }
                                                }
                                                return;
                                            case 13:
                                                final SingleUploadImageView _this11 =
                                                        (SingleUploadImageView) targetId;
                                                final Context context = (Context) spreadId;
                                                // A registered callback takes priority: it receives
                                                // the current edit mode, and neither the gallery nor
                                                // the preview opens.
                                                if (_this11.callback != null) {
                                                    _this11.callback.onRecordingChanged(_this11.editMode);
                                                } else if (_this11.editMode) {
                                                    // In edit mode the gallery opens with the payload
                                                    // Context, and the picked media comes back through a
                                                    // MultiTypeCallback bound to this view.
                                                    PictureSelectorHelper.openGallery2(context).forResult(new MultiTypeCallback(_this11, 4));
                                                } else {
                                                    // Outside edit mode, a one-item list is previewed
                                                    // from index 0, with the same absolute path set as
                                                    // both the compressed and the original path. The
                                                    // preview uses the view's own context, not the
                                                    // payload.
                                                    final ArrayList<LocalMedia> mediaList = new ArrayList<>();
                                                    final String images = _this11.getImgAbsolutePath();
                                                    final LocalMedia media = new LocalMedia();
                                                    media.setCompressPath(images);
                                                    media.setPath(images);
                                                    mediaList.add(media);


                                                    PictureSelector.create(_this11.getContext()).openPreview().setImageEngine(GlideImageEngine.getInstance()).startActivityPreview(0, false, mediaList);
                                                }
                                                return;
                                            case 14:
                                                final BannerItemClickListener _end =
                                                        (BannerItemClickListener) targetId;
                                                final ImageView workspaceFragment = (ImageView) spreadId;
                                                // A null listener makes the click do nothing;
                                                // otherwise the image view is reported as position 0
                                                // every time.
                                                if (_end != null) {
                                                    _end.onItemClick(workspaceFragment, 0);
                                                }
                                                return;
                                        }
                                    } else {
                                        final VisitHistoryAdapter _this12 = (VisitHistoryAdapter) targetId;
                                        final SmartVisitBean _me2 = (SmartVisitBean) spreadId;
                                        final SmartVisitHistoryFragment _begin = _this12.fragment;
                                        // Kind 7 passes the record id as text under "id" and opens
                                        // the smart visit detail page on the parent of the history
                                        // fragment.
                                        final Bundle _tg = BundleUtil.ofString("id", String.valueOf(_me2.getId()));
                                        SmartVisitDetailFragment _fragment2 = new SmartVisitDetailFragment();
                                        _fragment2.setArguments(_tg);
                                        UrlRouter.startFragmentOnParent(_begin, _fragment2);
                                    }
                                } else {
                                    final VisitRecordAdapter2 _this13 = (VisitRecordAdapter2) targetId;
                                    final SmartVisitDetailBean.RecordBean b = (SmartVisitDetailBean.RecordBean) spreadId;
                                    // Kind 6 handles a record nested in a detail adapter; the page
                                    // is started by the fragment of the parent adapter.
                                    VisitDescribeFragment f2 = VisitDescribeFragment.newInstance(b.getIntellectualVisitId(),
                                            b.getIntellectualVisitCustomerListsId(), String.valueOf(b.getContractId()));
                                    _this13.parentAdapter.fragment.start(f2);
                                }
                            } else {
                                final com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerHistoryAdapter _this14 =
                                        (com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerHistoryAdapter) targetId;
                                final VisitRecordBean _l2 = (VisitRecordBean) spreadId;
                                final CustomerHistoryFragment r = _this14.fragment;
                                // Kind 5 opens the detail page from the normal package with the
                                // record id as text under "id". Its simple name clashes with the
                                // imported interview CustomerVisitDetailFragment used in kind 2,
                                // so the full name is required.
                                final Bundle f3 = BundleUtil.ofString("id", String.valueOf(_l2.getId()));
                                com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitDetailFragment c =
                                        new com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitDetailFragment();
                                c.setArguments(f3);
                                UrlRouter.startFragmentOnParent(r, c);
                            }
                        } else {
                            final com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerSearchAdapter adapter =
                                    (com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerSearchAdapter) targetId;
                            final CustomerBean customerBean = (CustomerBean) spreadId;
                            // Kinds 4 and 3 open the same customer detail page from the member id
                            // as text. Only the adapter differs: search results here, the customer
                            // list in kind 3.
                            CustomerDetailFragment f4 = CustomerDetailFragment.newInstance(String.valueOf(customerBean.getMemberId()));
                            UrlRouter.startFragmentOnParent(adapter.fragment, f4);
                        }
                    } else {
                        final com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerListAdapter adapter =
                                (com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerListAdapter) targetId;
                        final CustomerBean bean = (CustomerBean) spreadId;
                        CustomerDetailFragment f5 = CustomerDetailFragment.newInstance(String.valueOf(bean.getMemberId()));
                        UrlRouter.startFragmentOnParent(adapter.fragment, f5);
                    }
                } else {
                    // Kind 2 opens the interview visit detail page with the visit id as text under
                    // "id", on the parent of the V2 history fragment.
                    final com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerHistoryAdapter h1 = (com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerHistoryAdapter) targetId;
                    final CustomerVisitEntity c = (CustomerVisitEntity) spreadId;
                    final CustomerHistoryFragmentV2 _fragment2 = h1.fragment;
                    final Bundle _tg2 = BundleUtil.ofString("id", String.valueOf(c.getId()));
                    CustomerVisitDetailFragment _fragment3 = new CustomerVisitDetailFragment();
                    _fragment3.setArguments(_tg2);
                    UrlRouter.startFragmentOnParent(_fragment2, _fragment3);
                }
            } else {
                final CustomerChooseAdapter adapter = (CustomerChooseAdapter) targetId;
                final CustomerBean bean = (CustomerBean) spreadId;
                final Bundle data1 = new Bundle();
                // The chosen customer goes back under "choose_customer" through putParcelable, so
                // CustomerBean has to remain a Parcelable.
                data1.putParcelable("choose_customer", bean);
                final RxSupportFragment owner = adapter.fragment;
                // The result is set before pop, so it is in place when this page closes and the
                // previous page resumes.
                owner.setFragmentResult(RESULT_OK, data1);
                owner.pop();
            }
        } else {
            final TsHistoryAdapter adapter = (TsHistoryAdapter) targetId;
            final TSDetailBean bean = (TSDetailBean) spreadId;
            TSHistoryFragment fragment1 = adapter.fragment;
            int id = bean.getId();
            String s = fragment1.title;
            Bundle data2 = new Bundle();
            // The int id is widened and stored with putLong. The detail page must read it with
            // getLong, since getInt on this key returns the default.
            data2.putLong("id", id);
            data2.putString("title", s);
            // The title comes from the history fragment, and a fixed suffix goes under
            // "title_extra".
            data2.putString("title_extra", "详情");
            TSDetailFragment f6 = new TSDetailFragment();
            f6.setArguments(data2);
            UrlRouter.startFragmentOnParent(fragment1, f6);
        }
    }

    /**
     * Stores the three values without checking them. A kind with no branch or a mismatched target
     * or payload shows up only when a click arrives.
     */
    public TsClickDispatcher(int classId, Object targetId, Object spreadId) {
        kind = classId;
        target = targetId;
        payload = spreadId;
    }
}
