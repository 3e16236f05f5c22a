/*
 * Shows a three-column grid of server entries grouped under section headers, and opens a detail
 * screen for the entry that is tapped. initView sets up the grid, creates the empty sectionModels
 * list and requests the service list with a non-cancellable progress indicator. initData builds
 * the adapter over that same list and handles taps. onSuccess flattens the response into header
 * rows, each followed by its entries, and gives the result to the adapter.
 */
package com.braritia.highSpeedMobile.serviceQuery.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.serviceQuery.adapter.ServiceQueryAdapter;
import com.braritia.highSpeedMobile.serviceQuery.model.SectionModel;
import com.braritia.highSpeedMobile.serviceQuery.model.ServiceParentModel;
import com.braritia.highSpeedMobile.serviceQuery.model.ServiceQueryModel;
import com.braritia.highSpeedMobile.serviceQuery.presenter.IServicePresenter;
import com.braritia.highSpeedMobile.serviceQuery.presenter.ServicePresenterImp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.model.BaseModel;

import java.util.ArrayList;

public class Ac_ServiceQuery extends MobileBaseActivity {

    @BindView(R.id.rlData)
    RecyclerView rlData;

    private ServiceQueryAdapter serviceQueryAdapter;
    private ArrayList<SectionModel> sectionModels;
    private IServicePresenter iServicePresenter;

    //action
    private final int ACTION_LIST = 1; //服务列表

    /**
     * Position in sectionModels of the currently selected entry, or -1 while nothing is selected.
     */
    private int oldIndex = -1;
    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_service_query;
    }

    @Override
    public void initView() {
        setToolBar(new ToolBarOptions(getResString(R.string.serviceQuery)));
        rlData.setLayoutManager(new GridLayoutManager(this,3));
        sectionModels = new ArrayList<>();

        iServicePresenter = new ServicePresenterImp(this);
        showProgressNoCancel();
        iServicePresenter.getServiceList(ACTION_LIST);
    }

    @Override
    public void initData() {
        serviceQueryAdapter = new ServiceQueryAdapter(R.layout.item_service_query,R.layout.item_service_header,sectionModels);
        rlData.setAdapter(serviceQueryAdapter);
        serviceQueryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows ignore taps, so only entry rows change the selection or open the
                // detail screen.
                if(!sectionModels.get(position).isHeader){
                    // Clears the previous selection first, so at most one entry is selected.
                    // Tapping the same entry twice clears it and then sets it again.
                    if(oldIndex != -1){
                        sectionModels.get(oldIndex).t.setSelected(false);
                        serviceQueryAdapter.notifyItemChanged(oldIndex);
                    }
                    sectionModels.get(position).t.setSelected(true);
                    oldIndex = position;
                    serviceQueryAdapter.notifyItemChanged(position);
                    // The header set on each entry in onSuccess becomes the "wangduan" extra, and
                    // the entry name becomes the "name" extra; Ac_ServiceQueryDetail reads both
                    // keys.
                    startActivity(new Intent(Ac_ServiceQuery.this,Ac_ServiceQueryDetail.class).
                            putExtra("wangduan",sectionModels.get(position).t.getHeader()).
                            putExtra("name",sectionModels.get(position).t.getName()));
                }
            }
        });
    }

    @Override
    public void onSuccess(BaseModel baseModel, int action) {
        super.onSuccess(baseModel, action);
        switch (action){
            case ACTION_LIST:
                ServiceParentModel serviceParentModel = (ServiceParentModel)baseModel.getData();
                // Flattening example: groups A (two entries) and B (one entry) give [A header, A1,
                // A2, B header, B1]. The click listener uses these same positions.
                for (int i = 0;i<serviceParentModel.getFwqWds().size();i++){
                    ServiceQueryModel serviceQueryModel = serviceParentModel.getFwqWds().get(i);
                    sectionModels.add(new SectionModel(true,serviceQueryModel.getName()));
                    for (int j = 0; j<serviceQueryModel.getFwqs().size();j++){
                        // Each entry is given its group's name so that the group can be passed to
                        // the detail screen without looking up its header row.
                        serviceQueryModel.getFwqs().get(j).setHeader(serviceQueryModel.getName());
                        sectionModels.add(new SectionModel(serviceQueryModel.getFwqs().get(j)));
                    }
                }

                // The adapter is handed the same list it was built with in initData.
                serviceQueryAdapter.setNewData(sectionModels);
                break;
        }
    }
}
