/*
 * Wraps the fwqs list from the data part of the service detail reply, each entry one
 * ServiceDetailModel.
 */
package com.braritia.highSpeedMobile.serviceQuery.model;

import java.util.ArrayList;

public class ServiceDetailParentModel {
    private ArrayList<ServiceDetailModel> fwqs;

    public ArrayList<ServiceDetailModel> getFwqs() {
        return fwqs;
    }

    public void setFwqs(ArrayList<ServiceDetailModel> fwqs) {
        this.fwqs = fwqs;
    }
}
