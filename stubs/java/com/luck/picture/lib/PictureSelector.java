/*
 * Stand-in for com.luck.picture.lib.PictureSelector, the image picker: written for this project
 * from its callers, only the members it calls.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks through the system's image chooser. The result Intent carries only the chosen image's
 * Uri, so create() keeps the application context for obtainMultipleResult to copy it with.
 */
public class PictureSelector {

    private static Context applicationContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        applicationContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /**
     * mimeType is one of PictureMimeType's; the system chooser is asked for images.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    /**
     * Copies the image chosen in the result into a new file of the picture cache directory and
     * answers it as the one picked item, its compress path being that file.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Uri uri = data.getData();
        ContentResolver resolver = applicationContext.getContentResolver();
        String type = resolver.getType(uri);
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File directory = PictureFileUtils.getCacheDir(applicationContext);
        directory.mkdirs();
        File file = new File(directory, "IMG_" + System.currentTimeMillis() + "." + (extension == null ? "jpg" : extension));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not copy the chosen image " + uri, e);
        }
        List<LocalMedia> result = new ArrayList<>();
        result.add(new LocalMedia(file.getPath()));
        return result;
    }
}
