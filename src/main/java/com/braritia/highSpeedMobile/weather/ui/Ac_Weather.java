/*
 * Shows weather sites in a three-column grid below a header view and opens a details screen for a
 * tapped item. initView asks the presenter for the list under ACTION_LIST, and the reply arrives
 * in onSuccess, which swaps the site list into both the field and the adapter. The click handler
 * reads from that same field, so the two must stay in step.
 */
package com.braritia.highSpeedMobile.weather.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.weather.adapter.WeatherAdapter;
import com.braritia.highSpeedMobile.weather.model.WeatherCityModel;
import com.braritia.highSpeedMobile.weather.model.WeatherCityParentModel;
import com.braritia.highSpeedMobile.weather.presenter.IWeatherPresenter;
import com.braritia.highSpeedMobile.weather.presenter.WeatherPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.model.BaseModel;

import java.util.ArrayList;

/**
 * Notes: 天气
 */

public class Ac_Weather extends MobileBaseActivity{


   private IWeatherPresenter iWeatherPresenter;
   /**
    * Action code sent with the request and matched in onSuccess to pick the list handler.
    */
   private final int ACTION_LIST = 1;
   private ArrayList<WeatherCityModel> weatherModels = new ArrayList<>();
   private WeatherAdapter weatherAdapter;
   @BindView(R.id.rlData)
   RecyclerView rlData;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_weather;
    }


    @Override
    public void initView() {
        setToolBar(new ToolBarOptions(getResString(R.string.weather)));
        iWeatherPresenter = new WeatherPresenter(this);
        iWeatherPresenter.getCityList(ACTION_LIST);
        rlData.setLayoutManager(new GridLayoutManager(this, 3));
        weatherAdapter = new WeatherAdapter(weatherModels);
        // Inflated against the list's parent with attach set to false, so it gets layout params
        // without being added to that parent itself.
        View lay = LayoutInflater.from(this).inflate(R.layout.lay_weather_header, (ViewGroup) rlData.getParent(), false);
        weatherAdapter.addHeaderView(lay);
        rlData.setAdapter(weatherAdapter);
        weatherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(Ac_Weather.this, Ac_WeatherDetails.class);
                Bundle bundle = new Bundle();
                // Looks up by adapter position in weatherModels, which onSuccess replaces together
                // with the adapter data.
                WeatherCityModel weatherModel = weatherModels.get(position);
                // The details screen reads this model back under the same "data" key.
                bundle.putSerializable("data",weatherModel);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initData() {
        
    }

    @Override
    public void onSuccess(BaseModel baseModel, int action) {
        super.onSuccess(baseModel, action);
        switch (action){
            case ACTION_LIST:
                WeatherCityParentModel weatherCityParentModel = (WeatherCityParentModel) baseModel.getData();
                // Both the field and the adapter are pointed at the new list, so clicks index the
                // same data that is shown.
                weatherModels = weatherCityParentModel.getSite();
                weatherAdapter.setNewData(weatherModels);
                break;
        }
    }
}
