/*
 * A plain data holder for one project group: head counts, money and day figures, countdowns, time
 * bounds, status and type codes, and a list of nested work-type entries. Every field has a getter
 * and setter that store or return the value unchanged, so no total, count or countdown is computed
 * or checked here. The nested static class describes one work type's wages, salary range, head
 * counts and ids.
 */
package com.zenmetro.magicworkep.common.data.entity;

import java.util.List;

public class ProjectGroupList {

    /**
     * peopleNumber and entryPeopleNumber are separate ints that default to 0. Nothing here keeps
     * entryPeopleNumber at or below peopleNumber.
     */
    private int peopleNumber;
    private int entryPeopleNumber;
    /**
     * toBeConfirmed, totalAcount, workDay, finishType and delayTime are held as Strings, so any
     * numeric value in them arrives as text and is returned exactly as set.
     */
    private String toBeConfirmed;
    /**
     * advanceDate is a long, like the countdown and timeLimit fields, and it defaults to 0 when
     * never set.
     */
    private long advanceDate;
    private String totalAcount;
    private String workDay;
    private String address;
    private String finishType;
    private int dayNumber;
    private String delayTime;
    private int isInvitation;
    private String name;
    /**
     * prepaidCountdown and startDownCountdown are stored values, not timers. They do not change as
     * time passes unless a setter is called again.
     */
    private long prepaidCountdown;
    /**
     * projectName and name are separate Strings, and setting one does not touch the other.
     */
    private String projectName;
    private long startDownCountdown;
    private int status;
    /**
     * Time bounds appear twice: timeStar and timeEnd as Strings, and timeLimitBegin and
     * timeLimitEnd as longs. This class does not keep the two pairs consistent.
     */
    private String timeEnd;
    private long timeLimitBegin;
    private long timeLimitEnd;
    private String timeStar;
    /**
     * type is a String here, while the nested class's type is an int, so values cannot be compared
     * between them without conversion.
     */
    private String type;
    /**
     * This list is null until setWorkTypeDtoList is called. The getter hands back the same list
     * reference, so adding or removing entries through it changes this object's list.
     */
    private List<WorkTypeDtoListBean> workTypeDtoList;
    /**
     * id is a String here, whereas the nested class's id, parentId and projectGroupJobId are ints.
     */
    private String id;

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public int getEntryPeopleNumber() {
        return entryPeopleNumber;
    }

    public void setEntryPeopleNumber(int entryPeopleNumber) {
        this.entryPeopleNumber = entryPeopleNumber;
    }

    public String getToBeConfirmed() {
        return toBeConfirmed;
    }

    public void setToBeConfirmed(String toBeConfirmed) {
        this.toBeConfirmed = toBeConfirmed;
    }

    public long getAdvanceDate() {
        return advanceDate;
    }

    public void setAdvanceDate(long advanceDate) {
        this.advanceDate = advanceDate;
    }

    public String getTotalAcount() {
        return totalAcount;
    }

    public void setTotalAcount(String totalAcount) {
        this.totalAcount = totalAcount;
    }

    public String getWorkDay() {
        return workDay;
    }

    public void setWorkDay(String workDay) {
        this.workDay = workDay;
    }

    public String getFinishType() {
        return finishType;
    }

    public void setFinishType(String finishType) {
        this.finishType = finishType;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public int getIsInvitation() {
        return isInvitation;
    }

    public void setIsInvitation(int isInvitation) {
        this.isInvitation = isInvitation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPrepaidCountdown() {
        return prepaidCountdown;
    }

    public void setPrepaidCountdown(long prepaidCountdown) {
        this.prepaidCountdown = prepaidCountdown;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public long getStartDownCountdown() {
        return startDownCountdown;
    }

    public void setStartDownCountdown(long startDownCountdown) {
        this.startDownCountdown = startDownCountdown;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public long getTimeLimitBegin() {
        return timeLimitBegin;
    }

    public void setTimeLimitBegin(long timeLimitBegin) {
        this.timeLimitBegin = timeLimitBegin;
    }

    public long getTimeLimitEnd() {
        return timeLimitEnd;
    }

    public void setTimeLimitEnd(long timeLimitEnd) {
        this.timeLimitEnd = timeLimitEnd;
    }

    public String getTimeStar() {
        return timeStar;
    }

    public void setTimeStar(String timeStar) {
        this.timeStar = timeStar;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<WorkTypeDtoListBean> getWorkTypeDtoList() {
        return workTypeDtoList;
    }

    public void setWorkTypeDtoList(List<WorkTypeDtoListBean> workTypeDtoList) {
        this.workTypeDtoList = workTypeDtoList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The class is static, so entries exist apart from any outer ProjectGroupList instance. Unset
     * int and double fields read as 0, which cannot be told apart from a real zero.
     */
    public static class WorkTypeDtoListBean {

        private int differDay;
        /**
         * dayWages, maxSalary, minSalary and subtotal are doubles, while recommendSalary is an
         * int, so a recommended value with a fraction cannot be stored.
         */
        private double dayWages;
        private int isAuth;
        /**
         * No check keeps minSalary at or below maxSalary, or keeps dayWages within that range.
         */
        private double maxSalary;
        private double minSalary;
        private int parentId;
        private String workTypeName;
        private int id;
        private int peopleNumber;
        private int entryPeopleNumber;
        private int type;
        /**
         * subtotal is stored as set. Nothing here recomputes it from dayWages, peopleNumber or
         * differDay, so it can disagree with them.
         */
        private double subtotal;
        private int recommendSalary;
        private int projectGroupJobId;

        public double getDayWages() {
            return dayWages;
        }

        public void setDayWages(double dayWages) {
            this.dayWages = dayWages;
        }

        public int getDifferDay() {
            return differDay;
        }

        public void setDifferDay(int differDay) {
            this.differDay = differDay;
        }

        public int getEntryPeopleNumber() {
            return entryPeopleNumber;
        }

        public void setEntryPeopleNumber(int entryPeopleNumber) {
            this.entryPeopleNumber = entryPeopleNumber;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(int isAuth) {
            this.isAuth = isAuth;
        }

        public double getMaxSalary() {
            return maxSalary;
        }

        public void setMaxSalary(double maxSalary) {
            this.maxSalary = maxSalary;
        }

        public double getMinSalary() {
            return minSalary;
        }

        public void setMinSalary(double minSalary) {
            this.minSalary = minSalary;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public int getPeopleNumber() {
            return peopleNumber;
        }

        public void setPeopleNumber(int peopleNumber) {
            this.peopleNumber = peopleNumber;
        }

        public int getProjectGroupJobId() {
            return projectGroupJobId;
        }

        public void setProjectGroupJobId(int projectGroupJobId) {
            this.projectGroupJobId = projectGroupJobId;
        }

        public int getRecommendSalary() {
            return recommendSalary;
        }

        public void setRecommendSalary(int recommendSalary) {
            this.recommendSalary = recommendSalary;
        }

        public double getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(double subtotal) {
            this.subtotal = subtotal;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getWorkTypeName() {
            return workTypeName;
        }

        public void setWorkTypeName(String workTypeName) {
            this.workTypeName = workTypeName;
        }
    }
}
