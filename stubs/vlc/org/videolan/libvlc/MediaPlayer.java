// Stand-in for VLC's MediaPlayer: only the track description type that the app reads is kept.
package org.videolan.libvlc;

public class MediaPlayer {
    public static class TrackDescription {
        public final int id;
        public final String name;

        public TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
