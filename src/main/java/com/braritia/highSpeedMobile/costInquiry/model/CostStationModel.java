package com.braritia.highSpeedMobile.costInquiry.model;

/**
 * @Summary: 高速公路或站点: name shown, value its id, parent the road id of a station
 */
public class CostStationModel {

    private String name;
    private String value;
    private String parent;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getParent() {
        return parent;
    }
}
