/*
 * Binds each `RoadModel` to one `item_input_road` row, showing its origin and terminal joined by
 * an arrow in `tvAddress`.
 */
package com.braritia.highSpeedMobile.traffic.adapter;

import android.support.annotation.Nullable;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseAdapter;
import com.braritia.highSpeedMobile.oftenRoad.model.RoadModel;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OftenRoadAdapter extends MobileBaseAdapter<RoadModel, BaseViewHolder> {

    public OftenRoadAdapter(@Nullable List data) {
        super(R.layout.item_input_road, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoadModel item) {
        // String concatenation prints a null origin or terminal as the text "null", for example
        // "null → X".
        helper.setText(R.id.tvAddress, item.getOrigin() + " → " + item.getTerminal());
    }
}
