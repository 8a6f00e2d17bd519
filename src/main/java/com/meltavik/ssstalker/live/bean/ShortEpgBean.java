package com.meltavik.ssstalker.live.bean;

import java.util.List;

/**
 * A channel's programme on now and the next ones, the portal's get_short_epg answer.
 */
public class ShortEpgBean {

    private String text;
    /**
     * Here js is a list of programmes, not the paged object of the list answers, so it must stay a
     * List.
     */
    private List<DataBean> js;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<DataBean> getJs() {
        return js;
    }

    public void setJs(List<DataBean> js) {
        this.js = js;
    }

    /**
     * A programme, as in the day's list of get_simple_data_table.
     */
    public static class DataBean extends EpgListBean.JsBean.DataBean {
    }
}
