/*
 * Defines fixed string keys as public constants, grouped by the inline comments into UI settings,
 * favourites, caches, playback history, category and page indexes, portal selection, and
 * per-portal details. There are seven numbered slots for portal address, server name, user name
 * and password, and four numbered slots for stream URLs and for the new vod, series and tv
 * categories. Each value is a compile-time constant, so Java copies it into any class that reads
 * it. Changing a value only takes effect in those classes once they are recompiled.
 */
package com.meltavik.ssstalker.live.utils;

/**
 * Holds only static constants, with no state or behaviour. Code refers to the keys as
 * PreUtilsType.NAME rather than by creating an instance.
 */
public class PreUtilsType {
    //UI
    public static final String TopFlash_ZapMode = "TopFlash_ZapMode";
    public static final String TopFlash_AudioLanguage = "TopFlash_AudioLanguage";
    public static final String TopFlash_SubtitleLanguage = "TopFlash_SubtitleLanguage";
    public static final String TopFlash_BannerTimer = "TopFlash_BannerTimer";
    public static final String TopFlash_ExpireDate = "TopFlash_ExpireDate";
    //换肤
    public static final String TopFlash_UISkin = "TopFlash_UISkin";
    //收藏
    public static final String TopFlash_FavList_vod = "Top_FlashSave_FavList_vod";
    /**
     * The favourites keys store text that starts with "Top_FlashSave_" even though the field names
     * start with "TopFlash_". When searching for where stored text comes from, search for the
     * value, not the field name.
     */
    public static final String TopFlash_FavList_series = "Top_FlashSave_FavList_series";
    public static final String TopFlash_FavList_1 = "Top_FlashSave_FavList_1";
    //cashe
    public static final String TopFlash_Cashe_Tv = "TopFlash_Cashe_Tv_01";
    /**
     * The Tv cache entry above stores "TopFlash_Cashe_Tv_01", with a suffix its field name lacks,
     * while this VodSeries key has no suffix. The two names do not follow one pattern.
     */
    public static final String TopFlash_Cashe_VodSeries = "TopFlash_Cashe_VodSeries";


    //播放容器->播放记录List【Seekbar显示】
    public static final String TopFlash_PlayTimeBean_VodAndSeries = "TopFlash_PlayTimeBean_VodAndSeries";


    //分类类型 key
    public static final String CATE_KEY = "lastCateIndex";
    //分类内key
    public static final String PROGRAM_KEY = "lastProIndex";
    //分页 key
    public static final String PAGE_KEY = "lastPageIndex";

    //Portal切换
    public static final String PORTALTYPE_KEY = "Stalker_Portal_Type";
    //外界播放指向哪个页面【tv，vod，series】
    public static final String Stalker_PlayerIndex = "Stalker_PlayerIndex";
    //默认索引
    public static final String Stalker_DefaultIndex = "Stalker_DefaultIndex";

    //保存消息到服务的类型
    public static final String iSave_Msg_ToService_Type = "iSave_Msg_To_Service_Type";

    //本地写入Mac，然后读取Mac
    public static final String TopFlash_Step0_ReadMac = "TopFlash_Step0_ReadMac";
    /**
     * This key and Flash_CateNew_isNeedInit below both have field names that match their values
     * exactly. Keep them distinct from TopFlash_Step0_ReadMac, because the three differ only by
     * suffix and prefix.
     */
    public static final String TopFlash_Step0_Mac_NeedInit = "TopFlash_Step0_Mac_NeedInit";
    public static final String Flash_CateNew_isNeedInit = "Flash_CateNew_isNeedInit";
    //测试用：设置Mac
    public static final String iOnlyTest_SetMac_35E2DD = "iOnlyTest_SetMac_35E2DD";


    // 使用过portal存储到本地
    public static final String Stalker_CateIndex = "StalkerCateIndex";
    /**
     * The numbered portal values add an underscore ("Stalker_Portal1") that the field names lack.
     * Stalker_CateIndex above does the opposite: its field has an underscore but its value
     * "StalkerCateIndex" does not.
     */
    public static final String StalkerPortal1 = "Stalker_Portal1";
    public static final String StalkerPortal2 = "Stalker_Portal2";
    public static final String StalkerPortal3 = "Stalker_Portal3";
    public static final String StalkerPortal4 = "Stalker_Portal4";
    public static final String StalkerPortal5 = "Stalker_Portal5";
    public static final String StalkerPortal6 = "Stalker_Portal6";
    public static final String StalkerPortal7 = "Stalker_Portal7";

    /**
     * The server-name, user-name and password groups below each run through suffixes 1 to 7,
     * matching the seven StalkerPortal entries. Adding an eighth slot to one group leaves the
     * other groups with no matching key.
     */
    public static final String ServerName_Portal1 = "ServerName_Portal1";
    public static final String ServerName_Portal2 = "ServerName_Portal2";
    public static final String ServerName_Portal3 = "ServerName_Portal3";
    public static final String ServerName_Portal4 = "ServerName_Portal4";
    public static final String ServerName_Portal5 = "ServerName_Portal5";
    public static final String ServerName_Portal6 = "ServerName_Portal6";
    public static final String ServerName_Portal7 = "ServerName_Portal7";

    public static final String UserName_Portal1 = "UserName_Portal1";
    public static final String UserName_Portal2 = "UserName_Portal2";
    public static final String UserName_Portal3 = "UserName_Portal3";
    public static final String UserName_Portal4 = "UserName_Portal4";
    public static final String UserName_Portal5 = "UserName_Portal5";
    public static final String UserName_Portal6 = "UserName_Portal6";
    public static final String UserName_Portal7 = "UserName_Portal7";

    public static final String Password_Portal1 = "Password_Portal1";
    public static final String Password_Portal2 = "Password_Portal2";
    public static final String Password_Portal3 = "Password_Portal3";
    public static final String Password_Portal4 = "Password_Portal4";
    public static final String Password_Portal5 = "Password_Portal5";
    public static final String Password_Portal6 = "Password_Portal6";
    public static final String Password_Portal7 = "Password_Portal7";

    public static final String StalkerPortal_BootStart = "StalkerPortal_BootStart";//是否开机启动

    /**
     * The value is identical to the field name. Renaming the value gives it a different key from
     * any text stored earlier under "Adult_Password".
     */
    public static final String Adult_Password = "Adult_Password";

    //时区设置
    public static final String Stalker_TimeZone = "Stalker_Time_Zone";
    //播放器 VLC/AML
    public static final String Stalker_PlayerType = "Stalker_PlayerType";
    //升级服务器地址，空则用UpdateManager选定的地址
    public static final String Update_ServerHost = "Update_ServerHost";

    //密码进入portal
    public static final String Cobra_PasswordComePortal_IsOpen = "Cobra_PasswordComePortal";

    /**
     * Flash Save Stream Url
     */
    public static final String Flash_UrlPortal_1 = "Flash_UrlPortal_1";
    /**
     * There are only four URL slots, against seven portal, server, user and password slots. The
     * same numeric suffix does not exist for slots 5 to 7 here.
     */
    public static final String Flash_UrlPortal_2 = "Flash_UrlPortal_2";
    public static final String Flash_UrlPortal_3 = "Flash_UrlPortal_3";
    public static final String Flash_UrlPortal_4 = "Flash_UrlPortal_4";

    //Series,Vod
    public static final String Flash_CateNew_vod_1 = "Flash_CateNew_vod_1";
    /**
     * The vod, series and tv category groups each have four entries, suffixed 1 to 4, matching the
     * four Flash_UrlPortal slots above.
     */
    public static final String Flash_CateNew_vod_2 = "Flash_CateNew_vod_2";
    public static final String Flash_CateNew_vod_3 = "Flash_CateNew_vod_3";
    public static final String Flash_CateNew_vod_4 = "Flash_CateNew_vod_4";

    public static final String Flash_CateNew_series_1 = "Flash_CateNew_series_1";
    public static final String Flash_CateNew_series_2 = "Flash_CateNew_series_2";
    public static final String Flash_CateNew_series_3 = "Flash_CateNew_series_3";
    public static final String Flash_CateNew_series_4 = "Flash_CateNew_series_4";

    //TV,
    public static final String Flash_CateNew_tv_1 = "Flash_CateNew_tv_1";
    /**
     * The tv keys follow the same "Flash_CateNew_<kind>_<n>" value pattern as the vod and series
     * keys, differing only in the kind segment.
     */
    public static final String Flash_CateNew_tv_2 = "Flash_CateNew_tv_2";
    public static final String Flash_CateNew_tv_3 = "Flash_CateNew_tv_3";
    public static final String Flash_CateNew_tv_4 = "Flash_CateNew_tv_4";



    //portal播放历史
    public static final String Flash_HistoryList_vod = "Flash_HistoryList_vod";
    /**
     * The history keys cover vod and series only. No tv history key is defined in this class.
     */
    public static final String Flash_HistoryList_series = "Flash_HistoryList_series";

}
