/*
 * Holds the roadarea list of road entries that the cost inquiry screen reads from the parent-list
 * reply.
 */
package com.braritia.highSpeedMobile.costInquiry.model;

import java.util.ArrayList;

/**
 * @Summary: 高速公路列表实体类
 */
public class CostStationParentModel {
    private ArrayList<CostStationModel> roadarea;

    public ArrayList<CostStationModel> getRoadarea() {
        return roadarea;
    }

    public void setRoadarea(ArrayList<CostStationModel> roadarea) {
        this.roadarea = roadarea;
    }
}
