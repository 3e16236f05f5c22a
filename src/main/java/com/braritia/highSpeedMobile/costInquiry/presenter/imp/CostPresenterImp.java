/*
 * Sends the three cost-inquiry requests through the inherited doPost, each with a URL, a Gson type
 * for the BaseModel wrapper and its payload class, a parameter map and the caller's action code.
 * The two list requests send empty maps; the fee request sends four ids. The screen matches the
 * action code in onSuccess and casts getData() to the same payload class named here.
 */
package com.braritia.highSpeedMobile.costInquiry.presenter.imp;

import com.braritia.highSpeedMobile.data.UrlCentre;
import com.braritia.highSpeedMobile.core.BasePresenter;
import com.braritia.highSpeedMobile.costInquiry.model.CostStationParentModel;
import com.braritia.highSpeedMobile.costInquiry.model.CostSubModel;
import com.braritia.highSpeedMobile.costInquiry.model.FeesParentModel;
import com.braritia.highSpeedMobile.costInquiry.presenter.ICostPresenter;
import com.google.gson.reflect.TypeToken;
import com.evnetix.core.BaseView;
import com.evnetix.core.model.BaseModel;

import java.lang.reflect.Type;
import java.util.HashMap;

public class CostPresenterImp extends BasePresenter implements ICostPresenter {
    public CostPresenterImp(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void getParentList(int action) {
        // An anonymous TypeToken subclass keeps the full generic type
        // BaseModel<CostStationParentModel>, which a plain class literal would lose to erasure.
        Type type = new TypeToken<BaseModel<CostStationParentModel>>() {
        }.getType();
        doPost(UrlCentre.GET_PARENT_LIST, type, new HashMap<>(), action);
    }

    @Override
    public void getSubList(int action) {
        Type type = new TypeToken<BaseModel<CostSubModel>>() {
        }.getType();
        doPost(UrlCentre.GET_SUB_LIST, type, new HashMap<>(), action);
    }

    @Override
    public void getFees(String road_id_shi, String road_id_zhi, String station_id_zhi, String station_id_shi, int action) {
        Type type = new TypeToken<BaseModel<FeesParentModel>>() {
        }.getType();
        // Keys are the parameter names sent with the request, each paired with the argument of the
        // same name.
        HashMap<String, String> map = new HashMap<>();
        map.put("road_id_shi", road_id_shi);
        map.put("road_id_zhi", road_id_zhi);
        map.put("station_id_zhi", station_id_zhi);
        map.put("station_id_shi", station_id_shi);
        doPost(UrlCentre.GET_FEES, type, map, action);
    }
}
