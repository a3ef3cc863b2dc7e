/*
 * Each test opens a screen from the workbench entry 我的客户 and then drives it through fragment
 * bindings, listener objects and taps. After every step that loads data or changes screens, await
 * is called before asserting. A test that needs an unusual reply sets it with
 * BackendServer.setAnswer before the screen requests that path. A closed screen is detected by
 * awaiting find(...) == null. Each later step looks the fragment up again instead of keeping the
 * closed one.
 */
package com.draletia.yiquantong.workspacea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.draletia.yiquantong.home.WorkbenchTestBase;
import com.draletia.yiquantong.business.workspace.client.AddClientFragment;
import com.draletia.yiquantong.business.workspace.client.ClientDetailFragment;
import com.draletia.yiquantong.business.workspace.client.ClientListFragment;
import com.draletia.yiquantong.business.workspace.client.ClientSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.callback3.ChoiceCallback;
import com.draletia.yiquantong.stub.backend.BackendServer;
import app.client.ui.AddClientListener;

/**
 * The client list: a new client needs a name and a type and is then listed; a client opens its
 * detail, whose 编辑 sends a changed contact; a search by name finds only the clients whose name holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientTest extends WorkbenchTestBase {

    /**
     * The submit button follows the required fields. It is disabled while the form holds only the
     * preset type, and enabled once a name is typed. Submitting closes the form, toasts success,
     * and reloads the list. The reloaded list shows the new corporate name next to the existing
     * client 东方药房.
     */
    @Test
    public void newClientNeedsANameAndATypeAndIsSent() throws Exception {
        ClientListFragment list = openFromWorkbench("我的客户", ClientListFragment.class);
        // The toolbar menu answers as its dialog does: item 1 is 新增客户.
        new ChoiceCallback(list, 3).onIndexSelected(1);
        // Waiting for items as well as the fragment means the offered client types have arrived.
        // The preset type text checked next depends on them.
        await(() -> find(AddClientFragment.class) != null && !find(AddClientFragment.class).items.isEmpty());
        AddClientFragment form = find(AddClientFragment.class);
        // A new client starts with the first client type the server offers.
        assertEquals("零售终端", form.binding.customerTypeView.getText());
        assertFalse(form.binding.submitButton.isEnabled());

        form.binding.customerNameView.setText("示例诊所");
        assertTrue(form.binding.submitButton.isEnabled());
        // The listener receives index 1 just as the type dialog would deliver it, so the second
        // offered type (批发商) is chosen without opening the dialog.
        new AddClientListener(form).onIndexSelected(1);
        assertEquals("批发商", form.binding.customerTypeView.getText());
        form.binding.corporateNameView.setText("示例诊所有限公司");

        assertTrue(form.binding.submitButton.isEnabled());
        form.binding.submitButton.performClick();
        await(() -> find(AddClientFragment.class) == null);
        assertEquals("提交成功", lastToast());
        // The list reloads asynchronously after the form closes, so the new row is awaited rather
        // than asserted at once.
        await(() -> shows(list.getView(), "示例诊所有限公司"));
        assertTrue(shows(list.getView(), "东方药房"));
    }

    @Test
    public void anEmptyClientListOpensTheAddFormFromItsButton() throws Exception {
        // The list reply is a single empty page (total 0, no rows), so the list shows its empty
        // state, whose 新增客户 button is the only way in.
        BackendServer.current().setAnswer("/api/v1/customerVisit/visitTwoList", "{\"list\": {\"current_page\": 1, \"last_page\": 1, \"total\": 0, \"data\": []}}");
        ClientListFragment list = openFromWorkbench("我的客户", ClientListFragment.class);
        await(() -> shows(list.getView(), "新增客户"));
        assertTrue(tapText(list.getView(), "新增客户"));
        await(() -> find(AddClientFragment.class) != null);
        assertTrue(find(AddClientFragment.class) != null);
    }

    @Test
    public void clientsOpenTheirDetailAndAreSearchedByName() throws Exception {
        ClientListFragment list = openFromWorkbench("我的客户", ClientListFragment.class);
        await(() -> shows(list.getView(), "西湖药房"));
        assertTrue(tapText(list.getView(), "西湖药房"));
        // Waiting for the address as well as the fragment makes sure the detail's data has loaded,
        // not just its view.
        await(() -> find(ClientDetailFragment.class) != null && shows(find(ClientDetailFragment.class).getView(), "文三路90号"));
        // Its rows say what each holds, and its back button shows.
        assertTrue(shows(find(ClientDetailFragment.class).getView(), "联系电话"));
        assertNotNull(find(ClientDetailFragment.class).binding.backView.getDrawable());
        // Its 编辑 opens the form on the client; the locked name shows the client's, so a changed contact is sent.
        assertTrue(tapText(find(ClientDetailFragment.class).getView(), "编辑"));
        // The form is ready only once the client's current contact 钱二 is filled in. Typing before
        // then could be overwritten by the prefill.
        await(() -> find(AddClientFragment.class) != null && "钱二".equals(find(AddClientFragment.class).binding.contactsView.getText()));
        AddClientFragment form = find(AddClientFragment.class);
        form.binding.contactsView.setText("孙三");
        assertTrue(form.binding.submitButton.isEnabled());
        form.binding.submitButton.performClick();
        await(() -> find(AddClientFragment.class) == null);
        // The detail reloads after the edit, so seeing 孙三 there shows that the change was sent and
        // stored.
        await(() -> shows(find(ClientDetailFragment.class).getView(), "孙三"));
        assertEquals("提交成功", lastToast());
        // Closing the detail returns to the list, whose toolbar menu opens the search below.
        find(ClientDetailFragment.class).binding.backView.performClick();
        await(() -> find(ClientDetailFragment.class) == null);

        // The toolbar menu's item 0 is 搜索.
        new ChoiceCallback(list, 3).onIndexSelected(0);
        await(() -> find(ClientSearchFragment.class) != null);
        ClientSearchFragment search = find(ClientSearchFragment.class);
        search.binding.etKeyword.setText("东方");
        search.binding.etKeyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> shows(search.getView(), "东方药房"));
        assertTrue(shows(search.getView(), "东方药房"));
        // Only the result list is checked, so text elsewhere on the search screen cannot count as
        // a match.
        assertFalse(shows(search.binding.recyclerList, "西湖药房"));
    }

    @Test
    public void aClientWhoseStatusIsNotOfferedIsEditedOnlyOnceOneIsChosen() throws Exception {
        ClientListFragment list = openFromWorkbench("我的客户", ClientListFragment.class);
        await(() -> shows(list.getView(), "西湖药房"));
        assertTrue(tapText(list.getView(), "西湖药房"));
        await(() -> find(ClientDetailFragment.class) != null && shows(find(ClientDetailFragment.class).getView(), "文三路90号"));
        // The detail reply is replaced only after the detail has shown. Only the form opened by 编辑
        // reads status 0, which matches neither offered id (1 or 2). Submit stays disabled until a
        // status is chosen.
        BackendServer.current().setAnswer("/api/v1/customerVisit/customerDetail", "{\"corporate_name\": \"西湖药房\", \"contacts\": \"钱二\", \"type\": 2, \"type_name\": \"批发商\","
                + " \"status\": 0, \"status_arr\": [{\"id\": 1, \"value\": \"营业中\"}, {\"id\": 2, \"value\": \"已停业\"}]}");
        assertTrue(tapText(find(ClientDetailFragment.class).getView(), "编辑"));
        await(() -> find(AddClientFragment.class) != null && shows(find(AddClientFragment.class).binding.businessStatusView, "已停业"));
        AddClientFragment form = find(AddClientFragment.class);
        assertFalse(form.binding.submitButton.isEnabled());
        assertTrue(tapText(form.binding.businessStatusView, "营业中"));
        assertTrue(form.binding.submitButton.isEnabled());
    }
}
