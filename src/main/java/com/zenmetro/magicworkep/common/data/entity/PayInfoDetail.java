/*
 * Keeps one shared PayInfoDetail that holds the current PayResultDetail, a city name, two doubles
 * itude and longitude, and a list of activity classes; clear drops the list and payDetail.
 */
package com.zenmetro.magicworkep.common.data.entity;

import java.util.ArrayList;

//发布订单后的详细信息的集合
public class PayInfoDetail {

    public PayResultDetail payDetail;
    private static PayInfoDetail detail;
    private String cityName;
    private double itude;
    private double longitude;
    private ArrayList<Class<?>> closeActivity = new ArrayList<>();

    private PayInfoDetail() {
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * The private constructor makes this the only way to get an instance; later calls return the
     * first object.
     */
    public static PayInfoDetail getInstance(){
        if (detail == null){
            detail = new PayInfoDetail();
        }
        return detail;
    }

    public PayResultDetail getPayDetail() {
        return payDetail;
    }

    public void setPayDetail(PayResultDetail payDetail) {
        this.payDetail = payDetail;
    }

    /**
     * cityName, itude and longitude survive clear and keep their old values.
     */
    public void clear(){
        closeActivity.clear();
        payDetail = null;
    }

    public void setCloseActivity(Class<?> activity){
        closeActivity.add(activity);
    }

    /**
     * Returns the live list, not a copy, so caller changes alter the shared state; adding a class
     * twice keeps both entries.
     */
    public ArrayList<Class<?>> getCloseActivity(){
        return closeActivity;
    }

    public double getItude() {
        return itude;
    }

    public void setItude(double itude) {
        this.itude = itude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
