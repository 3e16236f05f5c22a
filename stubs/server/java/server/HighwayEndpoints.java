/*
 * Part of the backend stand-in (see BackendServer): the highway information endpoints, answered
 * from the seed data.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

class HighwayEndpoints {

    /** The mean earth radius in km, for great-circle distances. */
    private static final double EARTH_RADIUS_KM = 6371.0;

    static void register(BackendServer server) {
        // Traffic radio stations, as the data file lists them.
        server.add("chuxing/ajax_get_road_live", list(server, "road_lives", "road_lives"));
        // Cities along the highways, each with its forecast entries.
        server.add("chuxing/ajax_get_high_way_weather", list(server, "site", "weather_cities"));
        // Sites along the highways.
        server.add("chuxing/ajax_get_high_way_site", list(server, "sites", "sites"));
        // Passenger stations.
        server.add("chuxing/ajax_get_keyun_station", list(server, "keyun_stations", "keyun_stations"));
        // Road sections, each with the names of its service areas.
        server.add("chuxing/ajax_get_fwq_list", request -> {
            JsonArray sections = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("service_areas")) {
                JsonObject section = new JsonObject();
                section.add("name", element.getAsJsonObject().get("name"));
                JsonArray areas = new JsonArray();
                for (JsonElement area : element.getAsJsonObject().getAsJsonArray("fwqs")) {
                    JsonObject named = new JsonObject();
                    named.add("name", area.getAsJsonObject().get("name"));
                    areas.add(named);
                }
                section.add("fwqs", areas);
                sections.add(section);
            }
            JsonObject reply = new JsonObject();
            reply.add("fwqWds", sections);
            return reply;
        });
        // The rows of one service area, found by its name within its road section (wangduan).
        server.add("chuxing/ajax_get_fwq_info", request -> {
            JsonObject section = find(server.data.getAsJsonArray("service_areas"), "name", request.get("wangduan"));
            JsonObject area = section == null ? null
                    : find(section.getAsJsonArray("fwqs"), "name", request.get("fwqname"));
            if (area == null) {
                throw new BackendServer.ApiException("未找到该服务区");
            }
            JsonObject reply = new JsonObject();
            reply.add("fwqs", area.get("details"));
            return reply;
        });
        // The roads whose tolls can be asked for.
        server.add("chuxing/ajax_get_road_area_json", list(server, "roadarea", "roads"));
        // The stations of all roads; parent is the road's value.
        server.add("chuxing/ajax_get_sub_area_json", request -> {
            JsonArray stations = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("road_stations")) {
                JsonObject station = new JsonObject();
                for (String key : new String[]{"name", "value", "parent"}) {
                    station.add(key, element.getAsJsonObject().get(key));
                }
                stations.add(station);
            }
            JsonObject reply = new JsonObject();
            reply.add("subarea", stations);
            return reply;
        });
        // The toll for each car type: the great-circle distance between the entry (shi) and exit
        // (zhi) stations times that car type's rate per km, in whole yuan.
        server.add("chuxing/ajax_get_high_way_fees", request -> {
            JsonObject entry = station(server, request.get("road_id_shi"), request.get("station_id_shi"));
            if (entry == null) {
                throw new BackendServer.ApiException("未找到入口站点");
            }
            JsonObject exit = station(server, request.get("road_id_zhi"), request.get("station_id_zhi"));
            if (exit == null) {
                throw new BackendServer.ApiException("未找到出口站点");
            }
            double distance = distance(entry.get("lat").getAsDouble(), entry.get("lng").getAsDouble(),
                    exit.get("lat").getAsDouble(), exit.get("lng").getAsDouble());
            JsonArray fees = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("fee_rates")) {
                JsonObject rate = element.getAsJsonObject();
                JsonObject fee = new JsonObject();
                fee.add("car_type", rate.get("car_type"));
                fee.addProperty("fee", String.valueOf(Math.round(distance * rate.get("rate").getAsDouble())));
                fee.addProperty("distance", String.format(Locale.ROOT, "%.1f", distance));
                fees.add(fee);
            }
            JsonObject reply = new JsonObject();
            reply.add("fees", fees);
            return reply;
        });
    }

    /** Answers the data file's list under dataKey as the reply's replyKey. */
    private static BackendServer.Endpoint list(BackendServer server, String replyKey, String dataKey) {
        return request -> {
            JsonObject reply = new JsonObject();
            reply.add(replyKey, server.data.get(dataKey));
            return reply;
        };
    }

    /** The first object of the array whose key has the value, or null. */
    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The station with the value on the road, or null. */
    private static JsonObject station(BackendServer server, String road, String value) {
        JsonObject station = find(server.data.getAsJsonArray("road_stations"), "value", value);
        return station != null && station.get("parent").getAsString().equals(road) ? station : null;
    }

    /** The great-circle distance in km between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(a));
    }
}
