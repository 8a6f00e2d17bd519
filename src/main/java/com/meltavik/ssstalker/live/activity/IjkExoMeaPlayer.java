/*
 * Declares a class whose only member is a log tag string.
 */
package com.meltavik.ssstalker.live.activity;

public class IjkExoMeaPlayer {
    private String TAG = "IjkExoMeaPlayer";

}
