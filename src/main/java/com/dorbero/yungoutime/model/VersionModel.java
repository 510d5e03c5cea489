/*
 * Wraps an UpgradeType as data with an info string and a status flag. data stays null and status
 * false until set.
 */
package com.dorbero.yungoutime.model;

public class VersionModel {

    private UpgradeType data;
    private String info;
    private boolean status;

    public UpgradeType getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(UpgradeType data) {
        this.data = data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
