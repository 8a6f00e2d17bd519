/*
 * Drives the player and menu activities with key presses through the StalkerTestBase helpers and
 * checks the category order in the static StalkerComBean.cateListBean. Each test opens the player
 * with the same MAC. The first test closes the player and opens a new one to show that hidden and
 * moved categories come back in their saved order. The password test sets the adult password in
 * the menu before it opens the player.
 */
package com.meltavik.ssstalker.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;

import com.meltavik.ssstalker.live.activity.ServiceProgramActivity;
import com.meltavik.ssstalker.live.activity.VideoPlayerActivity_IjkCus;
import com.meltavik.ssstalker.live.bean.CateListBean;
import com.meltavik.ssstalker.live.bean.StalkerComBean;

import org.junit.Test;

/**
 * Hiding and moving categories, kept per portal over a new login, and the adult password.
 */
public class CategoriesTest extends StalkerTestBase {

    /**
     * Joins the titles with commas and puts none before the first entry, so the portal's list
     * reads "All,News,Entertainment,Documentary,Adult,Favorites".
     */
    private static String titles() {
        StringBuilder titles = new StringBuilder();
        for (CateListBean.JsBean cate : StalkerComBean.cateListBean.getJs()) {
            titles.append(titles.length() == 0 ? "" : ",").append(cate.getTitle());
        }
        return titles.toString();
    }

    private static void keys(VideoPlayerActivity_IjkCus player, int keyCode, int times) {
        for (int i = 0; i < times; i++) {
            key(player, keyCode);
        }
    }

    @Test
    public void hideOneMoveAnotherTwoUpKeptOverLoginThenShowAgain() {
        VideoPlayerActivity_IjkCus player = openPlayer(MAC);
        assertEquals("All,News,Entertainment,Documentary,Adult,Favorites", titles());
        key(player, KeyEvent.KEYCODE_PROG_RED);
        assertTrue(shown(player, R.id.lv_cate_hide));
        // The hide list shows all six categories, Favorites included.
        assertEquals(6, count(player, R.id.lv_cate_hide));
        // Three downs from All (index 0) land on Documentary at index 3; CENTER hides it and BACK
        // closes the list.
        keys(player, KeyEvent.KEYCODE_DPAD_DOWN, 3);
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        key(player, KeyEvent.KEYCODE_BACK);
        assertFalse(shown(player, R.id.lv_cate_hide));
        assertEquals("All,News,Entertainment,Adult,Favorites", titles());

        // In the shorter list, three downs now reach Adult at index 3. GREEN starts the move and
        // two ups carry it to index 1, giving All,Adult,News,Entertainment.
        keys(player, KeyEvent.KEYCODE_DPAD_DOWN, 3);
        key(player, KeyEvent.KEYCODE_PROG_GREEN);
        keys(player, KeyEvent.KEYCODE_DPAD_UP, 2);
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("All,Adult,News,Entertainment,Favorites", titles());
        close(player);

        // A new player means a new login, yet the saved hidden and moved state is applied again.
        VideoPlayerActivity_IjkCus again = openPlayer(MAC);
        assertEquals("All,Adult,News,Entertainment,Favorites", titles());
        key(again, KeyEvent.KEYCODE_PROG_RED);
        // The hide list still includes hidden Documentary; four downs reach it at index 4 and
        // CENTER shows it again before Favorites.
        keys(again, KeyEvent.KEYCODE_DPAD_DOWN, 4);
        key(again, KeyEvent.KEYCODE_DPAD_CENTER);
        key(again, KeyEvent.KEYCODE_BACK);
        assertEquals("All,Adult,News,Entertainment,Documentary,Favorites", titles());
    }

    @Test
    public void categoryMenuOpensTheChosenCategory() {
        VideoPlayerActivity_IjkCus player = openPlayer(MAC);
        key(player, KeyEvent.KEYCODE_MENU);
        assertTrue(shown(player, R.id.LinearLayout_favCateList));
        // The menu lists the same six categories.
        assertEquals(6, count(player, R.id.favCateList_sub_list));
        key(player, KeyEvent.KEYCODE_DPAD_DOWN);
        // -1 serves as a marker, so waitFor only passes once the chosen category has been loaded.
        StalkerComBean.iProg_ItemsTotalCount = -1;
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor("News", () -> StalkerComBean.iProg_ItemsTotalCount >= 0);
        assertFalse(shown(player, R.id.LinearLayout_favCateList));
        assertEquals("News", LiveTvTest.text(player, R.id.ch_list_name_cus));
        assertEquals(3, count(player, R.id.lv_program_cus));
    }

    @Test
    public void moveCancelledByBackKeepsTheOrder() {
        VideoPlayerActivity_IjkCus player = openPlayer(MAC);
        // One down selects News. The two downs of the move show it at index 3 while moving, and
        // BACK restores the old order and clears the move flag.
        key(player, KeyEvent.KEYCODE_DPAD_DOWN);
        key(player, KeyEvent.KEYCODE_PROG_GREEN);
        keys(player, KeyEvent.KEYCODE_DPAD_DOWN, 2);
        assertEquals("shown while moving", "All,Entertainment,Documentary,News,Adult,Favorites", titles());
        key(player, KeyEvent.KEYCODE_BACK);
        assertEquals("All,News,Entertainment,Documentary,Adult,Favorites", titles());
        assertFalse(StalkerComBean.bStalker_CateMove_Open);
    }

    @Test
    public void censoredCategoryOpensWithThePasswordOnly() {
        ServiceProgramActivity menu = openMenu();
        menu.findViewById(R.id.Change_Password).performClick();
        assertTrue(shown(menu, R.id.Adult_Psw_cus));
        ((EditText) menu.findViewById(R.id.input_password_cus)).setText("4321");
        key(menu, KeyEvent.KEYCODE_ENTER);
        assertFalse(shown(menu, R.id.Adult_Psw_cus));

        VideoPlayerActivity_IjkCus player = openPlayer(MAC);
        // Four downs reach Adult at index 4, which asks for the password instead of opening.
        keys(player, KeyEvent.KEYCODE_DPAD_DOWN, 4);
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(shown(player, R.id.Adult_Psw_cus));
        ((EditText) player.findViewById(R.id.input_password_cus)).setText("0000");
        key(player, KeyEvent.KEYCODE_ENTER);
        assertEquals("Wrong password", LiveTvTest.text(player, R.id.msg_menu_pop_3s_txt));
        // A wrong password leaves the category index at 0, so the channel list does not change.
        assertEquals("nothing opens", 0, StalkerComBean.iTop_CateIndex);

        // LEFT and CENTER lead to a second try at the prompt.
        key(player, KeyEvent.KEYCODE_DPAD_LEFT);
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        ((EditText) player.findViewById(R.id.input_password_cus)).setText("4321");
        // Reset so that the wait below sees the adult channels arrive.
        StalkerComBean.iProg_ItemsTotalCount = -1;
        key(player, KeyEvent.KEYCODE_ENTER);
        waitFor("adult channels", () -> StalkerComBean.iProg_ItemsTotalCount >= 0);
        assertEquals(2, count(player, R.id.lv_program_cus));
        // The first of the two adult channels in the test portal.
        assertEquals("Night Club TV", StalkerComBean.topTvList_nowCate.getData().get(0).getName());
    }
}
