/*
 * Gives subclasses disPlayImage, which fills row image views asynchronously through the
 * ImageLoader singleton; that singleton must be initialised first.
 */
package com.braritia.highSpeedMobile.core;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.braritia.highSpeedMobile.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnetix.core.common.AnimateFirstDisplayListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

/**
 * The app's list adapter: one layout a row, images through ImageLoader.
 */
public abstract class MobileBaseAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Built on first use, then shared by every image this adapter shows.
     */
    private DisplayImageOptions options;

    public MobileBaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    protected void disPlayImage(String uri, ImageView imageView) {
        if (options == null) {
            // The launcher icon stands in while an image loads, for an empty uri and on failure.
            // Images are cached in memory and on disc, scaled up or down to the target size, and
            // decoded as RGB_565, which takes two bytes a pixel instead of ARGB_8888's four.
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.ic_launcher)
                    .showImageForEmptyUri(R.mipmap.ic_launcher)
                    .showImageOnFail(R.mipmap.ic_launcher)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        ImageLoader.getInstance().displayImage(uri, imageView, options, new AnimateFirstDisplayListener());
    }
}
