package com.braritia.highSpeedMobile.serviceQuery.model;

import java.util.ArrayList;

/**
 * A road section (name, its service areas in fwqs) or one service area of it (name; header is the
 * section's name, set by Ac_ServiceQuery; selected marks the tapped area).
 */
public class ServiceQueryModel {

    private String name;
    private ArrayList<ServiceQueryModel> fwqs;
    private String header;
    private boolean selected;

    public String getName() {
        return name;
    }

    public ArrayList<ServiceQueryModel> getFwqs() {
        return fwqs;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
