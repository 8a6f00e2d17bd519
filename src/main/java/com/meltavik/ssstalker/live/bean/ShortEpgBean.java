package com.meltavik.ssstalker.live.bean;

import java.util.List;

/**
 * A channel's programme on now and the next ones, the portal's get_short_epg answer.
 */
public class ShortEpgBean {

    private String text;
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

    public static class DataBean {

        private String id;
        private String ch_id;
        private String name;
        private String descr;
        private String time;
        private String time_to;
        private int duration;
        private long start_timestamp;
        private long stop_timestamp;
        private String t_time;
        private String t_time_to;
        private int mark_archive;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCh_id() {
            return ch_id;
        }

        public void setCh_id(String ch_id) {
            this.ch_id = ch_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescr() {
            return descr;
        }

        public void setDescr(String descr) {
            this.descr = descr;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTime_to() {
            return time_to;
        }

        public void setTime_to(String time_to) {
            this.time_to = time_to;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public long getStart_timestamp() {
            return start_timestamp;
        }

        public void setStart_timestamp(long start_timestamp) {
            this.start_timestamp = start_timestamp;
        }

        public long getStop_timestamp() {
            return stop_timestamp;
        }

        public void setStop_timestamp(long stop_timestamp) {
            this.stop_timestamp = stop_timestamp;
        }

        public String getT_time() {
            return t_time;
        }

        public void setT_time(String t_time) {
            this.t_time = t_time;
        }

        public String getT_time_to() {
            return t_time_to;
        }

        public void setT_time_to(String t_time_to) {
            this.t_time_to = t_time_to;
        }

        public int getMark_archive() {
            return mark_archive;
        }

        public void setMark_archive(int mark_archive) {
            this.mark_archive = mark_archive;
        }
    }
}
