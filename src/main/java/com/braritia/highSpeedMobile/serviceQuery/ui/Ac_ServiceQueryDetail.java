/*
 * Shows the details for one server entry chosen on the list screen. It reads the "wangduan" and
 * "name" intent extras, shows them as the title, and requests the details with both values.
 * onSuccess takes the fwqs list from the response and gives it to the adapter, which shows it in a
 * vertical list.
 */
package com.braritia.highSpeedMobile.serviceQuery.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.serviceQuery.adapter.ServiceDetailAdapter;
import com.braritia.highSpeedMobile.serviceQuery.model.ServiceDetailModel;
import com.braritia.highSpeedMobile.serviceQuery.model.ServiceDetailParentModel;
import com.braritia.highSpeedMobile.serviceQuery.presenter.IServicePresenter;
import com.braritia.highSpeedMobile.serviceQuery.presenter.ServicePresenterImp;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.common.WrapContentLinearLayoutManager;
import com.evnetix.core.model.BaseModel;

import java.util.ArrayList;

public class Ac_ServiceQueryDetail extends MobileBaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlData)
    RecyclerView rlData;

    private ServiceDetailAdapter serviceDetailAdapter;
    /**
     * Initialised at declaration so the adapter receives a non-null list before any data arrives.
     */
    private ArrayList<ServiceDetailModel> serviceDetailModels = new ArrayList<>();

    private IServicePresenter iServicePresenter;

    //action
    private final int ACTION_DETAIL = 1;
    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_service_query_detail;
    }

    @Override
    public void initView() {
        iServicePresenter = new ServicePresenterImp(this);

        setToolBar(new ToolBarOptions(getResString(R.string.serviceInfo)));

        rlData.setLayoutManager(new WrapContentLinearLayoutManager(this));

        String wangduan = getIntent().getStringExtra("wangduan");
        String name = getIntent().getStringExtra("name");

        // A missing extra is concatenated as the text "null", for example "null-X" when only
        // "name" is X.
        tvTitle.setText(wangduan + "-" + name);

        serviceDetailAdapter = new ServiceDetailAdapter(serviceDetailModels);

        rlData.setAdapter(serviceDetailAdapter);


        // Arguments go in the order name, then wangduan. The adapter is already attached, so the
        // reply can be shown on arrival.
        iServicePresenter.getServiceDetail(name,wangduan,ACTION_DETAIL);
    }

    /**
     * Left empty because initView does all the setup.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onSuccess(BaseModel baseModel, int action) {
        super.onSuccess(baseModel, action);
        switch (action){
            case ACTION_DETAIL:
                ServiceDetailParentModel serviceDetailParentModel = (ServiceDetailParentModel) baseModel.getData();
                // Replaces the field with the response list rather than filling the original list,
                // then passes the new list to the adapter.
                serviceDetailModels = serviceDetailParentModel.getFwqs();
                serviceDetailAdapter.setNewData(serviceDetailModels);
                break;
        }
    }
}
