/*
 * Stand-in for com.baidu.location.BDLocation (Baidu location SDK), which no registry serves:
 * written for this project from its callers, only the members it calls.
 */
package com.baidu.location;

/**
 * One location fix: position, city, city code and address.
 */
public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final String city;
    private final String cityCode;
    private final String addrStr;
    private final Address address;

    BDLocation(double latitude, double longitude, String city, String cityCode, String district, String addrStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.cityCode = cityCode;
        this.addrStr = addrStr;
        this.address = new Address(district);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    /** The full address, e.g. 浙江省杭州市西湖区龙井路1号. */
    public String getAddrStr() {
        return addrStr;
    }

    public Address getAddress() {
        return address;
    }
}
