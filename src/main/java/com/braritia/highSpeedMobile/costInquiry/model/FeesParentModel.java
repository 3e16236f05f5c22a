/*
 * Wraps the fees list that the cost inquiry screen hands to its fee adapter after a query.
 */
package com.braritia.highSpeedMobile.costInquiry.model;

import java.util.ArrayList;

/**
 * @Summary: Ac_CostInquiry的主数据
 */
public class FeesParentModel {
    private ArrayList<FeesModel> fees;

    public ArrayList<FeesModel> getFees() {
        return fees;
    }

    public void setFees(ArrayList<FeesModel> fees) {
        this.fees = fees;
    }
}
