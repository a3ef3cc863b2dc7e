/*
 * Serves as one click listener for many lists and views. The type code chosen at construction
 * decides how target is cast and what the click does, and position is the clicked row's index (for
 * the orders header, a button code). Most branches reach a fragment or callback through fields of
 * the target, then preview images, remove a row, refresh a list or dismiss a dialog. Each code
 * must be paired with the matching target type, since a mismatch fails the cast with
 * ClassCastException.
 */
package app.callback2;

import android.view.View;

import app.attachment.WebFileAdapter;
import app.composite.adapter.ProtocolImageAdapter;
import app.listitem.VoucherImageAdapter;
import app.plan.ui.PlanUploadFileAdapter;
import app.session.UserSession;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;
import brand.callback.DispatchingCallback;
import contract.ui.ContractImageAdapter;
import financialservice.ui.FacilitatingOrdersDialogListener;
import ui.image.BalanceCashImageAdapter;
import ui.image.BalanceImageAdapter;
import ui.image.WithdrawImageAdapter;

import com.draletia.yiquantong.business.dialogs.CustomerMenuAdapter;
import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;
import com.draletia.yiquantong.business.fragments.FunctionNavigationAdapter;
import com.draletia.yiquantong.business.fragments.HomeMainFragment;
import com.draletia.yiquantong.business.fragments.InformationListFragment;
import com.draletia.yiquantong.business.fragments.InformationCategoryAdapter;
import com.draletia.yiquantong.business.fragments.LoginFragment;
import com.draletia.yiquantong.business.fragments.WorkingEditFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PersonIntroduceAdapter;
import app.finance.DialogButtonListener;
import com.draletia.yiquantong.business.workspace.financial.service.fragments.FacilitatingOrdersFragment;
import com.draletia.yiquantong.business.workspace.financial.service.view.FacilitatingOrdersHeader;
import com.draletia.yiquantong.business.workspace.questionnaire.view.QSSingleChooseView;
import com.draletia.yiquantong.constant.UrlRouter;

import java.util.List;

public final class IndexedClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;
    
    /**
     * The argument order is position, type, target, unlike the field order, so callers must pass
     * the index first.
     */
    public IndexedClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: // CustomerMenuAdapter
                CustomerMenuDialog dialog = ((CustomerMenuAdapter) target).menuDialog;
                // The menu dialog is dismissed before its callback runs, and with no callback the
                // click only closes it.
                dialog.dismiss();
                if (dialog.callback != null) {
                    dialog.callback.onPositionSelected(position);
                }
                break;
            case 1: // HomeMainFragment
                HomeMainFragment fragment = (HomeMainFragment) target;
                // A logged-out user is sent to LoginFragment on the parent instead, and the
                // position is ignored.
                if (UserSession.getInstance().isLoggedIn()) {
                    fragment.selectTab(position);
                } else {
                    UrlRouter.startFragmentOnParent(fragment, new LoginFragment());
                }
                break;
            case 2: // InformationListFragment
                InformationListFragment informationListFragment = ((InformationCategoryAdapter) target).fragment;
                // 移除对应的分类
                informationListFragment.selectedCategories.remove(position);
                informationListFragment.tagAdapter.notifyDataSetChanged();
                informationListFragment.binding.sortList.setVisibility(informationListFragment.selectedCategories.isEmpty() ? View.GONE : View.VISIBLE);
                informationListFragment.page = 1;
                // An exception from autoRefresh is only printed, so the category stays removed
                // even if the reload does not start.
                try {
                    informationListFragment.binding.smartRefreshLayout.autoRefresh(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3: // FunctionNavigationAdapter
                FunctionNavigationAdapter adapter = (FunctionNavigationAdapter) target;
                // Removal needs more than three items, so at least three remain: with 4, one goes
                // and 3 stay; with 3, the toast is shown. The size comes from the adapter's list
                // while the removal edits selectedFunctions.
                if(adapter.getList().size()>3){
                    WorkingEditFragment workingEditFragment = adapter.workingEditFragment;
                    workingEditFragment.selectedFunctions.remove(position);
                    WorkingEditFragment.refreshLists(workingEditFragment);
                }else{
                    ToastUtils.showDelayedMessage("首页至少设置3个功能");
                }
                break;
            // Cases 4 to 9 and 18 open the image preview at the clicked position over the
            // adapter's list, each reaching its host fragment through its own field path.
            case 4: // BalanceImageAdapter
                BalanceImageAdapter balanceImageAdapter = (BalanceImageAdapter) target;
                PictureSelectorHelper.previewItems(balanceImageAdapter.adapter.fragment, balanceImageAdapter.getList(), position);
                break;
            case 5: // BalanceCashImageAdapter
                BalanceCashImageAdapter balanceCashImageAdapter = (BalanceCashImageAdapter) target;
                PictureSelectorHelper.previewItems(balanceCashImageAdapter.adapter.fragment, balanceCashImageAdapter.getList(), position);
                break;
            case 6: // WithdrawImageAdapter
                WithdrawImageAdapter withdrawImageAdapter = (WithdrawImageAdapter) target;
                PictureSelectorHelper.previewItems(withdrawImageAdapter.adapter.fragment, withdrawImageAdapter.getList(), position);
                break;
            case 7: // PersonIntroduceAdapter
                PersonIntroduceAdapter personIntroduceAdapter = (PersonIntroduceAdapter) target;
                PictureSelectorHelper.previewItems(personIntroduceAdapter.personFragment, personIntroduceAdapter.getList(), position);
                break;
            case 8: // ContractImageAdapter
                ContractImageAdapter contractImageAdapter = (ContractImageAdapter) target;
                PictureSelectorHelper.previewItems(contractImageAdapter.fragment, contractImageAdapter.getList(), position);
                break;
            case 9: // ProtocolImageAdapter
                // This is contract.ui.ProtocolImageAdapter; case 18 handles the imported
                // ProtocolImageAdapter from another package.
                contract.ui.ProtocolImageAdapter protocolImageAdapter =
                        (contract.ui.ProtocolImageAdapter) target;
                PictureSelectorHelper.previewItems(protocolImageAdapter.fragment, protocolImageAdapter.getList(), position);
                break;
            case 10: // VoucherImageAdapter
                // Cases 10, 11, 14 and 15 each take a VoucherImageAdapter from a different package
                // and pass the position and list to the header's callback, which must be a
                // DispatchingCallback.
                adapter.VoucherImageAdapter voucherImageAdapter =
                        (adapter.VoucherImageAdapter) target;
                // A header without a callback makes the click do nothing.
                if (voucherImageAdapter.header.callback != null) {
                    ((DispatchingCallback) voucherImageAdapter.header.callback).refreshList(position, voucherImageAdapter.getList());
                }
                break;
            case 11: // VoucherImageAdapter
                app.financial.adapter.VoucherImageAdapter voucherImageAdapterb =
                        (app.financial.adapter.VoucherImageAdapter) target;
                if (voucherImageAdapterb.header.callback != null) {
                    ((DispatchingCallback) voucherImageAdapterb.header.callback).refreshList(position, voucherImageAdapterb.getList());
                }
                break;
            case 12: // FacilitatingOrdersHeader
                FacilitatingOrdersHeader header = (FacilitatingOrdersHeader) target;
                DialogButtonListener callback = header.callback;
                if (callback != null) {
                    // Here position is a button code, not a row index: 2 and 3 each open a
                    // confirmation dialog whose listener gets code 1 or 2, and any other value
                    // does nothing.
                    switch (position) {
                        case 2:
                            // 核对完成
                            FacilitatingOrdersDialogListener dialogListener = (FacilitatingOrdersDialogListener) callback;
                            FacilitatingOrdersFragment innerFragment1 = dialogListener.fragment;
                            AlertDialogBuilder builder1 = new AlertDialogBuilder();
                            builder1.title = "";
                            builder1.content = "确定当前账单您已核对完成，确认账单无误吗?";
                            builder1.callback = new FacilitatingOrdersDialogListener(innerFragment1, 1);
                            builder1.show(innerFragment1.getChildFragmentManager());
                            break;
                        case 3:
                            FacilitatingOrdersDialogListener dialogListener2 = (FacilitatingOrdersDialogListener) callback;
                            FacilitatingOrdersFragment innerFragment2 = dialogListener2.fragment;
                            AlertDialogBuilder builder2 = new AlertDialogBuilder();
                            builder2.title = "";
                            builder2.content = "";
                            builder2.callback = new FacilitatingOrdersDialogListener(innerFragment2, 2);
                            builder2.show(innerFragment2.getChildFragmentManager());
                            break;
                    }
                }
                break;
            case 13: // VoucherImageAdapter
                app.finance.VoucherImageAdapter vc =
                        (app.finance.VoucherImageAdapter) target;
                // Unlike the DispatchingCallback cases, this voucher adapter previews images
                // through the fragment held by its header's FacilitatingOrdersDialogListener, and
                // does nothing without a callback.
                DialogButtonListener callback1 = vc.header.callback;
                if (callback1 != null) {
                    FacilitatingOrdersDialogListener facilitatingOrdersDialogListener = (FacilitatingOrdersDialogListener) callback1;
                    List<?> list = vc.getList();
                    PictureSelectorHelper.previewItems(facilitatingOrdersDialogListener.fragment, list, position);
                }
                break;
            case 14: // VoucherImageAdapter
                // This is the imported VoucherImageAdapter from the list item package.
                VoucherImageAdapter taskVoucherAdapter = (VoucherImageAdapter) target;
                if (taskVoucherAdapter.header.callback != null) {
                    ((DispatchingCallback) taskVoucherAdapter.header.callback).refreshList(position, taskVoucherAdapter.getList());
                }
                break;
            case 15: // VoucherImageAdapter
                workspace.financial.adapters.VoucherImageAdapter voucherImageAdapter2 =
                        (workspace.financial.adapters.VoucherImageAdapter) target;
                if (voucherImageAdapter2.header.callback != null) {
                    ((DispatchingCallback) voucherImageAdapter2.header.callback).refreshList(position, voucherImageAdapter2.getList());
                }
                break;
            case 16: // PlanUploadFileAdapter
                PlanUploadFileAdapter planUploadFileAdapter = (PlanUploadFileAdapter) target;
                // The file is removed before checkSubmit runs, so the submit check sees the
                // shortened list.
                planUploadFileAdapter.remove(position);
                planUploadFileAdapter.fragment.checkSubmit();
                break;
            case 17: // QSSingleChooseView
                QSSingleChooseView questionnaireSingleView = (QSSingleChooseView) target;
                // Handling is delegated to the view's static handleItemClick with the view and
                // position.
                QSSingleChooseView.handleItemClick(questionnaireSingleView, position);
                break;
            case 18: // ProtocolImageAdapter
                ProtocolImageAdapter protocolImageAdapterb = (ProtocolImageAdapter) target;
                // This adapter reaches its fragment through invoiceAdapter, one level deeper than
                // the other preview cases.
                PictureSelectorHelper.previewItems(protocolImageAdapterb.invoiceAdapter.fragment, protocolImageAdapterb.getList(), position);
                break;
            // Any type code not listed above is treated as a WebFileAdapter click.
            default: // WebFileAdapter
                // 移除对应的文件
                WebFileAdapter webFileAdapter = (WebFileAdapter) target;
                webFileAdapter.remove(position);
                // The component is told after the removal, so it sees the list without the file.
                webFileAdapter.component.onFileRemoved();
                break;
        }
    }

}
