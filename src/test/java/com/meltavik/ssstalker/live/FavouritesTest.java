/*
 * Marks channels and a film as favourites with the red key. It checks the row marks, the favourite
 * id string and the Favorites category, taken to be the last category. A second openPlayer with
 * the same MAC checks that the marks come back after a new login, and then one mark is removed.
 */
package com.meltavik.ssstalker.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.meltavik.ssstalker.live.activity.StalkerRunFunc;
import com.meltavik.ssstalker.live.activity.VideoPlayerActivity_IjkCus;
import com.meltavik.ssstalker.live.bean.StalkerComBean;

import org.junit.Test;

/**
 * Favourite channels and films: marked, listed under Favorites, kept over a new login, removed.
 */
public class FavouritesTest extends StalkerTestBase {

    /**
     * Builds the row's view through the adapter and reports whether its favourite icon is visible.
     */
    private static boolean marked(VideoPlayerActivity_IjkCus player, int row) {
        ListView list = player.findViewById(R.id.lv_program_cus);
        return list.getAdapter().getView(row, null, list).findViewById(R.id.img_fav).getVisibility() == View.VISIBLE;
    }

    private static int favoritesIndex() {
        return StalkerComBean.cateListBean.getJs().size() - 1;
    }

    @Test
    public void twoChannelsAndAFilmThenOneRemoved() {
        VideoPlayerActivity_IjkCus player = openPlayer(MAC);
        LiveTvTest.openCategory(player, 1);
        key(player, KeyEvent.KEYCODE_PROG_RED);
        key(player, KeyEvent.KEYCODE_DPAD_DOWN);
        key(player, KeyEvent.KEYCODE_PROG_RED);
        assertTrue(marked(player, 0) && marked(player, 1) && !marked(player, 2));
        // Favourite channel ids are kept as one comma-separated string, in the order they were
        // marked.
        assertEquals("1,2", StalkerComBean.strFavAllCh);
        key(player, KeyEvent.KEYCODE_DPAD_UP);
        // Up returns to the first row, then left moves the focus back to the categories.
        key(player, KeyEvent.KEYCODE_DPAD_LEFT);
        LiveTvTest.openCategory(player, favoritesIndex());
        assertEquals("Favorites", LiveTvTest.text(player, R.id.ch_list_name_cus));
        assertEquals(2, count(player, R.id.lv_program_cus));
        assertEquals("World Report", StalkerComBean.topTvList_nowCate.getData().get(1).getName());

        key(player, KeyEvent.KEYCODE_PROG_YELLOW);
        waitFor("films", () -> count(player, R.id.lv_program_cus) > 0);
        // Yellow opens the film list, and right moves the focus into it before red marks the first
        // film.
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(player, KeyEvent.KEYCODE_PROG_RED);
        assertTrue(marked(player, 0));
        key(player, KeyEvent.KEYCODE_DPAD_LEFT);
        // Cleared so that the wait ends only once the favourite films have been fetched.
        StalkerComBean.vodListOldBean = null;
        LiveTvTest.openCategory(player, favoritesIndex());
        waitFor("favourite films", () -> StalkerComBean.vodListOldBean != null);
        assertEquals("Night Train", StalkerComBean.vodListOldBean.getJs().getData().get(0).getName());
        close(player);

        VideoPlayerActivity_IjkCus again = openPlayer(MAC);
        LiveTvTest.openCategory(again, 1);
        assertTrue("kept over a new login", marked(again, 0) && marked(again, 1));
        // Red on a marked channel removes its mark, which leaves only World Report under
        // Favorites.
        key(again, KeyEvent.KEYCODE_PROG_RED);
        assertFalse(marked(again, 0));
        assertFalse(StalkerRunFunc.Top_FavList_ById_isFavChn("1"));
        key(again, KeyEvent.KEYCODE_DPAD_LEFT);
        LiveTvTest.openCategory(again, favoritesIndex());
        assertEquals(1, count(again, R.id.lv_program_cus));
        assertEquals("World Report", StalkerComBean.topTvList_nowCate.getData().get(0).getName());
    }
}
