/*
 * Lists route steps as plain strings in item_step rows. convert copies each string into tvStep as
 * it is.
 */
package com.braritia.highSpeedMobile.traffic.adapter;

import android.support.annotation.Nullable;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One driving step's instruction a row.
 */
public class StepAdapter extends MobileBaseAdapter<String, BaseViewHolder> {

    public StepAdapter(@Nullable List<String> data) {
        super(R.layout.item_step, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // No formatting is applied; the row shows exactly the text in the list.
        helper.setText(R.id.tvStep, item);
    }
}
