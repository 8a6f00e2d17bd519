/*
 * Holds process-wide mutable static state shared by the portal request code: the command and
 * portal type selectors, the string arguments put into request URLs, the URL prefix, and the names
 * and values of HTTP headers. StalkerItvPage reads these fields each time it builds a request, so
 * callers must set the command type, portal type and arguments here before calling it. Nothing in
 * this class synchronizes access.
 */
package com.meltavik.ssstalker.live.stalkerdata;

public class StalkerHeader {
    public static String StalkerStringType = "mac=";
    public static String StalkerStringType2 = "mac=";
    public static String StalkerStringType3 = "mac=";
    public static String StalkerStringType4 = "mac=";
    public static String headerUrl = "";
    /**
     * Selects which URL getStalkerCommon builds and takes the STALKER_CMD_ values of
     * StalkerItvPage; the all-channels value 101 also selects the 30-second timeouts.
     */
    public static int iStalkerCmdType = 0;
    public static int iStalkerCmdType2 = 0;
    public static int iStalkerCmdType3 = 0;
    /**
     * Portal types 0, 1, 2 and 3 choose between URL forms; a command whose case does not match the
     * current type keeps the placeholder URL and its request fails.
     */
    public static int iStalkerPortalType = 0;
    public static int iStalkerProgIndex = 0;
    /**
     * Set to 1 by the favorite add and delete commands in getStalkerCommon when their portal type
     * matches; nothing shown here resets it.
     */
    public static int iStalkerFavRunFlag = 0;
    public static int iStalker_SSLoginType = 0;
    public static String strReqMethod = "GET";
    //head vars
    public static String PortalUrl = "je";
    public static String PortalMac = "gzip";
    public static String PortalMac_Copy = "HOST";
    public static String PortalSn = "X-User-Agent";
    /**
     * Every request URL starts with this prefix and the query string is appended directly,
     * starting with "?".
     */
    public static String PortalUrlFront = "mac=";
    public static String PortalUrlProtocol = "mac=";
    public static String PortalUrlServer = "mac=";
    public static String PortalUrlIp = "mac=";
    public static String PortalUrlPath = "mac=";
    public static String PortalUrlCustmon = "mac=";
    public static String StalkerCateCurId = "mac=";
    public static String StalkerItvVodCurPageIndex = "mac=";
    public static String StalkerType = "mac=";
    public static String pConnName = "Connection";
    public static String pConnCotext = "Keep-Alive";
    public static String pAcceptName = "Accept";
    public static String pAcceptCotext = "*/*";
    public static String pHostName = "HOST";
    public static String pHostCotext = "mac=";
    public static String pAccLName = "Accept-Language";
    public static String pAccLCotext = "en,*";
    public static String pAccEName = "Accept-Encoding";
    public static String pAccECotext = "gzip";
    public static String pAuthName = "Authorization";
    /**
     * Rebuilt before every request as pAuthCotext2 + pAuthCotext3, so a value written straight
     * into pAuthCotext is overwritten; change the two parts instead.
     */
    public static String pAuthCotext = "Bearer ";
    public static String pAuthCotext2 = "Bearer ";
    public static String pAuthCotext3 = "gzip";
    public static String pXuserName = "X-User-Agent";
    public static String pXuserCotext = "Model: MAG254; Link: WiFi";
    public static String pAgentName = "User-Agent";
    public static String pAgentCotext = "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 4 rev: 1549 Mobile Safari/533.3";
    public static String pCookName = "Cookie";
    /**
     * Rebuilt before every request from pCookCotext2, pCookCotext3 and pCookCotext4, in that
     * order; pCookCotext4 supplies the fixed language and timezone suffix.
     */
    public static String pCookCotext = "mac=";
    public static String pCookCotextLang = "mac=";
    public static String pCookCotextTimeZone = "mac=";
    public static String pCookCotext2 = "mac=";
    public static String pCookCotext3 = "mac=";
    public static String pCookCotext4 = "; stb_lang=en; timezone=Europe%2FUzhgorod";
    public static String pRefeName = "Referer";
    public static String pRefeCotext = "mac=";
    //vod,tvseries,film movie data
    public static String strStalkerSerialForMovieId = "0";
    public static String strStalkerSerialForSeasonId = "0";
    public static String strStalkerSerialForEpisodeId = "0";
}
