package com.evnetix.core.model;

/**
 * The backend's reply: {"code":0,"msg":"…","data":{…}}; a code other than 0 is an error.
 */
public class BaseModel<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
