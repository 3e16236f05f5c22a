/*
 * Rows for the sectioned service list: one constructor makes a titled header row, the other wraps
 * one ServiceQueryModel.
 */
package com.braritia.highSpeedMobile.serviceQuery.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SectionModel extends SectionEntity<ServiceQueryModel> {
    public SectionModel(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionModel(ServiceQueryModel serviceQueryModel) {
        super(serviceQueryModel);
    }
}
