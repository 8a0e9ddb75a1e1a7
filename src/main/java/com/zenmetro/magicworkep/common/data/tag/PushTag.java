package com.zenmetro.magicworkep.common.data.tag;

/**
 * 推送消息通知: the id and type of a custom push message.
 */
public class PushTag {
    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
