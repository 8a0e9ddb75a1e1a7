package com.zenmetro.magicworkep.common.data.entity;

/**
 * A system message. primaryId is the id of the record the message is about.
 */
public class MessageSystem {
    private String primaryId;
    private String title;
    private String content;
    private long date;
    private int type;

    public String getPrimaryId() {
        return primaryId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getDate() {
        return date;
    }

    public int getType() {
        return type;
    }
}
