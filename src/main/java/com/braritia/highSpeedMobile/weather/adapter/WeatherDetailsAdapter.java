/*
 * Binds the WeatherBean entries nested in WeatherCityModel to item_weather_details rows, writing
 * each bean's name into the tvCity view. Unlike the city list adapter, it registers no click
 * targets.
 */
package com.braritia.highSpeedMobile.weather.adapter;

import android.support.annotation.Nullable;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseAdapter;
import com.braritia.highSpeedMobile.weather.model.WeatherCityModel;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WeatherDetailsAdapter extends MobileBaseAdapter<WeatherCityModel.WeatherBean, BaseViewHolder> {

    public WeatherDetailsAdapter(@Nullable List data) {
        super(R.layout.item_weather_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeatherCityModel.WeatherBean item) {
        helper.setText(R.id.tvCity,item.getName());
    }
}
