/*
 * Contract for requesting the station list; the action value tags the reply for the view.
 */
package com.braritia.highSpeedMobile.stationQuery.presenter;

public interface IStationPresenter {

    void getStationList(int action);
}
