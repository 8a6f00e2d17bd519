// Stand-in for VLC's LibVLC: the native library cannot run on the JVM, so this only keeps the options it was built with.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;

public class LibVLC {
    private final Context context;
    private final ArrayList<String> options;

    public LibVLC(Context context, ArrayList<String> options) {
        this.context = context;
        this.options = options == null ? new ArrayList<>() : new ArrayList<>(options);
    }

    public ArrayList<String> getOptions() {
        return options;
    }
}
