/*
 * Carries a worker's profile read through getters, with remark the only field that can be changed.
 * Its work types are a list of WrokTypesBean items, and WorkInfoEvalute carries a single tags
 * string.
 */
package com.zenmetro.magicworkep.common.data.entity;

import java.util.List;

/**
 * A worker's profile.
 */
public class WorkerInfo {
    private String name;
    private String sex;
    /**
     * Age, work age and score are text, so a caller must parse them before comparing or sorting.
     */
    private String age;
    private String workAge;
    private String score;
    private String headPicPath;
    private String dwellAddress;
    private String censusRegister;
    private String introduce;
    private String remark;
    /**
     * Reads null when unset rather than an empty list, so a caller must check before iterating.
     */
    private List<WrokTypesBean> wrokTypes;

    /** A work type of the worker. isAuth 1 is certified; 2 shows no certification mark. */
    public static class WrokTypesBean {
        private String workTypeName;
        /**
         * Reads 0 when unset, which is neither 1 nor 2, so a caller must choose how to show it.
         */
        private int isAuth;

        public String getWorkTypeName() {
            return workTypeName;
        }

        public int getIsAuth() {
            return isAuth;
        }
    }

    /** An evaluation tag of the worker. */
    public static class WorkInfoEvalute {
        /**
         * One string, so splitting it into separate tags is up to the caller.
         */
        private String tags;

        public String getTags() {
            return tags;
        }
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getWorkAge() {
        return workAge;
    }

    public String getScore() {
        return score;
    }

    public String getHeadPicPath() {
        return headPicPath;
    }

    public String getDwellAddress() {
        return dwellAddress;
    }

    public String getCensusRegister() {
        return censusRegister;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Changes only this object, so any other copy of the profile keeps its old remark.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<WrokTypesBean> getWrokTypes() {
        return wrokTypes;
    }
}
