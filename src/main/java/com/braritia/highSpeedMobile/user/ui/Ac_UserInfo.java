/*
 * Shows the signed-in user's profile and lets the user change avatar, nickname, phone and
 * province. An avatar change is a chain of steps: a cropped, compressed gallery pick returns to
 * onActivityResult, the file is uploaded, and the returned path is then sent as the new avatar.
 * Only after that second success is the stored user model updated. A province change sends the
 * chosen name and applies it locally in onSuccess. Nickname and phone are edited on other screens,
 * and each presenter request reports back to onSuccess with the action code it was given.
 */
package com.braritia.highSpeedMobile.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.user.model.FileModel;
import com.braritia.highSpeedMobile.user.presenter.IUserPresenter;
import com.braritia.highSpeedMobile.user.presenter.imp.UserPresenterImp;
import com.braritia.highSpeedMobile.widget.CityDialog;
import com.braritia.highSpeedMobile.widget.CityModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.model.BaseModel;
import com.evnetix.core.model.UserModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Ac_UserInfo extends MobileBaseActivity {

    @BindView(R.id.imgAvatar)
    CircleImageView imgAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.layPhone)
    LinearLayout layPhone;
    @BindView(R.id.layAvatar)
    LinearLayout layAvatar;
    @BindView(R.id.layNickName)
    LinearLayout layNickName;
    @BindView(R.id.layCity)
    LinearLayout layCity;
    /**
     * Holds the latest picker result; only its first item is read.
     */
    private List<LocalMedia> selectList;
    private IUserPresenter iUserPresenter;
    /**
     * These codes tag each presenter request so onSuccess can tell which call finished, so the
     * three values must stay distinct.
     */
    private final int ACTION_UPLOAD = 1;
    private final int ACTION_CHANGE_IMAGE = 2;
    private final int ACTION_CHANGE_PROVINCE = 3;
    /**
     * Set by the upload step and read again when the avatar change succeeds, so
     * ACTION_CHANGE_IMAGE relies on ACTION_UPLOAD having completed first.
     */
    private FileModel fileModel;
    /**
     * The province picked in the dialog, kept until the server confirms it.
     */
    private String city;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_user_info;
    }

    @Override
    public void initView() {
        setToolBar(new ToolBarOptions(getResString(R.string.userProfile)));
        // The presenter is created here so it exists before any click or result can use it.
        iUserPresenter=new UserPresenterImp(this);
    }

    @Override
    public void initData() {
        // Avatar and province are loaded once here, while name and phone are refilled in onResume.
        if (getUserModel() != null) {
            disPlayAvatarImage(getUserModel().getAvatar(), imgAvatar);
            tvCity.setText(getUserModel().getProvince());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The nickname screen returns here, so the rows are filled on each return.
        UserModel userModel = getUserModel();
        if (userModel != null) {
            tvName.setText(userModel.getName());
            tvPhone.setText(userModel.getMobile());
        }
    }

    @OnClick({R.id.layAvatar, R.id.layNickName,R.id.layPhone, R.id.layCity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layAvatar:
                // single image, result delivered with request code 188
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .enableCrop(true)
                        .compress(true)
                        .selectionMode(1)
                        .forResult(188);
                break;
            case R.id.layNickName:
                startActivity(new Intent(this,Ac_ChangeUserName.class));
                break;
            case R.id.layPhone:
                startActivity(new Intent(this,Ac_ChangePhoneNum.class));
                break;
            case R.id.layCity:
                CityDialog cityDialog = new CityDialog();
                ArrayList<CityModel> cityModels=new ArrayList<>();
                // The dialog entries come from a fixed list split on the full-width comma, giving
                // one CityModel per name in list order.
                String[] citys="北京市，天津市，上海市，重庆市，河北省，山西省，辽宁省，吉林省，黑龙江省，江苏省，浙江省，安徽省，福建省，江西省，山东省，河南省，湖北省，湖南省，广东省，海南省，四川省，贵州省，云南省，陕西省，甘肃省，青海省，台湾省，内蒙古自治区，广西壮族自治区，西藏自治区，宁夏回族自治区，新疆维吾尔自治区，香港特别行政区，澳门特别行政区".split("，");
                for (int i = 0; i <citys.length ; i++) {
                    cityModels.add(new CityModel(citys[i]));
                }
                cityDialog.setOnItemClick(new CityDialog.OnItemClick() {
                    @Override
                    public void onItemClick(String name) {
                        city=name;
                        // The server result arrives in onSuccess under ACTION_CHANGE_PROVINCE.
                        // Until then, only the field above changes.
                        iUserPresenter.changeProvince(name,ACTION_CHANGE_PROVINCE);
                    }
                });
                cityDialog.setCityModels(cityModels);
                cityDialog.show(getSupportFragmentManager(),"city");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, so nothing is uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    disPlayAvatarImage("file://"+selectList.get(0).getCompressPath(), imgAvatar);
                    iUserPresenter.upLoadImage(new File(selectList.get(0).getCompressPath()), ACTION_UPLOAD);
                    break;
            }
        }
    }

    private void clear() {
        PictureFileUtils.deleteCacheDirFile(this);
    }

    @Override
    public void onSuccess(BaseModel baseModel, int action) {
        super.onSuccess(baseModel, action);
        switch (action){
            case ACTION_UPLOAD:
                fileModel= (FileModel) baseModel.getData();
                // The server path of the uploaded file becomes the new avatar value, and this
                // second request reports back as ACTION_CHANGE_IMAGE.
                iUserPresenter.changeUserAvatar(fileModel.getPath(),ACTION_CHANGE_IMAGE);
                break;
            case ACTION_CHANGE_IMAGE:
                dismissProgress();
                UserModel userModel=getUserModel();
                // The stored model is saved with the new path, so Fg_User shows the new avatar the
                // next time its onResume runs.
                userModel.setAvatar(fileModel.getPath());
                saveUserModel(userModel);
                disPlayImage(fileModel.getPath(),imgAvatar);
                break;
            case ACTION_CHANGE_PROVINCE:
                // The label changes only after the server accepts the province.
                tvCity.setText(city);
                UserModel userModel1=getUserModel();
                userModel1.setProvince(city);
                saveUserModel(userModel1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Deletes the picker's cached files when the screen is destroyed.
        clear();
        super.onDestroy();
    }
}
