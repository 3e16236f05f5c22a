package com.braritia.highSpeedMobile.costInquiry.presenter;

/**
 * Each call takes an action code that comes back with the result, so one view can tell the
 * responses apart. getFees takes the exit station before the entry station.
 */
public interface ICostPresenter {
    /**
     * 获取父站点信息
     * @param action
     */
    void getParentList(int action);

    /**
     * 获取子站点信息
     * @param action
     */
    void getSubList(int action);

    /**
     * 获取费用
     * @param road_id_shi 入口高速ID
     * @param road_id_zhi 出口高速ID
     * @param station_id_zhi 出口站点
     * @param station_id_shi 入口站点
     * @param action
     */
    void getFees(String road_id_shi, String road_id_zhi, String station_id_zhi, String station_id_shi, int action);
}
