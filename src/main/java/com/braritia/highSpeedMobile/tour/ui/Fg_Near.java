/*
 * Shows a paged, pull-to-refresh list of nearby entries for one location. The location arrives as
 * a LocationModel through setArguments or setLocationModel, and its area and coordinates go into
 * every getNearList call. A swipe refresh resets currentPage, the adapter's load-more callback
 * advances it, and onSuccess uses the same counter to choose between replacing the rows and
 * appending to them. Tapping a row opens Ac_WebView on a detail page for that row's id.
 */
package com.braritia.highSpeedMobile.tour.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.common.Ac_WebView;
import com.braritia.highSpeedMobile.core.MobileBaseFragment;
import com.braritia.highSpeedMobile.data.AppConfig;
import com.braritia.highSpeedMobile.home.adapter.NearAdapter;
import com.braritia.highSpeedMobile.tour.model.NearModel;
import com.braritia.highSpeedMobile.tour.model.NearParentModel;
import com.braritia.highSpeedMobile.tour.presenter.ITourPresenter;
import com.braritia.highSpeedMobile.tour.presenter.imp.TourPresenterImp;
import com.braritia.highSpeedMobile.widget.CustomRefreshHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnetix.core.common.WrapContentLinearLayoutManager;
import com.evnetix.core.model.BaseModel;

import java.util.ArrayList;

/**
 * 附近旅游景点
 */

public class Fg_Near extends MobileBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.layRefresh)
    SwipeRefreshLayout layRefresh;
    @BindView(R.id.rlData)
    RecyclerView rlData;
    private CustomRefreshHelper customRefreshHelper;
    private ITourPresenter iTourPresenter;
    private NearAdapter nearAdapter;
    /**
     * The click handler reads rows from this list by position, so it must be the list the adapter
     * shows; onSuccess keeps the two in step by passing each new first page to setNewData.
     */
    private ArrayList<NearModel> nearModels = new ArrayList<>();
    /**
     * Also acts as the replace-or-append flag in onSuccess. With start page s, a refresh asks for
     * s and replaces the rows, and each load-more then asks for s+1, s+2 and so on and appends.
     */
    private int currentPage = AppConfig.START_PAGE;
    private Fg_Tour.LocationModel locationModel;
    private final String TYPE = "1";

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.fg_near;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Read as soon as arguments are set, because refresh and load-more use locationModel
        // without a null check.
        locationModel = (Fg_Tour.LocationModel) args.getSerializable("data");
    }

    public void setLocationModel(Fg_Tour.LocationModel locationModel) {
        this.locationModel = locationModel;
        // The helper is null until initView runs, so before then the location is only stored and
        // the first load uses it.
        if (customRefreshHelper != null) {
            customRefreshHelper.autoRefresh();
        }
    }

    @Override
    public void initView() {
        iTourPresenter = new TourPresenterImp(this);
        nearAdapter = new NearAdapter(nearModels);
        customRefreshHelper = new CustomRefreshHelper(layRefresh, nearAdapter);
        customRefreshHelper.setOnSwipeRefreshListener(this);
        // The listener is set before autoRefresh, so any refresh the helper starts already reaches
        // this fragment.
        customRefreshHelper.autoRefresh();
        nearAdapter.setEnableLoadMore(true);
        rlData.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        rlData.setAdapter(nearAdapter);
        nearAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The increment comes before the call, so the request names the next page and
                // onSuccess sees a page other than the start page and appends.
                iTourPresenter.getNearList(customRefreshHelper, ++currentPage, locationModel.getArea(), TYPE, locationModel.getLat(), locationModel.getLng(), 1);
            }
        }, rlData);
        nearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's id is appended to the detail URL, and the current coordinates go along
                // as the "lat" and "lng" extras.
                startActivity(new Intent(getActivity(), Ac_WebView.class)
                        .putExtra("url", "http://tour.example/index.php/App/Lvyou/jingdian_detail?id=" + nearModels.get(position).getId())
                .putExtra("lat", locationModel.getLat()).putExtra("lng", locationModel.getLng()));
            }
        });
    }

    @Override
    public void onRefresh() {
        // Reset before the request so that its response replaces the rows.
        currentPage = AppConfig.START_PAGE;
        iTourPresenter.getNearList(customRefreshHelper, currentPage, locationModel.getArea(), TYPE, locationModel.getLat(), locationModel.getLng(), 1);
    }

    @Override
    public void onSuccess(BaseModel baseModel, int action) {
        super.onSuccess(baseModel, action);
        NearParentModel nearParentModel = (NearParentModel) baseModel.getData();
        if (currentPage == AppConfig.START_PAGE) {
            nearModels = nearParentModel.getTourisms();
            nearAdapter.setNewData(nearModels);
        } else {
            nearAdapter.addData(nearParentModel.getTourisms());
        }
    }
}
