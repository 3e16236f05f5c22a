/*
 * Lets the user change the password. The confirm click reads the old password and the new one
 * twice, and sends the change only when both new entries match. On success it clears the stored
 * user and, one second later, opens Ac_Home with ACTION_LOGOUT and closes itself.
 * ACTION_CHANGE_PWD tags the request so onSuccess can recognise its result.
 */
package com.braritia.highSpeedMobile.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatEditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.home.ui.Ac_Home;
import com.braritia.highSpeedMobile.user.presenter.IUserPresenter;
import com.braritia.highSpeedMobile.user.presenter.imp.UserPresenterImp;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.model.BaseModel;

public class Ac_ChangePwd extends MobileBaseActivity {
    @BindView(R.id.etOldPwd)
    AppCompatEditText etOldPwd;
    @BindView(R.id.etNewPwd)
    AppCompatEditText etNewPwd;
    @BindView(R.id.etNewPwdAgain)
    AppCompatEditText etNewPwdAgain;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    private final int ACTION_CHANGE_PWD = 1;
    private IUserPresenter iUserPresenter;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_change_pwd;
    }

    @Override
    public void initView() {
        setToolBar(new ToolBarOptions(getResString(R.string.changePwd)));
        iUserPresenter = new UserPresenterImp(this);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tvConfirm)
    public void onViewClicked() {
        String oldPwd = etOldPwd.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        String newPwdAgain = etNewPwdAgain.getText().toString();
        // Only the two new entries are compared, and String.equals is case-sensitive, so "abc" and
        // "ABC" are rejected.
        if (!newPwd.equals(newPwdAgain)) {
            showToast("新密码不一致");
            return;
        }
        iUserPresenter.changePwd(oldPwd, newPwd, ACTION_CHANGE_PWD);
    }

    @Override
    public void onSuccess(BaseModel baseModel, int action) {
        super.onSuccess(baseModel, action);
        switch (action) {
            case ACTION_CHANGE_PWD:
                // The progress indicator covers the one-second wait before Ac_Home opens.
                showProgress();
                // Saving null replaces the stored user before Ac_Home is opened with
                // ACTION_LOGOUT.
                saveUserModel(null);
                // A Handler made with no arguments posts to the current thread's looper, here the
                // main thread, so the Runnable can start an activity.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(Ac_ChangePwd.this, Ac_Home.class).setAction(Ac_Home.ACTION_LOGOUT));
                        finish();
                    }
                }, 1000);
                break;
        }
    }
}
