/*
 * Gson fills this wrapper from a response; the field name shops matches the JSON key that holds
 * the StoreModel list.
 */
package com.braritia.highSpeedMobile.tour.model;

import java.util.ArrayList;

public class StoreParentModel {
    private ArrayList<StoreModel> shops;

    public ArrayList<StoreModel> getShops() {
        return shops;
    }

    public void setShops(ArrayList<StoreModel> shops) {
        this.shops = shops;
    }
}
