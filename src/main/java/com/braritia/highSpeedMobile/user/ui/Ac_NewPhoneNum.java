/*
 * Handles the second step of changing the phone number. The user types the new number, asks for a
 * code sent to it, and confirms the number with that code. Each click first copies etPhone into
 * phone and checks it with ValidationUtils.isMobile, and an invalid number only shows a toast. An
 * ACTION_CODE result fills etCode with the returned code. An ACTION_VERIFY result clears the
 * stored user and, one second later, opens Ac_Home with ACTION_LOGOUT and closes. TimeHandler
 * drives the countdown on tvCode and is stopped in onDestroy.
 */
package com.braritia.highSpeedMobile.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.common.TimeHandler;
import com.braritia.highSpeedMobile.common.ValidationUtils;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.home.ui.Ac_Home;
import com.braritia.highSpeedMobile.login.model.CodeModel;
import com.braritia.highSpeedMobile.user.presenter.IUserPresenter;
import com.braritia.highSpeedMobile.user.presenter.imp.UserPresenterImp;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.model.BaseModel;

public class Ac_NewPhoneNum extends MobileBaseActivity {

    @BindView(R.id.etPhone)
    AppCompatEditText etPhone;
    @BindView(R.id.etCode)
    AppCompatEditText etCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    private final int ACTION_CODE = 1;
    private final int ACTION_VERIFY = 2;
    private IUserPresenter iUserPresenter;
    private TimeHandler timeHandler;
    private String phone;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_new_phone;
    }

    @Override
    public void initView() {
        setToolBar(new ToolBarOptions("验证新手机号码"));
        iUserPresenter = new UserPresenterImp(this);
        timeHandler = new TimeHandler(this, tvCode);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tvCode, R.id.tvConfirm})
    public void onViewClicked(View view) {
        // The number is read on every click, so the one verified is whatever is in the box at
        // confirm time, not necessarily the one the code was requested for.
        phone = etPhone.getText().toString();
        switch (view.getId()) {
            case R.id.tvCode:
                if (ValidationUtils.isMobile(phone)) {
                    // The countdown starts only once the number passes validation.
                    timeHandler.start();
                    iUserPresenter.getNewPhoneCode(phone, ACTION_CODE);
                } else {
                    showToast(getResString(R.string.mobileError));
                }
                break;
            case R.id.tvConfirm:
                if (ValidationUtils.isMobile(phone)) {
                    // The number is checked before the code, so an invalid number shows the number
                    // error even when the code is blank.
                    if (TextUtils.isEmpty(etCode.getText().toString())) {
                        showToast("请填写验证码");
                        return;
                    }
                    iUserPresenter.verNewPhone(phone, etCode.getText().toString(), ACTION_VERIFY);
                } else {
                    showToast(getResString(R.string.mobileError));
                }
                break;
        }
    }

    @Override
    public void onSuccess(BaseModel baseModel, int action) {
        super.onSuccess(baseModel, action);
        switch (action) {
            case ACTION_CODE:
                // The cast expects the response data to be a CodeModel, which matches the
                // TypeToken used by getNewPhoneCode.
                CodeModel codeModel = (CodeModel) baseModel.getData();
                etCode.setText(codeModel.getCode());
                break;
            case ACTION_VERIFY:
                // Saving null replaces the stored user before Ac_Home opens with ACTION_LOGOUT.
                saveUserModel(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(Ac_NewPhoneNum.this, Ac_Home.class).setAction(Ac_Home.ACTION_LOGOUT));
                        finish();
                    }
                }, 1000);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeHandler.stop();
    }
}
