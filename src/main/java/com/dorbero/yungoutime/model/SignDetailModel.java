package com.dorbero.yungoutime.model;

/**
 * The sign result carried as text in SignModel's data; there is no info or status wrapper.
 */
public class SignDetailModel {

    private String integral;
    private int serial_sign_day;

    public String getIntegral() {
        return integral;
    }

    public int getSerial_sign_day() {
        return serial_sign_day;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setSerial_sign_day(int serial_sign_day) {
        this.serial_sign_day = serial_sign_day;
    }
}
