/*
 * Part of the stand-in for the Baidu map SDK's search (see sug.SuggestionSearch and
 * poi.PoiSearch): the small place list that stands in for the map maker's place database.
 */
package com.baidu.mapapi.search;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Places {

    /** One place; an empty address means the map maker knows none. */
    public static class Place {
        public final String uid, name, city, district, address;
        public final LatLng position;

        Place(String uid, String name, String city, String district, String address, double latitude, double longitude) {
            this.uid = uid;
            this.name = name;
            this.city = city;
            this.district = district;
            this.address = address;
            this.position = new LatLng(latitude, longitude);
        }
    }

    private static final Place[] PLACES = {
            new Place("a1001", "西湖风景名胜区", "杭州市", "西湖区", "浙江省杭州市西湖区龙井路1号", 30.2420, 120.1470),
            new Place("a1002", "灵隐寺", "杭州市", "西湖区", "浙江省杭州市西湖区法云弄1号", 30.2408, 120.1011),
            new Place("a1003", "西溪国家湿地公园", "杭州市", "西湖区", "浙江省杭州市西湖区天目山路518号", 30.2728, 120.0630),
            new Place("a1004", "西湖文化广场", "杭州市", "拱墅区", "浙江省杭州市拱墅区中山北路1号", 30.2770, 120.1660),
            new Place("a1005", "杭州东站", "杭州市", "上城区", "浙江省杭州市上城区天城路1号", 30.2906, 120.2130),
            new Place("a1006", "杭州西站", "杭州市", "余杭区", "浙江省杭州市余杭区良睦路1号", 30.3190, 119.9900),
            new Place("a1007", "杭州萧山国际机场", "杭州市", "萧山区", "浙江省杭州市萧山区空港大道", 30.2295, 120.4344),
            new Place("a1008", "杭州南服务区", "杭州市", "萧山区", "", 30.1460, 120.2570),
            new Place("a1009", "宁波站", "宁波市", "海曙区", "浙江省宁波市海曙区南站东路1号", 29.8630, 121.5430),
            new Place("a1010", "上海虹桥站", "上海市", "闵行区", "上海市闵行区申贵路1500号", 31.1940, 121.3200),
    };

    /** Places whose name or address holds the keyword, nearest to location first. */
    public static List<Place> find(String keyword, final LatLng location) {
        List<Place> found = new ArrayList<>();
        for (Place place : PLACES) {
            if (!keyword.isEmpty() && (place.name.contains(keyword) || place.address.contains(keyword))) {
                found.add(place);
            }
        }
        Collections.sort(found, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(DistanceUtil.getDistance(location, a.position),
                        DistanceUtil.getDistance(location, b.position));
            }
        });
        return found;
    }

    /** The place with this uid, or null. */
    public static Place get(String uid) {
        for (Place place : PLACES) {
            if (place.uid.equals(uid)) {
                return place;
            }
        }
        return null;
    }

    private Places() {
    }
}
