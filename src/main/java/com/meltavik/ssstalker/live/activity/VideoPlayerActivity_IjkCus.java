/*
 * Loads the portal's module list and account info at start, then shows a chosen section's
 * categories and items over the video surface and plays an item once the portal returns a link for
 * it. Requests go to one HandlerThread; each one sets static fields of StalkerHeader, runs a
 * StalkerItvPage call, then reads the static answer in StaData, so a request's steps must not
 * interleave with another request's. Replies come back as messages to handler, whose UI-thread
 * code updates views and StalkerComBean's static fields, which both threads read and write. Each
 * key goes through onPlayerKey, which hands it to the first open overlay in a fixed order, then to
 * the lists or to playback.
 */
package com.meltavik.ssstalker.live.activity;

import android.app.Activity;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.GsonBuilder;
import com.meltavik.ssstalker.live.R;
import com.meltavik.ssstalker.live.adapter.CateAdapter;
import com.meltavik.ssstalker.live.adapter.CateHideAdapter;
import com.meltavik.ssstalker.live.adapter.CateMenuAdapter;
import com.meltavik.ssstalker.live.adapter.EpgDailyAdapter;
import com.meltavik.ssstalker.live.adapter.EpgWeekAdapter;
import com.meltavik.ssstalker.live.adapter.EpgWeekInfoAdapter;
import com.meltavik.ssstalker.live.adapter.GsonTypeAdapterFactory;
import com.meltavik.ssstalker.live.adapter.ProgramAdapter;
import com.meltavik.ssstalker.live.adapter.ProgramRadioAdapter;
import com.meltavik.ssstalker.live.adapter.ProgramSerieAdapter;
import com.meltavik.ssstalker.live.adapter.ProgramVodAdapter;
import com.meltavik.ssstalker.live.adapter.UsbFileListAdapter;
import com.meltavik.ssstalker.live.adapter.VodPicAdapter;
import com.meltavik.ssstalker.live.bean.CateListBean;
import com.meltavik.ssstalker.live.bean.EpgListBean;
import com.meltavik.ssstalker.live.bean.EpgTypeTimeShift;
import com.meltavik.ssstalker.live.bean.MainInfo;
import com.meltavik.ssstalker.live.bean.RadioListBean;
import com.meltavik.ssstalker.live.bean.ShortEpgBean;
import com.meltavik.ssstalker.live.bean.StalkerComBean;
import com.meltavik.ssstalker.live.bean.TopListBean_ShortEpg;
import com.meltavik.ssstalker.live.bean.TvListBean;
import com.meltavik.ssstalker.live.bean.VodListOldBean;
import com.meltavik.ssstalker.live.bean.VodSerialListBean;
import com.meltavik.ssstalker.live.bean.WeekListBean;
import com.meltavik.ssstalker.live.stalkerdata.LoginHead1;
import com.meltavik.ssstalker.live.stalkerdata.LoginStep;
import com.meltavik.ssstalker.live.stalkerdata.StaData;
import com.meltavik.ssstalker.live.stalkerdata.StalkerHeader;
import com.meltavik.ssstalker.live.stalkerdata.StalkerItvPage;
import com.meltavik.ssstalker.live.utils.PreUtils;
import com.meltavik.ssstalker.live.utils.PreUtilsType;
import com.meltavik.ssstalker.live.view.RotaProgressBar;
import com.vlc.lib.VlcVideoView;

import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The player screen: the lists of the portal's sections (tv, vod, series, radio) over the player,
 * with the guide, favourites, search, category hide and move, recordings and the playback keys.
 * Every portal call runs in order on one work thread (StalkerItvPage shares StalkerHeader's static
 * fields) and reports to the UI thread through handler messages; the keys are in the README.
 */
public class VideoPlayerActivity_IjkCus extends Activity {
    /**
     * Holder of surfaceview, taken in onCreate before VPInitPlayer receives it; being static, it
     * is shared by every instance of this screen and keeps the last one set.
     */
    public static SurfaceHolder surfaceHolder;

    /**
     * Panels this screen shows and hides; the visibility of cobra_menu_exit, Adult_Psw,
     * Epg_Week_list, Usb_file_list, cob_series_bigpic_newmenu and ll_program_list decides which
     * handler onPlayerKey gives a key to.
     */
    RelativeLayout ll_program_list, player_black_screen, player_loading_vodseries, popMsg_MoveToTop,
            Usb_file_list, menu_tv_recording, menu_tv_record_detail, msg_menu_pop, msg_menu_pop_3s,
            QsSettings_Menu, cobra_menu_exit, qs_menu_popmsg, com_menu_popmsg, mytv_SettingsMenu,
            infobar_menu, Epg_Day_list, Epg_Week_list, cob_vod_bigpic_newmenu, cob_series_bigpic_newmenu,
            cob_vod_picture_menu, cob_vod_detail_menu, cob_vod_pic_progress, vod_info_menu, Epg_info_menu,
            Epg_info_menu_big, cob_Switch_VideoType, Adult_Psw, Volume_menu, Movie_extern_menu;
    /**
     * lvCate holds the categories and lvProgram the items of the open category; sub_list,
     * audiotrack_sub_list and favCateList_sub_list are the lists popList can point to while a
     * pop-up is open.
     */
    ListView lv_cate_hide, lvCate, lvProgram, Usb_file_list_name, epg_Chn_name, epg_Chn_date_list,
            epg_Chn_week_list, lv_series_seasons_list, lv_series_episodes_list, sub_list,
            audiotrack_sub_list, favCateList_sub_list;
    TextView player_loading_txt, shortepg_top_empty, stalker_expire_date, stalker_expire_date_spider,
            QsPopup_Msg, menu_tv_recording_txt, menu_tv_record_item_right_1, menu_tv_record_item_right_2,
            menu_tv_record_item_right_3, menu_tv_record_item_right_4, menu_tv_record_item_right_5,
            menu_tv_record_item_right_6, menu_tv_record_item_right_7, msg_menu_pop_txt, msg_menu_pop_3s_txt,
            QsSettings_Item_Border_1, QsSettings_Item_Border_2, QsSettings_Item_Border_3,
            QsSettings_Item_Border_4, QsSettings_Item_Border_5, QsSettings_Item_Border_6,
            QsSettings_Item_Border_7, QsSettings_Item_Border_8, QsSettings_Item_Border_9,
            QsSettings_Item_Border_10, QsSettings_Item_Border_11, QsSettings_Item_Border_12, exit_select_ok,
            exit_select_cancel, exit_msg_txt, qs_menu_popmsg_select_ok, qs_menu_popmsg_select_cancel,
            qs_menu_popmsg_msg_txt, com_menu_popmsg_select_ok, com_menu_popmsg_select_cancel,
            com_menu_popmsg_msg_txt, mytv_SettingsMenu_Item_1_Border, mytv_SettingsMenu_Item_1_Name,
            mytv_SettingsMenu_Item_1_Text, mytv_SettingsMenu_Item_2_Border, mytv_SettingsMenu_Item_2_Name,
            mytv_SettingsMenu_Item_2_Text, mytv_SettingsMenu_Item_3_Border, mytv_SettingsMenu_Item_3_Name,
            mytv_SettingsMenu_Item_3_Text, mytv_SettingsMenu_Item_4_Border, mytv_SettingsMenu_Item_4_Name,
            mytv_SettingsMenu_Item_4_Text, mytv_SettingsMenu_Item_5_Border, mytv_SettingsMenu_Item_5_Name,
            mytv_SettingsMenu_Item_5_Text, mytv_SettingsMenu_Item_6_Border, mytv_SettingsMenu_Item_6_Name,
            mytv_SettingsMenu_Item_6_Text, mytv_SettingsMenu_Item_7_Border, mytv_SettingsMenu_Item_7_Name,
            mytv_SettingsMenu_Item_7_Text, mytv_SettingsMenu_Item_8_Border, mytv_SettingsMenu_Item_8_Name,
            mytv_SettingsMenu_Item_8_Text, mytv_SettingsMenu_Item_9_Border, mytv_SettingsMenu_Item_9_Name,
            mytv_SettingsMenu_Item_9_Text, mytv_SettingsMenu_Item_10_Border, mytv_SettingsMenu_Item_10_Name,
            mytv_SettingsMenu_Item_10_Text, mytv_SettingsMenu_Item_11_Border, mytv_SettingsMenu_Item_11_Name,
            mytv_SettingsMenu_Item_11_Text, infobar_red_txt_cus, infobar_green_bar_txt, top_empty,
            tv_ip_address_spider, tv_speed_spider, tvProgramNumber, tv_program_name_cus, tv_program_sdhdfhd,
            tv_cate_name_cus, tv_ip_address_cus, tv_speed_cus, tv_system_time_cus, tv_end_time_cus,
            tv_epg_now_cus, tv_epg_next_cus, tv_epg_now_detail, tvCache, Chlistcate, Chlistname, Chlistpos,
            stalker_curtime, ch_list_top_date, tv_input_number, epg_Week_chn, cob_vod_channel_name,
            cob_vod_rate_txt, cob_vod_short_info, cob_vod_detail, cob_vod_btnSeriesSwitch, cob_vod_btnPlay,
            cob_vod_btnPlay_Radio, cob_series_channel_name, cob_series_rate_txt, cob_series_short_info,
            cob_series_detail, cob_series_last_play, cob_vod_focus_1, cob_vod_focus_2, cob_vod_focus_3,
            cob_vod_focus_4, cob_vod_focus_5, cob_vod_focus_6, cob_vod_focus_7, cob_vod_focus_8,
            cob_vod_focus_9, cob_vod_focus_10, cob_vod_focus_11, cob_vod_focus_12, cob_vod_focus_13,
            cob_vod_focus_14, cob_vod_title_1, cob_vod_title_2, cob_vod_title_3, cob_vod_title_4,
            cob_vod_title_5, cob_vod_title_6, cob_vod_title_7, cob_vod_title_8, cob_vod_title_9,
            cob_vod_title_10, cob_vod_title_11, cob_vod_title_12, cob_vod_title_13, cob_vod_title_14,
            cob_vod_rate_1, cob_vod_rate_2, cob_vod_rate_3, cob_vod_rate_4, cob_vod_rate_5, cob_vod_rate_6,
            cob_vod_rate_7, cob_vod_rate_8, cob_vod_rate_9, cob_vod_rate_10, cob_vod_rate_11,
            cob_vod_rate_12, cob_vod_rate_13, cob_vod_rate_14, cob_vod_detail_name, cob_vod_detail_below,
            vod_info_ext, vod_info1, epg_info_chName, epg_info_short, epg_info_short_cus_detail,
            epg_info_short_cus_other, epg_curtime_short_cus, epg_info_chName_big, epg_info_short_big,
            epg_info_short_big_detail, epg_info_short_big_other, epg_curtime_short_big, green_bar_txt,
            switch_txt, green_bar_txt_spider, right_epg_txt, epg_week_chn_ext, blueTxt, red_txt_cus,
            Adult_Psw_title_cus, guide_txt, Volume_Value, movie_vod_info, movie_vod_info_ex,
            movie_vod_channel_name;
    /**
     * tvProBar shows the playing position in percent, and Volume_bar the volume on the 0..15 scale
     * that changeVolume sets as its maximum.
     */
    ProgressBar player_loading_vlc_vodseries, tvProBar, cob_vod_progressbar_1, cob_vod_progressbar_2,
            cob_vod_progressbar_3, cob_vod_progressbar_4, cob_vod_progressbar_5, cob_vod_progressbar_6,
            cob_vod_progressbar_7, cob_vod_progressbar_8, cob_vod_progressbar_9, cob_vod_progressbar_10,
            cob_vod_pic_progress_bar, cob_chn_progressbar_cus, cob_chn_progressbar_big, Volume_bar;
    ImageView QsSettings_BG, mytv_SettingsMenu_BG, redbar_cus, radiolist_icon_wave,
            radiolist_icon_wave_border, infobar_redbar_cus, infobar_green_bar_icon, ch_icon_cus,
            radiosound_icon, playPause, cob_vod_bigpic, cob_vod_rate_icon, cob_series_bigpic,
            cob_series_rate_icon, cob_vod_fav_1, cob_vod_fav_2, cob_vod_fav_3, cob_vod_fav_4, cob_vod_fav_5,
            cob_vod_fav_6, cob_vod_fav_7, cob_vod_fav_8, cob_vod_fav_9, cob_vod_fav_10, cob_vod_pict_1,
            cob_vod_pict_2, cob_vod_pict_3, cob_vod_pict_4, cob_vod_pict_5, cob_vod_pict_6, cob_vod_pict_7,
            cob_vod_pict_8, cob_vod_pict_9, cob_vod_pict_10, cob_vod_pict_11, cob_vod_pict_12,
            cob_vod_pict_13, cob_vod_pict_14, VOD_ICON, green_bar_icon, yellowbar_cus, green_bar_icon_spider,
            right_epg_icon, blueBar, cob_icon_iptv, cob_icon_vod, cob_icon_series, cob_icon_radio, img_mute,
            tv_program_icon_rec, Volume_Icon, movie_VOD_ICON;
    LinearLayout linear_helpbar_tv_cobra, linear_helpbar_tv_spider, infobar_linear, infobar_linear_spider,
            subwidget, LinearLayout_audiotrack, LinearLayout_favCateList;
    Button border_preview, border_preview_cobra;
    SurfaceView surfaceview;
    RotaProgressBar pbLoading;
    RadioGroup Switch_Group;
    RadioButton IPTV_Type, VOD_Type, SERIES_Type;
    EditText input_password, search_CommonEdit;

    /**
     * Portal section names indexed by section number: 0 tv, 1 vod, 2 series, 3 radio; switchType
     * copies the entry into StalkerHeader.StalkerType.
     */
    private static final String[] STALKER_TYPE = {"itv", "vod", "series", "radio"};
    /**
     * Aspect ratios that the zoom key steps through in a loop, starting again from the first after
     * the last.
     */
    private static final String[] ASPECT_RATIO = {"16:9", "4:3", "21:9"};
    /**
     * Values of iListFocus: the category column or the item column of the lists.
     */
    private static final int FOCUS_CATE = 0;
    private static final int FOCUS_PROG = 1;
    /**
     * The three EPG columns from left to right; onEpgKey keeps iEpgFocus between EPG_FOCUS_CHN and
     * EPG_FOCUS_PROG.
     */
    private static final int EPG_FOCUS_CHN = 0;
    private static final int EPG_FOCUS_DAY = 1;
    private static final int EPG_FOCUS_PROG = 2;
    /**
     * Watchdog period in milliseconds, 30 seconds; the first watchdog also waits this long after
     * onCreate.
     */
    private static final int WATCHDOG_TIME = 30000;
    /**
     * How long, in milliseconds, the info bar and the film info stay up before
     * CODE_GONE_PROGRAMINFO hides them.
     */
    private static final int INFO_SHOW_TIME = 5000;

    /**
     * Player wrapper; its type comes from the stored preference and the VLC type is the default.
     */
    private BasePlayer basePlayer;
    /**
     * Used only inside tasks on workThread, because its calls work through StalkerHeader's and
     * StaData's static fields.
     */
    private final StalkerItvPage stalkerItvPage = new StalkerItvPage();
    /**
     * Its ssPlayUrlCreate turns the portal's link answer, or an archive cmd, into the URL given to
     * startPlay.
     */
    private LoginHead1 loginHead;
    /**
     * Single thread for every portal request, so the requests run one at a time in the order they
     * were posted.
     */
    private HandlerThread workThread;
    private Handler workHandler;
    private AudioManager audioManager;
    private CateAdapter cateAdapter;
    private CateHideAdapter cateHideAdapter;
    private BaseAdapter programAdapter;
    private VodPicAdapter vodPicAdapter;
    /**
     * Which list column has the focus; showLists also uses it to label the red and green keys.
     */
    private int iListFocus = FOCUS_CATE;
    private int iCateFocus = 0;
    /**
     * Position of the category when a move began; BACK during the move puts the focus back here.
     */
    private int iCateMoveStart = 0;
    private int iHideFocus = 0;
    private int iPopFocus = 0;
    /**
     * Censored category waiting for the adult password; checkAdultPassword opens it on a match.
     */
    private int iPendingCateIndex = -1;
    private int iEpgFocus = EPG_FOCUS_DAY;
    private int iEpgChnFocus = 0;
    /**
     * Lowest EPG page held in epgList; moveEpgProgFocus lowers it by one each time it loads an
     * earlier page.
     */
    private int iEpgFirstPage = 1;
    /**
     * Index into ASPECT_RATIO of the ratio last set.
     */
    private int iAspectIndex = 0;
    /**
     * In the exit menu, true while OK is the highlighted choice; showExitMenu sets it back to
     * true.
     */
    private boolean bExitOk = true;
    /**
     * True while the list shows the whole tv list from get_all_channels as one page; loadPage sets
     * it for each request.
     */
    private boolean bAllTvList = false;
    /**
     * URL of the last tv stream started, used to go back to live tv after a recording played.
     */
    private String strLiveUrl = "";
    /**
     * Channel whose stream plays or was last asked for; showInfoBar and the green key in playback
     * read it.
     */
    private TvListBean.DataBean playChannel;
    /**
     * All tv channels from one get_all_channels call, kept for this activity so "All" does not
     * fetch them again.
     */
    private List<TvListBean.DataBean> allTvList;
    /**
     * The EPG programmes loaded so far for the chosen channel and day; earlier pages go in front,
     * later pages at the end.
     */
    private List<EpgListBean.JsBean.DataBean> epgList = new ArrayList<>();
    private List<TvListBean.DataBean> epgChannels = new ArrayList<>();
    private List<String> usbFiles = new ArrayList<>();
    private File recordDir;
    /**
     * Non-null only while a pop-up list is open; onPlayerKey then gives every key to onPopListKey.
     */
    private ListView popList;

    /**
     * Sends a watchdog request every WATCHDOG_TIME while something has been played.
     */
    private final Runnable watchdogRunnable = new Runnable() {
        @Override
        public void run() {
            // No request before the player exists or before any stream or recording has set
            // currentPath.
            if (basePlayer.VPisNotNull() && !TextUtils.isEmpty(StalkerComBean.currentPath)) {
                // The request goes through workHandler like every other portal call, so it waits
                // behind any request in progress.
                workHandler.post(() -> runCommon(StalkerItvPage.STALKER_CMD_watchdog));
            }
            // Reschedules itself whether or not it sent anything; exitPlayer and onDestroy remove
            // it.
            handler.postDelayed(this, WATCHDOG_TIME);
        }
    };

    /**
     * Created as the activity is built, so it runs on the UI thread's looper; every work task
     * reports back through it.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A work task that was already running when onDestroy quit workThread may still send a
            // reply; after destroy it is ignored.
            if (isDestroyed()) {
                return;
            }
            switch (msg.what) {
                // arg1 carries the section type the page was asked for, set by workLoadPage.
                case StalkerComBean.CODE_UPDATE_LV_PROGLIST:
                    // a page of a section left meanwhile is dropped
                    if (msg.arg1 == StalkerComBean.iTop_StalkerType) {
                        showProgramList(msg.obj);
                    }
                    break;
                case StalkerComBean.CODE_UPDATE_FAV_ICON:
                    // a short EPG belongs to the page it was asked for, not to one shown since
                    Object[] pageEpg = (Object[]) msg.obj;
                    // The data list is compared by identity: if page 1 was asked and page 2 has
                    // since replaced topTvList_nowCate, page 1's short EPG does not match and is
                    // dropped.
                    if (pageEpg != null && StalkerComBean.topTvList_nowCate != null && StalkerComBean.topTvList_nowCate.getData() == pageEpg[0]) {
                        StalkerComBean.Top_ListBean_ShortEpg = (TopListBean_ShortEpg) pageEpg[1];
                    }
                    // Redraws either way, so the rows repaint with whatever short EPG is current.
                    if (programAdapter != null) {
                        programAdapter.notifyDataSetChanged();
                    }
                    break;
                case StalkerComBean.STALKER_PLAY_NEWURL:
                    startPlay((String) msg.obj);
                    break;
                case StalkerComBean.CODE_UPDATE_PORTAL_TYPE:
                    showPortalState();
                    break;
                // Shows the text for 3 seconds; the delayed copy of this message has no obj and
                // hides the pop-up.
                case StalkerComBean.CODE_POPUP_PORTAL_MSG:
                    msg_menu_pop_3s.setVisibility(msg.obj == null ? View.GONE : View.VISIBLE);
                    if (msg.obj != null) {
                        msg_menu_pop_3s_txt.setText((String) msg.obj);
                        // Cancels the hide of an earlier text, so each new text gets its full 3
                        // seconds.
                        handler.removeMessages(StalkerComBean.CODE_POPUP_PORTAL_MSG);
                        handler.sendEmptyMessageDelayed(StalkerComBean.CODE_POPUP_PORTAL_MSG, 3000);
                    }
                    break;
                case StalkerComBean.CODE_SHOW_INFOMENU:
                    showInfoBar();
                    break;
                case StalkerComBean.CODE_GONE_PROGRAMINFO:
                    infobar_menu.setVisibility(View.GONE);
                    vod_info_menu.setVisibility(View.GONE);
                    break;
                case StalkerComBean.CODE_CLOSE_VOLUME:
                    Volume_menu.setVisibility(View.GONE);
                    break;
                case StalkerComBean.CODE_UPDATE_EPG_WEEK_INFO:
                    showEpgWeek((WeekListBean) msg.obj);
                    break;
                case StalkerComBean.STALKER_EpgList_reShow:
                    showEpgPage((EpgListBean) msg.obj, msg.arg1);
                    break;
                case StalkerComBean.CODE_START_SERIES_SUBLIST_MENU:
                case StalkerComBean.CODE_START_Episod_SUBLIST_MENU:
                    showSeriesLevel(msg.what, (VodSerialListBean) msg.obj);
                    break;
                case StalkerComBean.CODE_STOP_SHOWLOADING:
                    pbLoading.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Sets up the work thread, the player and the list listeners, then queues the first portal
     * requests; the page lists follow once showPortalState runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);
        // Flag in shared state that this screen is running; onDestroy clears it.
        StalkerComBean.stalker_videoactivity_running = true;
        loginHead = new LoginHead1();
        workThread = new HandlerThread("stalker-work");
        workThread.start();
        // workHandler is bound to workThread's looper, so each posted task runs there in posting
        // order.
        workHandler = new Handler(workThread.getLooper());
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Starting level of the music stream, from which changeVolume's up and down keys step.
        StalkerComBean.currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Recordings folder named Record at the top of external storage; showUsbList lists it.
        recordDir = new File(Environment.getExternalStorageDirectory(), "Record");

        basePlayer = new BasePlayer();
        // Player type from the stored preference, VLC when none is stored; it is set before
        // BasePlayerCreate builds the player.
        basePlayer.BasePlayerTypeSet((int) PreUtils.get(this, PreUtilsType.Stalker_PlayerType, BasePlayer.PlayerType_VLC));
        basePlayer.BasePlayerCreate(this);
        // surfaceview is cast to VlcVideoView, so the layout must supply that view type or this
        // line throws ClassCastException.
        basePlayer.VPSetVlcVideoView((VlcVideoView) surfaceview);
        surfaceHolder = surfaceview.getHolder();
        // Only surfaceChanged acts: it passes the new surface size to the player.
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                basePlayer.VPsetWindowSize(width, height);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        // Runs after the callback is added, so the first size change of the surface already
        // reaches the player.
        basePlayer.VPInitPlayer(this, surfaceHolder, surfaceview);

        // cateAdapter is built once; switchType refreshes it with notifyDataSetChanged when the
        // section changes.
        cateAdapter = new CateAdapter(this);
        lvCate.setAdapter(cateAdapter);
        // A click on a category focuses and opens it, with the password check where the category
        // is censored.
        lvCate.setOnItemClickListener((parent, view, position, id) -> {
            showCateFocus(position);
            openCategory(position, false);
        });
        // A click on an item focuses it, then plays or opens it as OK would.
        lvProgram.setOnItemClickListener((parent, view, position, id) -> {
            showProgFocus(position);
            chooseProgram(position);
        });
        // Both the radio buttons and the icons switch section; switchType refuses a section the
        // portal does not offer.
        IPTV_Type.setOnClickListener(v -> switchType(0));
        VOD_Type.setOnClickListener(v -> switchType(1));
        SERIES_Type.setOnClickListener(v -> switchType(2));
        cob_icon_iptv.setOnClickListener(v -> switchType(0));
        cob_icon_vod.setOnClickListener(v -> switchType(1));
        cob_icon_series.setOnClickListener(v -> switchType(2));
        cob_icon_radio.setOnClickListener(v -> switchType(3));
        exit_select_ok.setOnClickListener(v -> exitPlayer());
        exit_select_cancel.setOnClickListener(v -> cobra_menu_exit.setVisibility(View.GONE));

        // One shared Gson with GsonTypeAdapterFactory, made only if none exists yet; parse and
        // tvListOf need it before any reply arrives.
        if (StalkerComBean.gson == null) {
            StalkerComBean.gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
        }
        // Favourites are loaded before any list is drawn.
        StalkerRunFunc.favList_Load(this);
        stalker_expire_date.setText("Expiry: " + StalkerComBean.StalkExpiryDate);
        ch_list_top_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        // First task on the work thread: get_modules then get_main_info; CODE_UPDATE_PORTAL_TYPE
        // is sent only after both have run, so showPortalState reads the section flags and
        // mainInfo they leave.
        workHandler.post(() -> {
            runCommon(StalkerItvPage.STALKER_CMD_get_modules);
            runCommon(StalkerItvPage.STALKER_CMD_get_main_info);
            // mainInfo is parsed only when the connect status equals 8; otherwise it stays as it
            // was.
            if (StaData.iStalkerConnectServerStatus == 8) {
                StalkerComBean.mainInfo = parse(StaData.strStalkerData, MainInfo.class);
            }
            handler.sendEmptyMessage(StalkerComBean.CODE_UPDATE_PORTAL_TYPE);
        });
        // First watchdog run; from then on the runnable reschedules itself.
        handler.postDelayed(watchdogRunnable, WATCHDOG_TIME);
    }

    /**
     * Tears down in order: pending messages and the watchdog are removed, queued work is dropped,
     * then the player exits.
     */
    @Override
    protected void onDestroy() {
        // A null token removes every callback and message of handler, the watchdog included.
        handler.removeCallbacksAndMessages(null);
        // Drops tasks still queued; one already running finishes and its reply is ignored by the
        // isDestroyed check.
        workThread.quit();
        basePlayer.VPExit();
        StalkerComBean.stalker_videoactivity_running = false;
        super.onDestroy();
    }

    //================ portal requests, run on the work thread ================

    private void runCommon(int cmdType) {
        // The command type is a static field read by ssStalkerCommon, which is why this may run
        // only on workThread; the answer is left in StaData.strStalkerData and
        // iStalkerConnectServerStatus.
        StalkerHeader.iStalkerCmdType = cmdType;
        stalkerItvPage.ssStalkerCommon();
        LogUtil.d("went-common", StaData.strStalkerData);
    }

    /**
     * Any Gson exception gives null; callers pass an empty string when the status is not the
     * expected one, which Gson also turns into null, so null means no usable data.
     */
    private <T> T parse(String data, Class<T> beanClass) {
        try {
            return StalkerComBean.gson.fromJson(data, beanClass);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Only sends a message, so work tasks can call it; the text shows in the 3-second pop-up.
     */
    private void postMsg(String msg) {
        handler.obtainMessage(StalkerComBean.CODE_POPUP_PORTAL_MSG, msg).sendToTarget();
    }

    /**
     * The page of the current category (StalkerHeader's type, category, page) as the portal type's
     * bean; the tv channels of "All" come from one get_all_channels call when
     * bGetTvListBean_ByAllTv_Func_Open is on.
     */
    private void workLoadPage(int type, boolean allTv) {
        Object list = null;
        if (allTv) {
            // Fetches when this activity has no cached list even if the shared finished flag is
            // already set, for example after the screen was created again.
            if (!StalkerComBean.bTop_ListData_AllTv_Finish || allTvList == null) {
                StalkerComBean.bTop_ListData_AllTv_Running = true;
                runCommon(StalkerItvPage.STALKER_CMD_GETTV_ALL_CHANNELS);
                StalkerComBean.Top_string_alltvList = StaData.strStalkerData;
                // The all-channels call counts as successful on status 8, while the paged call
                // below uses status 7.
                TvListBean all = tvListOf(StaData.iStalkerConnectServerStatus == 8 ? StaData.strStalkerData : "");
                // A failed fetch leaves an empty list, so "All" shows as empty instead of null.
                allTvList = all == null ? new ArrayList<TvListBean.DataBean>() : all.getData();
                StalkerComBean.iTop_TvList_AllCount = allTvList.size();
                StalkerComBean.bTop_ListData_AllTv_Running = false;
                StalkerComBean.bTop_ListData_AllTv_Finish = true;
            }
            // The whole list is wrapped as one page: total and page size both equal its length,
            // for example 600 channels give total 600 and page size 600.
            TvListBean tvListBean = new TvListBean();
            tvListBean.setData(allTvList);
            tvListBean.setTotal_items(allTvList.size());
            tvListBean.setMax_page_items(allTvList.size());
            list = tvListBean;
        } else {
            // Paged request using the section type, category id and 1-based page index in
            // StalkerHeader.
            stalkerItvPage.ssStalkerItvPage();
            String data = StaData.iStalkerConnectServerStatus == 7 ? StaData.strStalkerData : "";
            LogUtil.d("went-page", StaData.strMsgShow + " -> " + data);
            // The bean class follows the section; any type other than 0, 1 or 2 is read as radio.
            if (type == 0) {
                list = tvListOf(data);
            } else if (type == 1) {
                list = parse(data, VodListOldBean.class);
            } else if (type == 2) {
                list = parse(data, VodSerialListBean.class);
            } else {
                list = parse(data, RadioListBean.class);
            }
        }
        // The page goes to the UI thread first, so the list shows before its short EPG arrives.
        handler.obtainMessage(StalkerComBean.CODE_UPDATE_LV_PROGLIST, type, 0, list).sendToTarget();
        // Short EPG only for a paged tv list, never for the "All" list, and not when the page
        // failed to parse.
        if (type == 0 && !allTv && list != null) {
            workShortEpg(((TvListBean) list).getData());
        }
    }

    /**
     * Unwraps the "js" object before Gson reads it; empty or malformed text, or text without "js",
     * gives null.
     */
    private TvListBean tvListOf(String data) {
        try {
            return StalkerComBean.gson.fromJson(new JSONObject(data).getJSONObject("js").toString(), TvListBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The short EPG of each channel of the page, into Top_ListBean_ShortEpg row by row.
     */
    private void workShortEpg(List<TvListBean.DataBean> channels) {
        TopListBean_ShortEpg shortEpg = new TopListBean_ShortEpg();
        List<TopListBean_ShortEpg.DataBean> rows = new ArrayList<>();
        for (TvListBean.DataBean channel : channels) {
            TopListBean_ShortEpg.DataBean row = new TopListBean_ShortEpg.DataBean();
            row.setId(channel.getId());
            row.setName(channel.getName());
            // The channel id must be in StalkerStringType before the request that reads it.
            StalkerHeader.StalkerStringType = channel.getId();
            runCommon(StalkerItvPage.STALKER_CMD_get_short_epg);
            // Only status 8 counts as an answer; a failed channel keeps a row with its id and name
            // and no EPG.
            ShortEpgBean epg = StaData.iStalkerConnectServerStatus == 8 ? parse(StaData.strStalkerData, ShortEpgBean.class) : null;
            // The row is marked successful only when the answer holds at least one programme; a
            // second programme fills in the next title and start time.
            if (epg != null && epg.getJs() != null && epg.getJs().size() > 0) {
                row.setiShortEpgSuccess(1);
                row.setstrShortEpg_1_Name(epg.getJs().get(0).getName());
                row.setstrShortEpg_1_startTime(epg.getJs().get(0).getT_time());
                row.setstrShortEpg_1_endTime(epg.getJs().get(0).getT_time_to());
                if (epg.getJs().size() > 1) {
                    row.setstrShortEpg_2_Name(epg.getJs().get(1).getName());
                    row.setstrShortEpg_2_startTime(epg.getJs().get(1).getT_time());
                }
            }
            rows.add(row);
        }
        shortEpg.setData(rows);
        shortEpg.setTotal_items(rows.size());
        // The channel list travels with the result so the handler can tell whether the page is
        // still the one shown.
        handler.obtainMessage(StalkerComBean.CODE_UPDATE_FAV_ICON, new Object[]{channels, shortEpg}).sendToTarget();
    }

    /**
     * create_link (or create_link_serial_part for an episode) for the item's cmd; the answer,
     * without its "ffmpeg " prefix, goes to the player.
     */
    private void workCreateLink(int cmdType, String cmd, String series) {
        // The item's cmd is encoded with LoginStep.encode before it goes into the request.
        StalkerHeader.StalkerStringType = LoginStep.encode(cmd);
        // Episode number for create_link_serial_part, or an empty string for a channel, film or
        // station.
        StalkerHeader.StalkerStringType2 = series;
        runCommon(cmdType);
        String link = StaData.iStalkerConnectServerStatus == 8 ? StaData.strStalkerData : "";
        StalkerComBean.str_CreatePlaylink = link;
        // An empty answer, or one starting with "{" (a JSON object), counts as no link; the status
        // flag is shared so chooseProgram's task can check it right after.
        StalkerComBean.bStalk_Create_Status = !TextUtils.isEmpty(link) && !link.startsWith("{");
        if (StalkerComBean.bStalk_Create_Status) {
            // The URL built from the link goes to startPlay on the UI thread.
            handler.obtainMessage(StalkerComBean.STALKER_PLAY_NEWURL, loginHead.ssPlayUrlCreate(link)).sendToTarget();
        } else {
            postMsg("Nothing to play");
        }
        // Sent on success and failure alike, so the loading spinner always goes away.
        handler.sendEmptyMessage(StalkerComBean.CODE_STOP_SHOWLOADING);
    }

    /**
     * After a channel starts: set_last_id, the play log and the short EPG of the info bar.
     */
    private void workPlayInfo(TvListBean.DataBean channel) {
        // The channel id set here is still in StalkerStringType when get_short_epg runs below;
        // real_action_play only sets StalkerStringType2.
        StalkerHeader.StalkerStringType = channel.getId();
        runCommon(StalkerItvPage.STALKER_CMD_set_last_id);
        StalkerHeader.StalkerStringType2 = LoginStep.encode(channel.getCmd());
        runCommon(StalkerItvPage.STALKER_CMD_real_action_play);
        runCommon(StalkerItvPage.STALKER_CMD_get_short_epg);
        ShortEpgBean epg = StaData.iStalkerConnectServerStatus == 8 ? parse(StaData.strStalkerData, ShortEpgBean.class) : null;
        StalkerComBean.shortEpgBean = epg;
        boolean bHave = epg != null && epg.getJs() != null;
        // Formatted as "start-end  title", for example "20:00-21:00  News"; an empty string when
        // the answer holds no programme.
        StalkerComBean.str_epg_now = bHave && epg.getJs().size() > 0
                ? epg.getJs().get(0).getT_time() + "-" + epg.getJs().get(0).getT_time_to() + "  " + epg.getJs().get(0).getName() : "";
        StalkerComBean.str_epg_next = bHave && epg.getJs().size() > 1
                ? epg.getJs().get(1).getT_time() + "-" + epg.getJs().get(1).getT_time_to() + "  " + epg.getJs().get(1).getName() : "";
        // The info bar is drawn only after the EPG strings are set.
        handler.sendEmptyMessage(StalkerComBean.CODE_SHOW_INFOMENU);
    }

    //================ lists ================

    /**
     * Shows a section (0 tv, 1 vod, 2 series, 3 radio) with its categories and opens the first.
     */
    void switchType(int type) {
        boolean[] bHave = {StaData.iStalkerIsHave_TV, StaData.iStalkerIsHave_VOD, StaData.iStalkerIsHave_SERIES, StaData.iStalkerIsHave_RADIO};
        // A section the portal does not offer shows a message and changes nothing.
        if (!bHave[type]) {
            postMsg("Not offered by this portal");
            return;
        }
        // The section number is written to every shared field that later requests and list
        // handlers read.
        StalkerComBean.iTop_StalkerType = type;
        StalkerComBean.iCateListType_NowSelect = type;
        StalkerHeader.iStalkerPortalType = type;
        StalkerHeader.StalkerType = STALKER_TYPE[type];
        StalkerComBean.bTop_isSearchFindOpen = false;
        // Leaving a section resets the series level and the series, season and episode ids to "0".
        StalkerComBean.iTop_StalkerVodBeanLevel = 0;
        StalkerHeader.strStalkerSerialForMovieId = "0";
        StalkerHeader.strStalkerSerialForSeasonId = "0";
        StalkerHeader.strStalkerSerialForEpisodeId = "0";
        // Radio gets one made-up category with id "*" in place of a category list.
        if (type == 3) {
            CateListBean.JsBean radio = new CateListBean.JsBean();
            radio.setId("*");
            radio.setTitle("Radio");
            radio.setAlias("Radio");
            StalkerComBean.cateListBean = new CateListBean();
            StalkerComBean.cateListBean.setJs(new ArrayList<>(Collections.singletonList(radio)));
        } else {
            // The other sections take their categories from cateList_Init.
            StalkerRunFunc.cateList_Init(this, type);
        }
        ((RadioButton) Switch_Group.getChildAt(Math.min(type, 2))).setChecked(type < 3);
        // The radio wave icon shows only in the radio section.
        radiosound_icon.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        cob_series_bigpic_newmenu.setVisibility(View.GONE);
        cob_vod_picture_menu.setVisibility(View.GONE);
        // the list of the former section goes until the new one arrives
        programAdapter = null;
        lvProgram.setAdapter(null);
        cateAdapter.notifyDataSetChanged();
        showLists();
        // Focus returns to the category column and the first category opens, which queues its
        // first page.
        iListFocus = FOCUS_CATE;
        showCateFocus(0);
        openCategory(0, false);
    }

    /**
     * Shows the lists and hides the info panels; the red and green labels follow the focused
     * column.
     */
    private void showLists() {
        ll_program_list.setVisibility(View.VISIBLE);
        infobar_menu.setVisibility(View.GONE);
        vod_info_menu.setVisibility(View.GONE);
        red_txt_cus.setText(iListFocus == FOCUS_CATE ? "Hide  " : "Favourite  ");
        green_bar_txt.setText(iListFocus == FOCUS_CATE ? "Move  " : "EPG  ");
    }

    /**
     * An empty category list changes nothing; otherwise the index is clamped, so with 5 categories
     * 7 gives 4 and -1 gives 0.
     */
    private void showCateFocus(int index) {
        int count = cateAdapter.getCount();
        if (count == 0) {
            return;
        }
        iCateFocus = Math.max(0, Math.min(index, count - 1));
        cateAdapter.changeSelected(iCateFocus);
        lvCate.setItemChecked(iCateFocus, true);
        lvCate.setSelection(iCateFocus);
        // The list header shows the title of the focused category.
        Chlistcate.setText(cateAdapter.getItem(iCateFocus).getTitle());
    }

    /**
     * Clamps the focus into the current page, or 0 when the page is empty.
     */
    private void showProgFocus(int index) {
        int count = programAdapter == null ? 0 : programAdapter.getCount();
        StalkerComBean.iProgFocusIndex = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        if (count > 0) {
            lvProgram.setItemChecked(StalkerComBean.iProgFocusIndex, true);
            lvProgram.setSelection(StalkerComBean.iProgFocusIndex);
        }
        // Absolute position over total: with iPage_ItemsMax 14, page 2 and index 3 it reads
        // 32/total.
        Chlistpos.setText(count == 0 ? "0/0" : (StalkerComBean.iProgFocusIndex + 1 + StalkerComBean.iTop_StalkerChannelCurPage * StalkerComBean.iPage_ItemsMax)
                + "/" + StalkerComBean.iProg_ItemsTotalCount);
        // In the picture menu the "^" mark shows only under the poster at the focus index.
        if (vodPicAdapter != null && cob_vod_picture_menu.getVisibility() == View.VISIBLE) {
            vodPicAdapter.changeFocusIndex(StalkerComBean.iProgFocusIndex);
            TextView[] focus = {cob_vod_focus_1, cob_vod_focus_2, cob_vod_focus_3, cob_vod_focus_4, cob_vod_focus_5, cob_vod_focus_6, cob_vod_focus_7,
                    cob_vod_focus_8, cob_vod_focus_9, cob_vod_focus_10, cob_vod_focus_11, cob_vod_focus_12, cob_vod_focus_13, cob_vod_focus_14};
            for (int i = 0; i < focus.length; i++) {
                focus[i].setText("^");
                focus[i].setVisibility(i == StalkerComBean.iProgFocusIndex ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Opens a category of lvCate at its first page; a censored one asks for the adult password
     * first.
     */
    void openCategory(int index, boolean bPasswordOk) {
        // An index past the end is ignored.
        if (index >= cateAdapter.getCount()) {
            return;
        }
        CateListBean.JsBean cate = cateAdapter.getItem(index);
        if (cate.getCensored() == 1 && !bPasswordOk) {
            iPendingCateIndex = index;
            StalkerComBean.bTop_adult_psw_menu = true;
            input_password.setText("");
            Adult_Psw.setVisibility(View.VISIBLE);
            input_password.requestFocus();
            return;
        }
        // The open category's id goes into StalkerHeader for the page requests that follow.
        StalkerComBean.iTop_CateIndex = index;
        StalkerComBean.bTop_isSearchFindOpen = false;
        StalkerHeader.StalkerCateCurId = cate.getId();
        Chlistname.setText(cate.getTitle());
        // For a tv category whose id contains "Favorites", set_fav_status is posted before
        // loadPage's request, so it runs first on the work thread.
        if (cate.getId().contains("Favorites") && StalkerComBean.iTop_StalkerType == 0) {
            workHandler.post(() -> runCommon(StalkerItvPage.STALKER_CMD_set_fav_status));
        }
        cateAdapter.notifyDataSetChanged();
        // Every category opens at its first page.
        loadPage(0);
    }

    /**
     * Sets the page fields on the UI thread, then posts the request with the values as they are
     * now.
     */
    private void loadPage(int page) {
        int type = StalkerComBean.iTop_StalkerType;
        // "All" means category id "*" in the tv section with the all-channels option on.
        bAllTvList = type == 0 && StalkerComBean.bGetTvListBean_ByAllTv_Func_Open && "*".equals(StalkerHeader.StalkerCateCurId);
        StalkerComBean.iTop_StalkerChannelCurPage = page;
        // Pages count from 0 here and from 1 for the portal: page 0 is requested as "1".
        StalkerHeader.StalkerItvVodCurPageIndex = String.valueOf(page + 1);
        // Copied into a final local so the task uses this request's choice even if another
        // loadPage changes bAllTvList first.
        final boolean allTv = bAllTvList;
        workHandler.post(() -> workLoadPage(type, allTv));
    }

    /**
     * A page arrived: its items go to lvProgram through the adapter of the section.
     */
    private void showProgramList(Object list) {
        int type = StalkerComBean.iTop_StalkerType;
        int total = 0;
        int pageMax = StalkerComBean.iPage_ItemsMax;
        List<Integer> favs = new ArrayList<>();
        // The picture menu is hidden and only the series branch shows it again.
        cob_vod_picture_menu.setVisibility(View.GONE);
        // Short EPG of the former page is cleared until the new page's rows arrive.
        StalkerComBean.Top_ListBean_ShortEpg = null;
        if (type == 0) {
            StalkerComBean.topTvList_nowCate = (TvListBean) list;
            TvListBean tvList = StalkerComBean.topTvList_nowCate;
            List<TvListBean.DataBean> items = tvList == null || tvList.getData() == null ? new ArrayList<TvListBean.DataBean>() : tvList.getData();
            total = tvList == null ? 0 : tvList.getTotal_items();
            programAdapter = new ProgramAdapter(this, items, null);
        } else if (type == 1) {
            StalkerComBean.vodListOldBean = (VodListOldBean) list;
            List<VodListOldBean.JsBean.DataBean> items = list == null || ((VodListOldBean) list).getJs() == null
                    ? new ArrayList<VodListOldBean.JsBean.DataBean>() : ((VodListOldBean) list).getJs().getData();
            for (VodListOldBean.JsBean.DataBean item : items) {
                favs.add(item.getFav());
            }
            // An empty page gives total 0 whatever total_items says.
            total = items.isEmpty() ? 0 : ((VodListOldBean) list).getJs().getTotal_items();
            programAdapter = new ProgramVodAdapter(this, items, favs);
        } else if (type == 2) {
            StalkerComBean.vodSerialListBeanL0 = (VodSerialListBean) list;
            List<VodSerialListBean.JsBean.DataBean> items = list == null || ((VodSerialListBean) list).getJs() == null
                    ? new ArrayList<VodSerialListBean.JsBean.DataBean>() : ((VodSerialListBean) list).getJs().getData();
            for (VodSerialListBean.JsBean.DataBean item : items) {
                favs.add(item.getFav());
            }
            total = items.isEmpty() ? 0 : ((VodSerialListBean) list).getJs().getTotal_items();
            programAdapter = new ProgramSerieAdapter(this, items, favs);
            // Series pages also fill the poster menu, with the same items and favourite marks.
            showPictureMenu(items, favs);
        } else {
            StalkerComBean.radioListBean = (RadioListBean) list;
            List<RadioListBean.JsBean.DataBean> items = list == null || ((RadioListBean) list).getJs() == null
                    ? new ArrayList<RadioListBean.JsBean.DataBean>() : ((RadioListBean) list).getJs().getData();
            total = items.isEmpty() ? 0 : ((RadioListBean) list).getJs().getTotal_items();
            programAdapter = new ProgramRadioAdapter(this, items, null);
        }
        StalkerComBean.iProg_ItemsTotalCount = total;
        // Whole pages rounded up: total 35 with 14 per page gives (35+13)/14 = 3; the "All" list
        // is always one page.
        StalkerComBean.iTop_StalkerItvVodTotalPage = bAllTvList ? 1 : (total + pageMax - 1) / pageMax;
        lvProgram.setAdapter(programAdapter);
        top_empty.setText(total == 0 ? "Empty" : "");
        top_empty.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
        // Every new page starts with the focus on its first item.
        showProgFocus(0);
    }

    /**
     * The posters of a series page in the picture menu, from VodPicAdapter's items.
     */
    private void showPictureMenu(List<VodSerialListBean.JsBean.DataBean> items, List<Integer> favs) {
        vodPicAdapter = new VodPicAdapter(this, items, favs);
        ImageView[] pict = {cob_vod_pict_1, cob_vod_pict_2, cob_vod_pict_3, cob_vod_pict_4, cob_vod_pict_5, cob_vod_pict_6, cob_vod_pict_7,
                cob_vod_pict_8, cob_vod_pict_9, cob_vod_pict_10, cob_vod_pict_11, cob_vod_pict_12, cob_vod_pict_13, cob_vod_pict_14};
        TextView[] title = {cob_vod_title_1, cob_vod_title_2, cob_vod_title_3, cob_vod_title_4, cob_vod_title_5, cob_vod_title_6, cob_vod_title_7,
                cob_vod_title_8, cob_vod_title_9, cob_vod_title_10, cob_vod_title_11, cob_vod_title_12, cob_vod_title_13, cob_vod_title_14};
        TextView[] rate = {cob_vod_rate_1, cob_vod_rate_2, cob_vod_rate_3, cob_vod_rate_4, cob_vod_rate_5, cob_vod_rate_6, cob_vod_rate_7,
                cob_vod_rate_8, cob_vod_rate_9, cob_vod_rate_10, cob_vod_rate_11, cob_vod_rate_12, cob_vod_rate_13, cob_vod_rate_14};
        ImageView[] fav = {cob_vod_fav_1, cob_vod_fav_2, cob_vod_fav_3, cob_vod_fav_4, cob_vod_fav_5, cob_vod_fav_6, cob_vod_fav_7,
                cob_vod_fav_8, cob_vod_fav_9, cob_vod_fav_10};
        for (int i = 0; i < pict.length; i++) {
            // True when the page has an item for this slot.
            boolean bHave = i < vodPicAdapter.getCount();
            pict[i].setVisibility(bHave ? View.VISIBLE : View.GONE);
            title[i].setText(bHave ? vodPicAdapter.getItem(i).getName() : "");
            rate[i].setText(bHave ? vodPicAdapter.getItem(i).getRating_imdb() : "");
            if (bHave && !TextUtils.isEmpty(vodPicAdapter.getItem(i).getScreenshot_uri())) {
                Glide.with(this).load(vodPicAdapter.getItem(i).getScreenshot_uri()).fitCenter().into(pict[i]);
            }
            // Only the first ten slots have a favourite mark; for slots 11 to 14 favs is not read.
            if (i < fav.length) {
                fav[i].setVisibility(bHave && favs.get(i) == 1 ? View.VISIBLE : View.GONE);
            }
        }
        // The menu shows only when the page has at least one series.
        cob_vod_picture_menu.setVisibility(vodPicAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Moves one page forward for delta 1 and back for -1.
     */
    private void changePage(int delta) {
        if (bAllTvList) {
            // the adapter holds the whole list, so its positions count from the top: the page stays 0
            showProgFocus(StalkerComBean.iProgFocusIndex + delta * StalkerComBean.iPage_ItemsMax);
            return;
        }
        int page = StalkerComBean.iTop_StalkerChannelCurPage + delta;
        // No wrap: past the last page or before the first nothing happens.
        if (page >= 0 && page < StalkerComBean.iTop_StalkerItvVodTotalPage) {
            loadPage(page);
        }
    }

    /**
     * OK on an item of lvProgram: a channel, film or station plays, a series opens its seasons.
     */
    void chooseProgram(int position) {
        // No adapter or a position past the end is ignored.
        if (programAdapter == null || position >= programAdapter.getCount()) {
            return;
        }
        int type = StalkerComBean.iTop_StalkerType;
        // The spinner stays until CODE_STOP_SHOWLOADING or startPlay hides it.
        pbLoading.setVisibility(View.VISIBLE);
        if (type == 0) {
            TvListBean.DataBean channel = (TvListBean.DataBean) programAdapter.getItem(position);
            playChannel = channel;
            // Absolute index of the channel across pages: page 2, position 3, 14 per page give 31.
            StalkerComBean.iStalkChnIndex_CurPlay = position + StalkerComBean.iTop_StalkerChannelCurPage * StalkerComBean.iPage_ItemsMax;
            StalkerComBean.iTop_CateIndex_TvCurPlay = StalkerComBean.iTop_CateIndex;
            StalkerComBean.bTop_IsCreatelink_ForTv = true;
            // Link and play info run in one task, so workPlayInfo sees the status flag
            // workCreateLink just set.
            workHandler.post(() -> {
                workCreateLink(StalkerItvPage.STALKER_CMD_create_link, channel.getCmd(), "");
                if (StalkerComBean.bStalk_Create_Status) {
                    workPlayInfo(channel);
                }
            });
        } else if (type == 1) {
            VodListOldBean.JsBean.DataBean film = (VodListOldBean.JsBean.DataBean) programAdapter.getItem(position);
            // Marks the coming link as not tv, and fills the film info shown when it starts.
            StalkerComBean.bTop_IsCreatelink_ForTv = false;
            StalkerComBean.vod_txt_info_name = film.getName();
            vod_info1.setText(film.getName() + "  (" + film.getYear() + ")  " + film.getRating_imdb());
            vod_info_ext.setText(film.getDescription() + "\n" + film.getDirector() + "\n" + film.getActors());
            if (!TextUtils.isEmpty(film.getScreenshot_uri())) {
                Glide.with(this).load(film.getScreenshot_uri()).fitCenter().into(VOD_ICON);
            }
            workHandler.post(() -> workCreateLink(StalkerItvPage.STALKER_CMD_create_link, film.getCmd(), ""));
        } else if (type == 2) {
            // A series plays nothing yet, so the spinner goes away.
            pbLoading.setVisibility(View.GONE);
            VodSerialListBean.JsBean.DataBean serie = (VodSerialListBean.JsBean.DataBean) programAdapter.getItem(position);
            StalkerComBean.iTop_StalkerVodBeanL0Index = position;
            cob_series_channel_name.setText(serie.getName());
            cob_series_rate_txt.setText(serie.getRating_imdb());
            cob_series_short_info.setText(serie.getYear() + "  " + serie.getDirector());
            cob_series_detail.setText(serie.getDescription());
            if (!TextUtils.isEmpty(serie.getScreenshot_uri())) {
                Glide.with(this).load(serie.getScreenshot_uri()).fitCenter().into(cob_series_bigpic);
            }
            lv_series_seasons_list.setAdapter(null);
            lv_series_episodes_list.setAdapter(null);
            cob_vod_picture_menu.setVisibility(View.GONE);
            cob_series_bigpic_newmenu.setVisibility(View.VISIBLE);
            // Level 1 asks for the seasons of this series; season id "0" for now.
            loadSeriesLevel(1, serie.getId(), "0");
        } else {
            RadioListBean.JsBean.DataBean station = (RadioListBean.JsBean.DataBean) programAdapter.getItem(position);
            StalkerComBean.iStalkChnIndex_CurPlay = position + StalkerComBean.iTop_StalkerChannelCurPage * StalkerComBean.iPage_ItemsMax;
            workHandler.post(() -> workCreateLink(StalkerItvPage.STALKER_CMD_create_link, station.getCmd(), ""));
        }
    }

    //================ series: seasons and episodes ================

    private void loadSeriesLevel(int level, String movieId, String seasonId) {
        StalkerComBean.iTop_StalkerVodBeanLevel = level;
        StalkerHeader.strStalkerSerialForMovieId = movieId;
        StalkerHeader.strStalkerSerialForSeasonId = seasonId;
        // The category becomes "*" and the page 1 for this request; BACK from the seasons puts the
        // category back.
        StalkerHeader.StalkerCateCurId = "*";
        StalkerHeader.StalkerItvVodCurPageIndex = "1";
        workHandler.post(() -> {
            stalkerItvPage.ssStalkerItvPage();
            VodSerialListBean list = parse(StaData.iStalkerConnectServerStatus == 7 ? StaData.strStalkerData : "", VodSerialListBean.class);
            // The level picks the message, so the reply fills the seasons list or the episodes
            // list.
            handler.obtainMessage(level == 1 ? StalkerComBean.CODE_START_SERIES_SUBLIST_MENU : StalkerComBean.CODE_START_Episod_SUBLIST_MENU, list).sendToTarget();
        });
    }

    /**
     * Gives the list to the matching column and moves the focus there; no data gives an adapter
     * with a null list.
     */
    private void showSeriesLevel(int what, VodSerialListBean list) {
        List<VodSerialListBean.JsBean.DataBean> items = list == null || list.getJs() == null ? null : list.getJs().getData();
        boolean bSeasons = what == StalkerComBean.CODE_START_SERIES_SUBLIST_MENU;
        if (bSeasons) {
            StalkerComBean.vodSerialListBeanL1 = list;
            lv_series_seasons_list.setAdapter(new ProgramSerieAdapter(this, items, null));
        } else {
            StalkerComBean.vodSerialListBeanL2 = list;
            lv_series_episodes_list.setAdapter(new ProgramSerieAdapter(this, items, null));
        }
        StalkerComBean.bTop_isSeasonListFocus = bSeasons;
        StalkerComBean.bTop_isEpisodListFocus = !bSeasons;
        // A newly loaded column always starts at its first row.
        moveSeriesFocus(0, true);
    }

    /**
     * Seasons and episodes keep separate indexes; bReset or an empty list gives 0, otherwise the
     * index is clamped, so with 6 episodes index 5 plus 1 stays 5.
     */
    private void moveSeriesFocus(int delta, boolean bReset) {
        ListView lv = StalkerComBean.bTop_isSeasonListFocus ? lv_series_seasons_list : lv_series_episodes_list;
        int count = lv.getAdapter() == null ? 0 : lv.getAdapter().getCount();
        int index = (StalkerComBean.bTop_isSeasonListFocus ? StalkerComBean.iTop_StalkerVodBeanL1Index : StalkerComBean.iTop_StalkerVodBeanL2Index) + delta;
        index = bReset || count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        if (StalkerComBean.bTop_isSeasonListFocus) {
            StalkerComBean.iTop_StalkerVodBeanL1Index = index;
        } else {
            StalkerComBean.iTop_StalkerVodBeanL2Index = index;
        }
        if (count > 0) {
            lv.setItemChecked(index, true);
            lv.setSelection(index);
        }
    }

    /**
     * Returns false for keys it does not use, so onPlayerKey goes on to the record, yellow and
     * list keys.
     */
    private boolean onSeriesKey(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                moveSeriesFocus(-1, false);
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                moveSeriesFocus(1, false);
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (StalkerComBean.bTop_isSeasonListFocus) {
                    if (StalkerComBean.vodSerialListBeanL1 != null && lv_series_seasons_list.getAdapter().getCount() > 0) {
                        // The season is read from the level-1 bean at the seasons' focus index.
                        VodSerialListBean.JsBean.DataBean season = StalkerComBean.vodSerialListBeanL1.getJs().getData().get(StalkerComBean.iTop_StalkerVodBeanL1Index);
                        loadSeriesLevel(2, StalkerHeader.strStalkerSerialForMovieId, season.getId());
                    }
                } else if (StalkerComBean.vodSerialListBeanL2 != null && lv_series_episodes_list.getAdapter().getCount() > 0) {
                    VodSerialListBean.JsBean.DataBean episode = StalkerComBean.vodSerialListBeanL2.getJs().getData().get(StalkerComBean.iTop_StalkerVodBeanL2Index);
                    StalkerHeader.strStalkerSerialForEpisodeId = episode.getId();
                    // First number in the episode's series list, "1" when the list is missing or
                    // empty.
                    String series = episode.getSeries() == null || episode.getSeries().isEmpty() ? "1" : String.valueOf(episode.getSeries().get(0));
                    StalkerComBean.vod_txt_info_name = cob_series_channel_name.getText() + " " + episode.getName();
                    StalkerComBean.bTop_IsCreatelink_ForTv = false;
                    pbLoading.setVisibility(View.VISIBLE);
                    workHandler.post(() -> workCreateLink(StalkerItvPage.STALKER_CMD_create_link_serial_part, episode.getCmd(), series));
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // Right moves to the episodes only once an episodes list has been set.
                if (lv_series_episodes_list.getAdapter() != null) {
                    StalkerComBean.bTop_isSeasonListFocus = false;
                    StalkerComBean.bTop_isEpisodListFocus = true;
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                StalkerComBean.bTop_isSeasonListFocus = true;
                StalkerComBean.bTop_isEpisodListFocus = false;
                return true;
            case KeyEvent.KEYCODE_BACK:
                if (StalkerComBean.bTop_isEpisodListFocus) {
                    StalkerComBean.bTop_isSeasonListFocus = true;
                    StalkerComBean.bTop_isEpisodListFocus = false;
                } else {
                    // BACK from the seasons closes the series menu, shows the posters again if
                    // any, and restores level 0, the ids and the open category's id.
                    cob_series_bigpic_newmenu.setVisibility(View.GONE);
                    cob_vod_picture_menu.setVisibility(vodPicAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
                    StalkerComBean.iTop_StalkerVodBeanLevel = 0;
                    StalkerHeader.strStalkerSerialForMovieId = "0";
                    StalkerHeader.strStalkerSerialForSeasonId = "0";
                    StalkerHeader.StalkerCateCurId = cateAdapter.getItem(StalkerComBean.iTop_CateIndex).getId();
                }
                return true;
        }
        return false;
    }

    //================ play ================

    private void startPlay(String url) {
        // Each new stream starts unpaused with the first audio track and first subtitle as the
        // current ones.
        pbLoading.setVisibility(View.GONE);
        StalkerComBean.currentPath = url;
        StalkerComBean.bPlayer_RecordList_PlayNow = false;
        StalkerComBean.bTop_isPauseStatus = false;
        playPause.setVisibility(View.GONE);
        StalkerComBean.mAudioTracksIndex = 0;
        StalkerComBean.mSubIndex = 0;
        // Played through the player wrapper on surfaceview.
        basePlayer.VPPlayStart(surfaceview, Uri.parse(url));
        if (StalkerComBean.iTop_StalkerType == 0) {
            // Only tv streams are kept for going back to live after a recording.
            strLiveUrl = url;
        }
        // Redraws the rows, so the list reflects the item now playing.
        if (programAdapter != null) {
            programAdapter.notifyDataSetChanged();
        }
        ll_program_list.setVisibility(View.GONE);
        // Films and series episodes show their info for INFO_SHOW_TIME.
        if (StalkerComBean.iTop_StalkerType == 1 || StalkerComBean.iTop_StalkerType == 2) {
            cob_series_bigpic_newmenu.setVisibility(View.GONE);
            vod_info_menu.setVisibility(View.VISIBLE);
            handler.removeMessages(StalkerComBean.CODE_GONE_PROGRAMINFO);
            handler.sendEmptyMessageDelayed(StalkerComBean.CODE_GONE_PROGRAMINFO, INFO_SHOW_TIME);
        }
    }

    /**
     * The info bar: number, name, category and the EPG now and next of the playing channel; in a
     * film, its time.
     */
    private void showInfoBar() {
        if (StalkerComBean.iTop_StalkerType == 0 && playChannel != null) {
            tvProgramNumber.setText(playChannel.getNumber());
            tv_program_name_cus.setText(playChannel.getName());
            // Title of the category the channel was started from, blank if that index is past the
            // category list.
            tv_cate_name_cus.setText(StalkerComBean.iTop_CateIndex_TvCurPlay < cateAdapter.getCount()
                    ? cateAdapter.getItem(StalkerComBean.iTop_CateIndex_TvCurPlay).getTitle() : "");
            tv_epg_now_cus.setText("Now: " + StalkerComBean.str_epg_now);
            tv_epg_next_cus.setText("Next: " + StalkerComBean.str_epg_next);
            // The record icon shows when the channel has archive enabled.
            tv_program_icon_rec.setVisibility(playChannel.getEnable_tv_archive() == 1 ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(playChannel.getLogo())) {
                Glide.with(this).load(playChannel.getLogo()).fitCenter().into(ch_icon_cus);
            }
        } else {
            tvProgramNumber.setText("");
            tv_program_name_cus.setText(StalkerComBean.vod_txt_info_name);
            tv_epg_now_cus.setText("");
            tv_epg_next_cus.setText("");
        }
        long length = basePlayer.VPgetLength();
        // Percent played: 1,800,000 ms of 3,600,000 ms gives 50; 0 when the length is not known.
        tvProBar.setProgress(length > 0 ? (int) (basePlayer.VPgetTime() * 100 / length) : 0);
        tv_end_time_cus.setText(length > 0 ? formatTime(basePlayer.VPgetTime()) + " / " + formatTime(length) : "");
        tv_system_time_cus.setText(new SimpleDateFormat("HH:mm").format(new Date()));
        infobar_menu.setVisibility(View.VISIBLE);
        handler.removeMessages(StalkerComBean.CODE_GONE_PROGRAMINFO);
        // Hides again INFO_SHOW_TIME after the last time it was shown.
        handler.sendEmptyMessageDelayed(StalkerComBean.CODE_GONE_PROGRAMINFO, INFO_SHOW_TIME);
    }

    /**
     * Hours, minutes and seconds: 3,725,000 ms gives "1:02:05".
     */
    private static String formatTime(long ms) {
        return String.format("%d:%02d:%02d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60);
    }

    /**
     * Runs once the first two requests are done: stores the expiry date when main info arrived and
     * shows only the sections the portal offers.
     */
    private void showPortalState() {
        if (StalkerComBean.mainInfo != null && StalkerComBean.mainInfo.getJs() != null) {
            StalkerComBean.StalkExpiryDate = StalkerComBean.mainInfo.getJs().getEnd_date();
            StalkerComBean.bTop_ExpiryDate_isGetSuccess = true;
            // The expiry date is also saved to preferences.
            PreUtils.put(this, PreUtilsType.TopFlash_ExpireDate, StalkerComBean.StalkExpiryDate);
        }
        stalker_expire_date.setText("Expiry: " + StalkerComBean.StalkExpiryDate);
        IPTV_Type.setVisibility(StaData.iStalkerIsHave_TV ? View.VISIBLE : View.GONE);
        cob_icon_iptv.setVisibility(StaData.iStalkerIsHave_TV ? View.VISIBLE : View.GONE);
        VOD_Type.setVisibility(StaData.iStalkerIsHave_VOD ? View.VISIBLE : View.GONE);
        cob_icon_vod.setVisibility(StaData.iStalkerIsHave_VOD ? View.VISIBLE : View.GONE);
        SERIES_Type.setVisibility(StaData.iStalkerIsHave_SERIES ? View.VISIBLE : View.GONE);
        cob_icon_series.setVisibility(StaData.iStalkerIsHave_SERIES ? View.VISIBLE : View.GONE);
        cob_icon_radio.setVisibility(StaData.iStalkerIsHave_RADIO ? View.VISIBLE : View.GONE);
        // No list yet: type 3 is set so switchNextType tries tv first, then vod, series and radio.
        if (programAdapter == null) {
            // the first section the portal offers, once its modules are known
            StalkerComBean.iTop_StalkerType = 3;
            switchNextType();
        }
    }

    /**
     * The next section after the current one that the portal offers.
     */
    private void switchNextType() {
        // Tries the types after the current one, wrapping: from 1 it tries 2, 3, 0, then 1 itself;
        // if none is offered nothing changes.
        boolean[] bHave = {StaData.iStalkerIsHave_TV, StaData.iStalkerIsHave_VOD, StaData.iStalkerIsHave_SERIES, StaData.iStalkerIsHave_RADIO};
        for (int i = 1; i <= 4; i++) {
            int type = (StalkerComBean.iTop_StalkerType + i) % 4;
            if (bHave[type]) {
                switchType(type);
                return;
            }
        }
    }

    /**
     * Stops the watchdog and the player before finishing; onDestroy then runs its own teardown.
     */
    private void exitPlayer() {
        handler.removeCallbacks(watchdogRunnable);
        basePlayer.VPstop();
        basePlayer.VPExit();
        cobra_menu_exit.setVisibility(View.GONE);
        finish();
    }

    //================ keys ================

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are handled here; key-up and unhandled keys go to the default
        // dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN && onPlayerKey(event.getKeyCode())) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Overlays are checked in order and the first open one handles the key, so at most one overlay
     * reacts.
     */
    private boolean onPlayerKey(int keyCode) {
        boolean bOk = keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER;
        boolean bBack = keyCode == KeyEvent.KEYCODE_BACK;
        // The exit menu takes every key: left or right swaps the choice, OK acts on it, BACK
        // closes.
        if (cobra_menu_exit.getVisibility() == View.VISIBLE) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                bExitOk = !bExitOk;
                exit_select_ok.setBackgroundColor(bExitOk ? 0xFF3A6EA5 : 0);
                exit_select_cancel.setBackgroundColor(bExitOk ? 0 : 0xFF3A6EA5);
            } else if (bOk && bExitOk) {
                exitPlayer();
            } else if (bOk || bBack) {
                cobra_menu_exit.setVisibility(View.GONE);
            }
            return true;
        }
        // Only OK and BACK are used, so other keys still reach the password field.
        if (Adult_Psw.getVisibility() == View.VISIBLE) {
            if (bOk) {
                checkAdultPassword();
            } else if (bBack) {
                Adult_Psw.setVisibility(View.GONE);
                StalkerComBean.bTop_adult_psw_menu = false;
            }
            return bOk || bBack;
        }
        // OK searches with the trimmed text; OK and BACK both close the field, and other keys go
        // on to the text field.
        if (search_CommonEdit.getVisibility() == View.VISIBLE) {
            if (bOk) {
                startSearch(search_CommonEdit.getText().toString().trim());
            }
            if (bOk || bBack) {
                search_CommonEdit.setVisibility(View.GONE);
            }
            return bOk || bBack;
        }
        // While a pop-up list is open it gets the key ahead of the EPG, recordings and category
        // panels.
        if (popList != null) {
            return onPopListKey(keyCode);
        }
        if (Epg_Week_list.getVisibility() == View.VISIBLE) {
            return onEpgKey(keyCode);
        }
        if (Usb_file_list.getVisibility() == View.VISIBLE) {
            return onUsbKey(keyCode);
        }
        if (StalkerComBean.bStalker_CateHide_Open) {
            return onCateHideKey(keyCode);
        }
        if (StalkerComBean.bStalker_CateMove_Open) {
            return onCateMoveKey(keyCode);
        }
        // The series menu goes first, but keys it does not use go on below.
        if (cob_series_bigpic_newmenu.getVisibility() == View.VISIBLE && onSeriesKey(keyCode)) {
            return true;
        }
        // The record keys open the recordings list whether or not the lists are shown.
        if (keyCode == KeyEvent.KEYCODE_MEDIA_RECORD || keyCode == KeyEvent.KEYCODE_DVR) {
            showUsbList();
            return true;
        }
        // Yellow cycles to the next offered section.
        if (keyCode == KeyEvent.KEYCODE_PROG_YELLOW) {
            switchNextType();
            return true;
        }
        // With the lists shown the list keys apply; otherwise the playback keys.
        if (ll_program_list.getVisibility() == View.VISIBLE) {
            return onListKey(keyCode);
        }
        return onPlayKey(keyCode);
    }

    /**
     * Keys for the category and item columns; every handled key returns true.
     */
    private boolean onListKey(int keyCode) {
        boolean bCate = iListFocus == FOCUS_CATE;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                if (bCate) {
                    showCateFocus(iCateFocus - 1);
                } else if (StalkerComBean.iProgFocusIndex == 0 && !bAllTvList) {
                    changePage(-1);
                } else {
                    showProgFocus(StalkerComBean.iProgFocusIndex - 1);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (bCate) {
                    showCateFocus(iCateFocus + 1);
                } else if (programAdapter != null && StalkerComBean.iProgFocusIndex == programAdapter.getCount() - 1 && !bAllTvList) {
                    changePage(1);
                } else {
                    showProgFocus(StalkerComBean.iProgFocusIndex + 1);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_PAGE_DOWN:
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                // Right from the categories moves to the items; right on the items and the page
                // keys go a page forward.
                if (bCate && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    iListFocus = FOCUS_PROG;
                    showLists();
                } else {
                    changePage(1);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_PAGE_UP:
            case KeyEvent.KEYCODE_CHANNEL_UP:
                // For the "All" list the page is derived from the focus: with 14 per page, index
                // 30 is page 2.
                int page = bAllTvList ? StalkerComBean.iProgFocusIndex / StalkerComBean.iPage_ItemsMax : StalkerComBean.iTop_StalkerChannelCurPage;
                // Left on the first page goes back to the categories; on a later page it goes a
                // page back.
                if (!bCate && keyCode == KeyEvent.KEYCODE_DPAD_LEFT && page == 0) {
                    iListFocus = FOCUS_CATE;
                    showLists();
                } else if (!bCate) {
                    changePage(-1);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // OK on a category opens it and moves the focus to its items.
                if (bCate) {
                    openCategory(iCateFocus, false);
                    iListFocus = FOCUS_PROG;
                    showLists();
                } else {
                    chooseProgram(StalkerComBean.iProgFocusIndex);
                }
                return true;
            case KeyEvent.KEYCODE_BACK:
                // BACK leaves a search by reopening the category without asking the password
                // again; with something playing it hides the lists; otherwise it asks whether to
                // exit.
                if (StalkerComBean.bTop_isSearchFindOpen) {
                    openCategory(StalkerComBean.iTop_CateIndex, true);
                } else if (!TextUtils.isEmpty(StalkerComBean.currentPath)) {
                    ll_program_list.setVisibility(View.GONE);
                } else {
                    showExitMenu();
                }
                return true;
            case KeyEvent.KEYCODE_PROG_RED:
                // Red hides categories in the category column and toggles a favourite in the item
                // column.
                if (bCate) {
                    showCateHide();
                } else {
                    toggleFavourite();
                }
                return true;
            case KeyEvent.KEYCODE_PROG_GREEN:
                // Green moves a category, or opens the EPG of the focused tv channel.
                if (bCate) {
                    startCateMove();
                } else if (StalkerComBean.iTop_StalkerType == 0 && programAdapter != null && programAdapter.getCount() > 0) {
                    openEpg((TvListBean.DataBean) programAdapter.getItem(StalkerComBean.iProgFocusIndex));
                }
                return true;
            case KeyEvent.KEYCODE_PROG_BLUE:
                // Blue opens the search field only in vod and series.
                if (StalkerComBean.iTop_StalkerType == 1 || StalkerComBean.iTop_StalkerType == 2) {
                    search_CommonEdit.setText("");
                    search_CommonEdit.setVisibility(View.VISIBLE);
                    search_CommonEdit.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_MENU:
                // Menu opens the category pop-up with the open category focused.
                showPopList(favCateList_sub_list, new CateMenuAdapter(this), StalkerComBean.iTop_CateIndex);
                return true;
        }
        return false;
    }

    /**
     * Keys while a stream plays full screen.
     */
    private boolean onPlayKey(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                showLists();
                return true;
            case KeyEvent.KEYCODE_BACK:
                showExitMenu();
                return true;
            case KeyEvent.KEYCODE_INFO:
                showInfoBar();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                // Play/pause toggles; pause only pauses and play only resumes, so a pause while
                // paused does nothing.
                if (!StalkerComBean.bTop_isPauseStatus && keyCode != KeyEvent.KEYCODE_MEDIA_PLAY) {
                    basePlayer.VPisPlaying_SetPre();
                    basePlayer.VPpause();
                    StalkerComBean.bTop_isPauseStatus = true;
                } else if (StalkerComBean.bTop_isPauseStatus && keyCode != KeyEvent.KEYCODE_MEDIA_PAUSE) {
                    basePlayer.VPresume();
                    StalkerComBean.bTop_isPauseStatus = false;
                }
                // The pause icon follows the state after the key.
                playPause.setVisibility(StalkerComBean.bTop_isPauseStatus ? View.VISIBLE : View.GONE);
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                changeVolume(keyCode);
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                long length = basePlayer.VPgetLength();
                // Seeking is only possible when the stream has a length; each step is 30 seconds,
                // clamped to 0..length, so 10 s back gives 0.
                if (length > 0) {
                    boolean bForward = keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD;
                    long time = basePlayer.VPgetTime() + (bForward ? 30000 : -30000);
                    basePlayer.VPsetTime(Math.max(0, Math.min(time, length)));
                    showInfoBar();
                }
                return true;
            case KeyEvent.KEYCODE_TV_ZOOM_MODE:
                // Cycles 16:9, 4:3, 21:9 and back to 16:9.
                iAspectIndex = (iAspectIndex + 1) % ASPECT_RATIO.length;
                basePlayer.VPAspectRatio(ASPECT_RATIO[iAspectIndex]);
                postMsg("Aspect ratio " + ASPECT_RATIO[iAspectIndex]);
                return true;
            case KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK:
                showTrackList(true);
                return true;
            case KeyEvent.KEYCODE_CAPTIONS:
                showTrackList(false);
                return true;
            // Green in playback opens the EPG of the playing channel.
            case KeyEvent.KEYCODE_PROG_GREEN:
                if (playChannel != null) {
                    openEpg(playChannel);
                }
                return true;
        }
        return false;
    }

    /**
     * The exit menu always opens with OK chosen.
     */
    private void showExitMenu() {
        bExitOk = true;
        exit_msg_txt.setText("Leave the player?");
        exit_select_ok.setBackgroundColor(0xFF3A6EA5);
        exit_select_cancel.setBackgroundColor(0);
        cobra_menu_exit.setVisibility(View.VISIBLE);
    }

    /**
     * Volume on the 0..15 scale of currentVolume, for the system and the player; mute keeps the
     * level for the next key.
     */
    private void changeVolume(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
            StalkerComBean.IsNowMute = !StalkerComBean.IsNowMute;
        } else {
            StalkerComBean.IsNowMute = false;
            StalkerComBean.currentVolume = Math.max(0, Math.min(15, StalkerComBean.currentVolume + (keyCode == KeyEvent.KEYCODE_VOLUME_UP ? 1 : -1)));
        }
        int volume = StalkerComBean.IsNowMute ? 0 : StalkerComBean.currentVolume;
        // Scaled to the stream's own range with integer division: level 10 with a maximum of 30
        // gives 20.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 15, 0);
        if (StalkerComBean.IsNowMute) {
            // Mute sets the player volume to 0; otherwise the player's earlier volume is restored.
            basePlayer.setVolume(0);
        } else {
            basePlayer.VPsetVolumeToBefore();
        }
        img_mute.setVisibility(StalkerComBean.IsNowMute ? View.VISIBLE : View.GONE);
        Volume_bar.setMax(15);
        Volume_bar.setProgress(volume);
        Volume_Value.setText(String.valueOf(volume));
        Volume_menu.setVisibility(View.VISIBLE);
        handler.removeMessages(StalkerComBean.CODE_CLOSE_VOLUME);
        // The volume panel hides 3 seconds after the last change.
        handler.sendEmptyMessageDelayed(StalkerComBean.CODE_CLOSE_VOLUME, 3000);
    }

    //================ pop-up lists: audio tracks, subtitles, category menu ================

    private void showPopList(ListView list, ListAdapter adapter, int index) {
        // Opening sets popList, which from now on routes keys to onPopListKey; the list's parent
        // view is what shows and hides.
        popList = list;
        list.setAdapter(adapter);
        ((View) list.getParent()).setVisibility(View.VISIBLE);
        movePopFocus(index);
    }

    /**
     * Clamps the focus into the list; an empty list keeps 0 and checks nothing.
     */
    private void movePopFocus(int index) {
        int count = popList.getAdapter().getCount();
        iPopFocus = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        if (count > 0) {
            popList.setItemChecked(iPopFocus, true);
            popList.setSelection(iPopFocus);
        }
    }

    /**
     * Hides the parent and clears popList, which gives keys back to the other handlers.
     */
    private void closePopList() {
        ((View) popList.getParent()).setVisibility(View.GONE);
        popList = null;
    }

    /**
     * The audio tracks (or subtitles) of the stream, the current one marked.
     */
    private void showTrackList(boolean bAudio) {
        List<String> names = new ArrayList<>();
        int count = bAudio ? basePlayer.VP_getAudioTracksCount() : basePlayer.VPGetsubtitle_num();
        int current = bAudio ? StalkerComBean.mAudioTracksIndex : StalkerComBean.mSubIndex;
        for (int i = 0; i < count; i++) {
            String name = bAudio ? basePlayer.VP_getAudioTracks_name(i) : basePlayer.VPSubtitle_Language(i);
            // A row reads like "* 2. eng"; a track without a name reads "Track".
            names.add((i == current ? "* " : "  ") + (i + 1) + ". " + (TextUtils.isEmpty(name) ? "Track" : name));
        }
        if (bAudio) {
            StalkerComBean.mAudioTracks_totalnum = count;
        } else {
            StalkerComBean.mSub_totalnum = count;
        }
        // The totals are updated even when nothing is shown; no tracks only shows a message.
        if (count == 0) {
            postMsg(bAudio ? "No audio tracks" : "No subtitles");
            return;
        }
        showPopList(bAudio ? audiotrack_sub_list : sub_list, new ArrayAdapter<>(this, android.R.layout.simple_list_item_activated_1, names), current);
    }

    private boolean onPopListKey(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                movePopFocus(iPopFocus - 1);
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                movePopFocus(iPopFocus + 1);
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // With VLC the track is chosen by the id VLC reports; other players get the row
                // position.
                boolean bVlc = basePlayer.BasePlayerTypeGet() == BasePlayer.PlayerType_VLC;
                if (popList == audiotrack_sub_list) {
                    basePlayer.VP_setAudioTrack(bVlc ? basePlayer.VP_getAudioTracks_id(iPopFocus) : iPopFocus);
                    StalkerComBean.mAudioTracksIndex = iPopFocus;
                } else if (popList == sub_list) {
                    basePlayer.VPSubtitle_Openidx(bVlc ? basePlayer.VPSubtitle_id(iPopFocus) : iPopFocus);
                    StalkerComBean.mSubIndex = iPopFocus;
                } else if (popList.getAdapter().getCount() > 0) {
                    int index = iPopFocus;
                    closePopList();
                    showCateFocus(index);
                    openCategory(index, false);
                    return true;
                }
                closePopList();
                return true;
            case KeyEvent.KEYCODE_BACK:
                closePopList();
                return true;
        }
        // Every key is consumed while a pop-up is open.
        return true;
    }

    //================ favourites ================

    /**
     * Red on an item: a channel goes into or out of the favourites the app keeps, and set_fav sends
     * the whole list; a film or series is added or removed on the portal.
     */
    private void toggleFavourite() {
        if (programAdapter == null || programAdapter.getCount() == 0) {
            return;
        }
        int type = StalkerComBean.iTop_StalkerType;
        Object item = programAdapter.getItem(StalkerComBean.iProgFocusIndex);
        if (type == 0) {
            TvListBean.DataBean channel = (TvListBean.DataBean) item;
            // The returned flag is the new state, used for the message: true means the channel is
            // now a favourite.
            boolean bFav = StalkerRunFunc.favList_Toggle(this, channel.getId());
            // Read after the toggle, so set_fav_itv sends the changed list.
            final String favAll = StalkerComBean.strFavAllCh;
            workHandler.post(() -> {
                StalkerHeader.StalkerStringType = favAll;
                runCommon(StalkerItvPage.STALKER_CMD_set_fav_itv);
                // The favourite run flag is set back to 0 after each favourite request.
                StalkerHeader.iStalkerFavRunFlag = 0;
            });
            postMsg(channel.getName() + (bFav ? " added to favourites" : " removed from favourites"));
            programAdapter.notifyDataSetChanged();
        } else if (type == 1 || type == 2) {
            String id = type == 1 ? ((VodListOldBean.JsBean.DataBean) item).getId() : ((VodSerialListBean.JsBean.DataBean) item).getId();
            String name = type == 1 ? ((VodListOldBean.JsBean.DataBean) item).getName() : ((VodSerialListBean.JsBean.DataBean) item).getName();
            int fav = type == 1 ? ((VodListOldBean.JsBean.DataBean) item).getFav() : ((VodSerialListBean.JsBean.DataBean) item).getFav();
            // The current mark picks the command: a marked film or series is removed, an unmarked
            // one added.
            int cmdType = type == 1 ? (fav == 1 ? StalkerItvPage.STALKER_CMD_del_fav_voseries : StalkerItvPage.STALKER_CMD_set_fav_voseries)
                    : (fav == 1 ? StalkerItvPage.STALKER_CMD_del_fav_vod_serial : StalkerItvPage.STALKER_CMD_set_fav_vod_serial);
            // The mark is flipped locally before the request runs, so the redraw already shows it.
            if (type == 1) {
                ((VodListOldBean.JsBean.DataBean) item).setFav(1 - fav);
            } else {
                ((VodSerialListBean.JsBean.DataBean) item).setFav(1 - fav);
            }
            workHandler.post(() -> {
                StalkerHeader.StalkerStringType = id;
                runCommon(cmdType);
                StalkerHeader.iStalkerFavRunFlag = 0;
            });
            postMsg(name + (fav == 1 ? " removed from favourites" : " added to favourites"));
            // Rebuilds the list from the stored bean, which moves the focus back to the first
            // item.
            showProgramList(type == 1 ? StalkerComBean.vodListOldBean : StalkerComBean.vodSerialListBeanL0);
        }
    }

    //================ search ================

    private void startSearch(String text) {
        // An empty text leaves search mode; the search asks for category "*" from the first page.
        StalkerComBean.Top_SearchStr = LoginStep.encode(text);
        StalkerComBean.bTop_isSearchFindOpen = !text.isEmpty();
        StalkerHeader.StalkerCateCurId = "*";
        Chlistname.setText("Search: " + text);
        iListFocus = FOCUS_PROG;
        showLists();
        loadPage(0);
    }

    //================ categories: hide, move, adult password ================

    private void checkAdultPassword() {
        // Stored adult password, or the default given to PreUtils.get when none is stored.
        String password = (String) PreUtils.get(this, PreUtilsType.Adult_Password, "0000");
        Adult_Psw.setVisibility(View.GONE);
        StalkerComBean.bTop_adult_psw_menu = false;
        // Only an exact match opens the pending category, with the check skipped; otherwise a
        // message shows.
        if (password.equals(input_password.getText().toString())) {
            openCategory(iPendingCateIndex, true);
        } else {
            postMsg("Wrong password");
        }
    }

    /**
     * Radio has no category hiding; the hide list replaces the category list until closed.
     */
    private void showCateHide() {
        if (StalkerComBean.iTop_StalkerType == 3) {
            return;
        }
        StalkerComBean.bStalker_CateHide_Open = true;
        cateHideAdapter = new CateHideAdapter(this);
        lv_cate_hide.setAdapter(cateHideAdapter);
        lvCate.setVisibility(View.GONE);
        lv_cate_hide.setVisibility(View.VISIBLE);
        moveHideFocus(0);
    }

    private void moveHideFocus(int index) {
        // Clamps into the hide list: with 8 entries 9 gives 7.
        iHideFocus = Math.max(0, Math.min(index, cateHideAdapter.getCount() - 1));
        cateHideAdapter.changeFocusIndex(iHideFocus);
        lv_cate_hide.setItemChecked(iHideFocus, true);
        lv_cate_hide.setSelection(iHideFocus);
    }

    private boolean onCateHideKey(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                moveHideFocus(iHideFocus - 1);
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                moveHideFocus(iHideFocus + 1);
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // OK toggles the hidden state of the focused category and redraws the hide list.
                StalkerRunFunc.cateList_HideToggle(iHideFocus);
                cateHideAdapter.notifyDataSetChanged();
                return true;
            case KeyEvent.KEYCODE_BACK:
            // BACK or red closes, shows the refreshed categories and focuses the first.
            case KeyEvent.KEYCODE_PROG_RED:
                StalkerComBean.bStalker_CateHide_Open = false;
                lv_cate_hide.setVisibility(View.GONE);
                lvCate.setVisibility(View.VISIBLE);
                cateAdapter.notifyDataSetChanged();
                showCateFocus(0);
                return true;
        }
        return true;
    }

    /**
     * Radio has no category move; the category focused now is the one that moves.
     */
    private void startCateMove() {
        if (StalkerComBean.iTop_StalkerType == 3) {
            return;
        }
        StalkerComBean.bStalker_CateMove_Open = true;
        iCateMoveStart = iCateFocus;
        cateAdapter.changeStartMoveCate_Index(iCateFocus);
    }

    private boolean onCateMoveKey(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // Up and down stay inside the list; a step past either end is ignored.
                int index = iCateFocus + (keyCode == KeyEvent.KEYCODE_DPAD_UP ? -1 : 1);
                if (index >= 0 && index < cateAdapter.getCount()) {
                    cateAdapter.changeFocusIndex(index);
                    showCateFocus(index);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_BACK:
                // OK places the category at the focus with mode 1; BACK cancels with mode 2 and
                // the focus goes back to where the move began.
                boolean bPlace = keyCode != KeyEvent.KEYCODE_BACK;
                cateAdapter.changeCloseMoveCate_Index(iCateFocus, iCateMoveStart, bPlace ? 1 : 2);
                StalkerRunFunc.cateList_Refresh();
                StalkerComBean.bStalker_CateMove_Open = false;
                cateAdapter.notifyDataSetChanged();
                showCateFocus(bPlace ? iCateFocus : iCateMoveStart);
                return true;
        }
        return true;
    }

    //================ EPG and archive ================

    /**
     * The guide of a channel: the channels of the page with their programme on now, the days of
     * get_week (today chosen) and the programmes of the chosen day.
     */
    private void openEpg(TvListBean.DataBean channel) {
        epgChannels = StalkerComBean.topTvList_nowCate == null || StalkerComBean.topTvList_nowCate.getData() == null
                ? new ArrayList<TvListBean.DataBean>() : StalkerComBean.topTvList_nowCate.getData();
        if (!epgChannels.contains(channel)) {
            epgChannels = new ArrayList<>(Collections.singletonList(channel));
        }
        epg_Chn_name.setAdapter(new EpgDailyAdapter(this, epgChannels));
        // Column focus on the channel the guide was opened for.
        iEpgChnFocus = epgChannels.indexOf(channel);
        epg_Chn_name.setItemChecked(iEpgChnFocus, true);
        Epg_Day_list.setVisibility(View.VISIBLE);
        Epg_Week_list.setVisibility(View.VISIBLE);
        StalkerComBean.bTop_EpgWeekMenu_visible = true;
        // Focus starts in the day column.
        iEpgFocus = EPG_FOCUS_DAY;
        StalkerComBean.epgweekdatefocus = true;
        openEpgChannel();
    }

    private void openEpgChannel() {
        // Clears the programmes, then asks for the week; its reply goes through showEpgWeek and
        // selectEpgDay to loadEpgPage.
        TvListBean.DataBean channel = epgChannels.get(iEpgChnFocus);
        epg_Week_chn.setText(channel.getNumber() + "  " + channel.getName());
        epg_week_chn_ext.setText(channel.getEnable_tv_archive() == 1 ? "Archive: OK plays a marked programme" : "");
        epgList = new ArrayList<>();
        epg_Chn_date_list.setAdapter(new EpgWeekInfoAdapter(this, epgList));
        StalkerComBean.iTop_EpgTotalItemCount = 0;
        workHandler.post(() -> {
            runCommon(StalkerItvPage.STALKER_CMD_get_week);
            // A week is read only on status 8; otherwise null, which leaves the day list empty.
            WeekListBean week = StaData.iStalkerConnectServerStatus == 8 ? parse(StaData.strStalkerData, WeekListBean.class) : null;
            handler.obtainMessage(StalkerComBean.CODE_UPDATE_EPG_WEEK_INFO, week).sendToTarget();
        });
    }

    /**
     * The day focus starts on the entry marked today, or the first day when none is marked.
     */
    private void showEpgWeek(WeekListBean week) {
        StalkerComBean.weekListBean = week;
        List<WeekListBean.JsBean> days = week == null ? null : week.getJs();
        StalkerComBean.bTop_isWeekListFinish = days != null;
        EpgWeekAdapter weekAdapter = new EpgWeekAdapter(this, days);
        epg_Chn_week_list.setAdapter(weekAdapter);
        StalkerComBean.iTop_EpgDateIndex_Today = 0;
        for (int i = 0; days != null && i < days.size(); i++) {
            if (days.get(i).getToday() == 1) {
                StalkerComBean.iTop_EpgDateIndex_Today = i;
            }
        }
        selectEpgDay(StalkerComBean.iTop_EpgDateIndex_Today);
    }

    /**
     * Clamps the day, clears the loaded programmes and loads that day from scratch.
     */
    private void selectEpgDay(int index) {
        EpgWeekAdapter weekAdapter = (EpgWeekAdapter) epg_Chn_week_list.getAdapter();
        if (weekAdapter == null || weekAdapter.getCount() == 0) {
            return;
        }
        StalkerComBean.iTop_EpgDateSelectIndex = Math.max(0, Math.min(index, weekAdapter.getCount() - 1));
        StalkerComBean.epgweekdateIndex = StalkerComBean.iTop_EpgDateSelectIndex;
        weekAdapter.changeSelected(StalkerComBean.iTop_EpgDateSelectIndex);
        epg_Chn_week_list.setItemChecked(StalkerComBean.iTop_EpgDateSelectIndex, true);
        epgList = new ArrayList<>();
        epg_Chn_date_list.setAdapter(new EpgWeekInfoAdapter(this, epgList));
        StalkerComBean.iTop_EpgTotalItemCount = 0;
        StalkerComBean.iTop_epgweekinfoIndex_Now = -1;
        StalkerComBean.iEpgDetailCurPage = 0;
        boolean bToday = StalkerComBean.iTop_EpgDateSelectIndex == StalkerComBean.iTop_EpgDateIndex_Today;
        // Today asks for page 0, for which the portal picks the page on now; other days start at
        // page 1.
        loadEpgPage(bToday ? 0 : 1, 0);
    }

    /**
     * A page of the chosen day's programmes; page 0 asks the portal for the page on now. iMode: 0
     * the day's first page shown, 1 the next page after the list, -1 the page before it.
     */
    private void loadEpgPage(int page, int iMode) {
        // The channel id and date are read on the UI thread before the task is posted.
        String chId = epgChannels.get(iEpgChnFocus).getId();
        String date = ((EpgWeekAdapter) epg_Chn_week_list.getAdapter()).getItem(StalkerComBean.iTop_EpgDateSelectIndex).getF_mysql();
        workHandler.post(() -> {
            StalkerHeader.StalkerStringType = chId;
            StalkerHeader.StalkerStringType2 = date;
            // The page number goes into iStalkerCmdType2 for get_simple_data_table.
            StalkerHeader.iStalkerCmdType2 = page;
            runCommon(StalkerItvPage.STALKER_CMD_get_simple_data_table);
            EpgListBean epg = StaData.iStalkerConnectServerStatus == 8 ? parse(StaData.strStalkerData, EpgListBean.class) : null;
            // iMode travels in arg1 to tell showEpgPage where the page goes.
            handler.obtainMessage(StalkerComBean.STALKER_EpgList_reShow, iMode, 0, epg).sendToTarget();
        });
    }

    /**
     * A missing page leaves the list as it was.
     */
    private void showEpgPage(EpgListBean epg, int iMode) {
        StalkerComBean.epgListBean = epg;
        if (epg == null || epg.getJs() == null || epg.getJs().getData() == null) {
            return;
        }
        EpgListBean.JsBean js = epg.getJs();
        if (iMode == 0) {
            // A day's first page sets the lowest page held and the programme on now; selected_item
            // counts from 1, so 4 gives index 3.
            iEpgFirstPage = js.getCur_page();
            StalkerComBean.iTop_epgweekinfoIndex_Now = js.getSelected_item() - 1;
        }
        if (iMode < 0) {
            // An earlier page goes in front and shifts the now index: now at 3 and a page of 10
            // gives 13.
            epgList.addAll(0, js.getData());
            if (StalkerComBean.iTop_epgweekinfoIndex_Now >= 0) {
                StalkerComBean.iTop_epgweekinfoIndex_Now += js.getData().size();
            }
        } else {
            // A first or later page goes at the end and becomes the last page held.
            epgList.addAll(js.getData());
            StalkerComBean.iEpgDetailCurPage = js.getCur_page();
        }
        // Pages rounded up, 0 when the page size is 0: 45 items at 20 per page give 3.
        StalkerComBean.iTop_EpgTotalPageCount = js.getMax_page_items() == 0 ? 0 : (js.getTotal_items() + js.getMax_page_items() - 1) / js.getMax_page_items();
        StalkerComBean.iTop_EpgTotalItemCount = epgList.size();
        ((BaseAdapter) epg_Chn_date_list.getAdapter()).notifyDataSetChanged();
        if (iMode == 0) {
            // A day's first page focuses the programme on now, or the first row when the portal
            // marks none.
            moveEpgProgFocus(Math.max(0, StalkerComBean.iTop_epgweekinfoIndex_Now));
        } else if (iMode < 0) {
            // the programme moved to: the last of the page before
            moveEpgProgFocus(js.getData().size() - 1);
        }
    }

    /**
     * Clamps the focus into the list, then loads more when the asked index lies outside it.
     */
    private void moveEpgProgFocus(int index) {
        if (epgList.isEmpty()) {
            return;
        }
        StalkerComBean.epgweekinfoIndex = Math.max(0, Math.min(index, epgList.size() - 1));
        epg_Chn_date_list.setItemChecked(StalkerComBean.epgweekinfoIndex, true);
        epg_Chn_date_list.setSelection(StalkerComBean.epgweekinfoIndex);
        // Past the last row the next page is appended, while pages remain.
        if (index >= epgList.size() && StalkerComBean.iEpgDetailCurPage < StalkerComBean.iTop_EpgTotalPageCount) {
            loadEpgPage(StalkerComBean.iEpgDetailCurPage + 1, 1);
        } else if (index < 0 && iEpgFirstPage > 1) {
            // Before the first row the page below iEpgFirstPage is put in front: index -1 with
            // pages 3 onward loaded loads page 2.
            loadEpgPage(--iEpgFirstPage, -1);
        }
    }

    private boolean onEpgKey(int keyCode) {
        // Up is -1; every other key here counts as +1.
        int delta = keyCode == KeyEvent.KEYCODE_DPAD_UP ? -1 : 1;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // In the channel column the guide switches to the next or previous channel and
                // reloads its week.
                if (iEpgFocus == EPG_FOCUS_CHN) {
                    int index = iEpgChnFocus + delta;
                    if (index >= 0 && index < epgChannels.size()) {
                        iEpgChnFocus = index;
                        epg_Chn_name.setItemChecked(index, true);
                        openEpgChannel();
                    }
                } else if (iEpgFocus == EPG_FOCUS_DAY) {
                    selectEpgDay(StalkerComBean.iTop_EpgDateSelectIndex + delta);
                } else {
                    moveEpgProgFocus(StalkerComBean.epgweekinfoIndex + delta);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // Left and right move between the three columns without wrapping.
                iEpgFocus = Math.max(EPG_FOCUS_CHN, Math.min(EPG_FOCUS_PROG, iEpgFocus + (keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : 1)));
                StalkerComBean.epgweekdatefocus = iEpgFocus == EPG_FOCUS_DAY;
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // OK in the programme column tries the archive; in the other columns it moves the
                // focus one column right.
                if (iEpgFocus == EPG_FOCUS_PROG && !epgList.isEmpty()) {
                    playArchive(epgList.get(StalkerComBean.epgweekinfoIndex));
                } else {
                    iEpgFocus = Math.min(EPG_FOCUS_PROG, iEpgFocus + 1);
                }
                return true;
            case KeyEvent.KEYCODE_BACK:
            // BACK and green both close the guide.
            case KeyEvent.KEYCODE_PROG_GREEN:
                closeEpg();
                return true;
        }
        return true;
    }

    private void closeEpg() {
        Epg_Week_list.setVisibility(View.GONE);
        Epg_Day_list.setVisibility(View.GONE);
        StalkerComBean.bTop_EpgWeekMenu_visible = false;
    }

    /**
     * A past programme with the archive mark plays from the archive (tv_archive create_link).
     */
    private void playArchive(EpgListBean.JsBean.DataBean programme) {
        if (programme.getMark_archive() != 1) {
            postMsg("No archive for this programme");
            return;
        }
        closeEpg();
        // The archive's channel becomes playChannel for the info bar.
        playChannel = epgChannels.get(iEpgChnFocus);
        pbLoading.setVisibility(View.VISIBLE);
        workHandler.post(() -> {
            StalkerHeader.StalkerStringType = programme.getId();
            runCommon(StalkerItvPage.STALKER_CMD_tv_archive_create_link);
            EpgTypeTimeShift timeShift = StaData.iStalkerConnectServerStatus == 8 ? parse(StaData.strStalkerData, EpgTypeTimeShift.class) : null;
            StalkerComBean.epgTypeTimeShift = timeShift;
            // A usable answer has a non-empty cmd; the timeshift status is then set to 1 and the
            // URL goes to startPlay.
            if (timeShift != null && timeShift.getJs() != null && !TextUtils.isEmpty(timeShift.getJs().getCmd())) {
                StalkerComBean.iIptvTimeshiftPlayStatus = 1;
                handler.obtainMessage(StalkerComBean.STALKER_PLAY_NEWURL, loginHead.ssPlayUrlCreate(timeShift.getJs().getCmd())).sendToTarget();
            } else {
                postMsg("No archive for this programme");
            }
            // Sent on success and failure alike, so the spinner always goes away.
            handler.sendEmptyMessage(StalkerComBean.CODE_STOP_SHOWLOADING);
        });
    }

    //================ recordings ================

    /**
     * The files of the recordings folder (Record on the external storage).
     */
    private void showUsbList() {
        usbFiles = new ArrayList<>();
        String[] names = recordDir.list();
        if (names != null) {
            usbFiles.addAll(Arrays.asList(names));
            Collections.sort(usbFiles);
        }
        Usb_file_list_name.setAdapter(new UsbFileListAdapter(this, usbFiles));
        Usb_file_list.setVisibility(View.VISIBLE);
        // The recordings list reuses iPopFocus for its focus.
        iPopFocus = 0;
        if (!usbFiles.isEmpty()) {
            Usb_file_list_name.setItemChecked(0, true);
        }
    }

    /**
     * Every key is consumed while the recordings list is open.
     */
    private boolean onUsbKey(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (!usbFiles.isEmpty()) {
                    // Clamped into the list, so up on the first file stays there.
                    iPopFocus = Math.max(0, Math.min(usbFiles.size() - 1, iPopFocus + (keyCode == KeyEvent.KEYCODE_DPAD_UP ? -1 : 1)));
                    Usb_file_list_name.setItemChecked(iPopFocus, true);
                    Usb_file_list_name.setSelection(iPopFocus);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (!usbFiles.isEmpty()) {
                    playRecord(new File(recordDir, usbFiles.get(iPopFocus)));
                }
                return true;
            case KeyEvent.KEYCODE_BACK:
                Usb_file_list.setVisibility(View.GONE);
                // BACK stops a recording that is playing and restarts the last live tv URL, if
                // there is one.
                if (StalkerComBean.bPlayer_RecordList_PlayNow) {
                    basePlayer.VPstop();
                    StalkerComBean.bPlayer_RecordList_PlayNow = false;
                    if (!TextUtils.isEmpty(strLiveUrl)) {
                        startPlay(strLiveUrl);
                    }
                }
                return true;
        }
        return true;
    }

    private void playRecord(File file) {
        String name = file.getName();
        // Accepted when one of these extensions appears after the first character: "show.mp4"
        // passes, while ".mp4" alone does not.
        if (!(name.indexOf(".ts") > 0 || name.indexOf(".mp4") > 0 || name.indexOf(".mkv") > 0 || name.indexOf(".flv") > 0
                || name.indexOf(".avi") > 0 || name.indexOf(".mov") > 0)) {
            postMsg("Not a video file");
            return;
        }
        StalkerComBean.strPlayer_Record_UsbPath = file.getAbsolutePath();
        // Setting currentPath lets the watchdog run during recording playback as well.
        StalkerComBean.currentPath = file.getAbsolutePath();
        StalkerComBean.bPlayer_RecordList_PlayNow = true;
        ll_program_list.setVisibility(View.GONE);
        // Played without startPlay, so strLiveUrl keeps the live URL for the way back.
        basePlayer.VPPlayStart(surfaceview, Uri.fromFile(file));
    }
}
