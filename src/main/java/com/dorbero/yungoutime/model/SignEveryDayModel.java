/*
 * Holds a status flag, an info string and a data block with four string fields and one boolean.
 * Counts and points are kept as text, so any arithmetic on them needs parsing first.
 */
package com.dorbero.yungoutime.model;

public class SignEveryDayModel {

    /**
     * Null until setData runs, so check it before reading the nested values.
     */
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
     * Static nested block. Its string fields stay null until set and its boolean stays false.
     */
    public static class DataBean {

        private String continuous_integral;
        /**
         * Text, so comparing it with serial_sign_day needs both parsed. As strings,
         * "10".compareTo("9") is negative even though 10 > 9.
         */
        private String need_continuous_day;
        /**
         * A String here, while SignDetailModel stores serial_sign_day as an int. Copying between
         * them needs a conversion.
         */
        private String serial_sign_day;
        private String sign_integral;
        /**
         * A primitive boolean, so it reads false when it was never set. A missing value and a real
         * false cannot be told apart.
         */
        private boolean todayres;

        public String getContinuous_integral() {
            return continuous_integral;
        }

        public String getNeed_continuous_day() {
            return need_continuous_day;
        }

        public String getSerial_sign_day() {
            return serial_sign_day;
        }

        public String getSign_integral() {
            return sign_integral;
        }

        public boolean isTodayres() {
            return todayres;
        }

        public void setContinuous_integral(String continuous_integral) {
            this.continuous_integral = continuous_integral;
        }

        public void setNeed_continuous_day(String need_continuous_day) {
            this.need_continuous_day = need_continuous_day;
        }

        public void setSerial_sign_day(String serial_sign_day) {
            this.serial_sign_day = serial_sign_day;
        }

        public void setSign_integral(String sign_integral) {
            this.sign_integral = sign_integral;
        }

        public void setTodayres(boolean todayres) {
            this.todayres = todayres;
        }
    }
}
