/*
 * Contract for requesting paged nearby and store lists by area, type and coordinates, with a
 * refresh helper and an action code passed along with each request.
 */
package com.braritia.highSpeedMobile.tour.presenter;

import com.braritia.highSpeedMobile.widget.CustomRefreshHelper;

public interface ITourPresenter {
    void getNearList(CustomRefreshHelper customRefreshHelper , int page_no ,String area ,String type,String lat,String lng,int action);
    void getStoreList(CustomRefreshHelper customRefreshHelper , int page_no ,String area ,String type,String lat,String lng,int action);

}
