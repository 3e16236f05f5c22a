package com.braritia.highSpeedMobile.tour;

import static org.junit.Assert.assertEquals;

import com.braritia.highSpeedMobile.StandIn;
import com.braritia.highSpeedMobile.data.UrlCentre;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The stand-in's tour list endpoint, posted to as TourPresenterImp posts. */
public class TourListTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void listsTheAreasSpotsOrShopsNearestFirstPageByPage() throws Exception {
        List<String> spots = names(list("1", 1), "tourisms");
        assertEquals(10, spots.size());
        assertEquals("[西湖风景区 1.6km, 杭州植物园 2.0km]", "" + spots.subList(0, 2));
        // Page 2 holds the rest of the area's spots; the other city's are left out.
        assertEquals("[宋城 10.1km, 千岛湖 128.8km]", "" + names(list("1", 2), "tourisms"));
        assertEquals("楼外楼 564m", names(list("3", 1), "shops").get(0));
        assertEquals("[西溪印象城 11.0km]", "" + names(list("3", 2), "shops"));
    }

    @Test
    public void anUnknownTypeIsRefused() throws Exception {
        JsonObject reply = list("2", 1);
        assertEquals(1, reply.get("code").getAsInt());
        assertEquals("类型错误", reply.get("msg").getAsString());
    }

    private static JsonObject list(String type, int pageNo) throws Exception {
        FormBody form = new FormBody.Builder().add("type", type).add("area", "杭州市")
                .add("page_no", pageNo + "").add("page_num", "10")
                .add("lat", "30.2590").add("lng", "120.1450").build();
        String url = System.getProperty("highSpeedMobile.baseUrl") + "Lvyou/ajax_get_lvyou_info";
        return JsonParser.parseString(new OkHttpClient().newCall(new Request.Builder().url(url).post(form).build())
                .execute().body().string()).getAsJsonObject();
    }

    private static List<String> names(JsonObject reply, String key) {
        List<String> names = new ArrayList<>();
        for (JsonElement element : reply.getAsJsonObject("data").getAsJsonArray(key)) {
            names.add(element.getAsJsonObject().get("name").getAsString() + " "
                    + element.getAsJsonObject().get("distance").getAsString());
        }
        return names;
    }
}
