/*
 * Location search screen built on the Baidu map SDK. Typing, the keyboard search action or the
 * search button sends a suggestion request with the current city code and location. Each usable
 * suggestion becomes a row in the shared suggestionModels list and starts a POI detail lookup by
 * uid. Detail replies rewrite or drop rows and hand the list to the adapter, which is what redraws
 * it. Requests wait for onLocationSuccess to supply city and mLocation. Tapping a row opens the
 * home screen or returns the choice, depending on the "type" extra.
 */
package com.braritia.highSpeedMobile.tour.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileMapBaseActivity;
import com.braritia.highSpeedMobile.home.ui.Ac_Home;
import com.braritia.highSpeedMobile.tour.adapter.SuggestAdapter;
import com.braritia.highSpeedMobile.tour.model.SuggestionModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.common.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public class Ac_Search extends MobileMapBaseActivity implements OnGetSuggestionResultListener, OnGetPoiSearchResultListener {
    @BindView(R.id.rlData)
    RecyclerView rlData;
    /**
     * Created in initView and destroyed in onDestroy.
     */
    private SuggestionSearch mSuggestionSearch = null;
    /**
     * Empty until the first location fix; search() treats an empty value as still locating.
     */
    private String city = "";
    private BDLocation mLocation;
    /**
     * When a caller puts this in the "type" extra, a tapped row opens the home screen instead of
     * returning a result.
     */
    public static final int ACTION_HOME_CHANGE = 1 ;

    @Override
    public void onLocationSuccess(BDLocation location) {
        // The location's city code is what every suggestion request passes to city(...).
        city = location.getCityCode();
        mLocation = location;
    }

    private SuggestAdapter suggestAdapter;
    private ArrayList<SuggestionModel> suggestionModels;
    @BindView(R.id.etSearch)
    AppCompatEditText etSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    private PoiSearch mPoiSearch = null;
    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_search;
    }

    @Override
    public void initView() {

        setToolBar(new ToolBarOptions("搜索地点"));
        // Starts locating; fixes arrive in onLocationSuccess.
        initLocation();
        suggestionModels = new ArrayList<>();
        // The adapter gets the same list instance the result callbacks mutate, so those changes
        // are what it shows after a refresh.
        suggestAdapter = new SuggestAdapter(suggestionModels);
        rlData.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rlData.setAdapter(suggestAdapter);
        // 初始化建议搜索模块，注册建议搜索事件监听
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch
                .setOnGetSuggestionResultListener(this);
        //初始化poi搜索事件监听
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId){
                    case EditorInfo.IME_ACTION_SEARCH:
                        search();
                        break;
                }

                // Returning false leaves the editor's default handling of the action in place.
                return false;
            };});
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                /**
                 * 使用建议搜索服务获取建议列表，结果在onGetSuggestionResult()中更新
                 */
                if (charSequence.length() <= 0) {
                    return;
                }
                // Without a location fix, typing sends nothing and shows no message, while
                // search() shows a toast.
                if(mLocation!=null){
                    mSuggestionSearch
                            .requestSuggestion((new SuggestionSearchOption())
                                    .keyword(charSequence.toString())
                                    .city(city)
                                    .location(new LatLng(mLocation.getLatitude(),mLocation.getLongitude()))
                                    );
                    // Storing the typed text lets the next bind tint it inside each suggestion
                    // name.
                    suggestAdapter.setKeyWord(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();

            }
        });
        suggestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SuggestionModel suggestionModel = suggestAdapter.getItem(position);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",suggestionModel);
                intent.putExtras(bundle);
                // The default of -1 means a start without a "type" extra takes the result branch.
                if(getIntent().getIntExtra("type",-1) == ACTION_HOME_CHANGE){
                    intent.putExtra("type",ACTION_HOME_CHANGE);
                    intent.setClass(Ac_Search.this, Ac_Home.class);
                    startActivity(intent);
                }else{
                    // The caller reads the chosen SuggestionModel from the "data" key as a
                    // Serializable.
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    private void search(){
        // Both values are needed; a fix that arrives with an empty city code still gets the
        // locating toast.
        if(TextUtils.isEmpty(city) || mLocation == null){
            showToast("正在定位中,请稍后");
        }else{

            mSuggestionSearch
                    .requestSuggestion((new SuggestionSearchOption())
                            .keyword(etSearch.getText().toString())
                            .city(city).location(new LatLng(mLocation.getLatitude(),mLocation.getLongitude())));
            suggestAdapter.setKeyWord(etSearch.getText().toString());

        }
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // A null reply or a missing list leaves the previous rows untouched.
        if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
            return;
        }
        // Clearing before refilling makes each reply replace the earlier suggestions, not add to
        // them.
        suggestionModels.clear();
        for (SuggestionResult.SuggestionInfo info : suggestionResult
                .getAllSuggestions()) {
            // Entries without a name or coordinates are skipped, since a row needs both for its
            // title and its lat/lng.
            if (info.key != null && info.pt != null) {
                SuggestionModel suggestionModel= new SuggestionModel();
                suggestionModel.setName(info.key);
                suggestionModel.setDes(info.district);
                suggestionModel.setUid(info.uid);
                // Coordinates are stored as strings by concatenation, for example 30.25 becomes
                // "30.25".
                suggestionModel.setLat(info.pt.latitude+"");
                suggestionModel.setLng(info.pt.longitude+"");
                suggestionModel.setCity(info.city);
                suggestionModels.add(suggestionModel);
                // One detail request per kept suggestion; each reply arrives in
                // onGetPoiDetailResult.
                mPoiSearch.searchPoiDetail((new PoiDetailSearchOption())
                        .poiUid(info.uid));
            }
        }
    }



    @Override
    protected void onDestroy() {
        // The search objects are destroyed before the activity itself, so their listeners stop
        // calling back into it.
        mSuggestionSearch.destroy();
        mPoiSearch.destroy();
        super.onDestroy();
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // A null reply or a not-found error shows a toast and stops there.
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(Ac_Search.this, "未找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }
        // Only a NO_ERROR reply starts a detail lookup for each POI; other error codes are
        // ignored.
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {

            for(PoiInfo poiInfo : result.getAllPoi()){
                mPoiSearch.searchPoiDetail((new PoiDetailSearchOption())
                        .poiUid(poiInfo.uid));
            }

        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
       for(int i = 0 ; i <suggestionModels.size();i++){
           SuggestionModel suggestionModel= suggestionModels.get(i);
           // Matched by uid. A reply whose uid is no longer listed changes nothing, and a row
           // without a uid keeps what the suggestion gave.
           if(suggestionModel.getUid() != null && suggestionModel.getUid().equals(poiDetailResult.getUid())){
                // A reply with an address overwrites the row's name and description; a reply
                // without one removes the row.
                if (!TextUtils.isEmpty(poiDetailResult.getAddress())){
                    suggestionModel.setName(poiDetailResult.getName());
                    if (!TextUtils.isEmpty(poiDetailResult.getAddress())){
                        suggestionModel.setDes(poiDetailResult.getAddress());
                    }
                    // Writing the same object back at i keeps the row in its position.
                    suggestionModels.set(i,suggestionModel);
                }else{
               suggestionModels.remove(i);
                }

           }
       }
       // setNewData hands the list to the adapter and refreshes the view, so the rows appear or
       // change here.
       suggestAdapter.setNewData(suggestionModels);
    }

    /**
     * Indoor results are not used; the empty body only satisfies the listener interface.
     */
    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }
}
