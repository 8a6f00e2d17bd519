/*
 * Builds query URLs for a portal from the static fields of StalkerHeader, sends them with
 * HttpURLConnection, and leaves the outcome in static fields of StaData. ssStalkerCommon runs the
 * single command chosen by StalkerHeader.iStalkerCmdType, while ssStalkerItvPage fetches one page
 * of a channel or VOD list chosen by category and page index. Both first store a negative failure
 * status and rebuild the Authorization and Cookie values, then overwrite status and data only when
 * the server answers 200 with a non-empty body. The calls block on network I/O, which Android does
 * not allow on the main thread, and concurrent calls would overwrite each other's inputs and
 * results.
 */
package com.meltavik.ssstalker.live.stalkerdata;

import android.text.TextUtils;

import com.meltavik.ssstalker.live.bean.StalkerComBean;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class StalkerItvPage {
    private static final String TAG = "Page";
    /**
     * These codes are the values callers write to StalkerHeader.iStalkerCmdType before
     * ssStalkerCommon; 35 is accepted by the switch but builds no URL.
     */
    public static final int STALKER_CMD_set_last_id = 1;
    public static final int STALKER_CMD_real_action_play = 2;
    public static final int STALKER_CMD_create_link = 3;
    public static final int STALKER_CMD_get_short_epg = 4;
    public static final int STALKER_CMD_get_week = 5;
    public static final int STALKER_CMD_get_simple_data_table = 6;
    public static final int STALKER_CMD_watchdog = 7;
    public static final int STALKER_CMD_get_main_info = 8;
    public static final int STALKER_CMD_get_ordered_list_fav = 9;
    public static final int STALKER_CMD_set_fav_itv = 10;
    public static final int STALKER_CMD_tv_archive_get_link_for_channel = 11;
    public static final int STALKER_CMD_tv_archive_create_link = 12;
    public static final int STALKER_CMD_set_fav_voseries = 13;
    public static final int STALKER_CMD_del_fav_voseries = 14;
    public static final int STALKER_CMD_create_link_serial_part = 15;
    public static final int STALKER_CMD_set_fav_status = 16;
    public static final int STALKER_CMD_set_fav_vod_serial = 17;
    public static final int STALKER_CMD_del_fav_vod_serial = 18;
    public static final int STALKER_CMD_get_modules = 19;
    public static final int STALKER_CMD_VOD_SERIAL_FILES = 35;
    public static final int STALKER_CMD_GETTV_ALL_CHANNELS = 101;

    /**
     * Reads portal type, category id and page index from StalkerHeader; on return
     * StaData.iStalkerConnectServerStatus is 7 on success or -107 otherwise.
     */
    public void ssStalkerItvPage() {
        getStalkerItvPage();
    }

    /**
     * Runs the command in StalkerHeader.iStalkerCmdType; on return
     * StaData.iStalkerConnectServerStatus is 8 on success or -108 otherwise.
     */
    public void ssStalkerCommon() {
        getStalkerCommon();
    }

    // Builds the request URL for the current command type and fetches the response
    private void getStalkerCommon() {
        HttpURLConnection httpURLConnection = null;
        try {
            // Any path that assigns no URL (an unmatched portal type, code 35 or an unknown code)
            // reaches new URL with these two spaces, which throws MalformedURLException; it is an
            // IOException, so the catch below leaves the -108 failure state.
            String urlProgInfo = "  ";
            switch (StalkerHeader.iStalkerCmdType) {
                case STALKER_CMD_set_last_id:
                    // Example with prefix P, StalkerType "itv" and StalkerStringType "42":
                    // P?action=set_last_id&JsHttpRequest=1-xml&type=itv&id=42. Argument values are
                    // appended without encoding, so they must already be URL-safe.
                    urlProgInfo = StalkerHeader.PortalUrlFront + "?action=set_last_id&JsHttpRequest=1-xml&type=" + StalkerHeader.StalkerType;
                    urlProgInfo = urlProgInfo + "&id=" + StalkerHeader.StalkerStringType;
                    break;
                case STALKER_CMD_real_action_play:
                    // content_id comes from StalkerStringType and param from StalkerStringType2;
                    // type and action are fixed for every portal type.
                    urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&type=stb&action=log&real_action=play&content_id=" + StalkerHeader.StalkerStringType;
                    urlProgInfo = urlProgInfo + "&param=" + StalkerHeader.StalkerStringType2;
                    break;
                case STALKER_CMD_create_link:
                    // Portal type 0 always puts ffmpeg%20 (an encoded space) before the argument
                    // and uses StalkerType. Type 3 forces type=itv. Types 1 and 2 leave out the
                    // series parameter and pass the argument as it is.
                    if ((StalkerHeader.iStalkerPortalType) == 0) {
                        urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&action=create_link&series=&forced_storage=undefined&disable_ad=0&type=" + StalkerHeader.StalkerType;
                        urlProgInfo = urlProgInfo + "&cmd=ffmpeg%20" + StalkerHeader.StalkerStringType;
                    } else if ((StalkerHeader.iStalkerPortalType) == 3) {
                        urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&action=create_link&series=&forced_storage=undefined&disable_ad=0&type=itv";
                        if (StalkerHeader.StalkerStringType.indexOf("ffmpeg") >= 0) {
                            urlProgInfo = urlProgInfo + "&cmd=ffmpeg%20" + StalkerHeader.StalkerStringType;
                        } else {
                            urlProgInfo = urlProgInfo + "&cmd=" + StalkerHeader.StalkerStringType;
                        }
                    } else if (((StalkerHeader.iStalkerPortalType) == 1) || (StalkerHeader.iStalkerPortalType == 2)) {
                        urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&action=create_link&forced_storage=&disable_ad=0&type=" + StalkerHeader.StalkerType;
                        urlProgInfo = urlProgInfo + "&cmd=" + StalkerHeader.StalkerStringType;
                    }
                    break;
                case STALKER_CMD_get_short_epg:
                    // Only portal type 0 builds this URL, with the channel id taken from
                    // StalkerStringType.
                    if ((StalkerHeader.iStalkerPortalType) == 0) {
                        urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&action=get_short_epg&type=" + StalkerHeader.StalkerType;
                        urlProgInfo = urlProgInfo + "&ch_id=" + StalkerHeader.StalkerStringType;
                    }
                    break;
                case STALKER_CMD_get_week: {
                    if ((StalkerHeader.iStalkerPortalType) == 0) {
                        // get_week takes no argument fields; other portal types fall through to
                        // the failing placeholder.
                        urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&type=epg&action=get_week";
                    }
                }
                break;
                case STALKER_CMD_get_simple_data_table: {
                    // Takes channel id from StalkerStringType, date from StalkerStringType2 and
                    // page from the integer iStalkerCmdType2; for example iStalkerCmdType2 = 3
                    // appends "&p=3".
                    if ((StalkerHeader.iStalkerPortalType) == 0) {
                        urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&type=epg&action=get_simple_data_table";
                        urlProgInfo = urlProgInfo + "&ch_id=" + StalkerHeader.StalkerStringType;
                        urlProgInfo = urlProgInfo + "&date=" + StalkerHeader.StalkerStringType2;
                        urlProgInfo = urlProgInfo + "&p=" + String.valueOf(StalkerHeader.iStalkerCmdType2);
                    }
                }
                break;
                case STALKER_CMD_watchdog: {
                    // Watchdog and main-info requests ignore the portal type and every argument
                    // field, so they are built the same way for all portals.
                    urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&type=watchdog&action=get_events&cur_play_type=1&event_active_id=0&init=0";
                }
                break;
                case STALKER_CMD_get_main_info: {
                    urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&type=account_info&action=get_main_info";
                }
                break;
                case STALKER_CMD_GETTV_ALL_CHANNELS:
                    // This is the only command given the 30-second timeouts below.
                    urlProgInfo = StalkerHeader.PortalUrlFront + "?type=itv&action=get_all_channels&JsHttpRequest=1-xml";
                    break;
                case STALKER_CMD_get_ordered_list_fav: {
                    if ((StalkerHeader.iStalkerPortalType) == 0) {
                        // The page index is a string field appended as it is; this query matches
                        // the favorites branch for portal type 0 in getStalkerItvPage, which uses
                        // StalkerType where this one fixes type=itv.
                        urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&action=get_ordered_list&genre=*&fav=1&sortby=number&hd=0&type=itv";
                        urlProgInfo = urlProgInfo + "&p=" + StalkerHeader.StalkerItvVodCurPageIndex;
                    }
                }
                break;
                case STALKER_CMD_set_fav_itv: {
                    if ((StalkerHeader.iStalkerPortalType) == 0) {
                        // Marks that a favorite change was sent; the flag is set while the URL is
                        // built, before the request runs, so it is 1 even if the request then
                        // fails.
                        urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&type=itv&action=set_fav&fav_ch=" + StalkerHeader.StalkerStringType;
                        StalkerHeader.iStalkerFavRunFlag = 1;
                    }
                }
                break;
                case STALKER_CMD_tv_archive_get_link_for_channel: {
                    if ((StalkerHeader.iStalkerPortalType) == 0) {
                        // Only portal type 0 builds this URL, with the channel id taken from
                        // StalkerStringType.
                        urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&type=tv_archive&action=get_link_for_channel&ch_id=" + StalkerHeader.StalkerStringType;
                    }
                }
                break;
                case STALKER_CMD_tv_archive_create_link: {
                    if ((StalkerHeader.iStalkerPortalType) == 0) {
                        urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&type=tv_archive&action=create_link&disable_ad=0&download=0";
                        // Example: StalkerStringType "abc" gives "&cmd=auto%20/media/abc.mpg".
                        urlProgInfo = urlProgInfo + "&cmd=auto%20/media/" + StalkerHeader.StalkerStringType + ".mpg";
                    }
                }
                break;
                case STALKER_CMD_set_fav_voseries: {
                    if (((StalkerHeader.iStalkerPortalType) == 1) || (StalkerHeader.iStalkerPortalType == 2)) {
                        // VOD favorite add and delete (cases 13, 14, 17 and 18) are built only for
                        // portal types 1 and 2, and each of them sets iStalkerFavRunFlag.
                        urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&type=vod&action=set_fav&video_id=" + StalkerHeader.StalkerStringType;
                        StalkerHeader.iStalkerFavRunFlag = 1;
                    }
                }
                break;
                case STALKER_CMD_del_fav_voseries: {
                    if (((StalkerHeader.iStalkerPortalType) == 1) || (StalkerHeader.iStalkerPortalType == 2)) {
                        urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&type=vod&action=del_fav&video_id=" + StalkerHeader.StalkerStringType;
                        StalkerHeader.iStalkerFavRunFlag = 1;
                    }
                }
                break;
                case STALKER_CMD_create_link_serial_part: {
                    if (((StalkerHeader.iStalkerPortalType) == 1) || (StalkerHeader.iStalkerPortalType == 2)) {
                        urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&action=create_link&forced_storage=&disable_ad=0&type=vod";
                        // The file command comes from StalkerStringType and the series number from
                        // StalkerStringType2; on success the response is reduced to its js.cmd
                        // value below.
                        urlProgInfo = urlProgInfo + "&cmd=" + StalkerHeader.StalkerStringType + "&series=" + StalkerHeader.StalkerStringType2;
                    }
                }
                break;
                case STALKER_CMD_set_fav_status: {
                    if ((StalkerHeader.iStalkerPortalType) == 0) {
                        // Takes no argument fields and, unlike the other favorite cases, does not
                        // set iStalkerFavRunFlag.
                        urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&type=itv&action=set_fav_status&fav_itv_on=1";
                    }
                }
                break;
                case STALKER_CMD_set_fav_vod_serial: {
                    if (((StalkerHeader.iStalkerPortalType) == 1) || (StalkerHeader.iStalkerPortalType == 2)) {
                        // Unlike case 13, the content type here comes from StalkerType rather than
                        // being fixed to vod.
                        urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&action=set_fav&type=" + StalkerHeader.StalkerType;
                        urlProgInfo = urlProgInfo + "&video_id=" + StalkerHeader.StalkerStringType;
                        StalkerHeader.iStalkerFavRunFlag = 1;
                    }
                }
                break;
                case STALKER_CMD_del_fav_vod_serial: {
                    if (((StalkerHeader.iStalkerPortalType) == 1) || (StalkerHeader.iStalkerPortalType == 2)) {
                        urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&action=del_fav&type=" + StalkerHeader.StalkerType;
                        urlProgInfo = urlProgInfo + "&video_id=" + StalkerHeader.StalkerStringType;
                        StalkerHeader.iStalkerFavRunFlag = 1;
                    }
                }
                break;
                case STALKER_CMD_get_modules: {
                    urlProgInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&type=stb&action=get_modules";
                    // The four module flags are cleared before the request, so any failure leaves
                    // them all false; only a successful response below sets them back to true.
                    StaData.iStalkerIsHave_TV = false;
                    StaData.iStalkerIsHave_VOD = false;
                    StaData.iStalkerIsHave_SERIES = false;
                    StaData.iStalkerIsHave_RADIO = false;
                }
                break;
                // Builds no URL, so this command always ends in the -108 failure state.
                case STALKER_CMD_VOD_SERIAL_FILES:
                    break;
            }

            {
                // -108 stays as the result unless the success path sets 8: an IOException, a
                // non-200 code or an empty body all leave -108 and the fixed marker string in
                // strStalkerData.
                StaData.iStalkerConnectServerStatus = -108;
                // Because both header values are rebuilt here on every call, changes to the token
                // or cookie parts take effect on the next request.
                StalkerHeader.pAuthCotext = StalkerHeader.pAuthCotext2 + StalkerHeader.pAuthCotext3;//add token
                StalkerHeader.pCookCotext = StalkerHeader.pCookCotext2 + StalkerHeader.pCookCotext3 + StalkerHeader.pCookCotext4;//add cookie sn
                StaData.strStalkerData = "wen";
                //connect server
                URL urlPage = new URL(urlProgInfo);
                httpURLConnection = (HttpURLConnection) urlPage.openConnection();
                // The method comes from StalkerHeader.strReqMethod, which is GET unless another
                // part of the program changes it.
                httpURLConnection.setRequestMethod(StalkerHeader.strReqMethod);
                httpURLConnection.setRequestProperty(StalkerHeader.pAccLName, StalkerHeader.pAccLCotext);
                httpURLConnection.setRequestProperty(StalkerHeader.pAccEName, StalkerHeader.pAccECotext);
                httpURLConnection.setRequestProperty(StalkerHeader.pAuthName, StalkerHeader.pAuthCotext);
                httpURLConnection.setRequestProperty(StalkerHeader.pXuserName, StalkerHeader.pXuserCotext);
                httpURLConnection.setRequestProperty(StalkerHeader.pAgentName, StalkerHeader.pAgentCotext);
                httpURLConnection.setRequestProperty(StalkerHeader.pCookName, StalkerHeader.pCookCotext);
                httpURLConnection.setRequestProperty(StalkerHeader.pConnName, StalkerHeader.pConnCotext);

                // The all-channels command gets 30 000 ms for connect and read, and every other
                // command gets 5 000 ms; a timeout raises SocketTimeoutException, an IOException
                // caught below.
                if ((StalkerHeader.iStalkerCmdType) == STALKER_CMD_GETTV_ALL_CHANNELS) {
                    httpURLConnection.setConnectTimeout(1000 * 30);
                    httpURLConnection.setReadTimeout(1000 * 30);
                } else {
                    httpURLConnection.setConnectTimeout(1000 * 5);
                    httpURLConnection.setReadTimeout(1000 * 5);
                }
                httpURLConnection.connect();
                // getResponseCode sends the request and reads the status; any code but 200 leaves
                // the failure state set above.
                int codeComn = httpURLConnection.getResponseCode();
                if (codeComn == HttpURLConnection.HTTP_OK) {
                    String compareData = HttpStreamUtils.stream2String(httpURLConnection.getInputStream());
                    if (!TextUtils.isEmpty(compareData)) {
                        // On success the raw body goes to strStalkerData and the URL to
                        // strMsgData; status 8 holds even if the parsing below fails.
                        StaData.iStalkerConnectServerStatus = 8;
                        StaData.strStalkerData = compareData;
                        StaData.strMsgData = urlProgInfo;
                        // For create_link the body is replaced by js.cmd, for example
                        // {"js":{"cmd":"X"}} leaves "X"; a parse error or missing key leaves the
                        // raw body in place.
                        if ((StalkerHeader.iStalkerCmdType) == STALKER_CMD_create_link) {
                            try {
                                JSONObject jsonObj = new JSONObject(compareData);
                                JSONObject jsonSubObj = jsonObj.getJSONObject("js");
                                StaData.strStalkerData = jsonSubObj.getString("cmd");  //play url
                            } catch (JSONException e) {

                            }
                        }
                        // The serial-part link is reduced to its js.cmd value the same way.
                        if ((StalkerHeader.iStalkerCmdType) == STALKER_CMD_create_link_serial_part) {
                            try {
                                JSONObject jsonObj = new JSONObject(compareData);
                                JSONObject jsonSubObj = jsonObj.getJSONObject("js");
                                StaData.strStalkerData = jsonSubObj.getString("cmd");  //play url
                            } catch (JSONException e) {

                            }
                        }

                        // Modules are found by a plain substring search for each quoted name
                        // rather than by parsing the JSON, so a quoted match anywhere after the
                        // first character, even inside another value, sets the flag.
                        if ((StalkerHeader.iStalkerCmdType) == STALKER_CMD_get_modules) {
                            if (compareData.indexOf("\"tv\"") > 0) {
                                StaData.iStalkerIsHave_TV = true;
                            }
                            if (compareData.indexOf("\"vclub\"") > 0) {
                                StaData.iStalkerIsHave_VOD = true;
                            }
                            if (compareData.indexOf("\"sclub\"") > 0) {
                                StaData.iStalkerIsHave_SERIES = true;
                            }
                            if (compareData.indexOf("\"radio\"") > 0) {
                                StaData.iStalkerIsHave_RADIO = true;
                            }
                        }
                    }

                }
            }
        } catch (IOException ex) {
        }

    }

    // Builds the channel/VOD list URL for the current category and page and fetches it
    private void getStalkerItvPage() {
        HttpURLConnection httpURLConnectionTvList = null;
        try {
            // Portal types other than 0 to 3 leave this placeholder, so new URL throws and the
            // result stays -107.
            String urlTvListInfo = "  ";
            if ((StalkerHeader.iStalkerPortalType) == 0) {
                // A category id that contains "Favorites" anywhere selects the favorites list
                // across all genres (fav=1, genre=*); any other id is sent as the genre filter.
                if ((StalkerHeader.StalkerCateCurId.indexOf("Favorites")) < 0) {
                    urlTvListInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&action=get_ordered_list&fav=0&sortby=number&hd=0&type=" + StalkerHeader.StalkerType;
                    urlTvListInfo = urlTvListInfo + "&genre=" + StalkerHeader.StalkerCateCurId + "&p=" + StalkerHeader.StalkerItvVodCurPageIndex;
                } else {
                    urlTvListInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&action=get_ordered_list&genre=*&fav=1&sortby=number&hd=0&type=" + StalkerHeader.StalkerType;
                    urlTvListInfo = urlTvListInfo + "&p=" + StalkerHeader.StalkerItvVodCurPageIndex;
                }
            } else if (((StalkerHeader.iStalkerPortalType) == 1) || (StalkerHeader.iStalkerPortalType == 2)) {
                if ((StalkerHeader.StalkerCateCurId.indexOf("Favorites")) < 0) {
                    urlTvListInfo = StalkerHeader.PortalUrlFront + "?&JsHttpRequest=1-xml&action=get_ordered_list&movie_id=0&season_id=0&episode_id=0&fav=0&sortby=added&hd=0&not_ended=0&type=" + StalkerHeader.StalkerType;
                    urlTvListInfo = urlTvListInfo + "&movie_id=" + StalkerHeader.strStalkerSerialForMovieId + "&season_id=" + StalkerHeader.strStalkerSerialForSeasonId + "&episode_id=" + StalkerHeader.strStalkerSerialForEpisodeId;
                    // The category comes from StalkerCateCurId and the page from
                    // StalkerItvVodCurPageIndex, both appended as they are; VOD lists sort by date
                    // added while channel lists sort by number.
                    urlTvListInfo = urlTvListInfo + "&category=" + StalkerHeader.StalkerCateCurId + "&p=" + StalkerHeader.StalkerItvVodCurPageIndex;
                    // The search term is URL-encoded, so spaces or ampersands stay part of it.
                    if (StalkerComBean.bTop_isSearchFindOpen == true) {
                        urlTvListInfo = urlTvListInfo + "&abc=*&genre=*&years=*&search=" + LoginStep.encode(StalkerComBean.Top_SearchStr);
                    }
                } else {
                    // VOD favorites ignore the category, use category=*, and sort by name.
                    urlTvListInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&action=get_ordered_list&category=*&fav=1&sortby=name&hd=0&not_ended=0&type=" + StalkerHeader.StalkerType;
                    urlTvListInfo = urlTvListInfo + "&p=" + StalkerHeader.StalkerItvVodCurPageIndex;
                }

            } else if ((StalkerHeader.iStalkerPortalType) == 3) {
                // Portal type 3 ignores the category and favorites and sends all=0 with only type
                // and page.
                urlTvListInfo = StalkerHeader.PortalUrlFront + "?JsHttpRequest=1-xml&action=get_ordered_list&all=0&type=" + StalkerHeader.StalkerType;
                urlTvListInfo = urlTvListInfo + "&p=" + StalkerHeader.StalkerItvVodCurPageIndex;
            }

            {
                // A failed request leaves no list status from the fetch before.
                StaData.iStalkerConnectServerStatus = -107;
                StaData.strStalkerData = "wen";
                // strMsgShow is set before the request, so after a failure it still shows the last
                // URL tried.
                StaData.strMsgShow = urlTvListInfo;
                StalkerHeader.pAuthCotext = StalkerHeader.pAuthCotext2 + StalkerHeader.pAuthCotext3;//add token
                StalkerHeader.pCookCotext = StalkerHeader.pCookCotext2 + StalkerHeader.pCookCotext3 + StalkerHeader.pCookCotext4;//add cookie sn
                //conect server
                URL urlPageTvList = new URL(urlTvListInfo);
                httpURLConnectionTvList = (HttpURLConnection) urlPageTvList.openConnection();
                httpURLConnectionTvList.setRequestMethod(StalkerHeader.strReqMethod);
                httpURLConnectionTvList.setRequestProperty(StalkerHeader.pAccLName, StalkerHeader.pAccLCotext);
                httpURLConnectionTvList.setRequestProperty(StalkerHeader.pAccEName, StalkerHeader.pAccECotext);
                httpURLConnectionTvList.setRequestProperty(StalkerHeader.pAuthName, StalkerHeader.pAuthCotext);
                httpURLConnectionTvList.setRequestProperty(StalkerHeader.pXuserName, StalkerHeader.pXuserCotext);
                httpURLConnectionTvList.setRequestProperty(StalkerHeader.pAgentName, StalkerHeader.pAgentCotext);
                httpURLConnectionTvList.setRequestProperty(StalkerHeader.pCookName, StalkerHeader.pCookCotext);
                httpURLConnectionTvList.setRequestProperty(StalkerHeader.pConnName, StalkerHeader.pConnCotext);
                // List pages always use 5-second timeouts, even when long lists may be returned.
                httpURLConnectionTvList.setConnectTimeout(1000 * 5);
                httpURLConnectionTvList.setReadTimeout(1000 * 5);
                httpURLConnectionTvList.connect();
                int codeTvList = httpURLConnectionTvList.getResponseCode();
                if (codeTvList == HttpURLConnection.HTTP_OK) {
                    String compareTvListData = HttpStreamUtils.stream2String(httpURLConnectionTvList.getInputStream());
                    if (!TextUtils.isEmpty(compareTvListData)) {
                        // A 200 response with a non-empty body stores body and URL and sets status
                        // 7, then the check below can lower it.
                        StaData.strStalkerData = compareTvListData;
                        StaData.strMsgShow = urlTvListInfo;
                        StaData.iStalkerConnectServerStatus = 7;
                        // A body in which the letters "id" never appear is treated as a failed
                        // list: status drops back to -107 while strStalkerData keeps the body. For
                        // example {"js":[]} gives -107, but the letters inside any word keep 7.
                        if (compareTvListData.indexOf("id") >= 0) {
                        } else {
                            StaData.iStalkerConnectServerStatus = -107;
                        }
                    }
                }
            }
        } catch (IOException ex) {
        }

    }

}
