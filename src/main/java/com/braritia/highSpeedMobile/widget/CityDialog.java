/*
 * Dialog listing city models and reporting the chosen city's name to a registered callback. The
 * caller sets the list and callback before the views are built, since initView hands the current
 * list to the adapter and the click handler reads the same field. Tapping the vw view closes the
 * dialog without a choice.
 */
package com.braritia.highSpeedMobile.widget;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.braritia.highSpeedMobile.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnetix.core.BaseDialogFragment;
import com.evnetix.core.common.WrapContentLinearLayoutManager;

import java.util.ArrayList;

/**
 * Notes:城市 dialog
 */

public class CityDialog extends BaseDialogFragment {

    @BindView(R.id.vw)
    View vw;
    @BindView(R.id.rlData)
    RecyclerView rlData;

    private OnItemClick onItemClick;
    private ArrayList<CityModel> cityModels = new ArrayList<>();
    private CityAdapter cityAdapter;

    /**
     * Call before the dialog's views are created, because a later call changes the field the click
     * handler reads, not the adapter built in initView.
     */
    public void setCityModels(ArrayList<CityModel> cityModels) {
        this.cityModels = cityModels;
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
        cityAdapter = new CityAdapter(cityModels);
        rlData.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        rlData.setAdapter(cityAdapter);
        vw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Closes first, then reports, and with no callback set the choice is just dropped.
                dismiss();
                if(onItemClick != null){
                    onItemClick.onItemClick(cityModels.get(position).getName());
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    public interface OnItemClick{
        void onItemClick(String cityName);
    }
}
