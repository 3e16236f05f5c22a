/*
 * Binds each StoreModel to the item_near_scenic row, filling the same four views as NearAdapter.
 * The only difference is that the image comes from getPic rather than getAvatar.
 */
package com.braritia.highSpeedMobile.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseAdapter;
import com.braritia.highSpeedMobile.tour.model.StoreModel;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreAdapter extends MobileBaseAdapter<StoreModel, BaseViewHolder> {
    public StoreAdapter(@Nullable List<StoreModel> data) {
        // Shares NearAdapter's layout, so the ids imgPic, tvName, tvDistance and tvAddress must
        // exist in it.
        super(R.layout.item_near_scenic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreModel item) {
        disPlayImage(item.getPic(), (ImageView) helper.getView(R.id.imgPic));
        helper.setText(R.id.tvName, item.getName());
        // The distance is appended to a fixed prefix as it stands.
        helper.setText(R.id.tvDistance, "距我" + item.getDistance());
        // Every space is removed before display, not only leading and trailing ones.
        helper.setText(R.id.tvAddress, item.getAddress().replace(" ", ""));
    }
}
