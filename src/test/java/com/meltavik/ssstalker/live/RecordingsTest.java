/*
 * Checks the record key's file list for the Record folder on external storage. Each test writes
 * any files it needs first, then logs in through openPlayer. One test plays a listed video from
 * its file and returns to the live channel with Back. One deletes a listed file before it is
 * chosen, and one opens the list with no files written.
 */
package com.meltavik.ssstalker.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.meltavik.ssstalker.live.activity.VideoPlayerActivity_IjkCus;
import com.meltavik.ssstalker.live.bean.StalkerComBean;
import com.vlc.lib.VlcVideoView;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The recordings folder (Record on the external storage): its files, and a video played from it.
 */
public class RecordingsTest extends StalkerTestBase {

    /**
     * Builds the row through the list's adapter rather than reading an on-screen child, so any row
     * can be checked. True when that row's file icon is visible.
     */
    private static boolean videoMark(VideoPlayerActivity_IjkCus player, int row) {
        ListView list = player.findViewById(R.id.Usb_file_list_name);
        return list.getAdapter().getView(row, null, list).findViewById(R.id.file_icon).getVisibility() == View.VISIBLE;
    }

    @Test
    public void filesListedVideosMarkedOnePlaysThenBackToLiveTv() throws IOException {
        File record = new File(Environment.getExternalStorageDirectory(), "Record");
        record.mkdirs();
        // Three files of three bytes each: two with video extensions and one text file, so the
        // marks below have a mixed set to tell apart.
        for (String name : new String[]{"match.ts", "film.mp4", "notes.txt"}) {
            Files.write(new File(record, name).toPath(), new byte[]{1, 2, 3});
        }
        VideoPlayerActivity_IjkCus player = openPlayer(MAC);
        LiveTvTest.openCategory(player, 1);
        LiveTvTest.playItem(player, 0);
        // Saves the live stream that was playing before the list opens, so Back can be checked to
        // bring back exactly this path.
        String live = StalkerComBean.currentPath;

        key(player, KeyEvent.KEYCODE_MEDIA_RECORD);
        assertTrue(shown(player, R.id.Usb_file_list));
        assertEquals(3, count(player, R.id.Usb_file_list_name));
        assertTrue(videoMark(player, 0) && videoMark(player, 1) && !videoMark(player, 2));
        // One Down from the first row; the assertion below ties the second row to match.ts.
        key(player, KeyEvent.KEYCODE_DPAD_DOWN);
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        VlcVideoView view = player.findViewById(R.id.surfaceview_cus);
        assertTrue(StalkerComBean.strPlayer_Record_UsbPath.endsWith("Record/match.ts"));
        // A file played from storage is set as a media object, not a URI: getMediaUri stays null
        // while getMedia is set.
        assertTrue("played from the file", view.isPlaying() && view.getMediaUri() == null && view.getMedia() != null);

        // Back hides the list and restarts the saved live stream, both in the shared currentPath
        // and in the view's URI.
        key(player, KeyEvent.KEYCODE_BACK);
        assertFalse(shown(player, R.id.Usb_file_list));
        assertEquals(live, StalkerComBean.currentPath);
        assertEquals(live, view.getMediaUri());
    }

    @Test
    public void aFileGoneBeforeItPlaysPlaysNothing() throws IOException {
        File record = new File(Environment.getExternalStorageDirectory(), "Record");
        record.mkdirs();
        File gone = new File(record, "gone.ts");
        Files.write(gone.toPath(), new byte[]{1, 2, 3});
        VideoPlayerActivity_IjkCus player = openPlayer(MAC);
        key(player, KeyEvent.KEYCODE_MEDIA_RECORD);
        // The file is deleted after the list was built, so the row is still there but its file no
        // longer exists when Centre picks it.
        assertTrue(gone.delete());
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        assertFalse(((VlcVideoView) player.findViewById(R.id.surfaceview_cus)).isPlaying());
    }

    @Test
    public void emptyFolderShowsAnEmptyList() {
        VideoPlayerActivity_IjkCus player = openPlayer(MAC);
        key(player, KeyEvent.KEYCODE_MEDIA_RECORD);
        assertTrue(shown(player, R.id.Usb_file_list));
        // The list is shown even with no rows. count also gives 0 when the list has no adapter at
        // all.
        assertEquals(0, count(player, R.id.Usb_file_list_name));
    }
}
