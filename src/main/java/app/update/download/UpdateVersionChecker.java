/*
 * Compares the installed versionName with a server version string to decide whether an update
 * exists and whether it must be forced, then shows the update dialog. Both strings are read as
 * major.minor.patch: major is the text before the first dot, minor the text between the first and
 * last dots, patch the text after the last dot. A missing context, missing info, empty text or
 * failed parse gives 0 for that part. Each getter rereads the package info.
 */
package app.update.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.draletia.yiquantong.business.entities.UpdateEntity;
import com.draletia.yiquantong.update.UpdateDialogFragment;

public final class UpdateVersionChecker {

    public final Context context;
    public final UpdateEntity.VersionRecordsInfoBean versionInfo;

    public UpdateVersionChecker(Context context, UpdateEntity.VersionRecordsInfoBean versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    public int getAppMajorVersion() {
        if (context != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInformation = packageManager.getPackageInfo(context.getPackageName(), 0);
                String currentVersion = packageInformation.versionName;

                // With no dot, indexOf gives -1 and substring throws, so the result is 0; "2.5.1"
                // gives 2.
                int firstIndex= currentVersion.indexOf(".");
                String str = currentVersion.substring(0,firstIndex);
                int majorVersion=Integer.parseInt(str);
                return majorVersion;
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    public int getAppMinorVersion() {
        if (context != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInformation = packageManager.getPackageInfo(context.getPackageName(), 0);
                String currentVersion = packageInformation.versionName;

                int firstIndex = currentVersion.indexOf(".");
                int lastlIndex = currentVersion.lastIndexOf(".");

                String str = currentVersion.substring(firstIndex+1,lastlIndex);
                int minorVersion =Integer.parseInt(str);
                return minorVersion;
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }


    public int getRemoteMajorVersion() {
        if (versionInfo != null) {
            String version = versionInfo.getVersion();
            int firstIndex =0;
            if (TextUtils.isEmpty(version)){
                return 0;
            }
            // No dot gives -1, substring(0, -1) throws, and the caught error leaves the major at
            // 0.
            firstIndex = version.indexOf(".");

            int majorVersion = 0;
            try {
                String str = version.substring(0,firstIndex);
                majorVersion = Integer.parseInt(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return majorVersion;
        }
        return 0;
    }

    public int getRemoteMinorVersion() {
        if (versionInfo != null) {
            String version = versionInfo.getVersion();
            int firstIndex = 0;
            int lastlIndex = 0;
            if (TextUtils.isEmpty(version)){
                return 0;
            }
            firstIndex = version.indexOf(".");
            lastlIndex = version.lastIndexOf(".");

            int minorVersion = 0;
            try {
                // Same slicing as the local minor, so a two-part remote version reads minor 0.
                String str = version.substring(firstIndex+1,lastlIndex);
                minorVersion = Integer.parseInt(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return minorVersion;
        }
        return 0;
    }

    public boolean isUpdateAvailable() {
        // This is true when the remote major is lower, or the majors are equal and the remote
        // minor is not higher. Otherwise the remote is newer and the method returns true below.
        // Example: remote "2.6.0" against local "2.5.9" fails this test and returns true.
        if((getRemoteMajorVersion() <= getAppMajorVersion()) && (getRemoteMajorVersion() < getAppMajorVersion() || getRemoteMinorVersion() <= getAppMinorVersion())){
            // An older remote returns false, so only equal major and minor reach the patch
            // comparison.
            if(getRemoteMajorVersion() < getAppMajorVersion() || getRemoteMinorVersion() < getAppMinorVersion()){
                return false;
            }

            // Same major and minor version: compare the patch number
            int remoteVersion = 0;
            if(versionInfo != null){
                String version = versionInfo.getVersion();
                int lastlIndex = 0;
                if (!TextUtils.isEmpty(version)){
                    lastlIndex = version.lastIndexOf(".");
                    // Text after the last dot: "2.5.3" gives 3; with no dot the whole string is
                    // parsed.
                    String str = version.substring(lastlIndex+1);
                    try {
                        remoteVersion = Integer.parseInt(str);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            int localAppVersion = 0;
            if (context != null) {
                try {
                    PackageManager packageManager = context.getPackageManager();
                    PackageInfo packageInformation = packageManager.getPackageInfo(context.getPackageName(), 0);
                    String currentVersion = packageInformation.versionName;

                    int index = currentVersion.lastIndexOf(".");
                    String str = currentVersion.substring(index+1);
                    localAppVersion=Integer.parseInt(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Remote "2.5.3" against local "2.5.1" gives 3 > 1, so true; equal patches give false.
            if(remoteVersion > localAppVersion){
                return true;
            }
            return false;
        }
        return true;
    }




    public void showUpdateDialog(FragmentManager fragmentManager) {
        try {
            boolean forceUpdate = false;
            // && binds tighter than ||, so null info skips only the install flag. The update is
            // forced if the flag is 1, the remote major is higher, or the remote minor is higher
            // with a major no lower. "3.0.0" over "2.9.9" is forced; "2.5.4" over "2.5.1" is
            // forced only by the flag.
            if (versionInfo != null && versionInfo.getIs_install() == 1 || getRemoteMajorVersion() > getAppMajorVersion() || (getRemoteMajorVersion() >= getAppMajorVersion() && getRemoteMinorVersion() > getAppMinorVersion())) {
                forceUpdate = true;
            }
            UpdateDialogFragment fragment = UpdateDialogFragment.newInstance(versionInfo, forceUpdate);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(fragment, null);
            // Unlike commit(), this does not throw after the activity's state is saved, but the
            // dialog may then be lost on restore.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
