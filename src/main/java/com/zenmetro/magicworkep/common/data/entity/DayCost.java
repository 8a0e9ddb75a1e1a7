/*
 * A mutable bean for one day's costs: the day as a string, the insurance cost, a subtotal and a
 * list of per-member records. Nothing here computes anything, so subtotal is stored as given and
 * is not derived from insuranceCost or the members' costs. Whoever fills the bean keeps those
 * values consistent.
 */
package com.zenmetro.magicworkep.common.data.entity;

import java.util.List;

public class DayCost {

    private String dayTime;
    /**
     * Amounts are doubles, so sums carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     * Round before displaying or comparing.
     */
    private double insuranceCost;
    private double subtotal;
    /**
     * Null until set. The getter returns this very list, so changes made through it alter the
     * bean.
     */
    private List<ProjectGroupMemberSettlementDetailedDayRecordDtosBean> projectGroupMemberSettlementDetailedDayRecordDtos;

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public double getInsuranceCost() {
        return insuranceCost;
    }

    public void setInsuranceCost(double insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public List<ProjectGroupMemberSettlementDetailedDayRecordDtosBean> getProjectGroupMemberSettlementDetailedDayRecordDtos() {
        return projectGroupMemberSettlementDetailedDayRecordDtos;
    }

    public void setProjectGroupMemberSettlementDetailedDayRecordDtos(List<ProjectGroupMemberSettlementDetailedDayRecordDtosBean> projectGroupMemberSettlementDetailedDayRecordDtos) {
        this.projectGroupMemberSettlementDetailedDayRecordDtos = projectGroupMemberSettlementDetailedDayRecordDtos;
    }

    /**
     * One member's line for the day. isLeader is a string and status is an int whose values are
     * not defined here, while the wages, workingHours and workingTime are doubles.
     */
    public static class ProjectGroupMemberSettlementDetailedDayRecordDtosBean {

        /**
         * Kept as a string unlike workingHours, so callers must parse it before any arithmetic,
         * and empty or non-numeric text reaches them unchanged.
         */
        private String compensateHours;
        private double cost;
        private double dayWages;
        private String isLeader;
        private String name;
        private int status;
        private String workTypeName;
        private double workingHours;
        private double workingTime;

        public String getIsLeader() {
            return isLeader;
        }

        public String getCompensateHours() {
            return compensateHours;
        }

        public void setCompensateHours(String compensateHours) {
            this.compensateHours = compensateHours;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setIsLeader(String isLeader) {
            this.isLeader = isLeader;
        }

        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public double getDayWages() {
            return dayWages;
        }

        public void setDayWages(double dayWages) {
            this.dayWages = dayWages;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWorkTypeName() {
            return workTypeName;
        }

        public void setWorkTypeName(String workTypeName) {
            this.workTypeName = workTypeName;
        }

        public double getWorkingHours() {
            return workingHours;
        }

        public void setWorkingHours(double workingHours) {
            this.workingHours = workingHours;
        }

        public double getWorkingTime() {
            return workingTime;
        }

        public void setWorkingTime(double workingTime) {
            this.workingTime = workingTime;
        }
    }
}
