package com.meltavik.ssstalker.live.stalkerdata;

/**
 * Second link of the login chain: parses the portal address (HttpStrePortalUrl), reads the server
 * path from the portal (HttpPortalFirst), then hands the login steps on to LoginHead3.
 */
public class LoginHead2 {

    private LoginHead3 loginStep;
    private HttpStrePortalUrl httpStrePortalUrl;
    private HttpPortalFirst httpPortalFirst;
    private HttpStreamPlayCreate httpStreamPlayCreate;
    /**
     * Each LoginHead2 builds its own helper instances. None are shared with another LoginHead2.
     */
    public LoginHead2(){
        loginStep = new LoginHead3();
        httpStrePortalUrl = new HttpStrePortalUrl();
        httpPortalFirst = new HttpPortalFirst();
        httpStreamPlayCreate = new HttpStreamPlayCreate();
    }

    /**
     * A bad address ends the login here with status -1 and "url error".
     */
    public void ssLogin(){
        initPortalUrl();
        // The parse reports through the static status, not a return value. A good parse sets 0 and
        // a bad one sets -1, which stops the login here.
        if (StaData.iStalkerConnectServerStatus < 0) {
            return;
        }
        getPortalUrl();
        // Runs only after PortalUrlFront is built, so LoginHead3 starts from the new address.
        loginStep.ssLogin();
    }
    /**
     * The calls below only forward to LoginHead3. Only ssPlayUrlCreate goes to
     * HttpStreamPlayCreate instead.
     */
    public void ssLogin2(){
        loginStep.ssLogin2();
    }
    public void ssLogin3(){
        loginStep.ssLogin3();
    }
    public void ssLogin4(){
        loginStep.ssLogin4();
    }
    public void ssGetProfile(){loginStep.ssGetProfile();}
    public void ssLogin5(){
        loginStep.ssLogin5();
    }
    public void ssGetCateData(){
        loginStep.ssGetCateData();
    }
    public String ssPlayUrlCreate(String strPlayUrlCreate){
        return httpStreamPlayCreate.ssPlayUrlCreate(strPlayUrlCreate);
    }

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

    public void initPortalUrl(){
        httpStrePortalUrl.getPortalUrl();
    }

    /**
     * Reads the server path from the portal's xpcom.common.js; PortalUrlFront then is the address
     * of load.php that every later call adds its query to, so the query of HttpStrePortalUrl's
     * fallback path ("/server/load.php?" when the script gives no answer) is left off.
     */
    public void getPortalUrl(){
        httpPortalFirst.HttpPortalFirstPage();
        StalkerHeader.PortalUrlFront = StalkerHeader.PortalUrlProtocol + "://" + StalkerHeader.PortalUrlIp
                + (StalkerHeader.PortalUrlPath.isEmpty() ? "" : "/" + StalkerHeader.PortalUrlPath) + StalkerHeader.PortalUrlServer.split("\\?")[0];
    }
}
