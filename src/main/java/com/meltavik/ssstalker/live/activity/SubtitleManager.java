package com.meltavik.ssstalker.live.activity;

import android.media.MediaPlayer;
import android.util.Log;

import com.droidlogic.app.MediaPlayerExt;

import java.util.ArrayList;
import java.util.List;

/**
 * Subtitles of the AML player, taken from the player's own track list: the subtitle tracks are the
 * TrackInfo entries of type SUBTITLE or TIMEDTEXT, and idx counts only those. The list is read
 * from the player on every call; a player that throws (for example before prepare) has no tracks.
 * The text settings are only kept here.
 */
public class SubtitleManager {
    private String TAG = "SubtitleManager";
    private MediaPlayerExt mPlayer;
    private String mPath = null;
    private boolean mStarted = false;
    private boolean mShowing = true;
    private int mCurIdx = -1;

    private int mGravity;
    private int mTextColor;
    private int mTextSize;
    private int mTextStyle;
    private int mPosHeight;

    public SubtitleManager(MediaPlayerExt player) {
        mPlayer = player;
    }

    public void setSource(String path) {
        mPath = path;
        // A new source has its own track list, so an index kept from the old one could select an
        // unrelated track.
        mCurIdx = -1;
    }

    public String getSource() {
        return mPath;
    }

    public void start() {
        mStarted = true;
    }

    public boolean isStarted() {
        return mStarted;
    }

    public int total() {
        return subtitlePositions().size();
    }

    /**
     * Selects the idx-th subtitle track through its position in the full track list; an index out
     * of range is ignored.
     */
    public void openIdx(int idx) {
        List<Integer> positions = subtitlePositions();
        if (idx < 0 || idx >= positions.size()) return;
        try {
            mPlayer.selectTrack(positions.get(idx));
            mCurIdx = idx;
        } catch (Exception e) {
            Log.d(TAG, "openIdx " + idx + " failed: " + e);
        }
    }

    /** Index among the subtitle tracks of the open one, -1 when none. */
    public int curIdx() {
        return mCurIdx;
    }

    public void hide() {
        mShowing = false;
    }

    public void display() {
        mShowing = true;
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void close() {
        // The positions are read again here; when the open index no longer falls within them,
        // nothing is deselected, but the state below is still cleared.
        List<Integer> positions = subtitlePositions();
        if (mCurIdx >= 0 && mCurIdx < positions.size()) {
            try {
                mPlayer.deselectTrack(positions.get(mCurIdx));
            } catch (Exception e) {
                Log.d(TAG, "close failed: " + e);
            }
        }
        mCurIdx = -1;
        mStarted = false;
    }

    public void release() {
        // close() runs while mPlayer is still set, because subtitlePositions() reads the tracks
        // from it; once mPlayer is null, total() is 0.
        close();
        mPlayer = null;
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setTextSize(int size) {
        mTextSize = size;
    }

    public void setTextStyle(int style) {
        mTextStyle = style;
    }

    public void setPosHeight(int height) {
        mPosHeight = height;
    }

    private List<Integer> subtitlePositions() {
        List<Integer> positions = new ArrayList<>();
        MediaPlayer.TrackInfo[] tracks = null;
        try {
            if (mPlayer != null) tracks = mPlayer.getTrackInfo();
        } catch (Exception e) {
            Log.d(TAG, "getTrackInfo failed: " + e);
        }
        if (tracks == null) return positions;
        for (int i = 0; i < tracks.length; i++) {
            // A null entry is skipped but still takes its number i, so the positions stay indexes
            // into the full track list.
            if (tracks[i] == null) continue;
            int type = tracks[i].getTrackType();
            if (type == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE || type == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT) {
                // Example: tracks video, audio, subtitle, timed text give positions [2, 3], so
                // openIdx(1) selects track 3.
                positions.add(i);
            }
        }
        return positions;
    }
}
