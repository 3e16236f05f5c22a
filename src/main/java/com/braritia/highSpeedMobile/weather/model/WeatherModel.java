package com.braritia.highSpeedMobile.weather.model;

/**
 * Notes: 实体类
 */

public class WeatherModel {
}
