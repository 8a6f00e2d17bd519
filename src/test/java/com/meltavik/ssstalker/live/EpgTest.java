package com.meltavik.ssstalker.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.meltavik.ssstalker.live.activity.VideoPlayerActivity_IjkCus;
import com.meltavik.ssstalker.live.bean.StalkerComBean;

import org.junit.Test;

/**
 * The guide (days, programmes of a day, more pages) and the TV archive.
 */
public class EpgTest extends StalkerTestBase {

    private VideoPlayerActivity_IjkCus guideOf(int channelIndex) {
        VideoPlayerActivity_IjkCus player = openPlayer(MAC);
        LiveTvTest.openCategory(player, 1);
        while (StalkerComBean.iProgFocusIndex < channelIndex) {
            key(player, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        StalkerComBean.epgListBean = null;
        key(player, KeyEvent.KEYCODE_PROG_GREEN);
        assertTrue(shown(player, R.id.Epg_Week_list_cus));
        waitFor("days", () -> count(player, R.id.epg_chn_week_list_cus) == 7);
        waitFor("programmes of today", () -> StalkerComBean.epgListBean != null);
        return player;
    }

    @Test
    public void anotherDaysProgrammesPagesAndAPastProgrammePlays() {
        VideoPlayerActivity_IjkCus player = guideOf(0);
        assertTrue(LiveTvTest.text(player, R.id.epg_week_chn_cus).endsWith("Daily News 24"));
        assertEquals("today chosen", StalkerComBean.iTop_EpgDateIndex_Today, StalkerComBean.iTop_EpgDateSelectIndex);
        assertTrue("programme on now", StalkerComBean.iTop_epgweekinfoIndex_Now >= 0);

        StalkerComBean.epgListBean = null;
        key(player, KeyEvent.KEYCODE_DPAD_UP);
        waitFor("yesterday", () -> StalkerComBean.epgListBean != null);
        String yesterday = StalkerComBean.weekListBean.getJs().get(StalkerComBean.iTop_EpgDateSelectIndex).getF_mysql();
        assertEquals(StalkerComBean.iTop_EpgDateIndex_Today - 1, StalkerComBean.iTop_EpgDateSelectIndex);
        assertTrue(StalkerComBean.epgListBean.getJs().getData().get(0).getTime().startsWith(yesterday));
        assertEquals(10, count(player, R.id.epg_chn_date_list_cus));

        key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        for (int i = 0; i < 10; i++) {
            key(player, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        waitFor("next page", () -> count(player, R.id.epg_chn_date_list_cus) == 20);

        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor("archive stream", () -> StalkerComBean.currentPath.contains("/archive/1/"));
        assertTrue(LiveTvTest.playing(player).startsWith("http://127.0.0.1:" + portal.port() + "/archive/1/"));
        assertFalse(shown(player, R.id.Epg_Week_list_cus));
    }

    @Test
    public void channelWithoutEpgShowsAnEmptyGuide() {
        VideoPlayerActivity_IjkCus player = guideOf(2);
        assertTrue(LiveTvTest.text(player, R.id.epg_week_chn_cus).endsWith("City Info"));
        assertEquals(0, count(player, R.id.epg_chn_date_list_cus));
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("nothing plays", "", StalkerComBean.currentPath);
        key(player, KeyEvent.KEYCODE_BACK);
        assertFalse(shown(player, R.id.Epg_Week_list_cus));
    }
}
