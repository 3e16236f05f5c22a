/*
 * Password-reset screen. The code button checks the phone number and asks the presenter for a
 * reset code. The countdown on tvCode starts only once that request reports success. Confirm
 * checks phone, then code, then password length in that order, showing only the first failing
 * message. When the presenter reports the new password was set, it shows a toast and closes one
 * second later. The TimeHandler created in initView is stopped in onDestroy, and the eye icon
 * flips the password field between masked and plain text.
 */
package com.braritia.highSpeedMobile.login.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.common.TimeHandler;
import com.braritia.highSpeedMobile.common.ValidationUtils;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.login.presenter.ILoginPresenter;
import com.braritia.highSpeedMobile.login.presenter.imp.LoginPresenterImp;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.model.BaseModel;

public class Ac_FindPw extends MobileBaseActivity {
    @BindView(R.id.etPhone)
    AppCompatEditText etPhone;
    @BindView(R.id.etCode)
    AppCompatEditText etCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.etPw)
    AppCompatEditText etPw;
    @BindView(R.id.imgPw)
    ImageView imgPw;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    /**
     * True while the password is masked; each tap on imgPw flips it and swaps the icon to match.
     */
    private boolean hintPw = true;
    /**
     * Action codes only need to differ within this activity; the presenter hands them back
     * unchanged in onSuccess.
     */
    private final int ACTION_CODE = 1;
    private final int ACTION_SET_NEW_PWD = 2;
    private ILoginPresenter iLoginPresenter;
    private TimeHandler timeHandler;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_find_pw;
    }

    @Override
    public void initView() {
        setToolBar(new ToolBarOptions(getResString(R.string.findPw)));
        // Bound to tvCode here, but started only from onSuccess after a code request succeeds.
        timeHandler = new TimeHandler(this, tvCode);
        iLoginPresenter = new LoginPresenterImp(this);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tvCode, R.id.tvConfirm, R.id.imgPw})
    public void onViewClicked(View view) {
        // Read untrimmed and once for every branch, including the visibility toggle that does not
        // use it.
        String mobile = etPhone.getText().toString();
        switch (view.getId()) {
            case R.id.tvCode:
                if (ValidationUtils.isMobile(mobile)) {
                    iLoginPresenter.findPwCode(mobile, ACTION_CODE);
                } else {
                    showToast(getResString(R.string.mobileError));
                }
                break;
            case R.id.tvConfirm:
                if (!ValidationUtils.isMobile(mobile)) {
                    showToast(getResString(R.string.mobileError));
                } else {
                    if (TextUtils.isEmpty(etCode.getText().toString())) {
                        showToast("请填写验证码");
                    } else if (etPw.getText().length() < 6 || etPw.getText().length() > 12) {
                        showToast("请设置6~12位密码");
                    } else {
                        iLoginPresenter.setNewPwd(mobile, etPw.getText().toString(), etCode.getText().toString(), ACTION_SET_NEW_PWD);
                    }
                }
                break;
            case R.id.imgPw:
                if (hintPw) {
                    // Shows the password as plain text; the else branch restores masking with
                    // PasswordTransformationMethod.
                    etPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    hintPw = false;
                    imgPw.setImageResource(R.mipmap.ic_view_password);
                } else {
                    etPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    hintPw = true;
                    imgPw.setImageResource(R.mipmap.ic_hidden_password);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown bound to tvCode before the activity is torn down.
        timeHandler.stop();
        super.onDestroy();
    }

    @Override
    public void onSuccess(BaseModel baseModel, int action) {
        super.onSuccess(baseModel, action);
        switch (action) {
            case ACTION_CODE:
                // Starting here, not on click, ties the countdown to a request the server
                // accepted.
                timeHandler.start();
                break;
            case ACTION_SET_NEW_PWD:
                showToast("新密码设置成功");
                // The 1000 ms delay leaves the success toast on screen before the activity closes
                // and returns to the previous screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
                break;
        }
    }
}
