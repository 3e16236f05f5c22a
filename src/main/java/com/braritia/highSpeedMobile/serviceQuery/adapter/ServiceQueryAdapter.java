/*
 * Renders a sectioned service list. Header items show their header text, and other items show a
 * name badge styled by its selection flag. The caller supplies the item and header layout ids.
 * Taps on the name go to the adapter's child click listener.
 */
package com.braritia.highSpeedMobile.serviceQuery.adapter;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.serviceQuery.model.SectionModel;
import com.braritia.highSpeedMobile.serviceQuery.model.ServiceQueryModel;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ServiceQueryAdapter extends BaseSectionQuickAdapter<SectionModel,BaseViewHolder> {
    public ServiceQueryAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionModel item) {
            helper.setText(R.id.tvSection,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionModel item) {
        ServiceQueryModel serviceQueryModel=item.t;
        helper.setText(R.id.tvName,serviceQueryModel.getName());
        // Selected entries get the bordered shape with t04b0c4 text, and the others get the filled
        // shape with white text. Both branches set the background and the colour, so a recycled
        // row never keeps the previous row's style.
        if(serviceQueryModel.isSelected()){
            helper.setBackgroundRes(R.id.tvName,R.drawable.shape_04b0c4_border);
            helper.setTextColor(R.id.tvName,mContext.getResources().getColor(R.color.t04b0c4));
        }else {
            helper.setBackgroundRes(R.id.tvName,R.drawable.shape_04b0c4);
            helper.setTextColor(R.id.tvName,mContext.getResources().getColor(R.color.white));
        }
        helper.addOnClickListener(R.id.tvName);
    }
}
