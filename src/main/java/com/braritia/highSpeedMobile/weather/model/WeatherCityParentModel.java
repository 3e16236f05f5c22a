/*
 * Holds the list of weather sites parsed from the city-list response, read by the weather screen.
 */
package com.braritia.highSpeedMobile.weather.model;

import java.util.ArrayList;

public class WeatherCityParentModel {
    private ArrayList<WeatherCityModel> site;

    public ArrayList<WeatherCityModel> getSite() {
        return site;
    }

    public void setSite(ArrayList<WeatherCityModel> site) {
        this.site = site;
    }
}
