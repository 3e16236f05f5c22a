/*
 * Binds each NearModel to one row of item_near_scenic, filling the image, name, distance and
 * address views. The base adapter calls convert once per visible row, so each call handles one
 * item.
 */
package com.braritia.highSpeedMobile.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseAdapter;
import com.braritia.highSpeedMobile.tour.model.NearModel;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NearAdapter extends MobileBaseAdapter<NearModel, BaseViewHolder> {
    /**
     * Uses the same row layout as StoreAdapter, so both lists share view ids and look.
     */
    public NearAdapter(@Nullable List<NearModel> data) {
        super(R.layout.item_near_scenic, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NearModel item) {
        disPlayImage(item.getAvatar(), (ImageView) helper.getView(R.id.imgPic));
        helper.setText(R.id.tvName, item.getName());
        // The distance value is put after a fixed prefix with no unit or format added here.
        helper.setText(R.id.tvDistance, "距我" + item.getDistance());
        // Removes every space, so an address like "A Road 5" shows as "ARoad5".
        helper.setText(R.id.tvAddress, item.getAddress().replace(" ", ""));
    }
}
