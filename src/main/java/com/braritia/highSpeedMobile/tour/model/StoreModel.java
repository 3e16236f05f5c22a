package com.braritia.highSpeedMobile.tour.model;

/**
 * A nearby shop, one of the reply's shops; distance is the backend's text from the requested
 * position, e.g. "850m".
 */
public class StoreModel {
    private String name;
    private String pic;
    private String distance;
    private String address;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getDistance() {
        return distance;
    }

    public String getAddress() {
        return address;
    }
}
