// Stand-in for the Amlogic device player com.droidlogic.app.MediaPlayerExt: an android.media.MediaPlayer plus
// setParameter. Off the device the framework player (Robolectric's ShadowMediaPlayer) has no track list, so this one
// answers getTrackInfo/selectTrack from the tracks a host registers per data source with addTrack.
package com.droidlogic.app;

import android.content.Context;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaPlayerExt extends MediaPlayer {
    private static final Map<String, List<TrackInfo>> tracksBySource = new HashMap<>();

    private final Map<Integer, Integer> selected = new HashMap<>(); // track type -> position in getTrackInfo()
    private String source = null;

    /** The device's own settings: nothing to set off the device. */
    public boolean setParameter(int key, String value) {
        return true;
    }

    /**
     * Host side: appends a track (a MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_* type) to what the data source
     * (path or uri string as given to setDataSource, or its start) holds. TrackInfo has no public constructor, so its
     * (type, format) one is used by reflection.
     */
    public static void addTrack(String source, int trackType, String language) {
        MediaFormat format = new MediaFormat();
        if (language != null) format.setString(MediaFormat.KEY_LANGUAGE, language);
        try {
            Constructor<TrackInfo> c = TrackInfo.class.getDeclaredConstructor(int.class, MediaFormat.class);
            c.setAccessible(true);
            tracksBySource.computeIfAbsent(source, k -> new ArrayList<>()).add(c.newInstance(trackType, format));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void clearTracks() {
        tracksBySource.clear();
    }

    @Override
    public void setDataSource(String path) throws IOException {
        super.setDataSource(path);
        useSource(path);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        super.setDataSource(context, uri, headers);
        useSource(uri.toString());
    }

    @Override
    public void reset() {
        super.reset();
        useSource(null);
    }

    private void useSource(String source) {
        this.source = source;
        selected.clear();
    }

    @Override
    public TrackInfo[] getTrackInfo() {
        List<TrackInfo> tracks = null;
        for (Map.Entry<String, List<TrackInfo>> entry : tracksBySource.entrySet()) {
            if (source != null && source.startsWith(entry.getKey())) tracks = entry.getValue();
        }
        return tracks == null ? new TrackInfo[0] : tracks.toArray(new TrackInfo[0]);
    }

    /** An index outside the track list is ignored, as the framework player does. */
    @Override
    public void selectTrack(int index) {
        TrackInfo[] tracks = getTrackInfo();
        if (index >= 0 && index < tracks.length) selected.put(tracks[index].getTrackType(), index);
    }

    @Override
    public void deselectTrack(int index) {
        TrackInfo[] tracks = getTrackInfo();
        if (index >= 0 && index < tracks.length) selected.remove(tracks[index].getTrackType(), index);
    }

    /** Position of the selected track of that type, -1 if none; audio defaults to the first audio track. */
    @Override
    public int getSelectedTrack(int trackType) {
        Integer index = selected.get(trackType);
        if (index != null) return index;
        if (trackType != TrackInfo.MEDIA_TRACK_TYPE_AUDIO) return -1;
        TrackInfo[] tracks = getTrackInfo();
        for (int i = 0; i < tracks.length; i++) {
            if (tracks[i].getTrackType() == trackType) return i;
        }
        return -1;
    }
}
