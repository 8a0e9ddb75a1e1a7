/*
 * Holds one record of five values, wages and userName as Strings and downDate, upDate and date as
 * longs, each with a plain getter and setter and no checks.
 */
package com.zenmetro.magicworkep.common.data.entity;

public class FireWorkerBack {

    private String wages;
    private String userName;
    /**
     * The three long fields start at 0, so an unset time and an explicit 0 read the same.
     */
    private long downDate;
    private long upDate;
    private long date;

    public String getWages() {
        return wages;
    }

    public void setWages(String wages) {
        this.wages = wages;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getDownDate() {
        return downDate;
    }

    public void setDownDate(long downDate) {
        this.downDate = downDate;
    }

    public long getUpDate() {
        return upDate;
    }

    public void setUpDate(long upDate) {
        this.upDate = upDate;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
