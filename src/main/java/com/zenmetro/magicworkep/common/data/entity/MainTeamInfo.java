/*
 * Holds one team row of the home and search lists, read from the server with getters only.
 */
package com.zenmetro.magicworkep.common.data.entity;

/**
 * A team (company) in the home and search lists.
 */
public class MainTeamInfo {
    private String comId;
    private String comName;
    private String type;
    private String workName;
    /**
     * score is kept as text, not as a number.
     */
    private String score;
    private String path;

    public String getComId() {
        return comId;
    }

    public String getComName() {
        return comName;
    }

    public String getType() {
        return type;
    }

    public String getWorkName() {
        return workName;
    }

    public String getScore() {
        return score;
    }

    public String getPath() {
        return path;
    }
}
