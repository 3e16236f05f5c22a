/*
 * Login screen. Login trims the account field and sends it with the password only when both are
 * non-empty. Otherwise nothing happens and no message is shown. A successful login unwraps the
 * user from the response, stores it with saveUserModel and closes the screen. Register and
 * forgot-password start their own activities on top of this one.
 */
package com.braritia.highSpeedMobile.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.login.presenter.ILoginPresenter;
import com.braritia.highSpeedMobile.login.presenter.imp.LoginPresenterImp;
import com.jaeger.library.StatusBarUtil;
import com.evnetix.core.model.BaseModel;
import com.evnetix.core.model.UserModel;
import com.evnetix.core.model.UserParentModel;

public class Ac_Login extends MobileBaseActivity {
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.etAccount)
    AppCompatEditText etAccount;
    @BindView(R.id.etPw)
    AppCompatEditText etPw;
    @BindView(R.id.tvForgetPw)
    TextView tvForgetPw;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    /**
     * Only one request kind exists here, so onSuccess handles a single action code.
     */
    private final int ACTION_LOGIN = 1;
    private ILoginPresenter iLoginPresenter;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_login;
    }

    @Override
    public void initView() {
        // Makes the status bar translucent over the layout with alpha 0 and no view pushed down by
        // an offset.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        iLoginPresenter = new LoginPresenterImp(this);
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.tvLogin, R.id.tvRegister, R.id.tvForgetPw, R.id.imgBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.tvLogin:
                String mobile = etAccount.getText().toString().trim();
                // Unlike the account, the password is not trimmed, so leading or trailing spaces
                // are sent as typed.
                String pwd = etPw.getText().toString();
                if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(pwd)) {
                    iLoginPresenter.login(mobile, pwd, ACTION_LOGIN);
                }
                break;
            case R.id.tvRegister:
                // This screen stays underneath, so backing out of registration or reset returns
                // here.
                startActivity(new Intent(this, Ac_Register.class));
                break;
            case R.id.tvForgetPw:
                startActivity(new Intent(this, Ac_FindPw.class));
                break;
        }
    }

    @Override
    public void onSuccess(BaseModel baseModel, int action) {
        super.onSuccess(baseModel, action);
        switch (action) {
            case ACTION_LOGIN:
                // The cast holds because login() parses the response as
                // BaseModel<UserParentModel>; changing either side alone would cause a
                // ClassCastException here.
                UserParentModel userParentModel = (UserParentModel) baseModel.getData();
                UserModel userModel = userParentModel.getUser();
                saveUserModel(userModel);
                // Closes only after the user is saved, so whatever screen is revealed next can
                // read it.
                finish();
                break;
        }
    }
}
