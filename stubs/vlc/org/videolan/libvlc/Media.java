// Stand-in for VLC's Media: remembers its source (a Uri, or none for a file descriptor); nothing is decoded.
package org.videolan.libvlc;

import android.net.Uri;

import java.io.FileDescriptor;

public class Media {
    private final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public Media(LibVLC libVLC, FileDescriptor fd) {
        this.uri = null;
    }

    /** Null for a media opened from a file descriptor. */
    public Uri getUri() {
        return uri;
    }

    /**
     * This does nothing here, whereas in libvlc it adds hardware decoder options to the media.
     */
    public void setHWDecoderEnabled(boolean enabled, boolean force) {
    }

    public void release() {
    }
}
