/*
 * Binds each WeatherCityModel to an item_weather row showing its name. The name view is registered
 * as a child click target, so taps on it reach the adapter's item-child click listener.
 */
package com.braritia.highSpeedMobile.weather.adapter;

import android.support.annotation.Nullable;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseAdapter;
import com.braritia.highSpeedMobile.weather.model.WeatherCityModel;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WeatherAdapter extends MobileBaseAdapter<WeatherCityModel,BaseViewHolder> {
    public WeatherAdapter(@Nullable List data) {
        super(R.layout.item_weather, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeatherCityModel item) {
        helper.addOnClickListener(R.id.tvName);
        helper.setText(R.id.tvName,item.getName());
    }
}
