/*
 * Carries one worker search hit with read-only data fields, and seeMore is the only field with a
 * setter. The ints read 0 when unset, so 0 cannot be told apart from a missing value. The Strings
 * read null when unset.
 */
package com.zenmetro.magicworkep.common.data.entity;

/**
 * A worker found by phone or name. seeMore is the local expanded state of the work-type tags.
 */
public class SearchResult {
    private String id;
    private String pgjId;
    private String name;
    private String mobile;
    private String head;
    private String pic;
    private String wtName;
    /**
     * Held as one string, so splitting it into separate tags is up to the caller.
     */
    private String wtList;
    private int score;
    private int status;
    private int isCom;
    private int isJoin;
    private int isInvitation;
    private int joinStatus;
    private int inviteStatus;
    /**
     * The only field meant to be changed locally; it starts false, meaning collapsed.
     */
    private boolean seeMore;

    public String getId() {
        return id;
    }

    public String getPgjId() {
        return pgjId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHead() {
        return head;
    }

    public String getPic() {
        return pic;
    }

    public String getWtName() {
        return wtName;
    }

    public String getWtList() {
        return wtList;
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public int getIsCom() {
        return isCom;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public int getIsInvitation() {
        return isInvitation;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }

    /**
     * Named get rather than is, so bean tools that expect isSeeMore for a boolean will not see it
     * as a property.
     */
    public boolean getSeeMore() {
        return seeMore;
    }

    public void setSeeMore(boolean seeMore) {
        this.seeMore = seeMore;
    }
}
