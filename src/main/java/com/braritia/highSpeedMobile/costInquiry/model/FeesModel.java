package com.braritia.highSpeedMobile.costInquiry.model;

/**
 * @Summary: 一种车型的通行费: car type, fee and distance, as text
 */
public class FeesModel {

    private String car_type;
    private String fee;
    private String distance;

    public String getCar_type() {
        return car_type;
    }

    public String getFee() {
        return fee;
    }

    public String getDistance() {
        return distance;
    }
}
