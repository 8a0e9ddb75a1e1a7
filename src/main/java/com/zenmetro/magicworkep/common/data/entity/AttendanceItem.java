/*
 * Holds one attendance row as the server sends it. Only selectTime and time have setters, so every
 * other field keeps the value read from the reply.
 */
package com.zenmetro.magicworkep.common.data.entity;

/**
 * A worker's attendance row. time is the trial time left in ms, set by
 * AttendanceManager.setShowTime from trialEndTime.
 */
public class AttendanceItem {
    private String id;
    private String name;
    private String wtName;
    private String pic;
    private String mobile;
    private String status;
    private String date;
    private String beginTime;
    /**
     * The only text field with a setter, so a screen can change the chosen time after the row is
     * loaded.
     */
    private String selectTime;
    /**
     * A boxed Long, so an absent trial end stays null and setShowTime leaves time null instead of
     * counting from zero.
     */
    private Long trialEndTime;
    /**
     * With trialEndTime 1,000,000 and a server time of 400,000, setShowTime stores 600,000 here. A
     * negative value means the trial end has already passed.
     */
    private Long time;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getWtName() {
        return wtName;
    }

    public String getPic() {
        return pic;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }

    public Long getTrialEndTime() {
        return trialEndTime;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
