/*
 * Holds fourteen independent page strings, each stored and returned as given. No setter touches
 * another field, so a partly filled bean leaves the unset pages null. Callers must null-check each
 * page before use.
 */
package com.dorbero.yungoutime.model;

/**
 * Holds only the "data" part of the reply; there is no info or status wrapper.
 */
public class WebDataBean {

    /**
     * Each page field starts as null and changes only through its own setter.
     */
    private String attention_page;
    private String calculate_page;
    private String faq_page;
    private String free_page;
    private String goods_page;
    /**
     * Stored like every other page field, with no format or emptiness check, so an empty string
     * passes through as is.
     */
    private String indiana_strategy_page;
    private String notice_page;
    private String order_page;
    private String privacy_page;
    private String recruit_page;
    /**
     * service_agreement_page and user_agreement_page are separate fields, and setting one does not
     * fill the other.
     */
    private String service_agreement_page;
    private String share_page;
    private String user_agreement_page;
    /**
     * The last of the fourteen fields. A new page needs its own field plus a getter and setter,
     * since nothing here enumerates the fields.
     */
    private String video_page;

    public String getAttention_page() {
        return attention_page;
    }

    public String getCalculate_page() {
        return calculate_page;
    }

    public String getFaq_page() {
        return faq_page;
    }

    public String getFree_page() {
        return free_page;
    }

    public String getGoods_page() {
        return goods_page;
    }

    public String getIndiana_strategy_page() {
        return indiana_strategy_page;
    }

    public String getNotice_page() {
        return notice_page;
    }

    public String getOrder_page() {
        return order_page;
    }

    public String getPrivacy_page() {
        return privacy_page;
    }

    public String getRecruit_page() {
        return recruit_page;
    }

    public String getService_agreement_page() {
        return service_agreement_page;
    }

    public String getShare_page() {
        return share_page;
    }

    public String getUser_agreement_page() {
        return user_agreement_page;
    }

    public String getVideo_page() {
        return video_page;
    }

    public void setAttention_page(String attention_page) {
        this.attention_page = attention_page;
    }

    public void setCalculate_page(String calculate_page) {
        this.calculate_page = calculate_page;
    }

    public void setFaq_page(String faq_page) {
        this.faq_page = faq_page;
    }

    public void setFree_page(String free_page) {
        this.free_page = free_page;
    }

    public void setGoods_page(String goods_page) {
        this.goods_page = goods_page;
    }

    public void setIndiana_strategy_page(String indiana_strategy_page) {
        this.indiana_strategy_page = indiana_strategy_page;
    }

    public void setNotice_page(String notice_page) {
        this.notice_page = notice_page;
    }

    public void setOrder_page(String order_page) {
        this.order_page = order_page;
    }

    public void setPrivacy_page(String privacy_page) {
        this.privacy_page = privacy_page;
    }

    public void setRecruit_page(String recruit_page) {
        this.recruit_page = recruit_page;
    }

    public void setService_agreement_page(String service_agreement_page) {
        this.service_agreement_page = service_agreement_page;
    }

    public void setShare_page(String share_page) {
        this.share_page = share_page;
    }

    public void setUser_agreement_page(String user_agreement_page) {
        this.user_agreement_page = user_agreement_page;
    }

    public void setVideo_page(String video_page) {
        this.video_page = video_page;
    }
}
