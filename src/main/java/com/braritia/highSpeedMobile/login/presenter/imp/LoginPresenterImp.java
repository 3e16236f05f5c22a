/*
 * Turns each login-flow request into a call to the inherited doPost. Each method builds a map of
 * named string parameters and picks an endpoint from UrlCentre. It also passes a Gson type
 * describing the expected response body, and forwards the caller's action code unchanged. The
 * screens then switch on that same code in onSuccess, so the type chosen here must match the cast
 * each screen applies to getData().
 */
package com.braritia.highSpeedMobile.login.presenter.imp;

import com.braritia.highSpeedMobile.data.UrlCentre;
import com.braritia.highSpeedMobile.core.BasePresenter;
import com.braritia.highSpeedMobile.login.model.CodeModel;
import com.braritia.highSpeedMobile.login.presenter.ILoginPresenter;
import com.google.gson.reflect.TypeToken;
import com.evnetix.core.BaseView;
import com.evnetix.core.model.BaseModel;
import com.evnetix.core.model.UserModel;
import com.evnetix.core.model.UserParentModel;

import java.lang.reflect.Type;
import java.util.HashMap;

public class LoginPresenterImp extends BasePresenter implements ILoginPresenter {
    public LoginPresenterImp(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void login(String mobile, String pwd, int action) {
        // The anonymous TypeToken subclass keeps the full generic type BaseModel<UserParentModel>,
        // which a class literal cannot carry because of erasure. Ac_Login casts the data to
        // UserParentModel relying on this.
        Type type = new TypeToken<BaseModel<UserParentModel>>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // The server-side key for the password is "pass" in login, register and setNewPwd alike.
        params.put("pass", pwd);
        doPost(UrlCentre.LOGIN, type, params, action);
    }

    @Override
    public void getRegisterCode(String mobile, int action) {
        // Ac_Register casts this response's data to CodeModel, so this type and that cast have to
        // change together.
        Type type = new TypeToken<BaseModel<CodeModel>>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        doPost(UrlCentre.GET_REGISTER_CODE, type, params, action);
    }

    @Override
    public void register(String mobile, String pwd, String code, int action) {
        Type type = new TypeToken<BaseModel<UserModel>>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("pass", pwd);
        params.put("code", code);
        doPost(UrlCentre.REGISTER, type, params, action);
    }

    @Override
    public void findPwCode(String mobile, int action) {
        // Only the mobile number is sent here; Ac_FindPw reads no data from this response, it only
        // reacts to success.
        Type type = new TypeToken<BaseModel<UserModel>>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        doPost(UrlCentre.GET_FORGET_CODE, type, params, action);
    }

    @Override
    public void setNewPwd(String mobile, String pwd, String code, int action) {
        // Same three parameters as register, so a reset needs the code from findPwCode for the
        // same mobile.
        Type type = new TypeToken<BaseModel<UserModel>>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("pass", pwd);
        params.put("code", code);
        doPost(UrlCentre.SET_NEW_PWD, type, params, action);
    }

}
