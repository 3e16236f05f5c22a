/*
 * Stand-in for the app's PHP backend, which can't be had here: a small HTTP server on this machine
 * (JDK HttpServer and Gson). Seed data comes from stubs/server/data.json; what users change lives
 * in memory. Every endpoint answers {"code":0,"msg":"","data":{…}}, or a non-zero code with a msg.
 * Start: java server.BackendServer [port] (or -DhighSpeedMobile.port); the app finds it through
 * -DhighSpeedMobile.baseUrl=http://127.0.0.1:PORT/index.php/App/.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** The path before every endpoint, as in the app's BASE_URL. */
    public static final String PREFIX = "/index.php/App/";

    /** One endpoint: the request's form fields in, the reply's data out. */
    public interface Endpoint {
        Object handle(Request request) throws ApiException;
    }

    /** A form post: its fields and, for a multipart post, its files. */
    public static class Request {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public String required(String name, String msg) throws ApiException {
            String value = get(name).trim();
            if (value.isEmpty()) {
                throw new ApiException(msg);
            }
            return value;
        }
    }

    /** Answered as a non-zero code with its message. */
    public static class ApiException extends Exception {
        public ApiException(String msg) {
            super(msg);
        }
    }

    final JsonObject data;
    final File folder;
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private HttpServer httpServer;

    public BackendServer(File dataFile, File folder) throws IOException {
        this.data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        this.folder = folder;
        folder.mkdirs();
        HighwayEndpoints.register(this);
        TourEndpoints.register(this);
        AccountEndpoints.register(this);
        RouteEndpoints.register(this);
    }

    public void add(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Puts another endpoint at path and returns the one it replaces. */
    public Endpoint replace(String path, Endpoint endpoint) {
        return endpoints.put(path, endpoint);
    }

    /** Listens on 127.0.0.1 at the port (0: any free one) and returns the port. */
    public int start(int port) throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        httpServer.createContext("/", this::serve);
        httpServer.start();
        return httpServer.getAddress().getPort();
    }

    /** The address the server answers at, as http://127.0.0.1:PORT (once started). */
    public String address() {
        return "http://127.0.0.1:" + httpServer.getAddress().getPort();
    }

    public void stop() {
        httpServer.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith(AccountEndpoints.UPLOADS)) {
            AccountEndpoints.serveUpload(this, exchange);
            return;
        }
        Endpoint endpoint = path.startsWith(PREFIX) ? endpoints.get(path.substring(PREFIX.length())) : null;
        if (endpoint == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Object result;
            Request request = read(exchange);
            synchronized (this) {
                result = endpoint.handle(request);
            }
            reply.put("code", 0);
            reply.put("msg", "");
            reply.put("data", result == null ? new JsonObject() : result);
        } catch (ApiException e) {
            reply.put("code", 1);
            reply.put("msg", e.getMessage());
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    request.params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
            // Parts between boundaries: headers, a blank line, the content and a line break.
            // ISO-8859-1 keeps one char per byte, so file contents pass through unchanged.
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(part);
                if (split > 0 && name.find() && name.start() < split) {
                    byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                    if (part.substring(0, split).contains("filename=")) {
                        request.files.put(name.group(1), content);
                    } else {
                        request.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
        }
        return request;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("highSpeedMobile.port", 8080);
        File dataFile = new File(System.getProperty("highSpeedMobile.data", "stubs/server/data.json"));
        File folder = new File(System.getProperty("highSpeedMobile.serverFolder", "target/server"));
        port = new BackendServer(dataFile, folder).start(port);
        System.out.println("Backend stand-in at http://127.0.0.1:" + port + PREFIX);
    }
}
