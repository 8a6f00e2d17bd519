/*
 * Holds two top-level strings and a list of DataBean entries. Each entry can carry a list of
 * SeriBean groups, and each group a list of EpisBean items with two strings, so the nesting under
 * data is three levels deep. Nothing is built or checked. Every list stays null until its setter
 * runs and keeps the same reference the caller passed.
 */
package com.meltavik.ssstalker.live.bean;

import java.util.List;

public class M3uListBean {

    private String comurl;
    private String comlogo;

    private List<DataBean> data;

    public String getcomurl() {
        return comurl;
    }

    public void setcomurl(String comurl) {
        this.comurl = comurl;
    }

    public String getcomlogo() {
        return comlogo;
    }

    public void setcomlogo(String comlogo) {
        this.comlogo = comlogo;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String nm;
        private String url;
        private String pic;
        private String cate;
        /**
         * A null or an empty list both leave the entry with no SeriBean groups. The class does not
         * choose between the two, so readers must handle both.
         */
        private List<SeriBean> seri;
        /**
         * The one int in the entry. An unset value reads as 0, and no set of allowed values is
         * enforced here.
         */
        private int itype;

        public List<SeriBean> getSeri() {
            return seri;
        }

        public void setSeri(List<SeriBean> seri) {
            this.seri = seri;
        }

        public int getitype() {
            return itype;
        }

        public void setitype(int itype) {
            this.itype = itype;
        }

        public String getid() {
            return id;
        }

        public void setid(String id) {
            this.id = id;
        }

        public String getnm() {
            return nm;
        }

        public void setnm(String nm) {
            this.nm = nm;
        }

        public String geturl() {
            return url;
        }

        public void seturl(String url) {
            this.url = url;
        }

        public String getpic() {
            return pic;
        }

        public void setpic(String pic) {
            this.pic = pic;
        }

        public String getcate() {
            return cate;
        }

        public void setcate(String cate) {
            this.cate = cate;
        }

        /**
         * Static nested two levels deep, so a group can be created with no DataBean or M3uListBean
         * instance and then attached through setSeri.
         */
        public static class SeriBean{
            private String snm;
            private List<EpisBean> epis;

            public String getsnm() {
                return snm;
            }

            public void setsnm(String snm) {
                this.snm = snm;
            }

            public List<EpisBean> getEpis() {
                return epis;
            }

            public void setEpis(List<EpisBean> epis) {
                this.epis = epis;
            }

            /**
             * Innermost level, reached from data, then seri, then epis, with two strings per item.
             */
            public static class EpisBean{
                private String enm;
                private String path;

                public String getenm() {
                    return enm;
                }

                public void setenm(String enm) {
                    this.enm = enm;
                }
                public String getpath() {
                    return path;
                }

                public void setpath(String path) {
                    this.path = path;
                }
            }
        }
    }
}
