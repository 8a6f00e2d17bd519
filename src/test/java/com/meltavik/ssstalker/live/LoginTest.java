/*
 * Checks logging in from the portal menu against a portal server on 127.0.0.1. It covers the login
 * steps and the load.php address built from the portal's script, and the categories that reach the
 * player. It also covers the messages for a bad URL, an unknown MAC, a silent portal and a wrong
 * password. Other tests check settings kept when the menu is reopened, and start from the boot
 * broadcast. Portal settings are written with savePortal and PreUtils before the menu opens; login
 * gives what open needs to start the player, or null when it stays in the menu.
 */
package com.meltavik.ssstalker.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.meltavik.ssstalker.live.activity.BasePlayer;

import com.meltavik.ssstalker.live.activity.BootBroadcastReceiver;
import com.meltavik.ssstalker.live.activity.ServiceProgramActivity;
import com.meltavik.ssstalker.live.activity.VideoPlayerActivity_IjkCus;
import com.meltavik.ssstalker.live.bean.StalkerComBean;
import com.meltavik.ssstalker.live.stalkerdata.StalkerHeader;
import com.meltavik.ssstalker.live.utils.PreUtils;
import com.meltavik.ssstalker.live.utils.PreUtilsType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The portal menu's login against the portal stand-in, and boot start.
 */
public class LoginTest extends StalkerTestBase {

    /**
     * Reads the text of the menu's message popup.
     */
    private String menuMessage(ServiceProgramActivity menu) {
        return ((TextView) menu.findViewById(R.id.msg_menu_pop_txt)).getText().toString();
    }

    @Test
    public void goodMacOpensThePlayerWithThePortalsCategories() {
        VideoPlayerActivity_IjkCus player = openPlayer(MAC);
        // The address is built from the saved portal URL and the script the portal serves.
        assertEquals("http://127.0.0.1:" + portal.port() + "/stalker_portal/server/load.php", StalkerHeader.PortalUrlFront);
        // All three login steps must have finished: reading the MAC, getting the token and getting
        // the profile.
        assertTrue(StalkerComBean.bTop_Login_Step0_ReadMac_Finish && StalkerComBean.bTop_Login_Step1_GetToken_Finish
                && StalkerComBean.bTop_Login_Step2_GetProfile_Finish);
        // All, News, Entertainment, Documentary, Adult and the Favorites entry
        assertEquals(6, count(player, R.id.lv_cate_cus));
        // Index 0 is All, so the portal's first category is at 1.
        assertEquals("News", StalkerComBean.cateListBean.getJs().get(1).getTitle());
        // The count of VOD categories leaves out the last entry.
        assertEquals(4, StalkerComBean.cateListBean_vod.getJs().size() - 1);

        // http://host/c/: the script's address starts with "//", which this portal refuses, so the fallback path is used
        close(player);
        // With the address saved as portal 1, login on a freshly opened menu runs again, and a
        // non-null result means it reached the player.
        savePortal(1, "http://127.0.0.1:" + portal.port() + "/c/", MAC);
        assertNotNull(login(openMenu()));
        assertEquals("http://127.0.0.1:" + portal.port() + "/server/load.php", StalkerHeader.PortalUrlFront);

        // a script in double quotes has no server path to cut out: the default one is used
        portal.setScript("this.ajax_loader = this.portal_protocol+\"://\"+this.portal_ip+\"/\"+this.portal_path+\"/server/load.php\";\n");
        // The replaced script has this.portal_path followed by "/server/load.php", so the expected
        // address keeps stalker_portal with two slashes before server.
        savePortal(1, portalUrl(), MAC);
        assertNotNull(login(openMenu()));
        assertEquals("http://127.0.0.1:" + portal.port() + "/stalker_portal//server/load.php", StalkerHeader.PortalUrlFront);
    }

    @Test
    public void secondLoginStartsFromAnEmptySession() {
        // Both rounds use one menu, so anything the first login and exit leave behind is there for
        // the second.
        savePortal(1, portalUrl(), MAC);
        ServiceProgramActivity menu = openMenu();
        for (int i = 0; i < 2; i++) {
            VideoPlayerActivity_IjkCus player = open(VideoPlayerActivity_IjkCus.class, login(menu));
            waitFor("first page", () -> count(player, R.id.lv_program_cus) > 0);
            LiveTvTest.openCategory(player, 1);
            ListView channels = player.findViewById(R.id.lv_program_cus);
            // After the new login no row is marked as playing, although a channel played in the
            // round before.
            assertEquals("no channel marked as playing", View.GONE,
                    channels.getAdapter().getView(0, null, channels).findViewById(R.id.img_playicon).getVisibility());
            key(player, KeyEvent.KEYCODE_BACK);
            assertTrue("nothing plays: back opens the exit menu", shown(player, R.id.cobra_menu_exit));
            // Right then OK leaves the exit menu without closing the screen, since a channel is
            // played next.
            key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
            key(player, KeyEvent.KEYCODE_DPAD_CENTER);
            LiveTvTest.playItem(player, 0);
            // While a channel plays, back opens the exit menu at once, and OK closes the screen.
            key(player, KeyEvent.KEYCODE_BACK);
            key(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(player.isFinishing());
            close(player);
        }
    }

    @Test
    public void portalMacAndSettingsAreEnteredAndKept() {
        ServiceProgramActivity menu = openMenu();
        // Down selects the second portal entry. Green, red, yellow and blue then edit its URL,
        // name, user and password, and MAC, each saved with enter.
        key(menu, KeyEvent.KEYCODE_DPAD_DOWN);
        key(menu, KeyEvent.KEYCODE_PROG_GREEN);
        ((EditText) menu.findViewById(R.id.Cobra_CommonEdit)).setText(portalUrl());
        key(menu, KeyEvent.KEYCODE_ENTER);
        key(menu, KeyEvent.KEYCODE_PROG_RED);
        ((EditText) menu.findViewById(R.id.Cobra_CommonEdit)).setText("Home");
        key(menu, KeyEvent.KEYCODE_ENTER);
        key(menu, KeyEvent.KEYCODE_PROG_YELLOW);
        ((EditText) menu.findViewById(R.id.edit_username)).setText("user2");
        ((EditText) menu.findViewById(R.id.edit_password)).setText("pass2");
        key(menu, KeyEvent.KEYCODE_ENTER);
        key(menu, KeyEvent.KEYCODE_PROG_BLUE);
        ((EditText) menu.findViewById(R.id.Cobra_CommonEdit)).setText("00:1a:79:00:00:02");
        // Back leaves the MAC dialog without saving, so the MAC still reads as not set.
        key(menu, KeyEvent.KEYCODE_BACK);
        assertEquals("MAC: not set", ((TextView) menu.findViewById(R.id.Barcode_mac_str)).getText().toString());
        key(menu, KeyEvent.KEYCODE_PROG_BLUE);
        ((EditText) menu.findViewById(R.id.Cobra_CommonEdit)).setText("00:1a:79:00:00:02");
        // The MAC is typed in lower case and read back in upper case after saving.
        key(menu, KeyEvent.KEYCODE_ENTER);
        key(menu, KeyEvent.KEYCODE_MENU);
        assertTrue(shown(menu, R.id.SystemSetting));
        ((Spinner) menu.findViewById(R.id.MediaPlayerSpinner)).setSelection(1);
        ((Spinner) menu.findViewById(R.id.BootStartSpinner)).setSelection(2);
        // Runs the spinners' queued selection callbacks so the choices are stored before back
        // closes the settings.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        key(menu, KeyEvent.KEYCODE_BACK);

        // A newly opened menu reads everything back from stored settings: player choice 1 is the
        // AML player, and boot-start choice 2 is portal 2.
        ServiceProgramActivity again = openMenu();
        assertEquals("Home", ((TextView) again.findViewById(R.id.Cobra_PortalName_2)).getText().toString());
        assertEquals(portalUrl(), ((TextView) again.findViewById(R.id.Cobra_PortalUrl_2)).getText().toString());
        assertEquals("MAC: 00:1A:79:00:00:02", ((TextView) again.findViewById(R.id.Barcode_mac_str)).getText().toString());
        assertEquals("Portal 2", ((TextView) again.findViewById(R.id.Cobra_PortalTxt_BootStart)).getText().toString());
        assertEquals(BasePlayer.PlayerType_AML, (int) PreUtils.get(context, PreUtilsType.Stalker_PlayerType, 0));
        // Down selects portal 2 again, so the kept user and password are used for its login.
        key(again, KeyEvent.KEYCODE_DPAD_DOWN);
        assertNotNull("logs in with the user and password kept", login(again));
    }

    @Test
    public void urlWithoutHttpShowsUrlError() {
        // An address without a scheme is refused, and the menu shows the URL message.
        savePortal(1, "127.0.0.1/stalker_portal/c/", MAC);
        ServiceProgramActivity menu = openMenu();
        assertNull(login(menu));
        assertTrue(shown(menu, R.id.msg_menu_pop));
        assertEquals("url error", menuMessage(menu));
    }

    @Test
    public void unknownMacAndSilentPortalShowTheirMessages() {
        savePortal(1, portalUrl(), "00:1A:79:00:00:99");
        ServiceProgramActivity menu = openMenu();
        assertNull(login(menu));
        assertTrue(menuMessage(menu).startsWith("MAC refused"));

        // With the server stopped, the same login gets no answer and its own message.
        portal.stop();
        assertNull(login(menu));
        assertEquals("portal not answering", menuMessage(menu));
    }

    @Test
    public void authPortalLogsInWithItsPasswordOnly() {
        // This MAC logs in with a user and password, so the wrong password stops login with the
        // credentials message.
        savePortal(1, portalUrl(), "00:1A:79:00:00:02");
        PreUtils.put(context, PreUtilsType.UserName_Portal1, "user2");
        PreUtils.put(context, PreUtilsType.Password_Portal1, "wrong");
        ServiceProgramActivity menu = openMenu();
        assertNull(login(menu));
        assertEquals("login or password wrong", menuMessage(menu));

        PreUtils.put(context, PreUtilsType.Password_Portal1, "pass2");
        assertNotNull(login(menu));
        // The flag records that this portal asked for the authorisation step.
        assertTrue(StalkerComBean.bTop_Login_Step2_DoAuth_Need);
    }

    @Test
    public void bootBroadcastWithBootPortalReachesThePlayer() {
        // Portal 2 is saved and chosen for boot start through the default index.
        savePortal(2, portalUrl(), MAC);
        PreUtils.put(context, PreUtilsType.Stalker_DefaultIndex, 2);
        // Given the boot broadcast, the receiver starts the portal menu.
        new BootBroadcastReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent menuIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ServiceProgramActivity.class.getName(), menuIntent.getComponent().getClassName());

        ServiceProgramActivity menu = open(ServiceProgramActivity.class, menuIntent);
        // The menu logs in on its own; the wait ends when its loading view is hidden.
        waitFor("boot login", () -> !shown(menu, R.id.stalker_load_menu));
        Intent playerIntent = shadowOf(menu).getNextStartedActivity();
        assertEquals(VideoPlayerActivity_IjkCus.class.getName(), playerIntent.getComponent().getClassName());
        // Portal 2 is held as index 1, because this index counts from 0.
        assertEquals(1, StalkerComBean.iTop_portal_index);
    }
}
