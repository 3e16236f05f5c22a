/*
 * Part of the backend stand-in (see BackendServer): accounts. Users are the data file's "users",
 * kept and changed in memory; a logged-in user carries a "token". Verification codes are random
 * 6 digits, printed on the console in place of a text message, and checked against the last code
 * sent to that mobile. Uploaded files are stored in the server's folder and served by GET.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class AccountEndpoints {

    /** The URL path under which uploaded files are served. */
    static final String UPLOADS = "/uploads/";

    private final BackendServer server;
    private final JsonArray users;
    /** The last code sent to each mobile. */
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private AccountEndpoints(BackendServer server) {
        this.server = server;
        this.users = server.data.getAsJsonArray("users");
    }

    static void register(BackendServer server) {
        AccountEndpoints accounts = new AccountEndpoints(server);
        server.add("Login/ajax_get_register_code", request -> {
            accounts.send(accounts.unregistered(request));
            return null;
        });
        server.add("Login/ajax_register", request -> {
            String mobile = accounts.unregistered(request);
            accounts.check(mobile, request);
            JsonObject user = new JsonObject();
            user.addProperty("mobile", mobile);
            user.addProperty("pass", request.required("pass", "请设置密码"));
            user.addProperty("name", "用户" + mobile.substring(mobile.length() - 4));
            user.addProperty("avatar", "");
            user.addProperty("province", "");
            accounts.users.add(user);
            return shown(user);
        });
        server.add("Login/ajax_login", request -> {
            JsonObject user = accounts.find(request.get("mobile").trim());
            if (user == null || !user.get("pass").getAsString().equals(request.get("pass"))) {
                throw new BackendServer.ApiException("手机号或密码错误");
            }
            user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            JsonObject reply = new JsonObject();
            reply.add("user", shown(user));
            return reply;
        });
        server.add("Login/ajax_get_forget_pwd_code", request -> {
            accounts.send(accounts.registered(request).get("mobile").getAsString());
            return null;
        });
        server.add("Login/ajax_get_set_new_pwd", request -> {
            JsonObject user = accounts.registered(request);
            accounts.check(user.get("mobile").getAsString(), request);
            user.addProperty("pass", request.required("pass", "请设置新密码"));
            return null;
        });

        server.add("User/ajax_change_pass", request -> {
            JsonObject user = accounts.user(request);
            if (!user.get("pass").getAsString().equals(request.get("pass_o"))) {
                throw new BackendServer.ApiException("原密码错误");
            }
            user.addProperty("pass", request.required("pass", "请设置新密码"));
            return null;
        });
        server.add("User/ajax_change_nickname", request -> {
            JsonObject user = accounts.user(request);
            user.addProperty("name", request.required("name", "请填写昵称"));
            return null;
        });
        server.add("User/ajax_change_user_head_image", request -> {
            JsonObject user = accounts.user(request);
            user.addProperty("avatar", request.required("avatar", "请上传头像"));
            JsonObject reply = new JsonObject();
            reply.add("path", user.get("avatar"));
            return reply;
        });
        server.add("User/ajax_change_province", request -> {
            JsonObject user = accounts.user(request);
            user.addProperty("province", request.required("province", "请选择省份"));
            return null;
        });
        server.add("User/ajax_get_old_phone_code", request -> {
            accounts.send(accounts.user(request).get("mobile").getAsString());
            return null;
        });
        server.add("User/ajax_verify_old_phone", request -> {
            accounts.check(accounts.user(request).get("mobile").getAsString(), request);
            return null;
        });
        server.add("User/ajax_get_new_phone_code", request -> {
            accounts.user(request);
            accounts.send(accounts.unregistered(request));
            return null;
        });
        server.add("User/ajax_verify_new_phone", request -> {
            JsonObject user = accounts.user(request);
            String mobile = accounts.unregistered(request);
            accounts.check(mobile, request);
            user.addProperty("mobile", mobile);
            return null;
        });

        // The avatar upload: a multipart post whose part "file" is stored under a new name.
        server.add("Index/upload_image", request -> {
            byte[] bytes = request.files.get("file");
            if (bytes == null || bytes.length == 0) {
                throw new BackendServer.ApiException("请选择图片");
            }
            String name = UUID.randomUUID().toString().replace("-", "") + ".png";
            try {
                File uploads = new File(server.folder, "uploads");
                uploads.mkdirs();
                Files.write(new File(uploads, name).toPath(), bytes);
            } catch (IOException e) {
                throw new BackendServer.ApiException("图片保存失败");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("path", server.address() + UPLOADS + name);
            return reply;
        });
    }

    /** Answers a GET of an uploaded file, or 404. */
    static void serveUpload(BackendServer server, HttpExchange exchange) throws IOException {
        String name = new File(exchange.getRequestURI().getPath()).getName();
        File file = new File(new File(server.folder, "uploads"), name);
        if (!file.isFile()) {
            BackendServer.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        BackendServer.send(exchange, 200, type == null ? "application/octet-stream" : type,
                Files.readAllBytes(file.toPath()));
    }

    /**
     * The user whose token the request carries; without a valid token the call is refused. Other
     * endpoints that act for a user may use this too.
     */
    static JsonObject user(BackendServer server, BackendServer.Request request) throws BackendServer.ApiException {
        String token = request.get("token");
        for (JsonElement element : server.data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (!token.isEmpty() && user.has("token") && user.get("token").getAsString().equals(token)) {
                return user;
            }
        }
        throw new BackendServer.ApiException("请先登录");
    }

    private JsonObject user(BackendServer.Request request) throws BackendServer.ApiException {
        return user(server, request);
    }

    private JsonObject find(String mobile) {
        for (JsonElement element : users) {
            if (element.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The request's "mobile", which must be a mainland mobile number. */
    private String mobile(BackendServer.Request request) throws BackendServer.ApiException {
        String mobile = request.get("mobile").trim();
        if (!mobile.matches("1[3-9]\\d{9}")) {
            throw new BackendServer.ApiException("请输入正确的手机号");
        }
        return mobile;
    }

    /** The request's "mobile", which no user may have yet. */
    private String unregistered(BackendServer.Request request) throws BackendServer.ApiException {
        String mobile = mobile(request);
        if (find(mobile) != null) {
            throw new BackendServer.ApiException("该手机号已注册");
        }
        return mobile;
    }

    private JsonObject registered(BackendServer.Request request) throws BackendServer.ApiException {
        JsonObject user = find(mobile(request));
        if (user == null) {
            throw new BackendServer.ApiException("该手机号未注册");
        }
        return user;
    }

    /**
     * Makes a new code for the mobile and prints it as the text message would send it; the reply
     * never carries it, so only the phone's owner learns it.
     */
    private void send(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("[短信] " + mobile + " 验证码 " + code);
    }

    /** The request's "code" must be the last one sent to the mobile; a used code is spent. */
    private void check(String mobile, BackendServer.Request request) throws BackendServer.ApiException {
        String code = request.required("code", "请填写验证码");
        if (!code.equals(codes.get(mobile))) {
            throw new BackendServer.ApiException("验证码错误");
        }
        codes.remove(mobile);
    }

    /** The user as replies show it: everything but the password. */
    private static JsonObject shown(JsonObject user) {
        JsonObject shown = user.deepCopy();
        shown.remove("pass");
        return shown;
    }
}
