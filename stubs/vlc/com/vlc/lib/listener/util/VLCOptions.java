// Stand-in for the VLC wrapper's option helper: a short fixed list of LibVLC options.
package com.vlc.lib.listener.util;

import android.content.Context;

import java.util.ArrayList;

public class VLCOptions {
    public static ArrayList<String> getLibOptions(Context context) {
        ArrayList<String> options = new ArrayList<>();
        options.add("--network-caching=1500");
        options.add("--rtsp-tcp");
        options.add("--audio-time-stretch");
        options.add("-vv");
        return options;
    }
}
