package com.meltavik.ssstalker.live.activity;

import android.content.Context;
import android.media.MediaFormat;
import android.media.MediaPlayer;

import com.droidlogic.app.MediaPlayerExt;

import java.util.ArrayList;
import java.util.List;

/**
 * Audio and subtitle tracks of the AML player's media, built from its track list. An id is the
 * track's position in the full list (what selectTrack takes); an index counts only tracks of the
 * same kind.
 */
public class MediaInfo {
    private MediaPlayerExt mPlayer;
    private Context mContext;
    /**
     * Stays null until initMediaInfo or setDefaultData runs. Until then the getters return 0
     * tracks and -1 as the current track.
     */
    public Info mInfo = null;

    public static class AudioInfo {
        public int index;
        public int id;
        public String language = "";
        public String aformat = "";
        public int channel = 0;
        public int sample_rate = 0;
    }

    public static class SubtitleInfo {
        public int index;
        public int id;
        public String sub_language = "";
    }

    public static class Info {
        public int total_audio_num = 0;
        /**
         * This holds a track id, a position in the full track list, not an index. setDefaultData
         * sets it to the first audio track's id, or -1 when there is no audio track.
         */
        public int cur_audio_index = -1;
        public int total_sub_num = 0;
        public int cur_sub_index = -1;
        public AudioInfo[] audioInfo = new AudioInfo[0];
        public SubtitleInfo[] subtitleInfo = new SubtitleInfo[0];
    }

    public MediaInfo(MediaPlayerExt player, Context context) {
        mPlayer = player;
        mContext = context;
    }

    public void initMediaInfo() {
        mInfo = new Info();
    }

    /**
     * Fills the audio and subtitle lists from trackInfo. Format details come from the track's
     * MediaFormat when it has one (the framework gives one only for subtitle tracks).
     */
    public void setDefaultData(MediaPlayer.TrackInfo[] trackInfo) {
        if (mInfo == null) initMediaInfo();
        List<AudioInfo> audio = new ArrayList<>();
        List<SubtitleInfo> subs = new ArrayList<>();
        // A null trackInfo gives empty lists, counts of 0 and -1 for both current values. Null
        // entries are skipped, but they still use up a position, so the ids stay aligned with
        // selectTrack.
        for (int i = 0; trackInfo != null && i < trackInfo.length; i++) {
            MediaPlayer.TrackInfo track = trackInfo[i];
            if (track == null) continue;
            int type = track.getTrackType();
            if (type == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                AudioInfo a = new AudioInfo();
                // For tracks [video, audio, subtitle, audio], the audio tracks get ids 1 and 3 and
                // indexes 0 and 1.
                a.index = audio.size();
                a.id = i;
                a.language = track.getLanguage();
                MediaFormat format = track.getFormat();
                if (format != null) {
                    a.aformat = format.getString(MediaFormat.KEY_MIME, "");
                    a.channel = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT, 0);
                    a.sample_rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE, 0);
                }
                audio.add(a);
            } else if (type == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE || type == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT) {
                SubtitleInfo s = new SubtitleInfo();
                s.index = subs.size();
                s.id = i;
                s.sub_language = track.getLanguage();
                subs.add(s);
            }
        }
        mInfo.audioInfo = audio.toArray(new AudioInfo[0]);
        mInfo.subtitleInfo = subs.toArray(new SubtitleInfo[0]);
        mInfo.total_audio_num = audio.size();
        mInfo.total_sub_num = subs.size();
        mInfo.cur_audio_index = audio.isEmpty() ? -1 : audio.get(0).id;
        // The first subtitle track is marked current; -1 means there is none.
        mInfo.cur_sub_index = subs.isEmpty() ? -1 : subs.get(0).id;
    }

    public int getAudioTotalNum() {
        return (mInfo == null) ? 0 : mInfo.total_audio_num;
    }

    /** Id of the j-th audio track, 0 when j is out of range. */
    public int getAudioIdx(int j) {
        if (mInfo == null || j < 0 || j >= mInfo.audioInfo.length) return 0;
        return mInfo.audioInfo[j].id;
    }

    public int getCurAudioIdx() {
        return (mInfo == null) ? -1 : mInfo.cur_audio_index;
    }
}
