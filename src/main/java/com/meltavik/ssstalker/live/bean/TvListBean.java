/*
 * Holds one page of channels as plain data, without the text and js wrapper the radio and film
 * pages have: the paging numbers sit at the top level beside the list of channels. Each channel
 * keeps its ids, name, number, play command, genre, logo, several int flags and the current
 * programme, and every value passes in and out only through getters and setters.
 */
package com.meltavik.ssstalker.live.bean;

import java.util.List;

/**
 * One page of channels, the js object of the portal's itv get_ordered_list (or get_all_channels) answer.
 */
public class TvListBean {

    /**
     * The counters start at 0 on a new object, so an empty page and a page whose numbers were
     * never set read the same.
     */
    private int total_items;
    private int max_page_items;
    private int selected_item;
    private int cur_page;
    /**
     * Null until setData is called; getData returns the same list object that was set, so a caller
     * must check for null before looping over it.
     */
    private List<DataBean> data;

    public int getTotal_items() {
        return total_items;
    }

    public void setTotal_items(int total_items) {
        this.total_items = total_items;
    }

    public int getMax_page_items() {
        return max_page_items;
    }

    public void setMax_page_items(int max_page_items) {
        this.max_page_items = max_page_items;
    }

    public int getSelected_item() {
        return selected_item;
    }

    public void setSelected_item(int selected_item) {
        this.selected_item = selected_item;
    }

    public int getCur_page() {
        return cur_page;
    }

    public void setCur_page(int cur_page) {
        this.cur_page = cur_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String number;
        /**
         * Kept exactly as given; nothing in this class turns the command into a play address.
         */
        private String cmd;
        /**
         * The genre id is text, not a number, so it has to be compared with equals.
         */
        private String tv_genre_id;
        private String logo;
        /**
         * fav, archive, enable_tv_archive and censored are ints rather than booleans, so each
         * reads 0 until set and may hold any number, not only 0 or 1.
         */
        private int fav;
        private int archive;
        private int enable_tv_archive;
        private int censored;
        /**
         * The current programme is a plain text that stays null until it is set.
         */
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

        public int getEnable_tv_archive() {
            return enable_tv_archive;
        }

        public void setEnable_tv_archive(int enable_tv_archive) {
            this.enable_tv_archive = enable_tv_archive;
        }

        public int getCensored() {
            return censored;
        }

        public void setCensored(int censored) {
            this.censored = censored;
        }

        public String getCur_playing() {
            return cur_playing;
        }

        public void setCur_playing(String cur_playing) {
            this.cur_playing = cur_playing;
        }
    }
}
