/*
 * Carries one work record for reading only, with no setters.
 */
package com.zenmetro.magicworkep.common.data.entity;

import java.util.List;

/**
 * A work record of the user. Times are epoch-ms strings; type 1 is certified by the platform.
 */
public class WorkExperience {
    private String id;
    private String workTypeName;
    /**
     * Both times are epoch-ms text, so they need Long.parseLong before any date formatting, and a
     * null or non-numeric value throws there.
     */
    private String workTimeStart;
    private String workTimeEnd;
    private String jobContent;
    private String companyName;
    private String projectName;
    /**
     * Either list reads null when unset rather than empty.
     */
    private List<String> workResultsPic;
    private List<String> skillCertificatePic;
    /**
     * Both ints read 0 when unset, so 0 never means the platform-certified value 1.
     */
    private int type;
    private int source;

    public String getId() {
        return id;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public String getWorkTimeStart() {
        return workTimeStart;
    }

    public String getWorkTimeEnd() {
        return workTimeEnd;
    }

    public String getJobContent() {
        return jobContent;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getProjectName() {
        return projectName;
    }

    public List<String> getWorkResultsPic() {
        return workResultsPic;
    }

    public List<String> getSkillCertificatePic() {
        return skillCertificatePic;
    }

    public int getType() {
        return type;
    }

    public int getSource() {
        return source;
    }
}
