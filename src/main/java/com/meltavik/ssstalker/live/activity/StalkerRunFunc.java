/*
 * Two groups of static helpers share state kept in StalkerComBean. For favourites, favList_Load
 * must run first: it reads the current portal's JSON, or starts a fresh list with one "Favorites"
 * category, and favList_Toggle then changes that single category and saves it again. For
 * categories, cateList_Init must run first for each type, because it sets the context and the key
 * that every later save uses. It merges the saved order with the portal's list, and the hide and
 * move calls then change flash_CateListBean and cateListBean_all at the same indices. Each save
 * ends with cateList_Refresh, which rebuilds the shown list.
 */
package com.meltavik.ssstalker.live.activity;

import android.content.Context;

import com.meltavik.ssstalker.live.bean.CateListBean;
import com.meltavik.ssstalker.live.bean.Flash_CateListBean;
import com.meltavik.ssstalker.live.bean.StalkerComBean;
import com.meltavik.ssstalker.live.bean.TopFlashSave_FavListBean;
import com.meltavik.ssstalker.live.utils.PreUtils;
import com.meltavik.ssstalker.live.utils.PreUtilsType;

import java.util.ArrayList;
import java.util.List;

/**
 * Data work of the player screen on StalkerComBean's static state: the favourite channels the app
 * keeps (Top_Flash_FavList, strFavAllCh) and the categories' hide marks and order
 * (flash_CateListBean aligned with cateListBean_all; cateListBean is what lvCate shows). Both are
 * saved per portal, the categories also per type.
 */
public class StalkerRunFunc {
    /**
     * Indexed by the type passed to cateList_Init: 0 tv, 1 vod, 2 series.
     */
    private static final String[] CATE_TYPE = {"tv", "vod", "series"};
    /**
     * Set by cateList_Init and used by each cateList_Save.
     */
    private static Context appContext;
    /**
     * The preference key of the current type and portal, e.g. type 1 with portal index 2 gives
     * "Flash_CateNew_vod_3".
     */
    private static String strCateKey = "";

    /**
     * A key of PreUtilsType for portal 1 ("..._1"), turned into the key of the current portal.
     */
    private static String portalKey(String keyPortal1) {
        // Only the last character is replaced, so a key "abc_1" becomes "abc_4" for portal index
        // 3; with indices 0..5 this is always one digit.
        return keyPortal1.substring(0, keyPortal1.length() - 1) + (StalkerComBean.iTop_portal_index + 1);
    }

    //=========== favourite channels ===========
    public static boolean Top_FavList_ById_isFavChn(String id) {
        // Wrapping both sides in commas matches whole ids only: with strFavAllCh "112,5" the text
        // ",112,5," does not contain ",12,".
        return ("," + StalkerComBean.strFavAllCh + ",").contains("," + id + ",");
    }

    /**
     * Reads the saved favourites of the current portal; data saved under another flag is dropped.
     */
    public static void favList_Load(Context context) {
        String saved = (String) PreUtils.get(context, portalKey(PreUtilsType.TopFlash_FavList_1), "");
        StalkerComBean.Top_string_flashFavList = saved;
        TopFlashSave_FavListBean favList = null;
        // Text that fails to parse leaves favList null, which leads to the fresh list below.
        try {
            favList = StalkerComBean.gson.fromJson(saved, TopFlashSave_FavListBean.class);
        } catch (Exception e) {
        }
        // The list is rebuilt when it is missing, empty or saved under a different flag. The new
        // list has exactly one category, which favList_Toggle and favList_Update read at index 0.
        if (favList == null || favList.getData() == null || favList.getData().isEmpty()
                || favList.getFav_SaveFlag() != Integer.parseInt(StalkerComBean.Top_string_FavHistory_Flag)) {
            favList = new TopFlashSave_FavListBean();
            favList.setFav_SaveFlag(Integer.parseInt(StalkerComBean.Top_string_FavHistory_Flag));
            TopFlashSave_FavListBean.DataBean cate = new TopFlashSave_FavListBean.DataBean();
            cate.setFav_CateId("Favorites");
            cate.setFav_CateName("Favorites");
            cate.setData(new ArrayList<TopFlashSave_FavListBean.DataBean.DataChnBean>());
            List<TopFlashSave_FavListBean.DataBean> cates = new ArrayList<>();
            cates.add(cate);
            favList.setData(cates);
            favList.setFav_CateRealCount(1);
        }
        favList.setFav_Portal(StalkerComBean.strStalkerPortal);
        StalkerComBean.Top_Flash_FavList = favList;
        favList_Update();
    }

    /**
     * Adds the channel to the favourites or removes it, saves them and returns whether it is a
     * favourite now; strFavAllCh is then the list that set_fav sends.
     */
    public static boolean favList_Toggle(Context context, String id) {
        // Only the first category holds favourites. Top_Flash_FavList must already be set by
        // favList_Load.
        TopFlashSave_FavListBean.DataBean cate = StalkerComBean.Top_Flash_FavList.getData().get(0);
        boolean bNowFav = !Top_FavList_ById_isFavChn(id);
        if (bNowFav) {
            TopFlashSave_FavListBean.DataBean.DataChnBean chn = new TopFlashSave_FavListBean.DataBean.DataChnBean();
            chn.setFav_ChannelID(id);
            cate.getData().add(chn);
        } else {
            // Walking backwards keeps the indices of the entries not yet checked valid while
            // removing, and every copy of the id is removed.
            for (int i = cate.getData().size() - 1; i >= 0; i--) {
                if (id.equals(cate.getData().get(i).getFav_ChannelID())) {
                    cate.getData().remove(i);
                }
            }
        }
        // favList_Update runs before the JSON is written, so the saved positions and counts match
        // the changed list.
        favList_Update();
        StalkerComBean.Top_string_flashFavList = StalkerComBean.gson.toJson(StalkerComBean.Top_Flash_FavList);
        PreUtils.put(context, portalKey(PreUtilsType.TopFlash_FavList_1), StalkerComBean.Top_string_flashFavList);
        return bNowFav;
    }

    /**
     * Renumbers positions 0..n-1 and rebuilds strFavAllCh in list order, e.g. ids A, B, C give
     * "A,B,C".
     */
    private static void favList_Update() {
        TopFlashSave_FavListBean.DataBean cate = StalkerComBean.Top_Flash_FavList.getData().get(0);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < cate.getData().size(); i++) {
            cate.getData().get(i).setFav_ChnPosition(i);
            all.append(i == 0 ? "" : ",").append(cate.getData().get(i).getFav_ChannelID());
        }
        cate.setFav_ChnRealCount(cate.getData().size());
        StalkerComBean.strFavAllCh = all.toString();
    }

    //=========== categories: hide and order ===========

    /**
     * Builds the categories of a type (0 tv, 1 vod, 2 series) from the portal's list in the saved
     * order with the saved hide marks; categories the portal added since come last, marked new.
     */
    public static void cateList_Init(Context context, int type) {
        appContext = context.getApplicationContext();
        CateListBean portalCate = type == 1 ? StalkerComBean.cateListBean_vod
                : type == 2 ? StalkerComBean.cateListBean_series : StalkerComBean.cateListBean_tv;
        strCateKey = "Flash_CateNew_" + CATE_TYPE[type] + "_" + (StalkerComBean.iTop_portal_index + 1);
        Flash_CateListBean saved = null;
        // The saved order is used only when the stored init flag equals the current one; otherwise
        // the flag is stored, saved stays null, and the categories come in portal order with none
        // marked new.
        if ((int) PreUtils.get(appContext, PreUtilsType.Flash_CateNew_isNeedInit, 0) == StalkerComBean.iCateNew_NeedInit_Flag) {
            try {
                saved = StalkerComBean.gson.fromJson((String) PreUtils.get(appContext, strCateKey, ""), Flash_CateListBean.class);
            } catch (Exception e) {
            }
        } else {
            PreUtils.put(appContext, PreUtilsType.Flash_CateNew_isNeedInit, StalkerComBean.iCateNew_NeedInit_Flag);
        }
        List<CateListBean.JsBean> portalList = portalCate == null || portalCate.getJs() == null
                ? new ArrayList<CateListBean.JsBean>() : portalCate.getJs();
        List<CateListBean.JsBean> allList = new ArrayList<>();
        List<Flash_CateListBean.JsBean.DataBean> flashList = new ArrayList<>();
        if (saved != null && saved.getJs() != null && saved.getJs().getData() != null) {
            // Keeps the saved order; saved ids the portal no longer has are dropped.
            for (Flash_CateListBean.JsBean.DataBean data : saved.getJs().getData()) {
                for (CateListBean.JsBean cate : portalList) {
                    if (cate.getId().equals(data.getId())) {
                        data.setIsNewAdd(0);
                        allList.add(cate);
                        flashList.add(data);
                        break;
                    }
                }
            }
        }
        for (CateListBean.JsBean cate : portalList) {
            // allList holds the very objects taken from portalList, so this finds the categories
            // placed above. Example: saved order B, A with portal list A, B, C gives B, A, C,
            // where C is marked new.
            if (!allList.contains(cate)) {
                Flash_CateListBean.JsBean.DataBean data = new Flash_CateListBean.JsBean.DataBean();
                data.setId(cate.getId());
                data.setIsNewAdd(saved == null ? 0 : 1);
                allList.add(cate);
                flashList.add(data);
            }
        }
        StalkerComBean.cateListBean_all = new CateListBean();
        StalkerComBean.cateListBean_all.setJs(allList);
        StalkerComBean.flash_CateListBean = new Flash_CateListBean();
        StalkerComBean.flash_CateListBean.setJs(new Flash_CateListBean.JsBean());
        StalkerComBean.flash_CateListBean.getJs().setData(flashList);
        StalkerComBean.flash_CateListBean.getJs().setiNeedInit(StalkerComBean.iCateNew_NeedInit_Flag);
        cateList_Save();
    }

    /**
     * Hides the category at this place of cateListBean_all, or shows it again.
     */
    public static void cateList_HideToggle(int allIndex) {
        // allIndex counts the full list, hidden categories included, not the shown list.
        Flash_CateListBean.JsBean.DataBean data = StalkerComBean.flash_CateListBean.getJs().getData().get(allIndex);
        data.setbIsHide(data.getbIsHide() == 1 ? 0 : 1);
        cateList_Save();
    }

    /**
     * Moves the category one step in the shown list only; moveDirect_CatelistByIndex keeps a move,
     * cateList_Refresh drops it.
     */
    public static void moveUpdown_CatelistByIndex(int fromIndex, int toIndex) {
        List<CateListBean.JsBean> shown = StalkerComBean.cateListBean.getJs();
        if (toIndex < 0 || toIndex >= shown.size() || fromIndex < 0 || fromIndex >= shown.size()) {
            return;
        }
        // Remove then insert moves one element: shown A, B, C with from 2 and to 1 gives A, C, B.
        shown.add(toIndex, shown.remove(fromIndex));
    }

    /**
     * Places the category shown at fromIndex (before the move began) at toIndex, and saves.
     */
    public static void moveDirect_CatelistByIndex(int fromIndex, int toIndex) {
        // shownAt maps a shown index to its full index. With hide marks 0, 1, 0, 0 it is [0, 2,
        // 3], so moving shown 0 to shown 2 moves full index 0 to 3.
        List<Integer> shownAt = new ArrayList<>();
        for (int i = 0; i < StalkerComBean.flash_CateListBean.getJs().getData().size(); i++) {
            if (StalkerComBean.flash_CateListBean.getJs().getData().get(i).getbIsHide() != 1) {
                shownAt.add(i);
            }
        }
        if (fromIndex >= 0 && toIndex >= 0 && fromIndex < shownAt.size() && toIndex < shownAt.size() && fromIndex != toIndex) {
            int from = shownAt.get(fromIndex);
            int to = shownAt.get(toIndex);
            List<CateListBean.JsBean> allList = StalkerComBean.cateListBean_all.getJs();
            List<Flash_CateListBean.JsBean.DataBean> flashList = StalkerComBean.flash_CateListBean.getJs().getData();
            // Both lists get the same move, so index i still refers to one category in both. For
            // A, B, C, D, from 0 to 3: removing gives B, C, D, and inserting at 3 gives B, C, D,
            // A.
            allList.add(to, allList.remove(from));
            flashList.add(to, flashList.remove(from));
        }
        cateList_Save();
    }

    /**
     * cateListBean becomes cateListBean_all without the hidden categories.
     */
    public static void cateList_Refresh() {
        // Relies on cateListBean_all and flash_CateListBean having the same length and order.
        List<CateListBean.JsBean> shown = new ArrayList<>();
        for (int i = 0; i < StalkerComBean.cateListBean_all.getJs().size(); i++) {
            if (StalkerComBean.flash_CateListBean.getJs().getData().get(i).getbIsHide() != 1) {
                shown.add(StalkerComBean.cateListBean_all.getJs().get(i));
            }
        }
        StalkerComBean.cateListBean = new CateListBean();
        StalkerComBean.cateListBean.setJs(shown);
    }

    /**
     * Writes each entry's position into iPos_Res, then stores the whole JSON under the current
     * type and portal key.
     */
    private static void cateList_Save() {
        for (int i = 0; i < StalkerComBean.flash_CateListBean.getJs().getData().size(); i++) {
            StalkerComBean.flash_CateListBean.getJs().getData().get(i).setiPos_Res(i);
        }
        PreUtils.put(appContext, strCateKey, StalkerComBean.gson.toJson(StalkerComBean.flash_CateListBean));
        cateList_Refresh();
    }
}
