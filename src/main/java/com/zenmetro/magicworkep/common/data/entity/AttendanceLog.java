package com.zenmetro.magicworkep.common.data.entity;

/**
 * One worker's attendance on the day asked for: clock-in and clock-out times (epoch ms) and score.
 */
public class AttendanceLog {
    private String name;
    private String wtName;
    private String pic;
    private Long upDate;
    private Long downDate;
    private int score;

    public String getName() {
        return name;
    }

    public String getWtName() {
        return wtName;
    }

    public String getPic() {
        return pic;
    }

    public Long getUpDate() {
        return upDate;
    }

    public Long getDownDate() {
        return downDate;
    }

    public int getScore() {
        return score;
    }
}
