/*
 * Fetches the portal's xpcom.common.js script and extracts the server load path from it into
 * StalkerHeader.PortalUrlServer, copying the URL and path into StaData for display.
 * HttpPortalFirstPage goes straight to the script fetch. getStalkerFirstPage first requests
 * StalkerHeader.PortalUrl and moves on to the script fetch only on a 200 with a non-empty body.
 * Both requests read their URL pieces from StalkerHeader fields, which
 * HttpStrePortalUrl.getPortalUrl fills in. Each request posts msgStalkerStatus to the handler from
 * its finally block, and every call blocks on network I/O, so these calls belong off the main
 * thread.
 */
package com.meltavik.ssstalker.live.stalkerdata;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpPortalFirst {

    /**
     * Status sent to the handler. Its only assignment is the connect-failed constant, and an int
     * field starts at 0, so every posted message carries what 0.
     */
    private static int msgStalkerStatus;
    private static final int STALKER_RESPONSE_CONNET_FAILED = 0; // 连接失败

    public void HttpPortalFirstPage (){
        this.getStalkerXpcomPage ();
    }

    private void getStalkerFirstPage () {

        try {
            String prefPortalUrl;

            prefPortalUrl = StalkerHeader.PortalUrl;
            URL http = new URL(prefPortalUrl);

            HttpURLConnection connection = (HttpURLConnection) http.openConnection();
            // Uses 5-second connect and read timeouts. A timeout arrives as an IOException and
            // lands in the catch below.
            connection.setRequestMethod(StalkerHeader.strReqMethod);

            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.connect();

            int code = connection.getResponseCode();

            // Only a 200 with a non-empty body goes on to the script fetch. That call posts its
            // own message, so this path ends with two messages, the inner one first.
            if (code == 200) {
                String strPost_back = HttpStreamUtils.stream2String(connection.getInputStream());
                if(TextUtils.isEmpty(strPost_back)){
                    return ;
                }

                this.getStalkerXpcomPage();
            }

            return;

        } catch (IOException e) {
            msgStalkerStatus = STALKER_RESPONSE_CONNET_FAILED;
        } finally {
            // Runs on every exit, including the early return for an empty body, so one message
            // follows each call.
            handler.sendEmptyMessage(msgStalkerStatus);

        }
    }
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs this object. That thread must therefore have a prepared Looper.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The connect-failed case takes no action.
            switch (msg.what){
                case STALKER_RESPONSE_CONNET_FAILED:
                    break;
            }
        }
    };


    // 获取文件
    private void getStalkerXpcomPage(){

        try {
            String prefPortalUrl;

            prefPortalUrl = StalkerHeader.PortalUrlProtocol + "://" + StalkerHeader.PortalUrlIp + "/" + StalkerHeader.PortalUrlPath + "/" + StalkerHeader.PortalUrlCustmon;
            prefPortalUrl += "xpcom.common.js";
            // Published before the request, so StaData shows the script URL and the previous
            // server path even when the fetch fails.
            StaData.strMsgData = prefPortalUrl;
            StaData.strStalkerData = StalkerHeader.PortalUrlServer;

            URL http = new URL(prefPortalUrl);

            HttpURLConnection connection = (HttpURLConnection) http.openConnection();
            connection.setRequestMethod(StalkerHeader.strReqMethod);

            // These 11-second timeouts are longer than the first-page request's.
            connection.setConnectTimeout(11000);
            connection.setReadTimeout(11000);
            connection.connect();

            int code = connection.getResponseCode();

            if (code == 200) {
                String strPost_back = HttpStreamUtils.stream2String(connection.getInputStream());
                if(TextUtils.isEmpty(strPost_back)){
                    return ;
                }
                // 从脚本中提取服务器路径
                int getServerIndex = strPost_back.indexOf("+this.portal_path");
                // Falls back to the ip marker when the path marker is absent.
                if(getServerIndex < 0 ){
                    getServerIndex = strPost_back.indexOf("+this.portal_ip");
                }
                // Example: a script holding +this.portal_path+'/server/load.php' is cut at the
                // marker. The first slash and the next single quote after it then bracket
                // /server/load.php, which becomes the server path.
                if(getServerIndex >= 0){
                    strPost_back = strPost_back.substring(getServerIndex);

                    int icomma = strPost_back.indexOf("/");
                    int fcomma = strPost_back.indexOf("'", icomma);

                    // a script without the slash and closing quote (double quotes, say) keeps the default path
                    StalkerHeader.PortalUrlServer = (icomma >= 0 && fcomma > icomma) ? strPost_back.substring(icomma, fcomma) : "//server/load.php";
                }else{
                    // With no marker, the default path is used. A non-200 response skips this
                    // whole block and leaves PortalUrlServer unchanged.
                    StalkerHeader.PortalUrlServer="//server/load.php";
                }
                // Published again after parsing so StaData reflects the new server path.
                StaData.strMsgData = prefPortalUrl;
                StaData.strStalkerData = StalkerHeader.PortalUrlServer;
            }

            return ;

        } catch (IOException e) {
            msgStalkerStatus = STALKER_RESPONSE_CONNET_FAILED;
        } finally {
            handler.sendEmptyMessage(msgStalkerStatus);
        }

    }

}
