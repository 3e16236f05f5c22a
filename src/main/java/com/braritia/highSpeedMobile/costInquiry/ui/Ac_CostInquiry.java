/*
 * Lets the user pick an entry road and station and an exit road and station, then requests and
 * lists the fees for that trip. Both lists are requested on start and cached in fields by
 * onSuccess; each picker opens a CostDialog over the cached list, or re-requests it while the
 * cache is still null. Picking a road stores its value as the road id and clears the station
 * chosen under it, and picking a station stores its value as the station id. The query button only
 * sends the fee request once all four ids are non-empty, and the reply replaces the adapter's
 * rows.
 */
package com.braritia.highSpeedMobile.costInquiry.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.costInquiry.adapter.FeesAdapter;
import com.braritia.highSpeedMobile.costInquiry.model.CostStationModel;
import com.braritia.highSpeedMobile.costInquiry.model.CostStationParentModel;
import com.braritia.highSpeedMobile.costInquiry.model.CostSubModel;
import com.braritia.highSpeedMobile.costInquiry.model.FeesModel;
import com.braritia.highSpeedMobile.costInquiry.model.FeesParentModel;
import com.braritia.highSpeedMobile.costInquiry.presenter.ICostPresenter;
import com.braritia.highSpeedMobile.costInquiry.presenter.imp.CostPresenterImp;
import com.braritia.highSpeedMobile.widget.CostDialog;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.common.WrapContentLinearLayoutManager;
import com.evnetix.core.model.BaseModel;

import java.util.ArrayList;

public class Ac_CostInquiry extends MobileBaseActivity {
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.layStart)
    RelativeLayout layStart;
    @BindView(R.id.tvStartStation)
    TextView tvStartStation;
    @BindView(R.id.layStartSub)
    RelativeLayout layStartSub;
    @BindView(R.id.tvEnd)
    TextView tvEnd;
    @BindView(R.id.layEnd)
    RelativeLayout layEnd;
    @BindView(R.id.tvEndStation)
    TextView tvEndStation;
    @BindView(R.id.layEndSub)
    RelativeLayout layEndSub;
    @BindView(R.id.tvQuery)
    TextView tvQuery;
    @BindView(R.id.rlData)
    RecyclerView rlData;
    /**
     * Created in initView; every request passes one of the action codes below, which onSuccess
     * matches to pick the payload type.
     */
    private ICostPresenter iCostPresenter;
    private FeesAdapter feesAdapter;
    /**
     * Filled by onSuccess; null means that list's reply has not arrived yet, and the pickers check
     * this before opening a dialog.
     */
    private ArrayList<CostStationModel> costStationModels, costStationSubModels;
    /**
     * Values of the chosen roads and stations; null or empty means not chosen, which onViewClicked
     * tests with TextUtils.isEmpty.
     */
    private String startParentId, startSubId, endParentId, endSubId;
    /**
     * Codes tagging each request so onSuccess can tell which reply it is handling; they must stay
     * distinct from each other.
     */
    private final int
            ACTION_PARENT_LIST = 1,
            ACTION_SUB_LIST = 2,
            ACTION_GET_FEES = 3;
    /**
     * Starts empty so the adapter has a list before any fee reply; onSuccess later swaps in the
     * reply's own list.
     */
    private ArrayList<FeesModel> feesModels = new ArrayList<>();

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_cost_inquiry;
    }

    @Override
    public void initView() {
        setToolBar(new ToolBarOptions(getResString(R.string.costQuery)));
        iCostPresenter = new CostPresenterImp(this);
        // Both lists are requested up front so the pickers can usually open on the first tap.
        iCostPresenter.getParentList(ACTION_PARENT_LIST);
        iCostPresenter.getSubList(ACTION_SUB_LIST);
        feesAdapter = new FeesAdapter(feesModels);
        rlData.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rlData.setAdapter(feesAdapter);
        // Load-more paging is switched off; the rows only change when a fee reply replaces them.
        feesAdapter.setEnableLoadMore(false);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSuccess(BaseModel baseModel, int action) {
        // The inherited handler runs first; then the action code selects the class getData() is
        // cast to, so each code must stay paired with the TypeToken the presenter used for that
        // request.
        super.onSuccess(baseModel, action);
        switch (action){
            case ACTION_PARENT_LIST:
                CostStationParentModel costStationParentModel = (CostStationParentModel) baseModel.getData();
                costStationModels = costStationParentModel.getRoadarea();
                break;
            case ACTION_SUB_LIST:
                CostSubModel costSubModel = (CostSubModel) baseModel.getData();
                costStationSubModels = costSubModel.getSubarea();
                break;
            case ACTION_GET_FEES:
                FeesParentModel feesParentModel = (FeesParentModel) baseModel.getData();
                // The field is replaced rather than refilled, and setNewData gives the adapter the
                // new list.
                feesModels = feesParentModel.getFees();
                feesAdapter.setNewData(feesModels);
                break;
        }
    }

    /**
     * One handler for all five clickable views, routed by view id.
     */
    @OnClick({R.id.layStart, R.id.layStartSub, R.id.layEnd, R.id.layEndSub, R.id.tvQuery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layStart:
                showStartParent();
                break;
            case R.id.layStartSub:
                // Station lists are filtered by the chosen road, so the picker stays closed with a
                // prompt until that road is set.
                if(TextUtils.isEmpty(startParentId)){
                    showToast("请先选择高速公路");
                }else {
                    showStartSub();
                }
                break;
            case R.id.layEnd:
                showEndParent();
                break;
            case R.id.layEndSub:
                if(TextUtils.isEmpty(endParentId)){
                    showToast("请先选择高速公路");
                }else {
                    showEndSub();
                }
                break;
            case R.id.tvQuery:
                // Checks run in this order, so with nothing chosen the first prompt is for the
                // entry road; only when all four ids are set is a request sent.
                if(TextUtils.isEmpty(startParentId)){
                    showToast("请选择入口高速");
                }else if(TextUtils.isEmpty(endParentId)){
                    showToast("请选择出口高速");
                }else if(TextUtils.isEmpty(startSubId)){
                    showToast("请选择入口站点");
                }else if(TextUtils.isEmpty(endSubId)){
                    showToast("请选择出口站点");
                }else {
                    // Arguments follow the interface order: entry road, exit road, then exit
                    // station before entry station.
                    iCostPresenter.getFees(startParentId,endParentId,endSubId,startSubId,ACTION_GET_FEES);
                }
                break;
        }
    }

    /**
     * 父站点内容
     */
    private void showStartParent() {
        // Without cached roads the tap only re-requests the list; no dialog opens now, and a later
        // tap after the reply arrives shows it.
        if (costStationModels == null) {
            iCostPresenter.getParentList(ACTION_PARENT_LIST);
        } else {
            CostDialog costDialog = new CostDialog();
            costDialog.setOnItemClick(new CostDialog.OnItemClick() {
                @Override
                public void onItemClick(CostStationModel costStationModel) {
                    tvStart.setText(costStationModel.getName());
                    // A new road invalidates the earlier station, so its text and id are cleared
                    // and the query stays blocked until a station under the new road is picked.
                    startParentId = costStationModel.getValue();
                    tvStartStation.setText("");
                    startSubId = "";
                }
            });
            // The full road list is offered, the same list the exit picker uses.
            costDialog.setStationModels(costStationModels);
            costDialog.show(getSupportFragmentManager(), "parent");
        }
    }

    /**
     * Same flow as showStartParent but writes the exit-side fields, so entry and exit choices stay
     * independent.
     */
    private void showEndParent() {
        if (costStationModels == null) {
            iCostPresenter.getParentList(ACTION_PARENT_LIST);
        } else {
            CostDialog costDialog = new CostDialog();
            costDialog.setOnItemClick(new CostDialog.OnItemClick() {
                @Override
                public void onItemClick(CostStationModel costStationModel) {
                    tvEnd.setText(costStationModel.getName());
                    endParentId = costStationModel.getValue();
                    tvEndStation.setText("");
                    endSubId = "";
                }
            });
            costDialog.setStationModels(costStationModels);
            costDialog.show(getSupportFragmentManager(), "parent");
        }
    }

    /**
     * 子站点内容
     */
    private void showStartSub() {
        // A null cache means the station reply has not arrived; the tap only re-requests it and
        // opens nothing.
        if (costStationSubModels == null) {
            iCostPresenter.getSubList(ACTION_SUB_LIST);
        } else {
            ArrayList<CostStationModel> roadStations = new ArrayList<>();
            // Keeps only stations whose parent equals the chosen road value; for example with
            // startParentId "7", a station with parent "7" is kept and one with parent "8" is
            // dropped, and if none match the dialog gets an empty list.
            for (int i = 0; i < costStationSubModels.size(); i++) {
                if (startParentId.equals(costStationSubModels.get(i).getParent())) {
                    roadStations.add(costStationSubModels.get(i));
                }
            }
            CostDialog costDialog = new CostDialog();
            costDialog.setOnItemClick(new CostDialog.OnItemClick() {
                @Override
                public void onItemClick(CostStationModel costStationModel) {
                    tvStartStation.setText(costStationModel.getName());
                    // Only the station changes here; the chosen road is left as it was.
                    startSubId = costStationModel.getValue();
                }
            });
            costDialog.setStationModels(roadStations);
            costDialog.show(getSupportFragmentManager(), "sub");
        }
    }

    /**
     * Mirrors showStartSub, filtering by endParentId and writing the exit station fields.
     */
    private void showEndSub() {
        if (costStationSubModels == null) {
            iCostPresenter.getSubList(ACTION_SUB_LIST);
        } else {
            ArrayList<CostStationModel> roadStations = new ArrayList<>();
            for (int i = 0; i < costStationSubModels.size(); i++) {
                if (endParentId.equals(costStationSubModels.get(i).getParent())) {
                    roadStations.add(costStationSubModels.get(i));
                }
            }
            CostDialog costDialog = new CostDialog();
            costDialog.setOnItemClick(new CostDialog.OnItemClick() {
                @Override
                public void onItemClick(CostStationModel costStationModel) {
                    tvEndStation.setText(costStationModel.getName());
                    endSubId = costStationModel.getValue();
                }
            });
            costDialog.setStationModels(roadStations);
            costDialog.show(getSupportFragmentManager(), "sub");
        }
    }
}
