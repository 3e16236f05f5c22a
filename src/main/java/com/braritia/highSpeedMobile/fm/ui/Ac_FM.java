/*
 * Shows the FM list screen. initView sets the toolbar, creates a presenter bound to this activity,
 * attaches an adapter over an empty list and requests the data right away. When the request
 * succeeds, onSuccess gets the response tagged ACTION_LIST, unwraps its FmParentModel and gives
 * the new list to the adapter.
 */
package com.braritia.highSpeedMobile.fm.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.fm.adapter.FmAdapter;
import com.braritia.highSpeedMobile.fm.model.FmModel;
import com.braritia.highSpeedMobile.fm.model.FmParentModel;
import com.braritia.highSpeedMobile.fm.presenter.FmPresenterImp;
import com.braritia.highSpeedMobile.fm.presenter.IFmPresenter;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.common.WrapContentLinearLayoutManager;
import com.evnetix.core.model.BaseModel;

import java.util.ArrayList;

public class Ac_FM extends MobileBaseActivity{

    private FmAdapter fmAdapter;
    /**
     * Starts empty so the adapter can be built before any data arrives; onSuccess replaces it with
     * the list from the response.
     */
    private ArrayList<FmModel> fmModels= new ArrayList<>();
    private IFmPresenter iFmPresenter;
    @BindView(R.id.rlData)
    RecyclerView rlData;
    /**
     * Tag sent with the list request and matched in onSuccess; any other action value goes to the
     * default branch and changes nothing.
     */
    private final int ACTION_LIST = 1;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_fm;
    }

    @Override
    public void initView() {
        setToolBar(new ToolBarOptions(getResString(R.string.fm)));
        iFmPresenter = new FmPresenterImp(this);
        rlData.setLayoutManager(new WrapContentLinearLayoutManager(this));
        fmAdapter = new FmAdapter(fmModels);
        rlData.setAdapter(fmAdapter);
        // Runs after the adapter is attached, so the response always has an adapter to fill.
        iFmPresenter.getFmList(ACTION_LIST);
    }

    @Override
    public void initData() {

    }


    @Override
    public void onSuccess(BaseModel baseModel, int action) {
        // The superclass handling runs before the list is replaced.
        super.onSuccess(baseModel, action);
        switch (action){
            case ACTION_LIST:
                // The cast holds only because FmPresenterImp asked for BaseModel<FmParentModel>
                // for this same action.
                FmParentModel fmParentModel = (FmParentModel) baseModel.getData();
                fmModels=fmParentModel.getRoad_lives();
                // Replaces the adapter's list with the response's list instead of appending, so a
                // repeated request shows only the latest data.
                fmAdapter.setNewData(fmModels);
                break;
            default:break;
        }
    }
}
