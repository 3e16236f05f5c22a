/*
 * Declares what a presenter may call on its screen: toasts, messages with an action listener,
 * progress dialogs, result and error callbacks, resource strings, and the saved user and login
 * state.
 */
package com.evnetix.core;

import com.evnetix.core.model.BaseListModel;
import com.evnetix.core.model.BaseModel;
import com.evnetix.core.model.UserModel;
import com.nispok.snackbar.listeners.ActionClickListener;

/**
 * 类似mvp 的框架  V接口: what a presenter may ask of its screen.
 */
public interface BaseView {

    void showToast(String msg);

    void showToastWithAction(String msg, ActionClickListener actionClickListener);

    void showProgress();

    void showProgress(String str);

    void showProgressNoCancel();

    void showProgressHorizontal();

    void dismissProgress();

    /**
     * action tells the screen which request a result or error belongs to.
     */
    void onSuccess(BaseModel baseModel, int action);

    void onSuccessList(BaseListModel baseListModel, int action);

    void onError(int action);

    void onCodeError(int errorCode, String message, int action);

    String getResString(int id);

    UserModel getUserModel();

    void saveUserModel(UserModel userModel);

    boolean isLogin();
}
