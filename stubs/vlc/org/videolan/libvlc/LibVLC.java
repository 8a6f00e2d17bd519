// Stand-in for VLC's LibVLC: the native library cannot run on the JVM, so nothing is loaded and the options are not used.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;

public class LibVLC {
    public LibVLC(Context context, ArrayList<String> options) {
    }
}
