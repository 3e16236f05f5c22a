/*
 * Handles the first step of changing the phone number. It shows the current number from the stored
 * UserModel, asks the server for a code, and sends the typed code back for checking. Clicks tag
 * each request ACTION_CODE or ACTION_VERIFY, and onSuccess switches on that tag. It either fills
 * the code box with the returned code or opens Ac_NewPhoneNum and closes. TimeHandler runs the
 * countdown on tvCode and is stopped in onDestroy.
 */
package com.braritia.highSpeedMobile.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.common.TimeHandler;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.login.model.CodeModel;
import com.braritia.highSpeedMobile.user.presenter.IUserPresenter;
import com.braritia.highSpeedMobile.user.presenter.imp.UserPresenterImp;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.model.BaseModel;
import com.evnetix.core.model.UserModel;

public class Ac_ChangePhoneNum extends MobileBaseActivity {
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.etCode)
    AppCompatEditText etCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    private final int ACTION_CODE = 1;
    private final int ACTION_VERIFY = 2;
    private IUserPresenter iUserPresenter;
    private UserModel userModel;
    private TimeHandler timeHandler;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_change_phone;
    }

    @Override
    public void initView() {
        setToolBar(new ToolBarOptions("验证当前手机号"));
        // TimeHandler is built here, before any click can reach it, and onDestroy relies on it
        // being non-null.
        timeHandler = new TimeHandler(this, tvCode);
        iUserPresenter = new UserPresenterImp(this);
        // getUserModel() must return a stored user here, because a null would fail on getMobile.
        userModel = getUserModel();
        tvPhone.setText(userModel.getMobile());
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tvCode, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCode:
                // The countdown starts before the request is sent, whether or not the request
                // later succeeds.
                timeHandler.start();
                iUserPresenter.getOldPhoneCode(ACTION_CODE);
                break;
            case R.id.tvConfirm:
                String code = etCode.getText().toString();
                // An empty code is stopped here and never sent.
                if (TextUtils.isEmpty(code)) {
                    showToast("请填写验证码");
                    return;
                }
                iUserPresenter.verOldPhoneCode(etCode.getText().toString(), ACTION_VERIFY);
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeHandler.stop();
    }

    @Override
    public void onSuccess(BaseModel baseModel, int action) {
        super.onSuccess(baseModel, action);
        switch (action) {
            case ACTION_CODE:
                CodeModel codeModel = (CodeModel) baseModel.getData();
                etCode.setText(codeModel.getCode());
                break;
            case ACTION_VERIFY:
                // finish() removes this screen, so pressing Back from the next step does not
                // return here.
                startActivity(new Intent(this, Ac_NewPhoneNum.class));
                finish();
                break;
        }
    }
}
