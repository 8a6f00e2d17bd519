/*
 * Drives the player screen's programme guide with remote keys and checks it through the shared
 * StalkerComBean fields and the list views. guideOf sets the time-zone cookie, opens the News
 * category, moves to a channel and presses green. It then waits until the seven days and today's
 * programmes are loaded. Each test then moves in the guide and checks paging, or which archive
 * stream plays. A load is detected by setting a shared field to null before the key press and
 * waiting until it is filled again.
 */
package com.meltavik.ssstalker.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.ListView;

import com.meltavik.ssstalker.live.activity.VideoPlayerActivity_IjkCus;
import com.meltavik.ssstalker.live.bean.EpgListBean;
import com.meltavik.ssstalker.live.bean.StalkerComBean;
import com.meltavik.ssstalker.live.stalkerdata.LoginStep;
import com.meltavik.ssstalker.live.stalkerdata.StalkerHeader;

import org.junit.Test;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

/**
 * The guide (days, programmes of a day, more pages) and the TV archive.
 */
public class EpgTest extends StalkerTestBase {

    /**
     * The guide of a News channel; the portal's day and hour are those of the time zone given.
     */
    private VideoPlayerActivity_IjkCus guideOf(int channelIndex, ZoneOffset zone) {
        VideoPlayerActivity_IjkCus player = openPlayer(MAC);
        // The timezone cookie makes the portal give days and hours in the given zone, so it must
        // be set before the guide is requested.
        StalkerHeader.pCookCotext4 = "; stb_lang=en; timezone=" + LoginStep.encode(zone.getId());
        LiveTvTest.openCategory(player, 1);
        while (StalkerComBean.iProgFocusIndex < channelIndex) {
            key(player, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // Cleared so that the wait below ends only once the guide request for this channel has
        // filled it again.
        StalkerComBean.epgListBean = null;
        key(player, KeyEvent.KEYCODE_PROG_GREEN);
        assertTrue(shown(player, R.id.Epg_Week_list_cus));
        waitFor("days", () -> count(player, R.id.epg_chn_week_list_cus) == 7);
        waitFor("programmes of today", () -> StalkerComBean.epgListBean != null);
        return player;
    }

    @Test
    public void anotherDaysProgrammesPagesAndAPastProgrammePlays() {
        VideoPlayerActivity_IjkCus player = guideOf(0, ZoneOffset.UTC);
        assertTrue(LiveTvTest.text(player, R.id.epg_week_chn_cus).endsWith("Daily News 24"));
        assertEquals("today chosen", StalkerComBean.iTop_EpgDateIndex_Today, StalkerComBean.iTop_EpgDateSelectIndex);
        assertTrue("programme on now", StalkerComBean.iTop_epgweekinfoIndex_Now >= 0);

        // Up in the day list moves one day back; the null reset lets the wait see yesterday's
        // programmes arrive.
        StalkerComBean.epgListBean = null;
        key(player, KeyEvent.KEYCODE_DPAD_UP);
        waitFor("yesterday", () -> StalkerComBean.epgListBean != null);
        String yesterday = StalkerComBean.weekListBean.getJs().get(StalkerComBean.iTop_EpgDateSelectIndex).getF_mysql();
        assertEquals(StalkerComBean.iTop_EpgDateIndex_Today - 1, StalkerComBean.iTop_EpgDateSelectIndex);
        assertTrue(StalkerComBean.epgListBean.getJs().getData().get(0).getTime().startsWith(yesterday));
        // One page of a day holds ten programmes.
        assertEquals(10, count(player, R.id.epg_chn_date_list_cus));

        key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        // In the programme list, ten steps down go past the tenth row. That loads the next page
        // and appends it, so the list grows to 20.
        for (int i = 0; i < 10; i++) {
            key(player, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        waitFor("next page", () -> count(player, R.id.epg_chn_date_list_cus) == 20);

        // OK on a past programme plays its archive stream from the local portal and closes the
        // guide.
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor("archive stream", () -> StalkerComBean.currentPath.contains("/archive/1/"));
        assertTrue(LiveTvTest.playing(player).startsWith("http://127.0.0.1:" + portal.port() + "/archive/1/"));
        assertFalse(shown(player, R.id.Epg_Week_list_cus));
    }

    @Test
    public void todaysEarlierProgrammesLoadPageByPageAndTheirArchivePlays() {
        // about 16:00 in the portal's zone, whatever the hour here: the programme on now is on page 2 of today
        int hours = Math.floorMod(16 - OffsetDateTime.now(ZoneOffset.UTC).getHour(), 24);
        // Worked example: at 10:00 UTC, hours is 6, the zone is +06:00 and the portal's clock
        // reads 16:00. At 00:00 UTC, hours is 16, which is above 14, so the zone becomes -08:00,
        // again 16:00 there. Offsets so stay between -09:00 and +14:00.
        VideoPlayerActivity_IjkCus player = guideOf(0, ZoneOffset.ofHours(hours > 14 ? hours - 24 : hours));
        // At 16:00 the guide opens on page 2 of today, the page holding the programme on now.
        assertEquals(2, StalkerComBean.epgListBean.getJs().getCur_page());
        ListView programmes = player.findViewById(R.id.epg_chn_date_list_cus);
        EpgListBean.JsBean.DataBean firstShown = (EpgListBean.JsBean.DataBean) programmes.getAdapter().getItem(0);

        key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Moves to the first row of the shown page; the one extra up after the loop asks for page
        // 1.
        while (StalkerComBean.epgweekinfoIndex > 0) {
            key(player, KeyEvent.KEYCODE_DPAD_UP);
        }
        key(player, KeyEvent.KEYCODE_DPAD_UP);
        // Page 1 is put before page 2, so the list doubles to 20. The old first row moves to index
        // 10, and the focus stays on index 9, the last programme of page 1.
        waitFor("page 1 before it", () -> count(player, R.id.epg_chn_date_list_cus) == 20);
        assertEquals(1, StalkerComBean.epgListBean.getJs().getCur_page());
        assertEquals(firstShown, programmes.getAdapter().getItem(10));
        assertEquals("focus on the programme moved to", 9, StalkerComBean.epgweekinfoIndex);

        EpgListBean.JsBean.DataBean morning = (EpgListBean.JsBean.DataBean) programmes.getAdapter().getItem(9);
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        // The archive path ends with the id of the chosen programme, here that of row 9.
        waitFor("archive stream", () -> StalkerComBean.currentPath.contains("/archive/1/" + morning.getId() + ".mpg"));
    }

    @Test
    public void channelWithoutEpgShowsAnEmptyGuide() {
        VideoPlayerActivity_IjkCus player = guideOf(2, ZoneOffset.UTC);
        assertTrue(LiveTvTest.text(player, R.id.epg_week_chn_cus).endsWith("City Info"));
        // City Info has no guide data, so its programme list stays empty, OK there starts no
        // stream, and back closes the guide.
        assertEquals(0, count(player, R.id.epg_chn_date_list_cus));
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("nothing plays", "", StalkerComBean.currentPath);
        key(player, KeyEvent.KEYCODE_BACK);
        assertFalse(shown(player, R.id.Epg_Week_list_cus));
    }
}
