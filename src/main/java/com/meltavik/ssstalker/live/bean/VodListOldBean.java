/*
 * Holds one page of films as plain data. The top level carries text and js, js carries the paging
 * numbers and the list of films, and each film carries its names, dates, play command, descriptive
 * texts, rating, screenshot, time and a favourite flag. VodSerialListBean's entry type extends
 * this film type, so a field added, renamed or removed here changes series entries as well.
 */
package com.meltavik.ssstalker.live.bean;

import java.util.List;

/**
 * One page of films, the portal's vod get_ordered_list answer.
 */
public class VodListOldBean {

    private String text;
    /**
     * Null until setJs is called, so getJs must be checked before the page is read.
     */
    private JsBean js;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public JsBean getJs() {
        return js;
    }

    public void setJs(JsBean js) {
        this.js = js;
    }

    public static class JsBean {

        /**
         * The counters read 0 on a new object until set, so 0 items and "never filled" cannot be
         * told apart here.
         */
        private int total_items;
        private int max_page_items;
        private int selected_item;
        private int cur_page;
        /**
         * Null until setData is called; the getter returns the same list that was set, not a copy.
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
            /**
             * o_name is a separate text beside name; nothing here fills one from the other, so
             * either may be null while the other is set.
             */
            private String o_name;
            private String added;
            private String week_and_more;
            private String cmd;
            private String description;
            private String director;
            private String actors;
            /**
             * year and rating_imdb are held as Strings, so a caller that needs a number must parse
             * them itself and handle null or non-numeric text.
             */
            private String year;
            private String rating_imdb;
            /**
             * The screenshot address is stored as given; nothing in this class adds a host or
             * checks its form.
             */
            private String screenshot_uri;
            /**
             * time is a String, not a number, so any arithmetic on it needs parsing first.
             */
            private String time;
            /**
             * fav is the only int field of a film and reads 0 until it is set.
             */
            private int fav;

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

            public String getO_name() {
                return o_name;
            }

            public void setO_name(String o_name) {
                this.o_name = o_name;
            }

            public String getAdded() {
                return added;
            }

            public void setAdded(String added) {
                this.added = added;
            }

            public String getWeek_and_more() {
                return week_and_more;
            }

            public void setWeek_and_more(String week_and_more) {
                this.week_and_more = week_and_more;
            }

            public String getCmd() {
                return cmd;
            }

            public void setCmd(String cmd) {
                this.cmd = cmd;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getDirector() {
                return director;
            }

            public void setDirector(String director) {
                this.director = director;
            }

            public String getActors() {
                return actors;
            }

            public void setActors(String actors) {
                this.actors = actors;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getRating_imdb() {
                return rating_imdb;
            }

            public void setRating_imdb(String rating_imdb) {
                this.rating_imdb = rating_imdb;
            }

            public String getScreenshot_uri() {
                return screenshot_uri;
            }

            public void setScreenshot_uri(String screenshot_uri) {
                this.screenshot_uri = screenshot_uri;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getFav() {
                return fav;
            }

            public void setFav(int fav) {
                this.fav = fav;
            }
        }
    }
}
