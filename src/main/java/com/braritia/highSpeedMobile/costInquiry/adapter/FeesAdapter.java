/*
 * Renders fee results as R.layout.item_fees rows, one per FeesModel, with its car type, fee and
 * distance copied into three text views.
 */
package com.braritia.highSpeedMobile.costInquiry.adapter;

import android.support.annotation.Nullable;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseAdapter;
import com.braritia.highSpeedMobile.costInquiry.model.FeesModel;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Summary: Ac_CostInquiry的主体适配器
 */
public class FeesAdapter extends MobileBaseAdapter<FeesModel, BaseViewHolder> {
    public FeesAdapter(@Nullable List<FeesModel> data) {
        super(R.layout.item_fees, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeesModel item) {
        // Values are shown as the getters return them, with no formatting or units added here.
        helper.setText(R.id.tvCar, item.getCar_type());
        helper.setText(R.id.tvFees, item.getFee());
        helper.setText(R.id.tvDistance, item.getDistance());
    }
}
