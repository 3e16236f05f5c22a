/*
 * Robolectric tests that drive the register, login, find-password and change-nickname screens
 * against the BackendServer that StandIn starts once and shares. Replies never carry verification
 * codes, so codeSentTo captures each code from what the server prints while the code button is
 * tapped. Replies are handled on OkHttp threads and posted to the main looper, so every check on a
 * reply waits with waitUntil. Screens that close after a success get one simulated second of
 * looper time first. Because the server is shared, each test uses its own mobile numbers.
 */
package com.braritia.highSpeedMobile.account;

import static com.braritia.highSpeedMobile.StandIn.click;
import static com.braritia.highSpeedMobile.StandIn.codeSentTo;
import static com.braritia.highSpeedMobile.StandIn.shows;
import static com.braritia.highSpeedMobile.StandIn.text;
import static com.braritia.highSpeedMobile.StandIn.type;
import static com.braritia.highSpeedMobile.StandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.StandIn;
import com.braritia.highSpeedMobile.common.ValidationUtils;
import com.braritia.highSpeedMobile.login.ui.Ac_FindPw;
import com.braritia.highSpeedMobile.login.ui.Ac_Login;
import com.braritia.highSpeedMobile.login.ui.Ac_Register;
import com.braritia.highSpeedMobile.user.ui.Ac_ChangeUserName;
import com.evnetix.core.model.UserModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void registerWithTheCodeSentByTextThenLoginSavesTheUser() throws Exception {
        // setup() takes the activity through create, start and resume, so its views are bound and
        // ready for type and click.
        Ac_Register register = Robolectric.buildActivity(Ac_Register.class).setup().get();
        assertEquals("注册", text(register, R.id.tv_title));
        type(register, R.id.etPhone, "13911112222");
        TextView tvCode = register.findViewById(R.id.tvCode);
        // The wait sits inside codeSentTo so that the server prints the code while System.out is
        // still captured; tvCode turns disabled once its countdown starts.
        String code = codeSentTo("13911112222", () -> {
            click(tvCode);
            waitUntil(() -> !tvCode.isEnabled());
        });
        // The button's text has become the countdown, checked here at the value it shows right
        // after the code is sent.
        assertEquals("59s", tvCode.getText().toString());
        // The reply doesn't carry the code: only the phone's owner can fill it in.
        assertEquals("", text(register, R.id.etCode));

        type(register, R.id.etCode, code);
        type(register, R.id.etPw, "road2024");
        click(register, R.id.tvConfirm);
        // waitUntil keeps idling the main looper, which is where the screen's handling of the
        // reply runs.
        waitUntil(() -> shows(register, "注册成功"));
        // The screen is not finishing yet when the message appears; one simulated second of looper
        // time is enough for it to close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(register.isFinishing());

        // A fresh login checks that the registration reached the server; the returned user is the
        // one the login screen saved.
        UserModel user = logIn("13911112222", "road2024");
        assertEquals("13911112222", user.getMobile());
        // The server names a new user after the mobile's last four digits, so 13911112222 gives
        // 用户2222.
        assertEquals("用户2222", user.getName());
        assertFalse(user.getToken().isEmpty());
    }

    @Test
    public void aWrongPasswordShowsTheStandInsMessageAndTheLinksOpenTheirScreens() {
        Ac_Login login = Robolectric.buildActivity(Ac_Login.class).setup().get();
        // 13800138000 is already registered on the server (registration refuses it below), so only
        // the password is wrong.
        type(login, R.id.etAccount, "13800138000");
        type(login, R.id.etPw, "wrong1");
        click(login, R.id.tvLogin);
        waitUntil(() -> shows(login, "手机号或密码错误"));
        assertFalse(login.isFinishing());
        // A failed login saves nothing, so the screen has no user.
        assertNull(login.getUserModel());

        // getNextStartedActivity consumes the intent, so each assertion sees only the activity
        // started by the tap just before it.
        click(login, R.id.tvRegister);
        assertEquals(Ac_Register.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        click(login, R.id.tvForgetPw);
        assertEquals(Ac_FindPw.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        click(login, R.id.imgBack);
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerChecksMobileCodeAndPasswordInTheCodesOrder() {
        Ac_Register register = Robolectric.buildActivity(Ac_Register.class).setup().get();
        // 12911112222 has 2 as its second digit, which isMobile rejects (see the last test), so
        // the mobile check fires first even though the code and the password are also wrong.
        type(register, R.id.etPhone, "12911112222");
        type(register, R.id.etPw, "123");
        click(register, R.id.tvConfirm);
        waitUntil(() -> shows(register, "请输入正确的手机号"));

        // Each fix uncovers the next check, which shows the order: mobile, then code, then
        // password length.
        type(register, R.id.etPhone, "13922223333");
        click(register, R.id.tvConfirm);
        waitUntil(() -> shows(register, "请填写验证码"));

        // 000000 passes the screen's own checks, but no code was ever sent to this mobile, so only
        // the server can reject it.
        type(register, R.id.etCode, "000000");
        click(register, R.id.tvConfirm);
        // 123 has fewer than six characters.
        waitUntil(() -> shows(register, "请设置6~12位密码"));

        // The stand-in checks the code against the last one sent, and refuses a registered mobile.
        type(register, R.id.etPw, "123456");
        click(register, R.id.tvConfirm);
        waitUntil(() -> shows(register, "验证码错误"));
        type(register, R.id.etPhone, "13800138000");
        click(register, R.id.tvCode);
        waitUntil(() -> shows(register, "该手机号已注册"));
        // The refused request starts no countdown, so the button stays enabled.
        assertTrue(register.findViewById(R.id.tvCode).isEnabled());
    }

    @Test
    public void findPasswordSetsANewPasswordToLogInWith() throws Exception {
        // Registers through the UI first, so the find-password flow has an account to reset.
        register("13933334444", "oldpass1");
        Ac_FindPw findPw = Robolectric.buildActivity(Ac_FindPw.class).setup().get();
        assertEquals("找回密码", text(findPw, R.id.tv_title));
        // An unregistered mobile is refused before any code is sent, the reverse of registration's
        // check.
        type(findPw, R.id.etPhone, "13955556666");
        click(findPw, R.id.tvCode);
        waitUntil(() -> shows(findPw, "该手机号未注册"));

        type(findPw, R.id.etPhone, "13933334444");
        String code = codeSentTo("13933334444", () -> {
            click(findPw, R.id.tvCode);
            waitUntil(() -> !findPw.findViewById(R.id.tvCode).isEnabled());
        });
        assertEquals("", text(findPw, R.id.etCode));

        EditText etPw = findPw.findViewById(R.id.etPw);
        ImageView imgPw = findPw.findViewById(R.id.imgPw);
        // Each tap on imgPw switches the password between shown and hidden and swaps the icon to
        // match; two taps bring it back to hidden.
        click(findPw, R.id.imgPw);
        assertTrue(etPw.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(R.mipmap.ic_view_password, shadowOf(imgPw.getDrawable()).getCreatedFromResId());
        click(findPw, R.id.imgPw);
        assertTrue(etPw.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.mipmap.ic_hidden_password, shadowOf(imgPw.getDrawable()).getCreatedFromResId());

        type(findPw, R.id.etPw, "newpass2");
        type(findPw, R.id.etCode, code);
        click(findPw, R.id.tvConfirm);
        waitUntil(() -> shows(findPw, "新密码设置成功"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(findPw.isFinishing());
        // Logging in with the new password shows that the server replaced the old one.
        assertEquals("13933334444", logIn("13933334444", "newpass2").getMobile());
    }

    @Test
    public void nicknameIsRefusedEmptyAndSavedOnTheStandIn() throws Exception {
        // Without a saved user the stand-in refuses the call for want of a token.
        Ac_ChangeUserName loggedOut = Robolectric.buildActivity(Ac_ChangeUserName.class).setup().get();
        type(loggedOut, R.id.etUsername, "路上的风");
        // tv_right is the toolbar's right-hand text, the submit action asserted below.
        click(loggedOut, R.id.tv_right);
        waitUntil(() -> shows(loggedOut, "请先登录"));

        // Registering and logging in through the UI saves a user with a token for the rename
        // screen built next.
        register("13977778888", "mypass1");
        logIn("13977778888", "mypass1");
        Ac_ChangeUserName rename = Robolectric.buildActivity(Ac_ChangeUserName.class).setup().get();
        assertEquals("修改昵称", text(rename, R.id.tv_title));
        assertEquals("提交", text(rename, R.id.tv_right));
        // The field starts with the saved name: 用户8888, from the mobile 13977778888.
        assertEquals("用户8888", text(rename, R.id.etUsername));
        // A name made only of spaces is refused the same way as an empty one.
        type(rename, R.id.etUsername, "  ");
        click(rename, R.id.tv_right);
        waitUntil(() -> shows(rename, "请填写昵称"));

        type(rename, R.id.etUsername, "路上的风");
        click(rename, R.id.tv_right);
        waitUntil(() -> shows(rename, "昵称修改成功"));
        // The screen updates the saved user as soon as the server accepts the name, before it
        // closes.
        assertEquals("路上的风", rename.getUserModel().getName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(rename.isFinishing());
        // A fresh login reads the name back from the server, so the change was stored there and
        // not only on the device.
        assertEquals("路上的风", logIn("13977778888", "mypass1").getName());
    }

    @Test
    public void isMobileTakesMainlandMobileNumbersOnly() {
        assertTrue(ValidationUtils.isMobile("13812345678"));
        assertTrue(ValidationUtils.isMobile("19912345678"));
        // These are rejected: null, empty, a second digit of 2, ten digits, twelve digits, a
        // leading 2, and a letter.
        for (String bad : new String[]{null, "", "12812345678", "1381234567", "138123456789", "23812345678", "1381234567a"}) {
            assertFalse(bad, ValidationUtils.isMobile(bad));
        }
    }

    /** Registers through the register screen, with the code sent by text. */
    private static void register(String mobile, String pwd) throws Exception {
        // Unlike the register test, this helper leaves the screen open; callers only need the
        // account to exist on the server.
        Ac_Register register = Robolectric.buildActivity(Ac_Register.class).setup().get();
        type(register, R.id.etPhone, mobile);
        String code = codeSentTo(mobile, () -> {
            click(register, R.id.tvCode);
            waitUntil(() -> !register.findViewById(R.id.tvCode).isEnabled());
        });
        type(register, R.id.etCode, code);
        type(register, R.id.etPw, pwd);
        click(register, R.id.tvConfirm);
        waitUntil(() -> shows(register, "注册成功"));
    }

    /** Logs in through the login screen and returns the user it saved. */
    private static UserModel logIn(String mobile, String pwd) {
        Ac_Login login = Robolectric.buildActivity(Ac_Login.class).setup().get();
        type(login, R.id.etAccount, mobile);
        type(login, R.id.etPw, pwd);
        click(login, R.id.tvLogin);
        // Finishing is the login screen's success signal; a wrong password would make this wait
        // fail after StandIn's 10000 ms limit.
        waitUntil(login::isFinishing);
        return login.getUserModel();
    }
}
