/*
 * Stand-in for com.luck.picture.lib.PictureSelectionModel, the image picker's options: written for
 * this project from its callers, only the members it calls.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

/**
 * The stand-in neither crops nor compresses, and the system chooser returns a single image: the
 * copied image itself is the result, so enableCrop, compress and selectionMode change nothing.
 */
public class PictureSelectionModel {

    private final Activity activity;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    /**
     * Opens the system's image chooser; the choice comes back to the activity's
     * onActivityResult under requestCode.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
