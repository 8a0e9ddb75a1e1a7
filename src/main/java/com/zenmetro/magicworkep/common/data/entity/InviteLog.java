/*
 * Holds a dayTime string and two display flags, showDay and showBottom, with plain accessors.
 */
package com.zenmetro.magicworkep.common.data.entity;

//邀请日志
public class InviteLog{
    /**
     * Fields are package-private, so same-package code can read or write them without the
     * accessors; both flags start false.
     */
    String dayTime;
    boolean showDay;
    //显示底部间隔
    boolean showBottom;

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public boolean isShowDay() {
        return showDay;
    }

    public void setShowDay(boolean showDay) {
        this.showDay = showDay;
    }

    public boolean isShowBottom() {
        return showBottom;
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }
}
