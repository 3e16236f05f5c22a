/*
 * Declares the login-flow requests a view can start; each takes an action code that later tells
 * the view's results apart.
 */
package com.braritia.highSpeedMobile.login.presenter;

public interface ILoginPresenter {
    void login(String mobile, String pwd, int action);

    void getRegisterCode(String mobile, int action);

    void register(String mobile, String pwd, String code, int action);

    void findPwCode(String mobile, int action);

    void setNewPwd(String mobile, String pwd, String code, int action);

}
