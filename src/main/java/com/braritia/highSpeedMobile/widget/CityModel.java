package com.braritia.highSpeedMobile.widget;

/**
 * Notes: one entry of CityDialog, a name
 */
public class CityModel {

    private String name;

    public CityModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
