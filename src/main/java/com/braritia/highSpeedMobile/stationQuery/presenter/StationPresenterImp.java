/*
 * Requests the station list for a view. It shows a non-cancellable progress indicator, then posts
 * an empty parameter map to the station-list URL through doPost, tagged with the caller's action.
 */
package com.braritia.highSpeedMobile.stationQuery.presenter;

import com.braritia.highSpeedMobile.data.UrlCentre;
import com.braritia.highSpeedMobile.core.BasePresenter;
import com.braritia.highSpeedMobile.stationQuery.model.StationParentModel;
import com.google.gson.reflect.TypeToken;
import com.evnetix.core.BaseView;
import com.evnetix.core.model.BaseModel;

import java.lang.reflect.Type;
import java.util.HashMap;

public class StationPresenterImp extends BasePresenter implements IStationPresenter {

    public StationPresenterImp(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void getStationList(int action) {
        baseView.showProgressNoCancel();
        // The anonymous TypeToken subclass keeps the full generic type
        // BaseModel<StationParentModel> at runtime, so doPost receives the exact type to parse the
        // reply into.
        Type type = new TypeToken<BaseModel<StationParentModel>>(){}.getType();
        doPost(UrlCentre.GET_STATION_LIST,type, new HashMap<String, String>(), action);
    }
}
