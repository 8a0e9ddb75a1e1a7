/*
 * Carries one String id, which is null until setId is called.
 */
package com.zenmetro.magicworkep.common.data.tag;

/**
 * 辞退工人成功通知
 */

public class DismissalWorkerTag {

    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
