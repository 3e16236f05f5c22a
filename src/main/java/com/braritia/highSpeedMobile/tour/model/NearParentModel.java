/*
 * Gson fills this wrapper from a response; the field name tourisms matches the JSON key that holds
 * the NearModel list.
 */
package com.braritia.highSpeedMobile.tour.model;

import java.util.ArrayList;

public class NearParentModel {
    private ArrayList<NearModel> tourisms;

    public ArrayList<NearModel> getTourisms() {
        return tourisms;
    }

    public void setTourisms(ArrayList<NearModel> tourisms) {
        this.tourisms = tourisms;
    }
}
