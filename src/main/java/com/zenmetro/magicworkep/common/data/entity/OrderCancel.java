/*
 * Holds one order's data as a flat set of values plus a list of per-work-type rows and one extra
 * row in leader, all with plain getters and setters and no computation. The nested
 * WorkTypeDtoListBean is both the list element type and the leader type, and its annotations mark
 * five of its fields for display in a SmartTable grid. Money values such as totalWages, realWages
 * and compensateWages are stored as given; nothing here derives one from another, so a caller that
 * changes one must update the others itself.
 */
package com.zenmetro.magicworkep.common.data.entity;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.util.List;

public class OrderCancel {

    private String address;
    private double compensateWages;
    /**
     * differDay is an int here but a String in WorkTypeDtoListBean, so copying between the two
     * needs conversion.
     */
    private int differDay;
    /**
     * isNeedToPay is text, not a boolean, so callers test it by comparing strings.
     */
    private String isNeedToPay;
    private String projectGroupName;
    private String projectName;
    private double realWages;
    private String temporaryId;
    private String timeEnd;
    /**
     * timeLimitBegin and timeLimitEnd are longs that start at 0, while timeStar and timeEnd are
     * Strings that start null; the two pairs are not linked, so setting one does not change the
     * other.
     */
    private long timeLimitBegin;
    private long timeLimitEnd;
    private String timeStar;
    private double totalWages;
    private int trialTime;
    private String type;
    /**
     * workTypeDtoList stays null until setWorkTypeDtoList is called; the setter keeps the caller's
     * list object itself, so later changes to that list show up here.
     */
    private List<WorkTypeDtoListBean> workTypeDtoList;
    private String projectGroupId;
    /**
     * leader uses the same row type as workTypeDtoList but is held apart from the list, so it is
     * not among the list's rows unless a caller also adds it there.
     */
    private WorkTypeDtoListBean leader;

    /**
     * Returns null until setLeader is called.
     */
    public WorkTypeDtoListBean getLeader() {
        return leader;
    }

    public void setLeader(WorkTypeDtoListBean leader) {
        this.leader = leader;
    }

    public String getProjectGroupId() {
        return projectGroupId;
    }

    public void setProjectGroupId(String projectGroupId) {
        this.projectGroupId = projectGroupId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getCompensateWages() {
        return compensateWages;
    }

    public void setCompensateWages(double compensateWages) {
        this.compensateWages = compensateWages;
    }

    public int getDifferDay() {
        return differDay;
    }

    public void setDifferDay(int differDay) {
        this.differDay = differDay;
    }

    public String getIsNeedToPay() {
        return isNeedToPay;
    }

    public void setIsNeedToPay(String isNeedToPay) {
        this.isNeedToPay = isNeedToPay;
    }

    public String getProjectGroupName() {
        return projectGroupName;
    }

    public void setProjectGroupName(String projectGroupName) {
        this.projectGroupName = projectGroupName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public double getRealWages() {
        return realWages;
    }

    public void setRealWages(double realWages) {
        this.realWages = realWages;
    }

    public String getTemporaryId() {
        return temporaryId;
    }

    public void setTemporaryId(String temporaryId) {
        this.temporaryId = temporaryId;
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

    public double getTotalWages() {
        return totalWages;
    }

    public void setTotalWages(double totalWages) {
        this.totalWages = totalWages;
    }

    public int getTrialTime() {
        return trialTime;
    }

    public void setTrialTime(int trialTime) {
        this.trialTime = trialTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list reference, or null if none was set, so callers check for null before
     * iterating.
     */
    public List<WorkTypeDtoListBean> getWorkTypeDtoList() {
        return workTypeDtoList;
    }

    public void setWorkTypeDtoList(List<WorkTypeDtoListBean> workTypeDtoList) {
        this.workTypeDtoList = workTypeDtoList;
    }

    /**
     * SmartTable marks this class as a table source with the given title; only the five
     * SmartColumn fields become columns, numbered 1 to 5 by id.
     */
    @SmartTable(name="工种信息")
    public static class WorkTypeDtoListBean {

        /**
         * commission is the only numeric field; every other value in this row is a String,
         * including salaries and people counts.
         */
        private double commission;
        private String commissionProportion;
        @SmartColumn(id = 3, name = "补偿")
        private String compensateHours;
        @SmartColumn(id = 4, name = "日薪")
        private String dayWages;
        private String differDay;
        private String entryPeopleNumber;
        private String id;
        private String isAuth;
        /**
         * maxSalary and minSalary are Strings with no check that the minimum is not above the
         * maximum.
         */
        private String maxSalary;
        private String minSalary;
        private String parentId;
        private String peopleNumber;
        private String projectGroupJobId;
        private String recommendSalary;
        /**
         * subtotal is stored text, not computed here from dayWages and workHours, so the table
         * shows whatever value was set.
         */
        @SmartColumn(id = 5, name = "应付")
        private String subtotal;
        private String type;
        @SmartColumn(id = 2, name = "工作")
        private String workHours;
        /**
         * id 1 puts workTypeName first among the columns, then workHours (2), compensateHours (3),
         * dayWages (4) and subtotal (5), whatever the field order in the source.
         */
        @SmartColumn(id = 1, name = "电工组")
        private String workTypeName;

        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        /**
         * commissionProportion is a String beside the double commission, so only callers keep the
         * two in step.
         */
        public String getCommissionProportion() {
            return commissionProportion;
        }

        public void setCommissionProportion(String commissionProportion) {
            this.commissionProportion = commissionProportion;
        }

        public String getCompensateHours() {
            return compensateHours;
        }

        public void setCompensateHours(String compensateHours) {
            this.compensateHours = compensateHours;
        }

        public String getDayWages() {
            return dayWages;
        }

        public void setDayWages(String dayWages) {
            this.dayWages = dayWages;
        }

        public String getDifferDay() {
            return differDay;
        }

        public void setDifferDay(String differDay) {
            this.differDay = differDay;
        }

        public String getEntryPeopleNumber() {
            return entryPeopleNumber;
        }

        public void setEntryPeopleNumber(String entryPeopleNumber) {
            this.entryPeopleNumber = entryPeopleNumber;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(String isAuth) {
            this.isAuth = isAuth;
        }

        public String getMaxSalary() {
            return maxSalary;
        }

        public void setMaxSalary(String maxSalary) {
            this.maxSalary = maxSalary;
        }

        public String getMinSalary() {
            return minSalary;
        }

        public void setMinSalary(String minSalary) {
            this.minSalary = minSalary;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getPeopleNumber() {
            return peopleNumber;
        }

        public void setPeopleNumber(String peopleNumber) {
            this.peopleNumber = peopleNumber;
        }

        public String getProjectGroupJobId() {
            return projectGroupJobId;
        }

        public void setProjectGroupJobId(String projectGroupJobId) {
            this.projectGroupJobId = projectGroupJobId;
        }

        public String getRecommendSalary() {
            return recommendSalary;
        }

        public void setRecommendSalary(String recommendSalary) {
            this.recommendSalary = recommendSalary;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getWorkHours() {
            return workHours;
        }

        public void setWorkHours(String workHours) {
            this.workHours = workHours;
        }

        public String getWorkTypeName() {
            return workTypeName;
        }

        public void setWorkTypeName(String workTypeName) {
            this.workTypeName = workTypeName;
        }
    }
}
