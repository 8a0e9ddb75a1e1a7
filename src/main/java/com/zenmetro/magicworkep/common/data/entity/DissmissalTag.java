package com.zenmetro.magicworkep.common.data.entity;

/**
 * A reason tag offered when dismissing, evaluating or cancelling; select is the local choice.
 */
public class DissmissalTag {
    private String id;
    private String tags;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
