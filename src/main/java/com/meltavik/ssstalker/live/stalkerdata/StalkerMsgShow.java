/*
 * Holds three static strings for message and data text; its instance method does nothing.
 */
package com.meltavik.ssstalker.live.stalkerdata;

public class StalkerMsgShow {
    public static String strMsgData = "sss3";
    public static String strMsgShow = "sss";
    public static String strStalkerData = "sss4";

    public void StalkerMsgShow() {
    }
}
