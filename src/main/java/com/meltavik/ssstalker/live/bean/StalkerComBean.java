/*
 * Keeps the player's process-wide state in one place: public static flags, counters, list indexes,
 * text fields and data-bean references that other classes read and write directly by class name,
 * plus final int codes used as message identifiers. The mutable fields start at the defaults given
 * here and two methods reset groups of them. setAllToNull_ForMemory drops string, bean,
 * ObjectMapper and Gson references, while setAllToEmpty_Init clears a set of flags and indexes and
 * sets many text fields to empty strings without recreating any bean or parser. Code that runs
 * after both must assign new objects before it uses them. Stalker_common_delay is a blocking sleep
 * helper.
 */
package com.meltavik.ssstalker.live.bean;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.meltavik.ssstalker.live.stalkerdata.StaData;

/**
 * Every member is static, so the class is used by name and holds no per-instance state; there is
 * one copy of each field for the whole process.
 */
public class StalkerComBean {

    //===========客户类型===========
    public static int Customer_ID = 6;
    /**
     * Customer_ID, set just above to 6, equals Customer_COBRA. None of these fields is final, so
     * both the selector and the values it is compared with are ordinary variables that any code
     * can reassign.
     */
    public static int Customer_COMMON = 1;//公共
    public static int Customer_BLOMC = 2;
    public static int Customer_POWERSKY = 3;
    public static int Customer_SAB = 4;
    public static int Customer_ISIK = 5;
    public static int Customer_COBRA = 6;

    //===========盒子播放界面类型===========
    public static int Menu_ModeId = 3;
    /**
     * Menu_ModeId, set just above to 3, equals Menu_Mode_Cobra. With these defaults the check in
     * setAllToEmpty_Init finds the two equal and leaves StalkExpiryDate untouched.
     * Menu_Mode_Spider_Customer is 0, outside the 1 to 6 run of the other modes.
     */
    public static int Menu_Mode_Customer = 1;
    public static int Menu_Mode_MxOsd = 2;
    public static int Menu_Mode_Cobra = 3;
    public static int Menu_Mode_Spider = 4;
    public static int Menu_Mode_Aliyan = 5;
    public static int Menu_Mode_Cob_Spider = 6;
    public static int Menu_Mode_Spider_Customer = 0;

    //===========盒子平台定制类型===========
    public static int BoxChip_ModeId = 2;
    /**
     * BoxChip_ModeId, set just above to 2, equals BoxChip_Mode_Rk; like the other mode sets these
     * values are mutable ints compared by value.
     */
    public static int BoxChip_Mode_Aml = 1;
    public static int BoxChip_Mode_Rk = 2;
    public static int BoxChip_Mode_Other = 3;

    /**
     * Two declarations share this line: an int starting at 0 and a boolean starting false.
     */
    public static int iCobra_PasswordComePortal =0;    public static boolean bStalker_TrueNewMac012b81_FalseOldMac = false;
    public static boolean bSpider_Box_Expire_Func_Open = false;
    public static boolean bLoginStop = false;
    public static boolean bTop_ListData_ALLFirst_Open = true;
    public static boolean bVlcPlayer_IsError = false;
    public static boolean bGetTvListBean_ByAllTv_Func_Open = true;
    public static boolean bVlc_Loading_Vout_Finish = false;
    public static boolean bM3uMemoryIsNotEnough = false;
    public static boolean bStalker_KeyTest_TrueOpen_FalseClose = true;
    /**
     * Starts at 0; nothing in this class increments or resets it, so any counting and clearing
     * happens in the code that uses it.
     */
    public static int  iStalker_VlcFirstMute_Count = 0 ;
    public static boolean bStalker_VlcFirstMute_Func_Enable = true;
    public static boolean bStalker_VlcFirstMute_Close = false;
    public static boolean bVlc_Loading_Mute_SetTo0_Need = false;//  true :非正常打开；  false：正常打开
    public static boolean bVlc_Loading_Menu_Open = false;//  true :菜单打开；  false：菜单关闭
    public static boolean bVlc_Loading_Menu_Close = false;//  true :菜单关闭后，第二次关闭；  false：正常打开后第一次关闭
    public static boolean bPlayer_RecordList_PlayNow = false;//  true :有录制列表，最后一个进行实时观看；  false：没有列表
    public static boolean bQsmarter_NewMac_741A79 = true;
    public static boolean bNewApk_Upgrade_OnlyTest = false;
    public static boolean bQs_OnlyTest_Open = false;
    public static boolean bQsmarter_NewMenu_W2_Open = true;

    public static boolean bPlayer_Picture_Quality_High = false;//高质量播放
    public static boolean bPlayer_AllClose_ForTest = false;
    public static boolean bStalker_Open_FirstOpen = false;
    public static boolean bTop_Profile_D1D2SG_STB = false;
    public static boolean bM3uPortal_Open_Success = false;
    /**
     * The login step flags from here through Step3 all start false and neither reset method
     * touches them, so a fresh login pass that depends on them has to clear them itself.
     */
    public static boolean bTop_Login_Step0_ReadMac_Success_Save = false;
    public static boolean bStalker_IsEndDate_LoginType = false;//线路dead后，一直重新进行登录
    public static boolean bTop_Login_Step0_ReadMac_Finish = false;
    public static boolean bTop_Login_Step1_GetToken_Finish = false;
    public static boolean bTop_Login_Step2_GetProfile_Finish = false;
    public static boolean bTop_Login_Step2_DoAuth_Need = false;//进入后台
    public static boolean bTop_Login_Step3_GetCate_Finish = false;
    public static boolean bTop_isSeasonListFocus = false;//季列表处理获焦
    public static boolean bTop_isEpisodListFocus = false;//集列表处理获焦
    public static boolean bTop_StartPlay_Running_Single = false;
    public static boolean bStalkerFun_AllChn_BySameTime = true;//不先取短EPG，只有再初始化界面时，在短EPG中进行获取
    /**
     * These three zap send flags start false and, like the other Msg flags, are left alone by both
     * reset methods.
     */
    public static boolean bMsg_What_SendFlag_ForChanListZap = false;
    public static boolean bMsg_What_SendFlag_ForCateListZap = false;
    public static boolean bMsg_What_SendFlag_ForKeyZap = false;
    public static boolean bTop_KeyZap_Double_Func = false;//开启双次zap换台

    public static boolean bStalk_24HourTs_Open = false;//开启24小时回看 true=开启
    public static boolean bStalk_24HourTs_PlayPreRun = false;

    public static boolean bTop_ExpiryDate_isGetSuccess = false;
    public static boolean bTop_StalkerRecallMenu = false;//是否再次触发Stalker功能菜单
    public static boolean bPlayer_Record_Running = false;//是否开始录像
    public static boolean bStalker_TrueTest_FalseRelease = false;//真true-测试模式，假false-发布模式
    public static boolean bStalkSingleRunning = false;//true:正在执行可单次
    public static boolean bStalkSingleRunning_forShortEpg = false;
    public static boolean bStalkSingleFunction = false;//true:有独立的函数进行执行，一旦new了message之后，在此期间不允许再发送相似的
    public static boolean bStalkSinglePlay = false;
    public static boolean bTop_SingleRunning_ForLockFunc = false;
    public static boolean bTop_NeedWaitAllTvInit = false;//有个特定的，只有用到时，才开始初始化数据等待解析完毕，注意初始化完毕后要对其全部置false
    public static boolean bTop_ListData_AllTv_Running = false;
    public static boolean bTop_ListData_AllTv_Finish = false;
    public static boolean bTop_ListData_curPageTv_Finish = false;
    public static boolean bTop_LoginMenu_Open = false;
    public static boolean bTop_adult_psw_menu = false;//true,正在输入密码
    public static boolean bTop_Application_Switch = false;//true,正在执行应用切换

    public static boolean bTestPlayer_Aml_Open = false;
    public static boolean bTestPlayer_Vlc_Open = false;
    public static boolean bTopApk_IsVersionNewest = false;//true:版本已经是最新，不需要进行下载
    public static boolean bStalk_CheckApk_NeedUpgrade = true;//true:进行版本升级
    public static boolean bStalk_CheckApk_NeedCloseMsg = false;//true:再次重新触发检测更新，只用于关闭界面
    public static boolean bIsPlaying_Pre = false;//true,正在预加载下一个
    public static boolean bIsPlaying_EndReached = false;
    public static boolean bVlcBuffer_IsZero = false;//true,已经开始从0开始记录
    public static boolean bVlcBuffer_Is100 = false;

    public static boolean bTop_aml_player_single = false;//true:Aml播放器单次播放
    public static boolean bTop_EpgWeekMenu_visible = false;//true:epg弹出
    public static boolean bTop_isPlaySingleOpen = false;//true:map播放界面开启
    public static boolean bStalk_Create_Status = false;//true:创建连接成功
    public static boolean bTop_IsCreatelink_ForTv = false;//true:直播创建连接，false：点播创建连接
    public static boolean bTop_IsBoxType_Dobly_Open = false;//true:box类型仅dolby开机
    public static boolean bStalker_OnlyOneMac_Test = false;//true:仅一个mac地址可以通过
    public static boolean bIsVodNew_BigPicMenu_Show = false;//true:新版点播大图模式
    public static boolean bIsVodNew_PicMenu_Focus = false;//true:点播海报是否获焦
    public static boolean bIsVodNew_PicMenu_Open = true;//true:新版点播开启
    public static boolean bIsCobraExitMenu_Open = false;//true:Cobra退出菜单开启
    public static boolean epgweekdatefocus = true;//Epg星期的日期选择获焦
    public static boolean bStalker_VlcFirstMute_Open = false;//Vlc首次0音量开启，开机首次进行切换
    public static boolean bIsInitDataMenu_Open = false;//true:Stalker初始化动画界面开启
    public static boolean bStalker_Fun_TrueTest_FalseClose = false;//Stalker测试函数的开启
    public static boolean bStalker_AllKey_Test = false;//Stalker全部按键测试
    public static boolean bStalker_CateHide_Open = false;//分类隐藏
    public static boolean bStalker_StopKey_OpenFor35E2DD = true;//Stalker临时封锁--排除特殊盒子
    public static boolean bStalker_CloseBootStart = false;//Stalker开机自启动
    public static boolean bTop_MultiPlayer_Func_Open = false;//多分屏切换
    public static boolean bTop_Factory_TestMenu_Enable = true;
    public static boolean bTop_Upgrade_Url_Switch = false;//升级地址切换
    public static boolean bTop_isPauseStatus = false;//播放暂停状态
    /**
     * Declared boolean despite the i prefix, as are iZapMode_BlackScreen_NeedClose,
     * iTop_Boot_to_start_tv, iTop_PortalMenu_OnlyComeByPasword and iTop_Func_MacLock_Open; assign
     * true or false, not numbers.
     */
    public static boolean iTop_Boot_to_first_enter_apk = false;//开机进入apk
    public static boolean bMasterPassword_ForCobra_Open = false;
    public static boolean IsNowMute = false;
    //==========Vlc播放器帮助==========
    public static long lPlay_TimeChanged_Vlc_Ms = 0;
    //==========按键|保护帮助==========
    public static long curKeyPress_TimeSec = 0;//当前按键按下的次数
    /**
     * These key timing values are longs starting at 0 and are not cleared by either reset method.
     */
    public static long curKeyPress_dura = 0;//当前按键持续时间
    /**
     * The pressed, duration and previous-duration timestamps work as a set; a value of 0 is their
     * untouched default.
     */
    public static long lTop_KeyPressed_Timestamp = 0;//按下未松开时间戳
    public static long lTop_KeyDuration_Timestamp = 0;//循环过程中时间戳
    public static long lTop_KeyDuration_Timestamp_Pre = 0;//循环过程中，上一次的时间戳
    //==========Mac相关==========
    public static int iTop_portal_index = 0;//保存进行取token时当前mac地址索引值
    /**
     * Starts at 0 like iTop_portal_index; neither reset method changes either one, so the last
     * saved index survives a setAllToEmpty_Init call.
     */
    public static int ilast_portal_get_Index = 0;//最后一次token成功的mac地址索引值
    //==========STB时间相关==========
    public static int iStalk_tmp_time = 0;//0不进入界面，1进入界面
    /**
     * Starts at -1, a value no non-negative index takes, unlike most index fields here which start
     * at 0.
     */
    public static int iTop_epgweekinfoIndex_Now = -1;
    /**
     * The real and plain screen sizes and densityDpi all start at 0 and stay 0 until other code
     * stores measured values; dividing by them before that raises ArithmeticException for int
     * division.
     */
    public static int Real_screenWidth = 0;
    public static int Real_screenHeight = 0;
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static int densityDpi = 0;
    public static int currentVolume = 0;
    public static int iTop_StalkerChannelCurPage = 0;
    public static int iTop_programIndexForWeekEpg = 0;//听过EPG动作，后台开启定时器，工作线程中时id，并持续显示EPG到最后一个
    /**
     * Default of 14 matches iPage_ItemsMax further down; the two are separate variables, so
     * changing one does not change the other.
     */
    public static int iTop_StalkerPrePageMax = 14;
    public static int iTop_EpgTotalPageCount = 0;
    public static int iTop_EpgTotalItemCount = 0;
    public static int iEpgDetailCurPage = 1;//当前整体epg的页码
    public static int iTop_EpgDateSelectIndex = 0;
    public static int iTop_Login_Step0_ReadMacFlag = 1006;
    /**
     * Starts at 0 and is not reset by setAllToEmpty_Init, which only clears the VodBean level
     * indexes and the series count.
     */
    public static int iTop_StalkerItvVodTotalPage = 0;//总的结果显示所有页面
    public static int iTop_EpgDateIndex_Today = 0;//今天在周表中的索引值
    public static int iProgFocusIndex = 0;
    public static int iProg_ItemsTotalCount = 0;
    public static int Times_RunCount = 0;
    public static int Task_Timer_Count = 0;

    public static int iTop_StalkerType = 0;//分类type
    public static int iNowIsCreatelink = 0;//Audio库换台，需要重新创建连接
    public static int iTop_StalkerVodBeanType = 0;//0list跳转,1serie跳转
    /**
     * Level values 0 to 3 line up with the L0 to L3 index fields below and with
     * vodSerialListBeanL0 to L3.
     */
    public static int iTop_StalkerVodBeanLevel = 0;//0VodBean,1VodSerialBean,2-level2,3-level3
    public static int iTop_StalkerVodBeanL0Index = 0;////0VodBean的索引值
    public static int iTop_StalkerVodBeanL1Index = 0;//level1-Season
    public static int iTop_StalkerVodBeanL2Index = 0;//level2-Episod
    public static int iTop_StalkerVodBeanL3Index = 0;//level3
    /**
     * Plain season and episode positions starting at 0; setAllToEmpty_Init does not reset them,
     * only the L0 to L3 indexes.
     */
    public static int Top_seasonIndex = 0;
    public static int Top_episodeIndex = 0;
    public static boolean bTop_isWeekListFinish = false;//周表是否解析完毕
    public static boolean bTop_isSearchFindOpen = false;//搜索界面是否打开      可以按返回退出Hidden
    public static int iTop_SeriPart_Vod_Count = 0;//共享参数
    public static int iStalkPlay_StatusType = 0;
    public static int iStalkCateIndex_Pre = 0;
    public static int iStalkTypeIndex_Pre = 0;
    public static int iStalkPlay_StatusCurIndex = 0;
    public static int iStalkPlay_StatusPreIndex = 0;
    /**
     * These play, channel and program indexes start at -1 rather than 0, so a reader comparing
     * against 0 cannot mistake the default for the first entry.
     */
    public static int iStalkPlay_StatusLast_0 = -1;
    public static int iStalkPlay_StatusLast_1 = -1;
    public static int iStalkPlay_StatusLast_2 = -1;
    public static int iStalkChnIndex_RealPlay = -1;
    public static int iStalkChnIndex_CreateLink = -1;
    public static int iStalkChnIndex_CurPlay = -1;
    public static int iStalkProgIndex_CurPlay = -1;
    public static int iStalkChnIndex_ShortEpg = -1;
    public static int iTop_Mac_test_index = 0;//通过盒子参数，系统设置的更新按钮，进行保存，进行mac登录
    public static int iTop_CateIndex_TvCurPlay = 0;//直播当前播放在category菜单索引，为了找回epg的编号，每次播放时要更新里面保存编号，用于直播退出界面时，找回入口菜单的循环显示
    /**
     * Starts at -1, while changePageIndex and changePageflag in the category section start at 0;
     * the two pairs are independent fields.
     */
    public static int iStalker_ChangePageIndex = -1;
    public static int iStalker_ChangePageflag = -1;
    //==========KeyZap快速换台==========
    public static int iFlash_UISkin = 0;
    public static int iFlash_PlayerCache_Tv = 0;
    public static int iFlash_PlayerCache_VodSeries = 0;
    public static boolean iZapMode_BlackScreen_NeedClose = false;
    public static boolean bTop_isApplicationSwitch_menu = false;
    public static boolean bTop_isApplicationSwitch_progress = false;
    /**
     * 0X65 and 0X66 are 101 and 102, the same values as STALKER_PLAY_NEWURL and STALKER_PLAY_Back
     * below, so a receiver handling both sets cannot tell them apart by value alone.
     */
    public static final int Show_Dialog_24HourTimeshiftStart = 0X65;
    public static final int Show_Dialog_24HourTimeshiftExit = 0X66;
    public static int iTop_preViewStartFirst = 0;
    public static int iIptvTimeshiftPlayStatus = 0;

    //==========静态变量==========
    public static boolean iTop_Boot_to_start_tv = false;
    public static int iTop_BoxHardwareType = 0;// 0-全部,1-安卓,2-玛雅
    /**
     * No initializer, so it starts null; setAllToNull_ForMemory sets it null again but
     * setAllToEmpty_Init does not turn it into an empty string, unlike most text fields.
     */
    public static String Top_string_alltvList;
    public static String strTopApk_HttpVersion = "";
    public static String strTopApk_LocalVersion = "";
    public static int iSave_MsgToService_Type = 0;
    public static int Top_FuncRunning_Type = 0;
    /**
     * Starts null and is only cleared here, in setAllToNull_ForMemory; no code in this class
     * creates it.
     */
    public static TopFlashSave_FavListBean Top_Flash_FavList;//FlashvideoSave必有数据,必有数据,可在activity启动时初始化
    public static String Top_string_flashFavList;
    /**
     * Holds a fixed starting string and is not touched by either reset method.
     */
    public static String Top_string_FavHistory_Flag = "7777701";
    public static String Top_string_FavList_vod;
    public static String Top_string_FavList_series;
    public static String Top_string_HistoryList_vod;
    public static String Top_string_HistoryList_series;
    /**
     * These four old-format list beans start null and are nulled together in
     * setAllToNull_ForMemory.
     */
    public static FlashVod_FavListBean Top_FavList_Flash_Vod;        //旧版数据管理，保存之前寻找vlc源码中旧版保存字段
    public static FlashVod_FavListBean Top_FavList_Flash_Series;     //旧版数据管理，保存之前寻找vlc源码中旧版保存字段
    public static FlashVod_FavListBean HistoryList_Flash_Vod;        //旧版数据管理，保存之前寻找vlc源码中旧版保存字段
    public static FlashVod_FavListBean HistoryList_Flash_Series;     //旧版数据管理，保存之前寻找vlc源码中旧版保存字段
    /**
     * iPage_ItemsMax starts at 14 and iPage_ItemsMax_Vod_Cob at 10; iPage_NowTemp starts at -1 so
     * its default differs from any non-negative page number.
     */
    public static int iPage_ItemsMax = 14;
    public static int iPage_ItemsMax_Vod_Cob = 10;
    public static int iPage_NowTemp = -1;
    //=========快速播放通道索引,与当前播放索引一致==========
    public static int switch_index = 0;

    public static String strPlayer_Record_UsbPath = "";
    /**
     * Starts null; setAllToNull_ForMemory returns it to null and nothing here rebuilds it.
     */
    public static StaData stalkerFuncData = null;
    public static WeekListBean weekListBean;
    public static ShortEpgBean shortEpgBean;
    public static TopListBean_ShortEpg Top_ListBean_ShortEpg;
    /**
     * Four levels of list beans, each with a _temp partner below; all eight start null and
     * setAllToNull_ForMemory clears all eight.
     */
    public static VodSerialListBean vodSerialListBeanL0;
    public static VodSerialListBean vodSerialListBeanL1;
    public static VodSerialListBean vodSerialListBeanL2;
    public static VodSerialListBean vodSerialListBeanL3;
    public static VodSerialListBean vodSerialListBeanL0_temp;
    public static VodSerialListBean vodSerialListBeanL1_temp;
    public static VodSerialListBean vodSerialListBeanL2_temp;
    public static VodSerialListBean vodSerialListBeanL3_temp;
    /**
     * vodListOldBean and its _temp partner start null and are cleared together with the level
     * beans.
     */
    public static VodListOldBean vodListOldBean;
    public static VodListOldBean vodListOldBean_temp;
    public static EpgListBean epgListBean;
    public static EpgTypeTimeShift epgTypeTimeShift;
    public static MainInfo mainInfo;
    public static TvListBean topTvList_nowCate;//只存放当前分类的列表数据,数据来源于总的数据
    /**
     * The four M3U list references start null and are not in setAllToNull_ForMemory's list, so
     * they keep whatever lists they hold across that call.
     */
    public static M3uListBean topM3uList_Tv;
    public static M3uListBean topM3uList_Vod;
    public static M3uListBean topM3uList_Series;
    public static M3uListBean topM3uList_Cur;
    /**
     * Both radio beans are nulled by setAllToNull_ForMemory; setAllToEmpty_Init leaves them as
     * they are.
     */
    public static RadioListBean radioListBean;
    public static RadioListBean radioListBean_temp;
    /**
     * Both start null; setAllToNull_ForMemory sets them null and setAllToEmpty_Init sets them to
     * empty strings, so their value depends on which reset ran last.
     */
    public static String strStalkerPortal;
    public static String strStalkerShortEpg;
    /**
     * Starts as an empty string; setAllToNull_ForMemory makes it null and setAllToEmpty_Init puts
     * it back to empty.
     */
    public static String strFavAllCh = "";

    /**
     * Both category beans here are cleared by setAllToNull_ForMemory; cateHide_Index is a plain
     * int left alone by both resets.
     */
    public static Flash_CateListBean flash_CateListBean;
    public static Flash_CateListBean flash_CateList_MoveTemp; //视差动画数据
    public static int cateHide_Index = 0;

    /**
     * cateListBean and cateListBean_all are nulled by setAllToNull_ForMemory, while the vod,
     * series and tv category beans below are not in its list and keep their references.
     */
    public static CateListBean cateListBean;  //页面显示
    public static CateListBean cateListBean_all;   //所有的分类数据
    public static CateListBean cateListBean_vod;
    public static CateListBean cateListBean_series;
    public static CateListBean cateListBean_tv;

    /**
     * Starts empty; setAllToNull_ForMemory makes it null and setAllToEmpty_Init restores the empty
     * string, as with the other login, network and MAC text fields that follow.
     */
    public static String Top_TimeZone = "";
    public static String Top_IPAddress = ""; // IP地址
    public static String Top_Login_UserName_Str = "";
    public static String Top_Login_Password_Str = "";
    public static String Top_SearchStr = "";//搜索过滤

    /**
     * The three MAC strings, the serial and the combined string are reset as a group by both reset
     * methods.
     */
    public static String Top_portal_mac_withdot = "";//portal 登台mac地址
    public static String Top_portal_mac_withoutdot = "";//portal 登台mac地址
    public static String Top_portal_mac_full = "";//portal  全mac地址
    public static String Top_portal_sn = "";
    public static String Top_portal_mac_sn_str = "";
    public static String Top_lock_status_str = "";//1-是锁定状态,0-是非锁定状态
    public static String Top_lock_list_str = "";
    public static String Top_lock_cur_expiredate_str = "";
    public static String Top_portal_expiredate_str = "";//tip:yyyy/MM/d 00:00:00
    /**
     * Starts as "N/A". setAllToNull_ForMemory leaves it alone, and setAllToEmpty_Init clears it to
     * an empty string only when Menu_ModeId differs from Menu_Mode_Cobra.
     */
    public static String StalkExpiryDate = "N/A";

    //======================分类=============================
    public static int iCateListType_NowSelect = 0; //当前在选择那个分类 Vod Series Tv FastRadio
    /**
     * Category selection ints; neither reset method changes them, so a category position survives
     * setAllToEmpty_Init.
     */
    public static int iTop_CateIndex = 0;
    public static int iCateIndex_NowTemp = -1;
    public static boolean chList_cateList_flag = false;//true:表示选中了子菜单，使用cate1，false:默认播放用的是主菜单，使用cate2
    public static boolean bStalker_CateMove_Open = false;// 分类焦点移动用到的变量
    public static int iCateNew_NeedInit_Flag = 2004;
    public static int changePageIndex = 0;
    public static int changePageflag = 0;
    public static boolean ChangePageStartFlag = false;
    public static boolean GetPageData_MoreFlag = false;
    public static int programIndex = 0;
    public static int iTop_TvList_AllCount = 0;
    //=================Portal页面===========================
    public static String strM3uPortalUrl = "";
    /**
     * Cobra-related ints that neither reset method changes; their starting values are set here and
     * nowhere else in this class.
     */
    public static int iTop_CobraBoxCustomerID = 1;
    public static int iMasterPassword_ForCobra = 9393;
    public static boolean iTop_PortalMenu_OnlyComeByPasword = false;
    public static int iTop_box_lock_status = 0;//当前Mac盒子的锁定状态是开启，还是关闭
    public static int cobra_portal_bootmode = 0;
    //=================Auth鉴权===========================
    public static int iTop_box_net_mode = 0;
    /**
     * Three message slots each pair a send flag with a what value (and the first and third with an
     * arg1); all start at false or 0 and neither reset method clears them.
     */
    public static boolean Msg_What_SendFlag = false;
    public static int Msg_What_Now = 0;
    public static int Msg_arg1_Now = 0;
    public static int Msg_arg1_Now_3th = 0;
    public static int Msg_What_Now_Second = 0;
    public static int Msg_What_Now_3th = 0;
    public static boolean Msg_What_SendFlag_Second = false;
    public static boolean Msg_What_SendFlag_3th = false;
    public static boolean Msg_What_SendFlag_ComNew = false;

    /**
     * Play-create and related send flags start false and are not reset by this class.
     */
    public static boolean Msg_What_SendFlag_PlayCreate = false;
    public static int iTop_MultiPlayer_Type = 0;

    public static boolean Msg_What_SendFlag_PlayCreate_withoutMsg = false;
    public static boolean Msg_What_SendFlag_CreateUrl = false;
    public static boolean Msg_What_SendFlag_RealPlay = false;
    public static boolean Msg_What_SendFlag_ForGetShortEpg_SameTime = false;

    public static boolean bTopCreateLink_without_sendMsg = false;
    //=================播放流程相关===========================
    public static int iTop_StalkerPlayerStatus = 0;//当前处于什么样的播放状态
    public static int iTop_CurFlashFav_Index = 0;

    //===========topM3uList_Tv当前播放的内容======
    public static int currentListItemID = 0;
    public static String currentPath;

    //=================StalkMIButtons===========================
    public static int iTop_Flash_Step0_Mac_NeedInit = 1313;

    /**
     * Starts as a non-empty marker string; setAllToEmpty_Init sets it to "" and
     * setAllToNull_ForMemory to null, so a check against the initial marker fails after either
     * reset.
     */
    public static String str_CreatePlaylink = "emptycreate";
    public static int iFlash_ZapMode = 0;   //0:基本模式       1:两次键开启快速键      2:输入键开启快速键      3:快速键不开启  4:keyCode--PreCh
    public static int iPreKeyCode_For_Faster_KeyZap = 0;
    //=================mac锁定功能， CODE_Box_Mac_Lock_Msg   ===========================
    public static boolean iTop_Func_MacLock_Open = false;
    //=============== 点播 播放剧集功能===================
    public static int iTop_StalkerSerialStartPlay = 0;


    public static boolean chEpgDay_visible = false;  //保活页面进行预处理，当前EPG页面是否是visible
    public static boolean GetWeekEpgInfo = false;

    /**
     * Start offsets for type, season, episode, vod, series and tv lists; all start at 0 and no
     * reset method here changes them.
     */
    public static int u32Index_nowTypeStart = 0;
    public static int u32Index_SeasonStart = 0;
    public static int u32Index_EpisodeStart = 0;
    public static int u32Index_VodStart = 0;
    public static int u32Index_SeriesStart = 0;
    public static int u32Index_TvStart = 0;

    /**
     * The Jackson mapper and the four Gson instances all start null, nothing in this class creates
     * them, and setAllToNull_ForMemory nulls them again, so callers must assign an instance before
     * each use after that call.
     */
    public static ObjectMapper mapper = null;
    public static Gson gson = null;
    public static Gson gson_forAllTv = null;
    public static Gson gson_forShortEpg = null;
    public static Gson gson_forChnGet = null;

    /**
     * preCateIndex starts at 0 but its short-EPG partner starts at -1, so the two defaults are not
     * interchangeable.
     */
    public static int preCateIndex = 0;
    public static int preCateIndex_for_sametime_shortepg = -1;
    public static int favprogIndex = 0;

    /**
     * Timeshift position and count fields, all starting at 0 except epgweekinfoIndex at -1; none
     * is reset by this class.
     */
    public static int iTs_MediaLen = 0;
    public static int iTs_MediaNowPosition = 0;
    public static int epgweekinfoIndex = -1;
    public static int epgweekdateIndex = 0;
    public static int epgdailyIndex = 0;
    public static int iTs_PlayUrlType = 0;
    public static int iTs_PlayTimetamp = 0;
    public static int iTs_PlayHourCurIndex = 0;
    public static int iTs_PlayHour_Duration = 0;
    public static int iTs_PlayHourCount = 0;
    public static int iTs_PlayHour_TodayCount = 0;
    public static int iTs_PlayHour_YestCount = 0;
    public static int iTs_KeyPressCount = 0;
    public static int iTs_KeyPressSec = 0;


    /**
     * The CODE_ values run from 0x01 to 0x28 with gaps at 0x04, 0x12, 0x14, 0x15 and 0x18, and
     * they are final, so a new code must pick an unused value.
     */
    public static final int CODE_SHOWLOADING = 0x01; // 加载动画界面 UiLoad.java,给主界面发Handler-1
    public static final int CODE_STOP_SHOWLOADING = 0x02;  // 停止loading动画界面，给主界面发Handler-2
    public static final int CODE_GONE_PROGRAMINFO = 0x03;  // 当前主界面不显示当前播放/下个播放信息,执行关闭GoneInfoTask()
    public static final int CODE_NET_SPEED = 0x05;            // 网络速度
    public static final int CODE_UPDATE_INFOMENU = 0x06;          // 更新 topTvList_nowCate 当前频道名称和icon
    public static final int CODE_START_CHANGE_CHANNEL = 0x07;    // 调用StarTv函数,执行播放
    public static final int CODE_START_LIST_MENU = 0x08;         // 打开channel列表菜单
    public static final int CODE_CLOSE_LIST_MENU = 0x09;         // 关闭channel列表菜单
    public static final int CODE_START_EPGLIST_MENU = 0x0a;      // 一种列表菜单-ep11
    public static final int CODE_HOME_KEY_EXIT = 0x0b;              //频道播放时，按了home健，弹框提示是否需要退出
    public static final int CODE_UPDATE_EPG_SHORT_INFO = 0x0c;      //每隔1min更新当前播放eps信息
    public static final int CODE_UPDATE_EPG_WEEK_INFO = 0x0d;        //短期内，频繁快速点击epg下，不进行获取
    public static final int CODE_START_CAT_LIST_MENU = 0x0e;         // 进行分类菜单显示
    public static final int CODE_UPDATE_PORTAL_TYPE = 0x0f;         //通用弹框菜单界面播放列表，进行更新
    public static final int CODE_POPUP_PORTAL_MSG = 0x10;           // 通用弹框消息显示，2s后自动取消
    public static final int CODE_UPDATE_FAV_ICON = 0x11;          // 显示频道正在播放图标，连续/显示顺序关系等
    public static final int CODE_SHOW_INFOMENU = 0x13;          // 播放成功后进入直播主界面，获取单次epg进行显示
    /**
     * These three are declared out of numeric order: 0x1c, 0x1b, then 0x1a.
     */
    public static final int CODE_START_Episod_SUBLIST_MENU = 0x1c;         //季数集数列表
    public static final int CODE_START_SERIES_SUBLIST_MENU = 0x1b;         //季数集数列表
    public static final int CODE_UPDATE_LV_PROGLIST = 0x1a;         //左右方向键获取下个节目列表
    public static final int CODE_VlcPlayerFirst_MuteClose = 0x19;         //点播进行首次初始化界面
    public static final int CODE_CLOSE_VOLUME = 0x16;           //主界面快速切换音量显示--设置静音之后，按音量键，使音量栏关闭
    public static final int CODE_CLOSE_PAUSEICON = 0x17;           //主界面快速切换暂停图标--播放界面关闭
    public static final int CODE_Box_Boot_To_Start_Tv_Msg = 0x20;           //直接进入Tv
    /**
     * Mac lock function is 0x1e and mac lock message is 0x1d; both carry the same note but are
     * different values.
     */
    public static final int CODE_Box_Mac_Lock_Function = 0x1e;           // 锁定+1数字
    public static final int CODE_Box_Mac_Lock_Msg = 0x1d;           // 锁定+1数字
    public static final int CODE_Box_Net_Mode_Msg = 0x1f;           //遥控密码进入，关网口
    public static final int CODE_Box_Switch_To_Alice_Msg = 0x21;           // 切换到alice
    public static final int CODE_Box_Update_Support_Menu = 0x22;           // 进入自助升级界面
    public static final int CODE_CLOSE_CAT_LIST_MENU = 0x23;           //关闭通用菜单
    public static final int CODE_START_LIST_MENU_For_Switch = 0x24;   //打开channel_list菜单转换应用改版
    public static final int CODE_Pop_Msg_For_Switch = 0x25;           //取消应用切换
    public static final int CODE_Pop_Msg_NoCateNoChn = 0x26;          //分类及频道不足一页，不显示下一页，同时影响MenuZap的位数变化
    public static final int CODE_Pop_Msg_Apk_Upgrade = 0x27;          //apk升级，进行文件下载，并进行安装
    public static final int CODE_Pop_Msg_Play_Buffer = 0x28;          //Vlc播放Buff回调信息，进行置0判断
    /**
     * 0x191 to 0x194 are 401 to 404, above the 301 to 309 server codes, so they do not collide
     * with the decimal STALKER values.
     */
    public static final int CODE_PARSE_ALL_CurList_To_AllList = 0x191;//topM3uList_Cur解析到topTvList_ALLList
    public static final int CODE_Switch_Application_Get_Channel = 0x192;//应用切换拉去分类列表菜单,一个入口，但是需要参数判断是哪一个
    public static final int CODE_Switch_Application_Direct = 0x193;//应用切换拉取进入菜单选择
    public static final int CODE_Adult_ChnList_Get_SameTime = 0x194;//Hidden同时获取SetPassword和AddPassword
    /**
     * Play codes run from 100 to 109 in decimal; 101 and 102 are shared with the two Show_Dialog
     * codes above.
     */
    public static final int STALKER_PLAY_StartPlay_Running = 100;
    public static final int STALKER_PLAY_NEWURL = 101;
    public static final int STALKER_PLAY_Back = 102;
    public static final int STALKER_PLAY_Create = 103;
    public static final int STALKER_PLAY_Restart_Loop = 104;
    public static final int STALKER_PLAY_24HourTimeshift = 105;
    public static final int STALKER_PLAY_EpgTypeTimeshift = 106;
    public static final int STALKER_PLAY_Radio_Jump = 107;
    public static final int STALKER_PLAY_Radio_Stop = 108;
    public static final int STALKER_PLAY_Radio_Close = 109;
    /**
     * Codes from 200 to 212 follow one after another with no gaps.
     */
    public static final int STALKER_EpgList_reShow = 200;
    public static final int STALKER_Real_Play = 201;
    public static final int STALKER_SetLastId = 202;
    public static final int STALKER_WeekListGet = 203;
    public static final int STALKER_LeftExit = 204;
    public static final int STALKER_ChangePage = 205;
    public static final int STALKER_MoveCateFocus = 206;
    public static final int STALKER_CateFocusTop = 207;
    public static final int STALKER_HideCateFocus = 208;
    public static final int STALKER_UpdateChnListMenu_ByCate = 209;
    public static final int STALKER_UpdateChnListMenu_ByZapUpDown = 210;
    public static final int STALKER_Faster_KeyZap = 211;
    public static final int STALKER_ShortEpg_Get = 212;
    /**
     * Server-side codes run from 301 to 309.
     */
    public static final int STALKER_Server_CreatePlayUrl = 301;
    public static final int STALKER_GetChnAll_SameTime = 302;
    public static final int STALKER_ReGetChn_ByCate = 303;
    public static final int STALKER_CopyChnList_ByCate = 304;
    public static final int STALKER_GetShortEpg_SameTime = 305;
    public static final int STALKER_Server_CreateWithoutSendMsg = 306;
    public static final int STALKER_Search_Start = 307;
    public static final int STALKER_epglist_weekly_reStart = 308;
    public static final int STALKER_epgLink_reGet = 309;

    /**
     * Audio track and subtitle counts and indexes start at 0 and are not reset by this class.
     */
    public static int mAudioTracks_totalnum = 0;    //音轨个数
    public static int mAudioTracksIndex = 0;        //当前选择那个音轨
    public static int mSub_totalnum = 0;
    public static int mSubIndex = 0;

    /**
     * Starts as a single space, not an empty string; after setAllToEmpty_Init it becomes "" and
     * after setAllToNull_ForMemory it is null, so callers cannot rely on any one of these three
     * values.
     */
    public static String vod_txt_info_name = " ";
    public static int iTop_video_duration = 0;
    /**
     * Buffer and play timestamps are longs starting at 0 and are not reset by either method.
     */
    public static long lTop_buf_time_start = 0;
    public static long lTop_buf_time_full = 0;

    public static long lTop_Timestamp_Play_Start = 0;
    public static long lTop_Timestamp_Play_Duration = 0;

    /**
     * Both start as a single space; setAllToEmpty_Init changes them to "" and
     * setAllToNull_ForMemory to null.
     */
    public static String str_epg_now = " ";
    public static String str_epg_next = " ";

    public static int preStalkerVideoType = 0; // 0   ip频道       1   tv频道      2   VOD点播        3   濒临点播


    /**
     * The two date strings start empty and StalkAllInfo starts as one space; setAllToEmpty_Init
     * makes all three empty.
     */
    public static String StalkDate_YertB1="";
    public static String StalkDate_YertB2="";
    public static String StalkAllInfo=" ";

    /**
     * Starts false and is not touched by either reset method.
     */
    public static boolean stalker_videoactivity_running=false;


    /**
     * Blocks the calling thread for nTime milliseconds. An interrupt ends the wait early and the
     * method returns normally with the exception swallowed, so the caller cannot tell a full wait
     * from a cut-short one. A negative nTime makes Thread.sleep throw IllegalArgumentException,
     * which is not caught.
     */
    public static void Stalker_common_delay(int nTime) {
        try {
            // Returns the current thread and discards it; Thread.sleep is static and always acts
            // on the calling thread.
            Thread.currentThread();
            Thread.sleep(nTime);
        } catch (InterruptedException e) {
        }
    }


    /**
     * Sets string, bean, mapper and Gson references to null; primitive flags, counters and indexes
     * keep their values. Fields it does not list, such as the M3U lists, the vod, series and tv
     * category beans, Top_ListBean_ShortEpg and StalkExpiryDate, keep their references. After this
     * call, reading a string field such as Top_SearchStr gives null until setAllToEmpty_Init or
     * other code assigns it.
     */
    public static void setAllToNull_ForMemory() {
        StalkDate_YertB1=null;
        StalkDate_YertB2=null;
        StalkAllInfo=null;

        // Only these string fields are nulled; setAllToEmpty_Init later restores some to "" but
        // not the Top_string_ list and history strings.
        Top_string_alltvList = null;
        Top_string_flashFavList = null;
        Top_string_FavList_vod = null;
        Top_string_FavList_series = null;
        Top_string_HistoryList_vod = null;
        Top_string_HistoryList_series = null;
        Top_Login_UserName_Str = null;
        Top_Login_Password_Str = null;
        Top_SearchStr = null;
        Top_TimeZone = null;
        Top_IPAddress = null;
        Top_portal_mac_withdot = null;
        Top_portal_mac_withoutdot = null;
        Top_portal_mac_full = null;
        Top_portal_sn = null;
        Top_portal_mac_sn_str = null;
        Top_lock_status_str = null;
        Top_lock_list_str = null;
        Top_lock_cur_expiredate_str = null;
        Top_portal_expiredate_str = null;
        str_CreatePlaylink = null;
        strFavAllCh = null;
        vod_txt_info_name = null;
        str_epg_now = null;
        str_epg_next = null;
        currentPath = null;
        strStalkerShortEpg = null;
        strStalkerPortal = null;


        // The EPG beans nulled here are not recreated by setAllToEmpty_Init, so they stay null
        // until other code builds them.
        shortEpgBean = null;
        weekListBean = null;

        epgListBean = null;
        topTvList_nowCate = null;

        Top_Flash_FavList = null;       //FlashvideoSave必有数据 只能置为null了
        Top_FavList_Flash_Vod = null;        //旧版数据管理，保存之前寻找vlc源码中旧版保存字段
        Top_FavList_Flash_Series = null;     //旧版数据管理，保存之前寻找vlc源码中旧版保存字段
        HistoryList_Flash_Vod = null;        //旧版数据管理，保存之前寻找vlc源码中旧版保存字段
        HistoryList_Flash_Series = null;     //旧版数据管理，保存之前寻找vlc源码中旧版保存字段

        radioListBean = null;  //页面显示
        radioListBean_temp = null;//保存分类整体信息

        // 点播  列表
        vodSerialListBeanL0 = null;
        vodSerialListBeanL1 = null;
        vodSerialListBeanL2 = null;
        vodSerialListBeanL3 = null;
        vodSerialListBeanL0_temp = null;
        vodSerialListBeanL1_temp = null;
        vodSerialListBeanL2_temp = null;
        vodSerialListBeanL3_temp = null;
        vodListOldBean = null;
        vodListOldBean_temp = null;

        cateListBean = null; //页面显示
        cateListBean_all = null;   //所有的分类数据

        flash_CateListBean = null;
        flash_CateList_MoveTemp = null; //视差动画数据

        epgTypeTimeShift = null;

        //M3U播放列表保存，解析，及播放 这里的mainInfo要有个最新的更新时机
        mainInfo = null;
        // Once these are null, any parse through mapper or the Gson fields throws
        // NullPointerException until new instances are assigned.
        mapper = null;
        gson = null;
        gson_forAllTv = null;
        gson_forShortEpg = null;
        gson_forChnGet = null;

        stalkerFuncData = null;
    }

    /**
     * Resets a fixed set of flags and indexes to false or 0 and sets the listed text fields to
     * empty strings. It creates no beans, mapper or Gson instances, so calling it after
     * setAllToNull_ForMemory leaves those null. Login step flags, message flags and the category
     * and page indexes are not touched here.
     */
    public static void setAllToEmpty_Init() {
        bTop_isApplicationSwitch_menu = false;
        bTop_isApplicationSwitch_progress = false;
        bIsVodNew_PicMenu_Focus = false;
        bIsVodNew_BigPicMenu_Show = false;
        bTop_IsCreatelink_ForTv = false;
        bTestPlayer_Aml_Open = false;
        bTestPlayer_Vlc_Open = false;
        bTop_ListData_AllTv_Finish = false;
        bIsPlaying_Pre = false;
        bStalk_CheckApk_NeedCloseMsg = false;

        bVlcPlayer_IsError = false;//播放状态恢复正常
        iNowIsCreatelink = 0;    //播放状态恢复正常
        // Only the four VodBean level indexes and the series count return to 0; vodSerialListBean
        // type and level and the season and episode positions keep their values.
        iTop_StalkerVodBeanL0Index = 0;
        iTop_StalkerVodBeanL1Index = 0;
        iTop_StalkerVodBeanL2Index = 0;
        iTop_StalkerVodBeanL3Index = 0;
        iTop_SeriPart_Vod_Count = 0;//点播的有几级列表

        //这里需要注意的是直播退出，需要注意toptvList_nowCate的情况
        iProg_ItemsTotalCount = 0;//分类及频道总数，置为0之后，按下/取消显示分类及频道总数

        // Sets these to "" where setAllToNull_ForMemory sets null; StalkAllInfo therefore goes
        // from its initial single space to an empty string.
        StalkDate_YertB1="";
        StalkDate_YertB2="";
        StalkAllInfo="";

        // With the defaults Menu_ModeId is 3 and Menu_Mode_Cobra is 3, so the condition is false
        // and StalkExpiryDate keeps its value, for example "N/A". If Menu_ModeId were set to 1,
        // the date would become "".
        if(Menu_ModeId!=Menu_Mode_Cobra) {
            StalkExpiryDate = "";
        }

        // Each of these text fields becomes "" even if setAllToNull_ForMemory made it null before,
        // so after this call they can be compared without a null check.
        Top_Login_UserName_Str = "";
        Top_Login_Password_Str = "";
        Top_SearchStr = "";
        Top_TimeZone = "";
        Top_IPAddress = "";
        Top_portal_mac_withdot = "";
        Top_portal_mac_withoutdot = "";
        Top_portal_mac_full = "";
        Top_portal_sn = "";
        Top_portal_mac_sn_str = "";
        Top_lock_status_str = "";
        Top_lock_list_str = "";
        Top_lock_cur_expiredate_str = "";
        Top_portal_expiredate_str = "";
        // str_CreatePlaylink becomes "", not its initial marker, and currentPath,
        // strStalkerShortEpg and strStalkerPortal go from null to "" on the first call.
        str_CreatePlaylink = "";
        strFavAllCh = "";
        vod_txt_info_name = "";
        str_epg_now = "";
        str_epg_next = "";
        currentPath = "";
        strStalkerShortEpg = "";
        strStalkerPortal = "";
    }
}
