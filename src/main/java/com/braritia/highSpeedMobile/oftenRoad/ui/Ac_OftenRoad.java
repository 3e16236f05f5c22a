/*
 * Lists the user's common routes with pull-to-refresh and links to the edit screen for adding or
 * changing a route. onResume calls autoRefresh, and onRefresh, registered with the refresh helper,
 * loads the list through the presenter with ACTION_LIST. Deleting asks for confirmation and passes
 * the row position as the action code. onSuccess therefore either replaces the whole list or
 * removes one row.
 */
package com.braritia.highSpeedMobile.oftenRoad.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.oftenRoad.adapter.OftenRoadAdapter;
import com.braritia.highSpeedMobile.oftenRoad.model.RoadModel;
import com.braritia.highSpeedMobile.oftenRoad.model.RoadParentModel;
import com.braritia.highSpeedMobile.oftenRoad.presenter.IOftenRoadPresenter;
import com.braritia.highSpeedMobile.oftenRoad.presenter.imp.OftenRoadPresenterImp;
import com.braritia.highSpeedMobile.widget.CustomRefreshHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.common.WrapContentLinearLayoutManager;
import com.evnetix.core.model.BaseModel;

import java.util.ArrayList;

public class Ac_OftenRoad extends MobileBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rlData)
    RecyclerView rlData;
    @BindView(R.id.layRefresh)
    SwipeRefreshLayout layRefresh;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    private OftenRoadAdapter oftenRoadAdapter;
    private CustomRefreshHelper customRefreshHelper;
    /**
     * Backs the adapter and is indexed by row position in the click handlers, so it must stay the
     * same list that the adapter shows.
     */
    private ArrayList<RoadModel>roadModels=new ArrayList<>();
    private IOftenRoadPresenter iOftenRoadPresenter;
    /**
     * Negative, so it never matches a row position, which starts at zero and is the only other
     * action this screen sends.
     */
    private final int ACTION_LIST=-10;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_often_road;
    }

    @Override
    public void initView() {
        setToolBar(new ToolBarOptions(getResString(R.string.oftenRoad)));
        iOftenRoadPresenter=new OftenRoadPresenterImp(this);
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isAdd set to true, the edit screen opens empty, in add mode.
                startActivity(new Intent(Ac_OftenRoad.this,Ac_EditOftenRoad.class).putExtra("isAdd",true));
            }
        });
        rlData.setLayoutManager(new WrapContentLinearLayoutManager(this));
        oftenRoadAdapter=new OftenRoadAdapter(roadModels);
        customRefreshHelper=new CustomRefreshHelper(layRefresh,oftenRoadAdapter);
        rlData.setAdapter(oftenRoadAdapter);
        customRefreshHelper.setOnSwipeRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
       // Runs on first show and on every return, so routes added or edited on the other screen
       // appear.
       customRefreshHelper.autoRefresh();
    }

    @Override
    public void initData() {
        oftenRoadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()){
                    case R.id.layChange:
                        // Without isAdd, the edit screen starts in edit mode with this row as its
                        // route.
                        startActivity(new Intent(Ac_OftenRoad.this,Ac_EditOftenRoad.class).putExtra("data",roadModels.get(position)));
                        break;
                    case R.id.imgDel:
                        MaterialDialog materialDialog = new MaterialDialog.Builder(Ac_OftenRoad.this)
                                .title("提示")
                                .content("确定删除这条路线吗?")
                                .positiveText("确定").contentColorRes(R.color.t999999)
                                .positiveColor(getResources().getColor(R.color.t3eb0ff))
                                .negativeColor(getResources().getColor(R.color.t999999))
                                .negativeText("取消").callback(new MaterialDialog.ButtonCallback() {
                                    @Override
                                    public void onPositive(MaterialDialog dialog) {
                    super.onPositive(dialog);
                    // Example: confirming on the third row sends action 2, and onSuccess then
                    // calls remove(2) once the server confirms.
                    iOftenRoadPresenter.delCommonLine(roadModels.get(position).getId(),position);
                }

                                    @Override
                                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                        // Cancel only closes the dialog; no request is sent.
                        dialog.dismiss();
                    }
                }).build();
                        materialDialog.show();
                        break;
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        iOftenRoadPresenter.getCommonLineList(customRefreshHelper,ACTION_LIST);
    }

    @Override
    public void onSuccess(BaseModel baseModel, int action) {
        super.onSuccess(baseModel, action);
        switch (action){
            case ACTION_LIST:
                // The cast matches the TypeToken used for the list request, a BaseModel of
                // RoadParentModel.
                RoadParentModel roadParentModel= (RoadParentModel) baseModel.getData();
                // The field is reassigned before setNewData, so the click handlers index the same
                // list that the adapter now shows.
                roadModels=roadParentModel.getCommon_lines();
                oftenRoadAdapter.setNewData(roadModels);
                break;
            default:
                // any other action is the position of a deleted line
                oftenRoadAdapter.remove(action);
                break;
        }
    }
}
