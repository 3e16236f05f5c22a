package com.braritia.highSpeedMobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.braritia.highSpeedMobile.data.AppConfig;
import com.evnetix.core.model.UserModel;
import com.evnetix.core.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.BackendServer;

/**
 * Starts the backend stand-in once, points the app at it, and waits for its replies on the main
 * looper.
 */
public final class StandIn {

    public static BackendServer server;
    private static int port;

    public static synchronized BackendServer start() throws Exception {
        if (server == null) {
            server = new BackendServer(new File("stubs/server/data.json"),
                    Files.createTempDirectory("standin").toFile());
            port = server.start(0);
            System.setProperty("highSpeedMobile.baseUrl", "http://127.0.0.1:" + port + BackendServer.PREFIX);
        }
        return server;
    }

    private static int users;

    /**
     * Registers a new user on the stand-in, logs it in and saves it as the login screen does, so
     * that screens start logged in. Each call makes another user, so tests don't share one.
     */
    public static UserModel logIn() throws Exception {
        String mobile = "1390000" + String.format("%04d", ++users);
        String code = codeSentTo(mobile, () -> post("Login/ajax_get_register_code", "mobile", mobile));
        post("Login/ajax_register", "mobile", mobile, "pass", "123456", "code", code);
        JsonObject user = post("Login/ajax_login", "mobile", mobile, "pass", "123456").getAsJsonObject("data").getAsJsonObject("user");
        UserModel userModel = new Gson().fromJson(user, UserModel.class);
        SharedPreferencesUtil.putPreferences(RuntimeEnvironment.getApplication(), AppConfig.SP_NAME, AppConfig.SP_USER_MODEL, userModel);
        return userModel;
    }

    /** Posts a form to a stand-in endpoint and returns its reply; fields come in name, value pairs. */
    public static JsonObject post(String endpoint, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(System.getProperty("highSpeedMobile.baseUrl") + endpoint).post(form.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** A step of a test that may throw. */
    public interface Action {
        void run() throws Exception;
    }

    /**
     * Runs the action and returns the code the stand-in printed for the mobile meanwhile, as the
     * text message would bring it: replies never carry it.
     */
    public static String codeSentTo(String mobile, Action action) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile(mobile + " 验证码 (\\d{6})").matcher(console.toString());
        if (!code.find()) {
            throw new AssertionError("no code sent to " + mobile + ": " + console);
        }
        return code.group(1);
    }

    /** Runs the action while nothing listens at the stand-in's address. */
    public static void whileDown(Runnable action) throws Exception {
        server.stop();
        try {
            action.run();
        } finally {
            server.start(port);
        }
    }

    /** Idles the main looper until the condition holds (replies come from OkHttp's threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the stand-in's reply");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Taps the view and runs the main looper, which also lets ButterKnife's click debouncing take
     * the next tap (its re-enabling is posted to the main thread).
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the activity's view with the id, as click(View) does. */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether the activity's window shows the message (a snackbar's text among them). */
    public static boolean shows(Activity activity, String message) {
        return texts(activity.getWindow().getDecorView()).contains(message);
    }

    /** The texts of every TextView under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private StandIn() {
    }
}
