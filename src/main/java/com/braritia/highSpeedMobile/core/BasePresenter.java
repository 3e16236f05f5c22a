/*
 * Base for presenters that send POST requests through OkHttpUtils and report the results to a
 * BaseView. Each method builds and tags a request and handles its callback. A response code of 0
 * goes to onSuccess or onSuccessList with the action number. Any other code shows the server
 * message as a toast, and network errors show a fixed toast. doPost and doPostListParams add the
 * user's token to the caller's parameter map and log the parameters without it. The list variants
 * also settle the state of a CustomRefreshHelper.
 */
package com.braritia.highSpeedMobile.core;

import android.text.TextUtils;

import com.braritia.highSpeedMobile.data.AppConfig;
import com.braritia.highSpeedMobile.widget.CustomRefreshHelper;
import com.evnetix.core.BaseView;
import com.evnetix.core.callback.JsonCallBack;
import com.evnetix.core.callback.JsonListCallBack;
import com.evnetix.core.model.BaseListModel;
import com.evnetix.core.model.BaseModel;
import com.evnetix.core.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.Call;

public abstract class BasePresenter {

    /**
     * View that supplies the user model and receives progress, toast and success callbacks; also
     * used as the tag of every request except uploads.
     */
    protected BaseView baseView;

    public BasePresenter(BaseView baseView) {
        this.baseView = baseView;
    }

    /**
     * 通用的post请求方法
     */
    protected void doPost(String url, Type type, HashMap<String, String> params,
                          final int action) {
        // The token is added only when a user model exists with a non-empty token; the caller's
        // map is changed in place and keeps the token afterwards.
        if (baseView.getUserModel() != null && !TextUtils.isEmpty(baseView.getUserModel().getToken())) {
            params.put("token", baseView.getUserModel().getToken());
        }
        // 日志中不输出token
        HashMap<String, String> logParams = new HashMap<>(params);
        // Removal acts on a copy, so the token still goes into the request itself.
        logParams.remove("token");
        LogUtils.e("Request: " + url + "  " + logParams.toString());

        // The action number is carried by the callback's closure rather than set as the request
        // id.
        OkHttpUtils.post().url(url)
                .params(params)
                .tag(baseView)
                .build()
                .execute(new JsonCallBack(baseView, type) {
                    @Override
                    public void onResponse(BaseModel response, int id) {
                        // Progress is dismissed for every response, null ones included, before the
                        // code is checked.
                        baseView.dismissProgress();
                        if (response != null) {
                            if (response.getCode() == 0) {
                                baseView.onSuccess(response, action);
                            } else {
                                baseView.showToast(response.getMsg());
                            }
                        }
                        super.onResponse(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        baseView.dismissProgress();
                        baseView.showToast("网络异常,请稍后再试");
                    }
                });
    }

    /**
     * 通用的post请求方法
     *
     * @param url
     * @param type
     * @param customRefreshHelper
     */
    protected void doPostList(String url, Type type, final CustomRefreshHelper customRefreshHelper,
                              final int action) {

        // Sends no parameters and no token; the action travels as the request id and comes back as
        // id in the callbacks.
        LogUtils.e("Request: " + url);

        OkHttpUtils.post()
                .url(url)
                .id(action)
                .tag(baseView)
                .build()
                .execute(new JsonListCallBack(baseView, type) {
                    @Override
                    public void onResponse(BaseListModel response, int id) {
                        if (response != null) {
                            if (response.getCode() == 0) {
                                // On success the refresh indicator is stopped and any pending
                                // load-more finished before the list is handed to onSuccessList.
                                if (customRefreshHelper != null) {
                                    customRefreshHelper.setRefreshing(false);
                                    if (customRefreshHelper.isLoading()) {
                                        customRefreshHelper.loadMoreComplete();
                                    }
                                }
                                baseView.onSuccessList(response, id);
                            } else {
                                // A non-zero code ends the refresh and calls noMoreData; a null
                                // response and a network error take the same path.
                                baseView.showToast(response.getMsg());
                                if (customRefreshHelper != null) {
                                    customRefreshHelper.refreshComplete();
                                    customRefreshHelper.noMoreData();
                                }
                            }
                        } else {
                            if (customRefreshHelper != null) {
                                customRefreshHelper.refreshComplete();
                                customRefreshHelper.noMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        baseView.showToast("网络异常,请稍后再试");
                        if (customRefreshHelper != null) {
                            customRefreshHelper.refreshComplete();
                            customRefreshHelper.noMoreData();
                        }
                    }
                });
    }

    /**
     * 通用的post请求方法
     */
    protected void doPostListParams(String url, Type type, HashMap<String, String> params,
                                    final CustomRefreshHelper customRefreshHelper,
                                    final int action) {
        // The token is added whenever a user model exists, even one with an empty token, unlike
        // doPost.
        if (baseView.getUserModel() != null) {
            params.put("token", baseView.getUserModel().getToken());
        }
        // A caller-supplied page_num is kept; a missing or empty one becomes AppConfig.PAGE_NUM.
        if(TextUtils.isEmpty(params.get("page_num"))){
            params.put("page_num", String.valueOf(AppConfig.PAGE_NUM));
        }
        // 日志中不输出token
        HashMap<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtils.e("Request: " + url + "  " + logParams.toString());

        OkHttpUtils
                .post()
                .url(url)
                .id(action)
                .params(params)
                .tag(baseView)
                .build()
                .execute(new JsonCallBack(baseView, type) {
                    @Override
                    public void onResponse(BaseModel response, int id) {
                        if (response != null) {
                            if (response.getCode() == 0) {
                                if (customRefreshHelper != null) {
                                    customRefreshHelper.setRefreshing(false);
                                    if (customRefreshHelper.isLoading()) {
                                        customRefreshHelper.loadMoreComplete();
                                    }
                                }
                                // Unlike doPostList, the parsed result is a BaseModel and goes
                                // through onSuccess with the request id.
                                baseView.onSuccess(response, id);
                            } else {
                                baseView.showToast(response.getMsg());
                                if (customRefreshHelper != null) {
                                    customRefreshHelper.refreshComplete();
                                    customRefreshHelper.noMoreData();
                                }
                            }
                        } else {
                            if (customRefreshHelper != null) {
                                customRefreshHelper.refreshComplete();
                                customRefreshHelper.noMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        baseView.showToast("网络异常,请稍后再试");
                        if (customRefreshHelper != null) {
                            customRefreshHelper.refreshComplete();
                            customRefreshHelper.noMoreData();
                        }
                    }
                });
    }

    /**
     * 上传图片
     *
     * @param url
     * @param file
     * @param type
     */
    public void upLoadFile(String url, File file,
                           Type type, final int action) {
        // Uploads one multipart file under the field name "file", named from the current
        // millisecond count plus ".png" whatever the file really is. It sends no tag and no token.
        OkHttpUtils.post()
                .url(url)
                .id(action)
                .addFile("file", System.currentTimeMillis() + ".png", file)
                .build()
                .execute(new JsonCallBack(baseView, type) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        baseView.dismissProgress();
                    }

                    @Override
                    public void onResponse(BaseModel response, int id) {
                        // Base handling runs first here, before the code check, the reverse of the
                        // order in doPost.
                        super.onResponse(response, id);
                        if (response != null) {
                            if (response.getCode() == 0) {
                                baseView.onSuccess(response, id);
                            } else {
                                baseView.showToast(response.getMsg());
                            }
                        }
                    }
                });
    }

}
