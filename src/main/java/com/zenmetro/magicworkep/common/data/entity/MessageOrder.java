package com.zenmetro.magicworkep.common.data.entity;

/**
 * An order message. rId is the id of the record the message is about.
 */
public class MessageOrder {
    private String id;
    private String rId;
    private String title;
    private String content;
    private long date;
    private int type;

    public String getId() {
        return id;
    }

    public String getRId() {
        return rId;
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
