/*
 * Holds the station list, read from the keyun_stations field, that Ac_StationQuery takes from the
 * response data.
 */
package com.braritia.highSpeedMobile.stationQuery.model;

import java.util.ArrayList;

public class StationParentModel {
    private ArrayList<StationModel> keyun_stations;

    public ArrayList<StationModel> getKeyun_stations() {
        return keyun_stations;
    }

    public void setKeyun_stations(ArrayList<StationModel> keyun_stations) {
        this.keyun_stations = keyun_stations;
    }
}
