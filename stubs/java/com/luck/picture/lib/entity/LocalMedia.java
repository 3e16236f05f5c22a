/*
 * Stand-in for com.luck.picture.lib.entity.LocalMedia, one picked item of the image picker:
 * written for this project from its callers, only the members it calls.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    /**
     * The path of the picked image's copy in the picture cache directory.
     */
    public String getCompressPath() {
        return compressPath;
    }
}
