package com.zenmetro.magicworkep.common.data.entity;

import java.util.List;

/**
 * An appeal: its text and the tags chosen for it.
 */
public class QueryAppeal {
    private String content;
    private List<AppealTag> appealTags;

    /** A tag chosen for the appeal. */
    public static class AppealTag {
        private String content;

        public String getContent() {
            return content;
        }
    }

    public String getContent() {
        return content;
    }

    public List<AppealTag> getAppealTags() {
        return appealTags;
    }
}
