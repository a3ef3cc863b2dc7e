/*
 * Exercises the screens reached from the home frame's bottom tabs, whose entries come from the
 * backend's menu: the home list and banner, the workbench menu and its editor, the information
 * list with its search and filter, the profile and the messages. Each test runs on the activity
 * that HomeTestBase starts. It taps views by their text with tapText and uses await until
 * fragments, found by class, have loaded their data, so no check runs before the request it
 * depends on has returned. The workbench tests share openWorkbench as their entry point, and the
 * tall screen qualifier lets the lists lay out more rows at once.
 */
package com.draletia.yiquantong.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.HomeFragment;
import com.draletia.yiquantong.business.fragments.HomeMainFragment;
import com.draletia.yiquantong.business.fragments.InformationDetailFragment;
import com.draletia.yiquantong.business.fragments.InformationListFragment;
import com.draletia.yiquantong.business.fragments.MessageContentFragment;
import com.draletia.yiquantong.business.fragments.MessageFragment;
import com.draletia.yiquantong.business.fragments.OrderDetailFragment;
import com.draletia.yiquantong.business.fragments.OrderSearchFragment;
import com.draletia.yiquantong.business.fragments.ProfileFragment;
import com.draletia.yiquantong.business.fragments.SearchVideoFragment;
import com.draletia.yiquantong.business.entities.MessageEntity;
import com.draletia.yiquantong.business.entities.WorkSpaceListEntity;
import com.draletia.yiquantong.business.workspace.document.view.BindDocumentNewestView;
import com.draletia.yiquantong.databinding.ViewBindDocumentBinding;
import com.draletia.yiquantong.business.fragments.WorkingEditFragment;
import com.draletia.yiquantong.business.fragments.WorkingFragment;
import com.draletia.yiquantong.component.MenuGroupView;
import com.draletia.yiquantong.databinding.ViewMenuGroupBinding;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The tabs that the backend's initMenu builds, and the screens a signed-in user reaches from them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeTabsTest extends HomeTestBase {

    /**
     * Signs in, switches to 工作台 and returns WorkingFragment once its adapter is set; callers then
     * tap entries in its lists.
     */
    private WorkingFragment openWorkbench() throws InterruptedException {
        signIn();
        assertTrue(tapText(find(HomeMainFragment.class).binding.bottomView, "工作台"));
        await(() -> find(WorkingFragment.class) != null && find(WorkingFragment.class).adapter != null);
        return find(WorkingFragment.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newestBidsShowTheirLinesOneUnderAnother() throws Exception {
        // This test does not sign in, so the newest-bids list is checked as a guest sees it;
        // native graphics mode lets the banner bitmaps be decoded and compared pixel by pixel with
        // sameAs.
        await(() -> find(HomeFragment.class) != null && shows(find(HomeFragment.class).mBinding.recyclerList, "示例配送招标书"));
        RecyclerView list = find(HomeFragment.class).mBinding.recyclerList;
        ViewBindDocumentBinding row = null;
        // Takes the first child that is a BindDocumentNewestView, skipping other kinds of rows,
        // and stops as soon as one is found.
        for (int i = 0; row == null && i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            row = child instanceof BindDocumentNewestView ? ((BindDocumentNewestView) child).binding : null;
        }
        assertEquals("示例招标书", row.tvBindName.getText().toString());
        // Each line's top lies at or below the previous line's bottom, so the lines stack
        // vertically rather than overlap or sit side by side.
        assertTrue(row.tvEnterprise.getTop() >= row.tvBindName.getBottom());
        assertTrue(row.tvTime.getTop() >= row.tvEnterprise.getBottom());
        assertTrue(row.tvBidWin.getTop() >= row.tvBidApply.getBottom());
        // Above them, the server's banner and the menu's home functions.
        assertTrue(find(HomeFragment.class).mHeaderView.binding.banner.isShown());
        assertTrue(find(HomeFragment.class).mHeaderView.binding.banner.getHeight() > 100);
        // Its picture is one that the server holds, drawn in place of the placeholder.
        ImageView picture = (ImageView) find(HomeFragment.class).mHeaderView.binding.banner.pageViews.get(0);
        // Decodes the default mipmap for comparison; the await below holds only once the banner's
        // ImageView shows a different bitmap, that is, the server's picture has replaced the
        // placeholder.
        Bitmap placeholder = ((BitmapDrawable) activity.getResources().getDrawable(R.mipmap.ic_default_square, null)).getBitmap();
        await(() -> picture.getDrawable() instanceof BitmapDrawable && !((BitmapDrawable) picture.getDrawable()).getBitmap().sameAs(placeholder));
        assertTrue(shows(find(HomeFragment.class).mHeaderView.binding.navigationList, "日常工作"));
    }

    @Test
    public void workbenchMenuOpensTheOrderSearchAndAnOrder() throws Exception {
        WorkingFragment working = openWorkbench();
        // A group's name stands above its entries.
        ViewMenuGroupBinding group = ((MenuGroupView) working.binding.recyclerAllFunctions.getChildAt(1)).binding;
        assertTrue(group.tvGroupName.getBottom() <= group.recyclerList.getTop());
        assertTrue(tapText(working.binding.recyclerAllFunctions, "服务工单"));
        // OrderSearchFragment exposes its list binding through the static getRefreshBinding; the
        // wait ends once the order number appears in that list.
        await(() -> find(OrderSearchFragment.class) != null && shows(OrderSearchFragment.getRefreshBinding(find(OrderSearchFragment.class)).recyclerList, "SO20240101001"));
        OrderSearchFragment orders = find(OrderSearchFragment.class);

        assertTrue(tapText(OrderSearchFragment.getRefreshBinding(orders).recyclerList, "SO20240101001"));
        // The detail screen counts as loaded once its adapter has items, and only then are its
        // header fields compared.
        await(() -> find(OrderDetailFragment.class) != null && find(OrderDetailFragment.class).adapter.getItemCount() > 0);
        OrderDetailFragment detail = find(OrderDetailFragment.class);
        assertEquals("SO20240101001", detail.binding.tvOrderId.getText().toString());
        assertEquals("¥128.00", detail.binding.tvOrderAmount.getText().toString());
        assertEquals("示例快递", detail.binding.tvDistributionCompany.getText().toString());
    }

    @Test
    public void workbenchEditingMovesAFunctionToTheHomeGridAndSaves() throws Exception {
        WorkingFragment working = openWorkbench();
        // The header first shows its home functions collapsed in a row, with 编辑.
        await(() -> shows(working.headerView, "日常工作"));
        // One version of the row at a time, under no words of 功能设置.
        assertTrue(working.headerView.binding.recyclerList.isShown());
        assertTrue(shows(working.headerView, "编辑"));
        assertFalse(working.headerView.binding.recyclerExpand.isShown());
        assertFalse(shows(working.headerView, "按住拖动调整顺序"));
        // A tap on the row expands it into the full grid, ending in 收起, which collapses it again.
        assertTrue(tapText(working.headerView.binding.recyclerList, "日常工作"));
        assertFalse(working.headerView.binding.recyclerList.isShown());
        await(() -> shows(working.headerView.binding.recyclerExpand, "收起"));
        assertTrue(tapText(working.headerView, "收起"));
        assertFalse(working.headerView.binding.recyclerExpand.isShown());
        assertTrue(working.headerView.binding.recyclerList.isShown());
        assertTrue(tapText(working.headerView, "编辑"));
        // The editor is ready when its chosen-functions adapter holds the three current home
        // functions, which is the count the tap below raises to 4.
        await(() -> find(WorkingEditFragment.class) != null && find(WorkingEditFragment.class).chosenFunctionAdapter.getItemCount() == 3);
        WorkingEditFragment edit = find(WorkingEditFragment.class);
        // Functions already on the home grid are not offered again.
        assertEquals(2, ((WorkSpaceListEntity.AllEntity) edit.functionGroupAdapter.getList().get(0)).getChildren().size());

        // Tapping 我的任务 in the all-functions list adds it to the selection: three chosen plus one
        // gives the 4 checked next.
        assertTrue(tapText(edit.binding.recyclerAllFunctions, "我的任务"));
        settle(200);
        assertEquals(4, edit.selectedFunctions.size());
        // Calls the toolbar-right handler directly to save; the editor closing and the 修改成功 toast
        // show that the save request returned.
        edit.onToolbarRightClick(null);
        await(() -> find(WorkingEditFragment.class) == null);
        assertEquals("修改成功", lastToast());
        // The menu fetched again brings the saved home functions back to the workbench's header.
        assertTrue(tapText(find(HomeMainFragment.class).binding.bottomView, "工作台"));
        await(() -> find(WorkingFragment.class) != null && find(WorkingFragment.class).headerView != null
                && shows(find(WorkingFragment.class).headerView, "我的任务"));
        // They are this user's own: another user's stay as they were.
        HttpURLConnection other = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/api/v1/workbenchs/list").openConnection();
        other.setRequestProperty("Authorization", "Bearer token-lisi");
        try (InputStream in = other.getInputStream()) {
            assertEquals(3, JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonArray("main").size());
        }
    }

    @Test
    public void informationListOpensAnArticle() throws Exception {
        WorkingFragment working = openWorkbench();
        // 资讯 opens the information list, which counts as loaded once its video list has child
        // views.
        assertTrue(tapText(working.binding.recyclerAllFunctions, "资讯"));
        await(() -> find(InformationListFragment.class) != null && find(InformationListFragment.class).binding.videoList.getChildCount() > 0);
        InformationListFragment list = find(InformationListFragment.class);
        // The total count text must report the two articles the backend returns.
        assertEquals("共2条资讯", list.binding.tvTotalCount.getText().toString());

        // Tapping an article's title opens its detail screen; this test checks only that the
        // screen is added.
        assertTrue(tapText(list.binding.videoList, "新品介绍"));
        await(() -> find(InformationDetailFragment.class) != null);
        assertTrue(find(InformationDetailFragment.class).isAdded());
    }

    @Test
    public void informationSearchShowsOnlyTheItemsHoldingTheKeyword() throws Exception {
        WorkingFragment working = openWorkbench();
        assertTrue(tapText(working.binding.recyclerAllFunctions, "资讯"));
        await(() -> find(InformationListFragment.class) != null && find(InformationListFragment.class).binding.videoList.getChildCount() > 0);
        // The toolbar's right icon opens the search screen, and the wait requires its view so that
        // the keyword field exists.
        find(InformationListFragment.class).binding.ivToolbarRight.performClick();
        await(() -> find(SearchVideoFragment.class) != null && find(SearchVideoFragment.class).getView() != null);
        SearchVideoFragment search = find(SearchVideoFragment.class);
        search.binding.etKeyword.setText("新品");
        // Only an ACTION_DOWN Enter key event is sent, and the search runs on it: the results must
        // show the matching article and not the other one.
        search.binding.etKeyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> shows(search.binding.recyclerList, "新品介绍"));
        assertFalse(shows(search.binding.recyclerList, "操作演示"));
    }

    @Test
    public void informationFilterOffersTheCategoriesAndFiltersTheList() throws Exception {
        WorkingFragment working = openWorkbench();
        assertTrue(tapText(working.binding.recyclerAllFunctions, "资讯"));
        // Waiting for both categories to load ensures the filter popup has its entries before it
        // opens.
        await(() -> find(InformationListFragment.class) != null && find(InformationListFragment.class).categories.size() == 2);
        InformationListFragment list = find(InformationListFragment.class);
        list.binding.tvToolbarRight.performClick();
        settle(300);
        // The popup's contentView is searched directly because a popup window is not part of the
        // fragment's view tree.
        View menu = list.popup.contentView;
        assertTrue(shows(menu, "产品知识") && shows(menu, "行业资讯"));

        assertTrue(tapText(menu, "行业资讯"));
        // btn_confirm applies the chosen category, and the count changing to 共1条资讯 shows the
        // filtered list came back.
        menu.findViewById(R.id.btn_confirm).performClick();
        await(() -> "共1条资讯".equals(list.binding.tvTotalCount.getText().toString()));
        // The chosen category then appears in the sort list, and only that category's article
        // remains.
        assertTrue(shows(list.binding.sortList, "行业资讯"));
        assertTrue(shows(list.binding.videoList, "操作演示"));
        assertFalse(shows(list.binding.videoList, "新品介绍"));
    }

    @Test
    public void profileTabAndMessagesShowTheSignedInUser() throws Exception {
        signIn();
        // The first profile load stores the user's new authentication status, which makes the home
        // frame rebuild its tabs on the home tab; the second visit shows the user.
        assertTrue(tapText(find(HomeMainFragment.class).binding.bottomView, "我的"));
        settle(1500);
        assertTrue(tapText(find(HomeMainFragment.class).binding.bottomView, "我的"));
        // A non-empty tvName marks the end of the profile load; then the name must be 张三.
        await(() -> find(ProfileFragment.class) != null && find(ProfileFragment.class).binding.tvName.length() > 0);
        assertEquals("张三", find(ProfileFragment.class).binding.tvName.getText().toString());
        // Each amount is named: the sum, the balance that can be withdrawn and the frozen money.
        View amounts = find(ProfileFragment.class).binding.viewFinancial;
        assertTrue(shows(amounts, "总余额") && shows(amounts, "可提现余额") && shows(amounts, "冻结金额"));

        assertTrue(tapText(find(HomeMainFragment.class).binding.bottomView, "首页"));
        // For a signed-in user the home tab's message icon opens the message list, while for a
        // guest openLogin uses the same icon to reach login.
        find(HomeFragment.class).mBinding.ivMessage.performClick();
        await(() -> find(MessageFragment.class) != null && find(MessageFragment.class).getView() != null);
        // tapText is retried inside await because the 系统通知 row appears only after the list has
        // loaded.
        await(() -> tapText(find(MessageFragment.class).getView(), "系统通知"));
        await(() -> find(MessageContentFragment.class) != null);
        assertEquals("欢迎使用", find(MessageContentFragment.class).binding.tvMessageMessage.getText().toString());
    }

    @Test
    public void messagesAllReadStayReadAndEachOpensItsOwn() throws Exception {
        signIn();
        find(HomeFragment.class).mBinding.ivMessage.performClick();
        // The static peekAdapter can return null before the list loads, so the wait checks for the
        // adapter and then for its two rows.
        await(() -> find(MessageFragment.class) != null && MessageFragment.peekAdapter(find(MessageFragment.class)) != null
                && MessageFragment.peekAdapter(find(MessageFragment.class)).getList().size() == 2);
        MessageFragment messages = find(MessageFragment.class);
        // Calls the toolbar-right handler directly to mark every message read.
        messages.onToolbarRightClick(null);
        // The list loads again from the server, both read.
        await(() -> MessageFragment.peekAdapter(messages).getList().stream().allMatch(row -> ((MessageEntity.DataBean) row).getIs_read() == 1));
        // After all are marked read, each row still opens its own content: 账单通知 leads to the bill
        // text, not to the first message.
        assertTrue(tapText(messages.getView(), "账单通知"));
        await(() -> find(MessageContentFragment.class) != null);
        assertEquals("您2024年01月的账单已生成，请及时确认", find(MessageContentFragment.class).binding.tvMessageMessage.getText().toString());
    }
}
