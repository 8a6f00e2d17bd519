/*
 * Pairs a text string with a JsBean of seven string fields, storing and returning each value
 * unchanged. Every field, end_date and last_change_status included, is a plain String. No parsing
 * or format check happens here, and unset values are null.
 */
package com.meltavik.ssstalker.live.bean;

public class MainInfo {

    private JsBean js;
    private String text;

    public JsBean getJs() {
        return js;
    }

    public void setJs(JsBean js) {
        this.js = js;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Static nested class, so it can be filled on its own and then attached with setJs. getJs
     * returns null until then.
     */
    public static class JsBean {

        private String fname;
        private String phone;
        private String ls;
        private String mac;
        private String last_change_status;
        /**
         * Held as text rather than a date type, so any comparison or formatting is left to
         * callers.
         */
        private String end_date;
        private String tariff_plan;

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLs() {
            return ls;
        }

        public void setLs(String ls) {
            this.ls = ls;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getLast_change_status() {
            return last_change_status;
        }

        public void setLast_change_status(String last_change_status) {
            this.last_change_status = last_change_status;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getTariff_plan() {
            return tariff_plan;
        }

        public void setTariff_plan(String tariff_plan) {
            this.tariff_plan = tariff_plan;
        }
    }
}
