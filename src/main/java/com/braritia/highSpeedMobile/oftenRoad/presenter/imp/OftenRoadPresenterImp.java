/*
 * Sends the requests behind both route screens: load the list, add, update and delete a route.
 * Each method fills a string map of form fields and hands it to a BasePresenter post helper,
 * together with a Gson type for reading the reply and an action code that the calling activity
 * later matches in its onSuccess. Only the list load goes through the refresh helper. Add first
 * shows a progress dialog the user cannot cancel.
 */
package com.braritia.highSpeedMobile.oftenRoad.presenter.imp;

import com.braritia.highSpeedMobile.data.UrlCentre;
import com.braritia.highSpeedMobile.core.BasePresenter;
import com.braritia.highSpeedMobile.oftenRoad.model.RoadParentModel;
import com.braritia.highSpeedMobile.oftenRoad.presenter.IOftenRoadPresenter;
import com.braritia.highSpeedMobile.widget.CustomRefreshHelper;
import com.google.gson.reflect.TypeToken;
import com.evnetix.core.BaseView;
import com.evnetix.core.model.BaseModel;

import java.lang.reflect.Type;
import java.util.HashMap;

public class OftenRoadPresenterImp extends BasePresenter implements IOftenRoadPresenter {
    public OftenRoadPresenterImp(BaseView baseView) {
        super(baseView);
    }


    /**
     * 获取个人常用路线
     */
    public void getCommonLineList(CustomRefreshHelper customRefreshHelper,int action){
        // The anonymous TypeToken subclass keeps the generic argument, so the reply can be read as
        // a BaseModel holding a RoadParentModel rather than a raw BaseModel.
        Type type=new TypeToken<BaseModel<RoadParentModel>>(){}.getType();
        HashMap<String,String>params=new HashMap<>();
        doPostListParams(UrlCentre.GET_COMMON_LINE,type,params,customRefreshHelper,action);
    }

    /**
     * 添加常用路线
     */
    public void addCommonLine(String origin_city, String origin, String origin_lat, String origin_lng,
                                    String terminal_city, String terminal, String terminal_lat, String terminal_lng,
                                    String tag,int action){
        baseView.showProgressNoCancel();
        // Add, update and delete use the raw BaseModel type, so only the wrapper is read and no
        // data object is typed.
        Type type=new TypeToken<BaseModel>(){}.getType();
        HashMap<String,String>params=new HashMap<>();
        params.put("origin_city",origin_city);
        params.put("origin",origin);
        params.put("origin_lat",origin_lat);
        params.put("origin_lng",origin_lng);
        params.put("terminal_city",terminal_city);
        params.put("terminal",terminal);
        params.put("terminal_lat",terminal_lat);
        params.put("terminal_lng",terminal_lng);
        params.put("tag",tag);

        doPost(UrlCentre.ADD_COMMON_LINE,type,params,action);
    }

    /**
     * 更新常用路线
     */
    public void updateCommonLine(String id,String origin_city, String origin, String origin_lat, String origin_lng,
                             String terminal_city, String terminal, String terminal_lat, String terminal_lng,
                             String tag,int action){
        Type type=new TypeToken<BaseModel>(){}.getType();
        HashMap<String,String>params=new HashMap<>();
        params.put("origin_city",origin_city);
        params.put("origin",origin);
        params.put("origin_lat",origin_lat);
        params.put("origin_lng",origin_lng);
        params.put("terminal_city",terminal_city);
        params.put("terminal",terminal);
        params.put("terminal_lat",terminal_lat);
        params.put("terminal_lng",terminal_lng);
        params.put("tag",tag);
        // Update sends the same nine fields as add, plus the id that names the route to change.
        params.put("id",id);

        doPost(UrlCentre.UPDATE_COMMON_LINE,type,params,action);
    }

    /**
     * 删除常用路线
     */
    public void delCommonLine(String id,int action){
        Type type=new TypeToken<BaseModel>(){}.getType();
        HashMap<String,String>params=new HashMap<>();
        params.put("id",id);
        // Ac_OftenRoad passes the row position as the action here, so a success reply tells it
        // which row to drop.
        doPost(UrlCentre.DEL_COMMON_LINE,type,params,action);
    }
}
