/*
 * Plain holder for one service detail record with name, zhuanghao, phone and fuwu strings, decoded
 * from the detail reply and shown by ServiceDetailAdapter.
 */
package com.braritia.highSpeedMobile.serviceQuery.model;

public class ServiceDetailModel {
    private String name;
    private String zhuanghao;
    private String phone;
    /**
     * The adapter shows this only after stripping its spaces and line breaks.
     */
    private String fuwu;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZhuanghao() {
        return zhuanghao;
    }

    public void setZhuanghao(String zhuanghao) {
        this.zhuanghao = zhuanghao;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFuwu() {
        return fuwu;
    }

    public void setFuwu(String fuwu) {
        this.fuwu = fuwu;
    }
}
