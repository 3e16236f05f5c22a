/*
 * Requests the weather city list and tags the call with the caller's action code so the view can
 * route the parsed reply.
 */
package com.braritia.highSpeedMobile.weather.presenter;

import com.braritia.highSpeedMobile.data.UrlCentre;
import com.braritia.highSpeedMobile.core.BasePresenter;
import com.braritia.highSpeedMobile.weather.model.WeatherCityParentModel;
import com.google.gson.reflect.TypeToken;
import com.evnetix.core.BaseView;
import com.evnetix.core.model.BaseModel;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Notes: 天气 presenter
 */

public class WeatherPresenter extends BasePresenter implements IWeatherPresenter{
    public WeatherPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void getCityList(int action) {
        // An anonymous TypeToken subclass keeps the generic type, so the reply is parsed as
        // BaseModel wrapping WeatherCityParentModel.
        Type type = new TypeToken<BaseModel<WeatherCityParentModel>>(){}.getType();
        doPost(UrlCentre.GET_WEATHER_CITY_LIST, type, new HashMap<String,String>(), action);
    }
}
