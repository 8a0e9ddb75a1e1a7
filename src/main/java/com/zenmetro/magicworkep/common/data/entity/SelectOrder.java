/*
 * Carries a job order for reading only. All dates, times and day are text with no parsing done
 * here. The two ints read 0 when unset.
 */
package com.zenmetro.magicworkep.common.data.entity;

/**
 * A job order a worker can be invited into.
 */
public class SelectOrder {
    private String pgName;
    private String pName;
    private String beginDate;
    private String endDate;
    private String beginTime;
    private String endTime;
    private String day;
    private int appStatus;
    private int status;

    public String getPgName() {
        return pgName;
    }

    /**
     * A single capital P follows get, matching the field pName.
     */
    public String getPName() {
        return pName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDay() {
        return day;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public int getStatus() {
        return status;
    }
}
