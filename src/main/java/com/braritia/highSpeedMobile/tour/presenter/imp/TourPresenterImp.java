/*
 * Builds the form parameters for paged list requests and hands them to the base presenter's
 * doPostListParams. The request goes with a Gson type for the expected wrapper, the caller's
 * refresh helper and its action code. Both methods send the same keys to the same URL and differ
 * only in the response type they ask for. page_no is the caller's page index, while page_num is
 * the fixed page size from AppConfig.PAGE_NUM.
 */
package com.braritia.highSpeedMobile.tour.presenter.imp;

import com.braritia.highSpeedMobile.data.AppConfig;
import com.braritia.highSpeedMobile.data.UrlCentre;
import com.braritia.highSpeedMobile.core.BasePresenter;
import com.braritia.highSpeedMobile.tour.model.NearParentModel;
import com.braritia.highSpeedMobile.tour.model.StoreParentModel;
import com.braritia.highSpeedMobile.tour.presenter.ITourPresenter;
import com.braritia.highSpeedMobile.widget.CustomRefreshHelper;
import com.google.gson.reflect.TypeToken;
import com.evnetix.core.BaseView;
import com.evnetix.core.model.BaseModel;

import java.lang.reflect.Type;
import java.util.HashMap;

public class TourPresenterImp extends BasePresenter implements ITourPresenter {
    public TourPresenterImp(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void getNearList(CustomRefreshHelper customRefreshHelper, int page_no, String area, String type, String lat, String lng, int action) {
        HashMap<String,String> map = new HashMap<>();
        map.put("type",type);
        map.put("area",area);
        // The map holds only strings, so the page index is concatenated; page 3 is sent as "3".
        map.put("page_no",page_no+"");
        map.put("lat",lat);
        map.put("lng",lng);
        map.put("page_num",String.valueOf(AppConfig.PAGE_NUM));
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so the body can
        // be parsed as BaseModel<NearParentModel>; a plain class literal would lose it.
        Type responseType = new TypeToken<BaseModel<NearParentModel>>(){}.getType();
        doPostListParams(UrlCentre.GET_TOUR_LIST,responseType,map,customRefreshHelper,action);

    }

    @Override
    public void getStoreList(CustomRefreshHelper customRefreshHelper, int page_no, String area, String type, String lat, String lng, int action) {
        HashMap<String,String> map = new HashMap<>();
        map.put("type",type);
        map.put("area",area);
        map.put("page_no",page_no+"");
        map.put("lat",lat);
        map.put("lng",lng);
        map.put("page_num",String.valueOf(AppConfig.PAGE_NUM));
        // Same parameters as getNearList; only this type differs, so the list is read from the
        // shops key as StoreModel entries.
        Type responseType = new TypeToken<BaseModel<StoreParentModel>>(){}.getType();
        doPostListParams(UrlCentre.GET_TOUR_LIST,responseType,map,customRefreshHelper,action);
    }
}
