package com.evnetix.core.callback;

import com.evnetix.core.BaseView;
import com.evnetix.core.model.BaseModel;
import com.evnetix.core.utils.LogUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Parses the reply body with Gson into a BaseModel of the given type.
 */
public class JsonCallBack extends Callback<BaseModel> {

    protected BaseView baseView;
    private Type type;

    public JsonCallBack(BaseView baseView, Type type) {
        this.baseView = baseView;
        this.type = type;
    }

    @Override
    public BaseModel parseNetworkResponse(Response response, int id) throws Exception {
        return parse(response, type);
    }

    /**
     * The reply body, logged, parsed with Gson into the given type.
     */
    static <T> T parse(Response response, Type type) throws IOException {
        String body = response.body().string();
        LogUtils.d("Response: " + body);
        return new Gson().fromJson(body, type);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.e("Request failed: " + e);
    }

    @Override
    public void onResponse(BaseModel response, int id) {
    }
}
