/*
 * Declares what a saved-route screen asks of its presenter. Every call takes an int action, and
 * the list call also takes the screen's CustomRefreshHelper.
 */
package com.braritia.highSpeedMobile.oftenRoad.presenter;

import com.braritia.highSpeedMobile.widget.CustomRefreshHelper;

/**
 * The logged-in user's saved routes: list, add, update and delete.
 */
public interface IOftenRoadPresenter {

    void getCommonLineList(CustomRefreshHelper customRefreshHelper, int action);

    /**
     * Each end of the route is four strings: city, place name, latitude and longitude. The tag is
     * the fifth value, after the terminal.
     */
    void addCommonLine(String origin_city, String origin, String origin_lat, String origin_lng,
                       String terminal_city, String terminal, String terminal_lat, String terminal_lng,
                       String tag, int action);

    /**
     * Takes the same fields as addCommonLine, led by the id of the route to change.
     */
    void updateCommonLine(String id, String origin_city, String origin, String origin_lat, String origin_lng,
                          String terminal_city, String terminal, String terminal_lat, String terminal_lng,
                          String tag, int action);

    /**
     * Only the route's id and the action are needed to remove it.
     */
    void delCommonLine(String id, int action);
}
