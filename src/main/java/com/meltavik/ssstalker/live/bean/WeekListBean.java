/*
 * Holds a text string and a list of JsBean items, each with two strings and an int. Values are
 * stored and returned unchanged, and the list is null until setJs is called.
 */
package com.meltavik.ssstalker.live.bean;

import java.util.List;

public class WeekListBean {

    private String text;

    private List<JsBean> js;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<JsBean> getJs() {
        return js;
    }

    public void setJs(List<JsBean> js) {
        this.js = js;
    }

    public static class JsBean {

        private String f_human;
        private String f_mysql;
        /**
         * A plain int that defaults to 0. The class neither limits its values nor checks how many
         * items share the same one.
         */
        private int today;

        public String getF_human() {
            return f_human;
        }

        public void setF_human(String f_human) {
            this.f_human = f_human;
        }

        public String getF_mysql() {
            return f_mysql;
        }

        public void setF_mysql(String f_mysql) {
            this.f_mysql = f_mysql;
        }

        public int getToday() {
            return today;
        }

        public void setToday(int today) {
            this.today = today;
        }
    }
}
