/*
 * Shows one weather site's name and its weather entries in a list. The site arrives as a
 * serializable intent extra under "data", put there by the weather list screen.
 */
package com.braritia.highSpeedMobile.weather.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.weather.adapter.WeatherDetailsAdapter;
import com.braritia.highSpeedMobile.weather.model.WeatherCityModel;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.common.WrapContentLinearLayoutManager;

/**
 * Notes: 天气详情
 */

public class Ac_WeatherDetails extends MobileBaseActivity {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.rlData)
    RecyclerView rlData;


    private WeatherCityModel weatherModel;
    private WeatherDetailsAdapter weatherDetailsAdapter;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_weather_details;
    }

    @Override
    public void initView() {
        setToolBar(new ToolBarOptions(getResString(R.string.weatherDetail)));
        // Requires the "data" extra, since the lines below use the model directly.
        weatherModel = (WeatherCityModel) getIntent().getSerializableExtra("data");
        tvName.setText(weatherModel.getName());
        // The adapter is built once from the site's weather entries, and nothing here reloads
        // them.
        weatherDetailsAdapter = new WeatherDetailsAdapter(weatherModel.getWeather());
        rlData.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rlData.setAdapter(weatherDetailsAdapter);
    }

    @Override
    public void initData() {

    }
}
