/*
 * Holds a category list as two levels of plain getter and setter objects: the outer object carries
 * text and the js list, and each JsBean carries one category's id, title, alias and censored
 * value.
 */
package com.meltavik.ssstalker.live.bean;

import java.util.List;

/**
 * A category list as the portal's get_genres and get_categories calls answer it: js holds one entry per category.
 */
public class CateListBean {

    private String text;
    /**
     * Null until set, because nothing here creates an empty list, so callers must check it before
     * iterating.
     */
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

        /**
         * The id is a String, so comparing ids needs equals rather than ==.
         */
        private String id;
        private String title;
        private String alias;
        /**
         * Kept as an int rather than a boolean, and it stays 0 when never set.
         */
        private int censored;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public int getCensored() {
            return censored;
        }

        public void setCensored(int censored) {
            this.censored = censored;
        }
    }
}
