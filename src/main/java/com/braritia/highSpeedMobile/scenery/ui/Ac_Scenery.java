/*
 * Shows the scenery list. initView sets the toolbar, builds a presenter bound to this activity and
 * an adapter over an empty list, then asks for the list under ACTION_LIST. onSuccess unwraps the
 * reply's SceneryParentModel and hands its sites to the adapter. initView uses rlData directly, so
 * it must be bound before initView runs.
 */
package com.braritia.highSpeedMobile.scenery.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.scenery.adapter.SceneryAdapter;
import com.braritia.highSpeedMobile.scenery.model.SceneryModel;
import com.braritia.highSpeedMobile.scenery.model.SceneryParentModel;
import com.braritia.highSpeedMobile.scenery.presenter.ISceneryPresenter;
import com.braritia.highSpeedMobile.scenery.presenter.SceneryPresenterImp;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.common.WrapContentLinearLayoutManager;
import com.evnetix.core.model.BaseModel;

import java.util.ArrayList;

public class Ac_Scenery extends MobileBaseActivity {
    @BindView(R.id.rlData)
    RecyclerView rlData;
    private ISceneryPresenter iSceneryPresenter;
    private SceneryAdapter sceneryAdapter;
    /**
     * Starts empty so the adapter has a list before the reply arrives; onSuccess replaces this
     * reference with the server's list.
     */
    private ArrayList<SceneryModel> sceneryModels=new ArrayList<>();
    /**
     * Action code sent with the request and matched in onSuccess to choose how the reply is
     * handled.
     */
    private final int ACTION_LIST=1;
    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_scenery;
    }

    @Override
    public void initView() {
        setToolBar(new ToolBarOptions(getResString(R.string.scenery)));
        iSceneryPresenter = new SceneryPresenterImp(this);
        rlData.setLayoutManager(new WrapContentLinearLayoutManager(this));
        sceneryAdapter=new SceneryAdapter(sceneryModels);
        rlData.setAdapter(sceneryAdapter);
        // The request goes out only after the adapter is attached, so onSuccess has an adapter to
        // update.
        iSceneryPresenter.getSceneryList(ACTION_LIST);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onSuccess(BaseModel baseModel, int action) {
        super.onSuccess(baseModel, action);
        switch (action) {
            case ACTION_LIST:
                // The cast holds because the presenter decoded this action's reply as
                // BaseModel<SceneryParentModel>.
                SceneryParentModel sceneryParentModel= (SceneryParentModel) baseModel.getData();
                sceneryModels=sceneryParentModel.getSites();
                // setNewData replaces the adapter's list and refreshes the rows; reassigning
                // sceneryModels alone would not change what is shown.
                sceneryAdapter.setNewData(sceneryModels);
                break;
            default:
                break;
        }
    }
}
