/*
 * Parses an OkHttp reply into a BaseListModel of the Type given at construction by reusing
 * JsonCallBack.parse, and logs failed requests; onResponse is empty, so subclasses supply the
 * handling.
 */
package com.evnetix.core.callback;

import com.evnetix.core.BaseView;
import com.evnetix.core.model.BaseListModel;
import com.evnetix.core.utils.LogUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Parses the reply body with Gson into a BaseListModel of the given type.
 */
public class JsonListCallBack extends Callback<BaseListModel> {

    protected BaseView baseView;
    private Type type;

    public JsonListCallBack(BaseView baseView, Type type) {
        this.baseView = baseView;
        this.type = type;
    }

    @Override
    public BaseListModel parseNetworkResponse(Response response, int id) throws Exception {
        // Because parse is generic in its return type, the Gson result is typed as BaseListModel
        // without a cast, so type must describe a BaseListModel.
        return JsonCallBack.parse(response, type);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.e("Request failed: " + e);
    }

    @Override
    public void onResponse(BaseListModel response, int id) {
    }
}
