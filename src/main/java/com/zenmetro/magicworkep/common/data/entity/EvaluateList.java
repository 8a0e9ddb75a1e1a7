/*
 * Holds one member row of the evaluation list, read from the server and exposed only through
 * getters.
 */
package com.zenmetro.magicworkep.common.data.entity;

/**
 * A member of a project group waiting for, or given, an evaluation. type "1" is already evaluated.
 */
public class EvaluateList {
    private String usersId;
    private String memberId;
    private String name;
    private String workName;
    private String role;
    /**
     * Compared as text, so "1" and 1 are not the same to callers that use equals.
     */
    private String type;
    private String score;
    private String path;
    /**
     * A single string here, unlike EvaluateListInfo, whose tags come as a list.
     */
    private String tags;

    public String getUsersId() {
        return usersId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public String getWorkName() {
        return workName;
    }

    public String getRole() {
        return role;
    }

    public String getType() {
        return type;
    }

    public String getScore() {
        return score;
    }

    public String getPath() {
        return path;
    }

    public String getTags() {
        return tags;
    }
}
