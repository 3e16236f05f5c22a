/*
 * Binds each scenery record to one row of the item_scenery layout, filling four text views from
 * the record's name, area, high-way name and high-way-way text.
 */
package com.braritia.highSpeedMobile.scenery.adapter;

import android.support.annotation.Nullable;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseAdapter;
import com.braritia.highSpeedMobile.scenery.model.SceneryModel;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SceneryAdapter extends MobileBaseAdapter<SceneryModel, BaseViewHolder> {
    public SceneryAdapter(@Nullable List data) {
        super(R.layout.item_scenery, data);
    }

    /**
     * Runs for each row being bound; the area goes into the city view, and getHigh_way_way fills
     * the content view.
     */
    @Override
    protected void convert(BaseViewHolder helper, SceneryModel item) {
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvCity, item.getArea());
        helper.setText(R.id.tvRoadName, item.getHigh_way_name());
        helper.setText(R.id.tvContent, item.getHigh_way_way());
    }
}
