/*
 * Dialog listing cost stations and handing the whole chosen station model to a registered
 * callback. It reuses the city dialog layout, so it needs the same vw and list ids. The station
 * list and callback must be set before the views are built, as initView passes the list to the
 * adapter and clicks index the same field.
 */
package com.braritia.highSpeedMobile.widget;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.costInquiry.adapter.CostDialogAdapter;
import com.braritia.highSpeedMobile.costInquiry.model.CostStationModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnetix.core.BaseDialogFragment;
import com.evnetix.core.common.WrapContentLinearLayoutManager;

import java.util.ArrayList;

/**
 * Notes:费用查询 dialog
 */

public class CostDialog extends BaseDialogFragment {

    @BindView(R.id.vw)
    View vw;
    @BindView(R.id.rlData)
    RecyclerView rlData;

    private OnItemClick onItemClick;
    private ArrayList<CostStationModel> stationModels = new ArrayList<>();
    private CostDialogAdapter stationAdapter;

    /**
     * Takes effect only if called before initView, because afterwards it changes what clicks look
     * up, not what the adapter shows.
     */
    public void setStationModels(ArrayList<CostStationModel> stationModels) {
        this.stationModels = stationModels;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.dialog_city;
    }

    @Override
    public void initView() {
        stationAdapter = new CostDialogAdapter(stationModels);
        rlData.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        rlData.setAdapter(stationAdapter);
        vw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows state loss, so tapping outside the list closes the dialog even after
                // state is saved, while item clicks below use plain dismiss.
                dismissAllowingStateLoss();
            }
        });
        stationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismiss();
                if(onItemClick != null){
                    onItemClick.onItemClick(stationModels.get(position));
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    public interface OnItemClick{
        void onItemClick(CostStationModel model);
    }
}
