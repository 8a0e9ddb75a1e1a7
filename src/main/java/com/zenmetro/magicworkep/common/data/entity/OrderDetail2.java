/*
 * Holds a detailed view of one order: identifiers, status and type text, time values, several
 * money amounts, a files list of Strings and a list of per-work-type rows, each with a plain
 * getter and setter. No method computes anything, so amounts such as totalAmount,
 * alreadyPrepaidAmount, balanceAmount and needToPay are stored as given and nothing keeps them
 * consistent with one another. The nested WorkTypeDtoListBean types most of its numbers as int or
 * double where OrderCancel's row type uses Strings, and its five SmartColumn fields, ids 1 to 5,
 * are the ones marked for display in a table.
 */
package com.zenmetro.magicworkep.common.data.entity;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.util.List;

public class OrderDetail2 {

    /**
     * actualCost, lateFee, totalDayAmount and the other money fields are doubles starting at 0.0,
     * so an unset amount reads as zero.
     */
    private double actualCost;
    private String address;
    private double alreadyPrepaidAmount;
    private double balanceAmount;
    private double needToPay;
    /**
     * beyondThePrepaidDays, differDay and today are ints set from outside; none is counted from
     * the time fields here.
     */
    private int beyondThePrepaidDays;
    /**
     * createTime is a long, while timeStar, timeEnd, timeLimitBegin and timeLimitEnd are Strings;
     * OrderCancel keeps timeLimitBegin and timeLimitEnd as longs, so moving values between the two
     * classes needs conversion.
     */
    private long createTime;
    private String describe;
    private int differDay;
    /**
     * id, projectId and projectGroupFormId are ints, unlike the String projectGroupId in
     * OrderCancel.
     */
    private int id;
    private double insuranceCost;
    /**
     * insuranceDayCost holds whole numbers only, as an int, while insuranceCost is a double.
     */
    private int insuranceDayCost;
    private double lateFee;
    private int number;
    private String orderCode;
    private int projectGroupFormId;
    private String projectGroupName;
    private int projectId;
    /**
     * status and type are free text with no check on allowed values.
     */
    private String status;
    private String timeEnd;
    private String timeLimitBegin;
    private String timeLimitEnd;
    private String timeStar;
    private int today;
    private double totalAmount;
    private double totalDayAmount;
    /**
     * trialTime is a String here but an int in OrderCancel.
     */
    private String trialTime;
    private String type;
    private double wages;
    private String workTypeName;
    private String projectName;
    private String imGroupTid;
    /**
     * files and workTypeDtoList stay null until set; the setters keep the caller's list objects
     * themselves and the getters return them, so changes through either reference are shared.
     */
    private List<String> files;
    private List<WorkTypeDtoListBean> workTypeDtoList;

    public double getNeedToPay() {
        return needToPay;
    }

    public void setNeedToPay(double needToPay) {
        this.needToPay = needToPay;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getImGroupTid() {
        return imGroupTid;
    }

    public void setImGroupTid(String imGroupTid) {
        this.imGroupTid = imGroupTid;
    }

    public double getActualCost() {
        return actualCost;
    }

    public void setActualCost(double actualCost) {
        this.actualCost = actualCost;
    }

    public double getLateFee() {
        return lateFee;
    }

    public void setLateFee(double lateFee) {
        this.lateFee = lateFee;
    }

    public int getBeyondThePrepaidDays() {
        return beyondThePrepaidDays;
    }

    public void setBeyondThePrepaidDays(int beyondThePrepaidDays) {
        this.beyondThePrepaidDays = beyondThePrepaidDays;
    }

    public double getTotalDayAmount() {
        return totalDayAmount;
    }

    public void setTotalDayAmount(double totalDayAmount) {
        this.totalDayAmount = totalDayAmount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getAlreadyPrepaidAmount() {
        return alreadyPrepaidAmount;
    }

    public void setAlreadyPrepaidAmount(double alreadyPrepaidAmount) {
        this.alreadyPrepaidAmount = alreadyPrepaidAmount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getDifferDay() {
        return differDay;
    }

    public void setDifferDay(int differDay) {
        this.differDay = differDay;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getInsuranceCost() {
        return insuranceCost;
    }

    public void setInsuranceCost(double insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    public int getInsuranceDayCost() {
        return insuranceDayCost;
    }

    public void setInsuranceDayCost(int insuranceDayCost) {
        this.insuranceDayCost = insuranceDayCost;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getProjectGroupFormId() {
        return projectGroupFormId;
    }

    public void setProjectGroupFormId(int projectGroupFormId) {
        this.projectGroupFormId = projectGroupFormId;
    }

    public String getProjectGroupName() {
        return projectGroupName;
    }

    public void setProjectGroupName(String projectGroupName) {
        this.projectGroupName = projectGroupName;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getTimeLimitBegin() {
        return timeLimitBegin;
    }

    public void setTimeLimitBegin(String timeLimitBegin) {
        this.timeLimitBegin = timeLimitBegin;
    }

    public String getTimeLimitEnd() {
        return timeLimitEnd;
    }

    public void setTimeLimitEnd(String timeLimitEnd) {
        this.timeLimitEnd = timeLimitEnd;
    }

    public String getTimeStar() {
        return timeStar;
    }

    public void setTimeStar(String timeStar) {
        this.timeStar = timeStar;
    }

    public int getToday() {
        return today;
    }

    public void setToday(int today) {
        this.today = today;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTrialTime() {
        return trialTime;
    }

    public void setTrialTime(String trialTime) {
        this.trialTime = trialTime;
    }

    public double getWages() {
        return wages;
    }

    public void setWages(double wages) {
        this.wages = wages;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    /**
     * Returns null if setWorkTypeDtoList was never called.
     */
    public List<WorkTypeDtoListBean> getWorkTypeDtoList() {
        return workTypeDtoList;
    }

    public void setWorkTypeDtoList(List<WorkTypeDtoListBean> workTypeDtoList) {
        this.workTypeDtoList = workTypeDtoList;
    }

    /**
     * SmartTable marks this row type as a table source with the given title; the five SmartColumn
     * fields, ids 1 to 5, are the ones shown as columns.
     */
    @SmartTable(name = "工种信息")
    public static class WorkTypeDtoListBean {

        /**
         * compensateHours, dayWages, workHours and subtotal are Strings, so the table shows them
         * exactly as set.
         */
        @SmartColumn(id = 3, name = "补偿")
        private String compensateHours;
        @SmartColumn(id = 4, name = "日薪")
        private String dayWages;
        /**
         * The numeric fields here are ints or doubles and start at 0, so a missing value and a
         * real 0 look the same.
         */
        private int differDay;
        private int entryPeopleNumber;
        private int id;
        private int isAuth;
        /**
         * maxSalary and minSalary are doubles with no check that the minimum is not above the
         * maximum.
         */
        private double maxSalary;
        private double minSalary;
        private int parentId;
        /**
         * peopleNumber is a String while entryPeopleNumber is an int, so comparing the two needs
         * parsing.
         */
        private String peopleNumber;
        private int projectGroupJobId;
        /**
         * recommendSalary is an int while minSalary and maxSalary are doubles, so it holds whole
         * amounts only.
         */
        private int recommendSalary;
        /**
         * subtotal is stored text set by the caller, not computed here from dayWages or workHours.
         */
        @SmartColumn(id = 5, name = "应付")
        private String subtotal;
        /**
         * type is a double, set by either setType overload; an int argument picks setType(int) and
         * is widened, so both store the same value, and getType returns it as a double, for
         * example 2 reads back as 2.0.
         */
        private double type;
        @SmartColumn(id = 2, name = "工作")
        private String workHours;
        /**
         * id 1 makes workTypeName the first column, ahead of workHours (2), compensateHours (3),
         * dayWages (4) and subtotal (5).
         */
        @SmartColumn(id = 1, name = "工种名称")
        private String workTypeName;

        public String getCompensateHours() {
            return compensateHours;
        }

        public void setCompensateHours(String compensateHours) {
            this.compensateHours = compensateHours;
        }

        public String getWorkHours() {
            return workHours;
        }

        public void setWorkHours(String workHours) {
            this.workHours = workHours;
        }

        /**
         * Overload for double input; with setType(int) below, a call with an int argument binds to
         * that one instead, with the same effect.
         */
        public void setType(double type) {
            this.type = type;
        }

        public String getDayWages() {
            return dayWages;
        }

        public void setDayWages(String dayWages) {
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

        public String getPeopleNumber() {
            return peopleNumber;
        }

        public void setPeopleNumber(String peopleNumber) {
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

        public String getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public double getType() {
            return type;
        }

        /**
         * Stores an int by widening it to the double field, so setType(3) makes getType return
         * 3.0.
         */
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
