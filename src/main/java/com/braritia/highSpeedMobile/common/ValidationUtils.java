package com.braritia.highSpeedMobile.common;

/**
 * Checks on what the user types.
 */
public class ValidationUtils {

    /**
     * A mainland mobile number: 11 digits, beginning with 1 and a second digit from 3 to 9.
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
