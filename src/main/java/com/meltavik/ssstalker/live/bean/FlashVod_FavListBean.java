/*
 * Carries a top-level record of two ints and five strings plus a list of DataBean entries. Each
 * entry is a flat set of strings and ints with one list of integers. The classes only store and
 * return values: no field is derived from another, nothing is validated, and no list is created
 * here, so getData and getSeries return null until their setters run. Setters keep the reference
 * they are given, so a list the caller changes after setData or setSeries is changed inside the
 * bean too.
 */
package com.meltavik.ssstalker.live.bean;

import java.util.List;

public class FlashVod_FavListBean {

    private int ifg;
    private int ict;
    private String sportal;
    private String favid;
    private String favname;
    private String hisid;
    private String hisname;

    /**
     * Holds the same list object passed to setData. An empty list and a null list are different
     * states, and this class does not reconcile them, so readers must handle both.
     */
    private List<DataBean> data;

    public int getifg() {
        return ifg;
    }

    public void setifg(int ifg) {
        this.ifg = ifg;
    }

    public int getict() {
        return ict;
    }

    public void setict(int ict) {
        this.ict = ict;
    }

    public String getsportal() {
        return sportal;
    }

    public void setsportal(String sportal) {
        this.sportal = sportal;
    }

    public String getfavid() {
        return favid;
    }

    public void setfavid(String favid) {
        this.favid = favid;
    }

    public String getfavname() {
        return favname;
    }

    public void setfavname(String favname) {
        this.favname = favname;
    }

    public String gethisid() {
        return hisid;
    }

    public void sethisid(String hisid) {
        this.hisid = hisid;
    }

    public String gethisname() {
        return hisname;
    }

    public void sethisname(String hisname) {
        this.hisname = hisname;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be created without an outer instance and added to the
     * outer list in any order. Nothing here keeps or checks the order of that list.
     */
    public static class DataBean {

        /**
         * The two int markers are independent of each other. The class does not tie them together
         * or restrict them to any set of values.
         */
        private int ishis;
        private int isfav;
        private String hid;
        private String hnm;
        private String url;
        private String pic;
        private String rate;
        private String age;
        private String genr;
        private String year;
        private String dire;
        private String deta;

        /**
         * The ints from here down all default to 0, so a value that was never set cannot be told
         * apart from an explicit 0.
         */
        private int hasf;
        private int lock;
        /**
         * Exposed through getSeries and setSeries rather than accessors matching the field name.
         * Keep this in mind when renaming: anything that looks the value up by field name and
         * anything that uses the accessor see different names.
         */
        private List<Integer> seri;
        private int vcur;
        private int vtot;
        private int vsea;
        private int vepi;

        public int getisfav() {
            return isfav;
        }

        public void setisfav(int isfav) {
            this.isfav = isfav;
        }
        public int getishis() {
            return ishis;
        }

        public void setishis(int ishis) {
            this.ishis = ishis;
        }
        public String gethid() {
            return hid;
        }

        public void sethid(String hid) {
            this.hid = hid;
        }

        public String gethnm() {
            return hnm;
        }

        public void sethnm(String hnm) {
            this.hnm = hnm;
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

        public String getrate() {
            return rate;
        }

        public void setrate(String rate) {
            this.rate = rate;
        }

        public String getage() {
            return age;
        }

        public void setage(String age) {
            this.age = age;
        }

        public String getgenr() {
            return genr;
        }

        /**
         * The parameter is named gen, but the value is stored in genr.
         */
        public void setgenr(String gen) {
            this.genr = gen;
        }

        public String getyear() {
            return year;
        }

        public void setyear(String year) {
            this.year = year;
        }

        public String getdire() {
            return dire;
        }

        public void setdire(String dire) {
            this.dire = dire;
        }

        public String getdeta() {
            return deta;
        }

        public void setdeta(String deta) {
            this.deta = deta;
        }

        public int gethasf() {
            return hasf;
        }

        public void sethasf(int hasf) {
            this.hasf = hasf;
        }

        public int getlock() {
            return lock;
        }

        public void setlock(int lock) {
            this.lock = lock;
        }

        public List<Integer> getSeries() {
            return seri;
        }

        public void setSeries(List<Integer> seri) {
            this.seri = seri;
        }

        public int getVcur() {
            return vcur;
        }

        public void setVcur(int vcur) {
            this.vcur = vcur;
        }

        /**
         * The accessor name Vtotal reads the field vtot. Nothing compares it with vcur, so no
         * range between the two is enforced.
         */
        public int getVtotal() {
            return vtot;
        }

        public void setVtotal(int vtot) {
            this.vtot = vtot;
        }

        public int getVsea() {
            return vsea;
        }

        public void setVsea(int vsea) {
            this.vsea = vsea;
        }

        public int getVepi() {
            return vepi;
        }

        public void setVepi(int vepi) {
            this.vepi = vepi;
        }
    }

}
