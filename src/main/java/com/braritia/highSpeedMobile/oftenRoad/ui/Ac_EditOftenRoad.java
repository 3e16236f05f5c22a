/*
 * Adds a new common route or edits an existing one, depending on the "isAdd" extra. The origin and
 * terminal are picked in Ac_Search, and each result fills the matching half of roadModel and its
 * label. Confirm checks the labels, then sends either add or update through the presenter with
 * ACTION_SAVE. A success with that action closes the screen.
 */
package com.braritia.highSpeedMobile.oftenRoad.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.oftenRoad.model.RoadModel;
import com.braritia.highSpeedMobile.oftenRoad.presenter.IOftenRoadPresenter;
import com.braritia.highSpeedMobile.oftenRoad.presenter.imp.OftenRoadPresenterImp;
import com.braritia.highSpeedMobile.tour.model.SuggestionModel;
import com.braritia.highSpeedMobile.tour.ui.Ac_Search;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.model.BaseModel;

public class Ac_EditOftenRoad extends MobileBaseActivity {
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.layStart)
    LinearLayout layStart;
    @BindView(R.id.tvEnd)
    TextView tvEnd;
    @BindView(R.id.layEnd)
    LinearLayout layEnd;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.etTag)
    AppCompatEditText etTag;
    private boolean isAdd;
    /**
     * Request codes for the two Ac_Search launches; onActivityResult uses them to decide whether a
     * result is the origin or the terminal.
     */
    private final int START_CODE = 100, END_CODE = 101;
    /**
     * Starts empty for adding. In edit mode it is replaced by the passed route, so its id and its
     * existing coordinates are sent back unless a new place is picked.
     */
    private RoadModel roadModel = new RoadModel();
    private IOftenRoadPresenter iOftenRoadPresenter;
    private final int ACTION_SAVE=1;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_edit_often_road;
    }

    @Override
    public void initView() {
        // A missing extra reads as false, so the list screen's edit path, which passes only
        // "data", lands in the else branch.
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        if (isAdd) {
            setToolBar(new ToolBarOptions("添加路线"));
        } else {
            setToolBar(new ToolBarOptions("设置常用路线"));
            roadModel = (RoadModel) getIntent().getSerializableExtra("data");
            tvStart.setText(roadModel.getOrigin());
            tvEnd.setText(roadModel.getTerminal());
            etTag.setText(roadModel.getTag());
            tvConfirm.setText("确定");
        }
        iOftenRoadPresenter=new OftenRoadPresenterImp(this);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.layStart, R.id.layEnd, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                // An empty tag field is sent as a fixed default label instead of an empty string.
                String tag = etTag.getText().toString();
                if (TextUtils.isEmpty(tag)) {
                    tag = "默认路线";
                }
                // The check reads the shown labels, which are set only together with the model
                // fields, or from the passed route in edit mode.
                if (TextUtils.isEmpty(tvStart.getText().toString())) {
                    showToast("请选择起点");
                } else if (TextUtils.isEmpty(tvEnd.getText().toString())) {
                    showToast("请选择终点");
                } else {
                    if (isAdd){
                        iOftenRoadPresenter.addCommonLine(roadModel.getOrigin_city(),roadModel.getOrigin(),
                                roadModel.getOrigin_lat(),roadModel.getOrigin_lng(),roadModel.getTerminal_city(),roadModel.getTerminal(),
                                roadModel.getTerminal_lat(),roadModel.getTerminal_lng(),tag, ACTION_SAVE);
                    }else{
                        // Update reuses the id of the route received at launch; a picked place
                        // replaces only the origin or the terminal fields.
                        iOftenRoadPresenter.updateCommonLine(roadModel.getId(),roadModel.getOrigin_city(),roadModel.getOrigin(),
                                roadModel.getOrigin_lat(),roadModel.getOrigin_lng(),roadModel.getTerminal_city(),roadModel.getTerminal(),
                                roadModel.getTerminal_lat(),roadModel.getTerminal_lng(),tag,ACTION_SAVE);
                    }
                }
                break;
            case R.id.layStart:
                startActivityForResult(new Intent(this, Ac_Search.class), START_CODE);
                break;
            case R.id.layEnd:
                startActivityForResult(new Intent(this, Ac_Search.class), END_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search changes nothing, so the earlier choice stays.
        if (resultCode == RESULT_OK) {

            // Both request codes return a SuggestionModel under "data"; its name, city, lat and
            // lng fill one side of the route.
            SuggestionModel suggestionModel = (SuggestionModel) data.getSerializableExtra("data");
            switch (requestCode) {
                case START_CODE:
                    roadModel.setOrigin(suggestionModel.getName());
                    roadModel.setOrigin_city(suggestionModel.getCity());
                    roadModel.setOrigin_lat(suggestionModel.getLat());
                    roadModel.setOrigin_lng(suggestionModel.getLng());
                    tvStart.setText(suggestionModel.getName());
                    break;
                case END_CODE:
                    roadModel.setTerminal(suggestionModel.getName());
                    roadModel.setTerminal_city(suggestionModel.getCity());
                    roadModel.setTerminal_lat(suggestionModel.getLat());
                    roadModel.setTerminal_lng(suggestionModel.getLng());
                    tvEnd.setText(suggestionModel.getName());
                    break;
            }
        }
    }

    @Override
    public void onSuccess(BaseModel baseModel, int action) {
        super.onSuccess(baseModel, action);
        switch (action){
            // Closing returns to Ac_OftenRoad, whose onResume calls autoRefresh, so the saved
            // route can show up there.
            case ACTION_SAVE:
                finish();
                break;
        }
    }
}
