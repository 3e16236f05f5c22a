package com.braritia.highSpeedMobile.weather.model;

import java.io.Serializable;
import java.util.List;

/**
 * One city of the weather list and its forecast entries; passed whole to Ac_WeatherDetails as the
 * extra "data", so it and its entries are Serializable.
 */
public class WeatherCityModel implements Serializable {

    private String name;
    private List<WeatherBean> weather;

    public String getName() {
        return name;
    }

    public List<WeatherBean> getWeather() {
        return weather;
    }

    /**
     * One forecast entry, shown as one row of the details screen.
     */
    public static class WeatherBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
