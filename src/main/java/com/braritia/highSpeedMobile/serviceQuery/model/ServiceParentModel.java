/*
 * Wraps the fwqWds list of ServiceQueryModel entries from the data part of the service list reply.
 */
package com.braritia.highSpeedMobile.serviceQuery.model;

import java.util.ArrayList;

public class ServiceParentModel {
    private ArrayList<ServiceQueryModel> fwqWds;

    public ArrayList<ServiceQueryModel> getFwqWds() {
        return fwqWds;
    }

    public void setFwqWds(ArrayList<ServiceQueryModel> fwqWds) {
        this.fwqWds = fwqWds;
    }
}
