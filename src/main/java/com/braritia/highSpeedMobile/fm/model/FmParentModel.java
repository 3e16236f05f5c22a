/*
 * Holds the station list that Ac_FM takes out of a successful FM list response's data.
 */
package com.braritia.highSpeedMobile.fm.model;

import java.util.ArrayList;

public class FmParentModel{

    private ArrayList<FmModel> road_lives;

    public ArrayList<FmModel> getRoad_lives() {
        return road_lives;
    }

    public void setRoad_lives(ArrayList<FmModel> road_lives) {
        this.road_lives = road_lives;
    }


}
