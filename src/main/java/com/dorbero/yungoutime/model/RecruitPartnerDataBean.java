/*
 * Stores five strings, two ints and a nested title/details pair, with no checks or conversion.
 * Values that look like counts or amounts, such as inviteNum and myBrokerage, are kept as strings
 * and must be parsed before any arithmetic, while myGrade and myStock are already ints.
 */
package com.dorbero.yungoutime.model;

/**
 * Holds only the "data" part of the reply; there is no info or status wrapper.
 */
public class RecruitPartnerDataBean {

    private String accumulativeConsume;
    /**
     * Null until setIntroRecruiting runs, so callers must check it before reading title or
     * details.
     */
    private IntroRecruitingBean introRecruiting;
    private String inviteNum;
    private String myBrokerage;
    private String myConsumeBrokerage;
    /**
     * An int, so it reads 0 when it was never set. A real grade of 0 and a missing one look the
     * same.
     */
    private int myGrade;
    private String myInvite;
    /**
     * Like myGrade, this defaults to 0 when unset, and nothing stops a negative value from being
     * stored.
     */
    private int myStock;

    public String getAccumulativeConsume() {
        return accumulativeConsume;
    }

    public IntroRecruitingBean getIntroRecruiting() {
        return introRecruiting;
    }

    public String getInviteNum() {
        return inviteNum;
    }

    public String getMyBrokerage() {
        return myBrokerage;
    }

    public String getMyConsumeBrokerage() {
        return myConsumeBrokerage;
    }

    public int getMyGrade() {
        return myGrade;
    }

    public String getMyInvite() {
        return myInvite;
    }

    public int getMyStock() {
        return myStock;
    }

    public void setAccumulativeConsume(String accumulativeConsume) {
        this.accumulativeConsume = accumulativeConsume;
    }

    public void setIntroRecruiting(IntroRecruitingBean introRecruiting) {
        this.introRecruiting = introRecruiting;
    }

    public void setInviteNum(String inviteNum) {
        this.inviteNum = inviteNum;
    }

    public void setMyBrokerage(String myBrokerage) {
        this.myBrokerage = myBrokerage;
    }

    public void setMyConsumeBrokerage(String myConsumeBrokerage) {
        this.myConsumeBrokerage = myConsumeBrokerage;
    }

    public void setMyGrade(int myGrade) {
        this.myGrade = myGrade;
    }

    public void setMyInvite(String myInvite) {
        this.myInvite = myInvite;
    }

    public void setMyStock(int myStock) {
        this.myStock = myStock;
    }

    /**
     * Static nested pair of strings. Each field stays null until its setter is called.
     */
    public static class IntroRecruitingBean {

        private String details;
        private String title;

        public String getDetails() {
            return details;
        }

        public String getTitle() {
            return title;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
