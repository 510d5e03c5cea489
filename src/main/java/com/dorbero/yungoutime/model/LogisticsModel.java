/*
 * The reply's data is one DataBean with the logistics company, number, deliver mark and cover
 * image, plus a ContentDataBean that holds the list of tracking steps. A reader walks getData(),
 * then getContent(), then getData() again to reach the steps, each a context text paired with its
 * time. Every link in that chain is null until its setter runs.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class LogisticsModel {

    private DataBean data;
    private String info;
    private boolean status;

    public DataBean getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Inside this class the simple name DataBean means the nested ContentDataBean.DataBean, which
     * shadows the outer LogisticsModel.DataBean, so code outside must write
     * ContentDataBean.DataBean to reach a tracking step.
     */
    public static class ContentDataBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }

    public static class DataBean {

        private ContentDataBean content;
        private String cover_img;
        /**
         * is_deliver is a String, not a boolean, so any test on it compares text, and it is null
         * until set.
         */
        private String is_deliver;
        private String logisticsCom;
        private String logisticsNo;

        public ContentDataBean getContent() {
            return content;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getIs_deliver() {
            return is_deliver;
        }

        public String getLogisticsCom() {
            return logisticsCom;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public void setContent(ContentDataBean content) {
            this.content = content;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public void setIs_deliver(String is_deliver) {
            this.is_deliver = is_deliver;
        }

        public void setLogisticsCom(String logisticsCom) {
            this.logisticsCom = logisticsCom;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }
    }
}
