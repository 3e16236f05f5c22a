/*
 * Part of the backend stand-in (see BackendServer): the highway information endpoints, answered
 * from the seed data.
 */
package server;

import com.google.gson.JsonObject;

class HighwayEndpoints {

    static void register(BackendServer server) {
        // Traffic radio stations, as the data file lists them.
        server.add("chuxing/ajax_get_road_live", request -> {
            JsonObject reply = new JsonObject();
            reply.add("road_lives", server.data.get("road_lives"));
            return reply;
        });
    }
}
