package com.braritia.highSpeedMobile.stationQuery.model;

/**
 * One passenger station: its name, address and phone.
 */
public class StationModel {

    private String name;
    private String address;
    private String phone;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }
}
