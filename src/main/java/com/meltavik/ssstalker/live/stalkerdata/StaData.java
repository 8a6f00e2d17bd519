package com.meltavik.ssstalker.live.stalkerdata;

/**
 * Results of the portal calls, kept in static fields: the message texts are StalkerMsgShow's own
 * fields (strMsgData, strMsgShow, strStalkerData), joined here with the connection status and the
 * modules the portal offers.
 */
public class StaData extends StalkerMsgShow {
    // 0 after a good url parse, -1 for a bad url, 7 a list, -107 an empty list, 8 a common answer,
    // -108 no answer; the login steps add their own (LoginStep).
    public static int iStalkerConnectServerStatus = 0;
    /**
     * All modules count as offered until something sets these flags to false.
     */
    public static boolean iStalkerIsHave_TV = true;
    public static boolean iStalkerIsHave_VOD = true;
    public static boolean iStalkerIsHave_SERIES = true;
    public static boolean iStalkerIsHave_RADIO = true;
}
