/*
 * Provides the fragment counterpart of BaseActivity: it inflates the subclass layout, binds views
 * with ButterKnife and unbinds them in onDestroyView, and implements the BaseView feedback calls
 * with one reusable MaterialDialog and snackbars attached to the host activity. It also turns
 * setUserVisibleHint, onResume and onPause into the onUserVisible, onUserInvisible and
 * onFirstUserInvisible hooks. initView runs through initPrepare, which acts only from its second
 * call on: the first call, from onActivityCreated or the first visible hint, just sets isPrepared.
 */
package com.evnetix.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.listeners.ActionClickListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.evnetix.core.common.AnimateFirstDisplayListener;
import com.evnetix.core.model.BaseListModel;
import com.evnetix.core.model.BaseModel;

public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * Set in onAttach by casting the host, so the host activity must be a BaseActivity.
     */
    public BaseActivity mContext;
    public View rootView;
    private MaterialDialog materialDialog;

    /**
     * 是否是第一次加载数据
     */
    private boolean isFirstResume = true;

    /**
     * 是否是第一次可见
     * 用于对用户的可见或者不可见的缓存只调用一次
     */
    private boolean isFirstVisible = true;
    /**
     * Lets the first hidden hint go to onFirstUserInvisible instead of onUserInvisible.
     */
    private boolean isFirstInvisible = true;
    /**
     * 是否是被加载
     */
    private boolean isPrepared;
    /**
     * Kept from onCreateView so onDestroyView can release the bindings.
     */
    Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity throws ClassCastException here.
        mContext = (BaseActivity) getActivity();
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPrepare();
    }

    public void onUserVisible() {
    }

    /**
     * 第一次执行，而且只执行一次
     */
    public void onFirstUserInvisible() {

    }

    /**
     * 用户不可见
     */
    public void onUserInvisible() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the root
        // view.
        rootView = inflater.inflate(getContentViewId(savedInstanceState), null);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    protected InputMethodManager inputMethodManager;

    @Override
    public void showProgressNoCancel() {

        if (materialDialog == null) {
            // The host's isFinishing state decides whether the dialog may be shown.
            if (!getActivity().isFinishing()) {
                materialDialog = new MaterialDialog.Builder(getContext())
                        .cancelable(false)
                        .content(getResString(R.string.loading))
                        .autoDismiss(true)
                        .progress(true, 0)
                        .show();

            }
        } else {
            if (!getActivity().isFinishing()) {
                // The reused dialog is dismissed, forced non-cancelable and shown again.
                materialDialog.dismiss();
                materialDialog.setCancelable(false);
                materialDialog.show();
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The first visible hint goes through initPrepare instead of onUserVisible; later
            // visible hints call onUserVisible.
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    /**
     * First call only sets isPrepared; every later call runs initView again. E.g.
     * onActivityCreated then a first visible hint gives one initView, in either order.
     */
    public synchronized void initPrepare() {
        if (isPrepared) {
            initView();
        } else {
            isPrepared = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because initPrepare covers the initial display; later
        // resumes while the hint is visible report onUserVisible.
        if (isFirstResume) {
            isFirstResume = false;

        } else {
            if (getUserVisibleHint()) {
                onUserVisible();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume so a visible fragment reports onUserInvisible when paused.
        if (getUserVisibleHint()) {
            onUserInvisible();
        }
    }


    @Override
    public void showToast(String msg) {
        showToast(msg, 0);
    }

    /**
     * Unlike the activity version, this neither hides the keyboard nor dismisses progress.
     */
    public void showToast(String msg, int duration) {
        SnackbarManager.show(
                Snackbar.with(mContext)
                        .text(msg)
                        .duration(duration)
                        .animation(true)
                , mContext);
    }

    @Override
    public void showToastWithAction(String msg, ActionClickListener actionClickListener) {
        SnackbarManager.show(
                Snackbar.with(mContext) // context
                        .text(msg) // text to display
                        .duration(0L)
                        .actionLabel("确定") // action button label
                        .actionListener(actionClickListener) // action button's ActionClickListener
                        .animation(true)

                , mContext);
    }

    @Override
    public void showProgress() {
        // No isFinishing check and no cancelable(false) here, unlike showProgressNoCancel.
        if (materialDialog == null) {
            materialDialog = new MaterialDialog.Builder(mContext)
                    .content(getResString(R.string.loading))
                    .progress(true, 0)
                    .show();
        } else {
            materialDialog.show();
        }
    }

    @Override
    public void showProgress(String str) {
        // Text is used only when the dialog is first built; a reused dialog keeps its original
        // content.
        if (materialDialog == null) {
            materialDialog = new MaterialDialog.Builder(mContext)
                    .content(str)
                    .progress(true, 0)
                    .show();
        } else {
            materialDialog.show();
        }
    }

    @Override
    public void showProgressHorizontal() {

    }

    @Override
    public void onSuccess(BaseModel baseModel, int action) {

    }

    @Override
    public void onSuccessList(BaseListModel baseListModel, int action) {

    }

    @Override
    public void onCodeError(int errorCode, String message, int action) {
        // Ends progress and shows the server-supplied message.
        dismissProgress();
        showToast(message);
    }

    @Override
    public void onError(int action) {

    }

    protected void hideSoftKeyboard() {
        // Uses the host activity's window and focused view, since a fragment has no window of its
        // own.
        if (mContext.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (mContext.getCurrentFocus() != null) {
                inputMethodManager.
                        hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS
                        );
            }

        }
    }


    @Override
    public void dismissProgress() {
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases view bindings made in onCreateView.
        unbinder.unbind();
    }


    @Override
    public String getResString(int id) {
        // Resolved through the host activity, so this needs the fragment to be attached.
        return getActivity().getResources().getString(id);
    }


    /**
     * 当页面打开显示的时候才加载数据
     */
    public abstract void initView();

    /**
     * 设置布局ContentViewId
     *
     * @param savedInstanceState
     * @return
     */
    public abstract int getContentViewId(Bundle savedInstanceState);


    private DisplayImageOptions options;

    /**
     * 得到ImageLoad的配置文件
     *
     * @return
     */
    public DisplayImageOptions getOptions() {
        // Built lazily on first use and cached per fragment instance.
        if (null == options) {
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.ic_launcher)
                    .showImageForEmptyUri(R.mipmap.ic_launcher)
                    .showImageOnFail(R.mipmap.ic_launcher)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .considerExifParams(true)
                    .delayBeforeLoading(0)
                    .resetViewBeforeLoading(true)
                    .build();
        }
        return options;
    }

    /**
     * ImageLoader的封装
     *
     * @param uri
     * @param imageView
     */

    protected void disPlayImage(String uri, ImageView imageView) {
        ImageLoader.getInstance().displayImage(uri, imageView, getOptions(), new AnimateFirstDisplayListener());
    }

    protected void disPlayImageSize(String uri, ImageView imageView, ImageSize imageSize) {
        // ImageViewAware lets the explicit imageSize apply; the last argument is a null progress
        // listener.
        ImageLoader.getInstance().displayImage(uri, new ImageViewAware(imageView), getOptions(), imageSize, new AnimateFirstDisplayListener(), null
        );
    }

    @Override
    public boolean isLogin() {
        // Logged in means getUserModel returns a non-null value.
        return getUserModel() != null;
    }

}
