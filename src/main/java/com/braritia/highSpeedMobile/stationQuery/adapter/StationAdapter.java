/*
 * Shows StationModel rows in the item_station layout. The layout and list go to MobileBaseAdapter,
 * and convert fills each row's three texts.
 */
package com.braritia.highSpeedMobile.stationQuery.adapter;

import android.support.annotation.Nullable;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseAdapter;
import com.braritia.highSpeedMobile.stationQuery.model.StationModel;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Fills one item_station row per StationModel: name, address and phone.
 */
public class StationAdapter extends MobileBaseAdapter<StationModel, BaseViewHolder> {
    public StationAdapter(@Nullable List<StationModel> data) {
        super(R.layout.item_station, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationModel item) {
        // Each bind sets all three texts, so a reused row keeps nothing from the station it showed
        // before.
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvAddress, item.getAddress());
        helper.setText(R.id.tvPhone, item.getPhone());
    }
}
