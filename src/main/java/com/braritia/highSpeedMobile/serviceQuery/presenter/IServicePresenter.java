/*
 * Contract for loading the service list and the detail records of one service.
 */
package com.braritia.highSpeedMobile.serviceQuery.presenter;

public interface IServicePresenter {
    void getServiceList(int action);

    void getServiceDetail(String fwqname,String wangduan,int action);
}
