/*
 * Stand-in for com.luck.picture.lib.tools.PictureFileUtils, the image picker's file helpers:
 * written for this project from its callers, only the members it calls.
 */
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    /**
     * The directory the picked images are copied into: "picture_cache" in the context's cache
     * directory.
     */
    public static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "picture_cache");
    }

    /**
     * Deletes the files copied into the picture cache directory.
     */
    public static void deleteCacheDirFile(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
