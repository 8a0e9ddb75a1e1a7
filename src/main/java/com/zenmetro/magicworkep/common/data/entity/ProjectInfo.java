/*
 * Holds a project as read from the server. Because it is Serializable, a whole ProjectInfo can be
 * put into an Intent or Bundle.
 */
package com.zenmetro.magicworkep.common.data.entity;

import java.io.Serializable;

/**
 * A project of the company, as listed, edited and passed between screens.
 */
public class ProjectInfo implements Serializable {
    private String id;
    private String name;
    private String mobile;
    private String pContactName;
    private String pcd;
    private String address;
    /**
     * latitude and longitude are strings, so map code must parse them first. Double.parseDouble
     * throws on "" and on null.
     */
    private String latitude;
    private String longitude;
    /**
     * A primitive int that defaults to 0 when the reply leaves it out.
     */
    private int isEdit;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPContactName() {
        return pContactName;
    }

    public String getPcd() {
        return pcd;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getIsEdit() {
        return isEdit;
    }
}
