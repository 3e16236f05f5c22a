package com.braritia.highSpeedMobile.scenery.model;

/**
 * One site along the highways: its name, area, and the highway it lies on and how to get there.
 */
public class SceneryModel {

    private String name;
    private String area;
    private String high_way_name;
    private String high_way_way;

    public String getName() {
        return name;
    }

    public String getArea() {
        return area;
    }

    public String getHigh_way_name() {
        return high_way_name;
    }

    public String getHigh_way_way() {
        return high_way_way;
    }
}
