package com.evnetix.core.model;

import java.util.List;

/**
 * A reply whose data is a list.
 */
public class BaseListModel<T> {

    private int code;
    private String msg;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
