/*
 * Wraps the sites list carried in the data part of the scenery reply, which the scenery screen
 * reads on success.
 */
package com.braritia.highSpeedMobile.scenery.model;

import java.util.ArrayList;

public class SceneryParentModel {
    private ArrayList<SceneryModel> sites;

    public ArrayList<SceneryModel> getSites() {
        return sites;
    }

    public void setSites(ArrayList<SceneryModel> sites) {
        this.sites = sites;
    }
}
