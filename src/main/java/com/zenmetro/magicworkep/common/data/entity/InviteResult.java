/*
 * Holds the invitation summary read from the server. All eight fields are strings with getters
 * only.
 */
package com.zenmetro.magicworkep.common.data.entity;

/**
 * The user's invitation summary and the share content for inviting others.
 */
public class InviteResult {
    private String invitationPeopleMobile;
    /**
     * The count and the points are text, so they must be parsed before any arithmetic.
     */
    private String myInvitationCount;
    private String myIntegral;
    private String myMobile;
    /**
     * icon, title, content and url together make the share content.
     */
    private String icon;
    private String title;
    private String content;
    private String url;

    public String getInvitationPeopleMobile() {
        return invitationPeopleMobile;
    }

    public String getMyInvitationCount() {
        return myInvitationCount;
    }

    public String getMyIntegral() {
        return myIntegral;
    }

    public String getMyMobile() {
        return myMobile;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
