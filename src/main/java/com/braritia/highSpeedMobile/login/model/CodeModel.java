package com.braritia.highSpeedMobile.login.model;

/**
 * A verification code sent to a mobile, as the backend returns it.
 */
public class CodeModel {

    private String code;

    public String getCode() {
        return code;
    }
}
