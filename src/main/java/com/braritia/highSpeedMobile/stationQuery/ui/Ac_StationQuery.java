/*
 * Shows the station list in a vertical list. initView sets the toolbar, creates the presenter,
 * attaches an adapter over an empty list and requests the stations. onSuccess takes keyun_stations
 * from the response and gives it to the adapter. The progress indicator comes from the presenter.
 */
package com.braritia.highSpeedMobile.stationQuery.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.stationQuery.adapter.StationAdapter;
import com.braritia.highSpeedMobile.stationQuery.model.StationModel;
import com.braritia.highSpeedMobile.stationQuery.model.StationParentModel;
import com.braritia.highSpeedMobile.stationQuery.presenter.IStationPresenter;
import com.braritia.highSpeedMobile.stationQuery.presenter.StationPresenterImp;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.common.WrapContentLinearLayoutManager;
import com.evnetix.core.model.BaseModel;

import java.util.ArrayList;

public class Ac_StationQuery extends MobileBaseActivity {

    @BindView(R.id.rlData)
    RecyclerView rlData;

    private IStationPresenter iStationPresenter;
    private StationAdapter stationAdapter;
    /**
     * Initialised at declaration and again in initView; the adapter receives the instance created
     * in initView.
     */
    private ArrayList<StationModel> stationModels = new ArrayList<>();

    //action
    private final int ACTION_LIST = 1;
    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_station_query;
    }

    @Override
    public void initView() {
        setToolBar(new ToolBarOptions(getResString(R.string.stationQuery)));
        iStationPresenter = new StationPresenterImp(this);

        rlData.setLayoutManager(new WrapContentLinearLayoutManager(this));

        // The adapter is built from this new list, not from the one created at declaration.
        stationModels = new ArrayList<>();

        stationAdapter = new StationAdapter(stationModels);
        rlData.setAdapter(stationAdapter);

        // Requested only after the adapter is attached, so onSuccess has an adapter to update.
        iStationPresenter.getStationList(ACTION_LIST);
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
            case ACTION_LIST:
                StationParentModel stationParentModel = (StationParentModel)baseModel.getData();
                // Replaces the field with the response list. From here the field no longer refers
                // to the list the adapter was built with; setNewData passes the new one.
                stationModels = stationParentModel.getKeyun_stations();

                stationAdapter.setNewData(stationModels);
                break;
        }
    }
}
