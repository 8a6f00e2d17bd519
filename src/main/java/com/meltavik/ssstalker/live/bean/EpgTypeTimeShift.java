/*
 * Holds one response as two parts: a text string and a nested JsBean whose seven fields are plain
 * strings apart from one int. Nothing is computed or checked. Each setter stores its argument as
 * given and each getter hands it back, so values stay null, or 0 for the int, until they are set.
 */
package com.meltavik.ssstalker.live.bean;

public class EpgTypeTimeShift {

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
     * Static nested class, so it can be built on its own and attached later through setJs. getJs
     * returns null until that happens.
     */
    public static class JsBean {

        /**
         * The only int in this class, so an unset value reads as 0, not null, and cannot be told
         * apart from an explicit 0.
         */
        private int id;
        private String cmd;
        private String storage_id;
        private String load;
        private String error;
        private String download_cmd;
        private String to_file;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCmd() {
            return cmd;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public String getStorage_id() {
            return storage_id;
        }

        public void setStorage_id(String storage_id) {
            this.storage_id = storage_id;
        }

        public String getLoad() {
            return load;
        }

        public void setLoad(String load) {
            this.load = load;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public String getDownload_cmd() {
            return download_cmd;
        }

        public void setDownload_cmd(String download_cmd) {
            this.download_cmd = download_cmd;
        }

        public String getTo_file() {
            return to_file;
        }

        public void setTo_file(String to_file) {
            this.to_file = to_file;
        }
    }
}
