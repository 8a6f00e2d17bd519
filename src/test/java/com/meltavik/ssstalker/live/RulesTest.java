/*
 * Checks rules the app's screens rely on, without servers or a base class: portal address parsing
 * into StalkerHeader statics, removal of a player prefix from play links, LogUtil's chunked
 * logging, lenient JSON through GsonTypeAdapterFactory, a guide row's text, and the category order
 * and hiding kept across a changed portal list. Most calls read or write static fields shared with
 * the app (StalkerHeader, StaData, StalkerComBean). The guide-row test puts the menu mode back in
 * a finally block. The category test sets the portal index back at its end.
 */
package com.meltavik.ssstalker.live;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltavik.ssstalker.live.activity.LogUtil;
import com.meltavik.ssstalker.live.activity.StalkerRunFunc;
import com.meltavik.ssstalker.live.adapter.EpgWeekInfoAdapter;
import com.meltavik.ssstalker.live.adapter.GsonTypeAdapterFactory;
import com.meltavik.ssstalker.live.bean.EpgListBean;
import com.meltavik.ssstalker.live.bean.CateListBean;
import com.meltavik.ssstalker.live.bean.StalkerComBean;
import com.meltavik.ssstalker.live.bean.TvListBean;
import com.meltavik.ssstalker.live.stalkerdata.HttpStrePortalUrl;
import com.meltavik.ssstalker.live.stalkerdata.HttpStreamPlayCreate;
import com.meltavik.ssstalker.live.stalkerdata.StaData;
import com.meltavik.ssstalker.live.stalkerdata.StalkerHeader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rules the jobs rest on: portal address parsing, play links, long logs, lenient JSON, and
 * the category order kept when the portal's list changes.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private static String xpcomUrl(String portalUrl) {
        StalkerHeader.PortalUrl = portalUrl;
        new HttpStrePortalUrl().getPortalUrl();
        return StalkerHeader.PortalUrlProtocol + "://" + StalkerHeader.PortalUrlIp + "/" + StalkerHeader.PortalUrlPath + "/"
                + StalkerHeader.PortalUrlCustmon + "xpcom.common.js";
    }

    @Test
    public void portalAddressIsSplitIntoItsParts() {
        assertEquals("http://10.1.1.1:8080/stalker_portal/c/xpcom.common.js", xpcomUrl("http://10.1.1.1:8080/stalker_portal/c/"));
        assertEquals("stalker_portal", StalkerHeader.PortalUrlPath);
        // With no path segment the Path field is empty, so the joined address keeps a double
        // slash: "8080//c/".
        assertEquals("http://10.1.1.1:8080//c/xpcom.common.js", xpcomUrl("http://10.1.1.1:8080/c/"));
        assertEquals("", StalkerHeader.PortalUrlPath);
        // An address without a scheme sets the error text and status -1 instead of filling the
        // parts.
        xpcomUrl("10.1.1.1/c/");
        assertEquals("url error", StaData.strMsgShow);
        assertEquals(-1, StaData.iStalkerConnectServerStatus);
    }

    @Test
    public void playLinkLosesItsPlayerPrefixOnly() {
        HttpStreamPlayCreate create = new HttpStreamPlayCreate();
        // Only the leading "ffmpeg " is cut. A link without it comes back unchanged.
        assertEquals("http://h/live/1.ts", create.ssPlayUrlCreate("ffmpeg http://h/live/1.ts"));
        assertEquals("http://h/live/1.ts", create.ssPlayUrlCreate("http://h/live/1.ts"));
    }

    @Test
    public void longLogTextIsWrittenInChunks() {
        ShadowLog.clear();
        // A 4500-character string of 'x': a char array of NUL characters with each one replaced.
        LogUtil.d("went", new String(new char[4500]).replace('\0', 'x'));
        // Each chunk goes out under the tag plus its index. 4500 characters split into 2000, 2000
        // and 500 under went0, went1 and went2.
        assertEquals(2000, ShadowLog.getLogsForTag("went0").get(0).msg.length());
        assertEquals(2000, ShadowLog.getLogsForTag("went1").get(0).msg.length());
        assertEquals(500, ShadowLog.getLogsForTag("went2").get(0).msg.length());
    }

    @Test
    public void badValuesInPortalJsonBecomeDefaults() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
        // total_items is a word where a number belongs, and fav is an object. The lenient adapter
        // turns the count into 0, and the rest of the entry (id, name) still parses.
        TvListBean list = gson.fromJson("{\"total_items\":\"many\",\"data\":[{\"id\":\"7\",\"fav\":{\"x\":1,\"y\":[2,3]},\"name\":\"Seven\"}]}", TvListBean.class);
        assertEquals(0, list.getTotal_items());
        assertEquals("7", list.getData().get(0).getId());
        assertEquals("Seven", list.getData().get(0).getName());
    }

    @Test
    public void guideRowInCobSpiderMode() {
        EpgListBean.JsBean.DataBean programme = new EpgListBean.JsBean.DataBean();
        programme.setT_time("10:00");
        programme.setName("News");
        // One guide entry, and the Cob Spider mode that chooses this row's text format.
        StalkerComBean.iTop_EpgTotalItemCount = 1;
        StalkerComBean.Menu_ModeId = StalkerComBean.Menu_Mode_Cob_Spider;
        try {
            View row = new EpgWeekInfoAdapter(RuntimeEnvironment.getApplication(), Collections.singletonList(programme))
                    .getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
            // The row shows the time, two spaces, the name and a trailing newline.
            assertEquals("10:00  News\n", ((TextView) row.findViewById(R.id.ch_epg_week_info)).getText().toString());
        } finally {
            // Puts the shared mode back to Cobra even when the assertion fails, so later tests
            // don't run in Cob Spider mode.
            StalkerComBean.Menu_ModeId = StalkerComBean.Menu_Mode_Cobra;
        }
    }

    /**
     * A category list whose entries have the given ids, in order, and titles "T" plus the id.
     */
    private static CateListBean cates(String... ids) {
        List<CateListBean.JsBean> list = new ArrayList<>();
        for (String id : ids) {
            CateListBean.JsBean cate = new CateListBean.JsBean();
            cate.setId(id);
            cate.setTitle("T" + id);
            list.add(cate);
        }
        CateListBean bean = new CateListBean();
        bean.setJs(list);
        return bean;
    }

    /**
     * The ids of the categories now shown, joined in order. "32" means category 3, then category
     * 2.
     */
    private static String shownIds() {
        StringBuilder ids = new StringBuilder();
        for (CateListBean.JsBean cate : StalkerComBean.cateListBean.getJs()) {
            ids.append(cate.getId());
        }
        return ids.toString();
    }

    @Test
    public void savedCategoryOrderSurvivesANewPortalCategory() {
        // Gives the shared Gson the same lenient factory, for the category functions that read
        // StalkerComBean.gson.
        StalkerComBean.gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
        // The category work below runs under portal index 2, set back to 0 at the end.
        StalkerComBean.iTop_portal_index = 2;
        StalkerComBean.cateListBean_tv = cates("1", "2", "3");
        StalkerRunFunc.cateList_Init(RuntimeEnvironment.getApplication(), 0);
        // Moving index 2 to index 0 turns 1,2,3 into 3,1,2. Hiding index 1 then hides category 1,
        // leaving "32" shown.
        StalkerRunFunc.moveDirect_CatelistByIndex(2, 0);
        StalkerRunFunc.cateList_HideToggle(1);
        assertEquals("32", shownIds());

        // The portal now sends a new category 4, at the front of its list.
        StalkerComBean.cateListBean_tv = cates("4", "1", "2", "3");
        StalkerRunFunc.cateList_Init(RuntimeEnvironment.getApplication(), 0);
        // Re-reading keeps the saved order and the hidden category, and adds the new one at the
        // end: "324".
        assertEquals("324", shownIds());
        // The fourth stored entry is flagged with 1 as newly added.
        assertEquals(1, StalkerComBean.flash_CateListBean.getJs().getData().get(3).getIsNewAdd());
        StalkerComBean.iTop_portal_index = 0;
    }
}
