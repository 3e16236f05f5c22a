package com.braritia.highSpeedMobile.weather.presenter;

/**
 * Notes: weather iPresenter 接口类
 */

public interface IWeatherPresenter {
    /**
     * The action code is passed back to the view's onSuccess to identify this result.
     */
    void getCityList(int action);
}
