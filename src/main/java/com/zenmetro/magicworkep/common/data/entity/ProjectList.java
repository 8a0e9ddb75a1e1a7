/*
 * Holds one project's identity, site, contact and clock-in settings as plain fields with
 * accessors, and neither computes nor checks any value. Only the identity, location and contact
 * fields and firstItem have setters. Status, city and the clock settings are private with getters
 * alone, so only code that writes the fields directly can fill them. Because the class is
 * Serializable and declares no serialVersionUID, Java derives one from the class shape, so adding
 * or removing a field stops older serialized copies from being read back.
 */
package com.zenmetro.magicworkep.common.data.entity;

import java.io.Serializable;

/**
 * A project with its site, contact and clock-in settings. firstItem marks the first row of a list
 * section.
 */
public class ProjectList implements Serializable {
    /**
     * Every String field here stays null until something sets it.
     */
    private String id;
    private String projectCode;
    private String projectName;
    private String projectLocation;
    /**
     * Coordinates are kept as text, so a caller must parse them into numbers before any distance
     * or map work and must handle null or unparsable values.
     */
    private String projectLatitude;
    private String projectLongitude;
    private String responsibleMan;
    private String responsiblePhone;
    /**
     * From here down to the clock times, no field has a setter.
     */
    private String projectStatus;
    private String city;
    private String clockType;
    private String clockRange;
    private String normalWorkStandard;
    /**
     * The four clock times are plain strings with no format enforced here.
     */
    private String amStartClockTime;
    private String amEndClockTime;
    private String pmStartClockTime;
    private String pmEndClockTime;
    /**
     * A primitive, so it reads false until setFirstItem(true) is called.
     */
    private boolean firstItem;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectLocation() {
        return projectLocation;
    }

    public void setProjectLocation(String projectLocation) {
        this.projectLocation = projectLocation;
    }

    public String getProjectLatitude() {
        return projectLatitude;
    }

    public void setProjectLatitude(String projectLatitude) {
        this.projectLatitude = projectLatitude;
    }

    public String getProjectLongitude() {
        return projectLongitude;
    }

    public void setProjectLongitude(String projectLongitude) {
        this.projectLongitude = projectLongitude;
    }

    public String getResponsibleMan() {
        return responsibleMan;
    }

    public void setResponsibleMan(String responsibleMan) {
        this.responsibleMan = responsibleMan;
    }

    public String getResponsiblePhone() {
        return responsiblePhone;
    }

    public void setResponsiblePhone(String responsiblePhone) {
        this.responsiblePhone = responsiblePhone;
    }

    public String getProjectStatus() {
        return projectStatus;
    }

    public String getCity() {
        return city;
    }

    public String getClockType() {
        return clockType;
    }

    public String getClockRange() {
        return clockRange;
    }

    public String getNormalWorkStandard() {
        return normalWorkStandard;
    }

    public String getAmStartClockTime() {
        return amStartClockTime;
    }

    public String getAmEndClockTime() {
        return amEndClockTime;
    }

    public String getPmStartClockTime() {
        return pmStartClockTime;
    }

    public String getPmEndClockTime() {
        return pmEndClockTime;
    }

    public boolean isFirstItem() {
        return firstItem;
    }

    /**
     * Can be set on any row, so whoever builds the list must clear it on rows that no longer start
     * a section.
     */
    public void setFirstItem(boolean firstItem) {
        this.firstItem = firstItem;
    }
}
