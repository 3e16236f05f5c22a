/*
 * Binds each RoadModel to one row of item_often_road and shows its tag, origin and terminal.
 */
package com.braritia.highSpeedMobile.oftenRoad.adapter;

import android.support.annotation.Nullable;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseAdapter;
import com.braritia.highSpeedMobile.oftenRoad.model.RoadModel;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OftenRoadAdapter extends MobileBaseAdapter<RoadModel, BaseViewHolder> {
    public OftenRoadAdapter(@Nullable List<RoadModel> data) {
        super(R.layout.item_often_road, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoadModel item) {
        // Registering layChange and imgDel as child clicks lets Ac_OftenRoad's item child listener
        // tell an edit tap from a delete tap by view id.
        helper.addOnClickListener(R.id.layChange);
        helper.addOnClickListener(R.id.imgDel);
        helper.setText(R.id.tvTag, item.getTag())
                .setText(R.id.tvStart, item.getOrigin())
                .setText(R.id.tvEnd, item.getTerminal());
    }
}
