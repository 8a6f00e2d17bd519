package com.meltavik.ssstalker.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;

import com.meltavik.ssstalker.live.activity.VideoPlayerActivity_IjkCus;
import com.meltavik.ssstalker.live.bean.StalkerComBean;

import org.junit.Test;

/**
 * VOD categories, search and play; a series' seasons and episodes; radio.
 */
public class VodSeriesRadioTest extends StalkerTestBase {

    /**
     * Yellow until the section is shown with its first category's items.
     */
    private static void section(VideoPlayerActivity_IjkCus player, int type) {
        // Each Yellow press moves to another section. The loop has no bound, so the type must be
        // one the key reaches.
        while (StalkerComBean.iTop_StalkerType != type) {
            key(player, KeyEvent.KEYCODE_PROG_YELLOW);
        }
        waitFor("section items", () -> count(player, R.id.lv_program_cus) > 0);
    }

    private static void search(VideoPlayerActivity_IjkCus player, String text) {
        key(player, KeyEvent.KEYCODE_PROG_BLUE);
        assertTrue(shown(player, R.id.search_CommonEdit));
        ((EditText) player.findViewById(R.id.search_CommonEdit)).setText(text);
        // -1 marks the search as not yet answered. Any result, 0 included, is at least 0, so an
        // empty search also ends the wait.
        StalkerComBean.iProg_ItemsTotalCount = -1;
        key(player, KeyEvent.KEYCODE_ENTER);
        waitFor("search result", () -> StalkerComBean.iProg_ItemsTotalCount >= 0);
    }

    @Test
    public void twoVodCategoriesSearchAndPlay() {
        VideoPlayerActivity_IjkCus player = openPlayer(MAC);
        section(player, 1);
        LiveTvTest.openCategory(player, 1);
        // Category 1 has two films, "Night Train" first. Left goes back to the categories before
        // category 2 is opened.
        assertEquals(2, count(player, R.id.lv_program_cus));
        assertEquals("Night Train", StalkerComBean.vodListOldBean.getJs().getData().get(0).getName());
        key(player, KeyEvent.KEYCODE_DPAD_LEFT);
        LiveTvTest.openCategory(player, 2);
        assertEquals("Paper Moon Cafe", StalkerComBean.vodListOldBean.getJs().getData().get(0).getName());

        search(player, "train");
        assertEquals(1, count(player, R.id.lv_program_cus));
        LiveTvTest.playItem(player, 0);
        // The film's link is /vod/2001.mp4 plus a query, and its info panel shows the title.
        assertTrue(LiveTvTest.playing(player).startsWith("http://127.0.0.1:" + portal.port() + "/vod/2001.mp4?"));
        assertTrue(shown(player, R.id.vod_info_menu_cus));
        assertTrue(LiveTvTest.text(player, R.id.vod_info1_cus).startsWith("Night Train"));

        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        search(player, "no such film");
        // The search result is empty.
        assertEquals("a search that finds nothing", 0, count(player, R.id.lv_program_cus));
        key(player, KeyEvent.KEYCODE_DPAD_LEFT);
        LiveTvTest.openCategory(player, 2);
        // Opening a category after a search shows its full two items, not the filtered list.
        assertEquals("a category opened after a search is whole", 2, count(player, R.id.lv_program_cus));
    }

    @Test
    public void seriesSeasonEpisodePlays() {
        VideoPlayerActivity_IjkCus player = openPlayer(MAC);
        section(player, 2);
        assertEquals("Harbour Lights", LiveTvTest.text(player, R.id.cob_vod_title_1));
        // Right, then Centre, opens the series. Its panel loads two seasons, the first with id
        // 301.
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(shown(player, R.id.cob_series_bigpic_newmenu));
        waitFor("seasons", () -> count(player, R.id.lv_series_seasons_list) == 2);
        assertEquals("301", StalkerComBean.vodSerialListBeanL0.getJs().getData().get(0).getId());
        // Centre opens the first season's three episodes. Down and Centre play the second one,
        // /series/301/1/2.mp4.
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor("episodes", () -> count(player, R.id.lv_series_episodes_list) == 3);
        key(player, KeyEvent.KEYCODE_DPAD_DOWN);
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor("episode stream", () -> StalkerComBean.currentPath.contains("/series/"));
        assertTrue(LiveTvTest.playing(player).startsWith("http://127.0.0.1:" + portal.port() + "/series/301/1/2.mp4?"));
    }

    @Test
    public void radioStationPlays() {
        VideoPlayerActivity_IjkCus player = openPlayer(MAC);
        section(player, 3);
        // Four stations, with the radio icon shown. Right moves to the stations, and the second
        // plays /radio/402.mp3.
        assertEquals(4, count(player, R.id.lv_program_cus));
        assertTrue(shown(player, R.id.radiosound_icon_cus));
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        LiveTvTest.playItem(player, 1);
        assertTrue(LiveTvTest.playing(player).startsWith("http://127.0.0.1:" + portal.port() + "/radio/402.mp3?"));
    }
}
