package com.meltavik.ssstalker.live.stalkerdata;

public class HttpStreamPlayCreate {

    public String ssPlayUrlCreate(String strPlayUrlCreate){
        StaData.strMsgData = strPlayUrlCreate;
        int urlIndex = strPlayUrlCreate.indexOf(" ");
        if(urlIndex > 0 && urlIndex < 8){
            StaData.strMsgData = strPlayUrlCreate.substring(urlIndex+1);
        }

        return StaData.strMsgData ;
    }
}
