/*
 * Drives the live TV screen with remote keys and checks the channel lists, paging, playing and the
 * way out. openCategory and playItem are also used by the guide, favourite, login and playback
 * tests. Each moves the focus by keys until the focused title or a shared StalkerComBean field
 * shows the wanted item, presses OK, then waits for a shared value to change. Channel pages hold
 * 14 rows. The All category lists all of its 25 channels in one list, where the counter and guide
 * numbers run on from the top.
 */
package com.meltavik.ssstalker.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meltavik.ssstalker.live.activity.VideoPlayerActivity_IjkCus;
import com.meltavik.ssstalker.live.bean.StalkerComBean;
import com.meltavik.ssstalker.live.stalkerdata.StaData;
import com.vlc.lib.VlcVideoView;

import org.junit.Test;

import java.time.Duration;

/**
 * Live TV: categories, pages of 14, playing channels, the info bar and the account state.
 */
public class LiveTvTest extends StalkerTestBase {

    /**
     * Returns the shown text of a TextView found by id; the other test classes use it too.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * From the category list: down to the category at index and OK (the focus goes to the
     * channels); waits for its first page.
     */
    static void openCategory(VideoPlayerActivity_IjkCus player, int index) {
        // Stops when the focused category title equals the title at the index. The direction comes
        // from where the focused title sits in the category list.
        while (!text(player, R.id.ch_list_cate_cus).equals(StalkerComBean.cateListBean.getJs().get(index).getTitle())) {
            key(player, indexOfFocus(player) > index ? KeyEvent.KEYCODE_DPAD_UP : KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // Set to -1 so that the wait ends only when the category's first page has reported its
        // count, which may be 0 for an empty category.
        StalkerComBean.iProg_ItemsTotalCount = -1;
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor("category page", () -> StalkerComBean.iProg_ItemsTotalCount >= 0);
    }

    /**
     * Gives the position of the first category whose title equals the focused one, or -1 if none
     * does; openCategory then moves down.
     */
    private static int indexOfFocus(VideoPlayerActivity_IjkCus player) {
        for (int i = 0; i < StalkerComBean.cateListBean.getJs().size(); i++) {
            if (StalkerComBean.cateListBean.getJs().get(i).getTitle().equals(text(player, R.id.ch_list_cate_cus))) {
                return i;
            }
        }
        return -1;
    }

    static String playing(VideoPlayerActivity_IjkCus player) {
        return ((VlcVideoView) player.findViewById(R.id.surfaceview_cus)).getMediaUri();
    }

    /**
     * OK on the channel at index of the shown page; waits until the player has its stream.
     */
    static void playItem(VideoPlayerActivity_IjkCus player, int index) {
        while (StalkerComBean.iProgFocusIndex < index) {
            key(player, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        while (StalkerComBean.iProgFocusIndex > index) {
            key(player, KeyEvent.KEYCODE_DPAD_UP);
        }
        // The wait ends when the stream path changes, so the chosen item must give a path other
        // than the one already playing.
        String before = StalkerComBean.currentPath;
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor("stream", () -> !StalkerComBean.currentPath.equals(before));
    }

    @Test
    public void twoCategoriesInTurnAndPagesOfFourteen() {
        VideoPlayerActivity_IjkCus player = openPlayer(MAC);
        // All starts with its 25 channels in one list.
        assertEquals("All: every channel from get_all_channels", 25, count(player, R.id.lv_program_cus));
        // "All" holds every channel: on its second page the counter, the play mark and the guide count from the top
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        // After these keys the focus is on index 15, the second row of page 2, which starts at
        // index 14; the counter shows it one-based as 16/25.
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(player, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("16/25", text(player, R.id.ch_list_pos_cus));
        playItem(player, 15);
        ListView channels = player.findViewById(R.id.lv_program_cus);
        // Only the playing row shows the play mark; row 1 is checked as a row without it.
        assertEquals(View.VISIBLE, channels.getAdapter().getView(15, null, channels).findViewById(R.id.img_playicon).getVisibility());
        assertEquals(View.GONE, channels.getAdapter().getView(1, null, channels).findViewById(R.id.img_playicon).getVisibility());
        // OK on the playing channel reopens the lists. Green then opens the guide's channel
        // column, whose row 15 starts with the channel number 0016.
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        key(player, KeyEvent.KEYCODE_PROG_GREEN);
        ListView guide = player.findViewById(R.id.epg_chn_name_cus);
        assertTrue(((TextView) guide.getAdapter().getView(15, null, guide).findViewById(R.id.ch_epg_daily)).getText().toString().startsWith("0016 "));
        key(player, KeyEvent.KEYCODE_BACK);
        key(player, KeyEvent.KEYCODE_DPAD_LEFT);
        key(player, KeyEvent.KEYCODE_DPAD_LEFT);

        openCategory(player, 2);
        assertEquals("Entertainment", text(player, R.id.ch_list_name_cus));
        // Entertainment has 20 channels: 14 on page 1 and 6 on page 2.
        assertEquals(14, count(player, R.id.lv_program_cus));
        assertEquals("Fun Box", StalkerComBean.topTvList_nowCate.getData().get(0).getName());
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        // The page index counts from 0, so 1 is page 2.
        waitFor("page 2", () -> StalkerComBean.iTop_StalkerChannelCurPage == 1 && count(player, R.id.lv_program_cus) == 6);
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Right on the last page keeps the page where it is.
        assertEquals("no page 3", 1, StalkerComBean.iTop_StalkerChannelCurPage);
        key(player, KeyEvent.KEYCODE_DPAD_LEFT);
        waitFor("page 1 again", () -> count(player, R.id.lv_program_cus) == 14);
        // Returning to page 1 fetches the short guide of its channels, whose first entry is the
        // page's first channel.
        waitFor("short EPG of the page", () -> StalkerComBean.Top_ListBean_ShortEpg != null);
        assertEquals("Fun Box", StalkerComBean.Top_ListBean_ShortEpg.getData().get(0).getName());

        key(player, KeyEvent.KEYCODE_DPAD_LEFT);
        openCategory(player, 1);
        assertEquals(3, count(player, R.id.lv_program_cus));
        key(player, KeyEvent.KEYCODE_DPAD_LEFT);
        openCategory(player, 3);
        // Category 3 has no channels, so the list stays empty and the Empty text is shown.
        assertEquals("an empty category shows an empty list", 0, count(player, R.id.lv_program_cus));
        assertEquals("Empty", text(player, R.id.top_empty));
    }

    @Test
    public void twoChannelsPlayOneAfterTheOtherWithTheirInfo() {
        VideoPlayerActivity_IjkCus player = openPlayer(MAC);
        openCategory(player, 1);
        playItem(player, 0);
        assertTrue(playing(player), playing(player).startsWith("http://127.0.0.1:" + portal.port() + "/live/1.ts?"));
        waitFor("info bar", () -> shown(player, R.id.infobar_menu));
        assertEquals("1", text(player, R.id.tv_program_number_cus));
        assertEquals("Daily News 24", text(player, R.id.tv_program_name_cus));
        assertEquals("News", text(player, R.id.tv_cate_name_cus));
        assertTrue(text(player, R.id.tv_epg_now_cus).length() > "Now: ".length());
        assertFalse("lists close while playing", shown(player, R.id.ll_program_list_cus));

        // OK while playing reopens the lists; the second channel then plays and becomes current
        // play index 1.
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        playItem(player, 1);
        assertTrue(playing(player).startsWith("http://127.0.0.1:" + portal.port() + "/live/2.ts?"));
        assertEquals(1, StalkerComBean.iStalkChnIndex_CurPlay);
    }

    @Test
    public void expiryDateModulesAndWatchdog() {
        // The account of this MAC has an expiry date, no VOD and a radio entry.
        VideoPlayerActivity_IjkCus player = openPlayer("00:1A:79:00:00:03");
        waitFor("main info", () -> text(player, R.id.stalker_expire_date).contains("2026-12-31"));
        assertFalse("no VOD on this portal", shown(player, R.id.VOD_Type_cus));
        assertTrue(shown(player, R.id.cob_icon_radio));

        openCategory(player, 1);
        playItem(player, 0);
        // Moves the main looper's clock on 31 seconds so that delayed tasks due in that time run,
        // among them the get_events request sent after play starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        waitFor("watchdog", () -> StaData.strMsgData.contains("action=get_events"));
    }

    @Test
    public void backLeavesTheListsThenTheScreenThroughTheExitMenu() {
        VideoPlayerActivity_IjkCus player = openPlayer(MAC);
        openCategory(player, 1);
        playItem(player, 0);
        // OK shows the lists over the playing channel. The first back hides them and the second
        // shows the exit menu. OK there finishes the screen and stops the VLC view.
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(shown(player, R.id.ll_program_list_cus));
        key(player, KeyEvent.KEYCODE_BACK);
        assertFalse(shown(player, R.id.ll_program_list_cus));
        key(player, KeyEvent.KEYCODE_BACK);
        assertTrue(shown(player, R.id.cobra_menu_exit));
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(player.isFinishing());
        assertEquals(VlcVideoView.STATE_STOPPED, ((VlcVideoView) player.findViewById(R.id.surfaceview_cus)).getPlayerState());
    }
}
