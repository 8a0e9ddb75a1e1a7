package com.zenmetro.magicworkep.common.data.entity;

import java.util.List;

/**
 * A work record shown on a worker's profile; lastId is the paging cursor for the next page.
 */
public class WorkerInfoWorkExperience {
    private String lastId;
    private String workType;
    private String companyName;
    private String industry;
    private String workDate;
    private String jobContent;
    private List<String> pics;

    public String getLastId() {
        return lastId;
    }

    public String getWorkType() {
        return workType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getIndustry() {
        return industry;
    }

    public String getWorkDate() {
        return workDate;
    }

    public String getJobContent() {
        return jobContent;
    }

    public List<String> getPics() {
        return pics;
    }
}
