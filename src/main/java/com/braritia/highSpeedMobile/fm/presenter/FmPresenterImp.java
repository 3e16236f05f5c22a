/*
 * Requests the FM list for a view. It first shows a progress indicator that cannot be cancelled,
 * then posts an empty parameter map to GET_FM_LIST through the inherited doPost. The caller's
 * action code travels with the request, so the view's onSuccess can tell which request returned.
 */
package com.braritia.highSpeedMobile.fm.presenter;

import com.braritia.highSpeedMobile.core.BasePresenter;
import com.braritia.highSpeedMobile.data.UrlCentre;
import com.braritia.highSpeedMobile.fm.model.FmParentModel;
import com.google.gson.reflect.TypeToken;
import com.evnetix.core.BaseView;
import com.evnetix.core.model.BaseModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class FmPresenterImp extends BasePresenter implements IFmPresenter {

    public FmPresenterImp(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void getFmList(int action) {
        baseView.showProgressNoCancel();
        // The anonymous TypeToken subclass keeps the full generic type BaseModel<FmParentModel>.
        // This lets Ac_FM cast the response data straight to FmParentModel.
        Type type = new TypeToken<BaseModel<FmParentModel>>(){}.getType();
        HashMap<String,String> params = new HashMap<>();
        doPost(UrlCentre.GET_FM_LIST,type,params,action);
    }
}
