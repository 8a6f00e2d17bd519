/*
 * Forwards playback calls to one of two backend wrappers, VlcPlayer or AmlPlayer, chosen by the
 * integer player type in iStalkerPlayerType, which defaults to VLC. The expected order is
 * BasePlayerTypeSet if needed, then BasePlayerCreate, which builds only the backend matching the
 * current type and passes it the context. Each later call checks the type again and forwards to
 * that backend, so the type should stay as it was at creation. For types other than VLC and AML,
 * calls reach no backend and getters return fixed defaults such as 0, -1, false, " " or null. The
 * start and resume paths also clear the shared flag StalkerComBean.bTop_isPlaySingleOpen.
 */
package com.meltavik.ssstalker.live.activity;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.meltavik.ssstalker.live.bean.StalkerComBean;
import com.vlc.lib.VlcVideoView;

public class BasePlayer {
    private String TAG = "BasePlayer";

    /**
     * Codes accepted by BasePlayerTypeSet; in this class only VLC (2) and AML (5) select a
     * backend, and the other codes never match any branch.
     */
    public static int PlayerType_NONE = 0 ;
    public static int PlayerType_IJK = 1 ;
    public static int PlayerType_VLC = 2 ;
    public static int PlayerType_EXO = 3 ;
    public static int PlayerType_MEA = 4 ;
    public static int PlayerType_AML = 5 ;
    public static int PlayerType_AllClose = 101 ;
    private VlcPlayer vlcPlayer = null ;
    private AmlPlayer amlPlayer = null ;

    private IjkExoMeaPlayer ijkExoMeaPlayer = null ;

    // while set, VPgetTime reports 0 instead of querying the player
    private boolean bIsPlayerInit_Running_Single = false;
    /**
     * Because the default is VLC, a BasePlayer created without BasePlayerTypeSet builds and drives
     * a VlcPlayer.
     */
    private int iStalkerPlayerType  = PlayerType_VLC ;
    public BasePlayer() {

    }

    /**
     * Stores the type without building anything, so it must come before BasePlayerCreate for the
     * chosen backend to exist; the log line reports the type alongside
     * StalkerComBean.bTestPlayer_Aml_Open.
     */
    public  void BasePlayerTypeSet(int iValue) {
        iStalkerPlayerType = iValue ;
        String sTestS470Aml = "PlayerType=" + iStalkerPlayerType + ", TestAml_Open=" + StalkerComBean.bTestPlayer_Aml_Open ;
        Log.d("wentttt" , sTestS470Aml) ;
    }

    /**
     * Builds only the wrapper for the current type, then routes the context to it; for any other
     * type both fields stay null and the context step does nothing.
     */
    public void BasePlayerCreate(Context context) {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer = new VlcPlayer() ;
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            amlPlayer = new AmlPlayer() ;
        }
        VPSetVideoContext(context);
    }

    public void VPSetVideoContext(Context context) {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer.VPSetVideoContext(context);
        }

        if (BasePlayerTypeGet() == PlayerType_AML) {
            amlPlayer.VPSetVideoContext(context);
        }
    }

    /**
     * Only VLC takes this view; the AML branch is empty, so AML gets its surface through
     * VPPlayStart or VPInitPlayer instead.
     */
    public void VPSetVlcVideoView(VlcVideoView surfaceView) {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer.VPSetVlcVideoView(surfaceView);
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
        }
    }

    public int BasePlayerTypeGet() {
        return iStalkerPlayerType ;
    }
    public void VPExit() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer.VPExit();
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            amlPlayer.VPExit();
        }
    }

    public void VPsetScale(float fValue) {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer.VPsetScale(fValue);
        }
    }

    public void VPAspectRatio(String sValue) {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer.VPAspectRatio(sValue);
        }
    }

    /**
     * Starts uri on the view through the active backend, then clears bTop_isPlaySingleOpen for
     * every type, including types with no backend.
     */
    public void VPPlayStart(SurfaceView view, Uri uri) {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer.VPPlayStart(view, uri);
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            amlPlayer.VPPlayStart(view, uri);
        }
        StalkerComBean.bTop_isPlaySingleOpen = false;
    }

    /**
     * Does nothing for any type.
     */
    public void  VPPlayStart_Ijk(String sValue) {

    }
    public void VPPlayonly() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer.VPPlayonly();
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            amlPlayer.VPPlayonly();
        }
        StalkerComBean.bTop_isPlaySingleOpen = false;
    }

    /**
     * Under VLC with iTop_StalkerType 0, it returns early when VPisPlaying_GetPre reports false,
     * skipping both playback and the flag reset; otherwise VLC resumes through VPPlayonly, while
     * AML has its own VPresume.
     */
    public void VPresume() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            if ((StalkerComBean.iTop_StalkerType == 0) && (vlcPlayer.VPisPlaying_GetPre() == false)) {
                return ;
            }
            vlcPlayer.VPPlayonly();
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            amlPlayer.VPresume();
        }
        StalkerComBean.bTop_isPlaySingleOpen = false;
    }

    public void VPSetSubtitleView() {
        if (BasePlayerTypeGet() == PlayerType_AML) {
            amlPlayer.setSubtitleView();
        }
    }

    public void VPSubtitle_Hide() {
        if (BasePlayerTypeGet() == PlayerType_AML) {
            amlPlayer.Subtitle_hide();
        }
    }

    public void VPSubtitle_Show() {
        if (BasePlayerTypeGet() == PlayerType_AML) {
            amlPlayer.Subtitle_show();
        }
    }

    /**
     * Starts from a single space, which is what callers get for a type with no backend.
     */
    public String VPSubtitle_Language(int iIDX) {
        String sValue = " " ;
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            sValue = vlcPlayer.Subtitle_language(iIDX);
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            sValue = amlPlayer.Subtitle_language(iIDX);

        }
        return sValue ;
    }

    public int VPSubtitle_id(int iIDX) {
        int iID = 0 ;
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            iID = vlcPlayer.Subtitle_id(iIDX);
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            iID = amlPlayer.Subtitle_id(iIDX);
        }
        return iID ;
    }

    public void VPSubtitle_Openidx(int iIDX) {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer.Subtitle_openidx(iIDX);
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            amlPlayer.Subtitle_openidx(iIDX);
        }
    }

    public int VPGetsubtitle_num() {
        int iNumber = 0 ;
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            iNumber = vlcPlayer.subtitle_total();
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            iNumber = amlPlayer.subtitle_total();
        }
        return iNumber ;
    }

    public int VPGetsubtitle_cur() {
        int iNumber = 0 ;
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            iNumber = vlcPlayer.subtitle_cur();
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            iNumber = amlPlayer.subtitle_cur();
        }
        return iNumber ;
    }

    /**
     * For AML this always answers true without asking the backend; VPisPlaying_new asks the AML
     * backend instead.
     */
    public boolean VPisPlaying() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            return vlcPlayer.VPisPlaying();
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            return true;
        }
        return false;
    }

    public boolean VPisPlaying_new() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            return vlcPlayer.VPisPlaying();
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            return amlPlayer.VPisPlaying();
        }
        return false;
    }

    /**
     * Only VLC records this state; VPresume reads it back for VLC through VPisPlaying_GetPre.
     */
    public void VPisPlaying_SetPre() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer.VPisPlaying_SetPre();
        }
    }

    /**
     * Returns 0 when neither backend is active.
     */
    public float VPgetPosition() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            return vlcPlayer.VPgetPosition();
        }

        if (BasePlayerTypeGet() == PlayerType_AML) {
            return amlPlayer.VPgetPosition();
        }
        return 0;
    }

    public long VPgetLength() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            return vlcPlayer.VPgetLength();
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            return amlPlayer.VPgetLength();
        }
        return 0;
    }

    /**
     * Same value as VPgetLength, narrowed to int.
     */
    public int VPgetDuration() {
        return (int) VPgetLength();
    }

    // get video width and height
    public int VPgetVideoWidth() {
        // Only AML reports a size; VLC and other types give -1, so callers should treat -1 as
        // unknown.
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            return -1;//未实现
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            return amlPlayer.VPgetVideoWidth();
        }
        return -1;
    }

    public int VPgetVideoHeight() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            return -1;//未实现
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            return amlPlayer.VPgetVideoHeight();
        }
        return -1;
    }

    /**
     * Goes through VPgetTime, so it also reads 0 while the init flag is set.
     */
    public int VPgetCurrentPosition() {
        return (int) VPgetTime();
    }

    /**
     * Both backend branches are gated by bIsPlayerInit_Running_Single; with the flag true, or with
     * no backend, the result is 0.
     */
    public long VPgetTime() {
        if ((BasePlayerTypeGet() == PlayerType_VLC) && (!bIsPlayerInit_Running_Single)) {
            return vlcPlayer.VPgetTime();
        }
        if ((BasePlayerTypeGet() == PlayerType_AML) && (!bIsPlayerInit_Running_Single)) {
            return amlPlayer.VPgetTime();
        }
        return 0;
    }

    /**
     * Sets the gate checked by VPgetTime; no other method in this class reads it.
     */
    public void VPisPlayerInit_Running_Single_Set(boolean bValue) {
        bIsPlayerInit_Running_Single = bValue ;
    }

    /**
     * False for types with no backend.
     */
    public boolean VPisNotNull() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            return vlcPlayer.VPisNotNull();
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            return amlPlayer.VPisNotNull();
        }
        return false;
    }

    public void VPstop() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer.VPstop();
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            amlPlayer.VPstop();
        }
    }

    /**
     * Only VLC reports a state; AML and other types give -1.
     */
    public int currentState_get() {
        int iPlayerStatus = -1 ;
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            iPlayerStatus = vlcPlayer.currentState_get();
        }
        return iPlayerStatus ;
    }
    public void VPpause() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer.VPpause();
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            amlPlayer.VPpause();
        }
    }

    public void VPsetTime(long timeLong) {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer.VPsetTime(timeLong);
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            amlPlayer.VPsetTime(timeLong);
        }
    }

    /**
     * AML and other types always report false here.
     */
    public boolean isPause() {
        boolean bReturnValue = false ;
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            bReturnValue = vlcPlayer.isPause();
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
        }
        return bReturnValue ;
    }

    /**
     * False for AML as well as for types with no backend.
     */
    public boolean isPrepare() {
        boolean bReturnValue = false ;
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            bReturnValue = vlcPlayer.isPrepare() ;
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
        }
        return bReturnValue ;
    }

    /**
     * Only VLC seeks by fraction; AML callers would use VPsetTime instead.
     */
    public void VPsetPosition(float position) {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer.VPsetPosition(position);
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
        }
    }

    public void VPsetVolumeToBefore() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer.VPsetVolumeToBefore();
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
        }
    }

    public void VPBackToService() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer.VPBackToService();
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            amlPlayer.VPBackToService();
        }
    }

    public void VPdetachViews() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer.VPdetachViews();
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            amlPlayer.VPdetachViews();
        }
    }

    /**
     * Defaults to true, so a caller waiting for window size does not wait when no backend is
     * active.
     */
    public boolean VPisWinSizeReady() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            return vlcPlayer.VPisWinSizeReady() ;
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            return amlPlayer.VPisWinSizeReady() ;
        }
        return true;
    }

    /**
     * Only VLC receives the dimensions; the AML backend is asked to set its window size with no
     * arguments.
     */
    public void VPsetWindowSize(final int width, final int height) {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer.VPsetWindowSize(width, height);
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            amlPlayer.VPsetWindowSize();
        }
    }

    public void setVolume(int iValue) {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer.setVolume(iValue);
        }
    }

    /**
     * -1 signals that no VLC backend is active.
     */
    public int getVolume() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            return vlcPlayer.getVolume() ;
        }
        return -1;
    }

    public int VP_getAudioTracksCount() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            return vlcPlayer.VP_getAudioTracksCount();
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            return amlPlayer.VP_getAudioTracksCount();
        }
        return 0;
    }

    /**
     * Returns null for types with no backend, so callers must handle null names.
     */
    public String VP_getAudioTracks_name(int trackId) {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            return vlcPlayer.VP_getAudioTracks_name(trackId);
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            return amlPlayer.VP_getAudioTracks_name(trackId);
        }
        return null ;
    }

    public int VP_getAudioTracks_id(int trackId) {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            return vlcPlayer.VP_getAudioTracks_id(trackId);
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            return amlPlayer.VP_getAudioTracks_id(trackId);
        }
        return 0;
    }

    public int VP_getAudioTrack_cur() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            return vlcPlayer.VP_getAudioTrack_cur();
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            return amlPlayer.VP_getAudioTrack_cur();
        }
        return 0;
    }

    /**
     * False for types with no backend, and this is also what callers see if the switch is not
     * made.
     */
    public boolean VP_setAudioTrack(int trackId) {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            return vlcPlayer.VP_setAudioTrack(trackId);
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            return amlPlayer.VP_setAudioTrack(trackId);
        }
        return false;
    }

    public String getAspectRatio() {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            return vlcPlayer.getAspectRatio();
        }
        return null;
    }

    /**
     * Relies on the backend built by BasePlayerCreate, so it must be called after create.
     */
    public void VPInitPlayer(Context context, SurfaceHolder holder, SurfaceView surfaceView) {
        if (BasePlayerTypeGet() == PlayerType_VLC) {
            vlcPlayer.VPInitPlayer(context, holder, surfaceView);
        }
        if (BasePlayerTypeGet() == PlayerType_AML) {
            amlPlayer.VPInitPlayer(context, holder, surfaceView);
        }
    }
}
