/*
 * Edits the nickname. initData fills the box with the stored name and puts the cursor at its end,
 * and the toolbar's right-hand text sends the trimmed entry. On success the stored UserModel gets
 * the new name, and the screen closes one second later. The nickName field carries the sent value
 * from the click to onSuccess.
 */
package com.braritia.highSpeedMobile.user.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.user.presenter.IUserPresenter;
import com.braritia.highSpeedMobile.user.presenter.imp.UserPresenterImp;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.model.BaseModel;
import com.evnetix.core.model.UserModel;

public class Ac_ChangeUserName extends MobileBaseActivity {
    @BindView(R.id.etUsername)
    AppCompatEditText etUsername;
    private IUserPresenter iUserPresenter;
    private final int ACTION_CHANGE_NAME = 1;
    private String nickName;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_change_username;
    }

    @Override
    public void initView() {
        ToolBarOptions toolBarOptions = new ToolBarOptions();
        toolBarOptions.titleString = getResString(R.string.changeNickName);
        toolBarOptions.titleRightString = getResString(R.string.commit);
        iUserPresenter = new UserPresenterImp(this);
        setToolBar(toolBarOptions);
        // The submit control is the toolbar's tv_right view, so setToolBar must run first for
        // findViewById to find it.
        getToolbar().findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is trimmed, so one made only of spaces counts as empty and is not
                // sent.
                nickName = etUsername.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    showToast("请填写昵称");
                } else {
                    iUserPresenter.changeNickName(nickName, ACTION_CHANGE_NAME);
                }
            }
        });
    }

    @Override
    public void initData() {
        if (getUserModel() != null) {
            etUsername.setText(getUserModel().getName());
            // The cursor goes to the name's length, e.g. 4 for a four-letter name, which places it
            // after the last character.
            etUsername.setSelection(getUserModel().getName().length());
        }
    }

    @Override
    public void onSuccess(BaseModel baseModel, int action) {
        super.onSuccess(baseModel, action);
        switch (action) {
            case ACTION_CHANGE_NAME:
                // The stored model is updated with the value that was sent, not with anything from
                // the response.
                UserModel userModel = getUserModel();
                userModel.setName(nickName);
                saveUserModel(userModel);
                showToast("昵称修改成功");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },1000);
                break;
        }
    }
}
