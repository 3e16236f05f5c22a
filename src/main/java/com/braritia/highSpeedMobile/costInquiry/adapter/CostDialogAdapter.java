/*
 * Renders a list of CostStationModel items as R.layout.item_city rows, writing each item's name
 * into tvCity and nothing else.
 */
package com.braritia.highSpeedMobile.costInquiry.adapter;

import android.support.annotation.Nullable;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseAdapter;
import com.braritia.highSpeedMobile.costInquiry.model.CostStationModel;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Summary: CostDialog的列表适配器
 */
public class CostDialogAdapter extends MobileBaseAdapter<CostStationModel, BaseViewHolder> {
    public CostDialogAdapter(@Nullable List<CostStationModel> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostStationModel item) {
        // Only the name is shown; the value the cost inquiry screen stores as an id is not
        // displayed.
        helper.setText(R.id.tvCity, item.getName());
    }
}
