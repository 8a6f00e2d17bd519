/*
 * Holds one page of series, seasons or episodes in the same paging shape as the film page. Each
 * entry is a film entry with one extra field, series. The same entry type serves all three levels
 * and nothing in an entry marks which level it belongs to.
 */
package com.meltavik.ssstalker.live.bean;

import java.util.List;

/**
 * One page of series, seasons or episodes, the portal's series get_ordered_list answer; series holds the episode numbers of a season or an episode.
 */
public class VodSerialListBean {

    private String text;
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

        private int total_items;
        private int max_page_items;
        private int selected_item;
        private int cur_page;
        /**
         * Null until setData is called; the getter returns the list that was set, not a copy.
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

        /**
         * A film's fields, and the episode numbers of a season or an episode.
         */
        public static class DataBean extends VodListOldBean.JsBean.DataBean {

            /**
             * Null until set and possibly empty; its elements are boxed Integers, so unboxing a
             * null element throws a NullPointerException.
             */
            private List<Integer> series;

            public List<Integer> getSeries() {
                return series;
            }

            public void setSeries(List<Integer> series) {
                this.series = series;
            }
        }
    }
}
