/*
 * Facade over a LoginHead4 that also builds an HttpPortalFirst. Most calls forward to the
 * delegate, while ssLoginWen1 and ssLoginWen2 send their own portal requests. HttpPortalFirst
 * creates an Android Handler when constructed, so a LoginHead3 must be created on a thread with a
 * Looper. ssLogin2, ssLogin3 and ssLogin4 all end in LoginHead4's empty ssLogin2, whereas ssLogin
 * goes on through LoginHead4.ssLogin to LoginStep.
 */
package com.meltavik.ssstalker.live.stalkerdata;

import android.text.TextUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class LoginHead3 {

    private LoginHead4 loginStep;
    private HttpPortalFirst httpPortalFirst;
    public LoginHead3(){
        loginStep = new LoginHead4();
        httpPortalFirst = new HttpPortalFirst();
    }

    public void ssLogin(){
        loginStep.ssLogin();
    }
    /**
     * Maps to LoginHead4.ssLogin3, which only calls LoginHead4's empty ssLogin2.
     */
    public void ssLogin2(){
        loginStep.ssLogin3();
    }
    /**
     * Runs ssLogin2 above and then LoginHead4.ssLogin2, so the delegate's empty step is reached
     * twice.
     */
    public void ssLogin3(){
        this.ssLogin2();
        loginStep.ssLogin2();
    }
    /**
     * Same target as ssLogin2.
     */
    public void ssLogin4(){
        loginStep.ssLogin3();
    }
    /**
     * LoginHead4.ssLogin4 also ends in its empty ssLogin2. ssLogin6 reaches the same place through
     * LoginHead4.ssLogin5 and ssLogin4.
     */
    public void ssLogin5(){
        loginStep.ssLogin4();
    }
    public void ssGetProfile(){loginStep.ssGetProfile();}
    public void ssLogin6(){
        loginStep.ssLogin5();
    }
    /**
     * Goes to LoginHead4.ssGetCateData, which calls LoginStep.ssLoginStepCom.
     */
    public void ssGetCateData(){
        loginStep.ssGetCateData();
    }


    /**
     * Uses the method from StalkerHeader.strReqMethod with 5-second connect and read timeouts. An
     * IOException is swallowed, and a 200 body is read but not kept.
     */
    public void ssLoginWen1 (){

        try {
            String httpPortalUrl;

            httpPortalUrl = StalkerHeader.PortalUrl;
            URL http = new URL(httpPortalUrl);

            HttpURLConnection connection = (HttpURLConnection) http.openConnection();
            connection.setRequestMethod(StalkerHeader.strReqMethod);

            // The second store overwrites the first, leaving pAuthCotext in
            // StalkerMsgShow.strMsgData.
            StalkerMsgShow.strMsgData = StalkerHeader.pCookCotext;
            StalkerMsgShow.strMsgData = StalkerHeader.pAuthCotext;

            // Values are built by concatenation: pXuserCotext = pAgentCotext + pAccLCotext +
            // pConnCotext, and each later value embeds the one before it.
            String pXuserCotext = StalkerHeader.pAgentCotext + StalkerHeader.pAccLCotext + StalkerHeader.pConnCotext;
            String pRefeCotext = StalkerHeader.pHostCotext + pXuserCotext + StalkerHeader.pConnCotext;
            String pAgentCotext = StalkerHeader.pAgentCotext + pRefeCotext + StalkerHeader.pHostCotext;

            // 设置模拟浏览器相关内容
            connection.setRequestProperty(StalkerHeader.pHostName,StalkerHeader.pHostCotext);
            connection.setRequestProperty(StalkerHeader.pAccLName, StalkerHeader.pAccLCotext);
            connection.setRequestProperty(StalkerHeader.pAccEName, StalkerHeader.pAccECotext);
            connection.setRequestProperty(StalkerHeader.pXuserName, pXuserCotext);
            connection.setRequestProperty(StalkerHeader.pAgentName,pAgentCotext);
            connection.setRequestProperty(StalkerHeader.pRefeName,pRefeCotext);
            connection.setRequestProperty(StalkerHeader.pConnName,StalkerHeader.pConnCotext);

            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.connect();

            int code = connection.getResponseCode();

            if (code == 200) {
                String strPost_back = HttpStreamUtils.stream2String(connection.getInputStream());
                if(TextUtils.isEmpty(strPost_back)){
                    return ;
                }
            }

            return ;

        } catch (IOException e) {
        }
    }


    /**
     * Differs from ssLoginWen1 only in header composition: the agent value embeds pRefeCotext,
     * pXuserCotext embeds the agent value, and the stored pRefeCotext is sent as is.
     */
    public void ssLoginWen2 (){

        try {
            String httpPortalUrl;
            httpPortalUrl = StalkerHeader.PortalUrl;
            URL http = new URL(httpPortalUrl);

            HttpURLConnection connection = (HttpURLConnection) http.openConnection();
            connection.setRequestMethod(StalkerHeader.strReqMethod);

            String pAgentCotext = StalkerHeader.pAgentCotext + StalkerHeader.pRefeCotext + StalkerHeader.pHostCotext;
            String pXuserCotext = pAgentCotext + StalkerHeader.pAccLCotext + StalkerHeader.pConnCotext;

            // 设置模拟浏览器相关内容
            connection.setRequestProperty(StalkerHeader.pHostName, StalkerHeader.pHostCotext);
            connection.setRequestProperty(StalkerHeader.pAccLName, StalkerHeader.pAccLCotext);
            connection.setRequestProperty(StalkerHeader.pAccEName, StalkerHeader.pAccECotext);
            connection.setRequestProperty(StalkerHeader.pXuserName, pXuserCotext);
            connection.setRequestProperty(StalkerHeader.pAgentName,pAgentCotext);
            connection.setRequestProperty(StalkerHeader.pRefeName,StalkerHeader.pRefeCotext);
            connection.setRequestProperty(StalkerHeader.pConnName,StalkerHeader.pConnCotext);

            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.connect();

            int code = connection.getResponseCode();

            if (code == 200) {
                String strPost_back = HttpStreamUtils.stream2String(connection.getInputStream());
                if(TextUtils.isEmpty(strPost_back)){
                    return ;
                }
            }

            return ;

        } catch (IOException e) {
        }

    }

    /**
     * These steps forward by name to LoginHead4, which passes them on to LoginStep.
     */
    public void top_login_step0_ReadMac(){
        loginStep.top_login_step0_ReadMac();
    }
    public void top_login_step1_GetToken(){
        loginStep.top_login_step1_GetToken();
    }
    public void top_login_step2_GetProfile(){
        loginStep.top_login_step2_GetProfile();
    }
    public void top_login_step3_GetCate(){
        loginStep.top_login_step3_GetCate();
    }
}
