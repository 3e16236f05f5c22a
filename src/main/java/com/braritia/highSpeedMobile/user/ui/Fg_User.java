/*
 * Acts as the user tab's menu, opening the frequent-road, profile and password screens, dialing
 * the service number or logging out. Name and avatar are reloaded from the stored user model in
 * each onResume, so edits made in Ac_UserInfo appear on return. Logging out clears the stored user
 * first and opens Ac_Home with its logout action one second later.
 */
package com.braritia.highSpeedMobile.user.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseFragment;
import com.braritia.highSpeedMobile.home.ui.Ac_Home;
import com.braritia.highSpeedMobile.oftenRoad.ui.Ac_OftenRoad;

import de.hdodenhof.circleimageview.CircleImageView;

public class Fg_User extends MobileBaseFragment {

    @BindView(R.id.imgAvatar)
    CircleImageView imgAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.layOftenRoad)
    LinearLayout layOftenRoad;
    @BindView(R.id.layProfile)
    LinearLayout layProfile;
    @BindView(R.id.layChangePwd)
    LinearLayout layChangePwd;
    @BindView(R.id.tvExit)
    TextView tvExit;
    @BindView(R.id.layServiceNum)
    LinearLayout layServiceNum;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.fg_user;
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.layOftenRoad, R.id.imgAvatar, R.id.layProfile, R.id.layChangePwd, R.id.layServiceNum, R.id.tvExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layOftenRoad:
                startActivity(new Intent(getActivity(), Ac_OftenRoad.class));
                break;
            // Tapping the avatar and tapping the profile row both open the same profile screen.
            case R.id.imgAvatar:
            case R.id.layProfile:
                startActivity(new Intent(getActivity(), Ac_UserInfo.class));
                break;
            case R.id.layChangePwd:
                startActivity(new Intent(getActivity(), Ac_ChangePwd.class));
                break;
            case R.id.layServiceNum:
                // ACTION_DIAL only fills in the number in the dialer, so the user still places the
                // call.
                Intent dialIntent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+getResString(R.string.servicePhoneNum)));
                startActivity(dialIntent);
                break;
            case R.id.tvExit:
                // The stored user is cleared at once, and the jump to Ac_Home follows 1000 ms
                // later through a Handler created on the click's thread.
                saveUserModel(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(getActivity(), Ac_Home.class).setAction(Ac_Home.ACTION_LOGOUT));
                    }
                }, 1000);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tvName check skips the refresh when the views are not bound.
        if (getUserModel() != null&&tvName!=null) {
            tvName.setText(getUserModel().getName());
            disPlayAvatarImage(getUserModel().getAvatar(), imgAvatar);
        }
    }
}
