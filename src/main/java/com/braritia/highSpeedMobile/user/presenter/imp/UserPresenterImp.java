/*
 * Turns each user-account request into one network call through the inherited doPost or
 * upLoadFile. Each call gets an endpoint from UrlCentre, a Gson TypeToken for the expected
 * BaseModel payload, form fields in a HashMap, and the caller's action tag passed through
 * unchanged. Most methods first show a progress indicator on the shared baseView that cannot be
 * cancelled; getOldPhoneCode and changeProvince do not. No state is kept between calls.
 */
package com.braritia.highSpeedMobile.user.presenter.imp;

import com.braritia.highSpeedMobile.data.UrlCentre;
import com.braritia.highSpeedMobile.core.BasePresenter;
import com.braritia.highSpeedMobile.login.model.CodeModel;
import com.braritia.highSpeedMobile.user.model.FileModel;
import com.braritia.highSpeedMobile.user.presenter.IUserPresenter;
import com.google.gson.reflect.TypeToken;
import com.evnetix.core.BaseView;
import com.evnetix.core.model.BaseModel;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;

public class UserPresenterImp extends BasePresenter implements IUserPresenter {
    /**
     * The view given here reaches BasePresenter, which holds it as the baseView used for the
     * progress calls below.
     */
    public UserPresenterImp(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void upLoadImage(File file, int action) {
        baseView.showProgressNoCancel();
        // The anonymous TypeToken subclass keeps the generic argument, so the parser knows the
        // data field holds a FileModel rather than an untyped object.
        Type type = new TypeToken<BaseModel<FileModel>>() {
        }.getType();
        // The file is sent as an upload rather than as form fields.
        upLoadFile(UrlCentre.UPLOAD_AVATAR_IMAGE, file, type, action);
    }

    @Override
    public void changeUserAvatar(String path, int action) {
        baseView.showProgressNoCancel();
        Type type = new TypeToken<BaseModel<FileModel>>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        // The path is posted as a plain string under the key avatar; this call sends no file.
        params.put("avatar", path);
        doPost(UrlCentre.CHANGE_USER_IMAGE, type, params, action);
    }

    @Override
    public void changeNickName(String name, int action) {
        baseView.showProgressNoCancel();
        // This is a raw BaseModel with no type argument, so only the envelope is described and no
        // typed data payload is expected.
        Type type = new TypeToken<BaseModel>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        doPost(UrlCentre.CHANGE_USER_NAME, type, params, action);

    }

    @Override
    public void changePwd(String pwdOld, String newPwd, int action) {
        baseView.showProgressNoCancel();
        Type type = new TypeToken<BaseModel>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        // The old password goes under pass_o and the new one under pass, both sent as given with
        // no checks here.
        params.put("pass_o", pwdOld);
        params.put("pass", newPwd);
        doPost(UrlCentre.CHANGE_PWD, type, params, action);

    }

    @Override
    public void getOldPhoneCode(int action) {
        Type type = new TypeToken<BaseModel<CodeModel>>() {
        }.getType();
        // The request carries no form fields of its own.
        HashMap<String, String> params = new HashMap<>();
        doPost(UrlCentre.GET_OLD_PHONE_CODE, type, params, action);
    }

    @Override
    public void verOldPhoneCode(String code, int action) {
        baseView.showProgressNoCancel();
        Type type = new TypeToken<BaseModel<CodeModel>>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        doPost(UrlCentre.VERIFY_OLD_PHONE, type, params, action);
    }

    @Override
    public void getNewPhoneCode(String mobile, int action) {
        baseView.showProgressNoCancel();
        Type type = new TypeToken<BaseModel<CodeModel>>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        doPost(UrlCentre.GET_NEW_PHONE_CODE, type, params, action);
    }

    @Override
    public void verNewPhone(String mobile, String code, int action) {
        baseView.showProgressNoCancel();
        Type type = new TypeToken<BaseModel<CodeModel>>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        doPost(UrlCentre.VERIFY_NEW_PHONE, type, params, action);
    }

    @Override
    public void changeProvince(String province, int action) {
        // No progress indicator is shown for this request.
        Type type = new TypeToken<BaseModel>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        params.put("province", province);
        doPost(UrlCentre.CHANGE_PROVINCE, type, params, action);
    }
}
