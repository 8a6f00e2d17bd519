/*
 * Holds a LoginHead1 instance: stalkerLogin hands over to its ssLogin, and stalkerGetCateData
 * returns the static strMsgRes, which keeps its initial value unless other code assigns it.
 */
package com.meltavik.ssstalker.live.stalkerdata;

import android.os.Handler;
import android.os.Message;

public class stalkerCheckData {
    private static int msgStalkerStatus;
    private static final int STALKER_RESPONSE_CONNET_FAILED = 0;
    public static String strMsgRes = "sss";
    public static String strMsgResponse = "sss33";
    private LoginHead1 loginHead = new LoginHead1();
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
        }
    };

    public void stalkerLogin() {
        loginHead.ssLogin();
    }

    public String stalkerGetCateData() {
        return strMsgRes;
    }
}
