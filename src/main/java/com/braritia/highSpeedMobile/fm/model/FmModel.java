package com.braritia.highSpeedMobile.fm.model;

/**
 * One traffic radio station: its name, frequency and air time.
 */
public class FmModel {

    private String name;
    private String herz;
    private String time;

    public String getName() {
        return name;
    }

    public String getHerz() {
        return herz;
    }

    public String getTime() {
        return time;
    }
}
