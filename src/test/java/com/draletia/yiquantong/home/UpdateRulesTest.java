/*
 * Checks UpdateVersionChecker against an installed version of 2.3.4: which server versions count
 * as newer, and for which of them the update dialog is forced. Each check builds a checker from a
 * version-records bean. The forced checks also show the dialog in a fresh activity and read its
 * force argument.
 */
package com.draletia.yiquantong.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UpdateEntity;
import com.draletia.yiquantong.update.UpdateDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.update.download.UpdateVersionChecker;

/**
 * The update check's reading of versions: which server versions are newer than the installed
 * one, and which of those must be installed.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateRulesTest {

    @Before
    public void installedVersion() {
        // The checker compares against the package manager's version name, which is set again
        // before each test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "2.3.4";
    }

    private static UpdateVersionChecker checker(String version, int isInstall) {
        UpdateEntity.VersionRecordsInfoBean info = new UpdateEntity.VersionRecordsInfoBean();
        info.setVersion(version);
        info.setIs_install(isInstall);
        return new UpdateVersionChecker(RuntimeEnvironment.getApplication(), info);
    }

    /** Whether the dialog the checker shows for the version can't be put off. */
    private static boolean forced(String version, int isInstall) {
        // A new activity for each call leaves the dialog as its only fragment, so index 0 is the
        // dialog.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        checker(version, isInstall).showUpdateDialog(host.getSupportFragmentManager());
        // Runs the show transaction now, so the fragment is in the list.
        host.getSupportFragmentManager().executePendingTransactions();
        return ((UpdateDialogFragment) host.getSupportFragmentManager().getFragments().get(0)).getArguments().getBoolean("force");
    }

    @Test
    public void onlyAHigherVersionPartByPartIsAnUpdate() {
        // 2.10.0 counting as newer than 2.3.4 shows that parts compare as numbers, not as text; an
        // equal version is not an update.
        String[] newer = {"2.3.5", "2.4.0", "2.10.0", "3.0.0"};
        String[] notNewer = {"2.3.4", "2.3.3", "2.2.9", "1.9.9"};
        for (String version : newer) {
            assertEquals(version, true, checker(version, 0).isUpdateAvailable());
        }
        for (String version : notNewer) {
            assertEquals(version, false, checker(version, 0).isUpdateAvailable());
        }
    }

    @Test
    public void aServerVersionWithMissingPartsReadsThemAsZero() {
        // "2" has no dot, so its major reads as 0, as the installed version's would; "2.3" reads as
        // 2.0.3. Neither is newer than 2.3.4.
        assertEquals(false, checker("2", 0).isUpdateAvailable());
        assertEquals(false, checker("2.3", 0).isUpdateAvailable());
    }

    @Test
    public void aNewMajorOrMinorVersionOrTheServersFlagForcesTheUpdate() {
        // A patch bump is forced only when the server's flag is 1; a minor or major bump is forced
        // even when the flag is 0.
        assertEquals(false, forced("2.3.5", 0));
        assertEquals(true, forced("2.3.5", 1));
        assertEquals(true, forced("2.4.0", 0));
        assertEquals(true, forced("3.0.0", 0));
    }
}
