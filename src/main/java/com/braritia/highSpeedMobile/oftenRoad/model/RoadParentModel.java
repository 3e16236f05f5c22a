/*
 * Wraps the common_lines array of the route list reply; Ac_OftenRoad casts the reply data to this
 * type and shows its list.
 */
package com.braritia.highSpeedMobile.oftenRoad.model;

import java.util.ArrayList;

public class RoadParentModel {
    private ArrayList<RoadModel> common_lines;

    public ArrayList<RoadModel> getCommon_lines() {
        return common_lines;
    }

    public void setCommon_lines(ArrayList<RoadModel> common_lines) {
        this.common_lines = common_lines;
    }
}
