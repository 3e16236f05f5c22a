/*
 * Binds FM list entries to rows of the item_fm layout for the FM list screen, filling three text
 * views per row.
 */
package com.braritia.highSpeedMobile.fm.adapter;

import android.support.annotation.Nullable;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseAdapter;
import com.braritia.highSpeedMobile.fm.model.FmModel;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FmAdapter extends MobileBaseAdapter<FmModel, BaseViewHolder> {
    public FmAdapter(@Nullable List<FmModel> data) {
        super(R.layout.item_fm,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FmModel item) {
        helper.setText(R.id.tvName,item.getName());
        helper.setText(R.id.tvHz,item.getHerz());
        helper.setText(R.id.tvContent,item.getTime());
    }
}
