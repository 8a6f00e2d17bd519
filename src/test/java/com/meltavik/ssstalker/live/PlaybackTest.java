/*
 * Runs playback scenarios on the player screen, once with the VLC player and once with the AML
 * player, chosen through the stored player type before each screen opens. Before every test,
 * media() registers the length and tracks that the film URL reports to each player, so the length,
 * seek and track checks have fixed values. The player behind the screen is read from its private
 * basePlayer field by reflection. Its state is then checked after remote keys.
 */
package com.meltavik.ssstalker.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.ListView;

import com.droidlogic.app.MediaPlayerExt;
import com.meltavik.ssstalker.live.activity.BasePlayer;
import com.meltavik.ssstalker.live.activity.VideoPlayerActivity_IjkCus;
import com.meltavik.ssstalker.live.bean.StalkerComBean;
import com.meltavik.ssstalker.live.utils.PreUtils;
import com.meltavik.ssstalker.live.utils.PreUtilsType;
import com.vlc.lib.VlcVideoView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.function.Consumer;

/**
 * Pause, volume, seek, aspect ratio, audio tracks and subtitles, with the VLC and with the AML
 * player.
 */
public class PlaybackTest extends StalkerTestBase {

    @Before
    public void media() {
        // The address the first film plays from on the local portal; the media data registered
        // below is tied to it.
        String film = "http://127.0.0.1:" + portal.port() + "/vod/2001.mp4";
        // The VLC view gets this URL's length, two audio names and two subtitle names.
        VlcVideoView.addMediaInfo(film, 5_400_000, new String[]{"English", "German"}, new String[]{"English", "French"});
        // Every source handed to the shadow MediaPlayer reports the same length, with no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5_400_000, 0));
        // AML tracks in the order added: video 0, audio eng 1, subtitle eng 2, audio deu 3,
        // subtitle fra 4. The track test relies on these positions.
        MediaPlayerExt.addTrack(film, MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO, null);
        MediaPlayerExt.addTrack(film, MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO, "eng");
        MediaPlayerExt.addTrack(film, MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE, "eng");
        MediaPlayerExt.addTrack(film, MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO, "deu");
        MediaPlayerExt.addTrack(film, MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE, "fra");
    }

    /**
     * Reads a private field declared on the owner's own class, not on a superclass. A missing
     * field or refused access fails the test with an AssertionError.
     */
    static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static BasePlayer basePlayer(VideoPlayerActivity_IjkCus player) {
        return (BasePlayer) field(player, "basePlayer");
    }

    /**
     * The scenario once with VLC and once with AML, each on a freshly opened player screen.
     */
    private void withBothPlayers(Consumer<VideoPlayerActivity_IjkCus> scenario) {
        // The type is stored before openPlayer so that the screen builds that player, and the
        // assert checks that it did.
        for (int type : new int[]{BasePlayer.PlayerType_VLC, BasePlayer.PlayerType_AML}) {
            PreUtils.put(context, PreUtilsType.Stalker_PlayerType, type);
            VideoPlayerActivity_IjkCus player = openPlayer(MAC);
            assertEquals(type, basePlayer(player).BasePlayerTypeGet());
            scenario.accept(player);
            // Each round closes its screen so the next one starts on a new screen.
            close(player);
        }
    }

    private static void waitPlaying(VideoPlayerActivity_IjkCus player) {
        waitFor("playing", () -> basePlayer(player).VPisPlaying_new());
    }

    /**
     * Plays the first News channel and waits until the player reports that it is playing.
     */
    private static void playChannel(VideoPlayerActivity_IjkCus player) {
        LiveTvTest.openCategory(player, 1);
        LiveTvTest.playItem(player, 0);
        waitPlaying(player);
    }

    private static void playFilm(VideoPlayerActivity_IjkCus player) {
        // Yellow opens the films, right moves the focus into their list, and OK on the first row
        // plays Night Train.
        key(player, KeyEvent.KEYCODE_PROG_YELLOW);
        waitFor("films", () -> count(player, R.id.lv_program_cus) > 0);
        assertEquals("Night Train", StalkerComBean.vodListOldBean.getJs().getData().get(0).getName());
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        LiveTvTest.playItem(player, 0);
        waitPlaying(player);
    }

    @Test
    public void pauseAndResumeAChannel() {
        withBothPlayers(player -> {
            playChannel(player);
            // The first play/pause key pauses and shows the pause mark; the second resumes and
            // hides it.
            key(player, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
            assertFalse(basePlayer(player).VPisPlaying_new());
            assertTrue(shown(player, R.id.play_pause_cus));
            key(player, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
            assertTrue(basePlayer(player).VPisPlaying_new());
            assertFalse(shown(player, R.id.play_pause_cus));
        });
    }

    @Test
    public void volumeUpDownAndMute() {
        withBothPlayers(player -> {
            playChannel(player);
            AudioManager audio = (AudioManager) context.getSystemService(android.content.Context.AUDIO_SERVICE);
            int start = StalkerComBean.currentVolume;
            key(player, KeyEvent.KEYCODE_VOLUME_UP);
            key(player, KeyEvent.KEYCODE_VOLUME_UP);
            key(player, KeyEvent.KEYCODE_VOLUME_DOWN);
            // Two ups and one down leave one step up.
            assertEquals(start + 1, StalkerComBean.currentVolume);
            // Maps the stream volume onto the 15-step scale. With a maximum of 15 it is unchanged;
            // with a maximum of 30, a stream volume of 12 gives 6.
            assertEquals(start + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 15 / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            assertTrue(shown(player, R.id.Volume_menu_cus));
            // Mute sets the stream to 0 and shows the mute mark. The player's own volume also
            // reads 0, which is checked only for VLC.
            key(player, KeyEvent.KEYCODE_VOLUME_MUTE);
            assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
            assertTrue(shown(player, R.id.img_mute_cus));
            if (basePlayer(player).BasePlayerTypeGet() == BasePlayer.PlayerType_VLC) {
                assertEquals(0, basePlayer(player).getVolume());
            }
            // Unmute brings back the level from before muting and hides the mark.
            key(player, KeyEvent.KEYCODE_VOLUME_MUTE);
            assertFalse(shown(player, R.id.img_mute_cus));
            assertEquals(start + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 15 / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        });
    }

    @Test
    public void seekInAFilm() {
        withBothPlayers(player -> {
            playFilm(player);
            // The length is the 5_400_000 registered in media().
            assertEquals(5_400_000, basePlayer(player).VPgetLength());
            // paused, the position stands still whatever the clock does meanwhile
            key(player, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
            // Read after pausing, so that only the seek keys move the position.
            long start = basePlayer(player).VPgetTime();
            key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
            key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
            key(player, KeyEvent.KEYCODE_DPAD_LEFT);
            // Two rights and one left leave one step forward, so each seek step moves the position
            // by 30_000.
            assertEquals(start + 30_000, basePlayer(player).VPgetTime());
            assertTrue(shown(player, R.id.infobar_menu));
        });
    }

    @Test
    public void secondAudioTrackAndSubtitle() {
        withBothPlayers(player -> {
            playFilm(player);
            // The audio list has two entries, with the current one marked by a leading "* ". Down
            // and OK pick the second and close the panel.
            key(player, KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK);
            ListView audio = player.findViewById(R.id.audiotrack_sub_list);
            assertEquals(2, audio.getAdapter().getCount());
            assertTrue(audio.getAdapter().getItem(0).toString().startsWith("* "));
            key(player, KeyEvent.KEYCODE_DPAD_DOWN);
            key(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertFalse(shown(player, R.id.LinearLayout_audiotrack));
            // Captions opens the subtitle list, and down and OK pick its second entry.
            key(player, KeyEvent.KEYCODE_CAPTIONS);
            ListView subtitles = player.findViewById(R.id.sub_list_cus);
            assertEquals(2, subtitles.getAdapter().getCount());
            key(player, KeyEvent.KEYCODE_DPAD_DOWN);
            key(player, KeyEvent.KEYCODE_DPAD_CENTER);
            if (basePlayer(player).BasePlayerTypeGet() == BasePlayer.PlayerType_VLC) {
                VlcVideoView view = player.findViewById(R.id.surfaceview_cus);
                // VLC counts the tracks of each type from 0, so the second track is 1.
                assertEquals(1, view.getAudioTrack());
                assertEquals(1, view.getSpuTrack());
            } else {
                MediaPlayerExt aml = (MediaPlayerExt) field(field(basePlayer(player), "amlPlayer"), "mediaPlayer");
                // AML positions count across all tracks in the order media() added them.
                assertEquals("second audio track, position 3", 3, aml.getSelectedTrack(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO));
                assertEquals("second subtitle, position 4", 4, aml.getSelectedTrack(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE));
            }
            // Reopening the audio list shows the mark on the chosen second entry.
            key(player, KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK);
            assertTrue("the chosen track is marked", audio.getAdapter().getItem(1).toString().startsWith("* "));
        });
    }

    @Test
    public void aspectRatioWithVlc() {
        PreUtils.put(context, PreUtilsType.Stalker_PlayerType, BasePlayer.PlayerType_VLC);
        VideoPlayerActivity_IjkCus player = openPlayer(MAC);
        playChannel(player);
        // One press of the zoom key sets the VLC view to 4:3.
        key(player, KeyEvent.KEYCODE_TV_ZOOM_MODE);
        assertEquals("4:3", ((VlcVideoView) player.findViewById(R.id.surfaceview_cus)).getAspectRatio());
    }
}
