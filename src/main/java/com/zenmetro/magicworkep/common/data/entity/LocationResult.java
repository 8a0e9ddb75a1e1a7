package com.zenmetro.magicworkep.common.data.entity;

/**
 * One point of a worker's movement track.
 */
public class LocationResult {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
