/*
 * A plain data holder for a project's address, company name, distance and name, plus a list of
 * nested job entries. Each field is read and written only through its getter and setter, with no
 * validation or derived values. The nested static class holds one job entry's wages, day counts,
 * ids, status codes and time bounds. Nothing is computed here, so values come back exactly as they
 * were set.
 */
package com.zenmetro.magicworkep.common.data.entity;

import java.util.List;

public class PopProjectDetail {

    private String address;
    private String companyName;
    /**
     * Distance is kept as a String, so callers get back whatever text was set and must parse it
     * themselves if they need a number.
     */
    private String distance;
    private String name;
    /**
     * This list is null until setProjectGroupJobInfoDtoList is called. The getter returns this
     * same list reference, so changes made through it are visible to every holder of this object.
     */
    private List<ProjectGroupJobInfoDtoListBean> projectGroupJobInfoDtoList;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ProjectGroupJobInfoDtoListBean> getProjectGroupJobInfoDtoList() {
        return projectGroupJobInfoDtoList;
    }

    public void setProjectGroupJobInfoDtoList(List<ProjectGroupJobInfoDtoListBean> projectGroupJobInfoDtoList) {
        this.projectGroupJobInfoDtoList = projectGroupJobInfoDtoList;
    }

    /**
     * The class is static, so entries can be created without an enclosing PopProjectDetail. Its
     * int and long fields default to 0 when never set, so an unset value looks the same as a real
     * zero.
     */
    public static class ProjectGroupJobInfoDtoListBean {

        /**
         * dayWages is stored as an int here, so it cannot hold fractional amounts.
         * ProjectGroupList.WorkTypeDtoListBean keeps dayWages as a double instead.
         */
        private int dayWages;
        private int differDay;
        private int id;
        private int isApply;
        private String name;
        private int projectGroupId;
        private int status;
        /**
         * The time bounds come in two forms: timeStar and timeEnd as Strings, and timeLimitBegin
         * and timeLimitEnd as long values. Nothing here keeps the two pairs in step.
         */
        private String timeEnd;
        private long timeLimitBegin;
        private long timeLimitEnd;
        private String timeStar;
        private int type;
        private String workmanEntryNumber;
        private String workmanNumber;

        public int getDayWages() {
            return dayWages;
        }

        public void setDayWages(int dayWages) {
            this.dayWages = dayWages;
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

        public int getIsApply() {
            return isApply;
        }

        public void setIsApply(int isApply) {
            this.isApply = isApply;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getProjectGroupId() {
            return projectGroupId;
        }

        public void setProjectGroupId(int projectGroupId) {
            this.projectGroupId = projectGroupId;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getWorkmanEntryNumber() {
            return workmanEntryNumber;
        }

        public void setWorkmanEntryNumber(String workmanEntryNumber) {
            this.workmanEntryNumber = workmanEntryNumber;
        }

        public String getWorkmanNumber() {
            return workmanNumber;
        }

        public void setWorkmanNumber(String workmanNumber) {
            this.workmanNumber = workmanNumber;
        }
    }
}
