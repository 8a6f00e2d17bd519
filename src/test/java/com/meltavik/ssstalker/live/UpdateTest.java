package com.meltavik.ssstalker.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import com.meltavik.ssstalker.live.activity.ServiceProgramActivity;
import com.meltavik.ssstalker.live.bean.StalkerComBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import update.UpdateServer;

/**
 * The update check the portal menu starts, against the update server stand-in.
 */
public class UpdateTest extends StalkerTestBase {

    /**
     * The one-element array lets the lambda keep the intent it polls for. The install request must
     * be an ACTION_VIEW of the APK MIME type.
     */
    private static Intent waitInstall(ServiceProgramActivity menu) {
        Intent[] install = new Intent[1];
        waitFor("install asked", () -> (install[0] = shadowOf(menu).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        return install[0];
    }

    @Test
    public void newerVersionOfferedDownloadedAndInstallAsked() {
        // A version code of 2 brings the upgrade notice. Its positive button starts the download
        // that ends in the install request.
        update.setVersionCode(2);
        ServiceProgramActivity menu = openMenu();
        waitFor("notice", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog notice = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("MYTV Upgrade", shadowOf(notice).getTitle().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitInstall(menu).getData().getPath().endsWith("/download/stalker-live-update.apk"));
        // The package was fetched exactly once.
        assertEquals(1, update.hits("/download/stalker-live-update.apk"));
    }

    @Test
    public void forcedVersionDownloadsAtOnce() {
        update.setVersionCode(3);
        // With the force flag set, the download starts at once with no button press, under a title
        // that says so, and bLoginStop is set.
        update.setForceUpdate(1);
        ServiceProgramActivity menu = openMenu();
        waitInstall(menu);
        assertEquals("Forced update, downloading", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(StalkerComBean.bLoginStop);
    }

    @Test
    public void droppedDownloadLeavesNoPackageAndSaysSo() {
        update.setVersionCode(3);
        update.setForceUpdate(1);
        // The server cuts the package download short. The app shows a toast, asks for no install
        // and leaves no file in download/.
        update.setApkCut(true);
        ServiceProgramActivity menu = openMenu();
        waitFor("failure shown", () -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "download/" + UpdateServer.APK_NAME).exists());
    }

    @Test
    public void currentVersionShowsNothing() {
        openMenu();
        // With the server's default version the flag is set, no dialog appears, and version.xml is
        // fetched exactly once.
        waitFor("check", () -> StalkerComBean.bTopApk_IsVersionNewest);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, update.hits("version.xml"));
    }
}
