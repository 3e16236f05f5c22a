package com.braritia.highSpeedMobile.tour.model;

/**
 * A nearby tourist spot, one of the reply's tourisms; distance is the backend's text from the
 * requested position, e.g. "1.2km".
 */
public class NearModel {
    private String id;
    private String name;
    private String avatar;
    private String distance;
    private String address;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDistance() {
        return distance;
    }

    public String getAddress() {
        return address;
    }
}
