/*
 * Sends both service requests through the base presenter's doPost, each with a TypeToken that
 * names the wrapper the reply decodes into: ServiceParentModel for the list and
 * ServiceDetailParentModel for the detail. Each request carries its action code so the view can
 * route the reply.
 */
package com.braritia.highSpeedMobile.serviceQuery.presenter;

import com.braritia.highSpeedMobile.data.UrlCentre;
import com.braritia.highSpeedMobile.core.BasePresenter;
import com.braritia.highSpeedMobile.serviceQuery.model.ServiceDetailParentModel;
import com.braritia.highSpeedMobile.serviceQuery.model.ServiceParentModel;
import com.google.gson.reflect.TypeToken;
import com.evnetix.core.BaseView;
import com.evnetix.core.model.BaseModel;

import java.lang.reflect.Type;
import java.util.HashMap;

public class ServicePresenterImp extends BasePresenter implements IServicePresenter {
    public ServicePresenterImp(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void getServiceList(int action) {
        // The list request sends no parameters and, unlike the detail request, shows no progress
        // dialog first.
        Type type = new TypeToken<BaseModel<ServiceParentModel>>() {
        }.getType();
        doPost(UrlCentre.GET_SERVICE_LIST,type,new HashMap<String,String>(),action);
    }

    @Override
    public void getServiceDetail(String fwqname, String wangduan, int action) {

        baseView.showProgressNoCancel();
        Type type = new TypeToken<BaseModel<ServiceDetailParentModel>>() {
        }.getType();
        // The keys fwqname and wangduan carry the two arguments unchanged as request parameters.
        HashMap<String,String> map=new HashMap<>();
        map.put("fwqname",fwqname);
        map.put("wangduan",wangduan);
        doPost(UrlCentre.GET_SERVICE_DETAIL,type,map,action);
    }
}
