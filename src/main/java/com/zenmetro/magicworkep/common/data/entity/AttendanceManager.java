package com.zenmetro.magicworkep.common.data.entity;

import java.util.List;

/**
 * A project group's attendance list, with the server time it was answered at.
 */
public class AttendanceManager {
    private List<AttendanceItem> list;
    private Long nowTime;

    public List<AttendanceItem> getList() {
        return list;
    }

    /**
     * Sets each item's trial time left, counted from the server time (the device clock when the
     * reply carries none) to the item's trial end. Items without a trial end keep no time.
     */
    public void setShowTime() {
        if (list == null) return;
        long now = nowTime != null ? nowTime : System.currentTimeMillis();
        for (AttendanceItem item : list) {
            item.setTime(item.getTrialEndTime() == null ? null : item.getTrialEndTime() - now);
        }
    }
}
