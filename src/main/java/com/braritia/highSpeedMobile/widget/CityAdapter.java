/*
 * Fills one item_city row for each CityModel entry, writing the entry's name into the row's tvCity
 * text; the constructor fixes the layout and the caller supplies the list.
 */
package com.braritia.highSpeedMobile.widget;

import android.support.annotation.Nullable;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Notes: CityDialog的列表适配器, one item_city row per name
 */
public class CityAdapter extends MobileBaseAdapter<CityModel, BaseViewHolder> {
    public CityAdapter(@Nullable List<CityModel> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityModel item) {
        helper.setText(R.id.tvCity, item.getName());
    }
}
