/*
 * Wraps a JsBean that holds an int and a list of DataBean entries, each entry being one string
 * plus three ints. The classes only store and return values, and getData returns null until
 * setData is called.
 */
package com.meltavik.ssstalker.live.bean;

import java.util.List;

public class Flash_CateListBean {

    private JsBean js;

    public JsBean getJs() {
        return js;
    }

    public void setJs(JsBean js) {
        this.js = js;
    }

    public static class JsBean {

        private int iNeedInit;
        private List<DataBean> data;

        public int getiNeedInit() {
            return iNeedInit;
        }

        public void setiNeedInit(int iNeedInit) {
            this.iNeedInit = iNeedInit;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * All three int fields default to 0 when unset, and the class puts no bounds on them.
         */
        public static class DataBean {
            private String id;
            private int iHide;
            private int iPos_Res;
            private int iNewAdd;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }


            /**
             * The accessor is named bIsHide but reads and writes the int iHide, so it returns a
             * number, not a boolean.
             */
            public int getbIsHide() {
                return iHide;
            }

            public void setbIsHide(int iHide) {
                this.iHide = iHide;
            }
            /**
             * The accessor is named IsNewAdd, while the field it reads is iNewAdd.
             */
            public int getIsNewAdd() {
                return iNewAdd;
            }

            public void setIsNewAdd(int iNewAdd) {
                this.iNewAdd = iNewAdd;
            }
            public int getiPos_Res() {
                return iPos_Res;
            }

            public void setiPos_Res(int iPos_Res) {
                this.iPos_Res = iPos_Res;
            }
        }
    }
}
