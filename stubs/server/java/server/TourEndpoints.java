/*
 * Part of the backend stand-in (see BackendServer): the tour lists, nearby spots and shops of an
 * area, answered from the seed data.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class TourEndpoints {

    static void register(BackendServer server) {
        // Type 1: spots under "tourisms"; type 3: shops under "shops". Only the given area's
        // entries, nearest first from lat/lng, each with its distance text, one page of page_num
        // entries (page_no counts from 1).
        server.add("Lvyou/ajax_get_lvyou_info", request -> {
            String key;
            switch (request.get("type")) {
                case "1":
                    key = "tourisms";
                    break;
                case "3":
                    key = "shops";
                    break;
                default:
                    throw new BackendServer.ApiException("类型错误");
            }
            double lat = number(request.required("lat", "缺少位置信息"), "位置信息错误");
            double lng = number(request.required("lng", "缺少位置信息"), "位置信息错误");
            int pageNo = (int) number(request.required("page_no", "缺少页码"), "页码错误");
            int pageNum = (int) number(request.required("page_num", "缺少页码"), "页码错误");
            String area = request.get("area");

            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : server.data.getAsJsonArray(key)) {
                JsonObject place = element.getAsJsonObject();
                if (place.get("area").getAsString().equals(area)) {
                    JsonObject item = place.deepCopy();
                    item.addProperty("metres", 1000 * HighwayEndpoints.distance(lat, lng,
                            place.get("lat").getAsDouble(), place.get("lng").getAsDouble()));
                    found.add(item);
                }
            }
            found.sort(Comparator.comparingDouble(item -> item.get("metres").getAsDouble()));

            JsonArray page = new JsonArray();
            for (int i = Math.max(0, (pageNo - 1) * pageNum); i < found.size() && i < pageNo * pageNum; i++) {
                JsonObject item = found.get(i);
                item.addProperty("distance", distanceText(item.remove("metres").getAsDouble()));
                page.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add(key, page);
            return reply;
        });
    }

    private static double number(String text, String msg) throws BackendServer.ApiException {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiException(msg);
        }
    }

    /** "850m" under a kilometre, else "1.2km". */
    static String distanceText(double metres) {
        return metres < 1000 ? Math.round(metres) + "m" : String.format(Locale.ROOT, "%.1fkm", metres / 1000);
    }
}
