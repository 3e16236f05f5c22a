/*
 * Declares the user-account requests a screen can start: image upload, avatar, nickname, password,
 * province and the two-step phone number change. Each method takes an int action that the caller
 * picks so it can tell the results apart.
 */
package com.braritia.highSpeedMobile.user.presenter;

import java.io.File;

public interface IUserPresenter {
    /**
     * 上传图片
     */
    void upLoadImage(File file, int action);

    /**
     * 修改头像
     */
    void changeUserAvatar(String path, int action);

    /**
     * 修改昵称
     */
    void changeNickName(String name, int action);

    /**
     * 更改密码
     */
    void changePwd(String oldPwd, String pwd, int action);

    /**
     * 获取老手机验证码
     */
    void getOldPhoneCode(int action);

    /**
     * 验证老手机验证码
     */
    void verOldPhoneCode(String code, int action);

    /**
     * 获取新手机验证码
     */
    void getNewPhoneCode(String mobile, int action);

    /**
     * 验证新手机验证码
     */
    void verNewPhone(String mobile, String code, int actionCode);

    /**
     * 更改省份
     */
    void changeProvince(String province, int action);
}
