package com.zenmetro.magicworkep.common.data.entity;

/**
 * Reply of a file upload: the stored file's id and address.
 */
public class UploadFile {
    private String id;
    private String rubbish;

    public String getId() {
        return id;
    }

    public String getRubbish() {
        return rubbish;
    }
}
