// Stand-in for VLC's Media: remembers its source (a Uri, or a file descriptor with no Uri) and its flags; nothing is decoded.
package org.videolan.libvlc;

import android.net.Uri;

import java.io.FileDescriptor;

public class Media {
    private final LibVLC libVLC;
    private final Uri uri;
    private final FileDescriptor fd;
    private boolean hwDecoderEnabled = false;
    private boolean hwDecoderForced = false;
    private boolean released = false;

    public Media(LibVLC libVLC, Uri uri) {
        this.libVLC = libVLC;
        this.uri = uri;
        this.fd = null;
    }

    public Media(LibVLC libVLC, FileDescriptor fd) {
        this.libVLC = libVLC;
        this.uri = null;
        this.fd = fd;
    }

    /** Null for a media opened from a file descriptor. */
    public Uri getUri() {
        return uri;
    }

    public void setHWDecoderEnabled(boolean enabled, boolean force) {
        hwDecoderEnabled = enabled;
        hwDecoderForced = force;
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
