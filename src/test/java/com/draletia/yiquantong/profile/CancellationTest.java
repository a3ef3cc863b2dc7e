package com.draletia.yiquantong.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationFragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationRecordFragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationResultV2Fragment;
import com.draletia.yiquantong.business.profile.other.fragments.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account cancellation, reached from the settings. */
@RunWith(RobolectricTestRunner.class)
public class CancellationTest extends ProfileTestBase {

    private CancellationFragment openCancellation(SettingFragment setting) throws InterruptedException {
        await(() -> tapText(setting.getView(), "注销账号"));
        CancellationFragment cancel = opened(CancellationFragment.class);
        await(() -> shows(cancel.getView(), "更换账号"));
        return cancel;
    }

    @Test
    public void aCancellationNeedsItsTypeAndIsListedInTheRecords() throws Exception {
        seed("/api/v1/applyLogout", "{\"logout_type_id\":\"2\",\"logout_reason\":\"更换账号\"}");
        SettingFragment setting = open(openProfile(), "设置", SettingFragment.class);
        CancellationFragment cancel = openCancellation(setting);
        cancel.binding.btnSubmit.performClick();
        toast("您还未选择注销业务");

        assertTrue(tapText(cancel.getView(), "不再使用本平台"));
        cancel.binding.btnSubmit.performClick();
        toast("提交成功");
        await(() -> find(CancellationFragment.class) == null);

        openCancellation(setting).onToolbarRightClick(null);
        CancellationRecordFragment records = opened(CancellationRecordFragment.class);
        RecyclerView list = records.getView().findViewById(R.id.recycler_list);
        await(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        assertTrue(tapText(list.getChildAt(0), "审核中"));
        assertTrue(opened(CancellationResultV2Fragment.class).isAdded());
    }
}
