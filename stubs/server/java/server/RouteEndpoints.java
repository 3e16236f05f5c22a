/*
 * Part of the backend stand-in (see BackendServer): the logged-in user's saved routes ("common
 * lines"), kept in memory per user; a request names its user by token (AccountEndpoints.user).
 */
package server;

import java.util.ArrayList;
import com.google.gson.JsonObject;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class RouteEndpoints {

    /** The fields of a saved route besides its id, as the app sends and reads them. */
    private static final String[] FIELDS = {"origin", "origin_city", "origin_lat", "origin_lng",
            "terminal", "terminal_city", "terminal_lat", "terminal_lng", "tag"};

    /** user -> that user's routes, oldest first. */
    private final Map<JsonObject, List<Map<String, String>>> routes = new IdentityHashMap<>();
    private int lastId;
    private final BackendServer server;

    private RouteEndpoints(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        RouteEndpoints endpoints = new RouteEndpoints(server);
        server.add("User/ajax_get_user_common_line", request -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("common_lines", endpoints.routesOf(request));
            return reply;
        });
        server.add("User/ajax_add_user_common_line", request -> {
            List<Map<String, String>> own = endpoints.routesOf(request);
            Map<String, String> route = new LinkedHashMap<>();
            route.put("id", String.valueOf(++endpoints.lastId));
            fill(route, request);
            own.add(route);
            return null;
        });
        server.add("User/ajax_update_common_line", request -> {
            fill(endpoints.routeOf(request), request);
            return null;
        });
        server.add("User/ajax_del_user_common_line", request -> {
            Map<String, String> route = endpoints.routeOf(request);
            endpoints.routesOf(request).remove(route);
            return null;
        });
    }

    /** The routes of the request's user; a request without a logged-in user is refused. */
    private List<Map<String, String>> routesOf(BackendServer.Request request) throws BackendServer.ApiException {
        return routes.computeIfAbsent(AccountEndpoints.user(server, request), key -> new ArrayList<>());
    }

    /** The request's user's route with the request's id; another user's route is not found. */
    private Map<String, String> routeOf(BackendServer.Request request) throws BackendServer.ApiException {
        for (Map<String, String> route : routesOf(request)) {
            if (route.get("id").equals(request.get("id"))) {
                return route;
            }
        }
        throw new BackendServer.ApiException("路线不存在");
    }

    private static void fill(Map<String, String> route, BackendServer.Request request) throws BackendServer.ApiException {
        request.required("origin", "请选择起点");
        request.required("terminal", "请选择终点");
        for (String field : FIELDS) {
            route.put(field, request.get(field));
        }
    }
}
