/*
 * Plays streams and recordings through a VlcVideoView held in a static field, which every instance
 * shares, and a LibVLC instance owned by this object. VPInitPlayer, or the first VPPlayStart,
 * creates LibVLC. VPPlayStart then releases the previous Media, builds a new one from a file
 * descriptor or a URI, and hands it to the view. Most other methods forward straight to the view
 * without a null check, so VPSetVlcVideoView must run first. Many calls also read or write
 * loading, buffering, mute and timing fields in StalkerComBean that other code watches.
 */
package com.meltavik.ssstalker.live.activity;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.meltavik.ssstalker.live.bean.StalkerComBean;
import com.vlc.lib.VlcVideoView;
import com.vlc.lib.listener.util.VLCOptions;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.util.ArrayList;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

public class VlcPlayer {
    private String TAG = "VlcPlayer";
    private Context cVideorContext;
    /**
     * Static, so a later VPSetVlcVideoView or setVideoView on any instance changes the view for
     * all of them.
     */
    public static VlcVideoView vlcVideoView;

    /**
     * Kept here so VPsetWindowSize can re-apply it after every resize.
     */
    private String strAspectRatio = "16:9"; // initial 16:9

    /**
     * Static flag that VPsetWindowSize sets; it is false whenever the last size had a zero width
     * or height.
     */
    public static boolean isWinSizeReady = false;
    private MediaPlayer mediaPlayer = null;
    private LibVLC libvlc = null;
    private Media media = null;
    /**
     * The last non-null URI given to VPPlayStart, replayed when it is next called with null.
     */
    private Uri uri_play = null;
    /**
     * Stalker type recorded when LibVLC was created; -1 until then.
     */
    public static int iPlayerType = -1;

    private MediaPlayer.TrackDescription[] trackSubtitleInfo = null;
    private MediaPlayer.TrackDescription[] trackAudioInfo = null;


    public int subtitle_total() {
        return vlcVideoView.getSpuTracksCount();
    }

    public void Subtitle_openidx(int index) {
        vlcVideoView.setSpuTrack(index);
    }

    private void Subtitle_get() {
        trackSubtitleInfo = vlcVideoView.getSpuTracks();
    }

    /**
     * Re-reads the SPU track array on each call, so the index refers to the view's current list
     * and must be within it.
     */
    public String Subtitle_language(int index) {
        Subtitle_get();
        return trackSubtitleInfo[index].name;
    }

    public int Subtitle_id(int index) {
        Subtitle_get();
        return trackSubtitleInfo[index].id;
    }

    public int subtitle_cur() {
        return vlcVideoView.getSpuTrack();
    }

    public int getPlayerState() {
        return vlcVideoView.getPlayerState();
    }

    public void VPSetVlcVideoView(VlcVideoView videoView) {
        vlcVideoView = videoView;
    }

    public void VPSetVideoContext(Context contex) {
        cVideorContext = contex;
    }


    /**
     * Only stops the view; the LibVLC and Media objects stay held by this instance.
     */
    public void VPExit() {
        if (vlcVideoView != null) {
            VPstop();
        }
    }

    public int VP_getAudioTracksCount() {
        return vlcVideoView.getAudioTracksCount();
    }

    /**
     * As with subtitles, the audio track array is fetched again on each call rather than cached.
     */
    public String VP_getAudioTracks_name(int index) {
        trackAudioInfo = vlcVideoView.getAudioTracks();
        return trackAudioInfo[index].name;
    }

    public int VP_getAudioTracks_id(int index) {
        trackAudioInfo = vlcVideoView.getAudioTracks();
        return trackAudioInfo[index].id;
    }

    /**
     * The id of the selected audio track.
     */
    public int VP_getAudioTrack_cur() {
        return vlcVideoView.getAudioTrack();
    }

    public boolean VP_setAudioTrack(int idx) {
        return vlcVideoView.setAudioTrack(idx);
    }

    public void VPPlayStart(SurfaceView surfaceView, Uri path_uri) {
        StalkerComBean.bVlc_Loading_Mute_SetTo0_Need = true;
        StalkerComBean.bVlc_Loading_Vout_Finish = false;//for loading osd
        StalkerComBean.lTop_buf_time_start = 0;//clear buffering time
        StalkerComBean.lTop_buf_time_full = 0;
        StalkerComBean.bIsPlaying_EndReached = false;
        StalkerComBean.bVlcBuffer_Is100 = false; //reset buffer 100
        // Milliseconds since VPInitPlayer stamped lTop_Timestamp_Play_Start; the same figure is
        // logged at each stage to time startup.
        StalkerComBean.lTop_Timestamp_Play_Duration = System.currentTimeMillis() - StalkerComBean.lTop_Timestamp_Play_Start;
        Log.d("went-play-VPPlayStart-01", "time=" + StalkerComBean.lTop_Timestamp_Play_Duration);

        // Skipped once VPInitPlayer has run, because libvlc is then non-null; otherwise it builds
        // LibVLC and records the type.
        if (libvlc == null && iPlayerType != StalkerComBean.iTop_StalkerType) {
            iPlayerType = StalkerComBean.iTop_StalkerType;
            ArrayList<String> options = VLCOptions.getLibOptions(cVideorContext);
            libvlc = new LibVLC(cVideorContext, options);
        }

        if (media != null) {
            media.release();
        }

        // A null argument replays the last URI kept in uri_play.
        if (path_uri == null) {
            path_uri = uri_play;
        }
        // Recording and record-list playback read the file through a descriptor. If opening fails,
        // nothing more is started: the Media released above is not used again.
        if (StalkerComBean.bPlayer_Record_Running || StalkerComBean.bPlayer_RecordList_PlayNow) {
            try {
                FileInputStream file_input = new FileInputStream(StalkerComBean.strPlayer_Record_UsbPath);
                FileDescriptor fs = file_input.getFD();
                media = new Media(libvlc, fs);
                Log.d("went-record", "-UsbPath = " + StalkerComBean.strPlayer_Record_UsbPath);
            } catch (Exception e) {
                Log.d("went-crash", "usb play failed");
                media = null;
                return;
            }
        } else {
            media = new Media(libvlc, path_uri);
        }

        // Enables hardware decoding without forcing it, so libVLC can still fall back to software
        // decoding.
        media.setHWDecoderEnabled(true, false);
        StalkerComBean.lTop_Timestamp_Play_Duration = System.currentTimeMillis() - StalkerComBean.lTop_Timestamp_Play_Start;
        Log.d("went-play-VPPlayStart-03", "Time=" + StalkerComBean.lTop_Timestamp_Play_Duration);

        // Only a non-null URI replaces the stored one, so a record-path start keeps the earlier
        // stream URI.
        if (path_uri != null) {
            uri_play = path_uri;
        }

        vlcVideoView.setMedia(media);
        vlcVideoView.startPlay();

        // For record-list playback, the first start is followed after 100 ms by a stop, a second
        // descriptor open on the same path, a new Media and a restart. A failure is only logged
        // and leaves the view stopped.
        if (StalkerComBean.bPlayer_RecordList_PlayNow) {
            try {
                // Sleeps the calling thread itself, so that thread is blocked for the 100 ms.
                vlc_delay(100);
                VPstop();

                if (media != null) {
                    media.release();
                }
                FileInputStream file_input = new FileInputStream(StalkerComBean.strPlayer_Record_UsbPath);
                FileDescriptor fs = file_input.getFD();
                media = new Media(libvlc, fs);

                vlcVideoView.setMedia(media);
                vlcVideoView.startPlay();
                Log.d("went-record", "--UsbPath = "+StalkerComBean.strPlayer_Record_UsbPath);
            } catch (Exception e) {
                Log.d("went-crash", "usb play failed");
            }
        }

        StalkerComBean.lTop_Timestamp_Play_Duration = System.currentTimeMillis() - StalkerComBean.lTop_Timestamp_Play_Start;
        Log.d("went-play-VPPlayStart-04-end", "Time=" + StalkerComBean.lTop_Timestamp_Play_Duration);
    }

    /**
     * Resumes the Media the view already has; no new Media is built.
     */
    public void VPPlayonly() {
        StalkerComBean.lTop_Timestamp_Play_Duration = System.currentTimeMillis() - StalkerComBean.lTop_Timestamp_Play_Start;
        Log.d("went-play-VPPlayonly", "start, Time=" + StalkerComBean.lTop_Timestamp_Play_Duration);
        Log.d("went-play went-test", "isPause="+vlcVideoView.isPause()+", isPrepare="+vlcVideoView.isPrepare());
        vlcVideoView.start();
        StalkerComBean.lTop_Timestamp_Play_Duration = System.currentTimeMillis() - StalkerComBean.lTop_Timestamp_Play_Start;
        Log.d("went-play-VPPlayonly", "end, Time=" + StalkerComBean.lTop_Timestamp_Play_Duration);

    }


    public boolean VPisPlaying() {
        return vlcVideoView.isPlaying();
    }

    /**
     * Only ever sets the flag to true; VPpause is what overwrites it with the live state.
     */
    public void VPisPlaying_SetPre() {
        if (vlcVideoView.isPlaying()) {
            StalkerComBean.bIsPlaying_Pre = true;
        }
    }

    public boolean VPisPlaying_GetPre() {
        return StalkerComBean.bIsPlaying_Pre;
    }


    public float VPgetPosition() {
        return vlcVideoView.getCurrentPosition();
    }

    public long VPgetLength() {
        return vlcVideoView.getDuration();
    }

    public long VPgetTime() {
        return vlcVideoView.getTime();
    }

    public boolean VPisNotNull() {
        if (vlcVideoView == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Resets the first-mute flag and passes null to setAddSlave before stopping. VPExit,
     * VPBackToService and the record-list restart all stop through here.
     */
    public void VPstop() {
        StalkerComBean.bStalker_VlcFirstMute_Close = false;
        vlcVideoView.setAddSlave(null);
        vlcVideoView.onStop();
    }

    public int currentState_get() {
        return vlcVideoView.currentState_get();
    }

    public void setVolume(int volume) {
        if (vlcVideoView == null) return;
        vlcVideoView.setVolume(volume);
    }

    public int getVolume() {
        // Returns -1 instead of throwing when no view has been set.
        if (vlcVideoView == null) return -1;
        return vlcVideoView.getVolume();
    }

    public boolean isPause() {
        return vlcVideoView.isPause();
    }


    public void VPpause() {
        // Records whether playback was running before the pause so VPisPlaying_GetPre can report
        // it afterwards.
        StalkerComBean.bIsPlaying_Pre = vlcVideoView.isPlaying();
        StalkerComBean.bVlcBuffer_Is100 = false; //reset buffer 100
        vlcVideoView.pause();
    }


    public void VPsetScale(float scale) {     //Scale = 0   image to normal centre
        vlcVideoView.setScale(scale);
    }

    public void VPsetTime(long time) {
        vlcVideoView.setTime(time);
    }

    public boolean isPrepare() {
        return vlcVideoView.isPrepare();
    }

    public void VPsetPosition(float value) {
        vlcVideoView.setPosition(value);
    }


    public void VPsetVolumeToBefore() {
        // Values up to 15 are read as a 0–15 scale and mapped to 0–100 with integer division; for
        // example 9 gives 900/15 = 60 and 7 gives 700/15 = 46. Larger values pass through
        // unchanged.
        if (StalkerComBean.currentVolume <= 15) {
            vlcVideoView.setVolume(StalkerComBean.currentVolume * 100 / 15);
        } else {
            vlcVideoView.setVolume(StalkerComBean.currentVolume);
        }
    }


    public void VPAspectRatio(String aspectRatio_temp) {
        // Stored before it is applied, so later window resizes keep this ratio.
        strAspectRatio = aspectRatio_temp;
        vlcVideoView.setAspectRatio(strAspectRatio);
    }

    public void VPBackToService() {
        VPstop();
    }

    public void VPdetachViews() {
        if (vlcVideoView != null) {
            vlcVideoView.areViewsAttached();
        }
    }

    private void vlc_delay(int milsec) {
        try {
            // Thread.sleep is static and always sleeps the current thread; an interrupt is printed
            // and swallowed, ending the delay early.
            Thread.currentThread().sleep(milsec);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public boolean VPisWinSizeReady() {
        return isWinSizeReady;
    }

    public void VPsetWindowSize(int width, int height) {
        // A zero product means at least one dimension is zero, for example 1920 x 0, and nothing
        // is sent to the view.
        if ((width * height) == 0) {
            isWinSizeReady = false;
            return;
        } else {
            isWinSizeReady = true;
        }
        vlcVideoView.setWindowSize(width, height);
        // The ratio is re-applied after every size change, then the scale is reset.
        vlcVideoView.setAspectRatio(strAspectRatio);  //change ratio need
        vlcVideoView.setScale(0);
    }

    public String getAspectRatio() {
        return vlcVideoView.getAspectRatio();
    }

    /**
     * Stops the old view, makes the new one the shared static view and gives it the current Media;
     * playback is not restarted here.
     */
    public void setVideoView(VlcVideoView view) {//switch video output window
        vlcVideoView.setAddSlave(null);
        vlcVideoView.onStop();
        vlcVideoView = view;
        vlcVideoView.setMedia(media);
    }

    public void VPInitPlayer(Context cntx, SurfaceHolder mSurfaceHolder, SurfaceView surfaceView) {
        ArrayList<String> options = VLCOptions.getLibOptions(cntx);
        // Start stamp that every later duration log in this class measures from.
        StalkerComBean.lTop_Timestamp_Play_Start = System.currentTimeMillis();
        StalkerComBean.lTop_Timestamp_Play_Duration = System.currentTimeMillis() - StalkerComBean.lTop_Timestamp_Play_Start;
        Log.d("went-play-01", "Duration=" + StalkerComBean.lTop_Timestamp_Play_Duration);

        iPlayerType = StalkerComBean.iTop_StalkerType;
        // Created unconditionally along with the recorded type, so VPPlayStart will not build
        // another one afterwards.
        libvlc = new LibVLC(cntx, options);

    }
}
