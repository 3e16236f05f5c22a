/*
 * Holds the user fields that Gson fills from the login reply; the class is Serializable so it can
 * be kept in preferences. Token and mobile can only be read, while name, avatar and province have
 * setters so edits can be saved back.
 */
package com.evnetix.core.model;

import java.io.Serializable;

/**
 * The logged-in user; the token names the user to the backend.
 */
public class UserModel implements Serializable {

    private String token;
    private String name;
    private String avatar;
    private String mobile;
    private String province;

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
