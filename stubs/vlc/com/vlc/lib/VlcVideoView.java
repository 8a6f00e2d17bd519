// Stand-in for the VLC wrapper's video view: a plain SurfaceView that renders nothing but keeps the player's state
// (media, play state, time, volume, tracks, aspect ratio). Tests say what a media holds with addMediaInfo.
package com.vlc.lib;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceView;

import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * Playback is simulated rather than decoded: while playing, getTime adds the uptime since the last
 * start or seek to the stored time and caps it at the registered length, and the state stays
 * playing once that cap is reached instead of ending as a real player does, while setScale,
 * setWindowSize and setAddSlave ignore their arguments and change nothing.
 */
public class VlcVideoView extends SurfaceView {
    // libvlc player states
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;

    private static final Map<String, MediaInfo> mediaInfos = new HashMap<>();

    private static class MediaInfo {
        final long length;
        final String[] audioTracks;
        final String[] spuTracks;

        MediaInfo(long length, String[] audioTracks, String[] spuTracks) {
            this.length = length;
            this.audioTracks = audioTracks == null ? new String[0] : audioTracks.clone();
            this.spuTracks = spuTracks == null ? new String[0] : spuTracks.clone();
        }
    }

    private static final MediaInfo UNKNOWN = new MediaInfo(0, null, null);

    private Media media = null;
    private MediaInfo info = UNKNOWN;
    private int state = STATE_IDLE;
    private long timeMs = 0;      // time at timeBase
    private long timeBase = 0;    // uptime when timeMs was taken, while playing
    private int volume = 100;
    private String aspectRatio = null;
    private int audioTrack = -1;
    private int spuTrack = -1;

    public VlcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Host side: what the media with this uri, or a uri that starts with it, holds (length 0 = unknown, e.g. a live stream). */
    public static void addMediaInfo(String uri, long lengthMs, String[] audioTracks, String[] subtitleTracks) {
        mediaInfos.put(uri, new MediaInfo(lengthMs, audioTracks, subtitleTracks));
    }

    public static void reset() {
        mediaInfos.clear();
    }

    /** Uri string of the current media, null when none or opened from a file descriptor. */
    public String getMediaUri() {
        Uri uri = media == null ? null : media.getUri();
        return uri == null ? null : uri.toString();
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
        String uri = getMediaUri();
        MediaInfo found = null;
        for (Map.Entry<String, MediaInfo> entry : mediaInfos.entrySet()) {
            if (uri != null && uri.startsWith(entry.getKey())) found = entry.getValue();
        }
        info = found == null ? UNKNOWN : found;
        state = STATE_IDLE;
        timeMs = 0;
        audioTrack = info.audioTracks.length > 0 ? 0 : -1;
        spuTrack = info.spuTracks.length > 0 ? 0 : -1;
    }

    public void startPlay() {
        start();
    }

    public void start() {
        if (media == null || state == STATE_PLAYING) return;
        state = STATE_PLAYING;
        timeBase = SystemClock.uptimeMillis();
    }

    public void pause() {
        if (state != STATE_PLAYING) return;
        timeMs = getTime();
        state = STATE_PAUSED;
    }

    public void onStop() {
        if (media == null) return;
        state = STATE_STOPPED;
        timeMs = 0;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPause() {
        return state == STATE_PAUSED;
    }

    public boolean isPrepare() {
        return state == STATE_PLAYING || state == STATE_PAUSED;
    }

    public int getPlayerState() {
        return state;
    }

    public int currentState_get() {
        return state;
    }

    public long getTime() {
        long t = timeMs;
        if (state == STATE_PLAYING) t += SystemClock.uptimeMillis() - timeBase;
        return info.length > 0 ? Math.min(t, info.length) : t;
    }

    public long getDuration() {
        return info.length;
    }

    public float getCurrentPosition() {
        return info.length > 0 ? (float) getTime() / info.length : 0f;
    }

    public void setTime(long time) {
        if (info.length > 0) time = Math.min(time, info.length);
        timeMs = Math.max(0, time);
        timeBase = SystemClock.uptimeMillis();
    }

    public void setPosition(float position) {
        if (info.length > 0) setTime((long) (position * info.length));
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    public int getVolume() {
        return volume;
    }

    public void setScale(float scale) {
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setWindowSize(int width, int height) {
    }

    public void setAddSlave(String slave) {
    }

    public boolean areViewsAttached() {
        return isAttachedToWindow();
    }

    public int getAudioSessionId() {
        return 0; // no audio output on the JVM
    }

    public int getAudioTracksCount() {
        return info.audioTracks.length;
    }

    public MediaPlayer.TrackDescription[] getAudioTracks() {
        return describe(info.audioTracks);
    }

    /** Id of the selected audio track, -1 when none. */
    public int getAudioTrack() {
        return audioTrack;
    }

    public boolean setAudioTrack(int id) {
        if (id < 0 || id >= info.audioTracks.length) return false;
        audioTrack = id;
        return true;
    }

    public int getSpuTracksCount() {
        return info.spuTracks.length;
    }

    public MediaPlayer.TrackDescription[] getSpuTracks() {
        return describe(info.spuTracks);
    }

    public int getSpuTrack() {
        return spuTrack;
    }

    /** -1 turns subtitles off. */
    public boolean setSpuTrack(int id) {
        if (id < -1 || id >= info.spuTracks.length) return false;
        spuTrack = id;
        return true;
    }

    private static MediaPlayer.TrackDescription[] describe(String[] names) {
        MediaPlayer.TrackDescription[] tracks = new MediaPlayer.TrackDescription[names.length];
        for (int i = 0; i < names.length; i++) {
            tracks[i] = new MediaPlayer.TrackDescription(i, names[i]);
        }
        return tracks;
    }
}
