/*
 * Checks the user tab, profile editing, password change and phone change for a user logged in
 * through StandIn.logIn, under Robolectric. Screens are built directly or from captured intents
 * and driven by view id through StandIn's click, type and text helpers, with waitUntil for server
 * replies. A logout is checked by letting the main looper run for a second and then reading the
 * ACTION_LOGOUT intent the screen started. Server state is read back with StandIn.post, partly
 * through login, which logs in again with the password 123456 and returns the user object from the
 * reply.
 */
package com.braritia.highSpeedMobile.user;

import static com.braritia.highSpeedMobile.StandIn.click;
import static com.braritia.highSpeedMobile.StandIn.shows;
import static com.braritia.highSpeedMobile.StandIn.text;
import static com.braritia.highSpeedMobile.StandIn.type;
import static com.braritia.highSpeedMobile.StandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.StandIn;
import com.braritia.highSpeedMobile.home.ui.Ac_Home;
import com.braritia.highSpeedMobile.login.ui.Ac_Login;
import com.braritia.highSpeedMobile.oftenRoad.ui.Ac_OftenRoad;
import com.braritia.highSpeedMobile.user.ui.Ac_ChangePhoneNum;
import com.braritia.highSpeedMobile.user.ui.Ac_ChangePwd;
import com.braritia.highSpeedMobile.user.ui.Ac_ChangeUserName;
import com.braritia.highSpeedMobile.user.ui.Ac_NewPhoneNum;
import com.braritia.highSpeedMobile.user.ui.Ac_UserInfo;
import com.evnetix.core.model.UserModel;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.PictureFileUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UserTest {

    /**
     * Runs once before the four tests of the class.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void userTabShowsTheSavedUserLinksItsScreensAndLogsOut() throws Exception {
        UserModel user = StandIn.logIn();
        // Ac_Home is kept as a controller so the logout intent can later be fed back with
        // newIntent.
        ActivityController<Ac_Home> home = Robolectric.buildActivity(Ac_Home.class,
                new Intent(RuntimeEnvironment.getApplication(), Ac_Home.class)).setup();
        Ac_Home activity = home.get();
        click(activity, R.id.layUser);
        assertEquals("我的", text(activity, R.id.tv_title));
        assertEquals(user.getName(), text(activity, R.id.tvName));

        click(activity, R.id.layOftenRoad);
        assertEquals(Ac_OftenRoad.class.getName(), next(activity).getComponent().getClassName());
        click(activity, R.id.layProfile);
        assertEquals(Ac_UserInfo.class.getName(), next(activity).getComponent().getClassName());
        click(activity, R.id.layChangePwd);
        assertEquals(Ac_ChangePwd.class.getName(), next(activity).getComponent().getClassName());
        click(activity, R.id.layServiceNum);
        Intent dial = next(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The service row opens the dialer through ACTION_DIAL with tel:12122 rather than placing
        // a call.
        assertEquals("tel:12122", dial.getDataString());

        click(activity, R.id.tvExit);
        // Logging out clears the user at once, but the ACTION_LOGOUT intent is read only after the
        // looper has run for a second, so idleFor must come before next.
        assertNull(activity.getUserModel());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent logout = next(activity);
        assertEquals(Ac_Home.ACTION_LOGOUT, logout.getAction());
        // Feeding the logout back to Ac_Home makes it start Ac_Login and return the title to 出行服务.
        home.newIntent(logout);
        assertEquals(Ac_Login.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("出行服务", text(activity, R.id.tv_title));
    }

    @Test
    public void profileUploadsThePickedAvatarAndSetsTheProvince() throws Exception {
        UserModel user = StandIn.logIn();
        ActivityController<Ac_UserInfo> controller = Robolectric.buildActivity(Ac_UserInfo.class).setup();
        Ac_UserInfo info = controller.get();
        assertEquals("个人资料", text(info, R.id.tv_title));
        assertEquals(user.getName() + " " + user.getMobile(), text(info, R.id.tvName) + " " + text(info, R.id.tvPhone));
        click(info, R.id.layNickName);
        Intent renameIntent = next(info);
        // The profile is paused while the rename screen runs and resumed after it, and the new
        // name is expected to show from that resume.
        controller.pause();
        Ac_ChangeUserName rename = Robolectric.buildActivity(Ac_ChangeUserName.class, renameIntent).setup().get();
        type(rename, R.id.etUsername, "路上的风");
        click(rename, R.id.tv_right);
        // The rename is sent to the server, so the test waits for the success message.
        waitUntil(() -> shows(rename, "昵称修改成功"));
        controller.resume();
        assertEquals("路上的风", text(info, R.id.tvName));
        click(info, R.id.layPhone);
        assertEquals(Ac_ChangePhoneNum.class.getName(), next(info).getComponent().getClassName());

        click(info, R.id.layAvatar);
        ShadowActivity.IntentForResult chooser = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        // The picked file is a temporary copy of the app's default head image, returned as a file
        // URI to the GET_CONTENT request.
        File png = File.createTempFile("avatar", ".png");
        Files.write(png.toPath(), Files.readAllBytes(new File("src/main/res/mipmap-xhdpi/ic_default_head.png").toPath()));
        shadowOf(info).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitUntil(() -> !info.getUserModel().getAvatar().isEmpty());
        String avatar = info.getUserModel().getAvatar();
        assertTrue(avatar, avatar.matches("http://127\\.0\\.0\\.1:\\d+/.*uploads/\\w+\\.png"));

        click(info, R.id.layCity);
        DialogFragment dialog = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("city");
        RecyclerView rlData = dialog.getView().findViewById(R.id.rlData);
        // Measuring and laying out the list at 720 by 640 creates its row views, so position 2 has
        // a view holder to tap.
        rlData.measure(0, 0);
        rlData.layout(0, 0, 720, 640);
        // The list holds 34 entries, and position 2, the third, is 上海市.
        assertEquals(34, rlData.getAdapter().getItemCount());
        StandIn.click(rlData.findViewHolderForAdapterPosition(2).itemView);
        waitUntil(() -> text(info, R.id.tvCity).equals("上海市"));
        assertEquals("上海市", info.getUserModel().getProvince());
        // Logging in again (a new token) shows what the stand-in keeps.
        JsonObject kept = login(info.getUserModel());
        assertEquals(avatar, kept.get("avatar").getAsString());
        assertEquals("上海市", kept.get("province").getAsString());

        // Closing the screen clears the picker's copy; the user tab shows the uploaded avatar.
        assertEquals(1, PictureFileUtils.getCacheDir(info).list().length);
        controller.destroy();
        assertEquals(0, PictureFileUtils.getCacheDir(info).list().length);
        Ac_Home home = Robolectric.buildActivity(Ac_Home.class).setup().get();
        click(home, R.id.layUser);
        ImageView imgAvatar = home.findViewById(R.id.imgAvatar);
        // Waits until the user tab's avatar is no longer drawn from the default head resource.
        waitUntil(() -> shadowOf(imgAvatar.getDrawable()).getCreatedFromResId() != R.mipmap.ic_default_head);
    }

    /**
     * A mismatched repeat is caught first, then a wrong old password, and only the right old
     * password changes it and logs out.
     */
    @Test
    public void passwordChangeNeedsMatchingNewPasswordsAndLogsOut() throws Exception {
        UserModel user = StandIn.logIn();
        Ac_ChangePwd change = Robolectric.buildActivity(Ac_ChangePwd.class).setup().get();
        assertEquals("修改密码", text(change, R.id.tv_title));
        type(change, R.id.etOldPwd, "123456");
        type(change, R.id.etNewPwd, "road2025");
        type(change, R.id.etNewPwdAgain, "road2026");
        click(change, R.id.tvConfirm);
        // road2025 and road2026 differ, so the mismatch message must show.
        waitUntil(() -> shows(change, "新密码不一致"));

        type(change, R.id.etOldPwd, "654321");
        type(change, R.id.etNewPwdAgain, "road2025");
        click(change, R.id.tvConfirm);
        // 654321 is wrong, while 123456 is the password the login helper also uses for this user.
        waitUntil(() -> shows(change, "原密码错误"));

        type(change, R.id.etOldPwd, "123456");
        click(change, R.id.tvConfirm);
        waitUntil(() -> change.getUserModel() == null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Ac_Home.ACTION_LOGOUT, next(change).getAction());
        assertTrue(change.isFinishing());
        // After the change, the old password gets code 1 and the new one code 0.
        assertEquals(1, StandIn.post("Login/ajax_login", "mobile", user.getMobile(), "pass", "123456").get("code").getAsInt());
        assertEquals(0, StandIn.post("Login/ajax_login", "mobile", user.getMobile(), "pass", "road2025").get("code").getAsInt());
    }

    @Test
    public void phoneChangeChecksTheOldPhonesCodeThenTheNewPhonesAndLogsOut() throws Exception {
        UserModel user = StandIn.logIn();
        Ac_ChangePhoneNum old = Robolectric.buildActivity(Ac_ChangePhoneNum.class).setup().get();
        assertEquals(user.getMobile(), text(old, R.id.tvPhone));
        click(old, R.id.tvConfirm);
        // Confirming with the code field empty shows the code prompt.
        waitUntil(() -> shows(old, "请填写验证码"));
        // 000000 is typed first so that the field turning empty shows the send reply was handled.
        type(old, R.id.etCode, "000000");
        // codeSentTo returns the code the server sent to that number while the block ran.
        String oldCode = StandIn.codeSentTo(user.getMobile(), () -> {
            click(old, R.id.tvCode);
            // The reply carries no code to fill in.
            waitUntil(() -> text(old, R.id.etCode).isEmpty());
        });
        // The send button stays disabled after a code has gone out.
        assertFalse(old.findViewById(R.id.tvCode).isEnabled());
        type(old, R.id.etCode, oldCode);
        click(old, R.id.tvConfirm);
        waitUntil(old::isFinishing);
        Intent started = next(old);
        assertEquals(Ac_NewPhoneNum.class.getName(), started.getComponent().getClassName());

        Ac_NewPhoneNum fresh = Robolectric.buildActivity(Ac_NewPhoneNum.class, started).setup().get();
        // 1376666 has only seven digits, so it is refused with the mobileError text.
        type(fresh, R.id.etPhone, "1376666");
        click(fresh, R.id.tvCode);
        waitUntil(() -> shows(fresh, fresh.getString(R.string.mobileError)));
        type(fresh, R.id.etPhone, user.getMobile());
        click(fresh, R.id.tvCode);
        // The user's own number is already registered, so it is refused as well.
        waitUntil(() -> shows(fresh, "该手机号已注册"));
        type(fresh, R.id.etPhone, "13766660001");
        // The code is cleared so that confirming checks the empty-code prompt on this screen too.
        type(fresh, R.id.etCode, "");
        click(fresh, R.id.tvConfirm);
        waitUntil(() -> shows(fresh, "请填写验证码"));
        type(fresh, R.id.etCode, "000000");
        String newCode = StandIn.codeSentTo("13766660001", () -> {
            click(fresh, R.id.tvCode);
            waitUntil(() -> text(fresh, R.id.etCode).isEmpty());
        });
        type(fresh, R.id.etCode, newCode);
        click(fresh, R.id.tvConfirm);
        // The change ends in a logout, which clears the user before the intent is read.
        waitUntil(() -> fresh.getUserModel() == null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Ac_Home.ACTION_LOGOUT, next(fresh).getAction());
        assertTrue(fresh.isFinishing());
        // The new number now logs in with 123456, so the account moved to it.
        assertEquals(0, StandIn.post("Login/ajax_login", "mobile", "13766660001", "pass", "123456").get("code").getAsInt());
    }

    /** The user as the stand-in now logs it in. */
    private static JsonObject login(UserModel user) throws Exception {
        // Logs in again with 123456 and returns data.user from the reply, which reflects what the
        // server kept.
        return StandIn.post("Login/ajax_login", "mobile", user.getMobile(), "pass", "123456")
                .getAsJsonObject("data").getAsJsonObject("user");
    }

    /**
     * Takes the next started intent off the shadow's queue, so each call returns a different
     * intent or null.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
