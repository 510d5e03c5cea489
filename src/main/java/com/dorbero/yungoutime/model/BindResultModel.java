/*
 * Carries one reply as a status flag, info text and data held as a plain String; it has the same
 * three fields and types as AddShoppingCartModel, so the two differ only by name.
 */
package com.dorbero.yungoutime.model;

public class BindResultModel {

    private String data;
    private String info;
    private boolean status;

    public String getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
