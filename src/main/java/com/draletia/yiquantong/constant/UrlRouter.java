package com.draletia.yiquantong.constant;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.fragments.EmptyFragment;
import com.draletia.yiquantong.business.fragments.H5Fragment;
import com.draletia.yiquantong.business.fragments.HomeFragment;
import com.draletia.yiquantong.business.fragments.InformationListFragment;
import com.draletia.yiquantong.business.fragments.LoginFragment;
import com.draletia.yiquantong.business.fragments.OrderSearchFragment;
import com.draletia.yiquantong.business.fragments.ProfileFragment;
import com.draletia.yiquantong.business.fragments.WorkingFragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationCenterFragment;
import com.draletia.yiquantong.business.profile.other.AuthorizedDelegationFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AboutUsFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AccountPublicRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ChoosePayFeeFragment;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyAuthRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyIntroduceFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ComprehensiveFeeListFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ElectronicSignatureRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.EstablishAccountCenterFragment;
import com.draletia.yiquantong.business.profile.other.fragments.OnlinePayRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PersonIntroduceFragment;
import com.draletia.yiquantong.business.profile.other.fragments.RealNameAuthFragmentStep1;
import com.draletia.yiquantong.business.profile.other.fragments.StaffManageFragment;
import com.draletia.yiquantong.business.profile.other.fragments.YearServiceAuthResultFragment;
import com.draletia.yiquantong.business.profile.other.fragments.YearServiceFeeResultFragment;
import com.draletia.yiquantong.business.profile.security.fragment.PasswordFragment;
import com.draletia.yiquantong.business.profile.security.fragment.PayPasswordCenterFragment;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicUploadFragment;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandUploadFragment;
import com.draletia.yiquantong.business.workspace.client.ClientListFragment;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionFragment;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityUploadFragment;
import com.draletia.yiquantong.business.workspace.contract.fragments.ContractDetailFragment;
import com.draletia.yiquantong.business.workspace.contract.fragments.ContractListFragment;
import com.draletia.yiquantong.business.workspace.contract.fragments.SupplementaryAgreementFragment;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkUploadFragment;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisPlayUploadFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.BidWinFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.MineBindWinFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.NewestBidFragment;
import com.draletia.yiquantong.business.workspace.financial.actual.fragments.ACTFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.actual.fragments.FinancialSettlementListFragment;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowUploadFragment;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryUploadFragment;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceUploadFragment;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordFragment;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSFragment;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketUploadFragment;
import com.draletia.yiquantong.business.workspace.meeting.fragments.CongressOrgUploadFragment;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoTakingFragment;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireListFragment;
import com.draletia.yiquantong.business.workspace.task.evaluate.fragments.TaskEvaluateListFragment;
import com.draletia.yiquantong.business.workspace.task.mine.fragments.TaskListFragment;
import com.draletia.yiquantong.business.workspace.taxes.composite.CompositePaymentRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.composite.CompositePaymentRecordFragment;
import com.draletia.yiquantong.business.workspace.taxes.invoice.InvoiceListFragment;
import com.draletia.yiquantong.business.workspace.taxes.tax.TaxPaymentRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.tax.TaxPaymentRecordFragment;
import com.draletia.yiquantong.business.workspace.taxes.vat.VatPaymentRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.vat.VatPaymentRecordFragment;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerListFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerListFragment;
import com.draletia.yiquantong.business.workspace.visit.quick.fragments.MerchantChooseFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitEntryFragment;
import com.draletia.yiquantong.core.app.RxSupportFragment;

import java.util.HashMap;
import java.util.Objects;

import app.callback2.AlertDialogBuilder;
import helper.BundleUtil;
import auth.AuthDialogListener;
import app.session.UserSession;
import app.util.ToastUtils;

/**
 * Has only static members and no fields, so every routing decision comes from the call's arguments
 * and the session state at that moment.
 */
public final class UrlRouter {

    /**
     * Gate for screens a sub-account may not open. A logged-out user is sent to login. A logged-in
     * user whose session has a parent user gets the permission-denied dialog. Only a logged-in
     * user with no parent user reaches the screen built by createFragmentForUrl. The login test
     * comes first, so hasParentUser is never consulted for a logged-out session.
     */
    public static void openWithAuthCheck(String url, String title, RxSupportFragment fragment) {
        if (!UserSession.getInstance().isLoggedIn()) {
            startFragmentOnParent(fragment, LoginFragment.newInstance());
        } else {
            if (UserSession.getInstance().hasParentUser()) {
                showPermissionDeniedDialog(fragment);
            } else {
                // No caller bundle is passed, so the my, work_platform and index screens get a
                // fresh Bundle when reached this way.
                startFragmentOnParent(fragment, createFragmentForUrl(null, url, title));
            }
        }
    }

    /**
     * Same as openWithAuthCheck but without the parent-user test, so sub-accounts may open these
     * screens once they are logged in.
     */
    public static void openRequiringLogin(String url, String title, RxSupportFragment fragment) {
        if (!UserSession.getInstance().isLoggedIn()) {
            startFragmentOnParent(fragment, LoginFragment.newInstance());
        } else {
            startFragmentOnParent(fragment, createFragmentForUrl(null, url, title));
        }
    }

    /**
     * Recursively walks up getParentFragment for as long as the parent is an RxSupportFragment,
     * and returns the last one reached. A fragment with no parent, or with a parent of another
     * Fragment type, is itself the result. For A inside B inside C, all of them RxSupportFragment,
     * a call on A returns C. Because the result is always either the argument or a recursive
     * result, it is an RxSupportFragment even though the declared type is Fragment.
     */
    public static Fragment getRootParentFragment(RxSupportFragment fragment) {
        Fragment parentFragment = fragment.getParentFragment();
        return parentFragment instanceof RxSupportFragment ? getRootParentFragment((RxSupportFragment) parentFragment) : fragment;
    }

    public static RxSupportFragment createFragmentForUrl(Bundle bundle, String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // 金融结算
        if (url.startsWith("yiquantong://view/biddoc_finance_hs")) {
            // contains searches the whole url, query included, so any occurrence of "detail"
            // selects the detail screen. If finance_order is absent from the query, map.get gives
            // null and null is passed on as the order id.
            if (url.contains("detail")) {
                // parseQueryParams returns a raw HashMap, hence the String cast on each value read
                // from it.
                HashMap map = parseQueryParams(url);
                String originalOrderId = (String) map.get("finance_order");
                return ACTFinancialSettlementDetailFragment.newInstance(originalOrderId);
            } else {
                // Without "detail" the link opens the settlement list, titled from the caller.
                Bundle args = BundleUtil.withString("title", title);
                FinancialSettlementListFragment listFragment = new FinancialSettlementListFragment();
                listFragment.setArguments(args);
                return listFragment;
            }
        } else if (url.startsWith("yiquantong://view/biddoc_finance_service")) {
            // 服务金融结算
            Bundle args = BundleUtil.withString("title", title);
            // A list class with the same simple name from another package; the fully qualified
            // name keeps it apart from the imported class used for the _hs links.
            com.draletia.yiquantong.business.workspace.financial.service.fragments.FinancialSettlementListFragment listFragment = new com.draletia.yiquantong.business.workspace.financial.service.fragments.FinancialSettlementListFragment();
            listFragment.setArguments(args);
            return listFragment;
        } else if (url.startsWith("yiquantong://view/biddoc_finance_act")) {
            // 活动金融结算
            Bundle args = BundleUtil.withString("title", title);
            com.draletia.yiquantong.business.workspace.financial.activity.fragments.FinancialSettlementListFragment listFragment = new com.draletia.yiquantong.business.workspace.financial.activity.fragments.FinancialSettlementListFragment();
            listFragment.setArguments(args);
            return listFragment;
        } else if (url.startsWith("yiquantong://view/biddoc_finance_task")) {
            // 任务金融结算
            Bundle args = BundleUtil.withString("title", title);
            com.draletia.yiquantong.business.workspace.financial.task.fragments.FinancialSettlementListFragment listFragment = new com.draletia.yiquantong.business.workspace.financial.task.fragments.FinancialSettlementListFragment();
            listFragment.setArguments(args);
            return listFragment;
        } else if (url.startsWith("yiquantong://view/biddoc_finance")) {
            //交易金融结算
            Bundle args = BundleUtil.withString("title", title);
            com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialSettlementListFragment listFragment = new com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialSettlementListFragment();
            listFragment.setArguments(args);
            return listFragment;
        } else if (url.startsWith("yiquantong://view/user_center/user_personal")) {
            // 实名认证
            return RealNameAuthFragmentStep1.newInstance(title);
        } else if (url.startsWith("yiquantong://view/user_center/user_bankcard")) {
            // 绑定银行卡
            AccountPublicRecordFragment auth = new AccountPublicRecordFragment();
            Bundle args = new Bundle();
            args.putString("title", title);
            auth.setArguments(args);
            return auth;
        } else if (url.startsWith("yiquantong://view/user_center/user_commerce")) {
            // 商业认证
            return CompanyAuthRecordFragment.newInstance(title);
        } else if (url.startsWith("yiquantong://view/electronic_signature")) {
            // 电子签章
            return ElectronicSignatureRecordFragment.newInstance(title);
        } else if (url.startsWith("yiquantong://view/bidding_competitive/Bidding/winning")) {
            // 竞价获得
            return MineBindWinFragment.newInstance("0", title);
        } else if (url.startsWith("yiquantong://view/bidding_competitive/Bidding/response")) {
            // 参与竞价(响应)
            Bundle args = com.alibaba.fastjson.asm.Helpers.bundleOf("index", 1, "title", title);
            // The response link opens BidWinFragment with index 1 in its arguments next to the
            // title.
            BidWinFragment bidWinFragment = new BidWinFragment();
            bidWinFragment.setArguments(args);
            return bidWinFragment;
        } else if (url.startsWith("yiquantong://view/contract_info")) {
            // 带 id 时进入合同详情或补充协议，否则进入合同列表
            int type = 0;
            // The id is parsed only to choose between one contract and the list. type stays 0 when
            // there is no query, no id key or no parsable number.
            HashMap map = parseQueryParams(url);
            try {
                if (map.containsKey("id")) {
                    String id = (String) map.get("id");
                    Objects.requireNonNull(id);
                    type = Integer.parseInt(id);
                }
            } catch (Exception e) {
                // A parse failure, e.g. "id=abc" or an id beyond int range, is only printed.
                // Routing continues with type 0 and therefore opens the contract list.
                e.printStackTrace();
            }

            // Only a positive id opens a single contract. "contract_info?id=12" gives type 12 and
            // the detail screen, while "id=0" or "id=-5" falls through to the list.
            if (type > 0) {
                // "supplement" anywhere in the url switches to the supplementary agreement for the
                // same id, e.g. "contract_info/supplement?id=12" opens agreement 12.
                if (url.contains("supplement")) {
                    return SupplementaryAgreementFragment.newInstance(type, title); // 补充协议
                } else {
                    return ContractDetailFragment.newInstance(type, title);
                }
            } else {
                // List fallback for a missing, zero, negative or unparsable id.
                Bundle args = BundleUtil.withString("title", title);
                ContractListFragment listFragment = new ContractListFragment();
                listFragment.setArguments(args);
                return listFragment;
            }
        } else if (url.startsWith("yiquantong://view/bidding_competitive/biddoc/list")) {
            // 招投标(竞价公告)
            Bundle args = BundleUtil.withString("title", title);
            NewestBidFragment bidFragment = new NewestBidFragment();
            bidFragment.setArguments(args);
            return bidFragment;
        } else if (url.startsWith("yiquantong://view/daily_service/photo/list")) {
            // 影像化
            Bundle args = new Bundle();
            // id 0 is stored with putLong in these record and upload branches. The branches built
            // with bundleOf instead pass the literal 0, which is an int.
            args.putLong("id", 0L);
            args.putString("title", title);
            PhotoTakingFragment photoFragment = new PhotoTakingFragment();
            photoFragment.setArguments(args);
            return photoFragment;
        } else if (url.startsWith("yiquantong://view/daily_service/visit/list")) {
            Bundle args = BundleUtil.withString("title", title);
            CustomerListFragment customerFragment = new CustomerListFragment();
            customerFragment.setArguments(args);
            return customerFragment;
        } else if (url.startsWith("yiquantong://view/daily_service/visitInterview/list")) {
            //面访
            Bundle args = new Bundle();
            // Same arguments as the visitInterview branch of dispatchUrl, which builds this
            // fragment itself instead of calling here.
            CustomerListFragmentV2 customerFragment = new CustomerListFragmentV2();
            args.putString("title", title);
            customerFragment.setArguments(args);
            return customerFragment;
        } else if (url.startsWith("yiquantong://view/daily_service/quick_visit_interview/list")) {
            //快捷面访
            return MerchantChooseFragment.newInstance(title);
        } else if (url.startsWith("yiquantong://view/daily_service/meet_ad")) {
            // 会议公示
            Bundle args = com.alibaba.fastjson.asm.Helpers.bundleOf("id", 0, "title", title);
            // Gives the publicity upload screen id 0 and the caller's title through bundleOf.
            ConferencePublicityUploadFragment uploadFragment = new ConferencePublicityUploadFragment();
            uploadFragment.setArguments(args);
            return uploadFragment;
        } else if (url.startsWith("yiquantong://view/daily_service/daily_work")) {
            // 日常工作
            Bundle args = com.alibaba.fastjson.asm.Helpers.bundleOf("id", 0, "title", title);
            DailyWorkUploadFragment uploadFragment = new DailyWorkUploadFragment();
            uploadFragment.setArguments(args);
            return uploadFragment;
        } else if (url.startsWith("yiquantong://view/daily_service/servicelogs/list")) {
            // 服务记录
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putLong("id", 0L);
            ServiceRecordFragment recordFragment = new ServiceRecordFragment();
            recordFragment.setArguments(args);
            return recordFragment;
        } else if (url.startsWith("yiquantong://view/daily_server/technical_service")) {
            //技术服务
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putLong("id", 0L);
            TSFragment tsFragment = new TSFragment();
            tsFragment.setArguments(args);
            return tsFragment;
        } else if (url.startsWith("yiquantong://view/daily_server/load_unload_service")) {
            //装卸服务
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putLong("id", 0L);
            LUSFragment lusFragment = new LUSFragment();
            lusFragment.setArguments(args);
            return lusFragment;
        } else if (url.startsWith("yiquantong://view/bid_work_summary")) {
            //招投标总结
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putLong("id", 0L);
            ConclusionFragment conclusionFragment = new ConclusionFragment();
            conclusionFragment.setArguments(args);
            return conclusionFragment;
        } else if (url.startsWith("yiquantong://view/daily_service/document/list")) {
            //业务方案报告
            Bundle args = new Bundle();
            args.putLong("id", 0L);
            args.putString("title", title);
            PlanUploadFragment planFragment = new PlanUploadFragment();
            planFragment.setArguments(args);
            return planFragment;
        } else if (url.startsWith("yiquantong://view/daily_service/invoice/list")) {
            //发票上传
            Bundle args = new Bundle();
            args.putLong("id", 0L);
            args.putString("title", title);
            InvoiceUploadFragment invoiceFragment = new InvoiceUploadFragment();
            invoiceFragment.setArguments(args);
            return invoiceFragment;
        } else if (url.startsWith("yiquantong://view/daily_service/order/list")) {
            //服务工单
            Bundle args = BundleUtil.withString("title", title);
            OrderSearchFragment orderFragment = new OrderSearchFragment();
            orderFragment.setArguments(args);
            return orderFragment;
        } else if (url.startsWith("yiquantong://view/tax/vat_invoice")) {
            // 发票列表
            InvoiceListFragment invoiceListFragment = new InvoiceListFragment();
            Bundle args = new Bundle();
            args.putString("title", title);
            invoiceListFragment.setArguments(args);
            return invoiceListFragment;
        } else if (url.startsWith("yiquantong://view/daily_service/task/list")) {
            // 任务列表
            Bundle args = BundleUtil.withString("title", title);
            TaskListFragment taskFragment = new TaskListFragment();
            taskFragment.setArguments(args);
            return taskFragment;
        } else if (url.startsWith("yiquantong://view/daily_service/task/evaluation")) {
            // 任务评价
            Bundle args = BundleUtil.withString("title", title);
            TaskEvaluateListFragment evaluateFragment = new TaskEvaluateListFragment();
            evaluateFragment.setArguments(args);
            return evaluateFragment;
        } else if (url.startsWith("yiquantong://view/biddoc_fax_log")) {
            // 纳税记录
            HashMap map = parseQueryParams(url);
            // With an id in the query, the tax link opens one record, and that screen gets both
            // title and id as strings. Without one, it opens the record list. The id is handed on
            // unparsed, so "id=abc" still opens the detail screen.
            if (map.containsKey("id")) {
                String id = (String) map.get("id");
                Bundle args = BundleUtil.withStrings("title", title, "id", id);
                TaxPaymentRecordDetailFragment detailFragment = new TaxPaymentRecordDetailFragment();
                detailFragment.setArguments(args);
                return detailFragment;
            }
            Bundle args = BundleUtil.withString("title", title);
            TaxPaymentRecordFragment recordFragment = new TaxPaymentRecordFragment();
            recordFragment.setArguments(args);
            return recordFragment;

        } else if (url.startsWith("yiquantong://view/tax/vat_payment")) {
            // 增值税记录
            HashMap map = parseQueryParams(url);
            // Unlike the tax detail above, the VAT detail screen receives only the id and no
            // title.
            if (map.containsKey("id")) {
                String id = (String) map.get("id");
                Bundle args = BundleUtil.withString("id", id);
                VatPaymentRecordDetailFragment detailFragment = new VatPaymentRecordDetailFragment();
                detailFragment.setArguments(args);
                return detailFragment;
            }
            Bundle args = BundleUtil.withString("title", title);
            VatPaymentRecordFragment recordFragment = new VatPaymentRecordFragment();
            recordFragment.setArguments(args);
            return recordFragment;
        } else if (url.startsWith("yiquantong://view/tax/ct_payment")) {
            // 综合税费
            HashMap map = parseQueryParams(url);
            // The composite tax detail likewise receives only the id; without an id the list gets
            // only the title.
            if (map.containsKey("id")) {
                String id = (String) map.get("id");
                Bundle args = BundleUtil.withString("id", id);
                CompositePaymentRecordDetailFragment detailFragment = new CompositePaymentRecordDetailFragment();
                detailFragment.setArguments(args);
                return detailFragment;
            }
            Bundle args = BundleUtil.withString("title", title);
            CompositePaymentRecordFragment recordFragment = new CompositePaymentRecordFragment();
            recordFragment.setArguments(args);
            return recordFragment;
        } else if (url.startsWith("yiquantong://view/daily_service/customer_question")) {
            // 客户问卷
            Bundle args = BundleUtil.withStrings("title", title, "scheme", url);
            // The whole link, query included, is stored under "scheme" alongside the title.
            QuestionnaireListFragment questionnaireFragment = new QuestionnaireListFragment();
            questionnaireFragment.setArguments(args);
            return questionnaireFragment;
        } else if (url.equals("yiquantong://view/user_logout")) {
            //退出
            Bundle args = BundleUtil.withString("title", title);
            // Only the exact logout link reaches here and yields an empty screen. A longer link
            // that begins with the logout path fails this equals test and returns null at the
            // later prefix test.
            EmptyFragment emptyFragment = new EmptyFragment();
            emptyFragment.setArguments(args);
            return emptyFragment;
        } else if (url.equals("yiquantong://view/my")) {
            // 我的
            ProfileFragment profileFragment = new ProfileFragment();
            // The caller's bundle is reused when one is given, so the title is written into that
            // same Bundle object; null is replaced with a new Bundle.
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("title", title);
            profileFragment.setArguments(bundle);
            return profileFragment;
        } else if (url.equals("yiquantong://view/work_platform")) {
            WorkingFragment workingFragment = new WorkingFragment();
            // Same bundle reuse as the my branch above.
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("title", title);
            workingFragment.setArguments(bundle);
            return workingFragment;
        } else if (url.equals("yiquantong://view/index")) {
            // 首页
            HomeFragment homeFragment = new HomeFragment();
            // Same bundle reuse for the home screen.
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("title", title);
            homeFragment.setArguments(bundle);
            return homeFragment;
        } else if (url.equals("yiquantong://view/mysql/setting/login_pwd")) {
            //登录密码中心
            Bundle args = BundleUtil.withString("title", title);
            PasswordFragment passwordFragment = new PasswordFragment();
            passwordFragment.setArguments(args);
            return passwordFragment;
        } else if (url.equals("yiquantong://view/mysql/setting/pay_pwd")) {
            //支付密码中心
            Bundle args = BundleUtil.withString("title", title);
            PayPasswordCenterFragment payPasswordFragment = new PayPasswordCenterFragment();
            payPasswordFragment.setArguments(args);
            return payPasswordFragment;
        } else if (url.equals("yiquantong://view/mysql/setting/about")) {
            //关于我们
            AboutUsFragment fragment = new AboutUsFragment();
            Bundle args = new Bundle();
            args.putString("title", title);
            // Of these settings pages, only the about screen sets needTitleBar.
            args.putBoolean("needTitleBar", true);
            fragment.setArguments(args);
            return fragment;
        } else if (url.equals("yiquantong://view/mysql/setting/log_off")) {
            //注销
            Bundle args = BundleUtil.withString("title", title);
            CancellationCenterFragment cancellationFragment = new CancellationCenterFragment();
            cancellationFragment.setArguments(args);
            return cancellationFragment;
        } else if (url.startsWith("yiquantong://view/user_center/user_bankcard")) {
            // 绑定银行卡
            AccountPublicRecordFragment auth = new AccountPublicRecordFragment();
            Bundle args = new Bundle();
            args.putString("title", title);
            auth.setArguments(args);
            return auth;
        } else if (url.startsWith("yiquantong://view/electronic_signature")) {
            // 电子签章
            return ElectronicSignatureRecordFragment.newInstance(title);
        } else if ("yiquantong://view/service_fee".equals(url)) {
            //服务费管理
            UserBean user = UserSession.getInstance().getUser();
            // Reads the session user at call time. getLastRecordStatus is checked first and
            // getStatus second.
            int recordStatus = user.getLastRecordStatus();
            // A record status of 2 or 3 opens the authorization result with 0 whatever getStatus
            // says; for example, record status 2 with getStatus 1 still lands here.
            if (recordStatus == 2 || recordStatus == 3) {
                return YearServiceAuthResultFragment.newInstance(0, title);
            } else {
                // For any other record status, getStatus 1 opens the fee result screen and every
                // other value, 0 or -1 included, opens fee selection.
                if (user.getStatus() != 1) {
                    return ChoosePayFeeFragment.newInstanceWithTitle(title);
                } else {
                    Bundle args = BundleUtil.withString("title", title);
                    YearServiceFeeResultFragment resultFragment = new YearServiceFeeResultFragment();
                    resultFragment.setArguments(args);
                    return resultFragment;
                }
            }
        } else if ("yiquantong://view/my/union_work".equals(url)) {
            //联盟员工管理
            Bundle args = BundleUtil.withString("title", title);
            StaffManageFragment staffFragment = new StaffManageFragment();
            staffFragment.setArguments(args);
            return staffFragment;
        } else if ("yiquantong://view/my/appointment_account".equals(url)) {
            //托管账号中心
            Bundle args = BundleUtil.withString("title", title);
            EstablishAccountCenterFragment accountFragment = new EstablishAccountCenterFragment();
            accountFragment.setArguments(args);
            return accountFragment;
        } else if ("yiquantong://view/my/detail".equals(url)) {
            // The person detail screen gets an empty Bundle with no title.
            Bundle args = new Bundle();
            PersonIntroduceFragment introduceFragment = new PersonIntroduceFragment();
            introduceFragment.setArguments(args);
            return introduceFragment;
        } else if ("yiquantong://view/my/company/detail".equals(url)) {
            Bundle args = BundleUtil.withString("title", title);
            CompanyIntroduceFragment introduceFragment = new CompanyIntroduceFragment();
            introduceFragment.setArguments(args);
            return introduceFragment;
        } else if ("yiquantong://view/my/online_pay".equals(url)) {
            //在线支付
            OnlinePayRecordFragment auth = new OnlinePayRecordFragment();
            Bundle args = new Bundle();
            args.putString("title", title);
            auth.setArguments(args);
            return auth;
        } else if (url.startsWith("yiquantong://view/user_logout")) {
            // 退出
            return null;
        } else if (url.equals("yiquantong://view/information")) {
            // The information list also gets an empty Bundle and ignores the title.
            Bundle args = new Bundle();
            InformationListFragment informationFragment = new InformationListFragment();
            informationFragment.setArguments(args);
            return informationFragment;
        } else if (url.startsWith("yiquantong://view/my/agent_service_fee")) {
            //代理服务费列表
            Bundle args = BundleUtil.withString("title", title);
            ComprehensiveFeeListFragment feeFragment = new ComprehensiveFeeListFragment();
            feeFragment.setArguments(args);
            return feeFragment;
        } else if (url.startsWith("yiquantong://view/daily_service/conference_organization")) {
            //承办会议
            Bundle args = com.alibaba.fastjson.asm.Helpers.bundleOf("id", 0, "title", title);
            // The remaining daily_service upload branches all have one shape: id 0 and the
            // caller's title go through bundleOf into a new upload fragment.
            CongressOrgUploadFragment uploadFragment = new CongressOrgUploadFragment();
            uploadFragment.setArguments(args);
            return uploadFragment;
        } else if (url.startsWith("yiquantong://view/daily_service/terminal_display")) {
            //终端陈列
            Bundle args = com.alibaba.fastjson.asm.Helpers.bundleOf("id", 0, "title", title);
            TerminalDisPlayUploadFragment uploadFragment = new TerminalDisPlayUploadFragment();
            uploadFragment.setArguments(args);
            return uploadFragment;
        } else if (url.startsWith("yiquantong://view/daily_service/inventory_service")) {
            //盘库服务
            Bundle args = com.alibaba.fastjson.asm.Helpers.bundleOf("id", 0, "title", title);
            InventoryUploadFragment uploadFragment = new InventoryUploadFragment();
            uploadFragment.setArguments(args);
            return uploadFragment;
        } else if (url.startsWith("yiquantong://view/daily_service/academic_activities")) {
            //学术活动
            Bundle args = com.alibaba.fastjson.asm.Helpers.bundleOf("id", 0, "title", title);
            AcademicUploadFragment uploadFragment = new AcademicUploadFragment();
            uploadFragment.setArguments(args);
            return uploadFragment;
        } else if (url.startsWith("yiquantong://view/daily_service/brand_promotion")) {
            //品牌推广
            Bundle args = com.alibaba.fastjson.asm.Helpers.bundleOf("id", 0, "title", title);
            BrandUploadFragment uploadFragment = new BrandUploadFragment();
            uploadFragment.setArguments(args);
            return uploadFragment;
        } else if (url.startsWith("yiquantong://view/daily_service/flow_collection")) {
            //流向回收
            Bundle args = com.alibaba.fastjson.asm.Helpers.bundleOf("id", 0, "title", title);
            FlowUploadFragment uploadFragment = new FlowUploadFragment();
            uploadFragment.setArguments(args);
            return uploadFragment;
        } else if (url.startsWith("yiquantong://view/daily_service/market_access")) {
            //市场准入
            Bundle args = com.alibaba.fastjson.asm.Helpers.bundleOf("id", 0, "title", title);
            MarketUploadFragment uploadFragment = new MarketUploadFragment();
            uploadFragment.setArguments(args);
            return uploadFragment;
        } else if (url.startsWith("yiquantong://view/mysql/setting/third_party")) {
            //第三方信息共享
            return H5Fragment.newInstanceByAgreement("第三方共享与SDK清单", "third_party_2024");
        } else if (url.startsWith("yiquantong://view/mysql/setting/personal_info")) {
            //个人信息收集
            return H5Fragment.newInstanceByAgreement("收集个人信息明示清单", "personal_info_2024");
        } else if (url.startsWith("yiquantong://view/mysql/setting/device_permission")) {
            // The policy pages ignore title and pass H5Fragment a fixed page title and agreement
            // key.
            return H5Fragment.newInstanceByAgreement("设备权限清单", "equipment_list_2024");
        } else if (url.startsWith("yiquantong://view/mysql/setting/private_policy")) {
            return H5Fragment.newInstanceByAgreement("隐私政策", "privacy_policy");
        } else if (url.startsWith("yiquantong://view/daily_service/smart_visit/list")) {
            Bundle args = BundleUtil.withString("title", title);
            SmartVisitEntryFragment smartVisitFragment = new SmartVisitEntryFragment();
            smartVisitFragment.setArguments(args);
            return smartVisitFragment;
        } else if (url.startsWith("yiquantong://view/my/user_agent_agreement")) {
            //授权委托书
            AuthorizedDelegationFragment delegationFragment = new AuthorizedDelegationFragment();
            // Passes the caller's bundle as it is, with no title added; when reached through
            // dispatchUrl that bundle is null.
            delegationFragment.setArguments(bundle);
            return delegationFragment;
        } else if (url.startsWith("yiquantong://view/my/customer")) {
            //客户管理
            Bundle args = BundleUtil.withString("title", title);
            ClientListFragment clientFragment = new ClientListFragment();
            clientFragment.setArguments(args);
            return clientFragment;
        }
        // Fallback for any non-empty url that no test above matched: an EmptyFragment titled from
        // the caller, never null.
        Bundle args = BundleUtil.withString("title", title);
        EmptyFragment emptyFragment = new EmptyFragment();
        emptyFragment.setArguments(args);
        return emptyFragment;
    }

    /**
     * Pushes target from the topmost RxSupportFragment ancestor instead of from the caller, so a
     * screen tapped inside a nested child opens at the outermost level. target is passed on
     * unchecked, including the null that createFragmentForUrl returns for an empty url or a longer
     * logout link.
     */
    public static void startFragmentOnParent(RxSupportFragment fragment, RxSupportFragment target) {
        Fragment root = getRootParentFragment(fragment);
        // getRootParentFragment yields an RxSupportFragment for every RxSupportFragment argument,
        // so this test passes for any fragment given.
        if (root instanceof RxSupportFragment) {
            ((RxSupportFragment) root).start(target);
        }
    }

    /**
     * start, startFragment and startOnParent each forward their arguments unchanged to
     * startFragmentOnParent.
     */
    public static void start(RxSupportFragment fragment, RxSupportFragment target) {
        startFragmentOnParent(fragment, target);
    }

    public static void startFragment(RxSupportFragment fragment, RxSupportFragment target) {
        startFragmentOnParent(fragment, target);
    }

    public static void startOnParent(RxSupportFragment fragment, RxSupportFragment target) {
        startFragmentOnParent(fragment, target);
    }

    /**
     * Entry point for link taps; a null or empty url does nothing. As in createFragmentForUrl, the
     * first matching test wins. Each branch picks a gate: openWithAuthCheck (login and no parent
     * user), openRequiringLogin (login only), an authentication check, or a direct push with no
     * check. Links that no test here names fall to the final else and open without any check.
     */
    public static void dispatchUrl(String url, String title, RxSupportFragment fragment) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // All five biddoc_finance families use the same login and no-parent-user gate, with the
        // longer prefixes tested before the bare one.
        if (url.startsWith("yiquantong://view/biddoc_finance_hs")) {
            openWithAuthCheck(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/biddoc_finance_act")) {
            // 活动金融结算
            openWithAuthCheck(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/biddoc_finance_service")) {
            // 服务金融结算
            openWithAuthCheck(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/biddoc_finance_task")) {
            // 任务金融结算
            openWithAuthCheck(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/biddoc_finance")) {
            //交易金融结算
            openWithAuthCheck(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/electronic_signature")) {
            // 电子签章
            startFragmentOnParent(fragment, createFragmentForUrl(null, url, title));
        } else if (url.startsWith("yiquantong://view/bidding_competitive/Bidding/winning")) {
            // 竞价获得
            openWithAuthCheck(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/bidding_competitive/Bidding/response")) {
            // 参与竞价(响应)
            startFragmentOnParent(fragment, createFragmentForUrl(null, url, title));
        } else if (url.startsWith("yiquantong://view/contract_info")) {
            // 合同
            openWithAuthCheck(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/bidding_competitive/biddoc/list")) {
            //招投标(竞价公告)
            startFragmentOnParent(fragment, createFragmentForUrl(null, url, title));
        } else if (url.startsWith("yiquantong://view/daily_service/photo/list")) {
            // 影像化
            openRequiringLogin(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/daily_service/visit/list")) {
            // 面访
            UserBean user = UserSession.getInstance().getUser();
            // The user is fetched before the login test but read only after it, so a logged-out
            // session goes to login without touching the user.
            if (!UserSession.getInstance().isLoggedIn()) {
                startFragmentOnParent(fragment, LoginFragment.newInstance());
            } else {
                // A session with a parent user passes without its own authentication, because ||
                // stops at the first true test. Otherwise getAuthenticateStatus must be 1.
                if (UserSession.getInstance().hasParentUser() || user.getAuthenticateStatus() == 1) {
                    startFragmentOnParent(fragment, createFragmentForUrl(null, url, title));
                } else {
                    // The dialog's flag is true for every serviceStatus other than -1.
                    showAuthDialog(fragment, user.getServiceStatus() != -1);
                }
            }
        } else if (url.startsWith("yiquantong://view/daily_service/visitInterview/list")) {
            // 面访
            UserBean user = UserSession.getInstance().getUser();
            if (!UserSession.getInstance().isLoggedIn()) {
                startFragmentOnParent(fragment, LoginFragment.newInstance());
            } else {
                // Same gate as the visit list above. The V2 list is built here with only the
                // title, matching createFragmentForUrl's visitInterview branch.
                if (UserSession.getInstance().hasParentUser() || user.getAuthenticateStatus() == 1) {
                    Bundle args = new Bundle();
                    CustomerListFragmentV2 fragment2 = new CustomerListFragmentV2();
                    args.putString("title", title);
                    fragment2.setArguments(args);
                    startFragmentOnParent(fragment, fragment2);
                } else {
                    showAuthDialog(fragment, user.getServiceStatus() != -1);
                }
            }
        } else if (url.startsWith("yiquantong://view/daily_service/conference_organization")) {
            //承办会议
            openRequiringLogin(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/daily_service/meet_ad")) {
            // 会议公示
            openRequiringLogin(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/daily_service/daily_work")) {
            // 日常工作
            openRequiringLogin(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/daily_service/servicelogs/list")) {
            // 服务记录
            openRequiringLogin(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/daily_server/technical_service")) {
            // 技术服务
            openRequiringLogin(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/daily_server/load_unload_service")) {
            // 装卸服务
            openRequiringLogin(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/bid_work_summary")) {
            // 招投标总结
            openRequiringLogin(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/daily_service/document/list")) {
            // 业务方案报告
            openRequiringLogin(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/daily_service/invoice/list")) {
            // 发票上传
            openRequiringLogin(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/daily_service/order/list")) {
            //服务工单
            openRequiringLogin(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/daily_service/task/list")) {
            // 任务列表
            openWithAuthCheck(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/daily_service/task/evaluation")) {
            // 任务评价列表
            openRequiringLogin(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/biddoc_fax_log")) {
            // 纳税记录
            openWithAuthCheck(url, title, fragment);
        } else if (url.startsWith("yiquantong://view/daily_service/customer_question")) {
            // 客户问卷
            openRequiringLogin(url, title, fragment);
        } else if ("yiquantong://view/my/union_work".equals(url)) {
            // This path has no login check; the session user is read directly. The toast shows
            // whenever either getAuthenticateStatus or getIsGetAnXinAccount is not 1.
            UserBean user = UserSession.getInstance().getUser();
            if (user.getAuthenticateStatus() == 1 && user.getIsGetAnXinAccount() == 1 ) {
                // 需完成用户认证并领取电子签章
                if (UserSession.getInstance().hasParentUser()) {
                    // The parent-user test runs only after both flags are 1, so a sub-account
                    // without them sees the toast rather than this dialog.
                    showPermissionDeniedDialog(fragment);
                } else {
                    //联盟员工管理
                    Bundle args = BundleUtil.withString("title", title);
                    StaffManageFragment fragment2 = new StaffManageFragment();
                    fragment2.setArguments(args);
                    startFragmentOnParent(fragment, fragment2);
                }
            } else {
                ToastUtils.showInfo("您当前未完成用户认证或未领取电子签章");
            }
        } else if (url.startsWith("yiquantong://view/user_logout")) {
            // 退出不做处理
        } else if (url.startsWith("yiquantong://view/daily_service/terminal_display")) {
            //终端陈列
            openRequiringLogin(url, title, fragment);
        } else {
            // Every other link opens with no login or permission check. That includes the VAT and
            // composite tax links, the settings pages and the customer list, which this method
            // never names. Because empty and logout links were handled above, the fragment built
            // here is never null, and an unknown link opens an EmptyFragment.
            startFragmentOnParent(fragment, createFragmentForUrl(null, url, title));
        }
    }

    /**
     * Shows the authentication prompt on the calling fragment's own child fragment manager, not
     * the root's. AuthDialogListener receives the fragment, the realAuth flag and 9, and handles
     * the user's choice.
     */
    public static void showAuthDialog(RxSupportFragment fragment, boolean realAuth) {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "认证";
        builder.content = "您还未进行用户认证，是否立即前往认证";
        builder.cancelable = false;
        builder.callback = new AuthDialogListener(fragment, realAuth, 9);
        builder.show(fragment.getChildFragmentManager());
    }

    /**
     * Shows a one-button notice on the caller's child fragment manager, with the negative button
     * turned off and "知道了" as the only button.
     */
    public static void showPermissionDeniedDialog(RxSupportFragment fragment) {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "权限不足";
        builder.needNegative = false;
        builder.positive = "知道了";
        builder.callback = new ConfirmDialogListener();
        builder.show(fragment.getChildFragmentManager());
    }

    // 解析 url 中 ? 之后的 key=value 参数
    public static HashMap parseQueryParams(String url) {
        // Splits on "?" and needs exactly two parts. A url with no "?", a second "?", or a
        // trailing "?" (split drops the empty tail) gives an empty map. Each "&" piece must split
        // into exactly two parts on "=": "id=12" maps id to 12, while "flag", "id=" and "a=b=c"
        // are skipped. Values are raw text with no percent-decoding, and a repeated key keeps its
        // last value.
        HashMap map = new HashMap();
        String[] sp = url.split("\\?");
        if (sp.length == 2) {
            String[] sp2 = sp[1].split("&");
            for (String param : sp2) {
                String[] pair = param.split("=");
                if (pair.length == 2) {
                    map.put(pair[0], pair[1]);
                }
            }
        }
        // Returns an empty map rather than null, so callers use containsKey and get without a null
        // check.
        return map;
    }

}
