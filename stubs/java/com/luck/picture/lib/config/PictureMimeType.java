/*
 * Stand-in for com.luck.picture.lib.config.PictureMimeType, the image picker's media kinds:
 * written for this project from its callers, only the members it calls.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /**
     * The kind code for images.
     */
    public static int ofImage() {
        return 1;
    }
}
