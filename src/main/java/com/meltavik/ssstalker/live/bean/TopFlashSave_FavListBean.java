/*
 * Builds a two-level tree. The outer bean has two ints, a string and a list of DataBean
 * categories, and each category has its own list of DataChnBean items holding a string and an int.
 * The classes only store and return values. Each list getter returns the same reference given to
 * its setter, or null if none was given.
 */
package com.meltavik.ssstalker.live.bean;

import java.util.List;

public class TopFlashSave_FavListBean {

    private int Fav_SaveFlag;
    /**
     * Stored independently of data. Nothing here keeps this count equal to the size of the list,
     * so the two can disagree.
     */
    private int Fav_CateRealCount;
    private String Fav_Portal;

    private List<DataBean> data;

    public int getFav_SaveFlag() {
        return Fav_SaveFlag;
    }

    public void setFav_SaveFlag(int Fav_SaveFlag) {
        this.Fav_SaveFlag = Fav_SaveFlag;
    }

    public int getFav_CateRealCount() {
        return Fav_CateRealCount;
    }

    public void setFav_CateRealCount(int Fav_CateRealCount) {
        this.Fav_CateRealCount = Fav_CateRealCount;
    }

    public String getFav_Portal() {
        return Fav_Portal;
    }

    public void setFav_Portal(String Fav_Portal) {
        this.Fav_Portal = Fav_Portal;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String Fav_CateId;
        private String Fav_CateName;
        /**
         * Likewise not tied to the size of dataChn, so a caller must not assume the two match.
         */
        private int Fav_ChnRealCount;

        private List<DataChnBean> dataChn;

        public int getFav_ChnRealCount() {
            return Fav_ChnRealCount;
        }

        public void setFav_ChnRealCount(int Fav_ChnRealCount) {
            this.Fav_ChnRealCount = Fav_ChnRealCount;
        }

        public String getFav_CateId() {
            return Fav_CateId;
        }

        public void setFav_CateId(String Fav_CateId) {
            this.Fav_CateId = Fav_CateId;
        }

        public String getFav_CateName() {
            return Fav_CateName;
        }

        public void setFav_CateName(String Fav_CateName) {
            this.Fav_CateName = Fav_CateName;
        }

        /**
         * Named getData, but returns the field dataChn, the inner list of DataChnBean items.
         */
        public List<DataChnBean> getData() {
            return dataChn;
        }

        public void setData(List<DataChnBean> dataChn) {
            this.dataChn = dataChn;
        }

        public static class DataChnBean {
            private String Fav_ChannelID;
            /**
             * A plain int with no check against the list size or against other items' positions,
             * so duplicates and gaps are possible.
             */
            private int Fav_ChnPosition;

            public String getFav_ChannelID() {
                return Fav_ChannelID;
            }

            public void setFav_ChannelID(String Fav_ChannelID) {
                this.Fav_ChannelID = Fav_ChannelID;
            }

            public int getFav_ChnPosition() {
                return Fav_ChnPosition;
            }

            public void setFav_ChnPosition(int Fav_ChnPosition) {
                this.Fav_ChnPosition = Fav_ChnPosition;
            }
        }
    }
}
