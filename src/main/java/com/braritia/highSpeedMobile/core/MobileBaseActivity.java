/*
 * Base activity that stores the signed-in UserModel in shared preferences and shows avatars with
 * one set of image-loader options. saveUserModel and getUserModel write and read the same
 * AppConfig.SP_NAME file and SP_USER_MODEL key. isLogin is true exactly when that read returns a
 * model.
 */
package com.braritia.highSpeedMobile.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.data.AppConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.evnetix.core.BaseActivity;
import com.evnetix.core.common.AnimateFirstDisplayListener;
import com.evnetix.core.model.UserModel;
import com.evnetix.core.utils.SharedPreferencesUtil;

public abstract class MobileBaseActivity extends BaseActivity {

    /**
     * Built on first use by getAvatarOptions and reused for every avatar this activity displays.
     */
    private DisplayImageOptions avatarOptions;

    @Override
    public void saveUserModel(UserModel userModel) {

        SharedPreferencesUtil.putPreferences(getApplicationContext(),
                AppConfig.SP_NAME, AppConfig.SP_USER_MODEL, userModel);
    }

    @Override
    public UserModel getUserModel() {

        // Reads preferences on every call; the model is not kept in the activity.
        return (UserModel) SharedPreferencesUtil.getPreferences(getApplicationContext(),
                AppConfig.SP_NAME, AppConfig.SP_USER_MODEL);

    }

    @Override
    public boolean isLogin() {

        return getUserModel() != null;
    }

    protected void disPlayAvatarImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView, getAvatarOptions(), new AnimateFirstDisplayListener());
    }

    public DisplayImageOptions getAvatarOptions() {
        if (avatarOptions == null) {
            // The default head image stands in while loading, for an empty URI and on failure.
            // RGB_565 uses 2 bytes per pixel instead of 4, so a 100x100 avatar takes 20,000 bytes
            // rather than 40,000.
            avatarOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.ic_default_head)
                    .showImageForEmptyUri(R.mipmap.ic_default_head)
                    .showImageOnFail(R.mipmap.ic_default_head)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .considerExifParams(true)
                    .delayBeforeLoading(0)
                    .resetViewBeforeLoading(true)
                    .build();
        }
        return avatarOptions;

    }

}
