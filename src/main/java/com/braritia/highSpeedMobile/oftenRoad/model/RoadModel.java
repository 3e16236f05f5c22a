/*
 * Holds one saved route's fields as strings with plain getters and setters. The start and the end
 * can be changed through the setters, while id and tag have only getters and keep the values they
 * were filled with.
 */
package com.braritia.highSpeedMobile.oftenRoad.model;

import java.io.Serializable;

/**
 * One saved route as the backend lists it: start and end with their city and coordinates (as
 * text), and the route's tag. Serializable so it travels under "data" in an Intent.
 */
public class RoadModel implements Serializable {
    /**
     * There is no setter, so code using this class cannot change which saved route the object
     * refers to.
     */
    private String id;
    private String origin;
    private String origin_city;
    /**
     * Latitude and longitude are text, so a caller that needs numbers must parse them and handle
     * null or non-numeric values.
     */
    private String origin_lat;
    private String origin_lng;
    private String terminal;
    private String terminal_city;
    private String terminal_lat;
    private String terminal_lng;
    private String tag;

    public String getId() {
        return id;
    }

    public String getOrigin() {
        return origin;
    }

    /**
     * The four origin fields are set separately, so replacing the start means calling all four
     * setters; changing one leaves the other three as they were.
     */
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOrigin_city() {
        return origin_city;
    }

    public void setOrigin_city(String origin_city) {
        this.origin_city = origin_city;
    }

    public String getOrigin_lat() {
        return origin_lat;
    }

    public void setOrigin_lat(String origin_lat) {
        this.origin_lat = origin_lat;
    }

    public String getOrigin_lng() {
        return origin_lng;
    }

    public void setOrigin_lng(String origin_lng) {
        this.origin_lng = origin_lng;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getTerminal_city() {
        return terminal_city;
    }

    public void setTerminal_city(String terminal_city) {
        this.terminal_city = terminal_city;
    }

    public String getTerminal_lat() {
        return terminal_lat;
    }

    public void setTerminal_lat(String terminal_lat) {
        this.terminal_lat = terminal_lat;
    }

    public String getTerminal_lng() {
        return terminal_lng;
    }

    public void setTerminal_lng(String terminal_lng) {
        this.terminal_lng = terminal_lng;
    }

    public String getTag() {
        return tag;
    }
}
