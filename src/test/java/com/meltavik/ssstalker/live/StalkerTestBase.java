/*
 * Base class for the screen tests. Before each test it starts a PortalServer and an UpdateServer
 * with start(0), reading their ports back with port(), and points the app's update host at the
 * update server. It also sets static flags of StalkerComBean, StaData, StalkerHeader, VlcVideoView
 * and MediaPlayerExt to start values, because statics carry over from one test to the next.
 * Screens are opened through Robolectric controllers kept in a list. After each test every screen
 * still in that list is paused, stopped and destroyed, and then the servers stop. openPlayer
 * chains savePortal, openMenu, login and open, and returns only once the player's first page has
 * rows.
 */
package com.meltavik.ssstalker.live;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.droidlogic.app.MediaPlayerExt;
import com.meltavik.ssstalker.live.activity.ServiceProgramActivity;
import com.meltavik.ssstalker.live.activity.VideoPlayerActivity_IjkCus;
import com.meltavik.ssstalker.live.bean.StalkerComBean;
import com.meltavik.ssstalker.live.stalkerdata.StaData;
import com.meltavik.ssstalker.live.stalkerdata.StalkerHeader;
import com.meltavik.ssstalker.live.utils.PreUtils;
import com.meltavik.ssstalker.live.utils.PreUtilsType;
import com.vlc.lib.VlcVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import java.util.function.BooleanSupplier;

import portal.PortalServer;
import update.UpdateServer;

/**
 * Runs the app against the portal and update stand-ins of stubs/ on 127.0.0.1: each test gets
 * fresh servers and the app's static state back at its start values.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public abstract class StalkerTestBase {
    /**
     * The MAC the logging-in tests save for portal 1.
     */
    protected static final String MAC = "00:1A:79:00:00:01";
    protected PortalServer portal;
    protected UpdateServer update;
    protected Context context;
    /**
     * The controllers of screens opened by open(). close() removes one; stopServers tears down the
     * rest.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Before
    public void startServers() {
        context = RuntimeEnvironment.getApplication();
        portal = PortalServer.start(0);
        update = UpdateServer.start(0, 1, 0);
        PreUtils.put(context, PreUtilsType.Update_ServerHost, "127.0.0.1:" + update.port());
        StalkerComBean.bLoginStop = false;
        StalkerComBean.bTopApk_IsVersionNewest = false;
        StalkerComBean.iTop_Boot_to_first_enter_apk = false;
        StalkerComBean.bTop_Login_Step3_GetCate_Finish = false;
        StalkerComBean.bTop_ListData_AllTv_Finish = false;
        StalkerComBean.bTop_isSearchFindOpen = false;
        StalkerComBean.bStalker_CateHide_Open = false;
        StalkerComBean.bStalker_CateMove_Open = false;
        StalkerComBean.bPlayer_RecordList_PlayNow = false;
        StalkerComBean.bTop_isPauseStatus = false;
        StalkerComBean.IsNowMute = false;
        StalkerComBean.currentPath = "";
        StalkerComBean.mainInfo = null;
        StalkerComBean.StalkExpiryDate = "N/A";
        // A chained assignment: all four sections (tv, VOD, series, radio) are marked as present.
        StaData.iStalkerIsHave_TV = StaData.iStalkerIsHave_VOD = StaData.iStalkerIsHave_SERIES = StaData.iStalkerIsHave_RADIO = true;
        StalkerHeader.pCookCotext4 = "; stb_lang=en; timezone=Europe%2FUzhgorod";
        // Clears the player and the track lists that the previous test's playback left behind.
        VlcVideoView.reset();
        MediaPlayerExt.clearTracks();
    }

    @After
    public void stopServers() {
        // Screens are torn down first, before the servers they used stop.
        for (ActivityController<? extends Activity> screen : screens) {
            screen.pause().stop().destroy();
        }
        portal.stop();
        update.stop();
    }

    protected String portalUrl() {
        // The portal address in the form the app parses: scheme, host and port, the
        // "stalker_portal" path, then "c/".
        return "http://127.0.0.1:" + portal.port() + "/stalker_portal/c/";
    }

    /**
     * The URL goes under "Stalker_Portal" plus the index. The MAC has a single key, so the last
     * save wins for every portal.
     */
    protected void savePortal(int index, String url, String mac) {
        PreUtils.put(context, "Stalker_Portal" + index, url);
        PreUtils.put(context, PreUtilsType.TopFlash_Step0_ReadMac, mac);
    }

    /**
     * Runs the main looper until the condition holds (worker threads answer meanwhile).
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Gives the condition 15 seconds. Each round idles the main looper, so results that worker
        // threads posted get run, then checks, then sleeps 20 ms. An interrupt ends the wait early
        // and fails it like a timeout.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Sends both the down and the up event, then idles the looper so whatever the key posted has
     * run before the caller asserts.
     */
    protected static void key(Activity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    protected static int count(Activity activity, int listId) {
        ListView list = activity.findViewById(listId);
        // A list with no adapter yet counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /**
     * Opens a screen that the test's end closes again, as a user leaves it.
     */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume and makes it visible.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    protected ServiceProgramActivity openMenu() {
        return open(ServiceProgramActivity.class, null);
    }

    /**
     * Closes the screen (the player screen runs its own work thread on the shared StalkerHeader).
     */
    protected void close(Activity activity) {
        // Screens are matched by identity. The method returns right after the remove, so the loop
        // never continues over the changed list.
        for (ActivityController<? extends Activity> screen : screens) {
            if (screen.get() == activity) {
                screen.pause().stop().destroy();
                screens.remove(screen);
                return;
            }
        }
    }

    /**
     * OK on the menu's current portal; answers the intent of the screen it opens, or null.
     */
    protected Intent login(ServiceProgramActivity menu) {
        // Waits until the loading panel is hidden, then takes the intent the menu started, or null
        // if it started none.
        key(menu, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor("login end", () -> !shown(menu, R.id.stalker_load_menu));
        return shadowOf(menu).getNextStartedActivity();
    }

    /**
     * Logs in to portal 1 with the MAC and opens the player screen on its first tv page.
     */
    protected VideoPlayerActivity_IjkCus openPlayer(String mac) {
        // Saves this server's address as portal 1, logs in, opens the player with the intent the
        // menu started, and waits until its program list has rows.
        savePortal(1, portalUrl(), mac);
        Intent intent = login(openMenu());
        assertNotNull("player screen opened", intent);
        VideoPlayerActivity_IjkCus player = open(VideoPlayerActivity_IjkCus.class, intent);
        waitFor("first page", () -> count(player, R.id.lv_program_cus) > 0);
        return player;
    }
}
