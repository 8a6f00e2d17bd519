/*
 * Holds two int counters and a list of DataBean entries. Each entry has a first block of string
 * and int fields with get/set pairs, and a second block declared below those methods. The second
 * block has two numbered slots with name and time strings, an extra string, two durations, two
 * timestamps and two int flags. The class derives nothing: which fields get filled depends on the
 * callers, and every getter returns whatever was last set, or null or 0.
 */
package com.meltavik.ssstalker.live.bean;

import java.util.List;

public class TopListBean_ShortEpg {

    /**
     * Neither counter is checked against the size of data. total_items can differ from the list
     * length and selected_item can fall outside it, so callers must check bounds before indexing.
     */
    private int total_items;
    private int selected_item;

    private List<DataBean> data;

    public int getTotal_items() {
        return total_items;
    }

    public void setTotal_items(int total_items) {
        this.total_items = total_items;
    }

    public int getSelected_item() {
        return selected_item;
    }

    public void setSelected_item(int selected_item) {
        this.selected_item = selected_item;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested entry, one instance per list element. Its string fields start as null and its
     * int fields as 0.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String number;
        private String cmd;
        private String tv_genre_id;
        /**
         * A String, while archive below is an int. The class keeps them separately and never
         * derives one from the other.
         */
        private String enable_tv_archive;
        private String logo;
        /**
         * These three ints default to 0 and accept any int value. No set of allowed values is
         * enforced.
         */
        private int fav;
        private int archive;
        private int pvr;
        private String cur_playing;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCmd() {
            return cmd;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public String getTv_genre_id() {
            return tv_genre_id;
        }

        public void setTv_genre_id(String tv_genre_id) {
            this.tv_genre_id = tv_genre_id;
        }

        public String getEnable_tv_archive() {
            return enable_tv_archive;
        }

        public void setEnable_tv_archive(String enable_tv_archive) {
            this.enable_tv_archive = enable_tv_archive;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getFav() {
            return fav;
        }

        public void setFav(int fav) {
            this.fav = fav;
        }

        public int getArchive() {
            return archive;
        }

        public void setArchive(int archive) {
            this.archive = archive;
        }

        public int getPvr() {
            return pvr;
        }

        public void setPvr(int pvr) {
            this.pvr = pvr;
        }

        public String getCur_playing() {
            return cur_playing;
        }

        public void setCur_playing(String cur_playing) {
            this.cur_playing = cur_playing;
        }

        /**
         * Declared after the first block's accessors, but these are ordinary instance fields like
         * the rest. The suffixes 1 and 2 mark two parallel slots with matching name, start and end
         * fields, and only slot 1 has a detail field.
         */
        private String strShortEpg_1_Name;
        private String strShortEpg_1_startTime;
        private String strShortEpg_1_endTime;
        private String strShortEpg_1_detail;

        private String strShortEpg_2_Name;
        private String strShortEpg_2_startTime;
        private String strShortEpg_2_endTime;
        /**
         * Belongs to neither numbered slot. Nothing here fills it from the slot fields.
         */
        private String strShortEpg_other;

        /**
         * The durations are ints with no link to the start and end strings above. Setting the
         * times does not update them, so callers must keep the two consistent themselves.
         */
        private int iShortEpg_1_duration;
        private int iShortEpg_2_duration;
        /**
         * Held as 32-bit signed ints, so values must lie between -2147483648 and 2147483647.
         * Nothing here relates them to the string start and end times.
         */
        private int start_timestamp;
        private int stop_timestamp;

        /**
         * Int flags rather than booleans. Unset reads as 0, and the class gives no meaning to any
         * value, so a flag never set looks the same as one set to 0.
         */
        private int iShortEpgSuccess;
        private int iGetSuccess;

        public String getstrShortEpg_1_Name() {
            return strShortEpg_1_Name;
        }

        /**
         * The parameter is named Name but stored in strShortEpg_1_Name. The other setters in this
         * block likewise take parameter names that differ from their fields.
         */
        public void setstrShortEpg_1_Name(String Name) {
            this.strShortEpg_1_Name = Name;
        }

        public String getstrShortEpg_1_startTime() {
            return strShortEpg_1_startTime;
        }

        public void setstrShortEpg_1_startTime(String startTime) {
            this.strShortEpg_1_startTime = startTime;
        }

        public String getstrShortEpg_1_endTime() {
            return strShortEpg_1_endTime;
        }

        public void setstrShortEpg_1_endTime(String endTime) {
            this.strShortEpg_1_endTime = endTime;
        }

        public String getstrShortEpg_1_detail() {
            return strShortEpg_1_detail;
        }

        public void setstrShortEpg_1_detail(String shortEpg_1_detail) {
            this.strShortEpg_1_detail = shortEpg_1_detail;
        }

        public String getstrShortEpg_2_Name() {
            return strShortEpg_2_Name;
        }

        public void setstrShortEpg_2_Name(String shortEpg_2_Name) {
            this.strShortEpg_2_Name = shortEpg_2_Name;
        }

        public String getstrShortEpg_2_startTime() {
            return strShortEpg_2_startTime;
        }

        public void setstrShortEpg_2_startTime(String shortEpg_2_startTime) {
            this.strShortEpg_2_startTime = shortEpg_2_startTime;
        }

        public String getstrShortEpg_2_endTime() {
            return strShortEpg_2_endTime;
        }

        public void setstrShortEpg_2_endTime(String shortEpg_2_endTime) {
            this.strShortEpg_2_endTime = shortEpg_2_endTime;
        }

        public String getstrShortEpg_other() {
            return strShortEpg_other;
        }

        public void setstrShortEpg_other(String shortEpg_other) {
            this.strShortEpg_other = shortEpg_other;
        }

        public int getiShortEpg_1_duration() {
            return iShortEpg_1_duration;
        }

        public void setiShortEpg_1_duration(int shortEpg_1_duration) {
            this.iShortEpg_1_duration = shortEpg_1_duration;
        }

        public int getiShortEpg_2_duration() {
            return iShortEpg_2_duration;
        }

        public void setiShortEpg_2_duration(int shortEpg_2_duration) {
            this.iShortEpg_2_duration = shortEpg_2_duration;
        }

        public int getStart_timestamp() {
            return start_timestamp;
        }

        public void setStart_timestamp(int start_timestamp) {
            this.start_timestamp = start_timestamp;
        }

        public int getStop_timestamp() {
            return stop_timestamp;
        }

        public void setStop_timestamp(int stop_timestamp) {
            this.stop_timestamp = stop_timestamp;
        }
        public int getiShortEpgSuccess() {
            return iShortEpgSuccess;
        }

        public void setiShortEpgSuccess(int iShortEpgSuccess) {
            this.iShortEpgSuccess = iShortEpgSuccess;
        }
        public int getiGetSuccess() {
            return iGetSuccess;
        }

        public void setiGetSuccess(int iGetSuccess) {
            this.iGetSuccess = iGetSuccess;
        }
    }
}
