/*
 * A bean for the result of dismissing a worker: project and group ids and names, the period as
 * both strings and longs, wage amounts, int flags, a leader entry and a list of work-type rows. It
 * holds no logic; each getter returns the stored value and each setter overwrites it. The nested
 * WorkTypeDtoListBean carries SmartTable annotations, so a table library can render
 * workTypeDtoList as a table titled 工种信息 with five columns ordered by id. Its other fields stay
 * out of the table.
 */
package com.zenmetro.magicworkep.common.data.entity;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.util.List;

/**
 * 辞退员工的返回实体
 */
public class DismissalWorker {

    /**
     * An int here, while the nested row bean keeps its own differDay as a String.
     */
    private int differDay;
    /**
     * Typed as OrderCancel's nested WorkTypeDtoListBean, not the one declared below, even though
     * both share a simple name. Code that sets a leader must build the OrderCancel type, and
     * workTypeDtoList cannot hold it.
     */
    private OrderCancel.WorkTypeDtoListBean leader;
    private int projectGroupId;
    private String projectName;
    /**
     * The period is kept twice: timeStar and timeEnd as strings, and timeLimitBegin and
     * timeLimitEnd as longs below. Nothing converts between them, so they agree only if whoever
     * fills the bean keeps them so.
     */
    private String timeStar;
    private String timeEnd;
    private int trialTime;
    private String workTime;
    private String workmenName;
    private int type;
    /**
     * type, isNeedToPay and isEvaluate are int codes whose values are not defined in this class.
     */
    private int isNeedToPay;
    private int isEvaluate;
    private String address;
    private String projectGroupName;
    /**
     * compensateWages is a String while realWages and totalWages are doubles. totalWages is
     * stored, not summed from the other two, so a caller adding them must parse compensateWages
     * first.
     */
    private String compensateWages;
    private double realWages;
    private double totalWages;
    private int temporaryId;

    private long timeLimitEnd;
    private long timeLimitBegin;
    /**
     * Null until set; the getter hands back the stored list itself.
     */
    private List<WorkTypeDtoListBean> workTypeDtoList;

    public List<WorkTypeDtoListBean> getWorkTypeDtoList() {
        return workTypeDtoList;
    }

    public void setWorkTypeDtoList(List<WorkTypeDtoListBean> workTypeDtoList) {
        this.workTypeDtoList = workTypeDtoList;
    }

    public int getTemporaryId() {
        return temporaryId;
    }

    public void setTemporaryId(int temporaryId) {
        this.temporaryId = temporaryId;
    }

    public OrderCancel.WorkTypeDtoListBean getLeader() {
        return leader;
    }

    public void setLeader(OrderCancel.WorkTypeDtoListBean leader) {
        this.leader = leader;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public int getProjectGroupId() {
        return projectGroupId;
    }

    public void setProjectGroupId(int projectGroupId) {
        this.projectGroupId = projectGroupId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getWorkmenName() {
        return workmenName;
    }

    public void setWorkmenName(String workmenName) {
        this.workmenName = workmenName;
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

    public int getDifferDay() {
        return differDay;
    }

    public void setDifferDay(int differDay) {
        this.differDay = differDay;
    }

    public String getTimeStar() {
        return timeStar;
    }

    public void setTimeStar(String timeStar) {
        this.timeStar = timeStar;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public int getTrialTime() {
        return trialTime;
    }

    public void setTrialTime(int trialTime) {
        this.trialTime = trialTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProjectGroupName() {
        return projectGroupName;
    }

    public void setProjectGroupName(String projectGroupName) {
        this.projectGroupName = projectGroupName;
    }

    public double getRealWages() {
        return realWages;
    }

    public void setRealWages(double realWages) {
        this.realWages = realWages;
    }

    public String getCompensateWages() {
        return compensateWages;
    }

    public void setCompensateWages(String compensateWages) {
        this.compensateWages = compensateWages;
    }

    public double getTotalWages() {
        return totalWages;
    }

    public void setTotalWages(double totalWages) {
        this.totalWages = totalWages;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsNeedToPay() {
        return isNeedToPay;
    }

    public void setIsNeedToPay(int isNeedToPay) {
        this.isNeedToPay = isNeedToPay;
    }

    /**
     * The SmartTable name sets the title of the table built from a list of these rows.
     */
    @SmartTable(name = "工种信息")
    public static class WorkTypeDtoListBean {
        /**
         * Salary values are strings; nothing here parses them or compares minSalary with
         * maxSalary.
         */
        private String minSalary;
        private String maxSalary;
        private String recommendSalary;
        private String id;
        private String parentId;
        private String isAuth;
        private String projectGroupJobId;
        private String differDay;

        /**
         * SmartColumn ids 1 to 5 order the columns: work type, work hours, compensated hours, day
         * wages and amount payable. The header names are fixed text, so the first column is headed
         * 电工组 whatever workTypeName holds.
         */
        @SmartColumn(id = 1, name = "电工组")
        private String  workTypeName;
        @SmartColumn(id = 2, name = "工作")
        private String workHours;
        @SmartColumn(id = 3, name = "补偿")
        private String compensateHours;
        @SmartColumn(id = 4, name = "日薪")
        private String dayWages;
        /**
         * Shown as stored; subtotal is not computed from workHours and dayWages here.
         */
        @SmartColumn(id = 5, name = "应付")
        private String subtotal;
        /**
         * Head counts are strings, so comparing entryPeopleNumber with peopleNumber needs parsing
         * first, because as strings "9" sorts after "10".
         */
        private String entryPeopleNumber;
        private String peopleNumber;
        private String type;

        public String getWorkTypeName() {
            return workTypeName;
        }

        public void setWorkTypeName(String workTypeName) {
            this.workTypeName = workTypeName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(String isAuth) {
            this.isAuth = isAuth;
        }

        public String getProjectGroupJobId() {
            return projectGroupJobId;
        }

        public void setProjectGroupJobId(String projectGroupJobId) {
            this.projectGroupJobId = projectGroupJobId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getWorkHours() {
            return workHours;
        }

        public void setWorkHours(String workHours) {
            this.workHours = workHours;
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

        public String getPeopleNumber() {
            return peopleNumber;
        }

        public void setPeopleNumber(String peopleNumber) {
            this.peopleNumber = peopleNumber;
        }

        public String getEntryPeopleNumber() {
            return entryPeopleNumber;
        }

        public void setEntryPeopleNumber(String entryPeopleNumber) {
            this.entryPeopleNumber = entryPeopleNumber;
        }


        public String getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public String getMinSalary() {
            return minSalary;
        }

        public void setMinSalary(String minSalary) {
            this.minSalary = minSalary;
        }

        public String getMaxSalary() {
            return maxSalary;
        }

        public void setMaxSalary(String maxSalary) {
            this.maxSalary = maxSalary;
        }

        public String getRecommendSalary() {
            return recommendSalary;
        }

        public void setRecommendSalary(String recommendSalary) {
            this.recommendSalary = recommendSalary;
        }

        public String getDifferDay() {
            return differDay;
        }

        public void setDifferDay(String differDay) {
            this.differDay = differDay;
        }
    }
}
