/*
 * Binds each service detail record to one item_service_detail row, showing its name, zhuanghao,
 * phone and fuwu text.
 */
package com.braritia.highSpeedMobile.serviceQuery.adapter;

import android.support.annotation.Nullable;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseAdapter;
import com.braritia.highSpeedMobile.serviceQuery.model.ServiceDetailModel;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ServiceDetailAdapter extends MobileBaseAdapter<ServiceDetailModel, BaseViewHolder> {

    public ServiceDetailAdapter( @Nullable List data) {
        super(R.layout.item_service_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceDetailModel item) {
        helper.setText(R.id.tvName,item.getName());
        helper.setText(R.id.tvNum,item.getZhuanghao());
        helper.setText(R.id.tvPhone,item.getPhone());
        // Removes every space, carriage return and line feed from fuwu, so "A B\r\nC" is shown as
        // "ABC".
        helper.setText(R.id.tvService,item.getFuwu().replace(" ","").replace("\r","").replace("\n",""));
    }
}
