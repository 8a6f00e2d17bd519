/*
 * Splits StalkerHeader.PortalUrl into protocol, host, path and custom segment, and picks the
 * server load path from substrings of the URL. It publishes the rebuilt front URL and a status
 * through StaData: -1 with "url error" when http is missing, 0 once the pieces are set.
 */
package com.meltavik.ssstalker.live.stalkerdata;

public class HttpStrePortalUrl {

    public void getPortalUrl(){
        // A URL without http anywhere is rejected before any parsing.
        if(StalkerHeader.PortalUrl.indexOf("http") < 0){
            StaData.strMsgShow="url error";
            StaData.iStalkerConnectServerStatus = -1;
            return ;
        }

        // The server path is chosen from literal substrings of the URL. The two later checks
        // override the first choice.
        if (StalkerHeader.PortalUrl.indexOf("x-bosna") >= 0){
            StalkerHeader.PortalUrlServer ="/magLoad.php?deviceMac="+ StalkerHeader.PortalMac+"&";
        }else{
            StalkerHeader.PortalUrlServer = "/server/load.php?";
        }
        if (StalkerHeader.PortalUrl.indexOf("hhhhhhhhhh") >= 0){
            StalkerHeader.PortalUrlServer = "/load.php?";
        }else if (StalkerHeader.PortalUrl.indexOf("ggggggggggg") >= 0){
            StalkerHeader.PortalUrlServer = "/load.php?";
        }
        // Appends a slash unless the URL already names index.html or a /c/ segment.
        if (StalkerHeader.PortalUrl.indexOf("index.html") < 0&& StalkerHeader.PortalUrl.indexOf("/c/") < 0  ){
            StalkerHeader.PortalUrl += "/";
        }
        // A URL containing http but no :// makes indexOf return -1, and substring then throws.
        StalkerHeader.PortalUrlProtocol = StalkerHeader.PortalUrl.substring(0,StalkerHeader.PortalUrl.indexOf("://"));
        String urlip = StalkerHeader.PortalUrl.substring(StalkerHeader.PortalUrl.indexOf("://")+3);
        if (urlip.indexOf("/") < 0) {
            StalkerHeader.PortalUrlIp = urlip;
            StalkerHeader.PortalUrlPath = "";
            StalkerHeader.PortalUrlCustmon = "/c/";
        } else {
            StalkerHeader.PortalUrlIp = urlip.substring(0,urlip.indexOf("/"));
            String urlip2 =urlip.substring(urlip.indexOf("/")+1);

            if (urlip2.indexOf("/") < 0) {
                StalkerHeader.PortalUrlPath = "";
                StalkerHeader.PortalUrlCustmon = urlip2;
                StalkerHeader.PortalUrlCustmon += "/";
            } else {
                StalkerHeader.PortalUrlPath = urlip2.substring(0,urlip2.indexOf("/"));    //路径
                String urlip3 =urlip2.substring(urlip2.indexOf("/")+1);

                if (urlip3.indexOf("/") < 0) {
                    StalkerHeader.PortalUrlCustmon = StalkerHeader.PortalUrlPath;
                    StalkerHeader.PortalUrlPath = "";
                    StalkerHeader.PortalUrlCustmon += "/";
                } else {
                    StalkerHeader.PortalUrlCustmon = urlip3.substring(0,urlip3.indexOf("/"));
                    StalkerHeader.PortalUrlCustmon += "/";
                }

            }
        }

        StalkerHeader.PortalUrlFront = StalkerHeader.PortalUrlProtocol + "://" + StalkerHeader.PortalUrlIp + "/" + (StalkerHeader.PortalUrlPath.isEmpty() ? "" : StalkerHeader.PortalUrlPath + "/") + StalkerHeader.PortalUrlCustmon;
        StaData.strMsgShow= StalkerHeader.PortalUrlFront;
        StaData.strStalkerData= StalkerHeader.PortalUrlServer;
        StaData.iStalkerConnectServerStatus = 0;
    }
}
