/*
 * Declares getStalkerCommon, whose body is empty, so calling it does nothing.
 */
package com.meltavik.ssstalker.live.stalkerdata;

public class HttpStalkerCommon {

    public void getStalkerCommon(){
    }
}
