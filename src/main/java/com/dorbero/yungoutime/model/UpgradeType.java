/*
 * Holds update details: text content, an int flag, an md5 string, a date string, a url string, an
 * int version and a version_name string. Values are stored as given with no checks.
 */
package com.dorbero.yungoutime.model;

/**
 * Holds only the "data" part of the reply; there is no info or status wrapper.
 */
public class UpgradeType {

    private String content;
    /**
     * An int, not a boolean. It reads 0 when never set, so code that tests it should compare
     * numerically.
     */
    private int is_important;
    private String md5;
    /**
     * Kept as text. Ordering dates as strings works only if all values share one fixed-width
     * format.
     */
    private String update_date;
    private String url;
    /**
     * An int, so comparisons are numeric: 12 > 9 holds here, whereas comparing version_name
     * strings puts "12" before "9".
     */
    private int version;
    private String version_name;

    public String getContent() {
        return content;
    }

    public int getIs_important() {
        return is_important;
    }

    public String getMd5() {
        return md5;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public String getUrl() {
        return url;
    }

    public int getVersion() {
        return version;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIs_important(int is_important) {
        this.is_important = is_important;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }
}
