package com.braritia.highSpeedMobile.user.model;

/**
 * An uploaded file: the URL the backend stores it at.
 */
public class FileModel {

    private String path;

    public String getPath() {
        return path;
    }
}
