/*
 * Runs the portal login as a chain of load.php calls whose only shared state is the static fields
 * of StalkerHeader, StalkerComBean and StaData. Step 0 builds the cookie and step 1 stores the
 * token that every later call sends, so steps 2 and 3 work only after both. ssLoginStepOne runs
 * the whole chain from clean flags. ssLoginStepGetProfile and ssLoginStepCom rerun a single step
 * and rely on the cookie and token that earlier steps left behind.
 */
package com.meltavik.ssstalker.live.stalkerdata;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.meltavik.ssstalker.live.activity.LogUtil;
import com.meltavik.ssstalker.live.adapter.GsonTypeAdapterFactory;
import com.meltavik.ssstalker.live.bean.CateListBean;
import com.meltavik.ssstalker.live.bean.StalkerComBean;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The login steps against the portal's load.php (StalkerHeader.PortalUrlFront): 0 the MAC into the
 * cookie, 1 the handshake token, 2 the profile (with do_auth when the portal asks for it), 3 the
 * tv, vod and series categories. Each step sets its bTop_Login_Step*_Finish flag; a failed step
 * leaves a negative StaData.iStalkerConnectServerStatus and its message in StaData.strMsgShow.
 */
public class LoginStep {
    /**
     * Only step 3 writes LOGIN_OK, once the tv categories have arrived; the negative codes are set
     * only through loginFailed, together with a message.
     */
    public static final int LOGIN_OK = 1;
    public static final int LOGIN_NO_ANSWER = -2;
    public static final int LOGIN_MAC_REFUSED = -3;
    public static final int LOGIN_AUTH_FAILED = -4;

    /**
     * The flags are cleared first so that a rerun after a failure never finds a finish flag left
     * over from the previous attempt.
     */
    public void ssLoginStepOne() {
        StalkerComBean.bTop_Login_Step0_ReadMac_Finish = false;
        StalkerComBean.bTop_Login_Step1_GetToken_Finish = false;
        StalkerComBean.bTop_Login_Step2_GetProfile_Finish = false;
        StalkerComBean.bTop_Login_Step2_DoAuth_Need = false;
        StalkerComBean.bTop_Login_Step3_GetCate_Finish = false;
        // Each step runs only if the one before set its flag. If step 0 fails, no request is sent
        // at all and the status keeps the value loginFailed gave it.
        top_login_step0_ReadMac();
        if (StalkerComBean.bTop_Login_Step0_ReadMac_Finish) {
            top_login_step1_GetToken();
        }
        if (StalkerComBean.bTop_Login_Step1_GetToken_Finish) {
            top_login_step2_GetProfile();
        }
        if (StalkerComBean.bTop_Login_Step2_GetProfile_Finish) {
            top_login_step3_GetCate();
        }
    }

    /**
     * Sends the token and cookie already held in StalkerHeader, so it is meaningful only after
     * steps 0 and 1 have run.
     */
    public void ssLoginStepGetProfile() {
        top_login_step2_GetProfile();
    }

    public void ssLoginStepCom() {
        top_login_step3_GetCate();
    }

    public void top_login_step0_ReadMac() {
        // A null or empty MAC stops the login before any network call is made.
        if (TextUtils.isEmpty(StalkerHeader.PortalMac)) {
            loginFailed(LOGIN_MAC_REFUSED, "mac error");
            return;
        }
        StalkerComBean.Top_portal_mac_full = StalkerHeader.PortalMac;
        // The cookie becomes "mac=" plus the encoded MAC plus pCookCotext4, for example
        // 00:1A:79:00:00:01 gives "mac=00%3A1A%3A79%3A00%3A00%3A01". pCookCotext4 is replaced only
        // when a timezone is set and otherwise keeps its earlier value.
        StalkerHeader.pCookCotext2 = "mac=";
        StalkerHeader.pCookCotext3 = encode(StalkerHeader.PortalMac);
        if (!TextUtils.isEmpty(StalkerComBean.Top_TimeZone)) {
            StalkerHeader.pCookCotext4 = "; stb_lang=en; timezone=" + encode(StalkerComBean.Top_TimeZone);
        }
        // The token is cleared so the handshake goes out without the token of an earlier session.
        StalkerHeader.pAuthCotext3 = "";
        StalkerComBean.bTop_Login_Step0_ReadMac_Finish = true;
    }

    public void top_login_step1_GetToken() {
        // No answer, an answer that is not JSON and an answer without a token all end in the same
        // LOGIN_NO_ANSWER.
        JSONObject js = stalkerJs("type=stb&action=handshake&token=&prehash=0");
        if (js == null || TextUtils.isEmpty(js.optString("token"))) {
            loginFailed(LOGIN_NO_ANSWER, "portal not answering");
            return;
        }
        // stalkerGet rebuilds the auth header from pAuthCotext2 and this token on every call, so
        // every later request carries it.
        StalkerHeader.pAuthCotext3 = js.optString("token");
        StalkerComBean.bTop_Login_Step1_GetToken_Finish = true;
    }

    public void top_login_step2_GetProfile() {
        JSONObject js = getProfile();
        // Status 2 means the portal wants a name and password. The do_auth answer counts as
        // success when its text contains "true"; an error makes stalkerGet return "", which fails
        // the check.
        if (js != null && js.optInt("status") == 2) {
            StalkerComBean.bTop_Login_Step2_DoAuth_Need = true;
            String auth = stalkerGet("type=stb&action=do_auth&login=" + encode(StalkerComBean.Top_Login_UserName_Str)
                    + "&password=" + encode(StalkerComBean.Top_Login_Password_Str));
            if (!auth.contains("true")) {
                loginFailed(LOGIN_AUTH_FAILED, "login or password wrong");
                return;
            }
            // The profile is fetched again after do_auth, and that second answer must then report
            // status 0.
            js = getProfile();
        }
        if (js == null) {
            loginFailed(LOGIN_NO_ANSWER, "portal not answering");
        } else if (js.optInt("status", -1) != 0) {
            loginFailed(LOGIN_MAC_REFUSED, "MAC refused: " + js.optString("msg"));
        } else {
            StalkerComBean.bTop_Login_Step2_GetProfile_Finish = true;
        }
    }

    public void top_login_step3_GetCate() {
        // All three lists are requested, but only the tv list decides the outcome: a null vod or
        // series list is stored as it is and the login still succeeds.
        StalkerComBean.cateListBean_tv = getCate("type=itv&action=get_genres");
        StalkerComBean.cateListBean_vod = getCate("type=vod&action=get_categories");
        StalkerComBean.cateListBean_series = getCate("type=series&action=get_categories");
        if (StalkerComBean.cateListBean_tv == null) {
            loginFailed(LOGIN_NO_ANSWER, "no categories");
            return;
        }
        StalkerComBean.bTop_Login_Step3_GetCate_Finish = true;
        StaData.iStalkerConnectServerStatus = LOGIN_OK;
        StaData.strMsgShow = "login ok";
    }

    private JSONObject getProfile() {
        return stalkerJs("type=stb&action=get_profile&hd=1&stb_type=MAG250&auth_second_step=0");
    }

    /**
     * Parses a category answer and adds the "Favorites" entry, which StalkerItvPage turns into the
     * favourites list.
     */
    private CateListBean getCate(String query) {
        // Created on first use and kept in StalkerComBean for later calls.
        if (StalkerComBean.gson == null) {
            StalkerComBean.gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
        }
        String data = stalkerGet(query);
        CateListBean cateListBean = null;
        try {
            // Any parse error is swallowed and leaves null. Gson also returns null for the "" that
            // stalkerGet gives on an error, so both cases count as no answer.
            cateListBean = StalkerComBean.gson.fromJson(data, CateListBean.class);
        } catch (Exception e) {
        }
        if (cateListBean == null || cateListBean.getJs() == null) {
            return null;
        }
        CateListBean.JsBean favorites = new CateListBean.JsBean();
        favorites.setId("Favorites");
        favorites.setTitle("Favorites");
        favorites.setAlias("Favorites");
        // Favorites is appended after the portal's categories, so it is always the last entry.
        // Each call parses a new bean, so a repeated login does not add it twice.
        cateListBean.getJs().add(favorites);
        return cateListBean;
    }

    private void loginFailed(int status, String msg) {
        StaData.iStalkerConnectServerStatus = status;
        StaData.strMsgShow = msg;
    }

    private JSONObject stalkerJs(String query) {
        try {
            // A body that is not JSON or has no js object, including the "" returned on an error,
            // makes this return null.
            return new JSONObject(stalkerGet(query)).getJSONObject("js");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Sends one load.php call with the same headers as StalkerItvPage; an error answers "".
     */
    private String stalkerGet(String query) {
        try {
            // Both headers are rebuilt from their parts on every call, so a token or cookie change
            // made by a step takes effect on the next request.
            StalkerHeader.pAuthCotext = StalkerHeader.pAuthCotext2 + StalkerHeader.pAuthCotext3;
            StalkerHeader.pCookCotext = StalkerHeader.pCookCotext2 + StalkerHeader.pCookCotext3 + StalkerHeader.pCookCotext4;
            // For example query "type=itv&action=get_genres" gives PortalUrlFront +
            // "?type=itv&action=get_genres&JsHttpRequest=1-xml".
            URL url = new URL(StalkerHeader.PortalUrlFront + "?" + query + "&JsHttpRequest=1-xml");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(StalkerHeader.strReqMethod);
            connection.setRequestProperty(StalkerHeader.pAccLName, StalkerHeader.pAccLCotext);
            connection.setRequestProperty(StalkerHeader.pAuthName, StalkerHeader.pAuthCotext);
            connection.setRequestProperty(StalkerHeader.pXuserName, StalkerHeader.pXuserCotext);
            connection.setRequestProperty(StalkerHeader.pAgentName, StalkerHeader.pAgentCotext);
            connection.setRequestProperty(StalkerHeader.pCookName, StalkerHeader.pCookCotext);
            // Connect and read each wait up to 5 s, so a silent portal can hold one call for about
            // 10 s, and step 3 makes three calls in a row.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // Any status other than 200 falls through to "".
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                String data = HttpStreamUtils.stream2String(connection.getInputStream());
                LogUtil.d("went-login", query + " -> " + data);
                return data;
            }
        } catch (IOException e) {
        }
        // MalformedURLException is an IOException, so a bad PortalUrlFront also ends here with "".
        return "";
    }

    /**
     * Null becomes ""; spaces turn into "+" and reserved characters into %XX, so "a b&c" gives
     * "a+b%26c".
     */
    public static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
