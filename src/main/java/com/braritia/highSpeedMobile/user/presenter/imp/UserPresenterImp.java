package com.braritia.highSpeedMobile.user.presenter.imp;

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
    public UserPresenterImp(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void upLoadImage(File file, int action) {
        baseView.showProgressNoCancel();
        Type type = new TypeToken<BaseModel<FileModel>>() {
        }.getType();
        upLoadFile("http://app-server.example/index.php/App/Index/upload_image", file, type, action);
    }

    @Override
    public void changeUserAvatar(String path, int action) {
        baseView.showProgressNoCancel();
        Type type = new TypeToken<BaseModel<FileModel>>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        params.put("avatar", path);
        doPost("http://app-server.example/index.php/App/User/ajax_change_user_head_image", type, params, action);
    }

    @Override
    public void changeNickName(String name, int action) {
        baseView.showProgressNoCancel();
        Type type = new TypeToken<BaseModel>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        doPost("http://app-server.example/index.php/App/User/ajax_change_nickname", type, params, action);

    }

    @Override
    public void changePwd(String pwdOld, String newPwd, int action) {
        baseView.showProgressNoCancel();
        Type type = new TypeToken<BaseModel>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        params.put("pass_o", pwdOld);
        params.put("pass", newPwd);
        doPost("http://app-server.example/index.php/App/User/ajax_change_pass", type, params, action);

    }

    @Override
    public void getOldPhoneCode(int action) {
        Type type = new TypeToken<BaseModel<CodeModel>>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        doPost("http://app-server.example/index.php/App/User/ajax_get_old_phone_code", type, params, action);
    }

    @Override
    public void verOldPhoneCode(String code, int action) {
        baseView.showProgressNoCancel();
        Type type = new TypeToken<BaseModel<CodeModel>>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        doPost("http://app-server.example/index.php/App/User/ajax_verify_old_phone", type, params, action);
    }

    @Override
    public void getNewPhoneCode(String mobile, int action) {
        baseView.showProgressNoCancel();
        Type type = new TypeToken<BaseModel<CodeModel>>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        doPost("http://app-server.example/index.php/App/User/ajax_get_new_phone_code", type, params, action);
    }

    @Override
    public void verNewPhone(String mobile, String code, int action) {
        baseView.showProgressNoCancel();
        Type type = new TypeToken<BaseModel<CodeModel>>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        doPost("http://app-server.example/index.php/App/User/ajax_verify_new_phone", type, params, action);
    }

    @Override
    public void changeProvince(String code, int action) {
        Type type = new TypeToken<BaseModel>() {
        }.getType();
        HashMap<String, String> params = new HashMap<>();
        params.put("province", code);
        doPost("http://app-server.example/index.php/App/User/ajax_change_province", type, params, action);
    }
}
