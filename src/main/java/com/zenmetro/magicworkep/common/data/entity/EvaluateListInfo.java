/*
 * Holds one received evaluation as read from the server, with no setters.
 */
package com.zenmetro.magicworkep.common.data.entity;

import java.util.List;

/**
 * An evaluation a worker received.
 */
public class EvaluateListInfo {
    private String userName;
    private String headPic;
    private String date;
    private String score;
    /**
     * No default list is set, so tags stays null when the reply leaves it out.
     */
    private List<String> tags;

    public String getUserName() {
        return userName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getDate() {
        return date;
    }

    public String getScore() {
        return score;
    }

    public List<String> getTags() {
        return tags;
    }
}
