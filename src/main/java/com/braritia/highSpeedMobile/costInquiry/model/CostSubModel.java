/*
 * Holds the subarea list of stations; the cost inquiry screen filters it by each entry's parent
 * value.
 */
package com.braritia.highSpeedMobile.costInquiry.model;

import java.util.ArrayList;

/**
 * @Summary: 站点列表实体类
 */
public class CostSubModel {
    private ArrayList<CostStationModel> subarea;

    public ArrayList<CostStationModel> getSubarea() {
        return subarea;
    }

    public void setSubarea(ArrayList<CostStationModel> subarea) {
        this.subarea = subarea;
    }
}
