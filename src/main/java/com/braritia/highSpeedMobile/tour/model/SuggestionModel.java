/*
 * Holds one search result: name, description, uid, city and coordinates. Every field is a string
 * with a public setter, so a screen can fill it piece by piece. Serializable lets it travel as an
 * Intent or Bundle extra.
 */
package com.braritia.highSpeedMobile.tour.model;

import java.io.Serializable;

/**
 * A place chosen in the search, handed back to the caller under "data"; lat and lng are decimal
 * strings.
 */
public class SuggestionModel implements Serializable {
    private String name;
    private String des;
    private String uid;
    /**
     * Latitude is stored as text, so a caller needing a number must parse it, e.g.
     * Double.parseDouble("30.5").
     */
    private String lat;
    private String lng;
    private String city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
