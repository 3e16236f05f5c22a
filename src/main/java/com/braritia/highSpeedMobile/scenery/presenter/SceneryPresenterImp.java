/*
 * Requests the scenery list through the base presenter's doPost and tells it to decode the reply
 * as a BaseModel wrapping SceneryParentModel. The empty map sends no parameters, and action is
 * passed through so the view can identify the reply.
 */
package com.braritia.highSpeedMobile.scenery.presenter;

import com.braritia.highSpeedMobile.data.UrlCentre;
import com.braritia.highSpeedMobile.core.BasePresenter;
import com.braritia.highSpeedMobile.scenery.model.SceneryParentModel;
import com.google.gson.reflect.TypeToken;
import com.evnetix.core.BaseView;
import com.evnetix.core.model.BaseModel;

import java.lang.reflect.Type;
import java.util.HashMap;

public class SceneryPresenterImp extends BasePresenter implements ISceneryPresenter{
    public SceneryPresenterImp(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void getSceneryList(int action) {
        baseView.showProgressNoCancel();
        // An anonymous TypeToken subclass keeps the nested generic type that erasure would drop,
        // so the reply decodes into SceneryParentModel.
        Type type = new TypeToken<BaseModel<SceneryParentModel>>() {
        }.getType();
        doPost(UrlCentre.GET_SCENERY_LIST,type,new HashMap<String,String>(),action);
    }
}
