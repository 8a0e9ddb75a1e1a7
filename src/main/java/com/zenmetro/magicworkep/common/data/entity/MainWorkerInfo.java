/*
 * Holds one worker row of the home and search lists. address is the only field with a setter, so
 * it can be filled in after loading.
 */
package com.zenmetro.magicworkep.common.data.entity;

/**
 * A worker in the home and search lists; address is filled in locally from the coordinates when
 * missing.
 */
public class MainWorkerInfo {
    private String usersId;
    private String name;
    private String mobile;
    private String age;
    private String workName;
    private String score;
    private String path;
    /**
     * Stays null until the reply or setAddress gives it a value.
     */
    private String address;
    /**
     * latitude and longitude are boxed Doubles and stay null when the reply leaves them out.
     * Unboxing them to double without a null check throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;

    public String getUsersId() {
        return usersId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAge() {
        return age;
    }

    public String getWorkName() {
        return workName;
    }

    public String getScore() {
        return score;
    }

    public String getPath() {
        return path;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
