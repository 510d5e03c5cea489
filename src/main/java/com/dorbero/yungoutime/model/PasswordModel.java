/*
 * Holds an info string and a status flag, with no checks. status reads false until setStatus(true)
 * runs, and info stays null until it is set.
 */
package com.dorbero.yungoutime.model;

public class PasswordModel {

    private String info;
    private boolean status;

    public String getInfo() {
        return info;
    }

    public boolean isStatus() {
        return status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
